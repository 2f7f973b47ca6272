/*
 * Fills the returning-flight header row, where only the title text is driven by data.
 * setReturnText sets bit 0x1 and schedules a rebind, and invalidateAll sets 0x4. executeBindings
 * writes the title when either bit is present. setCarryOnViewModel only stores its argument, so it
 * never causes a view update.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class CarryOnReturningFlightHeaderListItemBindingImpl extends CarryOnReturningFlightHeaderListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 hold views reached only by ID. Slot 0 is the root and slot 1 the title, the
        // two views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptext_start_guideline, 2);
        sViewsWithIds.put(R.id.image_flight, 3);
        sViewsWithIds.put(R.id.pimage_end_guideline, 4);
        sViewsWithIds.put(R.id.pimage_start_guideline, 5);
        sViewsWithIds.put(R.id.returning_flight_icon, 6);
    }

    public CarryOnReturningFlightHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 7 matches slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarryOnReturningFlightHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes bagsReturningFlight and slot 1 becomes returningFlightTitle.
        // The guidelines and icon come from slots 2 to 6 in the order the parent expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only these two views carry binding tags, so only they need them cleared.
        this.bagsReturningFlight.setTag(null);
        this.returningFlightTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4. Mask 0x5 still includes 0x4, so the first
        // pass sets the title.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown IDs make the method return false; a value of the wrong type fails at its cast.
        if (BR.returnText == variableId) {
            setReturnText((java.lang.String) variable);
        }
        else if (BR.carryOnViewModel == variableId) {
            setCarryOnViewModel((com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnText(java.lang.String ReturnText) {
        this.mReturnText = ReturnText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.returnText);
        super.requestRebind();
    }
    @Override
    public void setCarryOnViewModel(com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel CarryOnViewModel) {
        // Stores the view model with no dirty bit, notification or rebind; executeBindings never
        // reads it.
        this.mCarryOnViewModel = CarryOnViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String returnText = mReturnText;

        // Mask 0x5 is returnText plus the full-refresh bit. Example: after setReturnText(t) the
        // flags are 0x1, 0x1 & 0x5 is nonzero, and the title receives t, null included.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.returningFlightTitle, returnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnText
        flag 2 (0x4L): null
    flag mapping end*/
}
