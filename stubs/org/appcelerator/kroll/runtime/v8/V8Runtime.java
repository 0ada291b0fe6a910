package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;

/**
 * Stand-in for the Titanium SDK's V8 runtime. V8 can't run on the JVM, so the app's scripts run
 * on Rhino, through the project's Rhino bindings.
 */
public class V8Runtime extends RhinoRuntime
{
}
