/*
 * Holds typed references to the two TextViews of a tax or government fee row and one bindable
 * TaxOrGovernmentFeeViewState. setTax is abstract and ReviewTaxesItemBindingImpl implements it by
 * writing mTax, which getTax returns. All inflate and bind overloads use
 * R.layout.review_taxes_item, with DataBindingUtil's default component unless one is passed.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public abstract class ReviewTaxesItemBinding extends ViewDataBinding {
  /**
   * The implementing binding fills this from the tax's getCost.
   */
  @NonNull
  public final TextView taxesCostText;

  /**
   * The implementing binding fills this from the tax's getName.
   */
  @NonNull
  public final TextView taxesText;

  /**
   * Null until setTax runs; binding a null tax clears both text views in the implementing binding.
   */
  @Bindable
  protected TaxOrGovernmentFeeViewState mTax;

  /**
   * The implementing binding passes taxesCostText from mapped view 2 and taxesText from view 1.
   */
  public ReviewTaxesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView taxesCostText, TextView taxesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taxesCostText = taxesCostText;
    this.taxesText = taxesText;
  }

  public abstract void setTax(@Nullable TaxOrGovernmentFeeViewState tax);

  @Nullable
  public TaxOrGovernmentFeeViewState getTax() {
    return mTax;
  }

  @NonNull
  public static ReviewTaxesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewTaxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewTaxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root to add the row to.
    return ViewDataBinding.<ReviewTaxesItemBinding>inflateInternal(inflater, R.layout.review_taxes_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewTaxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewTaxesItemBinding>inflateInternal(inflater, R.layout.review_taxes_item, null, false, component);
  }

  public static ReviewTaxesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewTaxesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from review_taxes_item for this cast to hold.
    return (ReviewTaxesItemBinding)bind(component, view, R.layout.review_taxes_item);
  }
}
