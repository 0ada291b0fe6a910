package org.appcelerator.titanium;

/**
 * Stand-in for the Titanium SDK's stylesheet: the app's generated stylesheet adds nothing to it.
 */
public class TiStylesheet
{
}
