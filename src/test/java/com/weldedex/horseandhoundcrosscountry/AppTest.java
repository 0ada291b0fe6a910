/*
 * Checks what launching leaves in place: the runtime, the first line of app.js's module log, the
 * Home view hit, the module's settings and how script errors surface.
 */
package com.weldedex.horseandhoundcrosscountry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppTest extends AppTestBase
{
	@Test
	public void startCreatesTheRuntimeAndRunsAppJs()
	{
		// The runtime instance is checked by type only.
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);
		// Looks at the first line logged under the UrbanAirshipModule tag and checks it ends with
		// the app's package name.
		assertTrue(ShadowLog.getLogsForTag("UrbanAirshipModule").get(0).msg
			.endsWith("com.weldedex.horseandhoundcrosscountry"));
		List<String> hits = analyticsLog("Hit ");
		assertEquals(1, hits.size());
		// app.js dispatched one view of Home for account UA-00000000-1; the log is not cleared in
		// this class.
		assertTrue(hits.get(0), hits.get(0).contains("type=appview, account=UA-00000000-1"));
		assertTrue(hits.get(0), hits.get(0).contains("screen=Home"));
	}

	@Test
	public void moduleSettingsReadBackWhatWasSet()
	{
		// dispatchInterval is set twice and the later call wins, so 45 reads back. require returns
		// the same module object as ga.
		String result = run("ga.setAccountID('UA-2');"
			+ "ga.debug = false; ga.setOptOut(true); ga.dispatchInterval = 30; ga.setDispatchInterval(45);"
			+ "var result = [require('com.calrinex.google.analytics') === ga, ga.accountID, ga.getDebug(),"
			+ " ga.optOut, ga.dispatchInterval].join();");
		assertEquals("true,UA-2,false,true,45", result);
	}

	@Test
	public void scriptErrorsCanBeCaught()
	{
		String result = run("var result = [];"
			+ "try { ga.setAccountID(); } catch (e) { result.push(e.message); }"
			+ "try { require('no.such.module'); } catch (e) { result.push(e.message); }"
			+ "result = result.join('|');");
		// Calling a one-argument method with no arguments reports the expected and actual argument
		// counts.
		assertTrue(result, result.contains("setAccountID: Invalid number of arguments. Expected 1 but got 0"));
		assertTrue(result, result.contains("Requested module not found: no.such.module"));
	}
}
