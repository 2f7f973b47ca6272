/*
 * Declares the data-binding contract for the noupcoming_trips layout: three view references and
 * one bindable BookATrip click handler. The static inflate and bind methods delegate to
 * ViewDataBinding with the layout ID, and the concrete subclass implements setBookATripClick.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.trips.listeners.BookATrip;

public abstract class NoupcomingTripsBinding extends ViewDataBinding {
  @Nullable
  public final TextView adventureTodayText;

  @Nullable
  public final TextView noUpcomingTripsTextView;

  @Nullable
  public final Button signUpButton;

  /**
   * Set only through setBookATripClick in the concrete class; getBookATripClick reads it back and
   * returns null when no handler was set.
   */
  @Bindable
  protected BookATrip mBookATripClick;

  /**
   * Called by the concrete subclass with the views it located; _localFieldCount sizes the
   * observers it can register, and the subclass passes 0.
   */
  public NoupcomingTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adventureTodayText, TextView noUpcomingTripsTextView, Button signUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adventureTodayText = adventureTodayText;
    this.noUpcomingTripsTextView = noUpcomingTripsTextView;
    this.signUpButton = signUpButton;
  }

  public abstract void setBookATripClick(@Nullable BookATrip bookATripClick);

  @Nullable
  public BookATrip getBookATripClick() {
    return mBookATripClick;
  }

  @NonNull
  public static NoupcomingTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoupcomingTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoupcomingTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoupcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates noupcoming_trips and returns its binding; the generic return type
    // is inferred as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.noupcoming_trips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoupcomingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.noupcoming_trips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NoupcomingTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from noupcoming_trips; bind looks up the binding
    // for that layout ID.
    return (NoupcomingTripsBinding)bind(component, view, R.layout.noupcoming_trips);
  }
}
