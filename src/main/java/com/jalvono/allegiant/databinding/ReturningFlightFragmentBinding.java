/*
 * Declares the data-binding contract for the returning flight screen. It exposes eleven views: a
 * toolbar and its title, two RecyclerViews, a progress bar, a select button, a disclaimer link
 * view, a promo layout and icon, and two guidelines. It also holds three bindable variables: the
 * flight booking view model, the returning flight view model and a logged-in flag. Every bind and
 * inflate entry point ends in ViewDataBinding with the returning_flight_fragment layout id. The
 * no-component overloads read DataBindingUtil.sMapper first and pass a null component. The setters
 * are abstract, so the subclass decides how values reach the views.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;

public abstract class ReturningFlightFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout alwaysPointsPromoLayout;

    @NonNull
    public final RecyclerView dayAndPriceRecyclerView;

    @NonNull
    public final LinkTextView disclaimer;

    @NonNull
    public final RecyclerView flightPickerRecyclerView;

    @NonNull
    public final Guideline leftGutter;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView retAlwaysPointsIcon;

    @NonNull
    public final Guideline rightGutter;

    @NonNull
    public final MaterialButton selectFlightButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @Bindable
    protected FlightBookingViewModel mFlightBookingViewModel;

    /**
     * A boxed Boolean has three states: null until set, then true or false. Callers that unbox it
     * must handle null.
     */
    @Bindable
    protected Boolean mIsLoggedIn;

    @Bindable
    protected ReturningFlightViewModel mReturningFlightViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    public ReturningFlightFragmentBinding(Object _bindingComponent, View view, int localFieldCount, LinearLayout alwaysPointsPromoLayout, RecyclerView dayAndPriceRecyclerView, LinkTextView disclaimer, RecyclerView flightPickerRecyclerView, Guideline leftGutter, ProgressBar progressBar, ImageView retAlwaysPointsIcon, Guideline rightGutter, MaterialButton selectFlightButton, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, view, localFieldCount);
        this.alwaysPointsPromoLayout = alwaysPointsPromoLayout;
        this.dayAndPriceRecyclerView = dayAndPriceRecyclerView;
        this.disclaimer = disclaimer;
        this.flightPickerRecyclerView = flightPickerRecyclerView;
        this.leftGutter = leftGutter;
        this.progressBar = progressBar;
        this.retAlwaysPointsIcon = retAlwaysPointsIcon;
        this.rightGutter = rightGutter;
        this.selectFlightButton = selectFlightButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ReturningFlightFragmentBinding bind(@NonNull View view) {
        // reading the mapper makes sure data binding is initialized
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ReturningFlightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for the view; the result is cast to
        // this abstract type.
        return (ReturningFlightFragmentBinding) ViewDataBinding.bind(component, view, R.layout.returning_flight_fragment);
    }

    @NonNull
    public static ReturningFlightFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // reading the mapper makes sure data binding is initialized
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Passing a null component supplies no DataBindingComponent for binding adapters.
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    @Nullable
    public FlightBookingViewModel getFlightBookingViewModel() {
        return this.mFlightBookingViewModel;
    }

    @Nullable
    public Boolean getIsLoggedIn() {
        // Returns whatever was last stored, including null; nothing here defaults it to false.
        return this.mIsLoggedIn;
    }

    @Nullable
    public ReturningFlightViewModel getReturningFlightViewModel() {
        return this.mReturningFlightViewModel;
    }

    public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

    public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

    public abstract void setReturningFlightViewModel(@Nullable ReturningFlightViewModel returningFlightViewModel);

    @NonNull
    public static ReturningFlightFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // reading the mapper makes sure data binding is initialized
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ReturningFlightFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent and the attach flag go to inflateInternal together, so attaching happens
        // during inflation rather than through a later addView.
        return (ReturningFlightFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.returning_flight_fragment, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static ReturningFlightFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and no attach, so the new root comes back detached and without layout params
        // from a parent.
        return (ReturningFlightFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.returning_flight_fragment, null, false, component);
    }
}
