/*
 * Links the retrieve payment page to PaymentInfoRetrieveFragment with two routes: continuing to
 * the summary with the customer and credit card JSON, or going to new card entry with the customer
 * info JSON. Both forward their strings unparsed, look the fragment up again on each call, and do
 * nothing when no activity is attached.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.PaymentInfoRetrieveActivity;
import com.jalvono.allegiant.modules.checkin.fragment.PaymentInfoRetrieveFragment;

public class PaymentInfoRetrieveJSInterface extends AbstractJSInterface<PaymentInfoRetrieveActivity> {

	// constructor for the javascript interface
	public PaymentInfoRetrieveJSInterface(final Context context) {
		super(context);
	}
	// attempts to navigate to the summary page
	public void navigateToSummary(final String customerInfoCreditCardJson) {
		if (activity != null) {
			final PaymentInfoRetrieveFragment fragment = (PaymentInfoRetrieveFragment) activity
					.getSupportFragmentManager().findFragmentById(R.id.fragment_checkin_payment_info_retrieve);
			fragment.navigateToSummary(customerInfoCreditCardJson);
		}
	}
	// attempts to navigate to creating a new card for billing information
	public void navigateToBillingInformation(final String customerInfoJson) {
		if (activity != null) {
			final PaymentInfoRetrieveFragment fragment = (PaymentInfoRetrieveFragment) activity
					.getSupportFragmentManager().findFragmentById(R.id.fragment_checkin_payment_info_retrieve);
			// The bridge method speaks of billing information, but the fragment call it makes is
			// navigateToCreateNewCard.
			fragment.navigateToCreateNewCard(customerInfoJson);
		}
	}
}
