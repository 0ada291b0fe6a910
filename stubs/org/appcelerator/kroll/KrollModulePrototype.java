package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the Titanium SDK's base module prototype: it binds a plain module object, and
 * module prototypes chain to it.
 */
public class KrollModulePrototype extends KrollProxyPrototype
{
	private static KrollModulePrototype krollModulePrototype;

	protected boolean isModule;

	public KrollModulePrototype()
	{
		if (krollModulePrototype == null && getClass().equals(KrollModulePrototype.class)) {
			krollModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		isModule = true;
	}

	public static KrollModulePrototype getProxyPrototype()
	{
		return krollModulePrototype;
	}

	public static void dispose()
	{
		krollModulePrototype = null;
	}

	@Override
	public Scriptable getPrototype()
	{
		return (this == krollModulePrototype) ? KrollProxyPrototype.getProxyPrototype() : krollModulePrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		return KrollProxyPrototype.class;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(KrollModule.class, getRhinoObject(), args, creationUrl);
	}

	@Override
	public String getClassName()
	{
		return "KrollModule";
	}
}
