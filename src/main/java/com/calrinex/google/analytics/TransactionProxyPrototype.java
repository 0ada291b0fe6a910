/*
 * Exposes a native TransactionProxy to Rhino JavaScript by mapping method names and property names
 * to small integer ids. Calls and property accesses are routed by id to wrapper methods. Each
 * wrapper takes the TransactionProxy held by the script object, converts arguments with
 * TypeConverter, calls it, and converts the result back. One shared prototype instance is kept in
 * a static field. The first plain construction sets it and dispose clears it. Method wrappers
 * rethrow any failure to the script as a runtime exception, while property accessors let
 * exceptions propagate unchanged.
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
import org.mozilla.javascript.Undefined;

/**
 * Rhino Scriptable Object for the TransactionProxy proxy
 */
public class TransactionProxyPrototype extends KrollProxyPrototype {

	private static final String TAG = "TransactionProxyPrototype";
	private static final String CLASS_TAG = "TransactionProxy";
	/**
	 * Read once when the class loads. It gates every Log.d call below, so debug logging cannot be
	 * switched on later without reloading the class.
	 */
	private static final boolean DBG = TiConfig.LOGD;

	/**
	 * instance Ids for instance variables of this class
	 */
	public static final int MAX_INSTANCE_ID = 4;
	/**
	 * Instance ids start at 1 because findInstanceIdInfo uses 0 to mean that no property matched.
	 * MAX_INSTANCE_ID must equal the largest id, which is 4.
	 */
	private static final int Id_taxMicros = 1;
	private static final int Id_shippingMicros = 2;
	private static final int Id_affiliation = 3;
	private static final int Id_transactionID = 4;

	/**
	 * prototype Ids for methods of this class
	 */
	private static final int
		ISTART = 0,
		Id_constructor = ISTART + 1,
		Id_getShippingMicros = ISTART + 2,
		Id_getTaxMicros = ISTART + 3,
		Id_setTransactionID = ISTART + 4,
		Id_getAffiliation = ISTART + 5,
		Id_addItem = ISTART + 6,
		Id_setTaxMicros = ISTART + 7,
		Id_getTransactionID = ISTART + 8,
		Id_setShippingMicros = ISTART + 9,
		Id_setAffiliation = ISTART + 10;
	/**
	 * Must equal the highest method id, currently 10, so that the range 1..10 covers every method.
	 * Adding a method means adding an id here and raising this bound.
	 */
	public static final int MAX_PROTOTYPE_ID = Id_setAffiliation;

	/**
	 * The shared prototype that getPrototype links other instances to. It is null before the first
	 * construction and after dispose.
	 */
	private static TransactionProxyPrototype transactionProxyPrototype;

	public static TransactionProxyPrototype getProxyPrototype() {
		return transactionProxyPrototype;
	}

	/**
	 * Once this runs, the next plain TransactionProxyPrototype constructed becomes the shared
	 * prototype again.
	 */
	public static void dispose() {
		if (DBG) {
			Log.d(TAG, "dispose()");
		}
		transactionProxyPrototype = null;
	}

	public TransactionProxyPrototype() {
		// Only the first instance whose class is exactly TransactionProxyPrototype is stored.
		// Subclass instances and later instances leave the shared field unchanged.
		if (transactionProxyPrototype == null && this.getClass().equals(TransactionProxyPrototype.class)) {
			transactionProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
	}

	/**
	 * return the prototype object for TransactionProxy
	 */
	public Scriptable getPrototype() {

		// The shared instance chains to the generic Kroll prototype, and every other instance
		// chains to the shared one. A lookup from a proxy object therefore reaches these methods
		// before the generic ones.
		if (this == transactionProxyPrototype) {
			return KrollProxyPrototype.getProxyPrototype();
		}

		else {
			return transactionProxyPrototype;
		}
	}

	/**
	 * return the parent class for TransactionProxy
	 */
	protected Class<? extends Proxy> getParent() {

		return KrollProxyPrototype.class;

	}

	/**
	 * create a TransactionProxy proxy object
	 */
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) {

		// Passes this prototype's Rhino object so that the new TransactionProxy is created against
		// it.
		return KrollProxy.createProxy(TransactionProxy.class, getRhinoObject(), args, creationUrl);
	}

