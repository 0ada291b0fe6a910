package org.appcelerator.kroll;

import android.content.Context;

/**
 * Stand-in for the Titanium SDK's runtime: the app's one script runtime.
 */
public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public abstract void runScript(String source, String filename);

	/** Drops the runtime's scripts' state, so the next script starts clean. */
	public abstract void dispose();
}
