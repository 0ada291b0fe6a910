package org.appcelerator.kroll.common;

/**
 * Stand-in for the Titanium SDK's build settings. This app is built for production, so the
 * bindings' debug log lines are off.
 */
public final class TiConfig
{
	public static final boolean LOGD = false;
}
