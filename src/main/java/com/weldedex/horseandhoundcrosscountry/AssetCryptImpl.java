/*
 * readAsset returns null for every path, so this class never supplies any asset content.
 */
package com.weldedex.horseandhoundcrosscountry;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt. The project ships no encrypted asset, so it holds none and decodes
 * nothing: every asset is read plain.
 */
@SuppressWarnings("all")
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	public String readAsset(String path)
	{
		return null;
	}
}
