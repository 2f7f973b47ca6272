/*
 * Binds the flight-search layout to typed view references, so callers reach each view through a
 * field instead of repeated id lookups. Either inflate overload loads the layout and hands its
 * root to bind; bind can also be called directly on a view inflated elsewhere. bind resolves every
 * required child by id and builds the instance through the private constructor. If a child is
 * absent, it stops at the first one and throws with that view's resource name, so a returned
 * instance always holds non-null views. Instances hold only final references and keep no other
 * state.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

/**
 * Every field is assigned once in the private constructor, and bind is the only caller of that
 * constructor, so no field is null on a returned instance.
 */
public final class FragmentSearchByFlightBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; getRoot exposes it to meet the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView dateSelect;

  @NonNull
  public final LinearLayout departureLayout;

  @NonNull
  public final TextView depatureDateLabel;

  @NonNull
  public final LinearLayout depatureDateLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final EditText flightNumber;

  @NonNull
  public final ImageView ivCancelMessage;

  @NonNull
  public final LinearLayout llChangeTravelLayout;

  @NonNull
  public final LinearLayout localTimeLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView timeInfo;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFlightNumber;

  @NonNull
  public final View viewTag;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherInfo;

  /**
   * Private so that instances come only from bind, after each view has been found and checked for
   * null.
   */
  private FragmentSearchByFlightBinding(@NonNull ScrollView rootView, @NonNull ImageView clockIcon,
      @NonNull TextView dateSelect, @NonNull LinearLayout departureLayout,
      @NonNull TextView depatureDateLabel, @NonNull LinearLayout depatureDateLayout,
      @NonNull LinearLayout errorLayout, @NonNull EditText flightNumber,
      @NonNull ImageView ivCancelMessage, @NonNull LinearLayout llChangeTravelLayout,
      @NonNull LinearLayout localTimeLayout, @NonNull TextView searchButton,
      @NonNull TextView timeInfo, @NonNull TextView tvErrorMessage, @NonNull TextView tvFlightNumber,
      @NonNull View viewTag, @NonNull ImageView weatherIcon, @NonNull TextView weatherInfo) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.dateSelect = dateSelect;
    this.departureLayout = departureLayout;
    this.depatureDateLabel = depatureDateLabel;
    this.depatureDateLayout = depatureDateLayout;
    this.errorLayout = errorLayout;
    this.flightNumber = flightNumber;
    this.ivCancelMessage = ivCancelMessage;
    this.llChangeTravelLayout = llChangeTravelLayout;
    this.localTimeLayout = localTimeLayout;
    this.searchButton = searchButton;
    this.timeInfo = timeInfo;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFlightNumber = tvFlightNumber;
    this.viewTag = viewTag;
    this.weatherIcon = weatherIcon;
    this.weatherInfo = weatherInfo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, the type bind casts its root to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentSearchByFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSearchByFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params that suit the parent,
    // while attaching is left to the explicit addView below. This way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_search_by_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, this call ends in the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. The root must itself be a ScrollView,
   * or the cast in the constructor call throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentSearchByFlightBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id in "id".
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break report the right view: if clock_icon
      // and weather_info are both absent, the exception names clock_icon because it is checked
      // first.
      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, R.id.clock_icon);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.date_select;
      TextView dateSelect = ViewBindings.findChildViewById(rootView, R.id.date_select);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.departureLayout;
      LinearLayout departureLayout = ViewBindings.findChildViewById(rootView, R.id.departureLayout);
      if (departureLayout == null) {
        break missingId;
      }

      id = R.id.depature_date_label;
      TextView depatureDateLabel = ViewBindings.findChildViewById(rootView, R.id.depature_date_label);
      if (depatureDateLabel == null) {
        break missingId;
      }

      id = R.id.depature_date_layout;
      LinearLayout depatureDateLayout = ViewBindings.findChildViewById(rootView, R.id.depature_date_layout);
      if (depatureDateLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.flight_number;
      EditText flightNumber = ViewBindings.findChildViewById(rootView, R.id.flight_number);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.ivCancelMessage;
      ImageView ivCancelMessage = ViewBindings.findChildViewById(rootView, R.id.ivCancelMessage);
      if (ivCancelMessage == null) {
        break missingId;
      }

      id = R.id.llChangeTravelLayout;
      LinearLayout llChangeTravelLayout = ViewBindings.findChildViewById(rootView, R.id.llChangeTravelLayout);
      if (llChangeTravelLayout == null) {
        break missingId;
      }

      id = R.id.local_time_layout;
      LinearLayout localTimeLayout = ViewBindings.findChildViewById(rootView, R.id.local_time_layout);
      if (localTimeLayout == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.time_info;
      TextView timeInfo = ViewBindings.findChildViewById(rootView, R.id.time_info);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, R.id.tvErrorMessage);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvFlightNumber;
      TextView tvFlightNumber = ViewBindings.findChildViewById(rootView, R.id.tvFlightNumber);
      if (tvFlightNumber == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, R.id.view_tag);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, R.id.weather_icon);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_info;
      TextView weatherInfo = ViewBindings.findChildViewById(rootView, R.id.weather_info);
      if (weatherInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentSearchByFlightBinding((ScrollView) rootView, clockIcon, dateSelect,
          departureLayout, depatureDateLabel, depatureDateLayout, errorLayout, flightNumber,
          ivCancelMessage, llChangeTravelLayout, localTimeLayout, searchButton, timeInfo,
          tvErrorMessage, tvFlightNumber, viewTag, weatherIcon, weatherInfo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
