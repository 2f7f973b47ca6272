/*
 * Binds one expandable header row of the booking-confirmation conditions list. It holds an
 * expanded flag, an item number and a header click listener, and passes all three to
 * ConditionsDataKt.conditionItemClick together with the root layout and the expand icon. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, if any bit was set, makes that
 * one call. The constructor maps the views first and then calls invalidateAll, so the first pass
 * runs even before any variable is set.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class BookingConfirmationConditionThingsToKnowExpandHeaderBindingImpl extends BookingConfirmationConditionThingsToKnowExpandHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontalLine, 1);
        sViewsWithIds.put(R.id.headerLabel, 2);
        sViewsWithIds.put(R.id.expandIcon, 3);
        sViewsWithIds.put(R.id.clickView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingConfirmationConditionThingsToKnowExpandHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationConditionThingsToKnowExpandHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to handle; the views
        // go in as slots 4, 3, 2, 1 to match the parent's parameter order.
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
                // Bit 0x8 names no variable and only forces a pass; because 0x8 lies inside the
                // 0xf mask, the conditionItemClick call still runs.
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
        // An unknown id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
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

    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        // The value is stored before the bit is set, so the pass requested next reads it; setItem
        // and setOnHeaderClickListener do the same with 0x2 and 0x4.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs during the view update sets its bit again and gets a later pass, so
        // its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isExpanded = false;
        java.lang.Boolean IsExpanded = mIsExpanded;
        java.lang.Integer Item = mItem;
        int itemInt = 0;
        com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener OnHeaderClickListener = mOnHeaderClickListener;

        if ((dirtyFlags & 0xfL) != 0) {



                // Null wrappers fall back to false and 0: after only setItem(2), the call gets
                // item 2, expanded false and a null listener.
                if (IsExpanded != null) {
                    // read isExpanded
                    isExpanded = IsExpanded.booleanValue();
                }
                if (Item != null) {
                    // read item
                    itemInt = Item.intValue();
                }
        }
        // Any set bit repeats the whole call with every current value.
        if ((dirtyFlags & 0xfL) != 0) {

            com.jalvono.allegiant.modules.bookingconfirmation.ConditionsDataKt.conditionItemClick(this.mboundView0, this.expandIcon, itemInt, isExpanded, OnHeaderClickListener);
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
