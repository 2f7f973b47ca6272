/*
 * Binds one carry-on list row, made of a traveler name text and a yes/no dropdown inside a text
 * input layout. Each of the four setters stores its value, sets one bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and writes
 * only the affected values into the views. setVariable routes variable IDs to the same setters.
 * invalidateAll sets bit 0x10, which every update mask in executeBindings includes, so it forces a
 * full refresh.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class CarryOnListItemBindingImpl extends CarryOnListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps the three guideline IDs to slots 4 to 6 of the bindings array; slots 0 to 3 hold
        // the root and the three views the layout ties to expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.traveler_guideline, 4);
        sViewsWithIds.put(R.id.leftGutter, 5);
        sViewsWithIds.put(R.id.rightGutter, 6);
    }
    /**
     * Root ConstraintLayout from slot 0. The parent constructor is never given slot 0, so this
     * field is the only handle used to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarryOnListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 7 covers slots 0 through 6. mapBindings walks the root's view tree and
        // fills each slot from the layout's binding tags or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarryOnListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. The casts fix the parent's fields: slot 3 is the dropdown,
        // slot 2 its input layout, slot 1 the name text and slots 4 to 6 the guidelines.
        super(bindingComponent, root, 0
            , (com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags the layout placed on the bound views, freeing their View tags;
        // setRootTag then marks the root with this binding.
        this.carryOnYesNoDropdown.setTag(null);
        this.carryOnYesNoLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.travelerNameText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows the flags to 0x10.
        // Because 0x10 is in all four masks of executeBindings, the first pass still applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an ID this layout does not declare, so the caller can tell the variable
     * was not taken. A value of the wrong type makes its cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.isCarryOnIncluded == variableId) {
            setIsCarryOnIncluded((java.lang.Boolean) variable);
        }
        else if (BR.carryOnSelectionChangedListener == variableId) {
            setCarryOnSelectionChangedListener((com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener) variable);
        }
        else if (BR.travelerName == variableId) {
            setTravelerName((java.lang.String) variable);
        }
        else if (BR.isCarryOnSelected == variableId) {
            setIsCarryOnSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit, notify property observers,
     * then schedule executeBindings. The bit is set before the rebind is requested so that the
     * scheduled pass sees it.
     */
    @Override
    public void setIsCarryOnIncluded(java.lang.Boolean IsCarryOnIncluded) {
        this.mIsCarryOnIncluded = IsCarryOnIncluded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCarryOnIncluded);
        super.requestRebind();
    }
    @Override
    public void setCarryOnSelectionChangedListener(com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener CarryOnSelectionChangedListener) {
        this.mCarryOnSelectionChangedListener = CarryOnSelectionChangedListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carryOnSelectionChangedListener);
        super.requestRebind();
    }
    @Override
    public void setTravelerName(java.lang.String TravelerName) {
        this.mTravelerName = TravelerName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.travelerName);
        super.requestRebind();
    }
    @Override
    public void setIsCarryOnSelected(java.lang.Boolean IsCarryOnSelected) {
        this.mIsCarryOnSelected = IsCarryOnSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCarryOnSelected);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to apply.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass sees the same values.
        java.lang.Boolean isCarryOnIncluded = mIsCarryOnIncluded;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener carryOnSelectionChangedListener = mCarryOnSelectionChangedListener;
        java.lang.String travelerName = mTravelerName;
        java.lang.Boolean isCarryOnSelected = mIsCarryOnSelected;
        boolean isCarryOnIncludedBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCarryOnIncluded = false;
        boolean isCarryOnIncludedBoolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCarryOnSelected = false;

        // Mask 0x11 is isCarryOnIncluded plus the full-refresh bit. safeUnbox turns a null Boolean
        // into false, so null leaves the dropdown clickable and its layout enabled, while true
        // disables both.
        if ((dirtyFlags & 0x11L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxIsCarryOnIncluded = androidx.databinding.ViewDataBinding.safeUnbox(isCarryOnIncluded);
                    // the dropdown only takes input while the carry-on is not already included
                    isCarryOnIncludedBoolean =  !androidxDatabindingViewDataBindingSafeUnboxIsCarryOnIncluded;
                    isCarryOnIncludedBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isCarryOnIncludedBoolean);
        }
        // Mask 0x18 pairs isCarryOnSelected with the full-refresh bit; a null value reaches the
        // adapter as false.
        if ((dirtyFlags & 0x18L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsCarryOnSelected = androidx.databinding.ViewDataBinding.safeUnbox(isCarryOnSelected);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.carryOnYesNoDropdown.setClickable(isCarryOnIncludedBoolean1);
                this.carryOnYesNoLayout.setEnabled(isCarryOnIncludedBoolean1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Hands the dropdown and the unboxed selection state to a static helper of
                // CarryOnBagAutoCompleteTextViewKt.
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextViewKt.setCarryOnSelected(this.carryOnYesNoDropdown, androidxDatabindingViewDataBindingSafeUnboxIsCarryOnSelected);
        }
        // Mask 0x12: the listener is reapplied only when it changes or on a full refresh, and a
        // null listener is passed on as null.
        if ((dirtyFlags & 0x12L) != 0) {
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextViewKt.setOnCarryOnSelectionChangedListener(this.carryOnYesNoDropdown, carryOnSelectionChangedListener);
        }
        // Example: setTravelerName(s) sets only 0x4, so 0x4 & 0x14 is nonzero and the name is
        // written, while the 0x11, 0x18 and 0x12 blocks are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                TextViewBindingAdapter.setText(this.travelerNameText, travelerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCarryOnIncluded
        flag 1 (0x2L): carryOnSelectionChangedListener
        flag 2 (0x4L): travelerName
        flag 3 (0x8L): isCarryOnSelected
        flag 4 (0x10L): null
    flag mapping end*/
}
