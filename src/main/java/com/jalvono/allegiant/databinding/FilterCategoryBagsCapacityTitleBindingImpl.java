/*
 * Connects the luggage-capacity filter title to a CarFilterOptionListener. On a full rebind,
 * executeBindings attaches one click callback to selectedArrow. A click goes through
 * _internalCallbackOnClick, which reads the listener field at that moment, so changing the
 * listener needs no new binding pass. Dirty bit 0x1 marks the listener variable and 0x2 marks a
 * full rebind.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class FilterCategoryBagsCapacityTitleBindingImpl extends FilterCategoryBagsCapacityTitleBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and the title take no expressions, so they are found by id and put into
        // fixed slots 2 and 3; the arrow is found by its tag in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGutter, 2);
        sViewsWithIds.put(R.id.carTypeTitle, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single callback object created with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FilterCategoryBagsCapacityTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the arrow, the guideline and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterCategoryBagsCapacityTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the arrow carried binding tags, so only they are cleared.
        this.selectedArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this is what triggers attaching
                // the click callback.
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
        if (BR.expandLuggageCapacityClicked == variableId) {
            setExpandLuggageCapacityClicked((com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpandLuggageCapacityClicked(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener ExpandLuggageCapacityClicked) {
        // Setting 0x1 requests a pass, but that pass writes nothing; the new value takes effect on
        // the next click.
        this.mExpandLuggageCapacityClicked = ExpandLuggageCapacityClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expandLuggageCapacityClicked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Attaches the listener only on a full rebind; setting the listener alone (0x1) does not
        // attach it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selectedArrow.setOnClickListener(mCallback15);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // expandLuggageCapacityClicked
        com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener expandLuggageCapacityClicked = mExpandLuggageCapacityClicked;
        // expandLuggageCapacityClicked != null
        boolean expandLuggageCapacityClickedJavaLangObjectNull = false;



        // The listener is read at click time, so a click that arrives before one is set does
        // nothing.
        expandLuggageCapacityClickedJavaLangObjectNull = (expandLuggageCapacityClicked) != (null);
        if (expandLuggageCapacityClickedJavaLangObjectNull) {


            // sourceId is not checked, since this binding has only one callback.
            expandLuggageCapacityClicked.onFilterOptionClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
