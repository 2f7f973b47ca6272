/*
 * Declares the binding for the select-seats helper layout, exposing its header text view and icon
 * and a nullable SeatSelectionViewModel reference. A subclass supplies setSeatSelectionViewModel,
 * and getSeatSelectionViewModel returns the stored field. The static factories pair the helper
 * layout id with inflateInternal for new views or bind for existing ones, and fall back to the
 * default component when none is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public abstract class SeatSelectionItemSelectSeatsHelperBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView selectMySeatsHeaderTextview;
    @androidx.annotation.NonNull
    public final android.widget.ImageView selectMySeatsIcon;
    /**
     * Holds whatever setSeatSelectionViewModel last stored, and may be null before the first call
     * or after a null is passed.
     */
    @Nullable
    protected com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel mSeatSelectionViewModel;

    /**
     * Both views are stored as final fields so every caller sees the same instances for the
     * binding's lifetime.
     */
    public SeatSelectionItemSelectSeatsHelperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView selectMySeatsHeaderTextview
        , android.widget.ImageView selectMySeatsIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectMySeatsHeaderTextview = selectMySeatsHeaderTextview;
        this.selectMySeatsIcon = selectMySeatsIcon;
    }
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel getSeatSelectionViewModel() { return this.mSeatSelectionViewModel; }
    public abstract void setSeatSelectionViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel SeatSelectionViewModel);
    @androidx.annotation.NonNull
    public static SeatSelectionItemSelectSeatsHelperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SeatSelectionItemSelectSeatsHelperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<SeatSelectionItemSelectSeatsHelperBinding>inflateInternal(inflater, R.layout.seat_selection_item_select_seats_helper, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SeatSelectionItemSelectSeatsHelperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SeatSelectionItemSelectSeatsHelperBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes a null parent and false, so the root comes back detached with no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<SeatSelectionItemSelectSeatsHelperBinding>inflateInternal(inflater, R.layout.seat_selection_item_select_seats_helper, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static SeatSelectionItemSelectSeatsHelperBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SeatSelectionItemSelectSeatsHelperBinding bind(@androidx.annotation.NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (SeatSelectionItemSelectSeatsHelperBinding)bind(bindingComponent, view, R.layout.seat_selection_item_select_seats_helper);
    }
}
