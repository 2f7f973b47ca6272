/*
 * Connects the voucher and promo code screen to a VoucherOrPromoCodeViewModel in both directions.
 * From the model to the views, executeBindings watches the model's isLoadingState LiveData. While
 * it holds true the progress bar shows and both apply buttons are disabled; otherwise the bar is
 * gone and the buttons are enabled. From the views to the model, the two apply buttons report
 * clicks through _internalCallbackOnClick, which reads the text fields at that moment and calls
 * applyPromoCodeClicked or applyVoucherClicked. The setters, the LiveData callback and
 * executeBindings pass state through the mDirtyFlags bits, which are read and written under the
 * instance lock.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

public class VoucherOrPromoCodeFragmentBindingImpl extends VoucherOrPromoCodeFragmentBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 4 to 17 by id. The constructor reads slot 0 as the root layout, 1 as the promo
     * apply button, 2 as the voucher apply button and 3 as the progress bar, giving the 18 slots
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.promo_card, 6);
        sViewsWithIds.put(R.id.promo_code_header, 7);
        sViewsWithIds.put(R.id.enter_code_input_layout, 8);
        sViewsWithIds.put(R.id.promo_code_edittext, 9);
        sViewsWithIds.put(R.id.promo_recycler, 10);
        sViewsWithIds.put(R.id.voucher_header_text, 11);
        sViewsWithIds.put(R.id.voucher_info_text, 12);
        sViewsWithIds.put(R.id.voucher_input_layout, 13);
        sViewsWithIds.put(R.id.enter_voucher_edittext, 14);
        sViewsWithIds.put(R.id.voucher_email_input_layout, 15);
        sViewsWithIds.put(R.id.enter_voucher_email_edittext, 16);
        sViewsWithIds.put(R.id.voucher_recycler, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and goes on applyPromoButton; mCallback3 carries id 2 and
     * goes on voucherApplyButton, so the digits in the names differ from the ids checked in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public VoucherOrPromoCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VoucherOrPromoCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, index 0, that executeBindings
        // fills with isLoadingState.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[16]
            , (ProgressBar) bindings[3]
            , (MaterialCardView) bindings[6]
            , (TextInputEditText) bindings[9]
            , (TextView) bindings[7]
            , (EpoxyRecyclerView) bindings[10]
            , (Toolbar) bindings[4]
            , (TextView) bindings[5]
            , (MaterialButton) bindings[2]
            , (TextInputLayout) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextInputLayout) bindings[13]
            , (EpoxyRecyclerView) bindings[17]
            );
        this.applyPromoButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.voucherApplyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones initial field value with 0x4, so the first pass both reads the
        // loading state and attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only voucherViewModel is known here; any other id returns false and changes nothing.
        if (BR.voucherViewModel == variableId) {
            setVoucherViewModel((VoucherOrPromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherViewModel(@Nullable VoucherOrPromoCodeViewModel VoucherViewModel) {
        this.mVoucherViewModel = VoucherViewModel;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask, so a new model makes the next pass read its isLoadingState
            // and move the index-0 registration to it. The click listeners are not reattached,
            // because they fetch the model when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.voucherViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered field, the isLoadingState LiveData; any other index
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVoucherViewModelIsLoadingState((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoucherViewModelIsLoadingState(LiveData<java.lang.Boolean> VoucherViewModelIsLoadingState, int fieldId) {
        // Only BR._all is handled: it sets 0x1 so the next pass rereads the value, and it returns
        // true; other field ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock keeps bits set while bindings run for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean voucherViewModelIsLoadingStateGetValue = null;
        boolean voucherViewModelIsLoadingStateBoolean = false;
        int progressBarVisibility = 0;
        boolean buttonsEnabled = false;
        LiveData<java.lang.Boolean> voucherViewModelIsLoadingState = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel voucherViewModel = mVoucherViewModel;

        // Any of the three bits forces a fresh read: 0x1 when the LiveData reported a change, 0x2
        // when the model was replaced, 0x4 on the first pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (voucherViewModel != null) {
                    // read voucherViewModel.isLoadingState
                    voucherViewModelIsLoadingState = voucherViewModel.isLoadingState();
                }
                // Registering again on every pass keeps index 0 pointed at the current model's
                // LiveData; when there is no model or it returns null, no LiveData is watched.
                updateLiveDataRegistration(0, voucherViewModelIsLoadingState);


                // safeUnbox turns a null value into false, so a missing model, a missing LiveData
                // or an unset value all count as not loading.
                if (voucherViewModelIsLoadingState != null) {
                    // read voucherViewModel.isLoadingState.getValue()
                    voucherViewModelIsLoadingStateGetValue = voucherViewModelIsLoadingState.getValue();
                }


                // read safeUnbox(voucherViewModel.isLoadingState.getValue())
                voucherViewModelIsLoadingStateBoolean = ViewDataBinding.safeUnbox(voucherViewModelIsLoadingStateGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(voucherViewModelIsLoadingStateBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // progress bar is shown while loading
                progressBarVisibility = voucherViewModelIsLoadingStateBoolean ? android.view.View.VISIBLE : android.view.View.GONE;


                // buttons are enabled while not loading
                buttonsEnabled = ViewDataBinding.safeUnbox(!voucherViewModelIsLoadingStateBoolean);
        }

        // Example: a loading value of true gives VISIBLE for the bar and false for both buttons'
        // enabled state; false or null gives GONE and enabled buttons.
        if ((dirtyFlags & 0x7L) != 0) {

            this.applyPromoButton.setEnabled(buttonsEnabled);
            this.progressBar.setVisibility(progressBarVisibility);
            this.voucherApplyButton.setEnabled(buttonsEnabled);
        }
        // Listeners go on during the first pass only; a later model change needs no reattachment,
        // because each click reads mVoucherViewModel afresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.applyPromoButton.setOnClickListener(mCallback2);
            this.voucherApplyButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // voucherViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel voucherViewModel = mVoucherViewModel;
        // Source id 2 is the voucher apply button and 1 is the promo apply button; any other id,
        // or a null model, does nothing.
        switch(sourceId) {
            case 2: {
                // voucherViewModel != null
                boolean voucherViewModelJavaLangObjectNull = false;
                // enterVoucherEdittext.getText()
                android.text.Editable enterVoucherEdittextGetText = null;
                // enterVoucherEdittext.getText().toString()
                java.lang.String enterVoucherEdittextGetTextString = null;
                // enterVoucherEmailEdittext.getText()
                android.text.Editable enterVoucherEmailEdittextGetText = null;
                // enterVoucherEmailEdittext.getText().toString()
                java.lang.String enterVoucherEmailEdittextGetTextString = null;


                voucherViewModelJavaLangObjectNull = (voucherViewModel) != (null);
                if (voucherViewModelJavaLangObjectNull) {

                    // Both the code and the email are required. If either edit text or its
                    // Editable is null, the method returns without calling the model; empty text
                    // still goes through, untrimmed.
                    if (this.enterVoucherEdittext == null) {
                        return;
                    }
                    enterVoucherEdittextGetText = this.enterVoucherEdittext.getText();
                    if (enterVoucherEdittextGetText == null) {
                        return;
                    }
                    enterVoucherEdittextGetTextString = enterVoucherEdittextGetText.toString();

                    if (this.enterVoucherEmailEdittext == null) {
                        return;
                    }
                    enterVoucherEmailEdittextGetText = this.enterVoucherEmailEdittext.getText();
                    if (enterVoucherEmailEdittextGetText == null) {
                        return;
                    }
                    enterVoucherEmailEdittextGetTextString = enterVoucherEmailEdittextGetText.toString();


                    // The voucher code is passed first and the email second.
                    voucherViewModel.applyVoucherClicked(enterVoucherEdittextGetTextString, enterVoucherEmailEdittextGetTextString);
                }
                break;
            }
            case 1: {
                // voucherViewModel != null
                boolean voucherViewModelJavaLangObjectNull1 = false;
                // promoCodeEdittext.getText()
                android.text.Editable promoCodeEdittextGetText = null;


                voucherViewModelJavaLangObjectNull1 = (voucherViewModel) != (null);
                if (voucherViewModelJavaLangObjectNull1) {

                    // The promo path nests its checks instead of returning early, with the same
                    // effect: there is no call unless the field and its Editable exist.
                    if (this.promoCodeEdittext != null) {
                        promoCodeEdittextGetText = this.promoCodeEdittext.getText();
                        if (promoCodeEdittextGetText != null) {
                            voucherViewModel.applyPromoCodeClicked(promoCodeEdittextGetText.toString());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucherViewModel.isLoadingState
        flag 1 (0x2L): voucherViewModel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): voucherViewModel.isLoadingState.getValue() is false
        flag 4 (0x10L): voucherViewModel.isLoadingState.getValue() is true
    flag mapping end*/
}
