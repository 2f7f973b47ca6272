/*
 * Names the authority, base URI, item MIME type and columns that MyDealsProvider and its callers
 * share. PROJECTION_MAP_ALL_COLUMNS maps each of the three columns to itself, so the provider's
 * query builder accepts only those names in a projection.
 */
package com.jalvono.allegiant.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashMap;

/**
 * The Class MyDealsProviderConstants.
 */
public class MyDealsProviderConstants implements BaseColumns {
    private MyDealsProviderConstants() {
    }

    public static final String AUTHORITY = "com.jalvono.allegiant.provider.MyDealsProvider";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.jalvono.allegiant.mydeals";
    /**
     * Appending an id gives mydeals/<id>, the only shape the provider's matcher accepts.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/mydeals");

    public static final String COL_DEAL_ID = "dealId";
    public static final String COL_FAVORITED = "favorited";

    /**
     * _ID comes from BaseColumns and is the name _id.
     */
    public static final String[] PROJECTION_ALL_COLUMNS = { _ID, COL_DEAL_ID,
	    COL_FAVORITED };
    public static final HashMap<String, String> PROJECTION_MAP_ALL_COLUMNS = new HashMap<String, String>();
    static {
	PROJECTION_MAP_ALL_COLUMNS.put(_ID, _ID);
	PROJECTION_MAP_ALL_COLUMNS.put(COL_DEAL_ID, COL_DEAL_ID);
	PROJECTION_MAP_ALL_COLUMNS.put(COL_FAVORITED, COL_FAVORITED);
    }
}
