package ti.barcode;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.runtime.rhino.Proxy;

/**
 * Stand-in for the barcode module's bootstrap: the module can't be had here, so require gives a
 * plain module object.
 */
public class BarcodeBootstrap implements KrollExternalModule
{
	public Class<? extends Proxy> getModulePrototype()
	{
		return KrollModulePrototype.class;
	}
}
