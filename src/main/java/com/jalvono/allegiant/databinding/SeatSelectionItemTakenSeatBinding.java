/*
 * Declares the typed binding for a taken-seat item. It holds the check mark image and the traveler
 * number text view, plus a seat-map view model and a traveler that subclasses store through the
 * abstract setters. Callers get an instance through the static inflate or bind methods, each of
 * which ends in a ViewDataBinding call keyed to the seat_selection_item_taken_seat layout. The
 * overloads without a component pass null for it.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public abstract class SeatSelectionItemTakenSeatBinding extends ViewDataBinding {

    public final ImageView checkmarkIcon;
    /**
     * Holds the last value given to setSeatMapViewModel. It stays null until a subclass setter
     * writes it, and getSeatMapViewModel returns it unchanged.
     */
    protected SeatMapViewModel mSeatMapViewModel;
    protected Traveler mTraveler;
    public final TextView travelerNumberTextview;

    /**
     * Receives the two child views already located by the subclass and keeps them in final fields,
     * so they are fixed for the life of the binding.
     */
    public SeatSelectionItemTakenSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView checkmarkIcon, TextView travelerNumberTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkmarkIcon = checkmarkIcon;
        this.travelerNumberTextview = travelerNumberTextview;
    }

    /**
     * Implementations store the value in mSeatMapViewModel and schedule a rebind; the getter below
     * only reads the field.
     */
    public abstract void setSeatMapViewModel(SeatMapViewModel seatMapViewModel);

    public SeatMapViewModel getSeatMapViewModel() {
        return mSeatMapViewModel;
    }

    public abstract void setTraveler(Traveler traveler);

    public Traveler getTraveler() {
        return mTraveler;
    }

    public static SeatSelectionItemTakenSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passing a null component sends the call to the four-argument overload, which does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SeatSelectionItemTakenSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SeatSelectionItemTakenSeatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_taken_seat, root, attachToRoot, component);
    }

    public static SeatSelectionItemTakenSeatBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static SeatSelectionItemTakenSeatBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not placed
        // in any view group.
        return (SeatSelectionItemTakenSeatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_taken_seat, null, false, component);
    }

    public static SeatSelectionItemTakenSeatBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static SeatSelectionItemTakenSeatBinding bind(View view, Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the layout id
        // tells ViewDataBinding which layout the view is expected to come from.
        return (SeatSelectionItemTakenSeatBinding) ViewDataBinding.bind(component, view, R.layout.seat_selection_item_taken_seat);
    }
}
