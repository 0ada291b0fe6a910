package org.appcelerator.kroll.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Titanium SDK's asset reader: an asset is asked of the app's AssetCrypt first,
 * and read plain from the app's assets when the AssetCrypt has none for it.
 */
public final class KrollAssetHelper
{
	/** Gives the decoded text of an encrypted asset, or null when it holds none for the path. */
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	public static String readAsset(AssetManager assets, String path)
	{
		String source = (assetCrypt == null) ? null : assetCrypt.readAsset(path);
		if (source != null) {
			return source;
		}
		try (InputStream in = assets.open(path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
