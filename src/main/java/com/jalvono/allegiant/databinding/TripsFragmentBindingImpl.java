/*
 * Concrete binding for the trips layout that wires the root, recycler view and progress bar into
 * slots and keeps one dirty-bit word under a lock on this. The constructor ends by invalidating
 * everything, and each later executeBindings only zeroes that word, because no view expression
 * reads the stored TripsViewModel. setVariable is the generic entry point and routes its one known
 * id to setViewModel.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class TripsFragmentBindingImpl extends TripsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view takes slot 1 and the progress bar slot 2; slot 0 is the root, giving
        // the 3 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trips_epoxy_recycler_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TripsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ProgressBar and slot 1 to EpoxyRecyclerView to match the id table
        // above, even though the base constructor takes them in the opposite order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other id returns false without touching state; a value of the wrong type for this id
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.profile.trips.TripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.profile.trips.TripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
