/*
 * Fills one loyalty-history row from a LoyaltyHistory entry and shows or hides its divider view
 * from a nullable Boolean. Setters store a value, raise its bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, turns the entry's integer point counts
 * into strings and passes its date to a shared setMonthDay adapter. It then sets the divider to
 * VISIBLE or GONE. Each group of views refreshes only when its own bit or the full-refresh bit 0x4
 * is set, so changing the divider flag leaves the texts alone.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

import org.threeten.bp.LocalDateTime;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PointsLoyaltyInnerListItemBindingImpl extends PointsLoyaltyInnerListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold the bound views: the month/day text, description, earned, redeemed and
        // balance texts, and the divider. The id-only views therefore take slots 7 to 13, and the
        // array has 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pointsMonthYearHeader, 7);
        sViewsWithIds.put(R.id.valuesLayout, 8);
        sViewsWithIds.put(R.id.dummyPlaceHolder, 9);
        sViewsWithIds.put(R.id.dummyValue, 10);
        sViewsWithIds.put(R.id.earnedPlaceHolder, 11);
        sViewsWithIds.put(R.id.redeemedPlaceHolder, 12);
        sViewsWithIds.put(R.id.balancePlaceHolder, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    // Values
    private long mDirtyFlags = -1L;

    public PointsLoyaltyInnerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PointsLoyaltyInnerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots positionally in the base constructor's order. Placeholders and the two
        // LinearLayouts come from slots 7 to 13, and the value and text views from slots 1 to 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the binding tags on the root and the six bound views. The divider has no field in
        // the base class, so it is kept here as mboundView6.
        this.balanceValue.setTag(null);
        this.earnedValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.monthDateText.setTag(null);
        this.pointsDescription.setTag(null);
        this.redeemedValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Every mask in executeBindings (0x5 and 0x6) includes it, so the
                // next pass rewrites all texts and the divider visibility.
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
        // Dispatches by variable id. Unknown ids return false, and a value of the wrong type fails
        // its cast.
        if (BR.loyaltyHistoryItem == variableId) {
            setLoyaltyHistoryItem((LoyaltyHistory) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyHistoryItem(@Nullable LoyaltyHistory LoyaltyHistoryItem) {
        this.mLoyaltyHistoryItem = LoyaltyHistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loyaltyHistoryItem);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 masks, so a divider change leaves the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a setter running mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.profile.models.LoyaltyHistory loyaltyHistoryItem = mLoyaltyHistoryItem;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.Integer loyaltyHistoryItemOutPoints = null;
        java.lang.Integer loyaltyHistoryItemTotal = null;
        java.lang.Integer loyaltyHistoryItemInPoints = null;
        java.lang.String loyaltyHistoryItemTotalToString = null;
        java.lang.String loyaltyHistoryItemOutPointsToString = null;
        java.lang.String loyaltyHistoryItemInPointsToString = null;
        java.lang.String description = null;
        LocalDateTime loyaltyHistoryItemDate = null;

        // Reads the entry only when it changed or on a full refresh. A null entry leaves every
        // local null, so all four texts and the date receive null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (loyaltyHistoryItem != null) {
                    // read loyaltyHistoryItem.getOutPoints()
                    loyaltyHistoryItemOutPoints = loyaltyHistoryItem.getOutPoints();
                    // read loyaltyHistoryItem.getTotal()
                    loyaltyHistoryItemTotal = loyaltyHistoryItem.getTotal();
                    // read loyaltyHistoryItem.getInPoints()
                    loyaltyHistoryItemInPoints = loyaltyHistoryItem.getInPoints();
                    // read loyaltyHistoryItem.getDate()
                    loyaltyHistoryItemDate = loyaltyHistoryItem.getDate();
                    // read loyaltyHistoryItem.getDescription()
                    description = loyaltyHistoryItem.getDescription();
                }


                // Turns each count into text only when it is present. With inPoints 250, outPoints
                // null and total 1200, the earned view gets "250", the redeemed view null and the
                // balance "1200".
                if (loyaltyHistoryItemOutPoints != null) {
                    // read loyaltyHistoryItem.getOutPoints().toString()
                    loyaltyHistoryItemOutPointsToString = loyaltyHistoryItemOutPoints.toString();
                }
                if (loyaltyHistoryItemTotal != null) {
                    // read loyaltyHistoryItem.getTotal().toString()
                    loyaltyHistoryItemTotalToString = loyaltyHistoryItemTotal.toString();
                }
                if (loyaltyHistoryItemInPoints != null) {
                    // read loyaltyHistoryItem.getInPoints().toString()
                    loyaltyHistoryItemInPointsToString = loyaltyHistoryItemInPoints.toString();
                }
        }
        // read ViewDataBinding.safeUnbox(showDivider)
        boolean showDividerBoolean = false;
        // read ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE
        int showDividerViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag hides the divider with GONE,
        // which also frees its layout space.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(showDivider)
                showDividerBoolean = ViewDataBinding.safeUnbox(showDivider);
            if((dirtyFlags & 0x6L) != 0) {
                if(showDividerBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE
                showDividerViewVISIBLEViewGONE = (showDividerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Writes the texts after all values are computed. setMonthDay receives the LocalDateTime
        // as is, including null, and its formatting lives in DataBindingAdaptersKt.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.balanceValue, loyaltyHistoryItemTotalToString);
            TextViewBindingAdapter.setText(this.earnedValue, loyaltyHistoryItemInPointsToString);
            DataBindingAdaptersKt.setMonthDay(this.monthDateText, loyaltyHistoryItemDate);
            TextViewBindingAdapter.setText(this.pointsDescription, description);
            TextViewBindingAdapter.setText(this.redeemedValue, loyaltyHistoryItemOutPointsToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setShowDivider(true) sets 0x2. Because 0x2 & 0x5 is 0, the texts stay.
            // Because 0x2 & 0x6 is non-zero, the divider becomes VISIBLE.
            this.mboundView6.setVisibility(showDividerViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loyaltyHistoryItem
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): null
    flag mapping end*/
}
