/*
 * Binds one promo-code or voucher row to its item state and to the screen's view model. The
 * setters store a variable, set a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and copies the item's payment id and amount off into
 * two text views. A click on the delete icon arrives in _internalCallbackOnClick, which reads both
 * stored variables at that moment and passes the item to the view model's onDeleteClicked.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VoucherItemBindingImpl extends VoucherItemBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts applied_text in slot 4 of the five-slot array that mapBindings fills; the constructor
     * reads slot 0 as the root card and slots 1 to 3 as the other bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applied_text, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VoucherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observables are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.appliedPromoVoucherAmountText.setTag(null);
        this.deletePromoVoucherIcon.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.promoVoucherNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Overwrites the all-ones field value with only 0x4, so the first executeBindings fills
        // both texts and attaches the delete listener.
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
        // Unknown ids return false, and a wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.promoVoucherViewModel == variableId) {
            setPromoVoucherViewModel((VoucherOrPromoCodeViewModel) variable);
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
    public void setPromoVoucherViewModel(@Nullable VoucherOrPromoCodeViewModel PromoVoucherViewModel) {
        this.mPromoVoucherViewModel = PromoVoucherViewModel;
        synchronized(this) {
            // Bit 0x1 is outside every mask that executeBindings checks, so this rebind changes no
            // view; the new model takes effect at the next click, which reads the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoVoucherViewModel);
        super.requestRebind();
    }
    @Override
    public void setPromoOrVoucher(@Nullable PromoOrVoucherItemViewState PromoOrVoucher) {
        this.mPromoOrVoucher = PromoOrVoucher;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass rewrites both texts without reattaching
            // the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promoOrVoucher);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets bits set during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoOrVoucherPaymentId = null;
        java.lang.String promoOrVoucherAmountOff = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState promoOrVoucher = mPromoOrVoucher;

        // Example: with flags 0x2, 0x2 & 0x6 is nonzero; a null item leaves both strings null, so
        // both texts are set from null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (promoOrVoucher != null) {
                    // read promoOrVoucher.paymentId
                    promoOrVoucherPaymentId = promoOrVoucher.getPaymentId();
                    // read promoOrVoucher.amountOff
                    promoOrVoucherAmountOff = promoOrVoucher.getAmountOff();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.appliedPromoVoucherAmountText, promoOrVoucherAmountOff);
            TextViewBindingAdapter.setText(this.promoVoucherNameText, promoOrVoucherPaymentId);
        }
        // The listener is attached on the first pass only; it reads the variables only when
        // clicked, so later changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deletePromoVoucherIcon.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // promoVoucherViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel promoVoucherViewModel = mPromoVoucherViewModel;
        // promoOrVoucher
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState promoOrVoucher = mPromoOrVoucher;
        // promoVoucherViewModel != null
        boolean promoVoucherViewModelJavaLangObjectNull = false;

        // A null view model drops the click, but a null item is still passed on; sourceId is not
        // checked because this layout has a single callback.
        promoVoucherViewModelJavaLangObjectNull = (promoVoucherViewModel) != (null);
        if (promoVoucherViewModelJavaLangObjectNull) {
            promoVoucherViewModel.onDeleteClicked(promoOrVoucher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoVoucherViewModel
        flag 1 (0x2L): promoOrVoucher
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
