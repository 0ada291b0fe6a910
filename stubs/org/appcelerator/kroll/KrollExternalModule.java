package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

/**
 * Stand-in for the Titanium SDK's module bootstrap: tells the runtime which prototype binds the
 * module that a script requires.
 */
public interface KrollExternalModule
{
	Class<? extends Proxy> getModulePrototype();
}
