package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the Titanium SDK's script runtime, on Rhino: it runs the app's scripts in one
 * global scope, where require(id) gives the module registered under that id, one object per
 * runtime.
 */
public class RhinoRuntime extends KrollRuntime
{
	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new HashMap<>();
	private final Map<String, Scriptable> modules = new HashMap<>();
	private Scriptable globalScope;

	public static Scriptable getGlobalScope()
	{
		return ((RhinoRuntime) getInstance()).globalScope;
	}

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	@Override
	public void runScript(String source, String filename)
	{
		Context cx = Context.enter();
		try {
			if (globalScope == null) {
				// Only the standard objects and require go in the global scope, whereas Titanium's
				// runtime also gives scripts its Ti and Titanium namespaces.
				globalScope = cx.initStandardObjects();
				ScriptableObject.putProperty(globalScope, "require", new LambdaFunction(globalScope, "require", 1,
					(context, scope, thisObj, args) -> require(Context.toString(args[0]))));
			}
			cx.evaluateString(globalScope, source, filename, 1, null);
		} finally {
			Context.exit();
		}
	}

	private Scriptable require(String id)
	{
		Scriptable module = modules.get(id);
		if (module == null) {
			// Only ids registered through addExternalModule resolve here, unlike Titanium, whose
			// require also loads a CommonJS script from the app's Resources.
			Class<? extends KrollExternalModule> bootstrap = externalModules.get(id);
			if (bootstrap == null) {
				throw Context.reportRuntimeError("Requested module not found: " + id);
			}
			try {
				Class<? extends Proxy> prototypeClass = bootstrap.getDeclaredConstructor().newInstance().getModulePrototype();
				module = KrollBindings.getSharedPrototype(prototypeClass).jsConstructor(globalScope, new Object[0]);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			modules.put(id, module);
		}
		return module;
	}

	@Override
	public void dispose()
	{
		modules.clear();
		globalScope = null;
		KrollGeneratedBindings.dispose();
	}
}
