package org.appcelerator.kroll;

import org.mozilla.javascript.Scriptable;

/**
 * Stand-in for the Titanium SDK's proxy type: the Java side of a script object.
 */
public interface KrollProxySupport
{
	Object getProperty(String name);

	void setProperty(String name, Object value);

	/** The script object bound to this proxy, or null before one is made. */
	Scriptable getRhinoObject();

	void setRhinoObject(Scriptable rhinoObject);
}
