/*
 * Gives typed access to the two views of the seat_selection_item_unavailable_seat layout and to
 * two bindable variables, a seat selection view model and a traveler. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that one layout.
 * A concrete subclass implements the two abstract setters. The getters only read the protected
 * fields those setters fill, so they return null until a setter has run.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public abstract class SeatSelectionItemUnavailableSeatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView seatBackground;

    @NonNull
    public final TextView travelerNumberTextview;

    @Bindable
    protected SeatSelectionViewModel mSeatSelectionViewModel;

    @Bindable
    protected Traveler mTraveler;

    /**
     * The subclass locates the views and passes them in; _localFieldCount tells the base class how
     * many observable fields the binding tracks.
     */
    public SeatSelectionItemUnavailableSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView seatBackground, TextView travelerNumberTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatBackground = seatBackground;
        this.travelerNumberTextview = travelerNumberTextview;
    }

    /**
     * Abstract so that the subclass decides whether storing the value also schedules a rebind of
     * the views.
     */
    public abstract void setSeatSelectionViewModel(@Nullable SeatSelectionViewModel seatSelectionViewModel);

    @Nullable
    public SeatSelectionViewModel getSeatSelectionViewModel() {
        return mSeatSelectionViewModel;
    }

    public abstract void setTraveler(@Nullable Traveler traveler);

    @Nullable
    public Traveler getTraveler() {
        return mTraveler;
    }

    @NonNull
    public static SeatSelectionItemUnavailableSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SeatSelectionItemUnavailableSeatBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionItemUnavailableSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_unavailable_seat, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionItemUnavailableSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SeatSelectionItemUnavailableSeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_unavailable_seat, root, attachToRoot, component);
    }

    @NonNull
    public static SeatSelectionItemUnavailableSeatBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionItemUnavailableSeatBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeatSelectionItemUnavailableSeatBinding)ViewDataBinding.bind(component, view, R.layout.seat_selection_item_unavailable_seat);
    }
}
