/*
 * Declares the binding for a seat-map section made of a header TextView and an EpoxyRecyclerView
 * of seat rows, along with the five variables a concrete binding must accept. Subclasses implement
 * the setters, and the getters return the stored fields. Every static inflate and bind method goes
 * through R.layout.seat_selection_item_nfc_seats_section and casts the result, so that layout must
 * map to a subclass of this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import java.util.List;

/**
 * The views are public final fields, set once in the constructor; the variables are protected so
 * that subclass setters can write them.
 */
public abstract class SeatSelectionItemNfcSeatsSectionBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView seatSectionRecycler;
    @NonNull
    public final TextView sectionHeader;
    /**
     * Each variable stays null until its setter runs, and its getter returns it unchanged, null
     * included.
     */
    protected String mHeader;
    /**
     * Boxed types let a variable be unset (null), which is distinct from false or 0.
     */
    protected Boolean mIsOutgoing;
    protected Integer mLongestRow;
    protected SeatMapViewModel mSeatMapViewModel;
    protected List<SeatRow> mSeatRows;

    public abstract void setHeader(@Nullable String header);

    public abstract void setIsOutgoing(@Nullable Boolean isOutgoing);

    public abstract void setLongestRow(@Nullable Integer longestRow);

    public abstract void setSeatMapViewModel(@Nullable SeatMapViewModel seatMapViewModel);

    public abstract void setSeatRows(@Nullable List<SeatRow> seatRows);

    /**
     * Views must be passed recycler first, then header text. _localFieldCount is the number of
     * observed local fields.
     */
    public SeatSelectionItemNfcSeatsSectionBinding(Object _bindingComponent, View view, int _localFieldCount, EpoxyRecyclerView seatSectionRecycler, TextView sectionHeader) {
        super(_bindingComponent, view, _localFieldCount);
        this.seatSectionRecycler = seatSectionRecycler;
        this.sectionHeader = sectionHeader;
    }

    @Nullable
    public String getHeader() {
        return this.mHeader;
    }

    @Nullable
    public Boolean getIsOutgoing() {
        return this.mIsOutgoing;
    }

    @Nullable
    public Integer getLongestRow() {
        return this.mLongestRow;
    }

    @Nullable
    public SeatMapViewModel getSeatMapViewModel() {
        return this.mSeatMapViewModel;
    }

    @Nullable
    public List<SeatRow> getSeatRows() {
        return this.mSeatRows;
    }

    @NonNull
    public static SeatSelectionItemNfcSeatsSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with a null binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionItemNfcSeatsSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to viewGroup; the cast succeeds only
        // if the layout maps to this binding type.
        return (SeatSelectionItemNfcSeatsSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.seat_selection_item_nfc_seats_section, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static SeatSelectionItemNfcSeatsSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so layout params declared on the XML root are not applied.
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionItemNfcSeatsSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (SeatSelectionItemNfcSeatsSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.seat_selection_item_nfc_seats_section, null, false, component);
    }

    public static SeatSelectionItemNfcSeatsSectionBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static SeatSelectionItemNfcSeatsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the view must come from this
        // layout.
        return (SeatSelectionItemNfcSeatsSectionBinding) bind(component, view, R.layout.seat_selection_item_nfc_seats_section);
    }
}
