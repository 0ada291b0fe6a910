/*
 * Wraps one SDK tracker for a script. Setters write the SDK field, and those whose values scripts
 * read back as properties also keep the value on the proxy. Every track call goes through send,
 * which picks the hit's keys from the script's dict, turns each value into text and hands the map
 * to the SDK tracker, whose own fields go along with the hit. Transactions become one transaction
 * hit followed by one item hit per item.
 */
package com.calrinex.google.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollProxy;

import com.google.analytics.tracking.android.Tracker;

/**
 * A tracker for the module's account: its settings are the SDK tracker's fields, and each track
 * call sends one hit of the script's values.
 */
public class TrackerProxy extends KrollProxy
{
	/**
	 * Created together with the proxy for the module's account at that moment, and never replaced,
	 * so this proxy's account cannot change later.
	 */
	private final Tracker tracker = GoogleAnalyticsModule.newTracker();

	// appName, appVersion, appScreen, referrerURL, campaignURL and sessionStart are read back from
	// the proxy's properties, so their setters and set() keep them there too.
	public void setAppName(String appName)
	{
		setProperty("appName", appName);
		tracker.set("appName", appName);
	}

	public void setAppVersion(String appVersion)
	{
		setProperty("appVersion", appVersion);
		tracker.set("appVersion", appVersion);
	}

	public void setAppScreen(String appScreen)
	{
		setProperty("appScreen", appScreen);
		tracker.set("appScreen", appScreen);
	}

	public void setReferrerURL(String referrerURL)
	{
		setProperty("referrerURL", referrerURL);
		tracker.set("referrerURL", referrerURL);
	}

	public void setCampaignURL(String campaignURL)
	{
		setProperty("campaignURL", campaignURL);
		tracker.set("campaignURL", campaignURL);
	}

	public void setSessionStart(Boolean sessionStart)
	{
		setProperty("sessionStart", sessionStart);
		// A Boolean goes through text, so true is stored as "true".
		tracker.set("sessionStart", text(sessionStart));
	}

	public void setAppID(String appID)
	{
		// appID is not kept as a proxy property, so getAppID reads it back from the SDK tracker.
		tracker.set("appID", appID);
	}

	public String getAppID()
	{
		return tracker.get("appID");
	}

	public void setSampleRate(Double sampleRate)
	{
		// text turns a whole Double such as 50.0 into "50"; 0.5 stays "0.5".
		tracker.set("sampleRate", text(sampleRate));
	}

	public Double getSampleRate()
	{
		String sampleRate = tracker.get("sampleRate");
		// An unset field gives null rather than a parse error; "50" reads back as 50.0.
		return (sampleRate == null) ? null : Double.valueOf(sampleRate);
	}

	public void setAnonymize(Boolean anonymize)
	{
		tracker.set("anonymize", text(anonymize));
	}

	public Boolean getAnonymize()
	{
		// Boolean.valueOf gives false for null or any text other than "true", so an unset field
		// reads as false.
		return Boolean.valueOf(tracker.get("anonymize"));
	}

	public void setUseHTTPS(Boolean useHTTPS)
	{
		tracker.set("useHTTPS", text(useHTTPS));
	}

	public Boolean getUseHTTPS()
	{
		return Boolean.valueOf(tracker.get("useHTTPS"));
	}

	public String getClientID()
	{
		return tracker.getClientId();
	}

	public String get(String field)
	{
		return tracker.get(field);
	}

	public void set(HashMap fields)
	{
		fields.forEach((field, value) -> {
			// Every key is kept as a property as well, so a named field set here (appName, for
			// example) reads back through its property just as it does after its own setter.
			setProperty((String) field, value);
			// The value is converted with text, so a null value reaches the SDK tracker as null.
			tracker.set((String) field, text(value));
		});
	}

	public void trackView(String view)
	{
		// Wrapped in a one-entry map so views go through the same send path as the dict-based
		// hits.
		send("appview", Collections.singletonMap("screen", view), "screen");
	}

	public void trackEvent(HashMap event)
	{
		// Only these four keys are sent; any other key in the script's dict is dropped.
		send("event", event, "category", "action", "label", "value");
	}

	public void trackException(HashMap exception)
	{
		send("exception", exception, "description", "fatal");
	}

	public void trackTiming(HashMap timing)
	{
		send("timing", timing, "category", "interval", "name", "label");
	}

	public void trackSocial(HashMap social)
	{
		send("social", social, "network", "action", "target");
	}

	/** Sends the transaction, whose total is its items' price times quantity plus tax and shipping, then each item. */
	public void trackTransaction(TransactionProxy transaction)
	{
		// Starts from tax plus shipping, which default to 0. With tax 500000, shipping 1000000 and
		// items 2000000×2 and 1500000×1, the total is 7000000.
		long totalMicros = transaction.getTaxMicros() + transaction.getShippingMicros();
		for (HashMap item : transaction.getItems()) {
			// Each item must carry numeric priceMicros and quantity; otherwise the cast or
			// unboxing fails before any hit is sent.
			totalMicros += ((Number) item.get("priceMicros")).longValue() * ((Number) item.get("quantity")).longValue();
		}
		HashMap<String, Object> hit = new HashMap<>();
		hit.put("transactionID", transaction.getTransactionID());
		hit.put("affiliation", transaction.getAffiliation());
		hit.put("totalMicros", totalMicros);
		hit.put("taxMicros", transaction.getTaxMicros());
		hit.put("shippingMicros", transaction.getShippingMicros());
		send("transaction", hit, "transactionID", "affiliation", "totalMicros", "taxMicros", "shippingMicros");
		for (HashMap item : transaction.getItems()) {
			// A copy, so adding transactionID does not change the item map held by the
			// transaction.
			HashMap<String, Object> itemHit = new HashMap<>(item);
			itemHit.put("transactionID", transaction.getTransactionID());
			// Item hits follow the order of the addItem calls, after the transaction hit.
			send("item", itemHit, "transactionID", "sku", "name", "category", "priceMicros", "quantity");
		}
	}

	/** Sends one hit of the given keys' values, leaving out those the script didn't give. */
	private void send(String hitType, Map values, String... keys)
	{
		// A LinkedHashMap keeps the hit's keys in the order the caller listed them.
		Map<String, String> hit = new LinkedHashMap<>();
		for (String key : keys) {
			// A missing key and a null value are treated alike: the key is left out, so the SDK
			// tracker's own field of that name, if any, stays in the hit.
			if (values.get(key) != null) {
				hit.put(key, text(values.get(key)));
			}
		}
		tracker.send(hitType, hit);
	}

	/** A field's text; a script number without a fraction is written as a whole number. */
	private static String text(Object value)
	{
		// A Double equal to its rounded value is written without a fraction: 42.0 gives "42",
		// while 2.5 gives "2.5".
		if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
			return String.valueOf(((Double) value).longValue());
		}
		// Anything else goes through String.valueOf, and null stays null.
		return (value == null) ? null : String.valueOf(value);
	}
}
