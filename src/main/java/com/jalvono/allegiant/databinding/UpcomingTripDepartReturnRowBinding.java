/*
 * Typed view holder for the upcoming_trip_depart_return_row layout, exposing its text views, a
 * button and a guideline as final fields and holding nine bindable values: eight strings and a
 * TripsViewModel. Each value has a getter here that returns the stored field and an abstract
 * setter that the subclass implements, so the subclass decides which values mark views dirty. The
 * static inflate and bind overloads all end in ViewDataBinding helpers with this layout's id and
 * the default component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;

public abstract class UpcomingTripDepartReturnRowBinding extends ViewDataBinding {
  /**
   * arriveCityText through departTimeText, together with textView26, receive bound strings in the
   * subclass; button12, guideline3 and the other numbered views are held only for direct access.
   */
  @NonNull
  public final TextView arriveCityText;

  @NonNull
  public final TextView arriveTimeText;

  @NonNull
  public final Button button12;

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
  public final Guideline guideline3;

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

  /**
   * Each string field stays null until its setter runs; the subclass copies the current value into
   * its view on the next binding pass after that setter.
   */
  @Bindable
  protected String mArriveCity;

  @Bindable
  protected String mArriveTime;

  /**
   * mDepart feeds textView26 in the subclass rather than a view named after it.
   */
  @Bindable
  protected String mDepart;

  @Bindable
  protected String mDepartCity;

  @Bindable
  protected String mDepartDay;

  @Bindable
  protected String mDepartFlightNumber;

  @Bindable
  protected String mDepartMonth;

  @Bindable
  protected String mDepartTime;

  /**
   * Unlike the string fields, setting this model triggers no view update in the subclass.
   */
  @Bindable
  protected TripsViewModel mTripsViewModel;

  /**
   * The subclass passes views in this parameter order, which is not their slot order, so each
   * argument must line up with its field name here.
   */
  public UpcomingTripDepartReturnRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arriveCityText, TextView arriveTimeText, Button button12,
      TextView departCityName, TextView departDayText, TextView departFlightNumber,
      TextView departMonthText, TextView departTimeText, Guideline guideline3, TextView textView22,
      TextView textView23, TextView textView26, TextView textView29, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveCityText = arriveCityText;
    this.arriveTimeText = arriveTimeText;
    this.button12 = button12;
    this.departCityName = departCityName;
    this.departDayText = departDayText;
    this.departFlightNumber = departFlightNumber;
    this.departMonthText = departMonthText;
    this.departTimeText = departTimeText;
    this.guideline3 = guideline3;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView31 = textView31;
  }

  /**
   * Setters are abstract so the subclass can raise a dirty bit and a property change alongside
   * storing the value.
   */
  public abstract void setArriveCity(@Nullable String arriveCity);

  @Nullable
  public String getArriveCity() {
    return mArriveCity;
  }

  public abstract void setArriveTime(@Nullable String arriveTime);

  @Nullable
  public String getArriveTime() {
    return mArriveTime;
  }

  public abstract void setDepart(@Nullable String depart);

  @Nullable
  public String getDepart() {
    return mDepart;
  }

  public abstract void setDepartCity(@Nullable String departCity);

  @Nullable
  public String getDepartCity() {
    return mDepartCity;
  }

  public abstract void setDepartDay(@Nullable String departDay);

  @Nullable
  public String getDepartDay() {
    return mDepartDay;
  }

  public abstract void setDepartFlightNumber(@Nullable String departFlightNumber);

  @Nullable
  public String getDepartFlightNumber() {
    return mDepartFlightNumber;
  }

  public abstract void setDepartMonth(@Nullable String departMonth);

  @Nullable
  public String getDepartMonth() {
    return mDepartMonth;
  }

  public abstract void setDepartTime(@Nullable String departTime);

  @Nullable
  public String getDepartTime() {
    return mDepartTime;
  }

  public abstract void setTripsViewModel(@Nullable TripsViewModel tripsViewModel);

  @Nullable
  public TripsViewModel getTripsViewModel() {
    return mTripsViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component, passing the parent and
   * attach flag through unchanged.
   */
  @NonNull
  public static UpcomingTripDepartReturnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingTripDepartReturnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpcomingTripDepartReturnRowBinding>inflateInternal(inflater, R.layout.upcoming_trip_depart_return_row, root, attachToRoot, component);
  }

  /**
   * Inflates detached, passing a null parent and false for attachToRoot, so the caller attaches
   * the row itself.
   */
  @NonNull
  public static UpcomingTripDepartReturnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpcomingTripDepartReturnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpcomingTripDepartReturnRowBinding>inflateInternal(inflater, R.layout.upcoming_trip_depart_return_row, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes it came from this row layout.
   */
  public static UpcomingTripDepartReturnRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpcomingTripDepartReturnRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UpcomingTripDepartReturnRowBinding)bind(component, view, R.layout.upcoming_trip_depart_return_row);
  }
}
