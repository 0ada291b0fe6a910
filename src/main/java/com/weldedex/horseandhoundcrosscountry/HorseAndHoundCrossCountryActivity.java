/*
 * Empty subclass that gives the app its own Titanium root activity type.
 */
package com.weldedex.horseandhoundcrosscountry;

@SuppressWarnings("all")
public final class HorseAndHoundCrossCountryActivity extends org.appcelerator.titanium.TiRootActivity
{
}
