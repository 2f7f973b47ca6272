/*
 * Implements the bullet-line binding, whose root is a single TextView showing the amenity string.
 * setAmenity or invalidateAll set a dirty bit and request a rebind, and executeBindings then
 * copies and clears the bits under a lock and writes the current string into the TextView when
 * either bit is set. No observable fields are watched, so only the setter triggers updates.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BulletLineTextBindingImpl extends BulletLineTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only view is the root, reached through its binding tag rather than by
        // id.
        sViewsWithIds = null;
    }
    private final TextView mboundView0;
    /**
     * Bit 0x1 marks a new amenity and bit 0x2 a full invalidation; the -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public BulletLineTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root TextView is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BulletLineTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable listeners are ever registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.amenity is ignored and reported with false.
        if (BR.amenity == variableId) {
            setAmenity((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenity(String Amenity) {
        this.mAmenity = Amenity;
        synchronized(this) {
            // Sets bit 0x1 before requesting a rebind, so the next pass sees the change even if a
            // pass is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.amenity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock means a setAmenity call during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amenity = mAmenity;
        // Mask 0x3 makes both a new amenity and a full invalidation rewrite the text; a null
        // amenity is passed on to TextViewBindingAdapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, amenity);
        }
    }
}
