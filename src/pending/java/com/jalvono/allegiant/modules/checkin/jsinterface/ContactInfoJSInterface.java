/*
 * Hands the contact info page's customer info JSON, unparsed, to the ContactInfoFragment found by
 * R.id.fragment_checkin_contact_info in the host activity.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.ContactInfoActivity;
import com.jalvono.allegiant.modules.checkin.fragment.ContactInfoFragment;

public class ContactInfoJSInterface extends AbstractJSInterface<ContactInfoActivity> {

	// constructor for the javascript interface
	public ContactInfoJSInterface(final Context context) {
		super(context);
	}
	// attempts to navigate to the payment info fragment
	public void navigateToPaymentInfo(final String customerInfoJson) {
		// With no activity attached the call is dropped and the JSON discarded; the script gets no
		// signal either way, since the method returns void.
		if (activity != null) {
			final ContactInfoFragment fragment = (ContactInfoFragment) activity.getSupportFragmentManager()
					.findFragmentById(R.id.fragment_checkin_contact_info);
			fragment.attemptToNavigateToPaymentInfo(customerInfoJson);
		}
	}
}
