/*
 * Concrete binding for the return schedule row. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings then writes the handler as flightdate's click listener and
 * the position as flightdate's tag. Bit 0x1 tracks the handler, 0x2 the position and 0x4 a full
 * refresh.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.BR;

public class ScheduleReturnListItemBindingImpl extends ScheduleReturnListItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduleReturnListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 holds the ConstraintLayout root and index 1 the flightdate
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScheduleReturnListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With localFieldCount 0 nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // This cleared tag does not last: the first pass writes mPosition into it, which is null
        // until setPosition runs.
        this.flightdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is left after a full refresh. It is in both masks 0x5 and 0x6, so the
                // listener and the tag are both rewritten.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout lacks; a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called mid-pass sets bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        Integer position = mPosition;

        // Example: setHandler(h) alone leaves flags 0x1. 0x1 & 0x5 is nonzero, so h is installed;
        // 0x1 & 0x6 is 0, so the tag keeps its position.
        if ((dirtyFlags & 0x5L) != 0) {

            this.flightdate.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The position is stored as the view's tag, from which any code holding flightdate can
            // read it with getTag().
            this.flightdate.setTag(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): position
    flag mapping end*/
}
