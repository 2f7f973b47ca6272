/*
 * Gives the purchase receipt page a way back to flight details through PurchaseReceiptFragment,
 * and a deals button that calls ViewDealsUtil with the host activity.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseReceiptActivity;
import com.jalvono.allegiant.modules.checkin.fragment.PurchaseReceiptFragment;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;

public class PurchaseReceiptJSInterface extends AbstractJSInterface<PurchaseReceiptActivity> {

	public PurchaseReceiptJSInterface(final Context context) {
		super(context);
	}
	// navigates to the flight details fragment
	public void navigateToFlightDetails(final String updateFlightCartUserCreditCardsJson) {
		// The flight, cart, user and card JSON from the script is dropped; only the navigation
		// itself is requested, and only with an activity attached.
		if (activity != null) {
			final PurchaseReceiptFragment fragment = (PurchaseReceiptFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_purchase_receipt);
			fragment.navigateToFlightDetails();
		}
	}
    
    public void dealsButtonTouchEnd(){
        ViewDealsUtil.viewDeals(activity);
    }
}
