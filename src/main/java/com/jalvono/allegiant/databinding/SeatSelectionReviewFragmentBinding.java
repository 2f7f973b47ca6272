/*
 * Exposes the views of the seat_selection_review_fragment layout as fourteen final fields and
 * holds three bindable variables: a flight booking view model, a seat selection view model and a
 * selected route flight id. A concrete subclass supplies the views to the constructor and
 * implements the three abstract setters. The getters here only return what those setters stored,
 * so they return null before any setter runs. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;
import com.jalvono.allegiant.util.ImageTextView;

public abstract class SeatSelectionReviewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bundleIcon;

    @NonNull
    public final ImageTextView bundleMessage;

    @NonNull
    public final LinearLayout includedInBundleBanner;

    @NonNull
    public final RelativeLayout payLaterMessageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton saveSeatsButton;

    /**
     * This binding only holds the reference; nothing in this class fills its rows.
     */
    @NonNull
    public final EpoxyRecyclerView seatReviewEpoxyRecycler;

    @NonNull
    public final TextView seatTotalPrice;

    @NonNull
    public final ConstraintLayout seatsTotalLayout;

    @NonNull
    public final TextView seatsTotalTextview;

    @NonNull
    public final MaterialButton skipSeatsButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView totalPriceTextview;

    @Bindable
    protected FlightBookingViewModel mFlightBookingViewModel;

    @Bindable
    protected SeatSelectionViewModel mSeatSelectionViewModel;

    @Bindable
    protected String mSelectedRouteFlightId;

    /**
     * The views arrive in a fixed positional order that the subclass must keep. Swapping two
     * arguments of the same type, such as two of the four TextViews or the two MaterialButtons,
     * would still compile but would wire the wrong view to a field.
     */
    public SeatSelectionReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bundleIcon, ImageTextView bundleMessage, LinearLayout includedInBundleBanner, RelativeLayout payLaterMessageView, ProgressBar progressBar, MaterialButton saveSeatsButton, EpoxyRecyclerView seatReviewEpoxyRecycler, TextView seatTotalPrice, ConstraintLayout seatsTotalLayout, TextView seatsTotalTextview, MaterialButton skipSeatsButton, Toolbar toolbar, TextView toolbarTitle, TextView totalPriceTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleIcon = bundleIcon;
        this.bundleMessage = bundleMessage;
        this.includedInBundleBanner = includedInBundleBanner;
        this.payLaterMessageView = payLaterMessageView;
        this.progressBar = progressBar;
        this.saveSeatsButton = saveSeatsButton;
        this.seatReviewEpoxyRecycler = seatReviewEpoxyRecycler;
        this.seatTotalPrice = seatTotalPrice;
        this.seatsTotalLayout = seatsTotalLayout;
        this.seatsTotalTextview = seatsTotalTextview;
        this.skipSeatsButton = skipSeatsButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.totalPriceTextview = totalPriceTextview;
    }

    /**
     * Abstract so that the subclass decides whether storing the model also marks bindings dirty
     * and requests a rebind.
     */
    public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

    @Nullable
    public FlightBookingViewModel getFlightBookingViewModel() {
        return mFlightBookingViewModel;
    }

    public abstract void setSeatSelectionViewModel(@Nullable SeatSelectionViewModel seatSelectionViewModel);

    @Nullable
    public SeatSelectionViewModel getSeatSelectionViewModel() {
        return mSeatSelectionViewModel;
    }

    public abstract void setSelectedRouteFlightId(@Nullable String selectedRouteFlightId);

    @Nullable
    public String getSelectedRouteFlightId() {
        return mSelectedRouteFlightId;
    }

    @NonNull
    public static SeatSelectionReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with no binding component, keeping the caller's
        // parent and attach choice.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SeatSelectionReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, LayoutInflater cannot resolve the root's layout
        // parameters against a parent, and the caller must attach the view.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_review_fragment, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the two-argument overload, this one passes the parent through, so with
        // attachToRoot true the inflated root is added to it.
        return (SeatSelectionReviewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.seat_selection_review_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SeatSelectionReviewFragmentBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static SeatSelectionReviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SeatSelectionReviewFragmentBinding)ViewDataBinding.bind(component, view, R.layout.seat_selection_review_fragment);
    }
}
