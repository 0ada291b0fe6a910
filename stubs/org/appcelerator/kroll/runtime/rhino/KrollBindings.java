package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the Titanium SDK's bindings: gives a proxy class's constructor to scripts, and the
 * shared prototype of a prototype class.
 */
public final class KrollBindings
{
	public static Object getProxyBinding(Context cx, Scriptable scope, String className,
		Class<? extends Proxy> prototypeClass)
	{
		Proxy prototype = getSharedPrototype(prototypeClass);
		IdFunctionObject constructor = (IdFunctionObject) prototype.get("constructor", prototype);
		constructor.markAsConstructor(prototype);
		return constructor;
	}

	/** The class's shared prototype, made with its parents' on first need. */
	static Proxy getSharedPrototype(Class<? extends Proxy> prototypeClass)
	{
		Proxy prototype;
		try {
			prototype = (Proxy) prototypeClass.getMethod("getProxyPrototype").invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		if (prototype == null) {
			// The first instance of a prototype class makes itself the shared prototype.
			prototype = Proxy.newInstance(prototypeClass, RhinoRuntime.getGlobalScope());
			if (prototype.getParent() != null) {
				getSharedPrototype(prototype.getParent());
			}
			if (prototype.getMaxPrototypeId() > 0) {
				prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
			}
		}
		return prototype;
	}
}
