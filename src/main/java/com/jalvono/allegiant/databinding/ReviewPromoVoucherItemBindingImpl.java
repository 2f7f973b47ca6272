/*
 * Binds a promo or voucher row: a MaterialCardView root, a name TextView showing "name amount",
 * and a delete icon hidden when payment is by PayPal. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears the flags under the
 * lock and updates only the views tied to the set bits. The bits are 0x1 for the view model, 0x2
 * for the item, 0x4 for the PayPal flag and 0x8 for a full refresh from invalidateAll. A click on
 * the icon runs through mCallback30 to _internalCallbackOnClick, which asks the view model to
 * remove this item.
 */
package com.jalvono.allegiant.databinding;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class ReviewPromoVoucherItemBindingImpl extends ReviewPromoVoucherItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Built once with source id 1 and attached only on a full refresh, so one listener instance
     * serves every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public ReviewPromoVoucherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into an array indexed 0 for the root card, 1 for the name
        // text and 2 for the delete icon, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewPromoVoucherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root with
        // this binding.
        this.deletePromoVoucherIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.promoVoucherNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass binds text, visibility and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already makes every branch in executeBindings
                // run, so the input bits are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, such as BR.tax, so the caller
        // knows the variable was not taken; a matching id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.reviewPromoVoucherPaymentViewModel == variableId) {
            setReviewPromoVoucherPaymentViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel) variable);
        }
        else if (BR.promoOrVoucher == variableId) {
            setPromoOrVoucher((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState) variable);
        }
        else if (BR.isPaidByPaypal == variableId) {
            setIsPaidByPaypal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewPromoVoucherPaymentViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel ReviewPromoVoucherPaymentViewModel) {
        // The lock covers only the flag update. Bit 0x1 is in none of the masks executeBindings
        // tests, so a new view model changes no view; it is read only when the icon is clicked.
        this.mReviewPromoVoucherPaymentViewModel = ReviewPromoVoucherPaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewPromoVoucherPaymentViewModel);
        super.requestRebind();
    }
    @Override
    public void setPromoOrVoucher(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState PromoOrVoucher) {
        // Bit 0x2 falls in mask 0xa, so only the name text is refreshed.
        this.mPromoOrVoucher = PromoOrVoucher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promoOrVoucher);
        super.requestRebind();
    }
    @Override
    public void setIsPaidByPaypal(@Nullable java.lang.Boolean IsPaidByPaypal) {
        // Bit 0x4 falls in mask 0xc, so only the icon visibility is refreshed.
        this.mIsPaidByPaypal = IsPaidByPaypal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPaidByPaypal);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the pass works from one set of values even if a
        // setter replaces a field meanwhile.
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState promoOrVoucher = mPromoOrVoucher;
        java.lang.Boolean isPaidByPaypal = mIsPaidByPaypal;

        java.lang.String promoOrVoucherItemPromoVoucherValue = null;
        java.lang.String promoOrVoucherNameApplied = null;
        java.lang.String promoOrVoucherAmountOff = null;
        int deletePromoVoucherIconViewVISIBLEViewGONE = 0;
        boolean isPaidByPaypalBoolean = false;

        // Mask 0xa is the item bit 0x2 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // The label is the name, a space and the amount joined by string concatenation:
                // nameApplied "SUMMER" and amountOff "$15.00" give "SUMMER $15.00". With a null
                // item both parts stay null and the text becomes "null null".
                if (promoOrVoucher != null) {
                    // read promoOrVoucher.getAmountOff()
                    promoOrVoucherAmountOff = promoOrVoucher.getAmountOff();
                    // read promoOrVoucher.nameApplied
                    promoOrVoucherNameApplied = promoOrVoucher.getNameApplied();
                }

                // read StringHelper.formatPromoLabel(promoOrVoucher.nameApplied, promoOrVoucher.getAmountOff())
                promoOrVoucherItemPromoVoucherValue = promoOrVoucherNameApplied + " " + promoOrVoucherAmountOff;
        }
        // Mask 0xc is the PayPal bit 0x4 or 0x8; safeUnbox turns a null flag into false, so a null
        // or false flag shows the icon and true hides it with GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isPaidByPaypal
                isPaidByPaypalBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPaidByPaypal);
            if((dirtyFlags & 0xcL) != 0) {
                if(isPaidByPaypalBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isPaidByPaypal ? View.GONE : View.VISIBLE
                deletePromoVoucherIconViewVISIBLEViewGONE = ((isPaidByPaypalBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is touched only when the flag or a full refresh is pending, so item-only
            // changes leave it as it is.
            this.deletePromoVoucherIcon.setVisibility(deletePromoVoucherIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is set only on a full refresh.
            this.deletePromoVoucherIcon.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same mask as the label computation, so the view is written only when the
            // label was actually recomputed.
            TextViewBindingAdapter.setText(this.promoVoucherNameText, promoOrVoucherItemPromoVoucherValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding registers only one callback. Fields are
        // read at click time, so the latest bound view model and item are used; with no view model
        // the click is ignored, while a null item is still passed to removeVoucherPromo.
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewPromoVoucherPaymentViewModel = mReviewPromoVoucherPaymentViewModel;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState promoOrVoucher = mPromoOrVoucher;
        // reviewPromoVoucherPaymentViewModel != null
        boolean reviewPromoVoucherPaymentViewModelJavaLangObjectNull = false;

        reviewPromoVoucherPaymentViewModelJavaLangObjectNull = (reviewPromoVoucherPaymentViewModel) != (null);
        if (reviewPromoVoucherPaymentViewModelJavaLangObjectNull) {

            reviewPromoVoucherPaymentViewModel.removeVoucherPromo(promoOrVoucher, false);
        }
    }
}
