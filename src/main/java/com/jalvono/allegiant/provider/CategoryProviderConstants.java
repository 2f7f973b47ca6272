/*
 * Names the columns of the categories table along with its MIME types, default sort and content
 * URI, in a class that cannot be instantiated and takes _ID from BaseColumns.
 */
package com.jalvono.allegiant.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * This class stores all of the CategoryProvider column names, and the pertinent
 * "types" required for getType().
 */

public class CategoryProviderConstants implements BaseColumns {

	/**
	 * Taken from CategoryProvider's fully qualified class name, so moving or renaming that class
	 * changes the authority and CONTENT_URI.
	 */
	public static final String AUTHORITY = CategoryProvider.class.getName();
	public static final String COL_TITLE = "name";
	public static final String COL_IMAGE_URL = "imageUrl";
	public static final String COL_LAST_UPDATE = "lastUpdate";
	public static final String COL_PRIORITY_ORDER = "priorityOrder";

	/**
	 * Returned by getType: the dir type for the table and the item type for one row.
	 */
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.jalvono.allegiant.category";
	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.jalvono.allegiant.category";

	/**
	 * The default sort order for this table
	 */
	public static final String DEFAULT_SORT_ORDER = COL_PRIORITY_ORDER + " DESC";

	/**
	 * Neither the class literal nor the constant table name triggers CategoryProvider's static
	 * initializer.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + CategoryProvider.TABLE_CATEGORIES);

	/**
	 * Lists the columns in the order used by bulkInsert.
	 */
	public static final String[] PROJECTION_ALL_COLUMNS = new String [] 
	                                                     { 
		_ID,
		COL_TITLE, 
		COL_IMAGE_URL,
		COL_LAST_UPDATE,
		COL_PRIORITY_ORDER
	                                                     };

	private CategoryProviderConstants()
	{
		
	}
}
