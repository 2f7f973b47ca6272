/*
 * Declares the data-binding surface for the month_view_calendar_day layout. It holds ten views
 * (two LinearLayouts, a ConstraintLayout and seven TextViews) and three bindable inputs: a
 * DayOfMonthPriceData, a ViewMonthViewModel and a FlightOption. The setters are abstract, so a
 * subclass turns each change into view updates. Each getter returns its protected field as last
 * stored, which is null before any set. The inflate and bind overloads all route through
 * ViewDataBinding with the month_view_calendar_day layout id, differing only in parent, attachment
 * and binding component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.DayOfMonthPriceData;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel;

public abstract class MonthViewCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actualPriceLayout;

  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dollarPrice;

  @NonNull
  public final TextView dollarStrikePrice;

  @NonNull
  public final TextView noFlightText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView selected;

  @NonNull
  public final LinearLayout strikeThroughPrice;

  @NonNull
  public final TextView strikeThroughPriceText;

  /**
   * Protected so a subclass setter can store the value that getDayOfMonthPriceData later returns.
   */
  @Bindable
  protected DayOfMonthPriceData mDayOfMonthPriceData;

  /**
   * Read back unchanged by getMonthViewModel; assigned outside this class, since no setter body
   * here writes it.
   */
  @Bindable
  protected ViewMonthViewModel mMonthViewModel;

  /**
   * Returned by getSelectedFlightOption; null until a setter in a subclass stores a value.
   */
  @Bindable
  protected FlightOption mSelectedFlightOption;

  /**
   * The ten views arrive already located and in field order. Only the component, root and local
   * field count go to ViewDataBinding.
   */
  public MonthViewCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actualPriceLayout, ConstraintLayout dayLayout, TextView dayText,
      TextView dollarPrice, TextView dollarStrikePrice, TextView noFlightText, TextView priceText,
      TextView selected, LinearLayout strikeThroughPrice, TextView strikeThroughPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPriceLayout = actualPriceLayout;
    this.dayLayout = dayLayout;
    this.dayText = dayText;
    this.dollarPrice = dollarPrice;
    this.dollarStrikePrice = dollarStrikePrice;
    this.noFlightText = noFlightText;
    this.priceText = priceText;
    this.selected = selected;
    this.strikeThroughPrice = strikeThroughPrice;
    this.strikeThroughPriceText = strikeThroughPriceText;
  }

  @Nullable
  public DayOfMonthPriceData getDayOfMonthPriceData() {
    return mDayOfMonthPriceData;
  }

  /**
   * Abstract so the subclass can record the change before storing the data; callers use this
   * setter rather than assigning the field.
   */
  public abstract void setDayOfMonthPriceData(@Nullable DayOfMonthPriceData dayOfMonthPriceData);

  @Nullable
  public ViewMonthViewModel getMonthViewModel() {
    return mMonthViewModel;
  }

  public abstract void setMonthViewModel(@Nullable ViewMonthViewModel monthViewModel);

  @Nullable
  public FlightOption getSelectedFlightOption() {
    return mSelectedFlightOption;
  }

  public abstract void setSelectedFlightOption(@Nullable FlightOption selectedFlightOption);

  @NonNull
  public static MonthViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With one null argument this resolves to the component overload: no parent, no attachment and
    // no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static MonthViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload; attachToRoot true only makes sense
    // with a non-null root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MonthViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates month_view_calendar_day and returns its binding, typed here as
    // MonthViewCalendarDayBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.month_view_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MonthViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the new views belong
    // to no container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.month_view_calendar_day, null, false, component);
  }

  public static MonthViewCalendarDayBinding bind(@NonNull View view) {
    // Uses no binding component; the view must be the root of a month_view_calendar_day layout.
    return bind(view, null);
  }

  @Deprecated
  public static MonthViewCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind for this layout id. The cast matches because
    // that layout id belongs to this binding type.
    return (MonthViewCalendarDayBinding)bind(component, view, R.layout.month_view_calendar_day);
  }
}
