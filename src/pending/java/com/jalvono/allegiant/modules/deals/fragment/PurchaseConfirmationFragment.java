/*
 * Builds the JSON for the purchase confirmation page from the activity's intent extras and the
 * locally stored deal. updateData decodes billingJsonData with Gson and looks up the deal by
 * dealId through DealsDao. When the deal is found, it puts that deal and its quantity into
 * single-element lists inside a PurchaseConfirmationJsonParam, together with the card data and a
 * fixed title, and serialises the result for loadData. When the deal is not found, it shows the
 * expired-deal error dialog and keeps the previous string, which starts empty. The JS interface is
 * also given this fragment.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.PurchaseConfirmationFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.dao.DealsDao;
import com.jalvono.allegiant.jsinterfaces.PurchaseConfirmationJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.BillingJsonData;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.PurchaseConfirmationJsonParam;

import java.util.ArrayList;
import java.util.List;

public class PurchaseConfirmationFragment extends AbstractWebviewFragment<PurchaseConfirmationFragmentActivity> {

	private String purchaseConfirmationString = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public String loadData() {
		return purchaseConfirmationString;
	}

	@Override
	public void updateData() {

		PurchaseConfirmationFragmentActivity activity = (PurchaseConfirmationFragmentActivity) getActivity();
		Gson gson = new Gson();

		String billingJsonDataString = getActivity().getIntent().getExtras().getString("billingJsonData");
		BillingJsonData billingJsonData = gson.fromJson(billingJsonDataString, BillingJsonData.class);

		// getLong returns 0 for an absent key, so a missing dealId looks up deal 0, and a missing
		// quantity becomes 0.
		long dealId = activity.getIntent().getExtras().getLong("dealId");
		long quantity = activity.getIntent().getExtras().getLong("quantity");
		DealsDao dealsDao = new DealsDao(activity);
		Deal deal = dealsDao.getDeal(dealId);

		if (deal != null) {
			// The param takes parallel lists, with the quantity at the same index as its deal;
			// here each list holds one element.
			List<Deal> deals = new ArrayList<Deal>();
			List<Long> quantities = new ArrayList<Long>();

			deals.add(deal);
			quantities.add(quantity);

			PurchaseConfirmationJsonParam purchaseConfirmation = new PurchaseConfirmationJsonParam();

			// Fall back to the token when no card number was entered
			if (billingJsonData.getNumber() == null || billingJsonData.getNumber().length() < 1) {
				purchaseConfirmation.setCardNumber(billingJsonData.getToken());
			} else {
				purchaseConfirmation.setCardNumber(billingJsonData.getNumber());
			}

			// The token is set as well, even when it was already used as the card number above.
			purchaseConfirmation.setToken(billingJsonData.getToken());
			purchaseConfirmation.setCardType(billingJsonData.getType());
			purchaseConfirmation.setCvv(billingJsonData.getCvv());
			purchaseConfirmation.setDeals(deals);
			purchaseConfirmation.setQuantities(quantities);

			purchaseConfirmation.setTitle("Purchase Confirmation");

			purchaseConfirmationString = gson.toJson(purchaseConfirmation);
		} else {
			// The expired-deal message is shown whenever DealsDao returns null for the id.
			String msg = getActivity().getString(R.string.toast_deal_expired);
			((BaseFragmentActivity) getActivity()).showErrorDialog(msg, true);
		}

	}

	@Override
	public String getFilename() {
		return "deals/purchase_confirmation.html";
	}

	@Override
	public Uri getContentUri() {
		return null;
	}

	@Override
	public String getBaseData() {
		return null;
	}

	@Override
	public AbstractJSInterface<PurchaseConfirmationFragmentActivity> getJSInterface() {
		return new PurchaseConfirmationJSInterface(getActivity(), this);
	}

}
