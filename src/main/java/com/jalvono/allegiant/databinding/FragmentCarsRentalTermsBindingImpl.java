/*
 * Binds the rental-terms layout, which has no binding expressions: it maps eleven id-bearing views
 * and the root into a 12-slot array. The view model is only stored, and nothing is observed or
 * written to views. executeBindings does no more than clear the dirty mask that invalidateAll set.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class FragmentCarsRentalTermsBindingImpl extends FragmentCarsRentalTermsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 11 are the id views; index 0 is the root, which is why mapBindings is given
        // 12 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.left_guttertop, 3);
        sViewsWithIds.put(R.id.right_guttertop, 4);
        sViewsWithIds.put(R.id.certain_rental_car, 5);
        sViewsWithIds.put(R.id.drivers_must21, 6);
        sViewsWithIds.put(R.id.driver2125, 7);
        sViewsWithIds.put(R.id.valid_card, 8);
        sViewsWithIds.put(R.id.debitcard, 9);
        sViewsWithIds.put(R.id.certainrestrictions, 10);
        sViewsWithIds.put(R.id.passport, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarsRentalTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCarsRentalTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no LiveData is registered and onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // The root ConstraintLayout is kept and its tag cleared, but no binding writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (mapped to null) makes hasPendingBindings return true until the first
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel) variable);
        }
        else {
            // Only the viewModel variable is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel ViewModel) {
        // Just stores the reference: no dirty bit, no property notification and no rebind, since
        // no view depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, and it ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
