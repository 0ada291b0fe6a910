package org.appcelerator.kroll;

import java.util.HashMap;

import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the Titanium SDK's proxy: keeps a script object's properties on the Java side.
 */
public class KrollProxy implements KrollProxySupport
{
	private final HashMap<String, Object> properties = new HashMap<>();
	private Scriptable rhinoObject;

	/**
	 * Makes the Java proxy of a script object that a script creates; the keys of a creation dict
	 * become its properties.
	 */
	public static KrollProxySupport createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject,
		Object[] args, String creationUrl)
	{
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		if (args.length > 0 && TypeConverter.jsObjectToJavaObject(args[0], rhinoObject) instanceof HashMap dict) {
			proxy.properties.putAll(dict);
		}
		return proxy;
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
	}

	public Scriptable getRhinoObject()
	{
		return rhinoObject;
	}

	public void setRhinoObject(Scriptable rhinoObject)
	{
		this.rhinoObject = rhinoObject;
	}
}
