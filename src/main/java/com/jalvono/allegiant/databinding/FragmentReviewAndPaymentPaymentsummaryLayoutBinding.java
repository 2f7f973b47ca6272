/*
 * Declares the binding base for the payment-summary layout. It holds final references to the
 * layout's 23 bound views, covering the payment method, billing address, CVV, email and promo
 * controls, and two bindable view-model fields, and it offers static inflate and bind factories.
 * Subclasses supply the two view-model setters and the binding logic; the getters here only return
 * the stored fields. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource id, and uses the default component when none is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

/**
 * Abstract: a concrete subclass decides how the view models map onto these views, and every view
 * field is fixed at construction.
 */
public abstract class FragmentReviewAndPaymentPaymentsummaryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText CVVInput;
    @NonNull
    public final MaterialTextView billingAddressChevron;
    @NonNull
    public final MaterialTextView billingAddressInlineError;
    @NonNull
    public final MaterialTextView billingAddressLabel;
    @NonNull
    public final MaterialTextView billingAddressText;
    @NonNull
    public final MaterialTextView billingAddressTextPhoneError;
    @NonNull
    public final MaterialTextView billingAddressZipcodeError;
    @NonNull
    public final View billingEmailView;
    @NonNull
    public final MaterialTextView cvvInlineError;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AppCompatImageView ivPaypalLogo;
    @NonNull
    public final MaterialCardView llpaymentMethod;
    @NonNull
    public final LinearLayout llpromoDiscount;
    @NonNull
    public final View paymentBillingView;
    @NonNull
    public final MaterialTextView paymentMethodChevron;
    @NonNull
    public final MaterialTextView paymentMethodExpiredText;
    @NonNull
    public final MaterialTextView paymentMethodInlineError;
    @NonNull
    public final MaterialTextView paymentMethodLabel;
    @NonNull
    public final MaterialTextView paymentMethodText;
    @NonNull
    public final MaterialCheckBox promoCheckBox;
    @NonNull
    public final View promoDiscountView;
    @NonNull
    public final MaterialTextView tvPayPalEmail;
    /**
     * Bindable fields written by the subclass setters and read by the getters below; either may be
     * null until it is set.
     */
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel mFlightBookingViewModel;
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already found, in the order they are declared here.
     */
    public FragmentReviewAndPaymentPaymentsummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText CVVInput
        , MaterialTextView billingAddressChevron
        , MaterialTextView billingAddressInlineError
        , MaterialTextView billingAddressLabel
        , MaterialTextView billingAddressText
        , MaterialTextView billingAddressTextPhoneError
        , MaterialTextView billingAddressZipcodeError
        , View billingEmailView
        , MaterialTextView cvvInlineError
        , TextInputEditText email
        , TextInputLayout emailLayout
        , AppCompatImageView ivPaypalLogo
        , MaterialCardView llpaymentMethod
        , LinearLayout llpromoDiscount
        , View paymentBillingView
        , MaterialTextView paymentMethodChevron
        , MaterialTextView paymentMethodExpiredText
        , MaterialTextView paymentMethodInlineError
        , MaterialTextView paymentMethodLabel
        , MaterialTextView paymentMethodText
        , MaterialCheckBox promoCheckBox
        , View promoDiscountView
        , MaterialTextView tvPayPalEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CVVInput = CVVInput;
        this.billingAddressChevron = billingAddressChevron;
        this.billingAddressInlineError = billingAddressInlineError;
        this.billingAddressLabel = billingAddressLabel;
        this.billingAddressText = billingAddressText;
        this.billingAddressTextPhoneError = billingAddressTextPhoneError;
        this.billingAddressZipcodeError = billingAddressZipcodeError;
        this.billingEmailView = billingEmailView;
        this.cvvInlineError = cvvInlineError;
        this.email = email;
        this.emailLayout = emailLayout;
        this.ivPaypalLogo = ivPaypalLogo;
        this.llpaymentMethod = llpaymentMethod;
        this.llpromoDiscount = llpromoDiscount;
        this.paymentBillingView = paymentBillingView;
        this.paymentMethodChevron = paymentMethodChevron;
        this.paymentMethodExpiredText = paymentMethodExpiredText;
        this.paymentMethodInlineError = paymentMethodInlineError;
        this.paymentMethodLabel = paymentMethodLabel;
        this.paymentMethodText = paymentMethodText;
        this.promoCheckBox = promoCheckBox;
        this.promoDiscountView = promoDiscountView;
        this.tvPayPalEmail = tvPayPalEmail;
    }

    @NonNull
    public static FragmentReviewAndPaymentPaymentsummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false, the root only
        // supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewAndPaymentPaymentsummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReviewAndPaymentPaymentsummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_review_and_payment_paymentsummary_layout and returns
        // the binding created for it; the cast holds only because the id names this layout.
        return (FragmentReviewAndPaymentPaymentsummaryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_and_payment_paymentsummary_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentReviewAndPaymentPaymentsummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null parent and no attachment.
        return (FragmentReviewAndPaymentPaymentsummaryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_and_payment_paymentsummary_layout, null, false, component);
    }
    @NonNull
    public static FragmentReviewAndPaymentPaymentsummaryLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReviewAndPaymentPaymentsummaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view under this layout's resource id; the cast
        // assumes the view was inflated from that layout.
        return (FragmentReviewAndPaymentPaymentsummaryLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_review_and_payment_paymentsummary_layout);
    }

    /**
     * Implemented by the subclass, which decides whether storing the value also triggers a rebind.
     */
    public abstract void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel getFlightBookingViewModel() {
        return mFlightBookingViewModel;
    }
    /**
     * Implemented by the subclass; the getter below returns whatever the setter last stored, or
     * null before any call.
     */
    public abstract void setReviewAndPaymentViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel ReviewAndPaymentViewModel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
        return mReviewAndPaymentViewModel;
    }
}
