/*
 * Holds the app's own C2D_MESSAGE permission name, prefixed with its package id.
 */
package com.weldedex.horseandhoundcrosscountry;

@SuppressWarnings("all")
public final class Manifest
{
	public final static class permission
	{
		public final static String C2D_MESSAGE = "com.weldedex.horseandhoundcrosscountry.permission.C2D_MESSAGE";
	}
}
