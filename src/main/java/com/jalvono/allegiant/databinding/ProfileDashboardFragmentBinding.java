/*
 * Declares typed references to the views of the profile_dashboard_fragment layout, plus one
 * bindable DashboardViewModel variable, for a data-binding layout whose concrete subclass fills
 * the fields and implements setViewModel. Callers get an instance through the static inflate or
 * bind methods. Each overload narrows down to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and uses DataBindingUtil's default component when
 * none is given. The view fields are final and set once in the constructor, so they stay the same
 * views for the binding's lifetime.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;

public abstract class ProfileDashboardFragmentBinding extends ViewDataBinding {
  /**
   * Binding object for a nested layout rather than a raw view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final DashboardAccountDetailsBinding accountInfoLayout;

  @NonNull
  public final TextView adventureTodayText;

  @NonNull
  public final TextView arriveCityText;

  @NonNull
  public final TextView arriveTimeText;

  @NonNull
  public final TextView bundleText;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView confirmationIdText;

  /**
   * An Epoxy-backed RecyclerView, whose content comes from Epoxy models rather than a plain
   * adapter.
   */
  @NonNull
  public final EpoxyRecyclerView dashboardTilesList;

  @NonNull
  public final TextView departCityName;

  @NonNull
  public final TextView departDayText;

  @NonNull
  public final TextView departFlightNumber;

  @NonNull
  public final TextView departMonthText;

  @NonNull
  public final TextView departTimeText;

  @NonNull
  public final TextView departureDateText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guideline3;

  /**
   * Declared as plain View despite its name, so only View methods are available without a cast,
   * and the same holds for textView21 and textView34.
   */
  @NonNull
  public final View imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout include;

  @NonNull
  public final ConstraintLayout includeReturn;

  @NonNull
  public final TextView noUpcomingTripsTextView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView returnArriveCityText;

  @NonNull
  public final TextView returnArriveTimeText;

  @NonNull
  public final Button returnButton12;

  @NonNull
  public final TextView returnCityName;

  @NonNull
  public final TextView returnDayText;

  @NonNull
  public final TextView returnFlightNumber;

  @NonNull
  public final Guideline returnGuideline3;

  @NonNull
  public final TextView returnMonthText;

  @NonNull
  public final TextView returnTextView22;

  @NonNull
  public final TextView returnTextView23;

  @NonNull
  public final TextView returnTextView26;

  @NonNull
  public final TextView returnTextView29;

  @NonNull
  public final TextView returnTextView31;

  @NonNull
  public final TextView returnTimeText;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final View textView34;

  @NonNull
  public final TextView tripDestinationCityText;

  @NonNull
  public final TextView tripSourceCityText;

  @NonNull
  public final TextView upcomingTripsTextView;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Takes the views in the same order as the field declarations and assigns them one to one, while
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass watches.
   */
  public ProfileDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardAccountDetailsBinding accountInfoLayout, TextView adventureTodayText,
      TextView arriveCityText, TextView arriveTimeText, TextView bundleText, Button button11,
      Button button12, Button button3, TextView confirmationIdText,
      EpoxyRecyclerView dashboardTilesList, TextView departCityName, TextView departDayText,
      TextView departFlightNumber, TextView departMonthText, TextView departTimeText,
      TextView departureDateText, View dividerView, Guideline guideline3, View imageView4,
      ImageView imageView6, ImageView imageView8, ConstraintLayout include,
      ConstraintLayout includeReturn, TextView noUpcomingTripsTextView,
      ConstraintLayout parentLayout, ProgressBar progressBar, TextView returnArriveCityText,
      TextView returnArriveTimeText, Button returnButton12, TextView returnCityName,
      TextView returnDayText, TextView returnFlightNumber, Guideline returnGuideline3,
      TextView returnMonthText, TextView returnTextView22, TextView returnTextView23,
      TextView returnTextView26, TextView returnTextView29, TextView returnTextView31,
      TextView returnTimeText, Button signUpButton, TextView textView19, View textView21,
      TextView textView22, TextView textView23, TextView textView26, TextView textView29,
      TextView textView31, View textView34, TextView tripDestinationCityText,
      TextView tripSourceCityText, TextView upcomingTripsTextView) {
    // Java requires the superclass call first, so the view fields are still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoLayout = accountInfoLayout;
    this.adventureTodayText = adventureTodayText;
    this.arriveCityText = arriveCityText;
    this.arriveTimeText = arriveTimeText;
    this.bundleText = bundleText;
    this.button11 = button11;
    this.button12 = button12;
    this.button3 = button3;
    this.confirmationIdText = confirmationIdText;
    this.dashboardTilesList = dashboardTilesList;
    this.departCityName = departCityName;
    this.departDayText = departDayText;
    this.departFlightNumber = departFlightNumber;
    this.departMonthText = departMonthText;
    this.departTimeText = departTimeText;
    this.departureDateText = departureDateText;
    this.dividerView = dividerView;
    this.guideline3 = guideline3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.include = include;
    this.includeReturn = includeReturn;
    this.noUpcomingTripsTextView = noUpcomingTripsTextView;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.returnArriveCityText = returnArriveCityText;
    this.returnArriveTimeText = returnArriveTimeText;
    this.returnButton12 = returnButton12;
    this.returnCityName = returnCityName;
    this.returnDayText = returnDayText;
    this.returnFlightNumber = returnFlightNumber;
    this.returnGuideline3 = returnGuideline3;
    this.returnMonthText = returnMonthText;
    this.returnTextView22 = returnTextView22;
    this.returnTextView23 = returnTextView23;
    this.returnTextView26 = returnTextView26;
    this.returnTextView29 = returnTextView29;
    this.returnTextView31 = returnTextView31;
    this.returnTimeText = returnTimeText;
    this.signUpButton = signUpButton;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.tripDestinationCityText = tripDestinationCityText;
    this.tripSourceCityText = tripSourceCityText;
    this.upcomingTripsTextView = upcomingTripsTextView;
  }

  /**
   * Left abstract here, so the concrete binding decides how a new model is stored and applied to
   * the views.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  /**
   * Returns the last model stored in mViewModel, or null if none has been set.
   */
  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, so the call ends in
    // inflateInternal with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates profile_dashboard_fragment and returns the binding created for that
    // layout id, and the explicit type argument fixes the return type.
    return ViewDataBinding.<ProfileDashboardFragmentBinding>inflateInternal(inflater, R.layout.profile_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the root view gets no parent-derived layout
    // parameters and is not added anywhere.
    return ViewDataBinding.<ProfileDashboardFragmentBinding>inflateInternal(inflater, R.layout.profile_dashboard_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ProfileDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDashboardFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the generated binding for this layout id and attaches it to the given view tree,
    // which is expected to come from profile_dashboard_fragment.
    return ViewDataBinding.<ProfileDashboardFragmentBinding>bind(component, view, R.layout.profile_dashboard_fragment);
  }
}
