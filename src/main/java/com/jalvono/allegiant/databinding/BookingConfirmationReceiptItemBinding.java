/*
 * Declares the typed view and variable holders for the booking_confirmation_receipt_item layout,
 * along with the static entry points that create them. inflate and bind go through ViewDataBinding
 * helpers keyed by R.layout.booking_confirmation_receipt_item, which build the binding instance.
 * Callers then pass values through the abstract setters, and the subclass decides which of those
 * values trigger a rebind. The two TextViews are fixed at construction, while the five bindable
 * fields hold whatever was last set and start as null.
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

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public abstract class BookingConfirmationReceiptItemBinding extends ViewDataBinding {
  /**
   * Both views are final and non-null: the constructor hands them in once and they cannot be
   * swapped later.
   */
  @NonNull
  public final TextView segmentFees;

  @NonNull
  public final TextView segmentFeesTotal;

  /**
   * The bindable fields are protected so the subclass setters can write them; each getter below
   * returns the raw field, so it reads null until its setter runs.
   */
  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Integer mItem;

  @Bindable
  protected TaxOrGovernmentFeeViewState mFee;

  @Bindable
  protected BookingConfirmationViewModel mViewModel;

  @Bindable
  protected HeaderClickListener mOnHeaderClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the two TextViews
   * arrive in the order the subclass maps them from the layout.
   */
  public BookingConfirmationReceiptItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView segmentFees, TextView segmentFeesTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentFees = segmentFees;
    this.segmentFeesTotal = segmentFeesTotal;
  }

  /**
   * Setters are abstract so the subclass chooses whether a new value marks the views dirty; the
   * matching getter only echoes the last value passed in.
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

  public abstract void setFee(@Nullable TaxOrGovernmentFeeViewState fee);

  @Nullable
  public TaxOrGovernmentFeeViewState getFee() {
    return mFee;
  }

  public abstract void setViewModel(@Nullable BookingConfirmationViewModel viewModel);

  @Nullable
  public BookingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnHeaderClickListener(@Nullable HeaderClickListener onHeaderClickListener);

  @Nullable
  public HeaderClickListener getOnHeaderClickListener() {
    return mOnHeaderClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BookingConfirmationReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout is inflated detached and the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static BookingConfirmationReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which must come from the booking_confirmation_receipt_item
   * layout because bind looks the binding up by that layout id.
   */
  @NonNull
  public static BookingConfirmationReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component object; the non-deprecated overloads above
   * delegate here with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static BookingConfirmationReceiptItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationReceiptItemBinding>inflateInternal(inflater, R.layout.booking_confirmation_receipt_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationReceiptItemBinding>inflateInternal(inflater, R.layout.booking_confirmation_receipt_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationReceiptItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingConfirmationReceiptItemBinding)bind(component, view, R.layout.booking_confirmation_receipt_item);
  }
}
