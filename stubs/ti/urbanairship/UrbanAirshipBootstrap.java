package ti.urbanairship;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.runtime.rhino.Proxy;

/**
 * Stand-in for the push module's bootstrap: the module can't be had here, so require gives a
 * plain module object.
 */
public class UrbanAirshipBootstrap implements KrollExternalModule
{
	public Class<? extends Proxy> getModulePrototype()
	{
		return KrollModulePrototype.class;
	}
}
