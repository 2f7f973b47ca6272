/*
 * Holds the column names, MIME types, default sort and content URI shared by BrandProvider and its
 * callers, in a class that cannot be instantiated; _ID comes from BaseColumns.
 */
package com.jalvono.allegiant.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * This class stores all of the BrandProvider column names, and the pertinent
 * "types" required for getType().
 */

public class BrandProviderConstants implements BaseColumns {

	/**
	 * URIs sent to BrandProvider must use this authority, because its UriMatcher is registered
	 * with this value.
	 */
	public static final String AUTHORITY = "com.jalvono.allegiant.provider.BrandProvider";
	public static final String COL_TITLE = "name";
	public static final String COL_IMAGE_URL = "imageUrl";
	public static final String COL_DEAL_COUNT = "dealCount";
	public static final String COL_LAST_UPDATE = "lastUpdate";
	public static final String COL_PRIORITY_ORDER = "priorityOrder";

	/**
	 * Returned by getType: the dir type for the table URI and the item type for a single-row URI.
	 */
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.jalvono.allegiant.brand";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.jalvono.allegiant.brand";

	/**
	 * The default sort order for this table
	 */
	public static final String DEFAULT_SORT_ORDER = COL_PRIORITY_ORDER + " DESC";
	/**
	 * TABLE_BRANDS is a compile-time constant, so reading it here does not trigger BrandProvider's
	 * static initializer.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BrandProvider.TABLE_BRANDS);

	/**
	 * Lists the columns in the same order as the bulkInsert column list.
	 */
	public static final String[] PROJECTION_ALL_COLUMNS = new String [] 
	                                                     { 
		_ID,
		COL_TITLE, 
		COL_IMAGE_URL,
		COL_DEAL_COUNT,
		COL_LAST_UPDATE,
		COL_PRIORITY_ORDER
	                                                     };

	private BrandProviderConstants()
	{
	}
}
