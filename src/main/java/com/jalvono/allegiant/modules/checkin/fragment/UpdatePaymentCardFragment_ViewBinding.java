/*
 * Binding object that, when built with the fragment and its root view, looks up each required view
 * by id, casts it and assigns it to the fragment's field. It also wires three debounced click
 * listeners to the fragment's address, cancel and save methods. The three clickable views are kept
 * in fields so unbind can detach their listeners. unbind also sets every bound field and the
 * target to null, and a second call throws IllegalStateException.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public class UpdatePaymentCardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the check in unbind relies on this.
     */
    private UpdatePaymentCardFragment target;
    /**
     * Kept only so unbind can remove its click listener; the next two fields serve the same
     * purpose.
     */
    private View view7f0a00f2;
    private View view7f0a0272;
    private View view7f0a0a35;

    /**
     * A missing or wrongly typed view throws, naming the field, so fields assigned before the
     * failure stay set.
     */
    public UpdatePaymentCardFragment_ViewBinding(final UpdatePaymentCardFragment target, View source) {
        this.target = target;
        target.cardNumber = (TextView) Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
        target.nameOnCard = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.nameOnCard, "field 'nameOnCard'"), R.id.nameOnCard, "field 'nameOnCard'", EditText.class);
        target.billingAddress = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.editBillingAddress, "field 'billingAddress'"), R.id.editBillingAddress, "field 'billingAddress'", TextView.class);
        target.primaryCardCheckBox = (CheckBox) Utils.castView(Utils.findRequiredView(source, R.id.primaryCardCheckBox, "field 'primaryCardCheckBox'"), R.id.primaryCardCheckBox, "field 'primaryCardCheckBox'", CheckBox.class);
        target.deleteCardLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.deleteCardLayout, "field 'deleteCardLayout'"), R.id.deleteCardLayout, "field 'deleteCardLayout'", LinearLayout.class);
        target.expiressMonth = (Spinner) Utils.castView(Utils.findRequiredView(source, R.id.incpirationDateSpinner, "field 'expiressMonth'"), R.id.incpirationDateSpinner, "field 'expiressMonth'", Spinner.class);
        target.expiressYear = (Spinner) Utils.castView(Utils.findRequiredView(source, R.id.incpirationYearSpinner, "field 'expiressYear'"), R.id.incpirationYearSpinner, "field 'expiressYear'", Spinner.class);
        // One view serves as both the field and the click source, so one lookup serves both and
        // the description names both.
        View view = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout' and method 'openAddressLayout'");
        target.addressLayout = (RelativeLayout) Utils.castView(view, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
        this.view7f0a00f2 = view;
        // The debouncing listener turns rapid repeated taps into a single call to the fragment
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAddressLayout();
            }
        });
        target.expMonthLayout = (TextInputLayout) Utils.castView(Utils.findRequiredView(source, R.id.expMonthLayout, "field 'expMonthLayout'"), R.id.expMonthLayout, "field 'expMonthLayout'", TextInputLayout.class);
        target.expYearLayout = (TextInputLayout) Utils.castView(Utils.findRequiredView(source, R.id.expYearLayout, "field 'expYearLayout'"), R.id.expYearLayout, "field 'expYearLayout'", TextInputLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'cancel'");
        target.cancelButton = (Button) Utils.castView(view2, R.id.cancelButton, "field 'cancelButton'", Button.class);
        this.view7f0a0272 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'saveStoredPayment'");
        target.saveButton = (Button) Utils.castView(view3, R.id.saveButton, "field 'saveButton'", Button.class);
        this.view7f0a0a35 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveStoredPayment();
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePaymentCardFragment target = this.target;
        // Stops a second unbind, since the target is already null after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so any later unbind hits the guard above.
            this.target = null;
            target.cardNumber = null;
            target.nameOnCard = null;
            target.billingAddress = null;
            target.primaryCardCheckBox = null;
            target.deleteCardLayout = null;
            target.expiressMonth = null;
            target.expiressYear = null;
            target.addressLayout = null;
            target.expMonthLayout = null;
            target.expYearLayout = null;
            target.cancelButton = null;
            target.saveButton = null;
            // Detaching the listeners drops the views' references to the fragment, which the
            // anonymous listener classes hold.
            this.view7f0a00f2.setOnClickListener(null);
            this.view7f0a00f2 = null;
            this.view7f0a0272.setOnClickListener(null);
            this.view7f0a0272 = null;
            this.view7f0a0a35.setOnClickListener(null);
            this.view7f0a0a35 = null;
        }
    }
}
