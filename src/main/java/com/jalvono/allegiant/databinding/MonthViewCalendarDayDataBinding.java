/*
 * Declares the view fields and binding variables for the month_view_calendar_day_data layout and
 * leaves the variable setters to a subclass. The static bind and inflate methods build an instance
 * through the data binding library using that layout id, with a null binding component unless the
 * caller passes one. The getters return whatever a setter last stored.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.DayOfMonthLowFareData;
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.ViewMonthViewModel;

public abstract class MonthViewCalendarDayDataBinding extends ViewDataBinding {

  // views
  public final LinearLayout actualPriceLayout;
  public final ConstraintLayout dayLayout;
  public final TextView dayText;
  public final TextView dollarPrice;
  public final TextView dollarStrikePrice;
  public final TextView noFlightText;
  public final TextView priceText;
  public final TextView selected;
  public final LinearLayout strikeThroughPrice;
  public final TextView strikeThroughPriceText;
  // variables
  protected DayOfMonthLowFareData mDayOfMonthPriceData;
  /**
   * Boxed, so unlike a primitive boolean it can also hold null.
   */
  protected Boolean mIsStrikeThroughZero;
  protected ViewMonthViewModel mMonthViewModel;
  protected FlightOption mSelectedFlightOption;

  /**
   * Stores the views in the order the subclass passes them; the local field count goes straight to
   * ViewDataBinding.
   */
  public MonthViewCalendarDayDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actualPriceLayout, ConstraintLayout dayLayout,
      TextView dayText, TextView dollarPrice, TextView dollarStrikePrice, TextView noFlightText,
      TextView priceText, TextView selected, LinearLayout strikeThroughPrice,
      TextView strikeThroughPriceText) {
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

  /**
   * Binds an existing view tree; the no-component overloads pass null, so a binding component can
   * only be supplied through the deprecated overloads.
   */
  public static MonthViewCalendarDayDataBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static MonthViewCalendarDayDataBinding bind(View view,
      Object component) {
    // Binds through the library using this layout id, then casts the result to this type.
    return (MonthViewCalendarDayDataBinding) bind(component, view,
        R.layout.month_view_calendar_day_data);
  }

  /**
   * Inflates the layout under root; with attachToRoot false, root only supplies layout parameters.
   */
  public static MonthViewCalendarDayDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment by delegating to the two-argument overload.
   */
  public static MonthViewCalendarDayDataBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static MonthViewCalendarDayDataBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MonthViewCalendarDayDataBinding) inflateInternal(inflater,
        R.layout.month_view_calendar_day_data, null, false, component);
  }

  @Deprecated
  public static MonthViewCalendarDayDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MonthViewCalendarDayDataBinding) inflateInternal(inflater,
        R.layout.month_view_calendar_day_data, root, attachToRoot, component);
  }

  /**
   * Returns the field as last stored by the subclass setter.
   */
  public DayOfMonthLowFareData getDayOfMonthPriceData() {
    return mDayOfMonthPriceData;
  }

  /**
   * Abstract: storing the value and any rebind are left to the subclass.
   */
  public abstract void setDayOfMonthPriceData(DayOfMonthLowFareData DayOfMonthPriceData);

  public Boolean getIsStrikeThroughZero() {
    return mIsStrikeThroughZero;
  }

  public abstract void setIsStrikeThroughZero(Boolean IsStrikeThroughZero);

  public ViewMonthViewModel getMonthViewModel() {
    return mMonthViewModel;
  }

  public abstract void setMonthViewModel(ViewMonthViewModel MonthViewModel);

  public FlightOption getSelectedFlightOption() {
    return mSelectedFlightOption;
  }

  public abstract void setSelectedFlightOption(FlightOption SelectedFlightOption);
}
