/*
 * Concrete binding for the amenity row that pushes the handler and the selected value onto the
 * CheckBox. Each setter records its change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the flags under the lock, clears them, and updates only the
 * properties whose bits are set. The constructor maps the two views and calls invalidateAll, so
 * the first pass sets both the listener and the checked state.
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

public class HotelFilterAmenityItemBindingImpl extends HotelFilterAmenityItemBinding  {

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

    public HotelFilterAmenityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the CheckBox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotelFilterAmenityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Assigns rather than ORs: 0x8 is the all-dirty bit, and both masks in
                // executeBindings include it, so this one bit refreshes every binding.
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
            setModel((GetHotelsQuery.Amenity) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            // Unknown ids leave state unchanged and report false.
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
    public void setModel(@Nullable GetHotelsQuery.Amenity Model) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads the model.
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
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        boolean selectedUnboxed = false;
        java.lang.Boolean selected = mSelected;

        // 0xc is selected (0x4) or all (0x8). Example: setSelected(null) leaves the flags at 0x4,
        // so this runs and safeUnbox turns null into false, while 0x4 & 0xa is 0 and the listener
        // is not touched.
        if ((dirtyFlags & 0xcL) != 0) {
                    selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            }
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
