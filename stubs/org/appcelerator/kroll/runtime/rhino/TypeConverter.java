package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Stand-in for the Titanium SDK's value converter between script and Java values.
 */
public final class TypeConverter
{
	public static String jsObjectToJavaString(Object value, Scriptable scope)
	{
		return (value == null || value instanceof Undefined) ? null : Context.toString(value);
	}

	/**
	 * undefined and null give null, a string a String, a number a Double, a bound object its Java
	 * proxy and a plain object a HashMap of its converted values; booleans stay as they are.
	 */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope)
	{
		if (value == null || value instanceof Undefined) {
			return null;
		} else if (value instanceof CharSequence) {
			return value.toString();
		} else if (value instanceof Number) {
			return ((Number) value).doubleValue();
		} else if (value instanceof Proxy) {
			return ((Proxy) value).getProxy();
		} else if (value instanceof NativeObject) {
			NativeObject object = (NativeObject) value;
			HashMap<String, Object> map = new HashMap<>();
			for (Object id : object.getIds()) {
				String key = id.toString();
				map.put(key, jsObjectToJavaObject(ScriptableObject.getProperty(object, key), scope));
			}
			return map;
		}
		return value;
	}

	/** A Java proxy gives its script object, made on first need, and a number a Double. */
	public static Object javaObjectToJsObject(Object value, Scriptable scope)
	{
		if (value instanceof KrollProxySupport) {
			return ProxyFactory.getRhinoObject((KrollProxySupport) value);
		} else if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		return value;
	}
}
