/*
 * Declares the binding for the calendar_header layout. It holds a header TextView and the nested
 * binding of the day-legend layout that calendar_header includes. Its inflate and bind factories
 * all resolve to the calendar_header layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public abstract class CalendarHeaderBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view, because the legend is an included layout with its own
   * binding. The concrete class registers it as a contained binding.
   */
  @NonNull
  public final CalendarDayLegendBinding calendarDayLegendLayout;

  @NonNull
  public final TextView calendarHeader;

  public CalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarDayLegendBinding calendarDayLegendLayout, TextView calendarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayLegendLayout = calendarDayLegendLayout;
    this.calendarHeader = calendarHeader;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. With a null root, no parent
   * layout params apply.
   */
  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_header, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from calendar_header.
   */
  public static CalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarHeaderBinding)ViewDataBinding.bind(component, view, R.layout.calendar_header);
  }
}
