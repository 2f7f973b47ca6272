/*
 * Concrete binding for price_recycler that pushes only one of its six variables, the
 * CarsVendorAdapter, onto a view. setCompanyadapter marks bit 0x8 and requests a rebind, and
 * executeBindings sets the adapter on companyRecyclerView when that bit or the invalidate-all bit
 * 0x40 is present. The other five setters only store their value, so changing them neither marks a
 * bit nor updates any view. The constructor maps five views, clears two tags and calls
 * invalidateAll, so the first pass always assigns whatever adapter is current, null included.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class PriceRecyclerBindingImpl extends PriceRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three guidelines are found by id and placed in slots 2, 3 and 4 of the mapped array;
     * slots 0 and 1 hold the root and the recycler view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGutter, 2);
        sViewsWithIds.put(R.id.rightGutter, 3);
        sViewsWithIds.put(R.id.center_guideline, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The array order differs from the superclass parameter order: slot 4 is the centre guideline,
     * slot 1 the recycler view, and slots 2 and 3 the gutters. Only the recycler view and the root
     * have their tags cleared.
     */
    private PriceRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.companyRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which lies in the 0x48 mask, so the next pass reassigns the current
     * adapter to the recycler view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
     * Routes each of the six ids to its setter and returns false for an unknown id; only the
     * companyadapter id can lead to a view change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.carUrl == variableId) {
            setCarUrl((java.lang.String) variable);
        }
        else if (BR.carCapacity == variableId) {
            setCarCapacity((java.lang.String) variable);
        }
        else if (BR.bagsCapacity == variableId) {
            setBagsCapacity((java.lang.String) variable);
        }
        else if (BR.companyadapter == variableId) {
            setCompanyadapter((com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter) variable);
        }
        else if (BR.carType == variableId) {
            setCarType((java.lang.String) variable);
        }
        else if (BR.carsViewModel == variableId) {
            setCarsViewModel((com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads it. The same holds for the capacity, type and view model setters.
     */
    @Override
    public void setCarUrl(java.lang.String CarUrl) {
        this.mCarUrl = CarUrl;
    }
    @Override
    public void setCarCapacity(java.lang.String CarCapacity) {
        this.mCarCapacity = CarCapacity;
    }
    @Override
    public void setBagsCapacity(java.lang.String BagsCapacity) {
        this.mBagsCapacity = BagsCapacity;
    }
    /**
     * Bit 0x8 is the only bit any setter in this class marks, and notifyPropertyChanged tells
     * observers of the companyadapter property.
     */
    @Override
    public void setCompanyadapter(com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter Companyadapter) {
        this.mCompanyadapter = Companyadapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.companyadapter);
        super.requestRebind();
    }
    @Override
    public void setCarType(java.lang.String CarType) {
        this.mCarType = CarType;
    }
    @Override
    public void setCarsViewModel(com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel CarsViewModel) {
        this.mCarsViewModel = CarsViewModel;
    }

    /**
     * Nothing observable is registered, so every notification is ignored with false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setCompanyadapter(a) leaves flags 0x8, and 0x8 & 0x48 = 0x8, so a is set on the
     * recycler view. setCarType alone leaves flags 0, the test fails, and the recycler keeps its
     * adapter.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter companyadapter = mCompanyadapter;
        // The adapter is assigned even when null, which detaches any previous adapter from the
        // recycler view.
        if ((dirtyFlags & 0x48L) != 0) {

                this.companyRecyclerView.setAdapter(companyadapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carUrl
        flag 1 (0x2L): carCapacity
        flag 2 (0x4L): bagsCapacity
        flag 3 (0x8L): companyadapter
        flag 4 (0x10L): carType
        flag 5 (0x20L): carsViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
