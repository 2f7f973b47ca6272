/*
 * Binds three views of a promo row, a container and two text views, to String variables and
 * redraws only what changed. Setters store a value, set a bit in mDirtyFlags under the instance
 * lock and request a rebind; executeBindings later reads and clears those bits and pushes text to
 * the views. Bit 0x1 marks promoStatus, 0x4 marks promoContent and 0x8 marks a full refresh from
 * invalidateAll, which the constructor calls so that the first pass writes both texts.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class BookingConfirmationReceiptPromoItemBindingImpl extends BookingConfirmationReceiptPromoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so there is nothing observable to track and this
        // never reports a change.
        return false;
    }
        /**
         * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x8; each
         * executeBindings clears it to 0.
         */
        private long mDirtyFlags = -1L;

    public BookingConfirmationReceiptPromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapBindings collects: index 0 is the root container, and 1
        // and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationReceiptPromoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The view tags are cleared after lookup, and setRootTag then ties the root to this
        // binding.
        this.promoContainer.setTag(null);
        this.promoDetail.setTag(null);
        this.promoStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown ID returns false, and a value that is not a String throws ClassCastException
        // at the cast.
        if (BR.promoStatus == variableId) {
            setPromoStatus((String) variable);
        }
        else if (BR.promoTitle == variableId) {
            setPromoTitle((String) variable);
        }
        else if (BR.promoContent == variableId) {
            setPromoContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoContent(@Nullable String PromoContent) {
        this.mPromoContent = PromoContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promoContent);
        super.requestRebind();
    }
    @Override
    public void setPromoStatus(@Nullable String PromoStatus) {
        this.mPromoStatus = PromoStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoStatus);
        super.requestRebind();
    }
    @Override
    public void setPromoTitle(@Nullable String PromoTitle) {
        this.mPromoTitle = PromoTitle;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together, so a setter running meanwhile sets bits for
            // the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoStatus = mPromoStatus;
        java.lang.String promoContent = mPromoContent;

        // 0xc is 0x4 | 0x8, so after setPromoContent alone only this branch runs, while after
        // invalidateAll both branches run.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.promoDetail, promoContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.promoStatus, promoStatus);
        }
    }
}
