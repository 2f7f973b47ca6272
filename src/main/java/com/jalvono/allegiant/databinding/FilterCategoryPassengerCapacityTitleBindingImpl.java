/*
 * Binds the passenger-capacity filter header: the root ConstraintLayout, title, guideline and
 * arrow image, with taps on the arrow forwarded to the listener held in
 * mExpandPassengerCapacityClicked. The constructor fills the base fields from a four-slot bindings
 * array, creates one click callback and marks only the listener-attach flag dirty; executeBindings
 * then sets that callback on the arrow. Changing the listener later needs no rebind, as the
 * callback reads the field on each tap.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class FilterCategoryPassengerCapacityTitleBindingImpl extends FilterCategoryPassengerCapacityTitleBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    /**
     * All bits stay set until the constructor's invalidateAll, so the binding reports pending work
     * from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and guideline are found by id into slots 3 and 2; the root sits in slot 0 and
        // selectedArrow in slot 1, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.left_gutter, 2);
        sViewsWithIds.put(R.id.car_type_title, 3);
    }

    public FilterCategoryPassengerCapacityTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterCategoryPassengerCapacityTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback242 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Runs last so the callback field is already set when the first rebind reads it.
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
            // Any set bit means work is pending; after executeBindings this is false until a
            // setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expandPassengerCapacityClicked == variableId) {
            // Throws ClassCastException if an object that is not a CarFilterOptionListener is
            // passed under this id.
            setExpandPassengerCapacityClicked((com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpandPassengerCapacityClicked(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener ExpandPassengerCapacityClicked) {
        this.mExpandPassengerCapacityClicked = ExpandPassengerCapacityClicked;
        synchronized(this) {
            // Flag 0 is recorded but executeBindings never reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expandPassengerCapacityClicked);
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
            // Copy and clear together under the lock so flags raised by concurrent setters are not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.selectedArrow.setOnClickListener(mCallback242);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // expandPassengerCapacityClicked
        com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener expandPassengerCapacityClicked = mExpandPassengerCapacityClicked;
        // expandPassengerCapacityClicked != null
        boolean expandPassengerCapacityClickedJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object; a tap with no
        // listener is ignored, and sourceId is not read as there is only one callback.
        expandPassengerCapacityClickedJavaLangObjectNull = (expandPassengerCapacityClicked) != (null);
        if (expandPassengerCapacityClickedJavaLangObjectNull) {



            expandPassengerCapacityClicked.onFilterOptionClicked();
        }
    }

    /* flag mapping
        flag 0 (0x1L): expandPassengerCapacityClicked
        flag 1 (0x2L): null
    flag mapping end*/
}
