/*
 * Binds the car-rental company item layout to its views. A static table gives each view that has
 * an id a slot in the array that mapBindings fills, and the constructor passes those slots to the
 * base class. A long bit mask records whether a rebind is pending, and invalidateAll,
 * hasPendingBindings and executeBindings share it under a lock on the instance. The six variable
 * setters only store values, and executeBindings clears the mask without writing to any view.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public class CarsCompanyIconAndPriceItemBindingImpl extends CarsCompanyIconAndPriceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the 19 ids fill slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_mandatory_fee, 1);
        sViewsWithIds.put(R.id.cars_item_root_layout, 2);
        sViewsWithIds.put(R.id.company_icon, 3);
        sViewsWithIds.put(R.id.price_per_company_button, 4);
        sViewsWithIds.put(R.id.has_mandatory_fee, 5);
        sViewsWithIds.put(R.id.cars_item_root_layout_mf, 6);
        sViewsWithIds.put(R.id.company_icon_mf, 7);
        sViewsWithIds.put(R.id.daily_average_fee_layout, 8);
        sViewsWithIds.put(R.id.daily_avgin_dollars, 9);
        sViewsWithIds.put(R.id.daily_avgin_cents, 10);
        sViewsWithIds.put(R.id.daily_average_fee_label, 11);
        sViewsWithIds.put(R.id.rate_details, 12);
        sViewsWithIds.put(R.id.total_average_fee_layout, 13);
        sViewsWithIds.put(R.id.total_avgin_dollars, 14);
        sViewsWithIds.put(R.id.total_avgin_cents, 15);
        sViewsWithIds.put(R.id.total_average_fee_label, 16);
        sViewsWithIds.put(R.id.price_per_company_button_mf, 17);
        sViewsWithIds.put(R.id.view_mf, 18);
        sViewsWithIds.put(R.id.seperator, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CarsCompanyIconAndPriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and puts each view whose id is in sViewsWithIds at
        // its slot. The count of 20 must stay one more than the highest slot, which is 19, or slot
        // 19 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CarsCompanyIconAndPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 5
        // (has_mandatory_fee) comes first. The 0 is the number of observed fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (MaterialTextView) bindings[11]
            , (LinearLayout) bindings[8]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[17]
            , (MaterialTextView) bindings[12]
            , (View) bindings[19]
            , (MaterialTextView) bindings[16]
            , (LinearLayout) bindings[13]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout. Its tag is cleared once mapping has used it, and
        // setRootTag then tags the root with this binding so the binding can be found from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with one nonzero bit instead of OR-ing into it. That is
                // enough because executeBindings never looks at which bits are set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones, so an instance reports
            // pending even before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a BR id to the matching setter and returns false for ids this layout does not declare.
     * A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.offerPrice == variableId) {
            setOfferPrice((java.lang.String) variable);
        }
        else if (BR.carCapacity == variableId) {
            setCarCapacity((java.lang.String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (BR.companyUrl == variableId) {
            setCompanyUrl((java.lang.String) variable);
        }
        else if (BR.carType == variableId) {
            setCarType((java.lang.String) variable);
        }
        else if (BR.carsViewModel == variableId) {
            setCarsViewModel((CarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter here only stores the value in the field inherited from the base binding. None
     * sets a dirty bit or calls requestRebind.
     */
    public void setOfferPrice(@Nullable java.lang.String OfferPrice) {
        this.mOfferPrice = OfferPrice;
    }
    public void setCarCapacity(@Nullable java.lang.String CarCapacity) {
        this.mCarCapacity = CarCapacity;
    }
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
    }
    public void setCompanyUrl(@Nullable java.lang.String CompanyUrl) {
        this.mCompanyUrl = CompanyUrl;
    }
    public void setCarType(@Nullable java.lang.String CarType) {
        this.mCarType = CarType;
    }
    public void setCarsViewModel(@Nullable CarsViewModel CarsViewModel) {
        this.mCarsViewModel = CarsViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state. No view is written in this pass.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
