package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the Titanium SDK's proxy factory: makes script objects by their Java proxy's class
 * name. A proxy class's prototype class is named as the proxy class with "Prototype" after it.
 */
public final class ProxyFactory
{
	public static Scriptable createRhinoProxy(Context cx, Scriptable scope, String className, Object[] args)
	{
		return KrollBindings.getSharedPrototype(prototypeClass(className)).jsConstructor(scope, args);
	}

	/** The script object of a proxy made in Java, made on first need. */
	static Scriptable getRhinoObject(KrollProxySupport proxy)
	{
		if (proxy.getRhinoObject() == null) {
			Class<? extends Proxy> prototypeClass = prototypeClass(proxy.getClass().getName());
			KrollBindings.getSharedPrototype(prototypeClass);
			Proxy.newInstance(prototypeClass, RhinoRuntime.getGlobalScope()).setProxy(proxy);
		}
		return proxy.getRhinoObject();
	}

	private static Class<? extends Proxy> prototypeClass(String className)
	{
		try {
			return Class.forName(className + "Prototype").asSubclass(Proxy.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
