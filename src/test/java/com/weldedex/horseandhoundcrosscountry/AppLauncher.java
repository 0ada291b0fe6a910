/*
 * Starts the app's launcher activity once and destroys it. The test passes if launch and teardown
 * throw nothing.
 */
package com.weldedex.horseandhoundcrosscountry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, under Robolectric: the app's Application is created from the
 * manifest, then its launcher activity runs Resources/app.js.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher
{
	@Test
	public void start()
	{
		// setup drives the activity through create, start and resume, which runs app.js; destroy
		// then tears it down.
		Robolectric.buildActivity(HorseAndHoundCrossCountryActivity.class).setup().destroy();
	}
}
