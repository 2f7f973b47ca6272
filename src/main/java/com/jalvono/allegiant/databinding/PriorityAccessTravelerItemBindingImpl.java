/*
 * Renders one traveler row of a priority access choice: a checkbox labelled with the name, a price
 * text and a bundle note. Each setter stores its value, marks one bit from 0x1 to 0x20 and
 * requests a rebind. executeBindings takes those bits and, through masks that all include the
 * invalidate-all bit 0x40, recomputes only the outputs whose inputs changed. The bundle flag
 * switches between showing the price and the note, and it tints and locks the checkbox. The
 * listener, index and bundle flag are handed together to
 * PriorityAccessTravelerViewDataKt.setPriorityAccessTraveler.
 */
package com.jalvono.allegiant.databinding;


import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerViewDataKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriorityAccessTravelerItemBindingImpl extends PriorityAccessTravelerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Checkbox in slot 1, carrying the name as its text, the checked state, the tint and the
     * traveler setup; slot 2 is the price text and slot 3 the bundle note.
     */
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public PriorityAccessTravelerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Four slots are mapped, and all four views have their tags cleared before invalidateAll
     * schedules the first full pass.
     */
    private PriorityAccessTravelerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBundlesIncluded.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only bit 0x40, which every mask in executeBindings contains, so the next pass rebinds
     * every view.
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
     * Returns false for an unknown id; a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.includedInBundle == variableId) {
            setIncludedInBundle((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSelectionListener) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the 0x41 mask, so a name change updates the checkbox text alone.
     */
    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in both the 0x42 and 0x66 masks, so a change reruns the visibility, tint and
     * enabled state as well as the traveler setup call.
     */
    @Override
    public void setIncludedInBundle(java.lang.Boolean IncludedInBundle) {
        this.mIncludedInBundle = IncludedInBundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.includedInBundle);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in the 0x66 mask, so the setup call reruns with the current index and
     * bundle flag.
     */
    @Override
    public void setListener(com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the 0x48 block that sets the checkbox state.
     */
    @Override
    public void setIsChecked(java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reruns the whole 0x50 price path, from reading the amount to setting the text.
     */
    @Override
    public void setPrice(com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    /**
     * Bit 0x20, like the listener bit, affects only the 0x66 setup call.
     */
    @Override
    public void setIndex(java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set during a pass wait for the next
        // one. The locals below snapshot the six fields for the rest of the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.Boolean includedInBundle = mIncludedInBundle;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSelectionListener listener = mListener;
        java.lang.Boolean isChecked = mIsChecked;
        com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal price = mPrice;
        java.lang.Integer index_ = mIndex;
        boolean includedInBundleUnboxed = false;
        int indexUnboxed = 0;
        int mboundView2Visibility = 0;
        int tvBundlesIncludedVisibility = 0;
        int checkBoxTintColor = 0;
        boolean checkBoxEnabled = false;
        boolean isCheckedUnboxed = false;
        Money priceAmount = null;
        boolean priceAmountWholeDollars = false;
        java.lang.String priceAmountDollars = null;
        java.lang.String wholeDollarsText = null;
        java.lang.String dollarsAndCentsText = null;
        java.lang.String priceText = null;

        // safeUnbox turns a null Boolean into false and a null Integer into 0, so an unset bundle
        // flag or index binds as not included and as index 0.
        if ((dirtyFlags & 0x66L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(includedInBundle)
            includedInBundleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(includedInBundle);
            // read androidx.databinding.ViewDataBinding.safeUnbox(index)
            indexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(index_);

            if((dirtyFlags & 0x42L) != 0) {
                if(includedInBundleUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0) {
                // an item included in the bundle shows the bundle note instead of its price
                tvBundlesIncludedVisibility = ((includedInBundleUnboxed) ? (View.VISIBLE) : (View.GONE));
                mboundView2Visibility = ((includedInBundleUnboxed) ? (View.GONE) : (View.VISIBLE));
                // Example: included true gives tint routes_flight_item_00bd and a disabled
                // checkbox; false gives tint bags_and_extras_view_model_0022 and an enabled one.
                checkBoxTintColor = getColorFromResource(this.mboundView1, ((includedInBundleUnboxed) ? (R.color.routes_flight_item_00bd) : (R.color.bags_and_extras_view_model_0022)));
                checkBoxEnabled = !includedInBundleUnboxed;
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
            isCheckedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                if (price != null) {
                    // read price.amount
                    priceAmount = price.getAmount();
                }
                if (priceAmount != null) {
                    // read price.amount.isWholeDollars()
                    priceAmountWholeDollars = priceAmount.getHasZeroCents();
                }
                // getHasZeroCents picks the price branch: true sets bit 0x10000 for the
                // whole-dollars text, and false sets bit 0x8000 for the dollars-plus-cents text.
                if((dirtyFlags & 0x50L) != 0) {
                    if(priceAmountWholeDollars) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // Both branches need the dollars text, so it is read when either branch bit is set; the
        // whole-dollars string is formatted here only when bit 0x10000 is set.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (priceAmount != null) {
                    // read price.amount.getDollars()
                    priceAmountDollars = priceAmount.getDollarsText();
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    wholeDollarsText = this.mboundView2.getResources().getString(R.string.priority_access_traveler_item_00ac, priceAmountDollars);
                }
        }
        // Example: if getDollarsText gives "12" and getCentsWithDot gives ".50", the format
        // argument becomes "12.50". The same string resource wraps both branches.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read StringHelper.joinDollarsAndCents(price.amount.getDollars(), price.amount.getCents())
                dollarsAndCentsText = this.mboundView2.getResources().getString(R.string.priority_access_traveler_item_00ac, "" + priceAmountDollars + ((priceAmount != null) ? (priceAmount.getCentsWithDot()) : (null)));
        }
        // Exactly one branch bit is set whenever the 0x50 test passes, so priceText takes the
        // string that branch built.
        if ((dirtyFlags & 0x50L) != 0) {
                priceText = ((priceAmountWholeDollars) ? (wholeDollarsText) : (dollarsAndCentsText));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // setButtonTintList exists only from API 21, so older devices keep the checkbox's
            // default tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setButtonTintList(ColorStateList.valueOf(checkBoxTintColor));
            }
            // Both take checkBoxEnabled, which is false for a bundled traveler; the setup call
            // further down runs later in the same pass and receives the same flag.
            this.mboundView1.setClickable(checkBoxEnabled);
            this.mboundView1.setFocusable(checkBoxEnabled);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.tvBundlesIncluded.setVisibility(tvBundlesIncludedVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The checked state follows isChecked even when the checkbox is not clickable.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, isCheckedUnboxed);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // Runs whenever the listener, index or bundle flag changes, or on a full invalidation,
        // passing the unboxed index and flag after the text and checked state above are set.
        if ((dirtyFlags & 0x66L) != 0) {

            PriorityAccessTravelerViewDataKt.setPriorityAccessTraveler(this.mboundView1, listener, indexUnboxed, includedInBundleUnboxed);
        }
        // The price text is written even while hidden by the bundle flag, so it is current if the
        // flag later turns false.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, priceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): includedInBundle
        flag 2 (0x4L): listener
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): price
        flag 5 (0x20L): index
        flag 6 (0x40L): null
        flags 7-14 (0x80L-0x4000L): includedInBundle
        flag 15 (0x8000L): price.amount.isWholeDollars() is false
        flag 16 (0x10000L): price.amount.isWholeDollars() is true
    flag mapping end*/
}
