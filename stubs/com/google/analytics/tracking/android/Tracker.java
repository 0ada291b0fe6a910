package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics SDK's tracker: it keeps its fields, and a hit that it sends
 * carries its type, the account, the client id, the fields and the hit's own values.
 */
public class Tracker
{
	private final GoogleAnalytics analytics;
	private final String trackingId;
	private final Map<String, String> fields = new LinkedHashMap<>();

	Tracker(GoogleAnalytics analytics, String trackingId)
	{
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	/** Sets a field; null removes it. */
	public void set(String field, String value)
	{
		if (value == null) {
			fields.remove(field);
		} else {
			fields.put(field, value);
		}
	}

	public String get(String field)
	{
		return fields.get(field);
	}

	public String getClientId()
	{
		return analytics.getClientId();
	}

	public void send(String hitType, Map<String, String> values)
	{
		Map<String, String> hit = new LinkedHashMap<>();
		hit.put("type", hitType);
		hit.put("account", trackingId);
		hit.put("clientID", getClientId());
		hit.putAll(fields);
		hit.putAll(values);
		analytics.queue(hit);
	}
}
