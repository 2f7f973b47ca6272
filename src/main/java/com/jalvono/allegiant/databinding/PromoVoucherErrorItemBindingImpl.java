/*
 * Binds an error view state and a promo-code view model to a card that shows an error message and
 * a delete icon. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. Bit 0x1 marks the view model, 0x2 the error state and 0x4 a full
 * invalidation. The view model is used only when the icon is tapped: the tap reaches
 * _internalCallbackOnClick, which asks it to clear the promo for the error's type.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherErrorViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PromoVoucherErrorItemBindingImpl extends PromoVoucherErrorItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views mapped by id alone, so mapBindings fills the
     * array only from views that carry bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Built once in the constructor and reused; it is attached to the icon only when bit 0x4 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    // dirty flag bits, see the flag mapping at the end
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PromoVoucherErrorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, matching the casts below: the root card at 0, the description
        // text at 1 and the delete icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PromoVoucherErrorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.deletePromoVoucherErrorIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.promoErrorDescription.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback217 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4. Both masks in executeBindings include 0x4,
        // so the first pass sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending variable bits. That does no harm, because 0x4
                // alone passes both the 0x6 and the 0x4 tests.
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
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (BR.promoVoucherViewModel == variableId) {
            setPromoVoucherViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel) variable);
        }
        else if (BR.promoOrVoucherError == variableId) {
            setPromoOrVoucherError((PromoOrVoucherErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoVoucherViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel PromoVoucherViewModel) {
        this.mPromoVoucherViewModel = PromoVoucherViewModel;
        synchronized(this) {
            // No test in executeBindings looks at 0x1 alone, so a new view model only causes a
            // pass that changes no view. The click handler reads the field at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoVoucherViewModel);
        super.requestRebind();
    }
    @Override
    public void setPromoOrVoucherError(@Nullable PromoOrVoucherErrorViewState PromoOrVoucherError) {
        this.mPromoOrVoucherError = PromoOrVoucherError;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new error state refreshes the description text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promoOrVoucherError);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to match, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, rather than losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promoOrVoucherError
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherErrorViewState promoOrVoucherError = mPromoOrVoucherError;
        // promoOrVoucherError.UIMessageForPromoError
        java.lang.String promoOrVoucherErrorUIMessageForPromoError = null;
        // promoOrVoucherError != null
        boolean promoOrVoucherErrorJavaLangObjectNull = false;

        // Example: after setPromoOrVoucherError the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // message is recomputed. After only setPromoVoucherViewModel the flags are 0x1 and this
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            promoOrVoucherErrorJavaLangObjectNull = (promoOrVoucherError) != (null);
            if (promoOrVoucherErrorJavaLangObjectNull) {


                // The message lookup needs a Context, which is taken from the root view.
                promoOrVoucherErrorUIMessageForPromoError = promoOrVoucherError.getUIMessageForPromoError(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.deletePromoVoucherErrorIcon.setOnClickListener(mCallback217);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null error state leaves the message null, so the text is set from null.
            TextViewBindingAdapter.setText(this.promoErrorDescription, promoOrVoucherErrorUIMessageForPromoError);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // promoVoucherViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel promoVoucherViewModel = mPromoVoucherViewModel;
        // promoOrVoucherError
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherErrorViewState promoOrVoucherError = mPromoOrVoucherError;
        // promoVoucherViewModel != null
        boolean promoVoucherViewModelJavaLangObjectNull = false;
        // promoOrVoucherError != null
        boolean promoOrVoucherErrorJavaLangObjectNull = false;



        // Both fields are read at tap time, and onClearPromo is called only when neither of them
        // is null.
        promoVoucherViewModelJavaLangObjectNull = (promoVoucherViewModel) != (null);
        promoOrVoucherErrorJavaLangObjectNull = (promoOrVoucherError) != (null);
        if (promoVoucherViewModelJavaLangObjectNull && promoOrVoucherErrorJavaLangObjectNull) {



            promoVoucherViewModel.onClearPromo(promoOrVoucherError.getErrorType());
        }
    }

    /* flag mapping
        flag 0 (0x1L): promoVoucherViewModel
        flag 1 (0x2L): promoOrVoucherError
        flag 2 (0x4L): null
    flag mapping end*/
}
