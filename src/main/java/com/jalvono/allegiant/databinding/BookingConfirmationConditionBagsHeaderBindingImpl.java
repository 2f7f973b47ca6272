/*
 * Implements the header binding with a bit set that records which variables changed since the last
 * pass. Each setter stores its value, sets one bit, notifies property listeners and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, and if any bit is set it
 * hands the root, expand icon, item index, expanded flag and listener to
 * ConditionsDataKt.conditionItemClick. The constructor maps four ids plus the root into slots and
 * marks the binding dirty so the first pass runs.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class BookingConfirmationConditionBagsHeaderBindingImpl extends BookingConfirmationConditionBagsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, which is why the constructor asks for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 1);
        sViewsWithIds.put(R.id.seatAssignments, 2);
        sViewsWithIds.put(R.id.expandIcon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingConfirmationConditionBagsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationConditionBagsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, so divider comes from slot 4
        // and topDivider from slot 1, matching the table above; zero means no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the fourth bit, which the 0xf mask in executeBindings still catches,
                // so a full pass follows.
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

    // Variable ids: 178 isExpanded, 196 item, 225 onHeaderClickListener.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so the caller can tell this layout has no such variable; a
        // value of the wrong class throws ClassCastException.
        if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((Integer) variable);
        }
        else if (BR.onHeaderClickListener == variableId) {
            setOnHeaderClickListener((com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Integer Item) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting together means a setter running after this point marks a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.Integer item = mItem;
        com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener onHeaderClickListener = mOnHeaderClickListener;
        boolean expandData = false;
        int expandDataIndex = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox maps null to false and 0, so with only setItem(2) called, the call below
            // gets index 2 and false.
            expandData = safeUnbox(isExpanded);
            expandDataIndex = safeUnbox(item);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.jalvono.allegiant.modules.bookingconfirmation.ConditionsDataKt.conditionItemClick(this.mboundView0, this.expandIcon, expandDataIndex, expandData, onHeaderClickListener);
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
