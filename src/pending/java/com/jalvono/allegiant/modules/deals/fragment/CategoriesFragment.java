/*
 * Shows deal categories in the page deals/categories.html, reading them from CategoriesDao and
 * serializing them to JSON with Gson. onCreate must run first because updateData uses the Gson
 * instance it creates; loadData then returns the JSON string last built. CategoriesJSInterface is
 * the page's bridge to the activity, and no content URI or base data is supplied.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.dao.CategoriesDao;
import com.jalvono.allegiant.lib.fragments.DealFilterFrameWebviewFragment;
import com.jalvono.allegiant.modules.deals.jsinterface.CategoriesJSInterface;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.provider.CategoryProviderUtil;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;

import java.util.List;

public class CategoriesFragment extends DealFilterFrameWebviewFragment {

	protected final static String LOG_TAG = CategoriesFragment.class
			.getSimpleName();

	private String categoriesJsonStr;

	private CategoryProviderUtil categoryProviderUtil;
	private Gson gson;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gson = new Gson();
		categoryProviderUtil = new CategoryProviderUtil();
	}

	@Override public void onResume() {
		super.onResume();
		// Called on every resume, not only the first, so the refresh through the base class's
		// updateDataAndView happens each time the screen comes back.
		updateDataAndView();
	}

	@Override public String loadData() {
		return categoriesJsonStr;
	}

	@Override
	public void updateData() {
		CategoriesDao categoriesDao = new CategoriesDao(getActivity());
		// Replaces any earlier JSON; if the DAO returns an empty list, the string becomes "[]".
		categoriesJsonStr = gson.toJson(categoriesDao.getCategories());
	}

	private List<Deal> loadDealsFromProvider(Uri contentUri, String where, String[] selectionArgs)
	{
		// Query the matching rows from the database and create the item list
		Cursor cursor = getActivity().getContentResolver().query(contentUri,
				DealProviderConstants.PROJECTION_ALL_COLUMNS, 
				where, selectionArgs, "expiresOn ASC");

		DealProviderUtil util = new DealProviderUtil();
		List<Deal> dealItems = util.getContentElements(cursor);

		cursor.close();
		return dealItems;
	}


	@Override
	public String getFilename() {
		return "deals/categories.html";
	}

	@Override
	public Uri getContentUri() {
		// No content URI is given here, so the categories come only from CategoriesDao through
		// updateData.
		return null;
	}

	@Override
	public String getBaseData() {
		return null;
	}

	@Override
	public Object getJSInterface() {
		return new CategoriesJSInterface(getActivity());
	}

}
