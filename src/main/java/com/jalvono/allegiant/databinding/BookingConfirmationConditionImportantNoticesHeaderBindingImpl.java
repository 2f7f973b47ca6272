/*
 * Fills in the header binding: the four id-bearing views and the root are taken from a 5-slot
 * array built by mapBindings, and nothing is included or observed. Each of the three setters
 * stores its value, sets its own dirty bit and requests a rebind. When any bit is set,
 * executeBindings unboxes the expanded flag and item number with null-safe defaults and passes
 * them, with the root, the expand icon and the listener, to ConditionsDataKt.conditionItemClick.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class BookingConfirmationConditionImportantNoticesHeaderBindingImpl extends BookingConfirmationConditionImportantNoticesHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.seatAssignments, 2);
        sViewsWithIds.put(R.id.expandIcon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingConfirmationConditionImportantNoticesHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationConditionImportantNoticesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with bit 3, which falls inside the 0xf mask tested in
                // executeBindings and so causes a full pass.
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
        // Returns true only for the three known ids and false for any other. A wrong value type
        // throws ClassCastException at the cast.
        if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else if (BR.onHeaderClickListener == variableId) {
            setOnHeaderClickListener((com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Each setter owns one bit (0x1, 0x2, 0x4), but executeBindings recomputes everything
            // whenever any of them is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnHeaderClickListener(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener OnHeaderClickListener) {
        this.mOnHeaderClickListener = OnHeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onHeaderClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set a new bit for
            // the next one.
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a later setter call sets a new dirty bit, so
        // its value is bound on the following pass.
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.Integer item = mItem;
        com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener onHeaderClickListener = mOnHeaderClickListener;

        // Defaults used only if the mask check below fails, in which case nothing is applied.
        boolean isExpandedUnboxed = false;
        int itemUnboxed = 0;

        // 0xf covers all four bits. For example, after only setItem the mask is 0x2, and 0x2 & 0xf
        // is non-zero, so both values are unboxed again.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(isExpanded)
                isExpandedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
                // read safeUnbox(item)
                itemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(item);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All five arguments are passed on every pass, so a change to any one of them
            // re-applies the full header setup.
            com.jalvono.allegiant.modules.bookingconfirmation.ConditionsDataKt.conditionItemClick(this.mboundView0, this.expandIcon, itemUnboxed, isExpandedUnboxed, onHeaderClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): item
        flag 2 (0x4L): onHeaderClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
