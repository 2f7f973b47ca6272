/*
 * Concrete binding for the landmark row that applies the handler and the selected value to the
 * CheckBox. The handler and selected setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the flags, resets them, and applies only the changes those
 * bits name. Because the constructor finishes with invalidateAll, the first pass always sets both
 * the click listener and the checked state.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.GetHotelsQuery;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class HotelFilterLandmarkItemBindingImpl extends HotelFilterLandmarkItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HotelFilterLandmarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces a two-entry array, with the root ConstraintLayout at index 0 and the CheckBox
        // at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotelFilterLandmarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, the all-dirty bit that both masks in
                // executeBindings test, so the next pass refreshes everything.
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
        if (BR.model == variableId) {
            setModel((GetHotelsQuery.Landmark) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            // An unrecognised id changes nothing and returns false, so the caller knows the
            // variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable GetHotelsQuery.Landmark Model) {
        // Neither marks a dirty bit nor schedules a rebind; the model is never read in
        // executeBindings.
        this.mModel = Model;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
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
            // Copying and zeroing under the same lock the setters use means a change made mid-pass
            // stays flagged for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        boolean selectedUnboxed = false;
        java.lang.Boolean selected = mSelected;

        if ((dirtyFlags & 0xcL) != 0) {
                    selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            }
        // 0xa is handler (0x2) or all (0x8). Example: after setHandler(h) alone the flags are 0x2,
        // so 0x2 & 0xa sets the listener, while 0x2 & 0xc is 0 and the checked state is left as
        // is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.check.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.check, selectedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): handler
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
