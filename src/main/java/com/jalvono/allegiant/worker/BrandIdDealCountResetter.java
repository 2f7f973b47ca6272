/*
 * For each row in the brand provider, counts the rows in the deal provider whose brandId matches,
 * then writes that number into the brand's dealCount column. updateBrandDealCount runs in two
 * passes: all counts are first read into a list with every cursor closed, and only then is one
 * update issued per brand URI.
 */
package com.jalvono.allegiant.worker;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalvono.allegiant.provider.BrandProviderConstants;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.util.LoggerManager;

import java.util.ArrayList;
import java.util.List;

public class BrandIdDealCountResetter {

    private static final String LOG_TAG = BrandIdDealCountResetter.class.getSimpleName();

    private Context context;

    public BrandIdDealCountResetter(Context context) {
        this.context = context;
    }

    public void updateBrandDealCount() {
        List<BrandIdDealCount> brandDealsDealCount = getBrandDealCount();
        updateBrandIdDealCount(brandDealsDealCount);
    }

    private List<BrandIdDealCount> getBrandDealCount() {
        LoggerManager.log(LOG_TAG, "getBrandDealCount");
        ContentResolver cr = context.getContentResolver();
        String[] projection = new String[] { "_id" };
        // One args array is reused across the loop, and slot 0 is overwritten with each brand's id
        // before its deal query.
        String[] selectionArgs = { "" };
        List<BrandIdDealCount> brandDealsDealCount = new ArrayList<BrandIdDealCount>();

        long brandId;
        int brandIdIdx;
        Cursor brandsById = cr.query(BrandProviderConstants.CONTENT_URI, projection, null, null, null);
        while (brandsById.moveToNext()) {
            brandIdIdx = brandsById.getColumnIndex("_id");
            brandId = brandsById.getLong(brandIdIdx);
            String selection = "brandId = ?";
            selectionArgs[0] = Long.toString(brandId);
            Cursor dealsForBrand = cr.query(DealProviderConstants.CONTENT_URI, null, selection, selectionArgs, null);
            // moveToFirst is false when no deals match, so the brand still gets an entry with
            // count 0. For example, brand 7 with three matching deals gives (7, 3), while a brand
            // with none is reset to 0.
            if (dealsForBrand.moveToFirst() == true) {
                brandDealsDealCount.add(new BrandIdDealCount(brandId, dealsForBrand.getCount()));
                LoggerManager.log(LOG_TAG, "brandId: " + brandId + " has '" + dealsForBrand.getCount() + "' linked to it");
            }
            else {
                brandDealsDealCount.add(new BrandIdDealCount(brandId, 0));
            }
            dealsForBrand.close();
        }
        brandsById.close();

        return brandDealsDealCount;
    }

    private void updateBrandIdDealCount(List<BrandIdDealCount> brandDealDealCounts) {
        LoggerManager.log(LOG_TAG, "updateBrandIdDealCount(" + brandDealDealCounts + ")");
        ContentResolver cr = context.getContentResolver();
        // A single ContentValues is reused; each put replaces the dealCount key, so every update
        // carries only the current brand's count.
        ContentValues values = new ContentValues();
        for (BrandIdDealCount brandIdDealCount : brandDealDealCounts) {
            Uri brandUri = ContentUris.withAppendedId(BrandProviderConstants.CONTENT_URI, brandIdDealCount.id);
            int dealCount = brandIdDealCount.count;
            values.put("dealCount", dealCount);
            int updateDealResult = cr.update(brandUri, values, null, null);
            // A result of 1 means exactly one brand row matched the id URI; any other row count is
            // logged as failed.
            LoggerManager.log(LOG_TAG, "New dealCount of '" + dealCount + "' update to deal with Uri '" + brandUri + "'  " + (updateDealResult == 1 ? "was successful" : "failed"));
        }
    }

    /**
     * Carries one brand id and its deal count from the read pass to the write pass; toString feeds
     * the list log in updateBrandIdDealCount.
     */
    private class BrandIdDealCount {
        public long id;
        public int count;
        public BrandIdDealCount(long id, int count) {
            this.id = id;
            this.count = count;
        }

        public String toString() {
            StringBuffer s = new StringBuffer();
            s.append("brandId: " + id);
            s.append(", dealCount: " + count);
            return s.toString();
        }

    }
}
