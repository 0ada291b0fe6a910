/*
 * Runs scripts on the launched app against the analytics module and checks the hits it hands on.
 * It reads them from log lines tagged GoogleAnalytics: "Hit …" lines written on dispatch and
 * "Queued …" lines written in debug mode.
 */
package com.weldedex.horseandhoundcrosscountry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AnalyticsTest extends AppTestBase
{
	@Before
	public void forgetAppJsHits()
	{
		// Drops the log lines written while app.js ran at launch, which include a dispatched Home
		// view, so each test counts only its own hits.
		ShadowLog.clear();
	}

	/**
	 * A substring check, so field order in the logged map does not matter. The hit text is the
	 * failure message.
	 */
	private static void assertHit(String hit, String... values)
	{
		for (String value : values) {
			assertTrue(hit, hit.contains(value));
		}
	}

	@Test
	public void trackersAreForTheModulesAccount()
	{
		// Sets the account first, so the default tracker, the one from createTracker and the one
		// from the Tracker constructor all carry UA-3. Creation dicts set appName, appID and
		// appVersion.
		String result = run("ga.accountID = 'UA-3'; var tracker = ga.getTracker();"
			+ "var made = ga.createTracker({appName: 'Made', appID: 'made.id'});"
			+ "var built = new ga.Tracker({appVersion: '2.0'});"
			+ "made.trackView('A'); built.trackView('B'); ga.dispatch();"
			+ "var result = [tracker === ga.tracker, tracker === ga.getTracker(), made !== tracker, built !== made,"
			+ " made.appName, made.getAppID(), built.appVersion].join();");
		assertEquals("true,true,true,true,Made,made.id,2.0", result);
		List<String> hits = analyticsLog("Hit ");
		// Both views stay queued until ga.dispatch and come out in tracking order, each with its
		// own tracker's fields.
		assertHit(hits.get(0), "account=UA-3", "appName=Made", "appID=made.id", "screen=A");
		assertHit(hits.get(1), "account=UA-3", "appVersion=2.0", "screen=B");
	}

	@Test
	public void trackerSettingsGoToTheSdkAndReadBack()
	{
		// Mixes property assignment with setter calls so both paths are checked for every setting.
		// t.set adds fields that have no setter.
		String result = run("var t = ga.tracker;"
			+ "t.appName = 'N'; t.setAppVersion('1.1'); t.appScreen = 'S'; t.setReferrerURL('http://ref.example');"
			+ "t.campaignURL = 'http://camp.example'; t.setSessionStart(true); t.appID = 'id'; t.setSampleRate(50);"
			+ "t.anonymize = true; t.setUseHTTPS(false); t.set({custom: 'c', level: 3});"
			+ "t.trackView('V'); ga.dispatch();"
			+ "var result = [t.appName, t.appVersion, t.appScreen, t.referrerURL, t.campaignURL, t.sessionStart,"
			+ " t.getAppID(), t.sampleRate, t.getAnonymize(), t.useHTTPS, t.get('custom'), t.get('level'),"
			+ " t.clientID === t.getClientID(), t.clientID].join();");
		// The client id is random per SDK object, so the expected value is taken from the last
		// field of the result.
		String clientID = result.substring(result.lastIndexOf(',') + 1);
		// sampleRate was set as 50, and it reads back as 50 and is sent as "50".
		assertEquals("N,1.1,S,http://ref.example,http://camp.example,true,id,50,true,false,c,3,true," + clientID, result);
		assertHit(analyticsLog("Hit ").get(0), "clientID=" + clientID, "appName=N", "appVersion=1.1",
			"appScreen=S", "referrerURL=http://ref.example", "campaignURL=http://camp.example", "sessionStart=true",
			"appID=id", "sampleRate=50", "anonymize=true", "useHTTPS=false", "custom=c", "level=3", "screen=V");
		// set() updates both the proxy property and the SDK field, so the two reads agree.
		assertEquals("Set,Set", run("t.set({appName: 'Set'}); var result = [t.appName, t.get('appName')].join();"));
	}

	@Test
	public void eachTrackCallQueuesOneHit()
	{
		// Five track calls with no dispatch interval set, so nothing is logged until ga.dispatch.
		run("var t = ga.tracker; t.trackView('Results');"
			+ "t.trackEvent({category: 'video', action: 'play', label: 'jump', value: 42});"
			+ "t.trackException({description: 'Oops', fatal: false});"
			+ "t.trackTiming({category: 'load', interval: 1200, name: 'course', label: 'map'});"
			+ "t.trackSocial({network: 'twitter', action: 'tweet', target: 'http://x.example'});"
			+ "ga.dispatch();");
		List<String> hits = analyticsLog("Hit ");
		// Exactly five, because the launch hits were cleared before the test.
		assertEquals(5, hits.size());
		assertHit(hits.get(0), "type=appview", "screen=Results");
		assertHit(hits.get(1), "type=event", "category=video", "action=play", "label=jump", "value=42");
		assertHit(hits.get(2), "type=exception", "description=Oops", "fatal=false");
		assertHit(hits.get(3), "type=timing", "category=load", "interval=1200", "name=course", "label=map");
		assertHit(hits.get(4), "type=social", "network=twitter", "action=tweet", "target=http://x.example");
	}

	@Test
	public void transactionSendsItsTotalThenEachItem()
	{
		// tx gets two items. other is never tracked; it only checks the setters, properties and
		// constructor dict.
		String result = run("var tx = ga.createTransaction({transactionID: 'T1', affiliation: 'Shop',"
			+ " taxMicros: 500000, shippingMicros: 1000000});"
			+ "tx.addItem({sku: 'S1', name: 'Saddle', category: 'tack', priceMicros: 2000000, quantity: 2});"
			+ "tx.addItem({sku: 'S2', name: 'Bridle', category: 'tack', priceMicros: 1500000, quantity: 1});"
			+ "var other = new ga.Transaction({transactionID: 'T2'}); other.setShippingMicros(250000); other.taxMicros = 100;"
			+ "ga.tracker.trackTransaction(tx); ga.dispatch();"
			+ "var result = [tx.transactionID, tx.getAffiliation(), tx.taxMicros, tx.getShippingMicros(),"
			+ " other.getTransactionID(), other.shippingMicros, other.getTaxMicros()].join();");
		assertEquals("T1,Shop,500000,1000000,T2,250000,100", result);
		List<String> hits = analyticsLog("Hit ");
		assertEquals(3, hits.size());
		// 500000 + 1000000 + 2000000×2 + 1500000×1 = 7000000.
		assertHit(hits.get(0), "type=transaction", "transactionID=T1", "affiliation=Shop", "totalMicros=7000000",
			"taxMicros=500000", "shippingMicros=1000000");
		assertHit(hits.get(1), "type=item", "transactionID=T1", "sku=S1", "name=Saddle", "category=tack",
			"priceMicros=2000000", "quantity=2");
		// The second item hit follows the first, in addItem order.
		assertHit(hits.get(2), "type=item", "sku=S2", "name=Bridle", "priceMicros=1500000", "quantity=1");
	}

	@Test
	public void dispatchIntervalHandsHitsOnByItself()
	{
		run("ga.dispatchInterval = 10; ga.tracker.trackView('First');");
		// The 10-second period has not elapsed yet because the main looper has not run.
		assertEquals(0, analyticsLog("Hit ").size());
		// Idling 10 seconds runs the scheduled dispatch, which logs First and schedules the next
		// dispatch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		run("ga.tracker.trackView('Second');");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		List<String> hits = analyticsLog("Hit ");
		// Second was queued after the first run and logged by the rescheduled dispatch.
		assertEquals(2, hits.size());
		assertHit(hits.get(1), "screen=Second");
	}

	@Test
	public void debugLogsQueuedHitsAndOptOutDropsThem()
	{
		// Quiet is queued without a log line, Loud is queued with a debug line, and Hidden is
		// dropped while opted out. The final dispatch logs the two queued hits.
		run("var t = ga.tracker; ga.debug = false; t.trackView('Quiet'); ga.debug = true; t.trackView('Loud');"
			+ "ga.optOut = true; t.trackView('Hidden'); ga.optOut = false; ga.dispatch();");
		List<String> queued = analyticsLog("Queued ");
		assertEquals(1, queued.size());
		assertHit(queued.get(0), "screen=Loud");
		List<String> hits = analyticsLog("Hit ");
		assertEquals(2, hits.size());
		assertHit(hits.get(0), "screen=Quiet");
		assertHit(hits.get(1), "screen=Loud");
	}

	@Test
	public void uncaughtExceptionIsDispatchedBeforeThePreviousHandler()
	{
		// The default handler is JVM-wide, so it is saved here and restored in finally for the
		// tests that follow.
		Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
		List<String> hitsSeenByPrevious = new ArrayList<>();
		// Records the hits already logged when it runs, which proves the module dispatched before
		// calling it.
		Thread.UncaughtExceptionHandler previous = (thread, error) -> hitsSeenByPrevious.addAll(analyticsLog("Hit "));
		Thread.setDefaultUncaughtExceptionHandler(previous);
		try {
			run("ga.trackUncaughtExceptions = true; var result = ga.getTrackUncaughtExceptions();");
			// Calls the installed handler directly instead of throwing, so the test thread keeps
			// running.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("Thrown"));
			assertEquals(1, hitsSeenByPrevious.size());
			// The description is the error's toString: the class name, then the message.
			assertHit(hitsSeenByPrevious.get(0), "type=exception", "description=java.lang.IllegalStateException: Thrown", "fatal=true");
			assertEquals("false", run("ga.setTrackUncaughtExceptions(false); var result = ga.trackUncaughtExceptions;"));
			// Turning tracking off puts back exactly the handler that was replaced.
			assertEquals(previous, Thread.getDefaultUncaughtExceptionHandler());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(original);
		}
	}

	@Test
	public void trackTransactionTakesOnlyATransaction()
	{
		// A plain dict is refused by the binding's type check; a tracker proxy reaches the Java
		// method and fails the cast. Neither attempt sends a hit.
		String result = run("var result = [];"
			+ "try { ga.tracker.trackTransaction({transactionID: 'T'}); } catch (e) { result.push(e.message); }"
			+ "try { ga.tracker.trackTransaction(ga.createTracker()); } catch (e) { result.push(e.message); }"
			+ "result = result.join('|');");
		assertTrue(result, result.contains("Invalid value, expected type Proxy"));
		assertTrue(result, result.contains("ClassCastException"));
		assertEquals(0, analyticsLog("Hit ").size());
	}
}
