/*
 * Gives typed access to the header views of the
 * booking_confirmation_condition_important_notices_header layout and holds its three bindable
 * values: an expanded flag, an item number and a HeaderClickListener. Each value has a getter here
 * and an abstract setter that the subclass implements by storing the value and scheduling a
 * rebind. The static inflate and bind helpers resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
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

public abstract class BookingConfirmationConditionImportantNoticesHeaderBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView expandIcon;

  public final TextView seatAssignments;

  public final View topDivider;

  /**
   * Boxed and nullable; the implementation unboxes it with safeUnbox, so null is treated as false
   * (collapsed).
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Also nullable; safeUnbox turns null into 0 when the value is passed to the click setup.
   */
  @Bindable
  protected Integer mItem;

  /**
   * Handed on together with the expand icon when bindings run; null is passed through unchanged.
   */
  @Bindable
  protected HeaderClickListener mOnHeaderClickListener;

  /**
   * The parameter order must match the slots the subclass casts: divider 4, expandIcon 3,
   * seatAssignments 2, topDivider 1.
   */
  public BookingConfirmationConditionImportantNoticesHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View divider, ImageView expandIcon, TextView seatAssignments,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.expandIcon = expandIcon;
    this.seatAssignments = seatAssignments;
    this.topDivider = topDivider;
  }

  /**
   * Implementations set a dirty bit and request a rebind rather than touching the views directly.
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
  public static BookingConfirmationConditionImportantNoticesHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingConfirmationConditionImportantNoticesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionImportantNoticesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Creates the view tree for this layout and returns its binding cast to this type.
    return ViewDataBinding.<BookingConfirmationConditionImportantNoticesHeaderBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_important_notices_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationConditionImportantNoticesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<BookingConfirmationConditionImportantNoticesHeaderBinding>inflateInternal(inflater, R.layout.booking_confirmation_condition_important_notices_header, null, false, component);
  }

  public static BookingConfirmationConditionImportantNoticesHeaderBinding bind(@NonNull View view) {
    // Binds an existing view, which should be the root of this same header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationConditionImportantNoticesHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // booking_confirmation_condition_important_notices_header.
    return (BookingConfirmationConditionImportantNoticesHeaderBinding)bind(component, view, R.layout.booking_confirmation_condition_important_notices_header);
  }
}
