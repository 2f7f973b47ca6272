/*
 * Declares the binding for one billing address row. It holds five fixed view references and three
 * variables: the row's view state, its position index and a selection listener. The setters are
 * abstract, and the static factories inflate or bind the row layout and return the concrete
 * binding.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress.BillingAddressSelected;

public abstract class BillingAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView middleTextView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView topTextView;

  @Bindable
  protected BillingAddressItemViewState mBillingAddress;

  /**
   * Unlike the other two variables, this one is a primitive int, so it is never null. It reads as
   * 0 until an index is set.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected BillingAddressSelected mSelectListener;

  /**
   * Each view is stored once in the order of the parameters. The divider is kept as a plain View
   * because it only needs the base View API.
   */
  public BillingAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTextView, View divider, TextView middleTextView, RadioButton radioButton,
      TextView topTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
    this.divider = divider;
    this.middleTextView = middleTextView;
    this.radioButton = radioButton;
    this.topTextView = topTextView;
  }

  public abstract void setBillingAddress(@Nullable BillingAddressItemViewState billingAddress);

  @Nullable
  public BillingAddressItemViewState getBillingAddress() {
    return mBillingAddress;
  }

  /**
   * This setter takes a primitive, so it cannot clear the index the way the nullable setters clear
   * their variables. The getter always returns a number.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setSelectListener(@Nullable BillingAddressSelected selectListener);

  @Nullable
  public BillingAddressSelected getSelectListener() {
    return mSelectListener;
  }

  @NonNull
  public static BillingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the Object-component overload with null, so the row is inflated detached and has
   * no parent to size against.
   */
  @NonNull
  public static BillingAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static BillingAddressItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static BillingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillingAddressItemBinding>inflateInternal(inflater, R.layout.billing_address_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BillingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillingAddressItemBinding>inflateInternal(inflater, R.layout.billing_address_item, null, false, component);
  }

  @Deprecated
  public static BillingAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for the billing address row layout and casts it to this
    // row's type.
    return (BillingAddressItemBinding)bind(component, view, R.layout.billing_address_item);
  }
}
