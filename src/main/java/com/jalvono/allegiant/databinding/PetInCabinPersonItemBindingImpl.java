/*
 * Shows one traveler row: a check box whose text is the name and whose checked state comes from
 * isChecked, plus a text view holding a formatted price. Five setters each store a value, set
 * their own bit in mDirtyFlags under the lock and request a rebind; invalidateAll sets bit 0x20.
 * executeBindings snapshots and clears the flags, then each view is updated only when a bit it
 * depends on, or 0x20, is set. The price text picks one of two forms from the amount's
 * hasZeroCents flag, using two extra bits held only in the local copy of the flags. The listener
 * and index are passed together to PetInCabinTravelerViewDataKt.setPetInCabinTraveler on the check
 * box.
 */
package com.jalvono.allegiant.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerViewDataKt;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PetInCabinPersonItemBindingImpl extends PetInCabinPersonItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialCheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;

    public PetInCabinPersonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: slot 0 is the root LinearLayout, slot 1 the
        // MaterialCheckBox and slot 2 the price TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PetInCabinPersonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first pass sets the name, checked state, listener and
        // price text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask that executeBindings tests (0x21, 0x26, 0x28, 0x30), so
                // it alone refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Dispatches on the five declared ids; an unknown id returns false, a value of the wrong
        // type fails at its cast, and null reaches the setter.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1: name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2: index.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PetInCabinTravelerSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4: listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            // Bit 0x8: checked state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable MoneyTotal Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x10: price.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter that runs mid-pass leave its
        // bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moneyDollarsText = null;
        boolean moneyHasZeroCents = false;
        int index = 0;
        com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal price = mPrice;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener listener = mListener;
        java.lang.Integer index1 = mIndex;
        java.lang.String androidStringResourcesRegularArgMoneyDollarsText2 = null;
        boolean safeUnboxIsChecked = false;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String moneyCentsWithDot = null;
        java.lang.String name = mName;
        pricing.Money money = null;
        java.lang.String androidStringResourcesRegularArgMoneyDollarsText = null;

        // 0x30 is price or invalidate; both price strings are built only then.
        if ((dirtyFlags & 0x30L) != 0) {



                if (price != null) {
                    // read price.amount
                    money = price.getAmount();
                }


                // A null price or null amount leaves moneyHasZeroCents false, so the
                // dollars-plus-cents branch is taken.
                if (money != null) {
                    // read price.amount.hasZeroCents
                    moneyHasZeroCents = money.getHasZeroCents();
                }
            // Bits 0x80 and 0x40 are set only in this local copy, never in mDirtyFlags; exactly
            // one is chosen, 0x80 for a zero-cents amount and 0x40 otherwise.
            if((dirtyFlags & 0x30L) != 0) {
                if(moneyHasZeroCents) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0xc0 is either of the two choice bits, so the dollars text is read whichever form is
            // built.
            if((dirtyFlags & 0xc0L) != 0) {

                    if (money != null) {
                        // read price.amount.dollarsText
                        moneyDollarsText = money.getDollarsText();
                    }
            }
            if((dirtyFlags & 0x80L) != 0) {

                // whole amount: dollars only
                androidStringResourcesRegularArgMoneyDollarsText2 = mboundView2.getResources().getString(R.string.priority_access_traveler_item_00ac, moneyDollarsText);
            }
            // Example: an amount with cents sets 0x40, so dollarsText and centsWithDot are
            // concatenated and then passed as one argument to the same format string.
            if((dirtyFlags & 0x40L) != 0) {

                    if (money != null) {
                        // read price.amount.centsWithDot
                        moneyCentsWithDot = money.getCentsWithDot();
                    }

                // dollars followed by cents
                androidStringResourcesRegularArgMoneyDollarsText = mboundView2.getResources().getString(R.string.priority_access_traveler_item_00ac, "" + moneyDollarsText + moneyCentsWithDot);
            }
        }
        // 0x28 is the checked bit or invalidate; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(isChecked)
                safeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // 0x26 is the index bit, the listener bit or invalidate; safeUnbox turns a null index into
        // 0, and the listener is passed as it stands.
        if ((dirtyFlags & 0x26L) != 0) {

                // read safeUnbox(index)
                index = androidx.databinding.ViewDataBinding.safeUnbox(index1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Chooses between the two formatted strings; only the string for the chosen branch
                // has been built, and the other stays null.
                androidStringResourcesRegularArgMoneyDollarsText = ((moneyHasZeroCents) ? (androidStringResourcesRegularArgMoneyDollarsText2) : (androidStringResourcesRegularArgMoneyDollarsText));
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // The name is the check box's own text; there is no separate name label.
                TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.mboundView1, safeUnboxIsChecked);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // Runs when either the index or the listener changes, so both always arrive at the
                // check box together.
                PetInCabinTravelerViewDataKt.setPetInCabinTraveler(this.mboundView1, listener, index);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The same 0x30 mask as the price branch above guarantees that the chosen string
                // was computed before it is set here.
                TextViewBindingAdapter.setText(this.mboundView2, androidStringResourcesRegularArgMoneyDollarsText);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
