/*
 * Implements the paragraph description binding with no bound expressions. The three named views
 * are only looked up, and tripName is stored but never read when bindings execute. Construction
 * maps four slots, clears the root's tag, links the root to this binding and requests a first
 * pass. executeBindings then only clears the dirty bits, so no view's content or visibility
 * changes through this class.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class ParagraphDescriptionTextviewBindingImpl extends ParagraphDescriptionTextviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3 for the named views; slot 0 is the root ConstraintLayout, giving
        // the 4-slot array below.
        sViewsWithIds.put(R.id.upcomingTripsTextView, 1);
        sViewsWithIds.put(R.id.dividerView, 2);
        sViewsWithIds.put(R.id.myTripsTextView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ParagraphDescriptionTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParagraphDescriptionTextviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass this schedules only resets mDirtyFlags, after which hasPendingBindings reports
        // false.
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
        // 358: variable id of tripName
        if (BR.tripName == variableId) {
            // A value that is not a String throws ClassCastException from this cast.
            setTripName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripName(@Nullable String TripName) {
        // Sets no dirty bit and requests no rebind; the value is only kept for getTripName.
        this.mTripName = TripName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
