/*
 * Holds the views and bindable variables of the payment_method_item layout and offers static ways
 * to get a binding for it. The constructor only stores the views a subclass hands in. The setters
 * are left abstract for that subclass, and the getters return the protected fields it writes.
 * inflate creates the layout together with its binding, while bind attaches a binding to a view
 * already inflated from this layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jalvono.allegiant.R;

public abstract class PaymentMethodItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views from the layout are assigned once in the constructor and never reassigned. Each is
     * non-null as declared.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText CVVInput;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bottomTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView bottomTextViewExpired;
    @NonNull
    public final View divider;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView middleTextView;
    @NonNull
    public final AutoCompleteTextView monthDropdown;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout monthTextInputLayout;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView topTextView;
    @NonNull
    public final View viewFiller;
    @NonNull
    public final AutoCompleteTextView yearDropdown;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout yearTextInputLayout;
    /**
     * These variables are protected so the concrete subclass can store them in its setters. Each
     * getter returns the last stored value: null for the Boolean and object fields, and 0 for
     * mIndex, before anything is set.
     */
    @Bindable
    protected int mIndex;
    @Bindable
    protected Boolean mIsCvvVisible;
    @Bindable
    protected Boolean mIsPaidByPaypal;
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState mPaymentMethod;
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodSelected mSelectListener;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel mViewModel;

    /**
     * _localFieldCount goes to the superclass as the number of observable slots the subclass
     * tracks. The views must arrive in parameter order, since each is stored in the field of the
     * same name.
     */
    public PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText CVVInput
        , com.google.android.material.textview.MaterialTextView bottomTextView
        , com.google.android.material.textview.MaterialTextView bottomTextViewExpired
        , View divider
        , com.google.android.material.textview.MaterialTextView middleTextView
        , AutoCompleteTextView monthDropdown
        , com.google.android.material.textfield.TextInputLayout monthTextInputLayout
        , android.widget.RadioButton radioButton
        , com.google.android.material.textview.MaterialTextView topTextView
        , View viewFiller
        , AutoCompleteTextView yearDropdown
        , com.google.android.material.textfield.TextInputLayout yearTextInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CVVInput = CVVInput;
        this.bottomTextView = bottomTextView;
        this.bottomTextViewExpired = bottomTextViewExpired;
        this.divider = divider;
        this.middleTextView = middleTextView;
        this.monthDropdown = monthDropdown;
        this.monthTextInputLayout = monthTextInputLayout;
        this.radioButton = radioButton;
        this.topTextView = topTextView;
        this.viewFiller = viewFiller;
        this.yearDropdown = yearDropdown;
        this.yearTextInputLayout = yearTextInputLayout;
    }

    /**
     * Implemented by the subclass, which also decides when a new value triggers a rebind.
     */
    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setIsCvvVisible(Boolean isCvvVisible);

    public Boolean getIsCvvVisible() {
        return mIsCvvVisible;
    }

    public abstract void setIsPaidByPaypal(Boolean isPaidByPaypal);

    public Boolean getIsPaidByPaypal() {
        return mIsPaidByPaypal;
    }

    public abstract void setPaymentMethod(com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState paymentMethod);

    public com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState getPaymentMethod() {
        return mPaymentMethod;
    }

    public abstract void setSelectListener(com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodSelected selectListener);

    public com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodSelected getSelectListener() {
        return mSelectListener;
    }

    public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setViewModel(com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel viewModel);

    public com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
     */
    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates R.layout.payment_method_item with an explicit component, and attaches the result to
     * root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static PaymentMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PaymentMethodItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.payment_method_item, root, attachToRoot, component)
        );
    }


    /**
     * Passes no parent, so the inflated root is left unattached.
     */
    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static PaymentMethodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((PaymentMethodItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.payment_method_item, null, false, component)
        );
    }


    /**
     * The view must be the root of a payment_method_item layout, because the result is cast to
     * this type.
     */
    public static PaymentMethodItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentMethodItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.payment_method_item);
    }
}
