/*
 * Holds an edit text, a min-length string, an error layout and a blank-error flag, and on each
 * focus change passes them to a name validator chosen by selector.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.lib.fragments.BaseFragment;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit.TravelerInformationEditFragment;

/**
 * Shared focus-change listener; the selector picks which fragment validates the field.
 */
public final class AddBillingAddressFocusListener implements View.OnFocusChangeListener {

    public final int selector;
    public final BaseFragment fragment;
    public final TextInputEditText editText;
    public final String minLengthText;
    public final TextInputLayout errorLayout;
    /**
     * Passed through untouched; its effect on blank input is decided by the validating method.
     */
    public final boolean showNullOrBlankError;

    public AddBillingAddressFocusListener(BaseFragment fragment, TextInputEditText editText, String minLengthText, TextInputLayout errorLayout, boolean showNullOrBlankError, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.editText = editText;
        this.minLengthText = minLengthText;
        this.errorLayout = errorLayout;
        this.showNullOrBlankError = showNullOrBlankError;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (selector) {
            case 0:
                // Validates only when focus is lost; gaining focus does nothing in this branch.
                if (!hasFocus) ((AddBillingAddressFragment) fragment).validateNames(editText, minLengthText, errorLayout, showNullOrBlankError);
                return;
            default:
                // Unlike case 0, this passes hasFocus and the view through, so
                // TravelerInformationEditFragment's handler sees both focus gain and loss and
                // decides for itself.
                TravelerInformationEditFragment.handleNameFocusChange((TravelerInformationEditFragment) fragment, editText, minLengthText, errorLayout, showNullOrBlankError, view, hasFocus);
                return;
        }
    }
}
