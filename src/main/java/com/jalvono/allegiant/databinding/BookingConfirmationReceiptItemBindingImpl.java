/*
 * Binds the receipt item layout: it maps the root ConstraintLayout and two TextViews out of the
 * view tree, and on each rebind writes a fee's name-change text and cost into them. State lives in
 * mDirtyFlags, guarded by synchronizing on this. setFee and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears those bits before it reads mFee. Only the fee
 * variable reaches the views; the other setters store their value for the getters and schedule
 * nothing.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BookingConfirmationReceiptItemBindingImpl extends BookingConfirmationReceiptItemBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect, so only the tagged views are found.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingConfirmationReceiptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 holds the root
        // ConstraintLayout, and slots 1 and 2 hold the two TextViews passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationReceiptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags used to locate the views are cleared now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.segmentFees.setTag(null);
        this.segmentFeesTotal.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the texts even before any fee is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every binding in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setFee or invalidateAll call until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so callers can tell the variable is not in this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((Integer) variable);
        }
        else if (BR.fee == variableId) {
            setFee((TaxOrGovernmentFeeViewState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BookingConfirmationViewModel) variable);
        }
        else if (BR.onHeaderClickListener == variableId) {
            setOnHeaderClickListener((HeaderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }

    @Override
    public void setItem(@Nullable Integer Item) {
        this.mItem = Item;
    }

    @Override
    public void setFee(@Nullable TaxOrGovernmentFeeViewState Fee) {
        this.mFee = Fee;
        synchronized(this) {
            // 0x4 is the fee bit, and OR keeps any pending full-rebind bit; notifyPropertyChanged
            // then tells callbacks registered on this binding that fee changed before the rebind
            // is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fee);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BookingConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setOnHeaderClickListener(@Nullable HeaderClickListener OnHeaderClickListener) {
        this.mOnHeaderClickListener = OnHeaderClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setFee that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fetFeeAmount = null;
        String fetAirNameChange = null;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState fee = mFee;

        // Mask 0x24 is the fee bit 0x4 plus the full bit 0x20. For example, after setFee the flags
        // are 0x4, and 0x4 & 0x24 is 0x4, so both texts are rewritten. A null fee leaves both
        // strings null, which empties the two views.
        if ((dirtyFlags & 0x24L) != 0) {
                if (fee != null) {
                    // read fee.cost
                    fetFeeAmount = fee.getCost();
                    // read fee.fetAirNameChange
                    fetAirNameChange = fee.getFetAirNameChange();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.segmentFees, fetAirNameChange);
            TextViewBindingAdapter.setText(this.segmentFeesTotal, fetFeeAmount);
        }
    }
    // dirty flags: 0x4L marks a changed fee, 0x20L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
