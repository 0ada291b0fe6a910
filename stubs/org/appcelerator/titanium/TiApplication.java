package org.appcelerator.titanium;

import android.app.Application;

import org.appcelerator.kroll.common.Log;

/**
 * Stand-in for the Titanium SDK's application: it keeps the app info and stylesheet that the
 * app's onCreate assigns, and is the context that modules reach through getInstance().
 */
public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	protected void postAppInfo()
	{
		Log.d(TAG, "App: " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId()
			+ "), deploy type " + appInfo.getDeployType());
	}

	protected void postOnCreate()
	{
		Log.d(TAG, "Application created");
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
