/*
 * Shared constants naming bundle files and directories and the app's private files directory, plus
 * one boolean switch.
 */
package com.jalvono.allegiant.lib.data;

public interface AllegiantConstants {
	public static	final	String DATA_SUCCESSFULLY_INSTALLED	=	"use_local_data";
	
	public static	final	String HTML_WEBSITE_FILENAME	=	"html";
	public static	final	String FILESYSTEM_STORAGE		=	"/data/data/com.jalvono.allegiant/files/";
	/**
	 * Same directory as FILESYSTEM_STORAGE, written as a file URL; both end with a slash so a file
	 * name can be appended directly.
	 */
	public static final String FILESYSTEM_STORAGE_URL		= "file:///data/data/com.jalvono.allegiant/files/";
	public static	final	String IMAGES_WEBSITE_FILENAME  = "images";
	public static	final	String SHARED_PREFERENCE_FILENAME	=	"shared_prefs";
	public static final boolean	UseStubLauncher	=	false;
	
	public static	final	String	MOBILE_BUNDLE_FILENAME	=	"mobile-bundle.zip";
}
