/*
 * Before each test it builds and sets up the launcher activity, which runs app.js, and after each
 * test it destroys that activity. run executes a test script on the app's runtime with ga already
 * bound and returns the script's global result as text. analyticsLog pulls the analytics log lines
 * that start with a given prefix.
 */
package com.weldedex.horseandhoundcrosscountry;

import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches the app as Android does, then runs test scripts on the app's own runtime, after
 * app.js.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
	private ActivityController<HorseAndHoundCrossCountryActivity> activity;

	@Before
	public void launch()
	{
		// Built anew for every test, so each test starts from a freshly launched app.
		activity = Robolectric.buildActivity(HorseAndHoundCrossCountryActivity.class).setup();
	}

	@After
	public void close()
	{
		// Destroys the activity started in launch.
		activity.destroy();
	}

	/** Runs the statements, and gives the string value of their variable "result". */
	protected String run(String statements)
	{
		// Prepends the require so every script can use ga. The script runs under the name test.js.
		KrollRuntime.getInstance().runScript("var ga = require('com.calrinex.google.analytics');\n" + statements, "test.js");
		// Reads result from the global scope, so a script must declare it at top level with var.
		return Context.toString(ScriptableObject.getProperty(RhinoRuntime.getGlobalScope(), "result"));
	}

	/** The analytics log lines that start with the prefix ("Hit " or "Queued "). */
	protected static List<String> analyticsLog(String prefix)
	{
		// Keeps only the messages tagged GoogleAnalytics that start with the prefix, in the order
		// they were logged.
		return ShadowLog.getLogsForTag("GoogleAnalytics").stream().map(log -> log.msg)
			.filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
	}
}
