/*
 * Supplies the concrete binding for the confirmation_fragment layout. A static table maps ten view
 * ids to slots 1 through 10 of the array that mapBindings fills, with the root in slot 0. The
 * private constructor hands the cast views to ConfirmationFragmentBinding in the order of that
 * constructor's parameters. There are no variables or observable fields, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public class ConfirmationFragmentBindingImpl extends ConfirmationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorBox, 1);
        sViewsWithIds.put(R.id.firstNameLabel, 2);
        sViewsWithIds.put(R.id.firstNameInputCheckin, 3);
        sViewsWithIds.put(R.id.lastNameLabel, 4);
        sViewsWithIds.put(R.id.lastNameInputCheckin, 5);
        sViewsWithIds.put(R.id.confirmation_number, 6);
        sViewsWithIds.put(R.id.confirmation_input_checkin, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.searchButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfirmationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order:
        // confirmationInputCheckin comes first from slot 7 and searchButton last from slot 10. A
        // mismatch would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            );
        // The root ConstraintLayout is slot 0, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first pass.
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
            // The flag is nonzero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and ignores the value, because no variable is declared for this
            // layout.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable java.lang.Object object, int fieldId) {
            // Always false: with a local field count of 0, no observable change can call for a
            // rebind.
            return false;

    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has no view values to write, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
