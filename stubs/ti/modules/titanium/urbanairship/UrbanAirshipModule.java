package ti.modules.titanium.urbanairship;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

/**
 * Stand-in for the push module's app hook: the push service can't be reached here, so it only
 * logs that push registration starts for the app's id.
 */
public class UrbanAirshipModule
{
	private static final String TAG = "UrbanAirshipModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "Push registration starts for " + app.getPackageName());
	}
}
