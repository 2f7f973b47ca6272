/*
 * Copies three strings from a summary promo into the header, description and cost text views of a
 * ConstraintLayout row. setPromo stores the promo, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, and when
 * either bit is set it rewrites all three texts together. The row has no click listener and no
 * observable fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PromosSummaryItemBindingImpl extends PromosSummaryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Neither included layouts nor id-only views exist here, so mapBindings fills the array only
     * from views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag bits, see the flag mapping at the end
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PromosSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the header text at 1, the cost text at 2 and the
        // description text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromosSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.promoCostText.setTag(null);
        this.promoDescription.setTag(null);
        this.promoLayout.setTag(null);
        this.promoText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which does no harm because 0x2 also passes the
                // 0x3 test.
                mDirtyFlags = 0x2L;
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
        // Only the promo variable belongs to this layout; any other id returns false.
        if (BR.promo == variableId) {
            setPromo((SummaryPromo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromo(@Nullable SummaryPromo Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to match, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a concurrent setPromo set new bits for a
            // following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // promo
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo promo = mPromo;
        // promo.costOrApplied
        java.lang.String promoCostOrApplied = null;
        // promo.description
        java.lang.String promoDescription = null;
        // promo.header
        java.lang.String promoHeader = null;
        // promo != null
        boolean promoJavaLangObjectNull = false;

        // 0x3 covers a new promo (0x1) or a full invalidation (0x2). For example, flags 0x1 give
        // 0x1 & 0x3 = 0x1, so the strings are read. A null promo leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {

            promoJavaLangObjectNull = (promo) != (null);
            if (promoJavaLangObjectNull) {


                promoCostOrApplied = promo.getCostOrApplied();
                promoDescription = promo.getDescription();
                promoHeader = promo.getHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.promoCostText, promoCostOrApplied);
            // The local promoDescription shadows the view field of the same name, so the view is
            // reached through this.
            TextViewBindingAdapter.setText(this.promoDescription, promoDescription);
            TextViewBindingAdapter.setText(this.promoText, promoHeader);
        }
    }

    /* flag mapping
        flag 0 (0x1L): promo
        flag 1 (0x2L): null
    flag mapping end*/
}
