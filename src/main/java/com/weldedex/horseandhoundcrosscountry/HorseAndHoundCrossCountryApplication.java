/*
 * Starts the Titanium app. onCreate installs the app info and asset decryptor, then registers
 * three native modules by id on a new V8 runtime. It starts the Kroll runtime on that runtime,
 * sets the stylesheet and records descriptive info for each module.
 */
package com.weldedex.horseandhoundcrosscountry;

import org.appcelerator.titanium.TiRootActivity;

@SuppressWarnings("all")
public final class HorseAndHoundCrossCountryApplication extends org.appcelerator.titanium.TiApplication
{
	private static final String TAG = "HorseAndHoundCrossCountryApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Assigns the inherited appInfo field before postAppInfo, which follows it.
		appInfo = new HorseAndHoundCrossCountryAppInfo(this);
		postAppInfo();
		org.appcelerator.kroll.util.KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		org.appcelerator.kroll.runtime.v8.V8Runtime v8runtime = new org.appcelerator.kroll.runtime.v8.V8Runtime();
		// Each id string is tied to its bootstrap class, and all three are added before
		// KrollRuntime.init receives the runtime.
		v8runtime.addExternalModule("ti.barcode", ti.barcode.BarcodeBootstrap.class);
		v8runtime.addExternalModule("com.calrinex.google.analytics", com.calrinex.google.analytics.GoogleAnalyticsBootstrap.class);
		v8runtime.addExternalModule("ti.urbanairship", ti.urbanairship.UrbanAirshipBootstrap.class);
		org.appcelerator.kroll.KrollRuntime.init(this, v8runtime);
		stylesheet = new ApplicationStylesheet();
		postOnCreate();
		// These entries hold metadata only, and they are recorded after postOnCreate.
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
			"barcode",
			"ti.barcode",
			"fe2e658e-0eaf-44a6-b6d1-c074d6b986a3",
			"2.3.4",
			"Lets you process 1D/2D barcodes.",
			"Alex Sample & Jordan Sample",
			"Apache License, Version 2.0",
			"Copyright (c) 2010-2013 by Appcelerator, Inc."
		));
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
			"google_analytics",
			"com.calrinex.google.analytics",
			"72580971-b177-4fba-b0ac-49cbfa7fc23c",
			"2.1",
			"Google Analytics",
			"Casey Sample",
			"MIT",
			"Copyright (c) 2011 by Casey Sample"
		));
		// Of the three modules, only this one gets an app-create call with the application.
		ti.modules.titanium.urbanairship.UrbanAirshipModule.onAppCreate(this);
		org.appcelerator.kroll.KrollModule.addCustomModuleInfo(new org.appcelerator.kroll.KrollModuleInfo(
			"urbanairship",
			"ti.urbanairship",
			"d00fbe22-e01d-4ca5-b11b-133155320625",
			"2.3.2",
			"Urban Airship module for push notifications",
			"Jordan Sample",
			"Apache License, Version 2.0",
			"Copyright (c) 2010-2013 by Appcelerator, Inc."
		));
	}

	/**
	 * The empty body means no module verification runs here for the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
