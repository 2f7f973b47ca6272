/*
 * Implements the pet-in-cabin binding by mapping the layout's views into twelve slots and tracking
 * changed inputs in a bit set. The flag and price setters store a value, set its dirty bit under
 * the object's lock, notify observers and request a rebind. executeBindings snapshots and clears
 * the bits, then updates the add button's text, the warning's visibility or the price text only
 * where inputs changed. Bit 0x2 follows seat reselection, 0x4 the price, 0x8 a full invalidation.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogPetInCabinBindingImpl extends DialogPetInCabinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an ID but no expression sit in slots 4 to 11; slots 0 to 3 are the root and
        // the three views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.picTitle, 5);
        sViewsWithIds.put(R.id.closePicIcon, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.horizontalLine, 8);
        sViewsWithIds.put(R.id.addedLayout, 9);
        sViewsWithIds.put(R.id.mytextview1, 10);
        sViewsWithIds.put(R.id.mytextview2, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPetInCabinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPetInCabinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the mapping above: for example titleText comes from slot 4 and
        // picPrice from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Tags are cleared only on the root and the three expression targets, the views located
        // through their binding tags.
        this.addButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.petInCabinWarning.setTag(null);
        this.picPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; because both masks below include it, the first pass
                // sets the button, the warning and the price.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Matches the BR id against the three variables; any other id leaves state untouched and
        // returns false.
        if (com.jalvono.allegiant.BR.travelers == variableId) {
            setTravelers((com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData) variable);
        }
        else if (com.jalvono.allegiant.BR.isSeatReSelectionNeeded == variableId) {
            setIsSeatReSelectionNeeded((java.lang.Boolean) variable);
        }
        else if (com.jalvono.allegiant.BR.price == variableId) {
            setPrice((com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSeatReSelectionNeeded(@Nullable java.lang.Boolean IsSeatReSelectionNeeded) {
        this.mIsSeatReSelectionNeeded = IsSeatReSelectionNeeded;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost to a concurrent clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSeatReSelectionNeeded);
        // requestRebind schedules a later pass instead of running executeBindings at once, so
        // several setters in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setTravelers(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData Travelers) {
        this.mTravelers = Travelers;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the bits under the lock, so a setter called during this pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSeatReSelectionNeeded = mIsSeatReSelectionNeeded;
        com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal price = mPrice;
        java.lang.String addButtonText = null;
        int petInCabinWarningVisibility = View.VISIBLE;

        // 0xa is 0x2 or 0x8: the button and warning refresh when the flag changed or everything
        // was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null flag counts as false. Example: null picks the second string resource and
                // hides the warning; true picks the first and leaves the warning VISIBLE.
                boolean seatReSelectionNeeded = androidx.databinding.ViewDataBinding.safeUnbox(isSeatReSelectionNeeded);

                    if ((dirtyFlags & 0xaL) != 0) {
                        if(seatReSelectionNeeded) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }
                addButtonText = addButton.getResources().getString(seatReSelectionNeeded ? R.string.dialog_pet_in_cabin_06ae : R.string.dialog_pet_in_cabin_06ab);
                // The warning is only shown when the seat has to be selected again
                if (!seatReSelectionNeeded) {
                    petInCabinWarningVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.addButton, addButtonText);
            this.petInCabinWarning.setVisibility(petInCabinWarningVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Runs when the price changed (0x4) or on full invalidation (0x8); a null price is
                // passed to the adapter as is.
                com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasBindingAdapterKt.setPetInCabinPrice(this.picPrice, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
