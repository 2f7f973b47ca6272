/*
 * Binds a departing-flight header row, in which only the title text follows data. setDeparttext
 * stores the text, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings clears the flags and writes the title when either bit is set. The view model
 * setter only keeps its reference.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarryOnDepartingFlightHeaderListItemBindingImpl extends CarryOnDepartingFlightHeaderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are filled by id for the views that carry no binding expressions. The root
        // (slot 0) and the title (slot 1) are filled otherwise, and only those two have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.dtext_start_guideline, 2);
        sViewsWithIds.put(R.id.departing_flight_image_constraint_layout, 3);
        sViewsWithIds.put(R.id.dfimage_end_guideline, 4);
        sViewsWithIds.put(R.id.dfimage_start_guideline, 5);
        sViewsWithIds.put(R.id.departing_flight_icon, 6);
    }

    public CarryOnDepartingFlightHeaderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: the 5 listed by id plus the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarryOnDepartingFlightHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 6 icon, 3 image layout, 1 title, 4 end guideline, 5 start guideline,
        // 2 text guideline. This matches the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.bagsDepartingFlight.setTag(null);
        this.departingFlightTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and falls inside the 0x5 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false. A value of the wrong type
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.departtext == variableId) {
            setDeparttext((String) variable);
        }
        else if (BR.carryOnViewModel == variableId) {
            setCarryOnViewModel((BagsAndExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeparttext(@Nullable String Departtext) {
        this.mDeparttext = Departtext;
        synchronized(this) {
            // Bit 0x1 marks the title for rewriting through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.departtext);
        super.requestRebind();
    }
    public void setCarryOnViewModel(@Nullable BagsAndExtrasViewModel CarryOnViewModel) {
        // Only assigns the field; executeBindings never reads the view model.
        this.mCarryOnViewModel = CarryOnViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the setters' lock, so a concurrent setter sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departtext = mDeparttext;



        // Mask 0x5 is the text bit 0x1 or the refresh bit 0x4. After construction dirtyFlags =
        // 0x4, so the title is written even before any text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.departingFlightTitle, departtext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
