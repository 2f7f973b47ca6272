/*
 * Declares the data-binding type for the condition-bags header layout. It holds four view
 * references (two dividers, a seatAssignments text and an expand icon) plus three bindable
 * variables: an expanded flag, an item number and a HeaderClickListener. The setters are abstract
 * and the getters just read back the protected fields, so storing a value and scheduling a rebind
 * are left to the subclass. Each static inflate and bind overload reaches ViewDataBinding with
 * R.layout.booking_confirmation_condition_bags_header, using the default binding component when
 * none is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;

public abstract class BookingConfirmationConditionBagsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView seatAssignments;

  @NonNull
  public final View topDivider;

  /**
   * Each stays null until its setter runs, so getIsExpanded and getItem can return null.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Integer mItem;

  @Bindable
  protected HeaderClickListener mOnHeaderClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * zero.
   */
  public BookingConfirmationConditionBagsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView expandIcon, TextView seatAssignments,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expandIcon = expandIcon;
    this.seatAssignments = seatAssignments;
    this.topDivider = topDivider;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  public abstract void setOnHeaderClickListener(@Nullable HeaderClickListener onHeaderClickListener);

  @Nullable
  public HeaderClickListener getOnHeaderClickListener() {
    return mOnHeaderClickListener;
  }

  @NonNull
  public static BookingConfirmationConditionBagsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingConfirmationConditionBagsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionBagsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated like the other overload taking a component. The non-deprecated overloads call
    // these with the default component.
    return ViewDataBinding.<BookingConfirmationConditionBagsHeaderBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_bags_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionBagsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationConditionBagsHeaderBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_bags_header, null, false, component);
  }

  @NonNull
  public static BookingConfirmationConditionBagsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationConditionBagsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can produce the concrete binding for this view.
    return ViewDataBinding.<BookingConfirmationConditionBagsHeaderBinding>bind(component, view, R.layout.booking_confirmation_condition_bags_header);
  }
}
