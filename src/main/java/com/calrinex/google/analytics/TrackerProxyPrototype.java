/*
 * Lets JavaScript running in Rhino use a TrackerProxy as a scripted object. Rhino's id-based
 * lookup resolves a name to an id, through findPrototypeId for methods and findInstanceIdInfo for
 * properties. It then calls initPrototypeId to install a method, or execIdCall, getInstanceIdValue
 * and setInstanceIdValue with that id. Each id routes to a wrapper here that converts JavaScript
 * values with TypeConverter, calls the matching TrackerProxy method and converts any result back.
 * The first instance of exactly this class is kept in a static field, and every other instance
 * returns it from getPrototype, so proxy objects find the shared methods through their prototype
 * chain.
 */
package com.calrinex.google.analytics;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyPrototype;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * This class contains the generated proxy prototypes for TrackerProxy.
 */
public class TrackerProxyPrototype extends KrollProxyPrototype
{
	/**
	 * Log tag for the debug traces and for the error logged by trackTransaction.
	 */
	private static final String TAG = "TrackerProxyPrototype";
	/**
	 * Tag that marks the methods installed by initPrototypeId, so execIdCall can tell them from
	 * inherited ones; getClassName also returns it.
	 */
	private static final String CLASS_TAG = "TrackerProxy";
	/**
	 * Read once when the class loads; when false, none of the Log.d calls below run.
	 */
	private static final boolean DBG = TiConfig.LOGD;
	/**
	 * Must equal the highest property id (Id_appID = 11) so that getMaxInstanceId covers every
	 * property id; adding a property means raising it.
	 */
	public static final int MAX_INSTANCE_ID = 11;
	/**
	 * Must equal the highest method id (Id_setAppID = 24) so that getMaxPrototypeId covers every
	 * method id; adding a method means raising it.
	 */
	public static final int MAX_PROTOTYPE_ID = 24;
	/**
	 * Method ids run from 1 to 24 with no gaps or repeats. The same number must mean the same
	 * method in findPrototypeId, initPrototypeId and execIdCall.
	 */
	private static final int Id_constructor = 1;
	private static final int Id_setAppScreen = 2;
	private static final int Id_setSampleRate = 3;
	private static final int Id_get = 4;
	private static final int Id_setCampaignURL = 5;
	private static final int Id_setAppVersion = 6;
	private static final int Id_set = 7;
	private static final int Id_trackException = 8;
	private static final int Id_trackView = 9;
	private static final int Id_getAnonymize = 10;
	private static final int Id_getClientID = 11;
	private static final int Id_setSessionStart = 12;
	private static final int Id_setReferrerURL = 13;
	private static final int Id_setUseHTTPS = 14;
	private static final int Id_setAnonymize = 15;
	private static final int Id_getUseHTTPS = 16;
	private static final int Id_trackTiming = 17;
	private static final int Id_setAppName = 18;
	private static final int Id_trackEvent = 19;
	private static final int Id_getSampleRate = 20;
	private static final int Id_trackSocial = 21;
	private static final int Id_getAppID = 22;
	private static final int Id_trackTransaction = 23;
	private static final int Id_setAppID = 24;
	/**
	 * Property ids are numbered separately, from 1 to 11, so sharing values with method ids
	 * (Id_sampleRate and Id_constructor are both 1) causes no clash. findInstanceIdInfo,
	 * getInstanceIdName, getInstanceIdValue and setInstanceIdValue must agree on them.
	 */
	private static final int Id_sampleRate = 1;
	private static final int Id_appName = 2;
	private static final int Id_useHTTPS = 3;
	private static final int Id_appVersion = 4;
	private static final int Id_referrerURL = 5;
	private static final int Id_appScreen = 6;
	private static final int Id_clientID = 7;
	private static final int Id_sessionStart = 8;
	private static final int Id_campaignURL = 9;
	private static final int Id_anonymize = 10;
	private static final int Id_appID = 11;
	/**
	 * Shared prototype set by the first constructor call on this exact class and cleared by
	 * dispose; getPrototype decides the prototype chain by comparing against it.
	 */
	private static TrackerProxyPrototype trackerProxyPrototype;
	
	/**
	 * @return the TrackerProxy prototype singleton
	 */
	public static TrackerProxyPrototype getProxyPrototype() {
		// Returns null before any instance of this exact class has been built, and after dispose.
		return trackerProxyPrototype;
	}
	
