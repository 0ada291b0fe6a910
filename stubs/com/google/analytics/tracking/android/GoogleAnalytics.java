package com.google.analytics.tracking.android;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Google Analytics SDK: the analytics service can't be reached here, so hits are
 * queued and, on dispatch, written to the log one line each.
 */
public class GoogleAnalytics
{
	private static final String TAG = "GoogleAnalytics";

	/**
	 * A new random client id is made for each instance, whereas the Google Analytics SDK keeps its
	 * client id across app launches.
	 */
	private final String clientId = UUID.randomUUID().toString();
	private final List<Map<String, String>> queue = new ArrayList<>();
	private final Handler handler;
	private final Runnable scheduledDispatch = this::dispatchOnSchedule;
	private boolean debug;
	private boolean appOptOut;
	private int dispatchPeriod;

	public GoogleAnalytics(Context context)
	{
		handler = new Handler(context.getMainLooper());
	}

	public Tracker newTracker(String trackingId)
	{
		return new Tracker(this, trackingId);
	}

	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}

	public boolean isDebug()
	{
		return debug;
	}

	/** While opted out, no hit is queued. */
	public void setAppOptOut(boolean appOptOut)
	{
		this.appOptOut = appOptOut;
	}

	public boolean getAppOptOut()
	{
		return appOptOut;
	}

	/** Dispatches every given number of seconds; 0 or less leaves dispatch to dispatch(). */
	public void setDispatchPeriod(int seconds)
	{
		dispatchPeriod = seconds;
		handler.removeCallbacks(scheduledDispatch);
		if (seconds > 0) {
			handler.postDelayed(scheduledDispatch, seconds * 1000L);
		}
	}

	private void dispatchOnSchedule()
	{
		dispatch();
		setDispatchPeriod(dispatchPeriod);
	}

	/** Hands on the queued hits, one log line each, and empties the queue. */
	public void dispatch()
	{
		for (Map<String, String> hit : queue) {
			Log.i(TAG, "Hit " + hit);
		}
		queue.clear();
	}

	String getClientId()
	{
		return clientId;
	}

	void queue(Map<String, String> hit)
	{
		if (appOptOut) {
			return;
		}
		if (debug) {
			Log.d(TAG, "Queued " + hit);
		}
		queue.add(hit);
	}
}
