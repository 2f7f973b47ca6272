/*
 * Declares the contract for a seat-section layout holding a header text view and an Epoxy
 * recycler, with five bindable inputs: header text, an outgoing flag, a longest-row integer, the
 * seat map view model and a list of seat rows. Getters return whatever was last stored in the
 * protected fields. Setters are abstract, so a subclass decides how a change reaches the views.
 * The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.seat_selection_item_seats_section and cast the result to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import java.util.List;

public abstract class SeatSelectionItemSeatsSectionBinding extends ViewDataBinding {

    /**
     * Both view references are final and set once in the constructor, so the same view instances
     * stay in use for the binding's life.
     */
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView seatSectionRecycler;
    @NonNull
    public final TextView sectionHeader;

    /**
     * Protected so a subclass's setters can store into them; each stays null until set.
     */
    @Bindable
    protected String mHeader;
    @Bindable
    protected Boolean mIsOutgoing;
    @Bindable
    protected Integer mLongestRow;
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel mSeatMapViewModel;
    @Bindable
    protected List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> mSeatRows;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, passed straight to
     * ViewDataBinding.
     */
    public SeatSelectionItemSeatsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.epoxy.EpoxyRecyclerView seatSectionRecycler, TextView sectionHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatSectionRecycler = seatSectionRecycler;
        this.sectionHeader = sectionHeader;
    }

    public abstract void setHeader(@Nullable String Header);

    @Nullable
    public String getHeader() {
        return mHeader;
    }

    public abstract void setIsOutgoing(@Nullable Boolean IsOutgoing);

    @Nullable
    public Boolean getIsOutgoing() {
        return mIsOutgoing;
    }

    public abstract void setLongestRow(@Nullable Integer LongestRow);

    @Nullable
    public Integer getLongestRow() {
        return mLongestRow;
    }

    public abstract void setSeatMapViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel SeatMapViewModel);

    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel getSeatMapViewModel() {
        return mSeatMapViewModel;
    }

    public abstract void setSeatRows(@Nullable List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> SeatRows);

    @Nullable
    public List<com.jalvono.allegiant.modules.flightbooking.models.SeatRow> getSeatRows() {
        return mSeatRows;
    }

    /**
     * Delegates to the four-argument overload with no binding component.
     */
    @NonNull
    public static SeatSelectionItemSeatsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * params from it; with a null root nothing is attached.
     */
    @Deprecated
    @NonNull
    public static SeatSelectionItemSeatsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SeatSelectionItemSeatsSectionBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.seat_selection_item_seats_section, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no layout params until it
     * is added somewhere.
     */
    @NonNull
    public static SeatSelectionItemSeatsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static SeatSelectionItemSeatsSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SeatSelectionItemSeatsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_seats_section, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, with no binding component.
     */
    public static SeatSelectionItemSeatsSectionBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    /**
     * Like the other deprecated overload, this is the form that takes an explicit binding
     * component.
     */
    @Deprecated
    public static SeatSelectionItemSeatsSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SeatSelectionItemSeatsSectionBinding)bind(bindingComponent, view, R.layout.seat_selection_item_seats_section);
    }
}
