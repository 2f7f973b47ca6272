/*
 * Writes deal rows through the Android content resolver: it sets the active flag on single deals
 * or on every deal a summary marks as deactivated, deletes all deals, and bulk-inserts a list of
 * deals. The resolver is taken once from the injected context and reused by every method.
 */
package com.jalvono.allegiant.modules.deals.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.inject.Inject;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealSummary;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;
import com.jalvono.allegiant.util.LoggerManager;

import java.util.List;

/**
 * Interface to the Deals provider.
 */
public class DatabaseUtil {
	private static final String LOG_TAG = DatabaseUtil.class.getSimpleName();
	private ContentResolver contentResolver;

	@Inject
	public DatabaseUtil(Context c) {
		contentResolver = c.getContentResolver();
	}

	/**
	 * Calls deactivateDeal once per entry, so each deal is a separate update; entries with id 0
	 * are skipped there.
	 */
	public void deactivateDeals(DealsSummary dealsSummary) {
		for (DealSummary dealSummary : dealsSummary.getDeactivatedDeals()) {
			deactivateDeal(dealSummary.getId());
		}
	}
	
	public void activateDeal(long dealId) {
		// An id of 0 is ignored without logging, so nothing is written for it.
		if (dealId != 0) {
			ContentValues values = new ContentValues();
			values.put("active", true);

			// The item URI is the content URI with the id appended as its last path segment, e.g.
			// id 42 gives ".../42", so only that row is updated.
			Uri dealUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
			// No selection is passed, so the URI alone chooses the row; a result of 0 means no row
			// had that id.
			int rows = contentResolver.update(dealUri, values, null, null);
			if (rows > 0) {
				LoggerManager.log(LOG_TAG, "Activated deal with id '" + dealId + "'");
			} else {
				LoggerManager.log(LOG_TAG, "Failed to activate dealId  with id '" + dealId + "' because it didn't exist");
			}
		}
	}

	public void deactivateDeal(long dealId) {
		if (dealId != 0) {
			ContentValues values = new ContentValues();
			values.put("active", false);

			Uri dealUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
			int rows = contentResolver.update(dealUri, values, null, null);
			if (rows > 0) {
				LoggerManager.log(LOG_TAG, "Deactivated deal with id '" + dealId + "'");
			} else {
				LoggerManager.log(LOG_TAG, "Failed to deactivate dealId  with id '" + dealId + "' because it didn't exist");
			}
		}
	}

	public void purgeDeals() {
		// No selection is passed, so every row behind the all-deals URI is removed.
		contentResolver.delete(DealProviderConstants.CONTENT_URI_ALL_DEALS, null, null);
	}

	public int injectDealsIntoDb(List<Deal> deals) {
		int numRowsInserted = 0;

		try {
			LoggerManager.log(LOG_TAG, "Inserting deals into the database");

			final DealProviderUtil dealFactory = new DealProviderUtil();
			// One ContentValues per deal, all sent in a single bulkInsert call.
			final ContentValues[] values = dealFactory.getContentValues(deals);

			numRowsInserted = contentResolver.bulkInsert(DealProviderConstants.CONTENT_URI, values);

			LoggerManager.log(LOG_TAG, "Inserted " + numRowsInserted + " deals into the database");
		} catch (Exception e) {
			e.printStackTrace();
			numRowsInserted = 0;
		}

		return numRowsInserted;
	}
}
