/*
 * Forwards the summary page's request to finish the purchase to PurchaseSummaryFragment, passing
 * the flight, cart, user and card JSON string unparsed.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseSummaryActivity;
import com.jalvono.allegiant.modules.checkin.fragment.PurchaseSummaryFragment;

public class PurchaseSummaryJSInterface extends AbstractJSInterface<PurchaseSummaryActivity> {

	public PurchaseSummaryJSInterface(final Context context) {
		super(context);
	}
	
	public void navigateToPurchaseCompleted(final String updateFlightCartUserCreditCardsJsonData) {
		// With no activity attached nothing happens, and the script is not told, since the method
		// returns void.
		if (activity != null) {
			final PurchaseSummaryFragment fragment = (PurchaseSummaryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_purchase_summary);
			fragment.navigateToPurchaseCompleted(updateFlightCartUserCreditCardsJsonData);
		}
	}

}
