package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Stand-in for the Titanium SDK's root activity: at launch it sets up its window from the app
 * info and runs Resources/app.js on the app's runtime; when destroyed, it disposes the runtime.
 */
public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";
	private static final String APP_SCRIPT = "Resources/app.js";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		TiApplication app = (TiApplication) getApplication();
		if (app.appInfo.isNavBarHidden()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (app.appInfo.isFullscreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
		app.verifyCustomModules(this);
		Log.d(TAG, "Running " + APP_SCRIPT);
		KrollRuntime.getInstance().runScript(KrollAssetHelper.readAsset(getAssets(), APP_SCRIPT), "app.js");
	}

	@Override
	protected void onDestroy()
	{
		KrollRuntime.getInstance().dispose();
		super.onDestroy();
	}
}