	/**
	 * Releases the TrackerProxy prototype singleton
	 */
	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		// Once cleared, the next instance of exactly this class becomes the singleton again and
		// registers itself once more.
		trackerProxyPrototype = null;
	}
	
	/**
	 * Initializes the TrackerProxy prototype singleton and registers it as a used prototype.
	 */
	public TrackerProxyPrototype() {
		// Only the first instance whose runtime class is exactly TrackerProxyPrototype takes the
		// singleton slot. Subclass instances, and any later instance while the slot is filled,
		// leave it unchanged and are not registered.
		if (trackerProxyPrototype == null && getClass().equals(TrackerProxyPrototype.class)) {
			trackerProxyPrototype = this;
			// Registration happens only together with setting the singleton, so it happens once
			// per singleton lifetime.
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}
	
	@Override
	public Scriptable getPrototype() {
		// The singleton chains to the base KrollProxyPrototype prototype, and every other instance
		// chains to the singleton. If the singleton is null (before construction or after
		// dispose), non-singleton instances get a null prototype.
		return ((this == trackerProxyPrototype) ? KrollProxyPrototype.getProxyPrototype() : trackerProxyPrototype);
	}
	
	protected Class<? extends Proxy> getParent()
	{
		// Names the parent prototype class that this prototype builds on.
		return KrollProxyPrototype.class;
	}
	
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {
		// Builds a new TrackerProxy bound to this prototype's Rhino object, passing on the
		// script's constructor arguments and the URL it was created from.
		return KrollProxy.createProxy(TrackerProxy.class, getRhinoObject(), args, creationUrl);
	}
	
	// Methods
	public void setAppScreen(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setAppScreen()");
		}
		
		try {
			// The receiver must be a Proxy wrapping a TrackerProxy. Any other object fails one of
			// the casts, and a null receiver gives a NullPointerException; the catch below
			// rethrows either as a script error.
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			// Only the first argument is read and extra ones are ignored. With zero arguments this
			// throws with the message "Expected 1 but got 0".
			if (args.length < 1) {
				throw new IllegalArgumentException("setAppScreen: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String appScreen = null;
			// Converts the first script value to a Java String before handing it to the proxy.
			appScreen = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setAppScreen(appScreen);
			
		} catch (Throwable t) {
			// Rethrows any failure, including the cast and argument errors above, as a Rhino
			// runtime exception so the calling script sees an ordinary catchable error; the method
			// returns normally only on success.
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void setSampleRate(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setSampleRate()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setSampleRate: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.Double sampleRate = null;
			// The converted value is cast to Double. If conversion yields any other type, the cast
			// throws ClassCastException, which the catch below turns into a script error.
			sampleRate = (java.lang.Double) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.setSampleRate(sampleRate);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public Object get(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "get()");
		}
		// Starts as Undefined and is replaced by the string returned from the proxy. Because the
		// catch always rethrows, a failed call never returns this default.
		Object result = Undefined.instance;
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("get: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String key = null;
			key = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			java.lang.String javaResult = proxy.get(key);
			// A Java String is passed back as-is, since Rhino treats it as a script string; a null
			// result reaches the script as null. The Boolean and Double getters, by contrast, go
			// through javaObjectToJsObject.
			result = javaResult;
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		
		return result;
	}
	
	public void setCampaignURL(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setCampaignURL()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setCampaignURL: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String campaignURL = null;
			campaignURL = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setCampaignURL(campaignURL);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void setAppVersion(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setAppVersion()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setAppVersion: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String appVersion = null;
			appVersion = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setAppVersion(appVersion);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void set(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "set()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("set: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.util.HashMap map = null;
			// The script object is converted and cast to a raw HashMap. Anything that does not
			// convert to a HashMap fails the cast and surfaces as a script error.
			map = (java.util.HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.set(map);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void trackException(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "trackException()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("trackException: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.util.HashMap map = null;
			// Takes the same single map argument and conversion as set; only the TrackerProxy
			// method it calls differs.
			map = (java.util.HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.trackException(map);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void trackView(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "trackView()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("trackView: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String view = null;
			// The view argument is converted to a String the same way as the other string setters.
			view = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.trackView(view);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public Object getAnonymize(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getAnonymize()");
		}
		Object result = Undefined.instance;
		
		try {
			// Needs no argument; any arguments passed are ignored.
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			java.lang.Boolean javaResult = proxy.getAnonymize();
			// The Boolean is converted with this prototype as the scope, not the receiver.
			result = TypeConverter.javaObjectToJsObject(javaResult, this);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		
		return result;
	}
	
	public Object getClientID(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getClientID()");
		}
		Object result = Undefined.instance;
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			// Returned unconverted, like get, because it is a String.
			java.lang.String javaResult = proxy.getClientID();
			result = javaResult;
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		
		return result;
	}
	
	public void setSessionStart(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setSessionStart()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setSessionStart: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.Boolean sessionStart = null;
			// The cast to Boolean fails with ClassCastException, caught below, if the converted
			// value is not a Boolean.
			sessionStart = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.setSessionStart(sessionStart);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void setReferrerURL(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setReferrerURL()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setReferrerURL: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String referrerURL = null;
			referrerURL = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setReferrerURL(referrerURL);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void setUseHTTPS(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setUseHTTPS()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setUseHTTPS: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.Boolean useHTTPS = null;
			// Uses the same Boolean conversion and cast as setSessionStart.
			useHTTPS = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.setUseHTTPS(useHTTPS);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void setAnonymize(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setAnonymize()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setAnonymize: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.Boolean anonymize = null;
			// Uses the same Boolean conversion and cast as setSessionStart.
			anonymize = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.setAnonymize(anonymize);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public Object getUseHTTPS(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getUseHTTPS()");
		}
		Object result = Undefined.instance;
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			java.lang.Boolean javaResult = proxy.getUseHTTPS();
			// Converted to a script value with this prototype as the scope, like getAnonymize.
			result = TypeConverter.javaObjectToJsObject(javaResult, this);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		
		return result;
	}
	
	public void trackTiming(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "trackTiming()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("trackTiming: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.util.HashMap map = null;
			// Uses the same map conversion as set; a value that is not a HashMap after conversion
			// fails the cast.
			map = (java.util.HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.trackTiming(map);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void setAppName(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setAppName()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setAppName: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String appName = null;
			// Converted to a String, then passed to the proxy.
			appName = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setAppName(appName);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void trackEvent(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "trackEvent()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("trackEvent: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.util.HashMap map = null;
			// Uses the same map conversion and cast as set.
			map = (java.util.HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.trackEvent(map);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public Object getSampleRate(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getSampleRate()");
		}
		Object result = Undefined.instance;
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			java.lang.Double javaResult = proxy.getSampleRate();
			// A Double result is converted back to a script number with this prototype as the
			// scope.
			result = TypeConverter.javaObjectToJsObject(javaResult, this);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		
		return result;
	}
	
	public void trackSocial(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "trackSocial()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("trackSocial: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.util.HashMap map = null;
			// Uses the same map conversion and cast as set.
			map = (java.util.HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.trackSocial(map);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public Object getAppID(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "getAppID()");
		}
		Object result = Undefined.instance;
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			java.lang.String javaResult = proxy.getAppID();
			// Returned unconverted because it is a String.
			result = javaResult;
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
		
		return result;
	}
	
	public void trackTransaction(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "trackTransaction()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("trackTransaction: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			com.calrinex.google.analytics.TransactionProxy transaction = null;
			// Only a Proxy or null gets past this check. A plain number, string or object is
			// logged and rejected, for example "Invalid value, expected type Proxy, got: 5". An
			// accepted Proxy whose converted value is not a TransactionProxy still fails the cast
			// below.
			if (args[0] instanceof Proxy || args[0] == null) {
				transaction = (com.calrinex.google.analytics.TransactionProxy) TypeConverter.jsObjectToJavaObject(args[0], thisObj);
			} else {
				String message = "Invalid value, expected type Proxy, got: " + args[0];
				Log.e(TAG, message);
				throw new IllegalArgumentException(message);
			}

			// A null argument passes the check above and reaches the proxy as null.
			proxy.trackTransaction(transaction);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	public void setAppID(Context cx, Scriptable thisObj, Object[] args) {
		if (DBG) {
			Log.d(TAG, "setAppID()");
		}
		
		try {
			com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) ((Proxy) thisObj).getProxy();
				
			if (args.length < 1) {
				throw new IllegalArgumentException("setAppID: Invalid number of arguments. Expected 1 but got " + args.length);
			}
			
			java.lang.String appID = null;
			// Converted to a String, then passed to the proxy.
			appID = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setAppID(appID);
			
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	
	// Properties
	public Object getter_sampleRate()
	{
		if (DBG) { Log.d(TAG, "get sampleRate"); }
		// Property accessors act on this prototype's own proxy rather than a receiver argument;
		// getInstanceIdValue has already picked the right instance. There is no try/catch here, so
		// conversion or cast failures propagate straight to the caller.
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.Double javaResult = proxy.getSampleRate();
		Object rhinoResult = null;
		// The Double is turned into a script value, with this prototype as the scope.
		rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);
		return rhinoResult;
	}
	
	public void setter_sampleRate(Object value)
	{
		if (DBG) { Log.d(TAG, "set sampleRate"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.Double sampleRate = null;
		// A value that does not convert to a Double throws ClassCastException directly to the
		// property write, since no catch wraps it.
		sampleRate = (java.lang.Double) TypeConverter.jsObjectToJavaObject(value, this);
		proxy.setSampleRate(sampleRate);
	}
	
	public void setter_appName(Object value)
	{
		if (DBG) { Log.d(TAG, "set appName"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String appName = null;
		// The script value is converted to a String and passed to the proxy.
		appName = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setAppName(appName);
	}
	
	public Object getter_useHTTPS()
	{
		if (DBG) { Log.d(TAG, "get useHTTPS"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.Boolean javaResult = proxy.getUseHTTPS();
		Object rhinoResult = null;
		// The Boolean is turned into a script value, with this prototype as the scope.
		rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);
		return rhinoResult;
	}
	
	public void setter_useHTTPS(Object value)
	{
		if (DBG) { Log.d(TAG, "set useHTTPS"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.Boolean useHTTPS = null;
		// A value that does not convert to a Boolean throws ClassCastException directly to the
		// property write.
		useHTTPS = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(value, this);
		proxy.setUseHTTPS(useHTTPS);
	}
	
	public void setter_appVersion(Object value)
	{
		if (DBG) { Log.d(TAG, "set appVersion"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String appVersion = null;
		appVersion = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setAppVersion(appVersion);
	}
	
	public void setter_referrerURL(Object value)
	{
		if (DBG) { Log.d(TAG, "set referrerURL"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String referrerURL = null;
		referrerURL = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setReferrerURL(referrerURL);
	}
	
	public void setter_appScreen(Object value)
	{
		if (DBG) { Log.d(TAG, "set appScreen"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String appScreen = null;
		appScreen = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setAppScreen(appScreen);
	}
	
	public String getter_clientID()
	{
		if (DBG) { Log.d(TAG, "get clientID"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String javaResult = proxy.getClientID();
		// Returned as a plain String, with no conversion.
		return javaResult;
	}
	
	public void setter_sessionStart(Object value)
	{
		if (DBG) { Log.d(TAG, "set sessionStart"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.Boolean sessionStart = null;
		// A value that does not convert to a Boolean throws ClassCastException directly to the
		// property write.
		sessionStart = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(value, this);
		proxy.setSessionStart(sessionStart);
	}
	
	public void setter_campaignURL(Object value)
	{
		if (DBG) { Log.d(TAG, "set campaignURL"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String campaignURL = null;
		campaignURL = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setCampaignURL(campaignURL);
	}
	
	public Object getter_anonymize()
	{
		if (DBG) { Log.d(TAG, "get anonymize"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.Boolean javaResult = proxy.getAnonymize();
		Object rhinoResult = null;
		// The Boolean is turned into a script value, with this prototype as the scope.
		rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);
		return rhinoResult;
	}
	
	public void setter_anonymize(Object value)
	{
		if (DBG) { Log.d(TAG, "set anonymize"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.Boolean anonymize = null;
		// A value that does not convert to a Boolean throws ClassCastException directly to the
		// property write.
		anonymize = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(value, this);
		proxy.setAnonymize(anonymize);
	}
	
	public String getter_appID()
	{
		if (DBG) { Log.d(TAG, "get appID"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String javaResult = proxy.getAppID();
		// Returned as a plain String, with no conversion.
		return javaResult;
	}
	
	public void setter_appID(Object value)
	{
		if (DBG) { Log.d(TAG, "set appID"); }
		com.calrinex.google.analytics.TrackerProxy proxy = (com.calrinex.google.analytics.TrackerProxy) getProxy();
		java.lang.String appID = null;
		appID = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setAppID(appID);
	}
	
	protected int getMaxPrototypeId() {
		// Tells the id machinery how many method ids exist; methods are numbered from 1 to this
		// value.
		return MAX_PROTOTYPE_ID;
	}
	
	protected int getMaxInstanceId() {
		// Tells the id machinery how many property ids exist; properties are numbered from 1 to
		// this value.
		return MAX_INSTANCE_ID;
	}
	
	protected int findPrototypeId(String methodName) {
		// Returns 0 when the name is not one of this class's methods. Lookup then falls to the
		// parent class's handling.
		int id = 0;
		String s = null;
		
		// Narrows the candidates by name length, then by one distinguishing character, to a single
		// guess s; the check after the switch confirms the whole name. For example, "getAppID" has
		// length 8 and starts with 'g', so the guess is "getAppID" with id 22, while "getAbcXY"
		// gets the same guess and is then rejected.
		switch(methodName.length()) {
			case 3 : {
				char c = methodName.charAt(0);
				if (c == 'g') {
					// The three-letter names are checked character by character here, so s stays
					// null and the final comparison is skipped.
					if (methodName.charAt(2) == 't' && methodName.charAt(1) == 'e') { id = Id_get; }
				}
				else if (c == 's') {
					if (methodName.charAt(2) == 't' && methodName.charAt(1) == 'e') { id = Id_set; }
				}
				break;
			}
			case 8 : {
				char c = methodName.charAt(0);
				if (c == 'g') {
					s = "getAppID"; id = Id_getAppID;
				}
				else if (c == 's') {
					s = "setAppID"; id = Id_setAppID;
				}
				break;
			}
			case 9 : {
				// "trackView" is the only nine-letter method, so any nine-letter name guesses it,
				// and the check below rejects the rest.
				s = "trackView"; id = Id_trackView;
				break;
			}
			case 10 : {
				char c = methodName.charAt(0);
				if (c == 's') {
					s = "setAppName"; id = Id_setAppName;
				}
				else if (c == 't') {
					s = "trackEvent"; id = Id_trackEvent;
				}
				break;
			}
			case 11 : {
				// Index 5 separates the eleven-letter names: 'S' in trackSocial, 'T' in
				// trackTiming, 'e' in both UseHTTPS methods, 'i' in getClientID and 'r' in
				// constructor. The first letter then splits getUseHTTPS from setUseHTTPS.
				switch(methodName.charAt(5)) {
					case 'S': {
						s = "trackSocial"; id = Id_trackSocial;
						break;
					}
					case 'T': {
						s = "trackTiming"; id = Id_trackTiming;
						break;
					}
					case 'e': {
						char c = methodName.charAt(0);
						if (c == 'g') {
							s = "getUseHTTPS"; id = Id_getUseHTTPS;
						}
						else if (c == 's') {
							s = "setUseHTTPS"; id = Id_setUseHTTPS;
						}
						break;
					}
					case 'i': {
						s = "getClientID"; id = Id_getClientID;
						break;
					}
					case 'r': {
						s = "constructor"; id = Id_constructor;
						break;
					}
				}
				break;
			}
			case 12 : {
				char c = methodName.charAt(0);
				if (c == 'g') {
					s = "getAnonymize"; id = Id_getAnonymize;
				}
				else if (c == 's') {
					// The last letter, at index 11, splits setAnonymize ('e') from setAppScreen
					// ('n').
					switch(methodName.charAt(11)) {
						case 'e': {
							s = "setAnonymize"; id = Id_setAnonymize;
							break;
						}
						case 'n': {
							s = "setAppScreen"; id = Id_setAppScreen;
							break;
						}
					}
				}
				break;
			}
			case 13 : {
				char c = methodName.charAt(0);
				if (c == 'g') {
					s = "getSampleRate"; id = Id_getSampleRate;
				}
				else if (c == 's') {
					// The last letter, at index 12, splits setSampleRate ('e') from setAppVersion
					// ('n').
					switch(methodName.charAt(12)) {
						case 'e': {
							s = "setSampleRate"; id = Id_setSampleRate;
							break;
						}
						case 'n': {
							s = "setAppVersion"; id = Id_setAppVersion;
							break;
						}
					}
				}
				break;
			}
			case 14 : {
				// Index 3 is 'C' in setCampaignURL, 'R' in setReferrerURL and 'c' in
				// trackException.
				switch(methodName.charAt(3)) {
					case 'C': {
						s = "setCampaignURL"; id = Id_setCampaignURL;
						break;
					}
					case 'R': {
						s = "setReferrerURL"; id = Id_setReferrerURL;
						break;
					}
					case 'c': {
						s = "trackException"; id = Id_trackException;
						break;
					}
				}
				break;
			}
			case 15 : {
				s = "setSessionStart"; id = Id_setSessionStart;
				break;
			}
			case 16 : {
				s = "trackTransaction"; id = Id_trackTransaction;
				break;
			}
		}

		// The identity test is a fast path for an interned name; otherwise the full equals check
		// rejects a name that only shared the length and probed characters, resetting the id to 0.
		if (s != null && s != methodName && !s.equals(methodName)) {
			id = 0;
		}

		return id;
	}
	
	@Override
	protected void initPrototypeId(int id) {
		// Any id not listed falls to the parent class, which installs its own methods; this method
		// returns early in that case.
		String methodName = "";
		int arity = 0;
		switch (id) {
			case Id_constructor:
				arity = 0;
				methodName = "constructor";
				break;
			case Id_setAppScreen: arity = 1; methodName = "setAppScreen"; break;
			case Id_setSampleRate: arity = 1; methodName = "setSampleRate"; break;
			case Id_get: arity = 1; methodName = "get"; break;
			case Id_setCampaignURL: arity = 1; methodName = "setCampaignURL"; break;
			case Id_setAppVersion: arity = 1; methodName = "setAppVersion"; break;
			case Id_set: arity = 1; methodName = "set"; break;
			case Id_trackException: arity = 1; methodName = "trackException"; break;
			case Id_trackView: arity = 1; methodName = "trackView"; break;
			case Id_getAnonymize: arity = 0; methodName = "getAnonymize"; break;
			case Id_getClientID: arity = 0; methodName = "getClientID"; break;
			case Id_setSessionStart: arity = 1; methodName = "setSessionStart"; break;
			case Id_setReferrerURL: arity = 1; methodName = "setReferrerURL"; break;
			case Id_setUseHTTPS: arity = 1; methodName = "setUseHTTPS"; break;
			case Id_setAnonymize: arity = 1; methodName = "setAnonymize"; break;
			case Id_getUseHTTPS: arity = 0; methodName = "getUseHTTPS"; break;
			case Id_trackTiming: arity = 1; methodName = "trackTiming"; break;
			case Id_setAppName: arity = 1; methodName = "setAppName"; break;
			case Id_trackEvent: arity = 1; methodName = "trackEvent"; break;
			case Id_getSampleRate: arity = 0; methodName = "getSampleRate"; break;
			case Id_trackSocial: arity = 1; methodName = "trackSocial"; break;
			case Id_getAppID: arity = 0; methodName = "getAppID"; break;
			case Id_trackTransaction: arity = 1; methodName = "trackTransaction"; break;
			case Id_setAppID: arity = 1; methodName = "setAppID"; break;
			default:
				super.initPrototypeId(id);
				return;
		}
		
		// execIdCall checks for the CLASS_TAG set here with hasTag. Arity is 0 for getters and 1
		// for every method that takes an argument.
		initPrototypeMethod(CLASS_TAG, id, methodName, arity);
	}
	
	@Override
	public Object execIdCall(IdFunctionObject  function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Only functions registered by initPrototypeId carry the CLASS_TAG. Every other function,
		// including inherited methods, is handled by the parent class.
		if (!function.hasTag(CLASS_TAG)) {
			return super.execIdCall(function, cx, scope, thisObj, args);
		}
		
		// The call may arrive with a receiver that only inherits from a proxy object. Walking up
		// the prototype chain finds the nearest TrackerProxyPrototype. If none exists, thisObj
		// ends as null, and the wrapper's cast then fails inside its try block, surfacing as a
		// script error.
		while (thisObj != null && !(thisObj instanceof TrackerProxyPrototype)) {
			thisObj = thisObj.getPrototype();
		}
		
		Object result = null;
		int id = function.methodId();
		
		switch (id) {
			case Id_constructor: {
				// The constructor id builds a new object through jsConstructor with the call's
				// arguments, rather than using the receiver.
				result = jsConstructor(scope, args);
				break;
			}
			case Id_setAppScreen: {
				setAppScreen(cx, thisObj, args);
				// Wrappers that return nothing give the script undefined.
				result = Undefined.instance;
				break;
			}
			case Id_setSampleRate: {
				setSampleRate(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_get: {
				// Value-returning wrappers pass their converted result straight through.
				result = get(cx, thisObj, args);
				break;
			}
			case Id_setCampaignURL: {
				setCampaignURL(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_setAppVersion: {
				setAppVersion(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_set: {
				set(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_trackException: {
				trackException(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_trackView: {
				trackView(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_getAnonymize: {
				result = getAnonymize(cx, thisObj, args);
				break;
			}
			case Id_getClientID: {
				result = getClientID(cx, thisObj, args);
				break;
			}
			case Id_setSessionStart: {
				setSessionStart(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_setReferrerURL: {
				setReferrerURL(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_setUseHTTPS: {
				setUseHTTPS(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_setAnonymize: {
				setAnonymize(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_getUseHTTPS: {
				result = getUseHTTPS(cx, thisObj, args);
				break;
			}
			case Id_trackTiming: {
				trackTiming(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_setAppName: {
				setAppName(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_trackEvent: {
				trackEvent(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_getSampleRate: {
				result = getSampleRate(cx, thisObj, args);
				break;
			}
			case Id_trackSocial: {
				trackSocial(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_getAppID: {
				result = getAppID(cx, thisObj, args);
				break;
			}
			case Id_trackTransaction: {
				trackTransaction(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			case Id_setAppID: {
				setAppID(cx, thisObj, args);
				result = Undefined.instance;
				break;
			}
			default:
				// Reached only if a function carrying CLASS_TAG has an id outside 1–24, which
				// would mean the id tables above disagree.
				throw new IllegalArgumentException(String.valueOf(id));
		}

		return result;
	}
	
	protected int findInstanceIdInfo(String propertyName) {
		// Follows the same plan as findPrototypeId: guess by length and one character, confirm the
		// full name, and return 0 for any name that is not a property.
		String s = null;
		int id = 0;
		
		switch(propertyName.length()) {
			case 5: {
				// "appID" is the only five-letter property, so any five-letter name guesses it,
				// and the check below rejects the rest.
				s = "appID";
				id = Id_appID;
				break;
			}
			case 7: {
				s = "appName";
				id = Id_appName;
				break;
			}
			case 8: {
				char chr = propertyName.charAt(0);
				if (chr == 'c') {
					s = "clientID";
					id = Id_clientID;
				}
				else if (chr == 'u') {
					s = "useHTTPS";
					id = Id_useHTTPS;
				}
				break;
			}
			case 9: {
				// The second letter splits the nine-letter names: 'n' in anonymize and 'p' in
				// appScreen.
				char chr = propertyName.charAt(1);
				if (chr == 'n') {
					s = "anonymize";
					id = Id_anonymize;
				}
				else if (chr == 'p') {
					s = "appScreen";
					id = Id_appScreen;
				}
				break;
			}
			case 10: {
				char chr = propertyName.charAt(0);
				if (chr == 'a') {
					s = "appVersion";
					id = Id_appVersion;
				}
				else if (chr == 's') {
					s = "sampleRate";
					id = Id_sampleRate;
				}
				break;
			}
			case 11: {
				char chr = propertyName.charAt(0);
				if (chr == 'c') {
					s = "campaignURL";
					id = Id_campaignURL;
				}
				else if (chr == 'r') {
					s = "referrerURL";
					id = Id_referrerURL;
				}
				break;
			}
			case 12: {
				s = "sessionStart";
				id = Id_sessionStart;
				break;
			}
		}
		
		if (s != null && s != propertyName && !s.equals(propertyName)) {
			id = 0;
		}
		
		// A match is combined with the PERMANENT attribute, so scripts cannot delete these
		// properties. A miss returns plain 0.
		return (id != 0) ? instanceIdInfo(ScriptableObject.PERMANENT, id) : id;
	}
	
	/**
	 * Gives the name for each property id, the reverse of findInstanceIdInfo; an unknown id
	 * throws.
	 */
	protected String getInstanceIdName(int id) {
		String result = "";
		switch (id) {
			case Id_sampleRate: result = "sampleRate"; break;
			case Id_appName: result = "appName"; break;
			case Id_useHTTPS: result = "useHTTPS"; break;
			case Id_appVersion: result = "appVersion"; break;
			case Id_referrerURL: result = "referrerURL"; break;
			case Id_appScreen: result = "appScreen"; break;
			case Id_clientID: result = "clientID"; break;
			case Id_sessionStart: result = "sessionStart"; break;
			case Id_campaignURL: result = "campaignURL"; break;
			case Id_anonymize: result = "anonymize"; break;
			case Id_appID: result = "appID"; break;
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
		return result;
	}
	
	protected Object getInstanceIdValue(int id, Scriptable start) {
		Object result = null;
		// Falls back to this object when nothing on the receiver's prototype chain is a
		// TrackerProxyPrototype.
		TrackerProxyPrototype instance = this;
		// Walks up from the object the property was read on to the nearest TrackerProxyPrototype,
		// so a property read through an object that inherits from a proxy reaches that proxy's
		// instance.
		while(start != null && !(start instanceof TrackerProxyPrototype)) {
			start = start.getPrototype();
		}

		if (start instanceof TrackerProxyPrototype) {
			instance = (TrackerProxyPrototype) start;
		}

		switch (id) {
			case Id_sampleRate: {
				// sampleRate, useHTTPS, clientID, anonymize and appID are read live through the
				// getter_ methods, which ask the TrackerProxy.
				result = instance.getter_sampleRate();
				break;
			}
			case Id_appName: {
				// appName, appVersion, referrerURL, appScreen, sessionStart and campaignURL are
				// read by name through getProperty, not through a TrackerProxy getter.
				result = instance.getProperty("appName");
				break;
			}
			case Id_useHTTPS: {
				result = instance.getter_useHTTPS();
				break;
			}
			case Id_appVersion: {
				result = instance.getProperty("appVersion");
				break;
			}
			case Id_referrerURL: {
				result = instance.getProperty("referrerURL");
				break;
			}
			case Id_appScreen: {
				result = instance.getProperty("appScreen");
				break;
			}
			case Id_clientID: {
				result = instance.getter_clientID();
				break;
			}
			case Id_sessionStart: {
				result = instance.getProperty("sessionStart");
				break;
			}
			case Id_campaignURL: {
				result = instance.getProperty("campaignURL");
				break;
			}
			case Id_anonymize: {
				result = instance.getter_anonymize();
				break;
			}
			case Id_appID: {
				result = instance.getter_appID();
				break;
			}
			// Reached only for an id outside 1–11.
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
		
		return result;
	}
	
	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		TrackerProxyPrototype instance = this;
		// Finds the target instance the same way getInstanceIdValue does, falling back to this
		// object.
		while(start != null && !(start instanceof TrackerProxyPrototype)) {
			start = start.getPrototype();
		}

		if (start instanceof TrackerProxyPrototype) {
			instance = (TrackerProxyPrototype) start;
		}

		switch (id) {
			case Id_sampleRate: {
				// Every property except clientID is written through its setter_ method, which
				// converts the value and calls the matching TrackerProxy setter.
				instance.setter_sampleRate(value);
				break;
			}
			case Id_appName: {
				instance.setter_appName(value);
				break;
			}
			case Id_useHTTPS: {
				instance.setter_useHTTPS(value);
				break;
			}
			case Id_appVersion: {
				instance.setter_appVersion(value);
				break;
			}
			case Id_referrerURL: {
				instance.setter_referrerURL(value);
				break;
			}
			case Id_appScreen: {
				instance.setter_appScreen(value);
				break;
			}
			case Id_clientID: {
				// clientID has no setter. The value is stored by name without conversion, and the
				// property-change notification runs after the store.
				instance.setProperty("clientID", value);
				instance.onPropertyChanged("clientID", value);
				break;
			}
			case Id_sessionStart: {
				instance.setter_sessionStart(value);
				break;
			}
			case Id_campaignURL: {
				instance.setter_campaignURL(value);
				break;
			}
			case Id_anonymize: {
				instance.setter_anonymize(value);
				break;
			}
			case Id_appID: {
				instance.setter_appID(value);
				break;
			}
			// Reached only for an id outside 1–11.
			default: throw new IllegalArgumentException(String.valueOf(id));
		}
	}
	
	@Override
	public String getClassName() {
		// Reports the same name used as the method tag, so the class name scripts see matches
		// CLASS_TAG.
		return CLASS_TAG;
	}
}
