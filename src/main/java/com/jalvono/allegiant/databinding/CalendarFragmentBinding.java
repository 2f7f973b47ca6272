/*
 * Declares the binding for the calendar_fragment layout: the layout's views as final fields, a
 * CalendarViewModel variable whose setter a subclass supplies, and static factories. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * calendar_fragment layout id. The shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * as the component and, where no parent is given, a null parent with attachToRoot false.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.kizitonwose.calendarview.CalendarView;
import com.jalvono.allegiant.modules.flightbooking.calendar.CalendarViewModel;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ProgressBar calendarProgressBar;

  @NonNull
  public final TextView departingDate;

  @NonNull
  public final TextView departingLabel;

  @NonNull
  public final ConstraintLayout departingLabelLayout;

  @NonNull
  public final CardView pageHeaders;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final TextView returningLabel;

  @NonNull
  public final ConstraintLayout returningLabelLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setCalendarViewModel stores a view model, so getCalendarViewModel may return null.
   */
  protected CalendarViewModel mCalendarViewModel;

  public CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, ProgressBar calendarProgressBar, TextView departingDate,
      TextView departingLabel, ConstraintLayout departingLabelLayout, CardView pageHeaders,
      TextView returnDate, TextView returningLabel, ConstraintLayout returningLabelLayout,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.calendarProgressBar = calendarProgressBar;
    this.departingDate = departingDate;
    this.departingLabel = departingLabel;
    this.departingLabelLayout = departingLabelLayout;
    this.pageHeaders = pageHeaders;
    this.returnDate = returnDate;
    this.returningLabel = returningLabel;
    this.returningLabelLayout = returningLabelLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract, so the concrete binding can both store the value and schedule a rebind for it.
   */
  public abstract void setCalendarViewModel(@Nullable CalendarViewModel calendarViewModel);

  @Nullable
  public CalendarViewModel getCalendarViewModel() {
    return mCalendarViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. With a null root, nothing is
   * attached and no parent layout params apply.
   */
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form called with a null parent and attachToRoot false.
   */
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from the
   * calendar_fragment layout.
   */
  public static CalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarFragmentBinding)ViewDataBinding.bind(component, view, R.layout.calendar_fragment);
  }
}
