/*
 * Provides typed references to the three views of the calendar_day layout and has no bindable
 * variables, so the binding serves only as a view holder. Instances come from the static inflate
 * methods, which inflate R.layout.calendar_day, or from bind, which wraps an existing root view of
 * that layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

/**
 * All three fields are final and assigned once in the constructor; calendarDayFrameLayout receives
 * the layout's root view.
 */
public abstract class CalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout calendarDayFrameLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View squareBgView;

  public CalendarDayBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout calendarDayFrameLayout,
      @NonNull TextView dayText, @NonNull View squareBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayFrameLayout = calendarDayFrameLayout;
    this.dayText = dayText;
    this.squareBgView = squareBgView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root
   * FrameLayout.
   */
  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day, null, false, component);
  }

  /**
   * Wraps an existing calendar_day root view instead of inflating a new one.
   */
  public static CalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarDayBinding)bind(component, view, R.layout.calendar_day);
  }
}
