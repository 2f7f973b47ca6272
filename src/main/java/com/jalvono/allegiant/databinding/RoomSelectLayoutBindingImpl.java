/*
 * Binds the room-select layout, which has no variables, so the binding only keeps view references
 * and tracks whether a bind is pending. The constructor maps the inflated tree into a nine-slot
 * array and hands the views to the base class by slot. It then tags the root and schedules a
 * rebind, and executeBindings just clears the pending flag.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public class RoomSelectLayoutBindingImpl extends RoomSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineleft, 1);
        sViewsWithIds.put(R.id.guidelineright, 2);
        sViewsWithIds.put(R.id.adults_label, 3);
        sViewsWithIds.put(R.id.child_label, 4);
        sViewsWithIds.put(R.id.room_number, 5);
        sViewsWithIds.put(R.id.adultStepper, 6);
        sViewsWithIds.put(R.id.childStepper, 7);
        sViewsWithIds.put(R.id.child_expansion_zone, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from construction. invalidateAll
     * narrows it to the single bit 0x1, and executeBindings sets it to zero.
     */
    private long mDirtyFlags = -1L;

    public RoomSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RoomSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here. Slots 6 and 7 are both StepperView and three slots are
        // TextView, so a swapped index would still compile and cast but attach the wrong view.
        super(bindingComponent, root, 0
            , (com.syvetra.algtskrcommon.views.StepperView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.syvetra.algtskrcommon.views.StepperView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the bindings array has been built from it. setRootTag then
        // stores this binding on the root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and requests a rebind, so executeBindings runs once for the
        // new view tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to write to views. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
