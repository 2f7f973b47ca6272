/*
 * Binds a promo or voucher item state and the promo-code view model to a card showing the applied
 * name, the discount amount and a delete icon. Each setter stores its variable, sets a dirty bit
 * and requests a rebind: 0x1 for the view model, 0x2 for the item, 0x4 for a full invalidation.
 * executeBindings takes and clears the bits under the lock and updates only the affected views. A
 * tap on the delete icon goes through the click callback to _internalCallbackOnClick, which hands
 * the current item to the view model's onDeleteClicked.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PromoVoucherItemBindingImpl extends PromoVoucherItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // applied_text has an id but no bound expression. It is mapped by id into slot 4 so that
        // the base class's appliedText field can be filled.
        sViewsWithIds.put(R.id.applied_text, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Built once in the constructor and reused; it is attached to the delete icon only on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    // dirty flag bits, see the flag mapping at the end
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PromoVoucherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card at 0, name text at 1, amount text at 2, delete icon at 3 and the
        // id-only applied text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromoVoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.appliedPromoVoucherAmountText.setTag(null);
        this.deletePromoVoucherIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.promoVoucherNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback243 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, which passes both the 0x6 and the 0x4 tests, so the first pass
        // fills both texts and attaches the listener.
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
        // Any id other than the two declared variables leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.promoVoucherViewModel == variableId) {
            setPromoVoucherViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel) variable);
        }
        else if (BR.promoOrVoucher == variableId) {
            setPromoOrVoucher((PromoOrVoucherItemViewState) variable);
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
            // No test in executeBindings checks 0x1 alone, so this bit only triggers a pass that
            // changes no view; the view model is read when the icon is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoVoucherViewModel);
        super.requestRebind();
    }
    @Override
    public void setPromoOrVoucher(@Nullable PromoOrVoucherItemViewState PromoOrVoucher) {
        this.mPromoOrVoucher = PromoOrVoucher;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a new item refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promoOrVoucher);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no case ever matches and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter racing this pass
            // schedules its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promoOrVoucher
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState promoOrVoucher = mPromoOrVoucher;
        // promoOrVoucher.nameApplied
        java.lang.String promoOrVoucherNameApplied = null;
        // promoOrVoucher.amountOff
        java.lang.String promoOrVoucherAmountOff = null;
        // promoOrVoucher != null
        boolean promoOrVoucherJavaLangObjectNull = false;

        // Example: after setPromoOrVoucher the flags are 0x2, and 0x2 & 0x6 = 0x2, so both strings
        // are read. With a null item, both strings stay null and the texts are set from null.
        if ((dirtyFlags & 0x6L) != 0) {

            promoOrVoucherJavaLangObjectNull = (promoOrVoucher) != (null);
            if (promoOrVoucherJavaLangObjectNull) {


                promoOrVoucherNameApplied = promoOrVoucher.getNameApplied();
                promoOrVoucherAmountOff = promoOrVoucher.getAmountOff();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.appliedPromoVoucherAmountText, promoOrVoucherAmountOff);
            TextViewBindingAdapter.setText(this.promoVoucherNameText, promoOrVoucherNameApplied);
        }
        // The listener is a fixed object, so it is attached only on a full invalidation and not on
        // every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deletePromoVoucherIcon.setOnClickListener(mCallback243);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // promoVoucherViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel promoVoucherViewModel = mPromoVoucherViewModel;
        // promoVoucherViewModel != null
        boolean promoVoucherViewModelJavaLangObjectNull = false;
        // promoOrVoucher
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState promoOrVoucher = mPromoOrVoucher;



        // onDeleteClicked runs only when the view model is non-null at tap time. The item is
        // passed as it stands, which may be null.
        promoVoucherViewModelJavaLangObjectNull = (promoVoucherViewModel) != (null);
        if (promoVoucherViewModelJavaLangObjectNull) {


            promoVoucherViewModel.onDeleteClicked(promoOrVoucher);
        }
    }

    /* flag mapping
        flag 0 (0x1L): promoVoucherViewModel
        flag 1 (0x2L): promoOrVoucher
        flag 2 (0x4L): null
    flag mapping end*/
}
