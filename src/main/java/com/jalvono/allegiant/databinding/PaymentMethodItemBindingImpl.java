/*
 * Binds one payment-method row in a selection list. It copies a PaymentMethodItemViewState,
 * selection and visibility flags and a SelectPaymentMethodViewModel into the card text views,
 * radio button, CVV field and expiry month and year dropdowns. It also writes typed CVV, month and
 * year text back into the payment's LiveData. Each setter records a bit in mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. The three LiveData values are observed under local field ids 0 to 2, and
 * clicks on the row or its radio button report the row index to the view model.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodSelected;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodUtil;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the two views that receive no bound values to slots 11 and 12 of the
     * 13-entry array that mapBindings fills, so the constructor can still hand them to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener for the row root, created with source id 1 so that _internalCallbackOnClick can
     * tell it apart from the radio button's listener (id 2).
     */
    @Nullable
    private final View.OnClickListener mCallback215;
    @Nullable
    private final View.OnClickListener mCallback216;
    /**
     * Pending-change bits. 0x1, 0x2 and 0x4 are the year, CVV and month LiveData. 0x8 to 0x100 are
     * the index, CVV-visible, PayPal, selected, payment-method and view-model variables. 0x400
     * asks for a full rebind. The field starts at -1 (all bits) until the constructor's
     * invalidateAll sets it to 0x400; higher bits are only set on a local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Two-way binding for the CVV field: on each text change it stores the field's text in the
     * payment's updatedCVV LiveData. If the row state, its payment or that LiveData is null, the
     * edit is dropped.
     */
    private InverseBindingListener CVVInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CVVInput);
            PaymentMethodItemViewState paymentMethod = mPaymentMethod;
            if (paymentMethod != null) {
                PaymentMethodViewState payment = paymentMethod.getPayment();
                if (payment != null) {
                    MutableLiveData<String> updatedCVV = payment.getUpdatedCVV();
                    if (updatedCVV != null) {
                        updatedCVV.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * Same write-back as the CVV listener, but it copies the month dropdown's text into
     * updatedMonth.
     */
    private InverseBindingListener monthDropdownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(monthDropdown);
            PaymentMethodItemViewState paymentMethod = mPaymentMethod;
            if (paymentMethod != null) {
                PaymentMethodViewState payment = paymentMethod.getPayment();
                if (payment != null) {
                    MutableLiveData<String> updatedMonth = payment.getUpdatedMonth();
                    if (updatedMonth != null) {
                        updatedMonth.setValue(text);
                    }
                }
            }
        }
    };

    /**
     * Same write-back again, copying the year dropdown's text into updatedYear.
     */
    private InverseBindingListener yearDropdownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(yearDropdown);
            PaymentMethodItemViewState paymentMethod = mPaymentMethod;
            if (paymentMethod != null) {
                PaymentMethodViewState payment = paymentMethod.getPayment();
                if (payment != null) {
                    MutableLiveData<String> updatedYear = payment.getUpdatedYear();
                    if (updatedYear != null) {
                        updatedYear.setValue(text);
                    }
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stripe_ui_component, 11);
        sViewsWithIds.put(R.id.middle_shadow_divider, 12);
    }

    /**
     * mapBindings walks the root and collects the tagged views, plus the two listed in
     * sViewsWithIds, into a 13-slot array that the private constructor unpacks by index.
     */
    public PaymentMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The array indexes supply the views in the
        // order the superclass constructor expects.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.view.View) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.widget.AutoCompleteTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.RadioButton) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.view.View) bindings[11]
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        );
        // The tags served as markers for mapBindings and are cleared once the views have been
        // captured.
        this.CVVInput.setTag(null);
        this.bottomTextView.setTag(null);
        this.bottomTextViewExpired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleTextView.setTag(null);
        this.monthDropdown.setTag(null);
        this.monthTextInputLayout.setTag(null);
        this.radioButton.setTag(null);
        this.topTextView.setTag(null);
        this.yearDropdown.setTag(null);
        this.yearTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new OnClickListener(this, 1);
        mCallback216 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings fills every view and installs the
        // listeners and adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing, rather than OR-ing, is enough: 0x400 is part of every input mask that
            // executeBindings tests, so this one bit re-runs every branch.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a LiveData change, means executeBindings still has
        // work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean  variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.isCvvVisible == variableId) {
            setIsCvvVisible((java.lang.Boolean) variable);
        }
        else if (BR.isPaidByPaypal == variableId) {
            setIsPaidByPaypal((java.lang.Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.paymentMethod == variableId) {
            setPaymentMethod((PaymentMethodItemViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SelectPaymentMethodViewModel) variable);
        }
        else if (BR.selectListener == variableId) {
            setSelectListener((PaymentMethodSelected) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setIsCvvVisible(@Nullable java.lang.Boolean IsCvvVisible) {
        this.mIsCvvVisible = IsCvvVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCvvVisible);
        super.requestRebind();
    }
    @Override
    public void setIsPaidByPaypal(@Nullable java.lang.Boolean IsPaidByPaypal) {
        this.mIsPaidByPaypal = IsPaidByPaypal;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isPaidByPaypal);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable PaymentMethodItemViewState PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.paymentMethod);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectPaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSelectListener(@Nullable PaymentMethodSelected SelectListener) {
        this.mSelectListener = SelectListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentMethodPaymentUpdatedYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentMethodPaymentUpdatedCVV((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePaymentMethodPaymentUpdatedMonth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentMethodPaymentUpdatedYear(androidx.lifecycle.LiveData<java.lang.String> PaymentMethodPaymentUpdatedYear, int fieldId) {
        // Only BR._all, a change of the whole value, marks bit 0x1, which re-runs the
        // year-dropdown branch (mask 0x481).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodPaymentUpdatedCVV(androidx.lifecycle.LiveData<java.lang.String> PaymentMethodPaymentUpdatedCVV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodPaymentUpdatedMonth(androidx.lifecycle.LiveData<java.lang.String> PaymentMethodPaymentUpdatedMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so a setter or LiveData change
            // arriving while views are being updated leaves fresh bits for the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps one pass working from a single set of inputs, even if
        // a setter runs meanwhile.
        java.lang.Boolean isCvvVisible = mIsCvvVisible;
        java.lang.Boolean isPaidByPaypal = mIsPaidByPaypal;
        java.lang.Boolean selected = mSelected;
        PaymentMethodItemViewState paymentMethod = mPaymentMethod;
        SelectPaymentMethodViewModel viewModel = mViewModel;
        boolean notPaidByPaypal = false;
        boolean selectedUnboxed = false;
        PaymentMethodViewState payment = null;
        java.lang.String fullName = null;
        java.lang.String maskedCardNumberWithCCBrand = null;
        java.lang.String expiryText = null;
        java.lang.String updatedYearValue = null;
        java.lang.String updatedCvvValue = null;
        java.lang.String updatedMonthValue = null;
        java.lang.CharSequence expiredText = null;
        boolean canEdit = false;

        // Mask 0x460 is full rebind, selected and isPaidByPaypal. The PayPal flag, with null
        // unboxed to false, becomes derived bit 0x80000 when paid or 0x100000 when not paid.
        if ((dirtyFlags & 0x460L) != 0) {
            boolean paidByPaypal = ViewDataBinding.safeUnbox(isPaidByPaypal);
            notPaidByPaypal = !paidByPaypal;
            if ((dirtyFlags & 0x460L) != 0) {
                if (paidByPaypal) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // Mask 0x4d0 also triggers on CVV-visible and payment-method changes. The selection is
        // recorded as 0x4000 or 0x2000 for the CVV branch (mask 0x450), and as 0x10000 or 0x8000
        // for the expiry branch (mask 0x4c0).
        if ((dirtyFlags & 0x4d0L) != 0) {
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x450L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Runs when the payment method or any of its LiveData changed. If the row state is null,
        // payment stays null and each value read below stays null.
        if ((dirtyFlags & 0x587L) != 0 && (dirtyFlags & 0x487L) != 0) {
            if (paymentMethod != null) {
                payment = paymentMethod.getPayment();
            }
            if ((dirtyFlags & 0x480L) != 0) {
                java.lang.Integer expireMonth = null;
                java.lang.Integer expireYear = null;
                if (payment != null) {
                    fullName = payment.getFullName();
                    expireMonth = payment.getExpireMonth();
                    expireYear = payment.getExpireYear();
                    maskedCardNumberWithCCBrand = payment.getMaskedCardNumberWithCCBrand();
                }
                // For month 3 and year 2027 this builds "Exp: " + toFormattedMonth(3) + " 2027". A
                // null month reaches toFormattedMonth as 0 through safeUnbox.
                expiryText = "Exp: " + PaymentMethodUtil.toFormattedMonth(ViewDataBinding.safeUnbox(expireMonth)) + " " + expireYear;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                MutableLiveData<String> updatedYear = null;
                if (payment != null) {
                    updatedYear = payment.getUpdatedYear();
                }
                // Re-points slot 0 at the current year LiveData (or none), so after the payment
                // object changes only the new LiveData drives onFieldChange.
                updateLiveDataRegistration(0, updatedYear);
                if (updatedYear != null) {
                    updatedYearValue = updatedYear.getValue();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                MutableLiveData<String> updatedCVV = null;
                if (payment != null) {
                    updatedCVV = payment.getUpdatedCVV();
                }
                updateLiveDataRegistration(1, updatedCVV);
                if (updatedCVV != null) {
                    updatedCvvValue = updatedCVV.getValue();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                MutableLiveData<String> updatedMonth = null;
                if (payment != null) {
                    updatedMonth = payment.getUpdatedMonth();
                }
                updateLiveDataRegistration(2, updatedMonth);
                if (updatedMonth != null) {
                    updatedMonthValue = updatedMonth.getValue();
                }
            }
        }
        // Mask 0x580 means the view model or payment method changed. The expired text comes from
        // the view model, using the context and row state; canEdit depends only on the view model
        // (mask 0x500) and stays false without one.
        if ((dirtyFlags & 0x580L) != 0) {
            if (viewModel != null) {
                expiredText = viewModel.getExpiredText(getRoot().getContext(), paymentMethod);
            }
            if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {
                canEdit = viewModel.canEdit();
            }
        }
        // the selection is read again when the card was not paid by PayPal
        if ((dirtyFlags & 0x100000L) != 0) {
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x450L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // The radio is checked only when the row is not paid by PayPal and is selected. For
        // example, isPaidByPaypal false and selected true gives true, while isPaidByPaypal true
        // gives false whatever the selection.
        boolean checked = ((dirtyFlags & 0x460L) != 0 && notPaidByPaypal) ? selectedUnboxed : false;
        boolean cvvVisible = false;
        // Bit 0x4000 means the row is selected, so isCvvVisible is read only then; otherwise
        // cvvVisible stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            cvvVisible = ViewDataBinding.safeUnbox(isCvvVisible);
        }
        boolean expired = false;
        // Bit 0x10000 also means selected, so expiry is checked only for a selected row. The
        // payment is fetched again because the earlier payment block may not have run in this
        // pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (paymentMethod != null) {
                payment = paymentMethod.getPayment();
            }
            if (payment != null) {
                expired = payment.isExpired();
            }
        }
        int cvvInputVisibility = 0;
        // The CVV input shows only when selected and isCvvVisible are both true. For example,
        // selected true with isCvvVisible null gives GONE, since null unboxes to false.
        if ((dirtyFlags & 0x450L) != 0) {
            if (!selectedUnboxed) {
                cvvVisible = false;
            }
            if ((dirtyFlags & 0x450L) != 0) {
                dirtyFlags |= cvvVisible ? 0x40000L : 0x20000L;
            }
            cvvInputVisibility = cvvVisible ? View.VISIBLE : View.GONE;
        }
        int expiryInputVisibility = 0;
        // The month and year inputs show only for a selected row whose payment reports itself
        // expired; every other case gives GONE.
        if ((dirtyFlags & 0x4c0L) != 0) {
            if (!selectedUnboxed) {
                expired = false;
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                dirtyFlags |= expired ? 0x1000L : 0x800L;
            }
            expiryInputVisibility = expired ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.CVVInput, updatedCvvValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            this.CVVInput.setVisibility(cvvInputVisibility);
        }
        // Runs only on a full rebind: it installs the text watchers that feed the three inverse
        // listeners, both click callbacks, the dropdown adapters and the error settings, none of
        // which depend on bound variables.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.CVVInput, null, null, null, CVVInputandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback215);
            PaymentMethodItemViewStateKt.setMonthAdapter(monthDropdown, getRoot().getContext());
            TextViewBindingAdapter.setTextWatcher(this.monthDropdown, null, null, null, monthDropdownandroidTextAttrChanged);
            PaymentMethodItemViewStateKt.setErrorEnable(monthTextInputLayout, "@string/please_enter_valid_month");
            this.radioButton.setOnClickListener(mCallback216);
            PaymentMethodItemViewStateKt.setYearAdapter(yearDropdown, getRoot().getContext());
            TextViewBindingAdapter.setTextWatcher(this.yearDropdown, null, null, null, yearDropdownandroidTextAttrChanged);
            PaymentMethodItemViewStateKt.setErrorEnable(yearTextInputLayout, "@string/please_enter_valid_year");
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.bottomTextView, expiryText);
            TextViewBindingAdapter.setText(this.middleTextView, fullName);
            TextViewBindingAdapter.setText(this.topTextView, maskedCardNumberWithCCBrand);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.bottomTextViewExpired, expiredText);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.monthDropdown, updatedMonthValue);
        }
        // canEdit, false when there is no view model, configures both expiry input layouts.
        if ((dirtyFlags & 0x500L) != 0) {
            PaymentMethodItemViewStateKt.setMonthInputLayout(monthTextInputLayout, canEdit);
            PaymentMethodItemViewStateKt.setYearInputLayout(yearTextInputLayout, canEdit);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.monthTextInputLayout.setVisibility(expiryInputVisibility);
            this.yearTextInputLayout.setVisibility(expiryInputVisibility);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.yearDropdown, updatedYearValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int index = mIndex;
                SelectPaymentMethodViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPaymentSelected(index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                int index = mIndex;
                SelectPaymentMethodViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPaymentSelected(index);
                }
                break;
            }
        }
    }
}
