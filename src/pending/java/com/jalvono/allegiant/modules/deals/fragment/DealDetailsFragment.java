/*
 * Shows one deal in deals/deal_details.html: updateData reads the deal id from the activity
 * intent's "dealId" extra, queries the deal provider for that row and keeps it as a JSON list for
 * loadData. getContentUri builds the row URI from dealId, so every query here depends on
 * updateData having set it; until then dealId is 0. On resume and whenever the base class reports
 * a content change, the row is re-queried, and if it is gone the host shows the deal-expired
 * message in an error dialog.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.DealDetailsFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.jsinterfaces.DealDetailsJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;

import java.util.List;

public class DealDetailsFragment extends AbstractWebviewFragment<DealDetailsFragmentActivity> {

	private Gson gson;

	private DealProviderUtil dealProviderUtil;

	private long dealId;

	public long getDealId() {
		return dealId;
	}

	private String dealsJsonStr;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gson = new Gson();
		dealProviderUtil = new DealProviderUtil();
	}

	@Override public void onResume() {
		super.onResume();

		// If the deal is no longer available show a dialog.
		if (!doesDealStillExists()) {
			String sToastTest = getActivity().getApplicationContext().getString(R.string.toast_deal_expired);
			((BaseFragmentActivity) getActivity()).showErrorDialog(sToastTest, true);
		}
	}

	@Override public String loadData() {
		return dealsJsonStr;
	}

	@Override
	public void updateData() {
		Bundle intentBundle = getActivity().getIntent().getExtras();
		// Bundle.getLong returns 0 when the extra is absent, which makes every later query use the
		// URI ending in /0.
		dealId = intentBundle.getLong("dealId");

		List<Deal> dealItems = loadDealsFromProvider();
		// Always a JSON array even for a single deal: one row gives "[{...}]", and a row that no
		// longer exists gives "[]".
		dealsJsonStr = gson.toJson(dealItems);
	}

	protected List<Deal> loadDealsFromProvider()
	{
		// Query the current deal and create the item list
		Cursor cursor = getActivity().getContentResolver().query(getContentUri(), DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);

		List<Deal> dealItems = this.dealProviderUtil.getContentElements(cursor);

		return dealItems;
	}

	@Override
	public String getFilename() {
		return "deals/deal_details.html";
	}

	@Override
	public Uri getContentUri() {
		// Example: with dealId 42 the URI is CONTENT_URI with /42 appended, selecting that one
		// deal's row.
		return ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
	}

	@Override
	public String getBaseData() {
		return null;
	}

	@Override
	public AbstractJSInterface<DealDetailsFragmentActivity> getJSInterface() {
		return new DealDetailsJSInterface(getActivity());
	}

	@Override protected void contentObserverOnChange(boolean selfChange) {
		super.contentObserverOnChange(selfChange);

		// Skipped while the activity is finishing, so no dialog is raised on a screen that is
		// closing.
		if (!getActivity().isFinishing()) 
		{
			ContentResolver cr = getActivity().getContentResolver();
			Cursor deletedDeal = cr.query(getContentUri(), null, null, null, null);
			// No rows for the deal's URI means it was deleted or expired from the provider.
			if (deletedDeal.getCount() == 0) {
				String sToastTest = getActivity().getString(R.string.toast_deal_expired);
				((BaseFragmentActivity) getActivity()).showErrorDialog(sToastTest, true);
			}
			deletedDeal.close();
		}
	}

	protected boolean doesDealStillExists() {

		ContentResolver cr = getActivity().getContentResolver();
		Cursor cursor = cr.query(getContentUri(), null, null, null, null);
		// The same row test as the observer path, returning true when at least one row matches.
		boolean doesExist = cursor.getCount() > 0;
		cursor.close();

		return doesExist;
	}
}
