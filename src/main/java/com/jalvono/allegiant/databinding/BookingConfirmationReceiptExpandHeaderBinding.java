/*
 * Exposes three views of the booking_confirmation_receipt_expand_header layout (expandIcon, fees
 * and feesTotal) and four layout variables: fee data, an expanded flag, an item number and a
 * government-fee header click listener. BookingConfirmationReceiptExpandHeaderBindingImpl below
 * implements the abstract setters. Each setter marks a dirty bit, and the values are later turned
 * into an icon rotation, the fee total text and a click handler. The static factories pass the
 * layout id to ViewDataBinding.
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
import com.jalvono.allegiant.modules.bookingconfirmation.FeesData;
import com.jalvono.allegiant.modules.bookingconfirmation.GovFeeHeaderClickListener;

/**
 * Data-Binding class to interact with Views in `booking_confirmation_receipt_expand_header` layout.
 */
public abstract class BookingConfirmationReceiptExpandHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView fees;

  @NonNull
  public final TextView feesTotal;

  @Bindable
  protected FeesData mFeeData;

  /**
   * Boxed, so it may be null. The implementation passes it through ViewDataBinding.safeUnbox,
   * which turns null into false before it reaches the icon and the click binding.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Also boxed. A null item becomes 0 when unboxed, and that number is what the header click
   * binding receives.
   */
  @Bindable
  protected Integer mItem;

  @Bindable
  protected GovFeeHeaderClickListener mOnGovFeeHeaderClickListener;

  /**
   * The implementation calls this with _localFieldCount 1, matching its single LiveData slot. The
   * views arrive in field order: expandIcon, fees, feesTotal.
   */
  public BookingConfirmationReceiptExpandHeaderBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView expandIcon,
      @NonNull TextView fees, @NonNull TextView feesTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.fees = fees;
    this.feesTotal = feesTotal;
  }

  @Nullable
  public FeesData getFeeData() {
    return mFeeData;
  }

  public abstract void setFeeData(@Nullable FeesData feeData);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public GovFeeHeaderClickListener getOnGovFeeHeaderClickListener() {
    return mOnGovFeeHeaderClickListener;
  }

  public abstract void setOnGovFeeHeaderClickListener(
      @Nullable GovFeeHeaderClickListener onGovFeeHeaderClickListener);

  /**
   * Forwards with the default component, which is null unless the app installed one.
   */
  @NonNull
  public static BookingConfirmationReceiptExpandHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationReceiptExpandHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationReceiptExpandHeaderBinding>inflateInternal(inflater, R.layout.booking_confirmation_receipt_expand_header, root, attachToRoot, component);
  }

  @NonNull
  public static BookingConfirmationReceiptExpandHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationReceiptExpandHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationReceiptExpandHeaderBinding>inflateInternal(inflater, R.layout.booking_confirmation_receipt_expand_header, null, false, component);
  }

  /**
   * Wraps an already inflated view. It should come from
   * booking_confirmation_receipt_expand_header, because that layout id selects the binding class.
   */
  public static BookingConfirmationReceiptExpandHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationReceiptExpandHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingConfirmationReceiptExpandHeaderBinding) ViewDataBinding.bind(component, view, R.layout.booking_confirmation_receipt_expand_header);
  }
}
