package org.appcelerator.kroll.common;

/**
 * Stand-in for the Titanium SDK's log: it writes to Android's log.
 */
public final class Log
{
	public static void d(String tag, String message)
	{
		android.util.Log.d(tag, message);
	}

	public static void e(String tag, String message)
	{
		android.util.Log.e(tag, message);
	}
}
