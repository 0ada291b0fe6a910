/*
 * Binds a GoogleAnalyticsModule Java object into the Rhino JavaScript runtime as a module with
 * methods and properties. Rhino turns each JavaScript name into a numeric id through
 * findPrototypeId for methods or findInstanceIdInfo for properties. Calls and property accesses
 * then arrive as ids in execIdCall, getInstanceIdValue or setInstanceIdValue. Each handler first
 * finds the GoogleAnalyticsModulePrototype on the receiver's prototype chain. It then gets the
 * backing GoogleAnalyticsModule from it, converts the arguments with TypeConverter, delegates, and
 * converts the result back. One static instance serves as the shared prototype, and the Tracker
 * and Transaction constructors are bound lazily and cached for each object.
 */
package com.calrinex.google.analytics;

import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

@SuppressWarnings("unused")
public class GoogleAnalyticsModulePrototype extends KrollModulePrototype
{
	// MARK: Private Static Constants
	private static final String CLASS_TAG = "GoogleAnalyticsModule";
	private static final String TAG = "GoogleAnalyticsModulePrototype";
	/**
	 * Debug logging in every accessor is done only when TiConfig.LOGD is set, so the Log.d calls
	 * cost nothing otherwise.
	 */
	private static final boolean DBG = TiConfig.LOGD;

	// MARK: Private Static Variables
	private static GoogleAnalyticsModulePrototype googleAnalyticsModulePrototype;
	/**
	 * Holds the Transaction constructor binding, filled on the first read of the Transaction
	 * property and reused afterwards. A Proxy assigned through setInstanceIdValue replaces it.
	 */
	private Object API_Transaction = null;
	/**
	 * Holds the Tracker constructor binding, with the same lazy fill and replacement rules as
	 * API_Transaction.
	 */
	private Object API_Tracker = null;

	// MARK: Constructor
	public GoogleAnalyticsModulePrototype()
	{
		super();
		// Only the first instance whose class is exactly this one becomes the shared prototype.
		// Subclass instances and later instances leave the static unchanged until dispose clears
		// it.
		if (googleAnalyticsModulePrototype == null
			&& getClass().equals(GoogleAnalyticsModulePrototype.class)) {
			googleAnalyticsModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		// Set for every instance, including the ones that did not become the shared prototype.
		isModule = true;
	}

	// MARK: Module Prototype
	public static GoogleAnalyticsModulePrototype getProxyPrototype()
	{
		return googleAnalyticsModulePrototype;
	}

	// MARK: Cleanup
	public static void dispose()
	{
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		// After this, getProxyPrototype returns null, and the next instance of this exact class
		// registers itself again.
		googleAnalyticsModulePrototype = null;
	}

	@Override
	public Scriptable getPrototype()
	{
		// Builds a two-level chain: the shared instance links up to the base module prototype, and
		// every other instance links to the shared instance. Lookups from an instance therefore
		// reach these methods before the base ones.
		return (this == googleAnalyticsModulePrototype) ? KrollModulePrototype.getProxyPrototype() : googleAnalyticsModulePrototype;
	}

	@Override
	protected Class<? extends Proxy> getParent()
	{
		return KrollModulePrototype.class;
	}

	// MARK: Function Implementations
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		// The new module proxy is tied to this object's Rhino object, so script code and Java
		// share one backing instance.
		return KrollProxy.createProxy(GoogleAnalyticsModule.class, getRhinoObject(), args, creationUrl);
	}

	public void setAccountID(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setAccountID()");
		}

		try {
			// The casts assume the receiver passed by execIdCall is a Proxy backed by a
			// GoogleAnalyticsModule. A failed cast lands in the catch and surfaces as a script
			// error.
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			String accountID;

			// Validate number of arguments
			if (args.length < 1) {
				throw new IllegalArgumentException("setAccountID: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			// Extra arguments beyond the first are ignored; only the count below one is rejected.
			accountID = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			proxy.setAccountID(accountID);
		} catch (Throwable t) {
			// Every Java failure, including the argument-count check, is rethrown as a Rhino
			// script exception, so JavaScript callers can catch it.
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object getAccountID(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getAccountID()");
		}
		Object result;

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			String javaResult;

			javaResult = proxy.getAccountID();

			// The Java String is returned without TypeConverter, and Rhino treats a String as a
			// JavaScript string.
			result = javaResult;
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			// throwAsScriptRuntimeEx always throws, so this value is never returned. The
			// assignment only keeps result definitely assigned under Java's rules.
			result = Undefined.instance;
		}

		return result;
	}

	public Object getTrackUncaughtExceptions(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getTrackUncaughtExceptions()");
		}
		Object result;

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			Boolean javaResult;

			javaResult = proxy.getTrackUncaughtExceptions();

			// A null Boolean from the module passes through the converter, which decides its
			// JavaScript form.
			result = TypeConverter.javaObjectToJsObject(javaResult, this);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}

