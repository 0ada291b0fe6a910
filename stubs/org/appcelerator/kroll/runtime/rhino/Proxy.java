package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the Titanium SDK's Rhino proxy: a script object bound to its Java proxy. Each
 * prototype class's first instance is the shared prototype that holds its methods; the script's
 * objects are its later instances, each bound to a Java proxy.
 */
public abstract class Proxy extends IdScriptableObject
{
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	void setProxy(KrollProxySupport proxy)
	{
		this.proxy = proxy;
		proxy.setRhinoObject(this);
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	public Object getProperty(String name)
	{
		return TypeConverter.javaObjectToJsObject(proxy.getProperty(name), this);
	}

	public void setProperty(String name, Object value)
	{
		proxy.setProperty(name, TypeConverter.jsObjectToJavaObject(value, this));
	}

	/** The Java proxies here keep no listeners, so a change is only what setProperty stored. */
	public void onPropertyChanged(String name, Object value)
	{
	}

	/**
	 * Makes a new script object of this prototype's class, bound to a new Java proxy. A creation
	 * dict's values for this class's properties go through the properties' setters.
	 */
	public Scriptable jsConstructor(Scriptable scope, Object[] args)
	{
		Proxy object = newInstance(getClass(), scope);
		object.setProxy(object.createProxy(null, args));
		if (args.length > 0 && args[0] instanceof Scriptable && !(args[0] instanceof Proxy)) {
			Scriptable dict = (Scriptable) args[0];
			for (Object id : dict.getIds()) {
				String name = id.toString();
				if (object.findInstanceIdInfo(name) != 0) {
					object.put(name, object, ScriptableObject.getProperty(dict, name));
				}
			}
		}
		return object;
	}

	/** A new instance of a prototype class, in the scope's global scope. */
	static Proxy newInstance(Class<? extends Proxy> prototypeClass, Scriptable scope)
	{
		try {
			Proxy object = prototypeClass.getDeclaredConstructor().newInstance();
			object.setParentScope(ScriptableObject.getTopLevelScope(scope));
			return object;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	/** The prototype class that this class's shared prototype chains to, or null at the root. */
	protected abstract Class<? extends Proxy> getParent();

	protected abstract int getMaxPrototypeId();

	@Override
	protected int findPrototypeId(String name)
	{
		return 0;
	}

	@Override
	protected final Object getInstanceIdValue(int id)
	{
		return getInstanceIdValue(id, this);
	}

	@Override
	protected final void setInstanceIdValue(int id, Object value)
	{
		setInstanceIdValue(id, this, value);
	}

	protected Object getInstanceIdValue(int id, Scriptable start)
	{
		throw new IllegalArgumentException(String.valueOf(id));
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value)
	{
		throw new IllegalArgumentException(String.valueOf(id));
	}
}
