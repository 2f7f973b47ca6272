/*
 * Names the authority, URIs, MIME types, tables and columns for user orders and the deals within
 * them. Order columns carry the COL_ORDER prefix and per-deal columns the COL_ORDER_DEALS prefix;
 * TABLE_USER_ORDERS and TABLE_USER_ORDER_DEALS name the two tables. PROJECTION_ALL_COLUMNS lists
 * seven names: the three order columns and four per-deal columns, leaving out COL_ORDER_DEALS_ID.
 */
package com.jalvono.allegiant.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The Class UserOrdersProviderConstants.
 */
public class UserOrdersProviderConstants implements BaseColumns {
    private UserOrdersProviderConstants() {
    }

    public static final String AUTHORITY = "com.jalvono.allegiant.provider.UserOrdersProvider";
    /**
     * Android's dir MIME form stands for a set of rows, and the item form below stands for a
     * single row.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.jalvono.allegiant.userOrder";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.jalvono.allegiant.userOrder";

    /**
     * Two paths under one authority: the plural userOrders and the singular userOrder.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/userOrders");
    public static final Uri CONTENT_URI_SINGLE_USER_ORDER = Uri.parse("content://" + AUTHORITY + "/userOrder");

    /**
     * Same string as COL_ORDERED_ON; with no direction given, SQL sorts ascending.
     */
    public static final String DEFAULT_SORT_ORDER = "orderedOn";

    // allegiant ids
    public static final String COL_ORDER_ID = "orderId";
    public static final String COL_ORDER_USER_ID = "userId";
    public static final String COL_ORDERED_ON = "orderedOn";
    /**
     * This is BaseColumns' _id, a different column from dealOrderId.
     */
    public static final String COL_ORDER_DEALS_ID = _ID;

    public static final String COL_ORDER_DEALS_ORDER_ID = "dealOrderId";
    /**
     * Same string as MyDealsProviderConstants.COL_DEAL_ID.
     */
    public static final String COL_ORDER_DEALS_DEAL_ID = "dealId";
    public static final String COL_ORDER_DEALS_CONFIRMATION_CODE = "confirmationCode";
    public static final String COL_ORDER_DEALS_TITLE = "title";

    // Table names
    public static final String TABLE_USER_ORDERS = "userOrders";
    public static final String TABLE_USER_ORDER_DEALS = "userOrdersDeals";

    public static final String[] PROJECTION_ALL_COLUMNS = { COL_ORDER_ID, COL_ORDER_USER_ID, COL_ORDERED_ON,
	    COL_ORDER_DEALS_ORDER_ID, COL_ORDER_DEALS_DEAL_ID, COL_ORDER_DEALS_CONFIRMATION_CODE, COL_ORDER_DEALS_TITLE };

}
