/*
 * Binds the car-type filter header, a ConstraintLayout with a title, a guideline and an arrow
 * image, and routes taps on the arrow to a CarFilterOptionListener. The constructor maps the
 * views, creates one click callback and marks the layout dirty, and the first executeBindings pass
 * attaches that callback to the arrow. Setting the listener only stores it, since each tap reads
 * whichever listener is current.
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

public class FilterCategoryCarTypeTitleBindingImpl extends FilterCategoryCarTypeTitleBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    /**
     * Every bit is set, so bindings count as pending even before the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Only the title and guideline are looked up by id, into slots 3 and 2 of the bindings
        // array; slot 0 is the root and slot 1 the arrow image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_gutter, 2);
        sViewsWithIds.put(R.id.car_type_title, 3);
    }

    public FilterCategoryCarTypeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterCategoryCarTypeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback256 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created because the first rebind attaches that callback; the
        // 1 given to it comes back as sourceId on each tap.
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

    /**
     * Returns true only for BR.expandFilterOptionClick; any other id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expandFilterOptionClick == variableId) {
            setExpandFilterOptionClick((com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpandFilterOptionClick(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener ExpandFilterOptionClick) {
        this.mExpandFilterOptionClick = ExpandFilterOptionClick;
        synchronized(this) {
            // executeBindings never tests flag 0, so a new listener needs no rebind to take
            // effect: the next tap reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expandFilterOptionClick);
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
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as the copy means a flag raised by a setter during
            // this pass survives for the next one.
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so the callback is attached once per full invalidate, not
        // on each listener change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.selectedArrow.setOnClickListener(mCallback256);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // expandFilterOptionClick
        com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener expandFilterOptionClick = mExpandFilterOptionClick;
        // expandFilterOptionClick != null
        boolean expandFilterOptionClickJavaLangObjectNull = false;



        // The listener was read once into a local so another thread cannot null it between this
        // check and the call; with no listener set a tap does nothing.
        expandFilterOptionClickJavaLangObjectNull = (expandFilterOptionClick) != (null);
        if (expandFilterOptionClickJavaLangObjectNull) {



            expandFilterOptionClick.onFilterOptionClicked();
        }
    }

    /* flag mapping
        flag 0 (0x1L): expandFilterOptionClick
        flag 1 (0x2L): null
    flag mapping end*/
}
