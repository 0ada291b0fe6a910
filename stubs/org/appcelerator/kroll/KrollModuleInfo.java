package org.appcelerator.kroll;

/**
 * Stand-in for the Titanium SDK's module info: what the app declares of each module it bundles.
 */
public class KrollModuleInfo
{
	public final String name, id, guid, version, description, author, license, copyright;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright)
	{
		this.name = name;
		this.id = id;
		this.guid = guid;
		this.version = version;
		this.description = description;
		this.author = author;
		this.license = license;
		this.copyright = copyright;
	}
}
