/*
 * Binds the amenity row, where only the name text is driven by data. setAmenName sets bit 0x2 and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings writes the text when either bit
 * is set. setCarDetailsViewModel stores its argument without touching the flags, so it never
 * refreshes the row.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class CarsAmenitiesListItemBindingImpl extends CarsAmenitiesListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the guideline and the check image, both reached by ID. Slot 0 is the
        // root and slot 1 the name text.
        sViewsWithIds.put(R.id.leftGutter, 2);
        sViewsWithIds.put(R.id.item_check, 3);
    }
    /**
     * Root layout from slot 0, kept so its tag can be cleared, because the parent constructor
     * never receives it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarsAmenitiesListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarsAmenitiesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order of name text, check image and guideline, which maps
        // to slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.amenName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, which mask 0x6 includes, so the first pass writes the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs this layout lacks; a value of the wrong type fails at its cast.
        if (BR.carDetailsViewModel == variableId) {
            setCarDetailsViewModel((com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel) variable);
        }
        else if (BR.amenName == variableId) {
            setAmenName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenName(java.lang.String AmenName) {
        this.mAmenName = AmenName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amenName);
        super.requestRebind();
    }
    @Override
    public void setCarDetailsViewModel(com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel CarDetailsViewModel) {
        // Stores only; no bit is set and no rebind is requested, since executeBindings does not
        // read this value.
        this.mCarDetailsViewModel = CarDetailsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a change made during the pass
            // waits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String amenName = mAmenName;

        // Mask 0x6 is 0x2 | 0x4. Example: setAmenName(s) leaves the flags at 0x2, 0x2 & 0x6 = 0x2,
        // and the name text is set to s.
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.amenName, amenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): amenName
        flag 2 (0x4L): null
    flag mapping end*/
}
