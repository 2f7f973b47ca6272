/*
 * Binds the add-payment-method screen's views to a PaymentMethodViewModel and sends user actions
 * back to it. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x8, invalidateAll
 * sets 0x10, and onFieldChange sets 0x1, 0x2 or 0x4 when the observed saveCheckBoxVisible,
 * validCreditCardEntered or nameOnCard value changes. Each of these requests a rebind.
 * executeBindings then takes a snapshot of the bits, reads only the values whose masks match,
 * re-registers observers and pushes the results into the views. Text typed into the name field
 * flows back into nameOnCard through an inverse listener, and the two PayPal buttons reach the
 * view model through _internalCallbackOnClick.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;

public class PaymentMethodFragmentBindingImpl extends PaymentMethodFragmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions that still need a field get a fixed slot here, 15 to 24,
     * in the array mapBindings fills. Slots 0 to 14 come from the views the layout tags. The array
     * size 25 passed in the public constructor must exceed the highest slot, 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarBackground, 15);
        sViewsWithIds.put(R.id.toolbarTitle, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
        sViewsWithIds.put(R.id.payment_method_background, 19);
        sViewsWithIds.put(R.id.payment_method_title, 20);
        sViewsWithIds.put(R.id.payment_method_description_bg, 21);
        sViewsWithIds.put(R.id.payment_method_description, 22);
        sViewsWithIds.put(R.id.btnPaypalLayout, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows canEdit. executeBindings sets it to GONE whenever canEdit
     * is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for
     * bnPaypalPaynow and 2 for bnPaylater.
     */
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameTextFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and writes the new text into
        // viewModel.nameOnCard. If the view model or its nameOnCard LiveData is null, the edit is
        // dropped and nothing else is updated.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameOnCard.value
            //         is viewModel.getNameOnCard().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameTextField);
            // localize variables for thread safety
            // viewModel.nameOnCard != null
            boolean viewModelNameOnCardJavaLangObjectNull = false;
            // viewModel.nameOnCard
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameOnCard = null;
            // viewModel
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelNameOnCard = viewModel.getNameOnCard();
            }

            viewModelNameOnCardJavaLangObjectNull = (viewModelNameOnCard) != (null);
            if (viewModelNameOnCardJavaLangObjectNull) {


                viewModelNameOnCard.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root once and fills a 25-slot array, which the private
     * constructor then unpacks.
     */
    public PaymentMethodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PaymentMethodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange. Each bindings slot is cast to the type the superclass expects in that
        // position, so a layout whose view types differ fails here with a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The tags used to locate these views during mapping are cleared so the views no longer
        // carry them. setRootTag then stores this binding on root.
        this.bnPaylater.setTag(null);
        this.bnPaypalPaynow.setTag(null);
        this.cardNumberTextField.setTag(null);
        this.cardTextInputLayout.setTag(null);
        this.cvvField.setTag(null);
        this.cvvTextInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.monthDropdown.setTag(null);
        this.monthTextInputLayout.setTag(null);
        this.nameTextField.setTag(null);
        this.nameTextInputLayout.setTag(null);
        this.saveCheckbox.setTag(null);
        this.yearDropdown.setTag(null);
        this.yearTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first pass attaches them to
        // the buttons.
        mCallback1 = new OnClickListener(this, 1);
        // Setting every bit here makes the first executeBindings run the one-time setup and read
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, replacing the all-ones initial value. Because every mask
        // in executeBindings includes 0x10, this one bit still refreshes every view and also
        // re-runs the setup block.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout has. For example, setVariable(BR.viewModel,
        // vm) forwards to setViewModel and returns true, while any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is part of every data mask, so a new view model re-reads all values and moves
        // each observer registration to the new objects. Setting null clears the text fields,
        // hides the checkbox and disables the CVV field, because every read then yields null or
        // false.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is saveCheckBoxVisible, 1 is validCreditCardEntered and 2 is
        // nameOnCard. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveCheckBoxVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidCreditCardEntered((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNameOnCard((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveCheckBoxVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveCheckBoxVisible, int fieldId) {
        // Only a whole-object notification (BR._all) marks the slot dirty and returns true. A
        // notification for a specific property id returns false and schedules no work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidCreditCardEntered(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelValidCreditCardEntered, int fieldId) {
        // Marks bit 0x2, which drives only the CVV field's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameOnCard(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameOnCard, int fieldId) {
        // Marks bit 0x4, which drives only the name field's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element and script
        java.lang.Boolean viewModelSaveCheckBoxVisibleJavaLangBooleanValue = null;
        // These defaults (null, false, 0) are what the views receive for any value whose source is
        // null.
        boolean viewModelSaveCheckBoxVisibleViewModelSaveCheckBoxVisible = false;
        int viewModelSaveCheckBoxVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean viewModelCanEdit = false;
        boolean viewModelIsPaymentMethodSaved = false;
        int viewModelCanEditAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String viewModelNameOnCardJavaLangObjectNullViewModelNameOnCardValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameOnCard = null;
        java.lang.String viewModelSelectedPaymentMethodPaymentMaskedCVV = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation viewModelSelectedPaymentMethodPaymentMethodOfFieldPopulation = null;
        java.lang.Integer viewModelSelectedPaymentMethodPaymentExpireYear = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveCheckBoxVisible = null;
        java.lang.Integer viewModelSelectedPaymentMethodPaymentExpireMonth = null;
        java.lang.Boolean viewModelValidCreditCardEnteredGet = null;
        boolean viewModelValidCreditCardEnteredGetBooleanFalse = false;
        java.lang.String viewModelSelectedPaymentMethodPaymentMaskedCardNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelValidCreditCardEntered = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel viewModel = mViewModel;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState viewModelSelectedPaymentMethodPayment = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState viewModelSelectedPaymentMethod = null;

        // 0x1f covers all five input bits; when none is set, no view-model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is setup (0x10), view model (0x8) and saveCheckBoxVisible (0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCheckBoxVisible
                        viewModelSaveCheckBoxVisible = viewModel.getSaveCheckBoxVisible();
                    }
                // Registering slot 0 on every pass points observation at the current LiveData.
                // When the view model or its LiveData is null, the previous one stops being
                // observed.
                updateLiveDataRegistration(0, viewModelSaveCheckBoxVisible);


                    if (viewModelSaveCheckBoxVisible != null) {
                        // read viewModel.saveCheckBoxVisible.value
                        viewModelSaveCheckBoxVisibleJavaLangBooleanValue = viewModelSaveCheckBoxVisible.getValue();
                    }
                    // read safeUnbox(viewModel.saveCheckBoxVisible.value)
                    viewModelSaveCheckBoxVisibleViewModelSaveCheckBoxVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveCheckBoxVisibleJavaLangBooleanValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSaveCheckBoxVisibleViewModelSaveCheckBoxVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // safeUnbox turns a null value into false. A missing view model, LiveData or value
                // therefore hides the checkbox (GONE), while true shows it (VISIBLE).
                viewModelSaveCheckBoxVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelSaveCheckBoxVisibleViewModelSaveCheckBoxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 is setup or view model only. paymentMethodSaved, canEdit and
            // selectedPaymentMethod are plain reads with no observer, so later changes to them
            // reach the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethodSaved
                        viewModelIsPaymentMethodSaved = viewModel.isPaymentMethodSaved();
                        // read viewModel.canEdit
                        viewModelCanEdit = viewModel.canEdit();
                        // read viewModel.selectedPaymentMethod
                        viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelCanEdit) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // When canEdit is false, mboundView9 is GONE and the name and card-number fields
                // are disabled.
                viewModelCanEditAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelCanEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // If selectedPaymentMethod or its payment is null, all five payment values stay
                // null, and the card, CVV and expiry setters receive null.
                if (viewModelSelectedPaymentMethod != null) {
                    // read viewModel.selectedPaymentMethod.payment
                    viewModelSelectedPaymentMethodPayment = viewModelSelectedPaymentMethod.getPayment();
                }


                if (viewModelSelectedPaymentMethodPayment != null) {
                    // read viewModel.selectedPaymentMethod.payment.maskedCVV
                    viewModelSelectedPaymentMethodPaymentMaskedCVV = viewModelSelectedPaymentMethodPayment.getMaskedCVV();
                    // read viewModel.selectedPaymentMethod.payment.expireYear
                    viewModelSelectedPaymentMethodPaymentExpireYear = viewModelSelectedPaymentMethodPayment.getExpireYear();
                    // read viewModel.selectedPaymentMethod.payment.expireMonth
                    viewModelSelectedPaymentMethodPaymentExpireMonth = viewModelSelectedPaymentMethodPayment.getExpireMonth();
                    // read viewModel.selectedPaymentMethod.payment.maskedCardNumber
                    viewModelSelectedPaymentMethodPaymentMaskedCardNumber = viewModelSelectedPaymentMethodPayment.getMaskedCardNumber();
                    // read viewModel.selectedPaymentMethod.payment.methodOfFieldPopulation
                    viewModelSelectedPaymentMethodPaymentMethodOfFieldPopulation = viewModelSelectedPaymentMethodPayment.getMethodOfFieldPopulation();
                }
            }
            // 0x1a is setup, view model or validCreditCardEntered (0x2). This value is an
            // ObservableField, so it is registered at slot 1 with updateRegistration rather than
            // the LiveData variant.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validCreditCardEntered
                        viewModelValidCreditCardEntered = viewModel.getValidCreditCardEntered();
                    }
                updateRegistration(1, viewModelValidCreditCardEntered);


                    // A null field or null value unboxes to false, which keeps the CVV field
                    // disabled until the value is true.
                    if (viewModelValidCreditCardEntered != null) {
                        // read viewModel.validCreditCardEntered.get()
                        viewModelValidCreditCardEnteredGet = viewModelValidCreditCardEntered.get();
                    }
                    // read safeUnbox(viewModel.validCreditCardEntered.get())
                    viewModelValidCreditCardEnteredGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidCreditCardEnteredGet);
            }
            // 0x1c is setup, view model or nameOnCard (0x4). The value read here is pushed into
            // nameTextField, which, together with the inverse listener, keeps the field and the
            // LiveData in step.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameOnCard
                        viewModelNameOnCard = viewModel.getNameOnCard();
                    }
                updateLiveDataRegistration(2, viewModelNameOnCard);


                    if (viewModelNameOnCard != null) {
                        // read viewModel.nameOnCard.value
                        viewModelNameOnCardJavaLangObjectNullViewModelNameOnCardValue = viewModelNameOnCard.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // This block runs only on a pass that follows invalidateAll (bit 0x10). It attaches
            // the click listeners, the card-number formatting watcher, the error texts and the
            // name text watcher. setViewModel alone never repeats it.
            this.bnPaylater.setOnClickListener(mCallback2);
            this.bnPaypalPaynow.setOnClickListener(mCallback1);
            com.jalvono.allegiant.util.CreditCardNumberFormattingTextWatcherKt.addCreditCardNumberFormattingTextWatcher(this.cardTextInputLayout, true);
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setErrorEnable(this.cardTextInputLayout, "@string/add_payment_forms_credit_card_invalid");
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setErrorEnable(this.cvvTextInputLayout, "@string/add_payment_forms_cvv_invalid");
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setErrorEnable(this.monthTextInputLayout, "@string/please_enter_valid_month");
            // The watcher has no before, on or after hooks; its only callback is the inverse
            // listener that writes into nameOnCard.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameTextField, null, null, null, nameTextFieldandroidTextAttrChanged);
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setErrorEnable(this.nameTextInputLayout, "@string/please_enter_valid_first_name");
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setErrorEnable(this.yearTextInputLayout, "@string/please_enter_valid_year");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the VISIBLE or GONE value computed from saveCheckBoxVisible.
            this.saveCheckbox.setVisibility(viewModelSaveCheckBoxVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.cardNumberTextField.setEnabled(viewModelCanEdit);
            // maskedCardNumber runs after the plain setText and receives the same masked number
            // plus how the field was populated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberTextField, viewModelSelectedPaymentMethodPaymentMaskedCardNumber);
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.maskedCardNumber(this.cardNumberTextField, viewModelSelectedPaymentMethodPaymentMethodOfFieldPopulation, viewModelSelectedPaymentMethodPaymentMaskedCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvField, viewModelSelectedPaymentMethodPaymentMaskedCVV);
            this.mboundView9.setVisibility(viewModelCanEditAndroidViewViewVISIBLEAndroidViewViewGONE);
            // The month and year adapters receive canEdit together with the expiry value, so one
            // call sets both the selection and the editability.
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setSelectedMonth(this.monthDropdown, viewModelSelectedPaymentMethodPaymentExpireMonth, viewModelCanEdit);
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setMonthInputLayout(this.monthTextInputLayout, viewModelCanEdit);
            this.nameTextField.setEnabled(viewModelCanEdit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveCheckbox, viewModelIsPaymentMethodSaved);
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setSelectedYear(this.yearDropdown, viewModelSelectedPaymentMethodPaymentExpireYear, viewModelCanEdit);
            com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewStateKt.setYearInputLayout(this.yearTextInputLayout, viewModelCanEdit);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The CVV field is enabled only while validCreditCardEntered holds true.
            this.cvvField.setEnabled(viewModelValidCreditCardEnteredGetBooleanFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This writes the observed nameOnCard value into the field. A null view model or
            // LiveData writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextField, viewModelNameOnCardJavaLangObjectNullViewModelNameOnCardValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor: 2 calls
        // payPalPayPayLaterClicked and 1 calls payPalPayNowClicked. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.payPalPayPayLaterClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel viewModel_1 = mViewModel;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                // As with id 2, a click with no view model set does nothing.
                if (viewModelJavaLangObjectNull_1) {

                    viewModel_1.payPalPayNowClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
