/*
 * Lets the runtime find the analytics module's script binding. getModulePrototype returns the
 * prototype class that builds the module object.
 */
package com.calrinex.google.analytics;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.runtime.rhino.Proxy;

/**
 * Tells the runtime that GoogleAnalyticsModulePrototype binds this module.
 */
public class GoogleAnalyticsBootstrap implements KrollExternalModule
{
	public Class<? extends Proxy> getModulePrototype()
	{
		return GoogleAnalyticsModulePrototype.class;
	}
}
