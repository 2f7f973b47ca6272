/*
 * Declares the typed view fields and two bindable view-model slots for the review-flights screen,
 * on top of ViewDataBinding. Every inflate and bind path resolves to ViewDataBinding with
 * R.layout.review_flights_fragment and passes DataBindingUtil's default component unless the
 * caller gives one. The setters are abstract, so how a view model reaches the views is left to a
 * concrete subclass, while the getters only read back the protected fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsViewModel;

public abstract class ReviewFlightsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinkTextView disclaimer;

  @NonNull
  public final RecyclerView flightPickerRecyclerView;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final MaterialButton selectFlightButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stays null until something assigns it; getViewModel returns whatever is stored.
   */
  @Bindable
  protected FlightBookingViewModel mViewModel;

  /**
   * Independent of mViewModel, so the two can be set in any order and either may be null.
   */
  @Bindable
  protected ReviewFlightsViewModel mReviewFlightViewModel;

  /**
   * The views arrive already found in the inflated layout, in parameter order; _localFieldCount
   * goes to ViewDataBinding, which uses it to size the observed fields it tracks.
   */
  public ReviewFlightsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkTextView disclaimer, RecyclerView flightPickerRecyclerView, Guideline leftGutter,
      ProgressBar progressBar, Guideline rightGutter, MaterialButton selectFlightButton,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
    this.flightPickerRecyclerView = flightPickerRecyclerView;
    this.leftGutter = leftGutter;
    this.progressBar = progressBar;
    this.rightGutter = rightGutter;
    this.selectFlightButton = selectFlightButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract: the concrete binding decides how a new value is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable FlightBookingViewModel viewModel);

  public abstract void setReviewFlightViewModel(@Nullable ReviewFlightsViewModel reviewFlightViewModel);

  @Nullable
  public FlightBookingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ReviewFlightsViewModel getReviewFlightViewModel() {
    return mReviewFlightViewModel;
  }

  @NonNull
  public static ReviewFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot true adds the view
    // under root, which must then be non-null.
    return ViewDataBinding.<ReviewFlightsFragmentBinding>inflateInternal(inflater, R.layout.review_flights_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewFlightsFragmentBinding>inflateInternal(inflater, R.layout.review_flights_fragment, null, false, component);
  }

  /**
   * The view must come from review_flights_fragment, or the cast in bind(view, component) fails.
   */
  public static ReviewFlightsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewFlightsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the generic binding type, hence the cast to this class.
    return (ReviewFlightsFragmentBinding)bind(component, view, R.layout.review_flights_fragment);
  }
}
