/*
 * Implements the neighborhood item binding with a dirty mask. Setters record which of model,
 * handler and selected changed, and executeBindings copies the mask, clears it and applies only
 * the matching updates. The neighborhood's name becomes the check box text, and its count, turned
 * into a string, goes into a separate text view. The selected flag sets the check box's checked
 * state, and the handler becomes its click listener.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class HotelFilterNeighborhoodItemBindingImpl extends HotelFilterNeighborhoodItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 model, 0x2 handler, 0x4 selected, 0x8 full rebind; invalidateAll in the
     * constructor replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HotelFilterNeighborhoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located: index 0 is the root layout, 1 the check box, 2 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HotelFilterNeighborhoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.jalvono.allegiant.GetHotelsQuery.Neighborhood) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalvono.allegiant.GetHotelsQuery.Neighborhood Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that bits set by a concurrent setter survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.GetHotelsQuery.Neighborhood model = mModel;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.Boolean selected = mSelected;
        java.lang.String modelName = null;
        java.lang.String stringValueOfModelCount = null;
        java.lang.Integer modelCount = null;
        boolean selectedBoolean = false;

        // 0x9 is the model bit plus full rebind. A null model or null count unboxes to 0, so the
        // count text reads "0"; a count of 12 reads "12".
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.count
                    modelCount = model.getCount();
                }


                // read String.valueOf(model.count)
                stringValueOfModelCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelCount));
        }
        // 0xc is the selected bit plus full rebind; a null selected unboxes to false, which leaves
        // the box unchecked.
        if ((dirtyFlags & 0xcL) != 0) {



                // read selected.booleanValue()
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is the handler bit plus full rebind; a null handler leaves the check box with no
            // click listener.
            this.check.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.check, selectedBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // CheckBox extends TextView, so the neighborhood name is set as the box's own label.
            TextViewBindingAdapter.setText(this.check, modelName);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfModelCount);
        }
    }
}
