/*
 * Feeds the deal-quantity page with the selected deal, read from the deal content provider, and
 * the maximum quantity passed in the intent. onActivityCreated reads dealId and maxQuantity from
 * the extras before calling super. updateData then queries the provider through the deal's URI and
 * builds an object with a deals member and a quantities member.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.PurchaseDealQuantityFragmentActivity;
import com.jalvono.allegiant.jsinterfaces.PurchaseDealQuantityJSInterface;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.MaxOrderQuantity;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;
import com.jalvono.allegiant.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDealQuantityFragment extends AbstractWebviewFragment<PurchaseDealQuantityFragmentActivity> {

	private Gson gson;
	private DealProviderUtil dealProviderUtil;
	private List<MaxOrderQuantity> maxQuantities;
	private long mDealId;

	private String dealJsonStr;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gson = new Gson();
		dealProviderUtil = new DealProviderUtil();
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		// The extras are read before super.onActivityCreated, so mDealId and maxQuantities are
		// already set if the base class calls updateData or getContentUri there.
		Intent intent = getActivity().getIntent();
		Bundle bundle = intent.getExtras();
		mDealId = bundle.getLong("dealId");
		maxQuantities = new ArrayList<MaxOrderQuantity>();
		// The maximum is wrapped in a list so that it serialises as a JSON array, like the deals
		// member.
		maxQuantities.add(new MaxOrderQuantity(bundle.getLong("maxQuantity")));
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public String loadData() {
		return dealJsonStr;
	}

	@Override
	public void updateData() {

		StringBuilder buffer = new StringBuilder();

		List<Deal> deals = this.loadDealsFromProvider();

		// Result shape: braces around the deals member, a comma, then the quantities member, each
		// produced by JsonUtil.jsonData from a Gson array.
		buffer.append("{");
		buffer.append(JsonUtil.jsonData("deals", gson.toJson(deals)));

		String maxQuantityObject = JsonUtil.jsonData("quantities", gson.toJson(maxQuantities));

		buffer.append(", ").append(maxQuantityObject);

		buffer.append("}");

		dealJsonStr = buffer.toString();
	}

	@Override
	public String getFilename() {
		return "deals/deal_quantity.html";
	}

	@Override
	public Uri getContentUri() {
		// Single-row URI made from the provider's content URI with the deal id appended; for
		// example, id 7 adds /7.
		return ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, mDealId);
	}

	@Override
	public String getBaseData() {
		return null;
	}

	protected List<Deal> loadDealsFromProvider() {
		// Queries all columns with no selection, arguments or sort order; DealProviderUtil turns
		// the cursor into Deal objects.
		Cursor cursor = getActivity().getContentResolver().query(getContentUri(),
				DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
		return dealProviderUtil.getContentElements(cursor);
	}

	@Override
	public AbstractJSInterface<PurchaseDealQuantityFragmentActivity> getJSInterface() {
		return new PurchaseDealQuantityJSInterface(getActivity());
	}

}
