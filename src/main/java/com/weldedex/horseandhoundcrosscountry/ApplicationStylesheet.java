/*
 * Empty subclass that gives the app its own Titanium stylesheet type.
 */
package com.weldedex.horseandhoundcrosscountry;

@SuppressWarnings("all")
public final class ApplicationStylesheet extends org.appcelerator.titanium.TiStylesheet
{
}
