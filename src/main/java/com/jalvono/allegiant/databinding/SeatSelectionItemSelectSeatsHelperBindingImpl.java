/*
 * Implements the select-seats helper binding for a layout rooted in a MaterialCardView, whose text
 * and icon views are reached by id only. The constructor maps three slots and then marks the
 * binding dirty. setSeatSelectionViewModel stores the reference without setting a flag, and
 * executeBindings clears the flags and writes to no view.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class SeatSelectionItemSelectSeatsHelperBindingImpl extends SeatSelectionItemSelectSeatsHelperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select_my_seats_header_textview, 1);
        sViewsWithIds.put(R.id.select_my_seats_icon, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public SeatSelectionItemSelectSeatsHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemSelectSeatsHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class defines, and it marks the whole layout for the
                // next pass.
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
        // Returns false for any id other than seatSelectionViewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.seatSelectionViewModel == variableId) {
            setSeatSelectionViewModel((com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatSelectionViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel SeatSelectionViewModel) {
        this.mSeatSelectionViewModel = SeatSelectionViewModel;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
