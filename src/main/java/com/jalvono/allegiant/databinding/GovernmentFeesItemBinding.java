/*
 * Declares the typed handle for the government_fees_item layout, which exposes two TextViews and
 * two bindable variables: a fee view state and an order view model. GovernmentFeesItemBindingImpl
 * implements the abstract setters and turns a set fee into text on the views during its binding
 * pass. The getters here return the stored fields. Every static inflate and bind factory passes
 * the same layout id to ViewDataBinding, so the returned object is whatever binding the library
 * maps to that layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public abstract class GovernmentFeesItemBinding extends ViewDataBinding {
  /**
   * Set through setFee or through setVariable with BR.fee. Null is accepted and leaves both texts
   * bound to null on the next pass.
   */
  @Bindable
  protected TaxOrGovernmentFeeViewState mFee;

  @Bindable
  protected OrderViewModel mOrderViewModel;

  public final TextView governmentFeeText;

  public final TextView textView7;

  public GovernmentFeesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView governmentFeeText, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.governmentFeeText = governmentFeeText;
    this.textView7 = textView7;
  }

  public abstract void setFee(TaxOrGovernmentFeeViewState fee);

  public TaxOrGovernmentFeeViewState getFee() {
    return mFee;
  }

  public abstract void setOrderViewModel(OrderViewModel orderViewModel);

  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  /**
   * Delegates with a null component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static GovernmentFeesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static GovernmentFeesItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GovernmentFeesItemBinding>inflateInternal(inflater, R.layout.government_fees_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout params from a container until it is
   * added somewhere.
   */
  public static GovernmentFeesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static GovernmentFeesItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<GovernmentFeesItemBinding>inflateInternal(inflater, R.layout.government_fees_item, null, false, component);
  }

  /**
   * Expects a view inflated from government_fees_item and returns the binding the library maps to
   * that layout.
   */
  public static GovernmentFeesItemBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static GovernmentFeesItemBinding bind(View view, Object component) {
    return (GovernmentFeesItemBinding)bind(component, view, R.layout.government_fees_item);
  }
}
