/*
 * Keeps the header's drop-off TextView in step with a single pickupLocation string. Setting the
 * value through setPickupLocation or setVariable stores it, raises a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and copies the string
 * into the view. invalidateAll raises a separate bit, so the next pass rewrites the text even when
 * the value has not changed.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PickupDropOffAirportHeaderBindingImpl extends PickupDropOffAirportHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout's id-only views to their slots in the bindings array. Slots 0 and 1 hold
        // the root and the bound text view, so these views start at 2 and the array has 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middleGuideline, 2);
        sViewsWithIds.put(R.id.leftGutter, 3);
        sViewsWithIds.put(R.id.rightGutter, 4);
        sViewsWithIds.put(R.id.pickupHeader, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Values
    private long mDirtyFlags = -1L;

    public PickupDropOffAirportHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PickupDropOffAirportHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then links the
        // root view back to this binding.
        this.dropOffLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes the text even if no location is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.pickupLocation == variableId) {
            setPickupLocation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupLocation(@Nullable String PickupLocation) {
        this.mPickupLocation = PickupLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickupLocation);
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
            // Takes the bits and zeroes them inside the lock. A setter that runs during the pass
            // raises a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pickupLocation = mPickupLocation;
        // Mask 0x3 covers both bits. After setPickupLocation("X") the bits are 0x1, and 0x1 & 0x3
        // is non-zero, so the view shows "X". With no bit set the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dropOffLocation, pickupLocation);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pickupLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
