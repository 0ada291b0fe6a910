package org.appcelerator.titanium;

/**
 * Stand-in for the Titanium SDK's app info type: the getters that the app's generated AppInfo
 * gives.
 */
public interface ITiAppInfo
{
	String getDeployType();
	String getId();
	String getName();
	String getVersion();
	String getPublisher();
	String getUrl();
	String getCopyright();
	String getDescription();
	String getIcon();
	boolean isAnalyticsEnabled();
	String getGUID();
	boolean isFullscreen();
	boolean isNavBarHidden();
}
