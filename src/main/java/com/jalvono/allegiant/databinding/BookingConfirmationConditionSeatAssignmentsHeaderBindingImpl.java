/*
 * Drives a seat-assignments header from three plain variables rather than observables. Each setter
 * stores its value, sets one dirty bit and schedules a rebind. executeBindings then passes the
 * current values, the root and the expand icon to ConditionsDataKt.conditionItemClick. Bits 0 to 2
 * belong to isExpanded, item and the listener, and bit 3 belongs to invalidateAll. Any set bit
 * reruns that single call with all values, so changing one variable also re-sends the other two.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.BR;

public class BookingConfirmationConditionSeatAssignmentsHeaderBindingImpl extends BookingConfirmationConditionSeatAssignmentsHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four child views are found by id, filling slots 1 to 4 of the bindings array; the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvono.allegiant.R.id.top_divider, 1);
        sViewsWithIds.put(com.jalvono.allegiant.R.id.seat_assignments, 2);
        sViewsWithIds.put(com.jalvono.allegiant.R.id.expand_icon, 3);
        sViewsWithIds.put(com.jalvono.allegiant.R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingConfirmationConditionSeatAssignmentsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationConditionSeatAssignmentsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is also why
        // onFieldChange returns false. Slots follow the id table: divider is 4, expandIcon 3,
        // seatAssignments 2 and topDivider 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the four views located by id are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly 0x8 (flag 3) discards other pending bits. 0x8 lies inside the 0xf mask, so
     * the next pass still calls conditionItemClick with every current value.
     */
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

    /**
     * Dispatches by id to the three typed setters. An unknown id returns false and changes
     * nothing; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * All three setters use the same order: store the field, set its bit under the lock, notify
     * property listeners, then schedule a rebind.
     */
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnHeaderClickListener(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener OnHeaderClickListener) {
        this.mOnHeaderClickListener = OnHeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onHeaderClickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, then reads the three fields once for this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.Integer item = mItem;
        com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener onHeaderClickListener = mOnHeaderClickListener;
        boolean isExpandedValue = false;
        int itemValue = 0;

        // safeUnbox turns a null Boolean into false and a null Integer into 0. For example, after
        // setItem(5) with isExpanded never set, the call receives 5 and false. The listener is
        // passed unchanged and may be null.
        if ((dirtyFlags & 0xfL) != 0) {
                isExpandedValue = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
                itemValue = androidx.databinding.ViewDataBinding.safeUnbox(item);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.jalvono.allegiant.modules.bookingconfirmation.ConditionsDataKt.conditionItemClick(this.mboundView0, this.expandIcon, itemValue, isExpandedValue, onHeaderClickListener);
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
