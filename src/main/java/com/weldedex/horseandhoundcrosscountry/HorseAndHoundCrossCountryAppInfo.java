/*
 * Reports fixed metadata about the app to Titanium through the ITiAppInfo getters, each of which
 * returns a literal, so changing a value means editing it here. The constructor ignores the
 * application it receives, and no state is kept between calls.
 */
package com.weldedex.horseandhoundcrosscountry;

@SuppressWarnings("all")
public final class HorseAndHoundCrossCountryAppInfo implements org.appcelerator.titanium.ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public HorseAndHoundCrossCountryAppInfo(org.appcelerator.titanium.TiApplication app)
	{
	}
	
	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "com.weldedex.horseandhoundcrosscountry";
	}
	public String getName() {
		return "Horse and Hound Cross Country";
	}
	public String getVersion() {
		return "1.0";
	}
	public String getPublisher() {
		return "examplepublisher";
	}
	public String getUrl() {
		return "http://www.examplepublisher.example";
	}
	public String getCopyright() {
		return "2013 by examplepublisher";
	}
	public String getDescription() {
		return "not specified";
	}
	public String getIcon() {
		return "appicon.png";
	}
	/**
	 * Analytics is reported as enabled unconditionally.
	 */
	public boolean isAnalyticsEnabled() {
		return true;
	}
	public String getGUID() {
		return "YOUR_APP_GUID";
	}
	public boolean isFullscreen() {
		return false;
	}

	/**
	 * The navigation bar is reported hidden even though the window is not fullscreen.
	 */
	public boolean isNavBarHidden() {
		return true;
	}
}
