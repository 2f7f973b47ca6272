/*
 * Passes the customer and credit card JSON from the add payment page, unparsed, to
 * PaymentInfoAddFragment.navigateToSummary, found by its layout id in the host activity.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.PaymentInfoAddActivity;
import com.jalvono.allegiant.modules.checkin.fragment.PaymentInfoAddFragment;

public class PaymentInfoAddJSInterface extends AbstractJSInterface<PaymentInfoAddActivity> {

	public PaymentInfoAddJSInterface(final Context context) {
		super(context);
	}
	// allows the user to navigate to the summary fragment
	public void navigateToSummary(final String customerInfoCreditCardJson) {
		// Without an attached activity the request is dropped and the JSON discarded.
		if (activity != null) {
			final PaymentInfoAddFragment fragment = (PaymentInfoAddFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_checkin_payment_info_add);
			fragment.navigateToSummary(customerInfoCreditCardJson);
		}
	}
    
}
