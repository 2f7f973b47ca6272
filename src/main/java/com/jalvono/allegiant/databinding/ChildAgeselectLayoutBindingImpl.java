/*
 * Wires the views of the child age-selection layout for data binding. A static table assigns six
 * view ids to slots in the array that mapBindings fills, and the private constructor casts those
 * slots into the superclass fields. The layout declares no variables, so the binding state is one
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public class ChildAgeselectLayoutBindingImpl extends ChildAgeselectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root ConstraintLayout, which has no
        // entry in this table.
        sViewsWithIds.put(R.id.guidelineleft, 1);
        sViewsWithIds.put(R.id.guidelineright, 2);
        sViewsWithIds.put(R.id.child1_num, 3);
        sViewsWithIds.put(R.id.child2_num, 4);
        sViewsWithIds.put(R.id.child1_age, 5);
        sViewsWithIds.put(R.id.child2_age, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChildAgeselectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids mapped above, so adding an id
        // to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChildAgeselectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvetra.algtskrcommon.views.DropdownAgeSelectView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.syvetra.algtskrcommon.views.DropdownAgeSelectView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // The root comes from slot 0; its tag is cleared and setRootTag attaches this binding to
        // the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll overwrites the all-ones
        // starting flag with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, since there are no variables or observable fields to
                // track separately.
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
            // Accepts every variable id and stores nothing, because the layout has no variables
            // that a binding pass could read.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable java.lang.Object object, int fieldId) {
            // No observable fields were registered (the local field count passed up is 0), so no
            // change can mark this binding dirty.
            return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, so hasPendingBindings turns false without any
            // view being written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
