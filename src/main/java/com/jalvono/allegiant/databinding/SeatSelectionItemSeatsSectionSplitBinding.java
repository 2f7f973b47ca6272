/*
 * Declares the contract for a split seat-section layout: a split container holding left and right
 * section containers, each with its own Epoxy recycler, plus the same five bindable inputs as the
 * single seat section (header, outgoing flag, longest row, seat map view model, seat rows).
 * Getters return the protected fields as last stored. Setters are abstract, so a subclass decides
 * how values reach the two recyclers. The static inflate and bind overloads go through
 * ViewDataBinding with R.layout.seat_selection_item_seats_section_split and cast the result to
 * this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import java.util.List;

public abstract class SeatSelectionItemSeatsSectionSplitBinding extends ViewDataBinding {

    /**
     * All five view references are final and are set once in the constructor from the views passed
     * in.
     */
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView leftSeatSectionRecycler;
    @NonNull
    public final LinearLayout leftSectionContainer;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView rightSeatSectionRecycler;
    @NonNull
    public final LinearLayout rightSectionContainer;
    @NonNull
    public final LinearLayout splitSeatContainer;

    /**
     * Null until a setter stores a value; subclasses write these fields directly.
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
     * Argument order is left recycler, left container, right recycler, right container, split
     * container, matching the assignments below; a subclass passing views in another order would
     * cross-wire left and right.
     */
    public SeatSelectionItemSeatsSectionSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.epoxy.EpoxyRecyclerView leftSeatSectionRecycler, LinearLayout leftSectionContainer, com.airbnb.epoxy.EpoxyRecyclerView rightSeatSectionRecycler
        , LinearLayout rightSectionContainer, LinearLayout splitSeatContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSeatSectionRecycler = leftSeatSectionRecycler;
        this.leftSectionContainer = leftSectionContainer;
        this.rightSeatSectionRecycler = rightSeatSectionRecycler;
        this.rightSectionContainer = rightSectionContainer;
        this.splitSeatContainer = splitSeatContainer;
    }

    /**
     * A subclass must store the value in mHeader itself, because getHeader only reads that field.
     */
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
     * Delegates with no binding component; attachToRoot controls whether the view is added to root
     * or only takes its layout params from it.
     */
    @NonNull
    public static SeatSelectionItemSeatsSectionSplitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static SeatSelectionItemSeatsSectionSplitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SeatSelectionItemSeatsSectionSplitBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.seat_selection_item_seats_section_split, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching the view.
     */
    @NonNull
    public static SeatSelectionItemSeatsSectionSplitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static SeatSelectionItemSeatsSectionSplitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SeatSelectionItemSeatsSectionSplitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_item_seats_section_split, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from the split layout, with no binding component.
     */
    public static SeatSelectionItemSeatsSectionSplitBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    /**
     * The deprecated overloads are the only entry points here that take an explicit binding
     * component.
     */
    @Deprecated
    public static SeatSelectionItemSeatsSectionSplitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SeatSelectionItemSeatsSectionSplitBinding)bind(bindingComponent, view, R.layout.seat_selection_item_seats_section_split);
    }
}
