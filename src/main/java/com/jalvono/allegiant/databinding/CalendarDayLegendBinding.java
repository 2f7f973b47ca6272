/*
 * Provides typed references for the calendar_day_legend layout: a LinearLayout holding seven
 * day-name TextViews. It has no bindable variables, so it only gives callers direct access to
 * those views. Its inflate and bind helpers follow the same pattern as the other bindings in this
 * package and target R.layout.calendar_day_legend.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

/**
 * Fields are declared in alphabetical order rather than weekday order, and the constructor takes
 * them in that same order.
 */
public abstract class CalendarDayLegendBinding extends ViewDataBinding {
  @NonNull
  public final TextView friDay;

  @NonNull
  public final LinearLayout linearLayoutCalendarDay;

  @NonNull
  public final TextView monDay;

  @NonNull
  public final TextView saturDay;

  @NonNull
  public final TextView sunDay;

  @NonNull
  public final TextView thursDay;

  @NonNull
  public final TextView tuesDay;

  @NonNull
  public final TextView wednesDay;

  /**
   * All seven day arguments are TextViews, so passing them out of order compiles but assigns the
   * wrong view to a field.
   */
  public CalendarDayLegendBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView friDay,
      @NonNull LinearLayout linearLayoutCalendarDay, @NonNull TextView monDay,
      @NonNull TextView saturDay, @NonNull TextView sunDay, @NonNull TextView thursDay,
      @NonNull TextView tuesDay, @NonNull TextView wednesDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friDay = friDay;
    this.linearLayoutCalendarDay = linearLayoutCalendarDay;
    this.monDay = monDay;
    this.saturDay = saturDay;
    this.sunDay = sunDay;
    this.thursDay = thursDay;
    this.tuesDay = tuesDay;
    this.wednesDay = wednesDay;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root view to root itself.
   */
  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayLegendBinding>inflateInternal(inflater, R.layout.calendar_day_legend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root
   * LinearLayout.
   */
  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDayLegendBinding>inflateInternal(inflater, R.layout.calendar_day_legend, null, false, component);
  }

  /**
   * Wraps an existing calendar_day_legend root view instead of inflating a new one.
   */
  public static CalendarDayLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base method to this type.
    return (CalendarDayLegendBinding)bind(component, view, R.layout.calendar_day_legend);
  }
}