		return result;
	}

	public void setOptOut(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setOptOut()");
		}

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			Boolean optOut;

			// Validate number of arguments
			if (args.length < 1) {
				throw new IllegalArgumentException("setOptOut: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			// A converted value that is not a Boolean makes this cast throw ClassCastException,
			// which the catch turns into a script error. A null value passes through as null.
			optOut = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.setOptOut(optOut);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void setDispatchInterval(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setDispatchInterval()");
		}

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			Integer dispatchInterval;

			// Validate number of arguments
			if (args.length < 1) {
				throw new IllegalArgumentException("setDispatchInterval: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			// The converted value must be a number, or the cast throws ClassCastException.
			dispatchInterval = java.util.Optional.ofNullable((Number) TypeConverter.jsObjectToJavaObject(args[0], thisObj)).map(Number::intValue).orElse(null);

			// For a converted 30.9 the module receives 30, because intValue truncates toward zero.
			// A null or undefined conversion to null passes null on.
			proxy.setDispatchInterval(dispatchInterval);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object getOptOut(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getOptOut()");
		}
		Object result;

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			Boolean javaResult;

			javaResult = proxy.getOptOut();

			result = TypeConverter.javaObjectToJsObject(javaResult, this);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}

		return result;
	}

	public Object getDebug(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getDebug()");
		}
		Object result;

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			Boolean javaResult;

			javaResult = proxy.getDebug();

			result = TypeConverter.javaObjectToJsObject(javaResult, this);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}

		return result;
	}

	public void setDebug(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setDebug()");
		}

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			Boolean debug;

			// Validate number of arguments
			if (args.length < 1) {
				throw new IllegalArgumentException("setDebug: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			debug = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.setDebug(debug);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void dispatch(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "dispatch()");
		}

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();

			// Takes no arguments; any that are passed are ignored.
			proxy.dispatch();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public void setTrackUncaughtExceptions(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "setTrackUncaughtExceptions()");
		}

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			Boolean trackUncaughtExceptions;

			// Validate number of arguments
			if (args.length < 1) {
				throw new IllegalArgumentException("setTrackUncaughtExceptions: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			trackUncaughtExceptions = (java.lang.Boolean) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			proxy.setTrackUncaughtExceptions(trackUncaughtExceptions);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	public Object getTracker(Context cx, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
			Log.d(TAG, "getTracker()");
		}
		Object result;

		try {
			GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) ((Proxy) thisObj).getProxy();
			TrackerProxy javaResult;

			// The returned TrackerProxy is wrapped by TypeConverter, so JavaScript gets its
			// Rhino-side object rather than the Java instance.
			javaResult = proxy.getTracker();

			result = TypeConverter.javaObjectToJsObject(javaResult, this);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}

		return result;
	}

	// MARK: Properties
	public String getter_accountID()
	{
		if (DBG) {
			Log.d(TAG, "get accountID");
		}
		// Property accessors use this object's own proxy instead of a receiver. getInstanceIdValue
		// and setInstanceIdValue have already chosen the right instance by walking the chain.
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		String javaResult = proxy.getAccountID();
		return javaResult;
	}

	public void setter_accountID(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set accountID");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		String accountID = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setAccountID(accountID);
	}

	public Object getter_trackUncaughtExceptions()
	{
		if (DBG) {
			Log.d(TAG, "get trackUncaughtExceptions");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		Boolean javaResult = proxy.getTrackUncaughtExceptions();
		Object rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);
		return rhinoResult;
	}

	public void setter_trackUncaughtExceptions(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set trackUncaughtExceptions");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		// Unlike the function form, this setter has no try block. A ClassCastException from a
		// non-Boolean value goes straight to the caller.
		Boolean trackUncaughtExceptions = (Boolean) TypeConverter.jsObjectToJavaObject(value, this);

		proxy.setTrackUncaughtExceptions(trackUncaughtExceptions);
	}

	public void setter_dispatchInterval(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set dispatchInterval");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		// The converted value must be a number, or the cast throws ClassCastException directly
		// to the caller.
		Integer dispatchInterval = java.util.Optional.ofNullable((Number) TypeConverter.jsObjectToJavaObject(value, this)).map(Number::intValue).orElse(null);

		proxy.setDispatchInterval(dispatchInterval);
	}

	public Proxy getter_tracker()
	{
		if (DBG) {
			Log.d(TAG, "get tracker");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		TrackerProxy javaResult = proxy.getTracker();
		// The cast assumes the converter returns a Proxy for a TrackerProxy. Any other result type
		// throws ClassCastException here.
		Proxy rhinoResult = (Proxy) TypeConverter.javaObjectToJsObject(javaResult, this);
		return rhinoResult;
	}

	public Object getter_optOut()
	{
		if (DBG) {
			Log.d(TAG, "get optOut");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		Boolean javaResult = proxy.getOptOut();
		Object rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);
		return rhinoResult;
	}

	public void setter_optOut(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set optOut");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		// A null converted value reaches setOptOut as null; a non-Boolean throws
		// ClassCastException uncaught.
		Boolean optOut = (Boolean) TypeConverter.jsObjectToJavaObject(value, this);

		proxy.setOptOut(optOut);
	}

	public Object getter_debug()
	{
		if (DBG) {
			Log.d(TAG, "get debug");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		Boolean javaResult = proxy.getDebug();
		Object rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);
		return rhinoResult;
	}

	public void setter_debug(Object value)
	{
		if (DBG) {
			Log.d(TAG, "set debug");
		}
		GoogleAnalyticsModule proxy = (GoogleAnalyticsModule) getProxy();
		// Same conversion and failure rules as setter_optOut.
		Boolean debug = (Boolean) TypeConverter.jsObjectToJavaObject(value, this);

		proxy.setDebug(debug);
	}

	// MARK: Prototype Methods
	// Prototype Constants
	private static final int
		Id_constructor			= 1,
		Id_setAccountID			= 2,
		Id_getAccountID			= 3,
		Id_getTrackUncaughtExceptions			= 4,
		Id_setOptOut			= 5,
		Id_setDispatchInterval			= 6,
		Id_getOptOut			= 7,
		Id_getDebug			= 8,
		Id_setDebug			= 9,
		Id_dispatch			= 10,
		Id_setTrackUncaughtExceptions			= 11,
		Id_getTracker			= 12,
		Id_createTracker			= 13,
		Id_createTransaction			= 14;
	/**
	 * Must equal the highest method id. A new method needs an id, cases in findPrototypeId,
	 * initPrototypeId and execIdCall, and this limit raised.
	 */
	public static final int MAX_PROTOTYPE_ID		= Id_createTransaction;

	@Override
	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	@Override
	protected int findPrototypeId(String s)
	{
		// Returns one of the Id_ method constants, or 0 when s names none of them, which lets
		// Rhino continue to the base class.
		int id = 0;
		// The switch only picks a candidate by length and first character. The equals check below
		// rejects names that match those but differ elsewhere, such as "setDebux". X != s is just
		// an identity shortcut before equals. Unknown names return 0.
		String X = null;
		int s_length = s.length();

		// Example: "setDebug" has length 8 and starts with 's', so X becomes "setDebug" and id
		// becomes 9. A length-8 name starting with 'x' matches no inner case, leaving X null and
		// id 0.
		switch(s_length) {
			case 8: {
				switch(s.charAt(0)) {
					case 'd': {
						X="dispatch";
						id=Id_dispatch;
						break;
					}
					case 'g': {
						X="getDebug";
						id=Id_getDebug;
						break;
					}
					case 's': {
						X="setDebug";
						id=Id_setDebug;
						break;
					}

				}
			}
			break;
			case 9: {
				switch(s.charAt(0)) {
					case 'g': {
						X="getOptOut";
						id=Id_getOptOut;
						break;
					}
					case 's': {
						X="setOptOut";
						id=Id_setOptOut;
						break;
					}

				}
			}
			break;
			case 10: {
				X="getTracker";
				id=Id_getTracker;
			}
			break;
			case 11: {
				X="constructor";
				id=Id_constructor;
			}
			break;
			case 12: {
				switch(s.charAt(0)) {
					case 'g': {
						X="getAccountID";
						id=Id_getAccountID;
						break;
					}
					case 's': {
						X="setAccountID";
						id=Id_setAccountID;
						break;
					}

				}
			}
			break;
			case 13: {
				X="createTracker";
				id=Id_createTracker;
			}
			break;
			case 17: {
				X="createTransaction";
				id=Id_createTransaction;
			}
			break;
			case 19: {
				X="setDispatchInterval";
				id=Id_setDispatchInterval;
			}
			break;
			case 26: {
				switch(s.charAt(0)) {
					case 'g': {
						X="getTrackUncaughtExceptions";
						id=Id_getTrackUncaughtExceptions;
						break;
					}
					case 's': {
						X="setTrackUncaughtExceptions";
						id=Id_setTrackUncaughtExceptions;
						break;
					}

				}
			}
			break;

		}
		if (X != null && X != s && !X.equals(s)) id = 0;

		return id;
	}

	@Override
	protected void initPrototypeId(int id)
	{
		// arity becomes the length of the JavaScript function. It is 1 for each setter and each
		// create method, and 0 for the rest.
		String s;
		int arity;
		switch (id) {
			case Id_constructor:
				arity=0;
				s="constructor";
				break;
			case Id_setAccountID:
				arity=1;
				s="setAccountID";
				break;
			case Id_getAccountID:
				arity=0;
				s="getAccountID";
				break;
			case Id_getTrackUncaughtExceptions:
				arity=0;
				s="getTrackUncaughtExceptions";
				break;
			case Id_setOptOut:
				arity=1;
				s="setOptOut";
				break;
			case Id_setDispatchInterval:
				arity=1;
				s="setDispatchInterval";
				break;
			case Id_getOptOut:
				arity=0;
				s="getOptOut";
				break;
			case Id_getDebug:
				arity=0;
				s="getDebug";
				break;
			case Id_setDebug:
				arity=1;
				s="setDebug";
				break;
			case Id_dispatch:
				arity=0;
				s="dispatch";
				break;
			case Id_setTrackUncaughtExceptions:
				arity=1;
				s="setTrackUncaughtExceptions";
				break;
			case Id_getTracker:
				arity=0;
				s="getTracker";
				break;
			case Id_createTracker:
				arity=1;
				s="createTracker";
				break;
			case Id_createTransaction:
				arity=1;
				s="createTransaction";
				break;
			default:
				// Ids this class does not own, such as any from the base module prototype, are
				// initialized by the parent.
				super.initPrototypeId(id);
				return;
		}
		// Tagging the function with CLASS_TAG is what lets execIdCall later recognize calls that
		// belong here.
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}

	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		Object result;
		// Functions tagged by the parent class are handled by the parent, so only this class's
		// method ids reach the switch below.
		if (!f.hasTag(CLASS_TAG)) {
			result = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
			// Walks up the prototype chain until it reaches an instance of this class, so calls
			// made on an object that inherits from the module still reach it. If none is found,
			// realThis is null. The method's proxy lookup then fails inside its try block and is
			// reported as a script error.
			for ( ; thisObj != null && !(thisObj instanceof GoogleAnalyticsModulePrototype); thisObj = thisObj.getPrototype() );
			GoogleAnalyticsModulePrototype realThis = (GoogleAnalyticsModulePrototype) thisObj;

			int id = f.methodId();
			switch (id) {
				case Id_setAccountID: {
					setAccountID(cx, realThis, args);
					// Setter-style methods return undefined to JavaScript whatever the Java method
					// does.
					result = Undefined.instance;
					break;
				}
				case Id_getAccountID: {
					result = getAccountID(cx, realThis, args);
					break;
				}
				case Id_getTrackUncaughtExceptions: {
					result = getTrackUncaughtExceptions(cx, realThis, args);
					break;
				}
				case Id_setOptOut: {
					setOptOut(cx, realThis, args);
					result = Undefined.instance;
					break;
				}
				case Id_setDispatchInterval: {
					setDispatchInterval(cx, realThis, args);
					result = Undefined.instance;
					break;
				}
				case Id_getOptOut: {
					result = getOptOut(cx, realThis, args);
					break;
				}
				case Id_getDebug: {
					result = getDebug(cx, realThis, args);
					break;
				}
				case Id_setDebug: {
					setDebug(cx, realThis, args);
					result = Undefined.instance;
					break;
				}
				case Id_dispatch: {
					dispatch(cx, realThis, args);
					result = Undefined.instance;
					break;
				}
				case Id_setTrackUncaughtExceptions: {
					setTrackUncaughtExceptions(cx, realThis, args);
					result = Undefined.instance;
					break;
				}
				case Id_getTracker: {
					result = getTracker(cx, realThis, args);
					break;
				}
				case Id_createTracker: {

					// Uses the call's scope rather than realThis, so createTracker and
					// createTransaction work without a module receiver. All script arguments are
					// forwarded to the new proxy.
					result = ProxyFactory.createRhinoProxy(cx, scope, "com.calrinex.google.analytics.TrackerProxy", args);
					break;
				}
				case Id_createTransaction: {

					result = ProxyFactory.createRhinoProxy(cx, scope, "com.calrinex.google.analytics.TransactionProxy", args);
					break;
				}
				case Id_constructor: {
					// Only the constructor case uses this directly rather than the object found on
					// the chain.
					result = this.jsConstructor(scope, args);
					break;
				}
				default:
					// Reached only for a tagged function whose id has no case here, which would
					// mean the id tables are out of step.
					throw new IllegalArgumentException(String.valueOf(id));
			}
		}
		return result;
	}

	// MARK: Prototype Properties

	// Prototype Constants
	private static final int
		Id_accountID			= 1,
		Id_trackUncaughtExceptions			= 2,
		Id_dispatchInterval			= 3,
		Id_tracker			= 4,
		Id_optOut			= 5,
		Id_debug			= 6,
		Id_Transaction			= 7, //Class
		Id_Tracker			= 8; //Class
	/**
	 * Property ids use their own numbering from 1, separate from the method ids. This limit must
	 * equal the highest of them.
	 */
	public static final int MAX_INSTANCE_ID		= Id_Tracker;
	
	@Override
	protected int getMaxInstanceId()
	{
		return MAX_INSTANCE_ID;
	}

	@Override
	protected int findInstanceIdInfo(String s)
	{
		// Works like findPrototypeId: the length picks one candidate, and the full equality check
		// below confirms it.
		int id = 0;
		String X = null;
		int s_length = s.length();

		switch(s_length) {
			case 5: {
				X="debug";
				id=Id_debug;
			}
			break;
			case 6: {
				X="optOut";
				id=Id_optOut;
			}
			break;
			case 7: {
				switch(s.charAt(0)) {
					// Case decides between the two seven-letter names: "Tracker" is the
					// constructor binding (id 8) and "tracker" is the property (id 4).
					case 'T': {
						X="Tracker";
						id=Id_Tracker;
						break;
					}
					case 't': {
						X="tracker";
						id=Id_tracker;
						break;
					}

				}
			}
			break;
			case 9: {
				X="accountID";
				id=Id_accountID;
			}
			break;
			case 11: {
				X="Transaction";
				id=Id_Transaction;
			}
			break;
			case 16: {
				X="dispatchInterval";
				id=Id_dispatchInterval;
			}
			break;
			case 23: {
				X="trackUncaughtExceptions";
				id=Id_trackUncaughtExceptions;
			}
			break;

		}
		if (X != null && X != s && !X.equals(s)) id = 0;

		if (id != 0) {
			// Packs the PERMANENT attribute with the id, so scripts cannot delete these
			// properties. Unknown names stay 0, which leaves the lookup to the parent.
			id = instanceIdInfo(PERMANENT, id);
		}
		return id;
	}

	@Override
	protected String getInstanceIdName(int id)
	{
		String result;
		// The names must match the strings in findInstanceIdInfo exactly, because Rhino uses this
		// to map an id back to its property name.
		switch (id) {
			case Id_accountID: {
				result = "accountID";
				break;
			}
			case Id_trackUncaughtExceptions: {
				result = "trackUncaughtExceptions";
				break;
			}
			case Id_dispatchInterval: {
				result = "dispatchInterval";
				break;
			}
			case Id_tracker: {
				result = "tracker";
				break;
			}
			case Id_optOut: {
				result = "optOut";
				break;
			}
			case Id_debug: {
				result = "debug";
				break;
			}
			case Id_Transaction: {
				result = "Transaction";
				break;
			}
			case Id_Tracker: {
				result = "Tracker";
				break;
			}
			default: {
				throw new IllegalArgumentException(String.valueOf(id));
			}
		};
		return result;
	}

	@Override
	protected Object getInstanceIdValue(int id, Scriptable scriptable)
	{
		// If the chain holds no instance of this class, the lookup falls back to this object
		// instead of failing.
		GoogleAnalyticsModulePrototype realThis = this;
		for ( ; scriptable != null && !(scriptable instanceof GoogleAnalyticsModulePrototype); scriptable = scriptable.getPrototype() );
		if (scriptable instanceof GoogleAnalyticsModulePrototype) { realThis = (GoogleAnalyticsModulePrototype) scriptable; }

		Object result;
		switch (id) {
			case Id_accountID: {
				result = realThis.getter_accountID();
				break;
			}
			case Id_trackUncaughtExceptions: {
				result = realThis.getter_trackUncaughtExceptions();
				break;
			}
			case Id_dispatchInterval: {
				// dispatchInterval is read from the proxy's stored property value rather than from
				// a getter on the module.
				result = realThis.getProperty("dispatchInterval");
				break;
			}
			case Id_tracker: {
				result = realThis.getter_tracker();
				break;
			}
			case Id_optOut: {
				result = realThis.getter_optOut();
				break;
			}
			case Id_debug: {
				result = realThis.getter_debug();
				break;
			}
			case Id_Transaction: {
				// The binding is looked up in the global scope once per object and then served
				// from API_Transaction on later reads.
				if (realThis.API_Transaction == null) {
					Context context = Context.getCurrentContext();
					Scriptable global = RhinoRuntime.getGlobalScope();
					realThis.API_Transaction = KrollBindings.getProxyBinding(
						context, global, "com.calrinex.google.analytics.TransactionProxy", TransactionProxyPrototype.class);
				}
				result = realThis.API_Transaction;
				break;
			}
			case Id_Tracker: {
				if (realThis.API_Tracker == null) {
					Context context = Context.getCurrentContext();
					Scriptable global = RhinoRuntime.getGlobalScope();
					// Resolved like Transaction, against the TrackerProxy prototype class, and
					// cached in API_Tracker.
					realThis.API_Tracker = KrollBindings.getProxyBinding(
						context, global, "com.calrinex.google.analytics.TrackerProxy", TrackerProxyPrototype.class);
				}
				result = realThis.API_Tracker;
				break;
			}
			default: {
				throw new IllegalArgumentException(String.valueOf(id));
			}
		};
		return result;
	}

	@Override
	protected void setInstanceIdValue(int id, Scriptable scriptable, Object value)
	{
		// The original receiver is saved before the loop below reassigns scriptable, because
		// non-proxy values must be defined on it.
		Scriptable receiver = scriptable;
		GoogleAnalyticsModulePrototype realThis = this;
		for ( ; scriptable != null && !(scriptable instanceof GoogleAnalyticsModulePrototype); scriptable = scriptable.getPrototype() );
		if (scriptable instanceof GoogleAnalyticsModulePrototype) { realThis = (GoogleAnalyticsModulePrototype) scriptable; }

		switch (id) {
			case Id_accountID: {
				realThis.setter_accountID(value);
				break;
			}
			case Id_trackUncaughtExceptions: {
				realThis.setter_trackUncaughtExceptions(value);
				break;
			}
			case Id_dispatchInterval: {
				realThis.setter_dispatchInterval(value);
				break;
			}
			case Id_tracker: {
				// tracker has no setter_ method. The value is stored as a raw property, and the
				// change is then reported through onPropertyChanged.
				realThis.setProperty("tracker", value);
				realThis.onPropertyChanged("tracker", value);
				break;
			}
			case Id_optOut: {
				realThis.setter_optOut(value);
				break;
			}
			case Id_debug: {
				realThis.setter_debug(value);
				break;
			}
			case Id_Transaction: {
				if (value instanceof Proxy) {
					// A Proxy value replaces the cached binding, so later reads of Transaction
					// return it instead of looking up the default.
					realThis.API_Transaction = (Proxy) value;
				} else {
					// Non-proxy values are stored directly on the original object
					defineProperty(receiver, "Transaction", value, EMPTY);
				}
				break;
			}
			case Id_Tracker: {
				if (value instanceof Proxy) {
					// Same replacement rule as Transaction, for the Tracker binding.
					realThis.API_Tracker = (Proxy) value;
				} else {
					// Non-proxy values are stored directly on the original object
					defineProperty(receiver, "Tracker", value, EMPTY);
				}
				break;
			}
			default: {
				throw new IllegalArgumentException(String.valueOf(id));
			}
		};
	}

	@Override
	public String getClassName()
	{
		// Uses the same tag that initPrototypeMethod attached to this class's functions.
		return CLASS_TAG;
	}

}
