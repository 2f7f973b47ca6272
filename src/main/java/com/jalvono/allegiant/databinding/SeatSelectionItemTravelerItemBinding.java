/*
 * Declares the typed binding for a traveler row in seat selection. It holds eight views from the
 * seat_selection_item_traveler_item layout in final fields, plus three bound values: card view
 * data, traveler view data and the seat selection view model. Subclasses write those values into
 * protected fields through the abstract setters. The static inflate and bind overloads without a
 * component read the mapper and forward null to the deprecated overloads, which call
 * ViewDataBinding with this layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public abstract class SeatSelectionItemTravelerItemBinding extends ViewDataBinding {

    /**
     * Reached through its id rather than a binding tag. The subclass binds no value to it; it only
     * holds the reference.
     */
    public final TableLayout layout;
    public final TextView selectSeatTextview;
    public final TextView taxesTextview;
    public final TextView travelerItemCountTextview;
    public final TextView travelerItemHeaderTextview;
    public final TextView travelerItemTypeTextview;
    public final TextView travelerSeatSelectedTextview;
    public final TextView travelerSeatSelectedTypeTextview;
    /**
     * Card-level data for the flight this row belongs to. The subclass reads its flight for the
     * row's content description and hands it to the view model on click.
     */
    protected SeatSelectionCardViewData mSeatSelectionCardViewData;
    /**
     * Per-traveler data from which the subclass draws every text and visibility in the row,
     * including price, names and seat.
     */
    protected SeatSelectionTravelerViewData mSeatSelectionViewData;
    /**
     * No view depends on this value. The subclass reads it only when the row is clicked, to select
     * the traveler's seat.
     */
    protected SeatSelectionViewModel mSeatSelectionViewModel;

    /**
     * Every view after _localFieldCount arrives already cast by the subclass from its bindings
     * array. Each one is stored once and never replaced.
     */
    public SeatSelectionItemTravelerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TableLayout layout, TextView selectSeatTextview, TextView taxesTextview, TextView travelerItemCountTextview, TextView travelerItemHeaderTextview, TextView travelerItemTypeTextview, TextView travelerSeatSelectedTextview, TextView travelerSeatSelectedTypeTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.selectSeatTextview = selectSeatTextview;
        this.taxesTextview = taxesTextview;
        this.travelerItemCountTextview = travelerItemCountTextview;
        this.travelerItemHeaderTextview = travelerItemHeaderTextview;
        this.travelerItemTypeTextview = travelerItemTypeTextview;
        this.travelerSeatSelectedTextview = travelerSeatSelectedTextview;
        this.travelerSeatSelectedTypeTextview = travelerSeatSelectedTypeTextview;
    }

    /**
     * Implementations store the value and request a rebind; the getter only returns the stored
     * field, which is null until a setter runs.
     */
    public abstract void setSeatSelectionCardViewData(SeatSelectionCardViewData seatSelectionCardViewData);

    public SeatSelectionCardViewData getSeatSelectionCardViewData() {
        return mSeatSelectionCardViewData;
    }

    public abstract void setSeatSelectionViewData(SeatSelectionTravelerViewData seatSelectionViewData);

    public SeatSelectionTravelerViewData getSeatSelectionViewData() {
        return mSeatSelectionViewData;
    }

    public abstract void setSeatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel);

    public SeatSelectionViewModel getSeatSelectionViewModel() {
        return mSeatSelectionViewModel;
    }

    public static SeatSelectionItemTravelerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Forwards a null component, so the deprecated four-argument overload performs the
        // inflation with the same root and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SeatSelectionItemTravelerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Both root and attachToRoot pass straight through to the inflation call, so attaching to
        // the parent happens there rather than in the caller.
        return (SeatSelectionItemTravelerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_traveler_item, root, attachToRoot, component);
    }

    public static SeatSelectionItemTravelerItemBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static SeatSelectionItemTravelerItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached.
        return (SeatSelectionItemTravelerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_traveler_item, null, false, component);
    }

    public static SeatSelectionItemTravelerItemBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static SeatSelectionItemTravelerItemBinding bind(View view, Object component) {
        // Binds a view that is already inflated instead of inflating a new one; the layout id
        // identifies which layout the view is expected to match.
        return (SeatSelectionItemTravelerItemBinding) ViewDataBinding.bind(component, view, R.layout.seat_selection_item_traveler_item);
    }
}
