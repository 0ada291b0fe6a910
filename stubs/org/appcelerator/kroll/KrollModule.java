package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Titanium SDK's module proxy: the Java side of a module object, and the keeper
 * of the app's custom modules' info.
 */
public class KrollModule extends KrollProxy
{
	private static final List<KrollModuleInfo> customModuleInfo = new ArrayList<>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfo.add(info);
	}
}
