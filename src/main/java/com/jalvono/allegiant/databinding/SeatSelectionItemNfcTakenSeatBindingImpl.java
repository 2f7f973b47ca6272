/*
 * Implements the taken-seat item: a MaterialCardView whose TextView shows a traveler marker, and a
 * click that asks the seat map view model to scroll to that traveler or deselect.
 * setSeatMapViewModel and setTraveler each store a value, set a dirty bit and request a rebind.
 * executeBindings reads the view model's selected traveler id and passes it, with the traveler, to
 * setTextAndVisibilityOfTakenSeat. The click listener is built once in the constructor and
 * attached only on a full invalidation.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;

public class SeatSelectionItemNfcTakenSeatBindingImpl extends SeatSelectionItemNfcTakenSeatBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback9;

    public SeatSelectionItemNfcTakenSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: 0 is the card root and 1 the traveler TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SeatSelectionItemNfcTakenSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.travelerNumberTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x4 masks, so the first pass both attaches the
                // click listener and sets the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id leaves both fields untouched and returns false.
        if (315 == variableId) {
            setSeatMapViewModel((com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel) variable);
        }
        else if (364 == variableId) {
            setTraveler((com.jalvono.allegiant.modules.flightbooking.models.Traveler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeatMapViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel SeatMapViewModel) {
        this.mSeatMapViewModel = SeatMapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seatMapViewModel);
        super.requestRebind();
    }
    public void setTraveler(@Nullable com.jalvono.allegiant.modules.flightbooking.models.Traveler Traveler) {
        this.mTraveler = Traveler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.traveler);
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
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        com.jalvono.allegiant.modules.flightbooking.models.Traveler traveler = mTraveler;
        java.lang.String selectedTravelerId = null;

        // 0x7 covers all three bits, so any setter refreshes the text. selectedTravelerId stays
        // null when there is no view model. It is read only at bind time, and onFieldChange
        // returns false, so a later change inside the view model shows only after a setter or
        // invalidateAll runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (seatMapViewModel != null) {
                    // read seatMapViewModel.getSelectedTravelerId()
                    selectedTravelerId = seatMapViewModel.getSelectedTravelerId();
                }
        }
        // Only a full invalidation reattaches the listener. A new traveler needs no reattach,
        // because the click handler reads the fields when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setTextAndVisibilityOfTakenSeat(this.travelerNumberTextview, traveler, selectedTravelerId);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        com.jalvono.allegiant.modules.flightbooking.models.Traveler traveler = mTraveler;


        // With no view model the click does nothing. The traveler is passed as-is, even when null.
        if (seatMapViewModel != null) {
            seatMapViewModel.scrollToTravelerOrDeselect(traveler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatMapViewModel
        flag 1 (0x2L): traveler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
