/*
 * Sizes a plain spacer view from a nullable Float height through the setHeightDp adapter.
 * setSpacerHeight, or setVariable with the matching id, stores the value, sets bit 0x1 under the
 * instance lock, notifies listeners and requests a rebind. executeBindings snapshots and clears
 * the flags and applies the height when that bit or the force-all bit 0x2 is set. Construction
 * ends in invalidateAll, so the height is applied once even if never set, in that case as null.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.BR;

public class SeatSelectionItemSeatSpacerBindingImpl extends SeatSelectionItemSeatSpacerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public SeatSelectionItemSeatSpacerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings is asked for an array of 1 holding the
        // root spacer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemSeatSpacerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views besides the root are passed up, and no observable fields are counted, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2 alone; that bit lies inside the 0x3 mask tested
                // by executeBindings.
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
        // 322 is the spacerHeight variable id
        if (BR.spacerHeight == variableId) {
            // A value that is not a Float makes this cast throw ClassCastException; null passes
            // through.
            setSpacerHeight((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpacerHeight(@Nullable Float SpacerHeight) {
        this.mSpacerHeight = SpacerHeight;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full rebind is not downgraded to a height-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spacerHeight);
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
            // Clearing under the lock the setters use means a height set mid-pass flags itself
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float spacerHeight = mSpacerHeight;

        if ((dirtyFlags & 0x3L) != 0) {
                // The root view itself is resized; spacerHeight may still be null here.
                com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setHeightDp(this.mboundView0, spacerHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spacerHeight
        flag 1 (0x2L): null
    flag mapping end*/
}
