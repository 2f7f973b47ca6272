/*
 * Declares what callers see of the left inline section header: a divider View, a header TextView
 * and one bindable String. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones. Those overloads inflate or bind
 * seat_selection_item_section_header_inline_left through ViewDataBinding. The subclass implements
 * setHeaderText, and getHeaderText returns whatever that setter last stored.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SeatSelectionItemSectionHeaderInlineLeftBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Filled only through setHeaderText and may be null. The implementation hides the whole header
   * row when it is null or empty.
   */
  @Bindable
  protected String mHeaderText;

  /**
   * The divider is exposed for callers, but no binding expression ever writes to it.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView headerText;

  public SeatSelectionItemSectionHeaderInlineLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.headerText = headerText;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, as in
   * LayoutInflater.
   */
  public static SeatSelectionItemSectionHeaderInlineLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionItemSectionHeaderInlineLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemSectionHeaderInlineLeftBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.seat_selection_item_section_header_inline_left, root, attachToRoot, component);
  }

  public static SeatSelectionItemSectionHeaderInlineLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionItemSectionHeaderInlineLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemSectionHeaderInlineLeftBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.seat_selection_item_section_header_inline_left, null, false, component);
  }

  /**
   * The view must be the root of this layout. The result is cast to this type.
   */
  public static SeatSelectionItemSectionHeaderInlineLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionItemSectionHeaderInlineLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SeatSelectionItemSectionHeaderInlineLeftBinding)bind(component, view, com.jalvono.allegiant.R.layout.seat_selection_item_section_header_inline_left);
  }
}
