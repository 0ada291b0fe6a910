/*
 * Holds the analytics settings that a script sets on the module and passes each one to a single
 * SDK object, which also makes every tracker. Trackers reach that object and the account through a
 * static reference to the last module built, so getTracker and newTracker rely on the constructor
 * having run. Setting the account drops the cached tracker. Tracking uncaught exceptions swaps the
 * JVM-wide default handler, keeping the old one so it can be chained to and restored.
 */
package com.calrinex.google.analytics;

import java.util.HashMap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

/**
 * The module's Java side: its settings go to the analytics SDK, and it keeps the tracker for its
 * account.
 */
public class GoogleAnalyticsModule extends KrollModule
{
	/** The runtime's module object, for whose account trackers are made. */
	private static GoogleAnalyticsModule module;

	/**
	 * Built once per module from the running application. Every tracker this module makes shares
	 * it, so the debug, opt-out and dispatch settings apply to all of those trackers together.
	 */
	private final GoogleAnalytics analytics = new GoogleAnalytics(TiApplication.getInstance());
	private String accountID;
	private TrackerProxy tracker;
	private boolean trackUncaughtExceptions;
	private Thread.UncaughtExceptionHandler previousHandler;

	public GoogleAnalyticsModule()
	{
		// Each new module replaces the static one, so newTracker always uses the account and SDK
		// object of the most recently constructed module.
		module = this;
	}

	/** A new SDK tracker for the module's account. */
	static Tracker newTracker()
	{
		// Reads accountID at call time. A tracker made before setAccountID keeps the earlier
		// account, and a tracker made before any account is set gets a null tracking id.
		return module.analytics.newTracker(module.accountID);
	}

	public void setAccountID(String accountID)
	{
		this.accountID = accountID;
		// Clears the cached tracker so the next getTracker builds one for the new account.
		// Trackers already handed to scripts keep the old account.
		tracker = null;
	}

	public String getAccountID()
	{
		return accountID;
	}

	public void setDebug(Boolean debug)
	{
		analytics.setDebug(debug);
	}

	public Boolean getDebug()
	{
		return analytics.isDebug();
	}

	public void setOptOut(Boolean optOut)
	{
		analytics.setAppOptOut(optOut);
	}

	public Boolean getOptOut()
	{
		return analytics.getAppOptOut();
	}

	/** The interval is read back from the module's properties, so it is kept there. */
	public void setDispatchInterval(Integer dispatchInterval)
	{
		setProperty("dispatchInterval", dispatchInterval);
		analytics.setDispatchPeriod(dispatchInterval);
	}

	public void dispatch()
	{
		analytics.dispatch();
	}

	public Boolean getTrackUncaughtExceptions()
	{
		return trackUncaughtExceptions;
	}

	/**
	 * When on, an uncaught exception becomes a fatal exception hit, dispatched before the previous
	 * handler runs; when off, the previous handler is put back.
	 */
	public void setTrackUncaughtExceptions(Boolean track)
	{
		// The handler is replaced only on a change from off to on. Turning tracking on twice
		// therefore never saves this module's own handler as the previous one, which would make it
		// call itself.
		if (track && !trackUncaughtExceptions) {
			previousHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
				HashMap<String, Object> exception = new HashMap<>();
				exception.put("description", error.toString());
				exception.put("fatal", true);
				// Goes through the module's cached tracker, creating one on first use, so the hit
				// carries that tracker's fields and the current account.
				getTracker().trackException(exception);
				// Dispatched here so the fatal hit has already been handed on by the time the
				// previous handler runs.
				dispatch();
				// Null when no default handler was set before tracking was turned on.
				if (previousHandler != null) {
					previousHandler.uncaughtException(thread, error);
				}
			});
		} else if (!track && trackUncaughtExceptions) {
			// Restores the handler that was saved when tracking was last turned on.
			Thread.setDefaultUncaughtExceptionHandler(previousHandler);
		}
		trackUncaughtExceptions = track;
	}

	public TrackerProxy getTracker()
	{
		// Made lazily and kept until setAccountID clears it, so repeated calls return the same
		// proxy.
		if (tracker == null) {
			tracker = new TrackerProxy();
		}
		return tracker;
	}
}
