/*
 * Binds one checkbox row to three values: an option label, a selected flag and a click listener.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags and writes to the checkbox only the properties whose bits
 * are set. A click on the checkbox goes through mCallback into _internalCallbackOnClick, which
 * calls the listener stored at that moment. The bits are 0x1 for the name, 0x2 for the listener,
 * 0x4 for the selected flag and 0x8 for a full refresh.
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

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarFilterItemBindingImpl extends CarFilterItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is listed here, in slot 2. The checkbox and the root layout are not
        // in this table; mapBindings fills their slots, 1 and 0, by other means.
        sViewsWithIds.put(R.id.image_constraint, 2);
    }
    // listeners
    private final View.OnClickListener mCallback;

    public CarFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots, which the private constructor casts in order: 0 is the root
        // ConstraintLayout, 1 the MaterialCheckBox and 2 the Guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Clears the tags on the two bound views once their slots have been assigned.
        this.checkBox.setTag(null);
        this.useImageConstraint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings writes the label, the checked
        // state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any pending 0x1, 0x2 or 0x4 bits. Nothing is lost,
                // because 0x8 alone matches every mask tested in executeBindings (0xc, 0x8 and
                // 0x9).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the field holds
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false. A known id whose value has the
        // wrong type throws ClassCastException at the cast; null is accepted for all three.
        boolean variableSet = true;
        if (BR.optionName == variableId) {
            setOptionName((java.lang.String) variable);
        }
        else if (BR.itemClicked == variableId) {
            setItemClicked((com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarOptionSelectedListener) variable);
        }
        else if (BR.optionSelected == variableId) {
            setOptionSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionName(@Nullable java.lang.String OptionName) {
        this.mOptionName = OptionName;
        synchronized(this) {
            // Bit 0x1 is picked up by mask 0x9 in executeBindings, so only the checkbox text is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.optionName);
        super.requestRebind();
    }
    public void setItemClicked(@Nullable com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarOptionSelectedListener ItemClicked) {
        this.mItemClicked = ItemClicked;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. The listener is read at click time
            // instead, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClicked);
        super.requestRebind();
    }
    public void setOptionSelected(@Nullable java.lang.Boolean OptionSelected) {
        this.mOptionSelected = OptionSelected;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the checked state is rewritten. For example,
            // setOptionSelected(true) alone gives dirtyFlags = 0x4, and 0x4 & 0xc is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionSelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use. A setter that runs
            // while views are being written therefore sets a fresh bit for the next pass instead
            // of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionName = mOptionName;
        java.lang.Boolean optionSelected = mOptionSelected;
        boolean androidXDatabindingViewDataBindingSafeUnboxOptionSelected = false;

        // safeUnbox turns a null Boolean into false, so optionSelected == null leaves the checkbox
        // unchecked.
        if ((dirtyFlags & 0xcL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(optionSelected)
            androidXDatabindingViewDataBindingSafeUnboxOptionSelected = androidx.databinding.ViewDataBinding.safeUnbox(optionSelected);
        }
        // Mask 0xc is the selected bit 0x4 or the refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidXDatabindingViewDataBindingSafeUnboxOptionSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback never changes after construction, so it is attached only on a full
            // refresh.
            this.checkBox.setOnClickListener(mCallback);
        }
        // Mask 0x9 is the name bit 0x1 or the refresh bit 0x8. After setOptionName alone,
        // dirtyFlags = 0x1, so the text is the only property written.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.checkBox, optionName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClicked
        com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarOptionSelectedListener itemClicked = mItemClicked;
        // itemClicked != null
        boolean itemClickedJavaLangObjectNull = false;



        // The listener was copied into a local, so this null check and the call below see the same
        // object even if setItemClicked runs at the same time. A null listener makes the click do
        // nothing here.
        itemClickedJavaLangObjectNull = (itemClicked) != (null);
        if (itemClickedJavaLangObjectNull) {









            itemClicked.onItemSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
