package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the Titanium SDK's base proxy prototype: the root of every proxy's prototype
 * chain, which leads on to the script's Object prototype.
 */
public class KrollProxyPrototype extends Proxy
{
	private static KrollProxyPrototype krollProxyPrototype;

	public KrollProxyPrototype()
	{
		if (krollProxyPrototype == null && getClass().equals(KrollProxyPrototype.class)) {
			krollProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}

	public static KrollProxyPrototype getProxyPrototype()
	{
		return krollProxyPrototype;
	}

	public static void dispose()
	{
		krollProxyPrototype = null;
	}

	@Override
	public Scriptable getPrototype()
	{
		return (this == krollProxyPrototype) ? ScriptableObject.getObjectPrototype(getParentScope()) : krollProxyPrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		return null;
	}

	@Override
	protected int getMaxPrototypeId()
	{
		return 0;
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(KrollProxy.class, getRhinoObject(), args, creationUrl);
	}

	@Override
	public String getClassName()
	{
		return "KrollProxy";
	}
}
