/*
 * Reads and writes deals through the content resolver: the featured and favorited lists, single
 * deals by id, remaining-quantity updates, and the favourite flag kept under
 * MyDealsProviderConstants. Featured deals come from the application's cache whenever that cache
 * is non-null, so the provider is queried only when it is null. Each method builds its URI from a
 * provider constant, with the deal id appended for single-row work, and the read methods hand the
 * rows to DealProviderUtil for conversion.
 */
package com.jalvono.allegiant.dao;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;
import com.jalvono.allegiant.provider.MyDealsProviderConstants;

import java.util.List;

/**
 * Class for reading and updating Deals in the local content provider.
 */
public class DealsDao {

    private final static String LOG_TAG = DealsDao.class.getSimpleName();

    private Context context;
    private DealProviderUtil dealProviderUtil;
    private AllegiantApplication application;

    public DealsDao(Context context) {
        this.context = context;
        dealProviderUtil = new DealProviderUtil();
        application = (AllegiantApplication) context.getApplicationContext();
    }

    public List<Deal> getFeaturedDeals() {
        List<Deal> list;
        // When the cache is set, its list is returned as it is and no query is made; this method
        // never fills the cache itself.
        if (application.getFeaturedDealsCache() == null) {
            Uri uri = DealProviderConstants.CONTENT_URI_FEATURED;
            Cursor cursor = context.getContentResolver().query(uri, DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
            cursor.moveToFirst();
            list = dealProviderUtil.getContentElements(cursor);
        } else {
            list = application.getFeaturedDealsCache();
        }
        return list;
    }

    public List<Deal> getMyDeals() {
        Uri uri = DealProviderConstants.CONTENT_URI_FAVORITED;
        Cursor cursor = context.getContentResolver().query(uri, DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
        cursor.moveToFirst();
        return dealProviderUtil.getContentElements(cursor);
    }

    public Deal getDeal(long dealId){
        Uri deleteUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
        Cursor cursor = context.getContentResolver().query(deleteUri, DealProviderConstants.PROJECTION_ALL_COLUMNS,
                null, null, null);
        Deal deal = null;

        // An empty cursor leaves deal null, so callers get null for an id that is not stored.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            deal = dealProviderUtil.getContentElement(cursor);
        }
        cursor.close();
        return deal;
    }

    public void decreaseRemainingQuantity(Deal deal, long quantity){
        ContentValues values = new ContentValues();
        // The new value comes from the Deal object passed in, not from a fresh read of the store:
        // remainingQuantity 10 and quantity 3 writes 7, even if the stored row holds something
        // else.
        values.put("remainingQuantity", deal.getRemainingQuantity() - quantity);
        Uri updateUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, deal.getId());
        context.getContentResolver().update(updateUri, values, null, null);

    }

    public void removeFromMyDeals(long id){
        Log.v(LOG_TAG, String.format("Deal %d removed from favourites", id));

        Uri uri = ContentUris.withAppendedId(MyDealsProviderConstants.CONTENT_URI, id);
        context.getContentResolver().delete(uri, null, null);

    }

    public void addToMyDeals(long id){
        Log.v(LOG_TAG, String.format("Deal %d added to favourites", id));

        ContentValues cv = new ContentValues();
        // The row stores dealId and favorited set to 1, and the same id is also appended to the
        // insert URI.
        cv.put("dealId", id);
        cv.put("favorited", 1);

        Uri uri = ContentUris.withAppendedId(MyDealsProviderConstants.CONTENT_URI, id);
        context.getContentResolver().insert(uri, cv);

    }
}
