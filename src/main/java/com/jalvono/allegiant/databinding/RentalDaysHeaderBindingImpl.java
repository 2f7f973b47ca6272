/*
 * Concrete binding for rental_days_header that copies the total rental days string into
 * rentalDaysValue. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, and updates the text
 * only when bit 4 (days changed) or bit 8 (full invalidation) is set. The listener and view model
 * are stored but set no dirty bit, so they never cause a view update here.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RentalDaysHeaderBindingImpl extends RentalDaysHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 4 marks totalRentalDays as changed and bit 8 marks a full invalidation; reads and writes
     * happen inside synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps each id to its slot in the array that mapBindings fills; slot 0 is the root and
        // slot 1, absent here, is rentalDaysValue.
        sparseIntArray.put(R.id.middle_guideline, 2);
        sparseIntArray.put(R.id.left_gutter, 3);
        sparseIntArray.put(R.id.rightGutter, 4);
        sparseIntArray.put(R.id.rental_days, 5);
    }

    public RentalDaysHeaderBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a set that arrives during the
            // update marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String totalRentalDays = this.mTotalRentalDays;
        // 12 is 4 | 8: after setTotalRentalDays the flags are 4, and 4 & 12 = 4; after
        // invalidateAll they are 8. Either way the text is written, even when it is null.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.rentalDaysValue, totalRentalDays);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    public void setModifyEvent(@Nullable ModifyClickListener modifyClickListener) {
        this.mModifyEvent = modifyClickListener;
    }

    @Override
    public void setTotalRentalDays(@Nullable String totalRentalDays) {
        this.mTotalRentalDays = totalRentalDays;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // setVariable routes the same id to setTotalRentalDays.
        notifyPropertyChanged(BR.totalRentalDays);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.modifyEvent == variableId) {
            setModifyEvent((ModifyClickListener) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((CarsViewModel) variable);
            return true;
        }
        // Unknown ids return false so the caller learns the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.totalRentalDays != variableId) {
            return false;
        }
        setTotalRentalDays((String) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CarsViewModel carsViewModel) {
        this.mViewModel = carsViewModel;
    }

    private RentalDaysHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (Guideline) bindings[3], (Guideline) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (Guideline) bindings[4]);
        // All bits are set until invalidateAll below replaces them with 8, which makes the first
        // executeBindings write the text.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.rentalDaysValue.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
