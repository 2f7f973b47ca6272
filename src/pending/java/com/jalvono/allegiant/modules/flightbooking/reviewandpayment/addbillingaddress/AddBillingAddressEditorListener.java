/*
 * Dispatches TextView editor actions by selector: values 0 through 3 go to four static
 * AddBillingAddressFragment handlers that take the fragment as their first argument, and any other
 * value goes to PaymentMethodFragment's name-field handler.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jalvono.allegiant.lib.fragments.BaseFragment;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodFragment;

/**
 * Shared editor-action listener; the selector picks which fragment handler receives the action.
 */
public final class AddBillingAddressEditorListener implements TextView.OnEditorActionListener {

    public final int selector;
    /**
     * Typed as BaseFragment and cast per branch; a selector of 0 to 3 needs an
     * AddBillingAddressFragment and any other value a PaymentMethodFragment, or the cast throws.
     */
    public final BaseFragment fragment;

    public AddBillingAddressEditorListener(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Whatever the chosen handler returns goes back to Android, where true means the action
        // was consumed.
        switch (selector) {
            case 0:
                return AddBillingAddressFragment.handleMiddleNameSuffixAction((AddBillingAddressFragment) fragment, view, actionId, event);
            case 1:
                return AddBillingAddressFragment.handleLastNameCountryAction((AddBillingAddressFragment) fragment, view, actionId, event);
            case 2:
                return AddBillingAddressFragment.handleLastNameStateAction((AddBillingAddressFragment) fragment, view, actionId, event);
            case 3:
                return AddBillingAddressFragment.handleZipCodePrefixAction((AddBillingAddressFragment) fragment, view, actionId, event);
            default:
                return ((PaymentMethodFragment) fragment).onNameFieldEditorAction(view, actionId, event);
        }
    }
}
