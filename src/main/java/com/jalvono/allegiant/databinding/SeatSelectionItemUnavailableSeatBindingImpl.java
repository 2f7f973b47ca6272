/*
 * Binds one unavailable-seat cell: when a traveler is set the seat background is hidden and the
 * traveler text view is updated through an adapter, and with no traveler the background shows.
 * State lives in mDirtyFlags, a bit set guarded by synchronized(this). setTraveler and
 * invalidateAll set bits and request a rebind, and executeBindings then takes and clears the bits
 * before it touches the views. The view model setter only stores its value.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public class SeatSelectionItemUnavailableSeatBindingImpl extends SeatSelectionItemUnavailableSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 2 marks a changed traveler and bit 4 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings is already true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SeatSelectionItemUnavailableSeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bindings are mapped: index 0 is the root ConstraintLayout, 1 the seat background
        // and 2 the traveler number text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeatSelectionItemUnavailableSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.seatBackground.setTag(null);
        this.travelerNumberTextview.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings draws the cell even if no
        // variable is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids BR.seatSelectionViewModel and BR.traveler route to the two setters; any other id is left to the caller by
        // returning false.
        if (BR.seatSelectionViewModel == variableId) {
            this.setSeatSelectionViewModel((SeatSelectionViewModel)variable);
        } else {
            if (BR.traveler != variableId) {
                variableSet = false;
            } else {
                this.setTraveler((Traveler)variable);
            }
        }

        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so the new value changes only what
     * getSeatSelectionViewModel returns.
     */
    public void setSeatSelectionViewModel(@Nullable SeatSelectionViewModel SeatSelectionViewModel) {
        this.mSeatSelectionViewModel = SeatSelectionViewModel;
    }

    public void setTraveler(@Nullable Traveler Traveler) {
        this.mTraveler = Traveler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.traveler);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor declares zero observable local fields.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Traveler traveler = this.mTraveler;
        // Mask 6 covers bit 2 from setTraveler and bit 4 from invalidateAll, so either path
        // recomputes visibility.
        long travelerDirtyFlags = 6L & dirtyFlags;
        int seatBackgroundVisibility;
        if (travelerDirtyFlags != 0L) {
            seatBackgroundVisibility = traveler != null ? 1 : 0;
            if (travelerDirtyFlags != 0L) {
                if (seatBackgroundVisibility != 0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // The background is hidden once a traveler holds the seat and shown when the traveler
            // is null.
            seatBackgroundVisibility = seatBackgroundVisibility != 0 ? View.GONE : View.VISIBLE;
        } else {
            // This value is never applied, since the guard below skips the views when neither bit
            // is set.
            seatBackgroundVisibility = 0;
        }

        // Example: right after construction the flags are 4, and 4 & 6 = 4. The traveler is null,
        // so the background becomes VISIBLE and the adapter gets null. After setTraveler with a
        // traveler the flags are 2, and the background becomes GONE.
        if ((dirtyFlags & 6L) != 0L) {
            this.seatBackground.setVisibility(seatBackgroundVisibility);
            DataBindingAdaptersKt.setTextAndVisibilityOfTakenSeatMakeChanges(this.travelerNumberTextview, traveler);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
