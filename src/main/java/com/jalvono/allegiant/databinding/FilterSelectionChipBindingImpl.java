/*
 * Concrete binding for the chip layout. setHandler stores the listener in mHandler but raises no
 * dirty flag and requests no rebind, and executeBindings only clears the mask, so nothing here
 * attaches the handler to the chip; it is held for getHandler.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;

public class FilterSelectionChipBindingImpl extends FilterSelectionChipBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Null because the chip is the root and needs no lookup by id.
        sViewsWithIds = null;
    }

    public FilterSelectionChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root chip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FilterSelectionChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        // Clears the chip's tag once it is held in the field.
        this.chip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; executeBindings does not look at which flags are set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True only for BR.handler; other ids return false with no change.
        if (BR.handler == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable View.OnClickListener Handler) {
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