	public Object getShippingMicros(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "getShippingMicros()");
		}

		Object result = null;
		try {
			// execIdCall has already walked thisObj up to a TransactionProxyPrototype. If it
			// reached null, or the held proxy is another type, the resulting exception is caught
			// below and reported to the script.
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			Long javaResult = p.getShippingMicros();

			// The Long is converted to a script value, whereas the String getters return their
			// Java string unchanged.
			result = TypeConverter.javaObjectToJsObject(javaResult, this);

		} catch (Throwable t) {
			// Wraps any Throwable, including argument and cast errors, into a script runtime
			// exception and throws it.
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}
		return result;
	}

	public Object getTaxMicros(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "getTaxMicros()");
		}

		Object result = null;
		try {
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			Long javaResult = p.getTaxMicros();

			result = TypeConverter.javaObjectToJsObject(javaResult, this);

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}
		return result;
	}

	public void setTransactionID(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "setTransactionID()");
		}

		try {
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			// Only too few arguments are rejected. Any arguments after the first are ignored.
			if (args.length < 1) {
				throw new IllegalArgumentException("setTransactionID: Invalid number of arguments. Expected 1 but got "
					+ args.length);
			}

			// Converts whatever value is passed to a Java String before handing it to the proxy.
			String nativeArg1 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			p.setTransactionID(nativeArg1);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}

	}

	public Object getAffiliation(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "getAffiliation()");
		}

		Object result = null;
		try {
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			String javaResult = p.getAffiliation();

			result = javaResult;

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}
		return result;
	}

	public void addItem(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "addItem()");
		}

		try {
			// The proxy is fetched before the argument count is checked, so a bad receiver fails
			// first even when no arguments are passed.
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("addItem: Invalid number of arguments. Expected 1 but got "
					+ args.length);
			}

			// The converted first argument must be a java.util.HashMap. Any other result fails the
			// cast and is reported to the script through the catch.
			java.util.HashMap nativeArg1 = (java.util.HashMap) TypeConverter.jsObjectToJavaObject(args[0], thisObj);

			p.addItem(nativeArg1);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}

	}

	public void setTaxMicros(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "setTaxMicros()");
		}

		try {
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("setTaxMicros: Invalid number of arguments. Expected 1 but got "
					+ args.length);
			}

			// The converted value must be a number. Any other type fails the cast and is
			// reported to the script.
			java.lang.Long nativeArg1 = java.util.Optional.ofNullable((Number) TypeConverter.jsObjectToJavaObject(args[0], thisObj)).map(Number::longValue).orElse(null);

			// A conversion result of null is passed on as null rather than zero. Fractions are
			// truncated by longValue, so 2.75 becomes 2 and -2.75 becomes -2.
			p.setTaxMicros(nativeArg1);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}

	}

	public Object getTransactionID(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "getTransactionID()");
		}

		Object result = null;
		try {
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			String javaResult = p.getTransactionID();

			result = javaResult;

		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
			result = Undefined.instance;
		}
		return result;
	}

	public void setShippingMicros(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "setShippingMicros()");
		}

		try {
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException(
					"setShippingMicros: Invalid number of arguments. Expected 1 but got " + args.length);
			}

			// The converted value must be a number, as in setTaxMicros.
			java.lang.Long nativeArg1 = java.util.Optional.ofNullable((Number) TypeConverter.jsObjectToJavaObject(args[0], thisObj)).map(Number::longValue).orElse(null);

			// Same null and truncation rules as setTaxMicros apply to the value passed here.
			p.setShippingMicros(nativeArg1);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}

	}

	public void setAffiliation(Context cx, Scriptable thisObj, Object[] args) {

		if (DBG) {
			Log.d(TAG, "setAffiliation()");
		}

		try {
			TransactionProxy p = (TransactionProxy) ((Proxy) thisObj).getProxy();

			if (args.length < 1) {
				throw new IllegalArgumentException("setAffiliation: Invalid number of arguments. Expected 1 but got "
					+ args.length);
			}

			String nativeArg1 = TypeConverter.jsObjectToJavaString(args[0], thisObj);

			p.setAffiliation(nativeArg1);
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}

	}

	/**
	 * Property read path, reached through getInstanceIdValue. It has no try/catch, so a failed
	 * cast or getter propagates directly instead of through throwAsScriptRuntimeEx.
	 */
	public Object getter_taxMicros() {

		if (DBG) {
			Log.d(TAG, "get taxMicros");
		}

		// Uses this instance's proxy, so getInstanceIdValue must call the getter on the prototype
		// found in the receiver's chain.
		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		Long javaResult = proxy.getTaxMicros();

		Object rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);

		return rhinoResult;
	}

	public void setter_taxMicros(Object value) {

		if (DBG) {
			Log.d(TAG, "set taxMicros");
		}

		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		Long nativeValue;
		// Applies the same conversion as the setTaxMicros method: a non-number throws
		// ClassCastException, null stays null, and fractions are truncated.
		nativeValue = java.util.Optional.ofNullable((Number) TypeConverter.jsObjectToJavaObject(value, this)).map(Number::longValue).orElse(null);
		proxy.setTaxMicros(nativeValue);
	}

	public Object getter_shippingMicros() {

		if (DBG) {
			Log.d(TAG, "get shippingMicros");
		}

		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		Long javaResult = proxy.getShippingMicros();

		Object rhinoResult = TypeConverter.javaObjectToJsObject(javaResult, this);

		return rhinoResult;
	}

	public void setter_shippingMicros(Object value) {

		if (DBG) {
			Log.d(TAG, "set shippingMicros");
		}

		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		Long nativeValue;
		nativeValue = java.util.Optional.ofNullable((Number) TypeConverter.jsObjectToJavaObject(value, this)).map(Number::longValue).orElse(null);
		proxy.setShippingMicros(nativeValue);
	}

	public String getter_affiliation() {

		if (DBG) {
			Log.d(TAG, "get affiliation");
		}

		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		String javaResult = proxy.getAffiliation();

		return javaResult;
	}

	public void setter_affiliation(Object value) {

		if (DBG) {
			Log.d(TAG, "set affiliation");
		}

		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		String nativeValue;
		// Converts any assigned value to a String, with no numeric cast involved.
		nativeValue = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setAffiliation(nativeValue);
	}

	public String getter_transactionID() {

		if (DBG) {
			Log.d(TAG, "get transactionID");
		}

		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		String javaResult = proxy.getTransactionID();

		return javaResult;
	}

	public void setter_transactionID(Object value) {

		if (DBG) {
			Log.d(TAG, "set transactionID");
		}

		TransactionProxy proxy = (TransactionProxy) this.getProxy();

		String nativeValue;
		nativeValue = TypeConverter.jsObjectToJavaString(value, this);
		proxy.setTransactionID(nativeValue);
	}

	/**
	 * prototype methods for TransactionProxy
	 */

	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}

	/**
	 * Picks a candidate name by length and, where two names share a length, by first letter, then
	 * confirms full equality. For example, "setTaxMicrox" has length 12 and starts with 's', so
	 * the candidate is "setTaxMicros". The equals check fails and 0 is returned. Lengths not
	 * listed also give 0, which means the name is not one of these methods.
	 */
	protected int findPrototypeId(String s) {
		int id = 0;
		String X = null;
		switch (s.length()) {
			case 7 :
				X = "addItem";
				id = Id_addItem;
				break;
			case 11 :
				X = "constructor";
				id = Id_constructor;
				break;
			case 12 :
				switch (s.charAt(0)) {
					case 'g' :
						X = "getTaxMicros";
						id = Id_getTaxMicros;
						break;
					case 's' :
						X = "setTaxMicros";
						id = Id_setTaxMicros;
						break;
				}
				break;
			case 14 :
				switch (s.charAt(0)) {
					case 'g' :
						X = "getAffiliation";
						id = Id_getAffiliation;
						break;
					case 's' :
						X = "setAffiliation";
						id = Id_setAffiliation;
						break;
				}
				break;
			case 16 :
				switch (s.charAt(0)) {
					case 'g' :
						X = "getTransactionID";
						id = Id_getTransactionID;
						break;
					case 's' :
						X = "setTransactionID";
						id = Id_setTransactionID;
						break;
				}
				break;
			case 17 :
				switch (s.charAt(0)) {
					case 'g' :
						X = "getShippingMicros";
						id = Id_getShippingMicros;
						break;
					case 's' :
						X = "setShippingMicros";
						id = Id_setShippingMicros;
						break;
				}
				break;
		}
		// The identity comparison is a quick path for interned names. The equals call decides
		// every other case.
		if (X != null && X != s && !X.equals(s))
			id = 0;
		return id;

	}

	/**
	 * Registers each method's name and arity with the class tag. The arity is 1 for the setters
	 * and addItem and 0 for the getters and constructor. Ids outside this class's range go to the
	 * superclass.
	 */
	protected void initPrototypeId(int id) {

		String name;
		int arity;

		switch (id) {

			case Id_constructor :
				arity = 0;
				name = "constructor";
				break;
			case Id_getShippingMicros :
				arity = 0;
				name = "getShippingMicros";
				break;
			case Id_getTaxMicros :
				arity = 0;
				name = "getTaxMicros";
				break;
			case Id_setTransactionID :
				arity = 1;
				name = "setTransactionID";
				break;
			case Id_getAffiliation :
				arity = 0;
				name = "getAffiliation";
				break;
			case Id_addItem :
				arity = 1;
				name = "addItem";
				break;
			case Id_setTaxMicros :
				arity = 1;
				name = "setTaxMicros";
				break;
			case Id_getTransactionID :
				arity = 0;
				name = "getTransactionID";
				break;
			case Id_setShippingMicros :
				arity = 1;
				name = "setShippingMicros";
				break;
			case Id_setAffiliation :
				arity = 1;
				name = "setAffiliation";
				break;
			default :
				super.initPrototypeId(id);
				return;
		}
		// Reached only for ids handled above, because the default branch returns early.
		initPrototypeMethod(CLASS_TAG, id, name, arity);
	}

	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {

		// Do we have the right class, marked by classTag?
		if (!f.hasTag(CLASS_TAG)) {
			// Functions tagged by another class, such as inherited Kroll methods, are executed by
			// the superclass.
			return super.execIdCall(f, cx, scope, thisObj, args);
		}

		// Walk up the prototype chain to the first TransactionProxyPrototype,
		// then dispatch to the method matching the id.
		while (thisObj != null && !(thisObj instanceof TransactionProxyPrototype)) {
			thisObj = thisObj.getPrototype();
		}
		Object result = null;

		// The id was assigned through findPrototypeId and initPrototypeId, so the cases below must
		// use the same constants.
		int id = f.methodId();
		switch (id) {

			case Id_constructor :
				// Construction ignores thisObj and uses only the scope and the arguments.
				result = jsConstructor(scope, args);
				break;
			case Id_getShippingMicros :
				result = getShippingMicros(cx, thisObj, args);
				break;
			case Id_getTaxMicros :
				result = getTaxMicros(cx, thisObj, args);
				break;
			case Id_setTransactionID :
				setTransactionID(cx, thisObj, args);
				// Setter and addItem wrappers are void, so the script sees undefined as their
				// return value.
				result = Undefined.instance;
				break;
			case Id_getAffiliation :
				result = getAffiliation(cx, thisObj, args);
				break;
			case Id_addItem :
				addItem(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_setTaxMicros :
				setTaxMicros(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_getTransactionID :
				result = getTransactionID(cx, thisObj, args);
				break;
			case Id_setShippingMicros :
				setShippingMicros(cx, thisObj, args);
				result = Undefined.instance;
				break;
			case Id_setAffiliation :
				setAffiliation(cx, thisObj, args);
				result = Undefined.instance;
				break;
			default :
				// Only reachable if an id tagged for this class has no case here, for example
				// after adding a method id without a matching case.
				throw new IllegalArgumentException(String.valueOf(id));
		}
		return result;
	}

	/**
	 * instance variables for TransactionProxy
	 */

	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}

	/**
	 * Uses the same length-based matching as findPrototypeId, but here all four property names
	 * have different lengths. For example, "affiliation" has length 11 and maps to id 3.
	 */
	protected int findInstanceIdInfo(String s) {
		int id = 0;
		String X = null;
		switch (s.length()) {
			case 9 :
				X = "taxMicros";
				id = Id_taxMicros;
				break;
			case 11 :
				X = "affiliation";
				id = Id_affiliation;
				break;
			case 13 :
				X = "transactionID";
				id = Id_transactionID;
				break;
			case 14 :
				X = "shippingMicros";
				id = Id_shippingMicros;
				break;
		}
		if (X != null && X != s && !X.equals(s))
			id = 0;
		// A matched id is combined with the PERMANENT attribute, so these properties cannot be
		// deleted from the script side. An unmatched name stays 0.
		if (id != 0)
			id = instanceIdInfo(PERMANENT, id);
		return id;
	}

	/**
	 * Must stay the inverse of findInstanceIdInfo for ids 1 to 4.
	 */
	protected String getInstanceIdName(int id) {

		switch (id) {
			case Id_taxMicros :
				return "taxMicros";
			case Id_shippingMicros :
				return "shippingMicros";
			case Id_affiliation :
				return "affiliation";
			case Id_transactionID :
				return "transactionID";
			default :
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	protected Object getInstanceIdValue(int id, Scriptable start) {

		// Falls back to this instance when the receiver's chain holds no
		// TransactionProxyPrototype. The first match found walking up from start wins.
		TransactionProxyPrototype proto = this;
		// Search the prototype chain for the prototype that handles this get
		for(Scriptable p = start; p != null; p = p.getPrototype()) {
			if(p instanceof TransactionProxyPrototype) {
				proto = (TransactionProxyPrototype) p;
				break;
			}
		}

		// Returns the value that the matching getter_ method produces. The String properties come
		// back unconverted.
		switch (id) {
			case Id_taxMicros :
				return proto.getter_taxMicros();
			case Id_shippingMicros :
				return proto.getter_shippingMicros();
			case Id_affiliation :
				return proto.getter_affiliation();
			case Id_transactionID :
				return proto.getter_transactionID();
			default :
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value) {

		// Uses the same chain search as getInstanceIdValue, so reads and writes of one object
		// reach the same prototype and proxy.
		TransactionProxyPrototype proto = this;
		// Search the prototype chain for the prototype that handles this set
		for(Scriptable p = start; p != null; p = p.getPrototype()) {
			if(p instanceof TransactionProxyPrototype) {
				proto = (TransactionProxyPrototype) p;
				break;
			}
		}

		// Each case returns right after its setter. An unknown id throws, just as it does for
		// reads.
		switch (id) {
			case Id_taxMicros :
				proto.setter_taxMicros(value);
				return;
			case Id_shippingMicros :
				proto.setter_shippingMicros(value);
				return;
			case Id_affiliation :
				proto.setter_affiliation(value);
				return;
			case Id_transactionID :
				proto.setter_transactionID(value);
				return;
			default :
				throw new IllegalArgumentException(String.valueOf(id));
		}
	}

	@Override
	public String getClassName() {

		// Matches CLASS_TAG, which is also the tag that execIdCall checks on incoming functions.
		return CLASS_TAG;
	}

}
