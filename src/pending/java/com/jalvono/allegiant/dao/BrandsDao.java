/*
 * Looks up a single Brand by row id through the content resolver, converts the first row of the
 * returned cursor with BrandProviderUtil, and returns null when no row matches.
 */
package com.jalvono.allegiant.dao;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.jalvono.allegiant.modules.deals.model.Brand;
import com.jalvono.allegiant.provider.BrandProviderConstants;
import com.jalvono.allegiant.provider.BrandProviderUtil;

/**
 * Class for reading Brands from the local content provider.
 */
public class BrandsDao {

    private Context context;
    private BrandProviderUtil brandProviderUtil;

    public BrandsDao(Context context) {
        this.context = context;
        brandProviderUtil = new BrandProviderUtil();
    }

    public Brand getBrand(long id) {
        Log.d(getClass().getSimpleName(), "BrandsDao.getBrand(" + id + ")");

        // The id is appended as the last path segment, so id 42 yields CONTENT_URI/42 and the
        // provider narrows the query to that row without any selection arguments.
        Uri brandsUri = ContentUris.withAppendedId(BrandProviderConstants.CONTENT_URI, id);
        Cursor cursor = context.getContentResolver().query(brandsUri, null, null, null, null);
        Brand brand = null;
        if (cursor.moveToFirst()) {
            brand = brandProviderUtil.getContentElement(cursor);
        }
        cursor.close();

        return brand;
    }

}
