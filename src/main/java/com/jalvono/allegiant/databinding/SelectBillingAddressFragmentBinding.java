/*
 * Gives typed access to the views of the R.layout.select_billing_address_fragment layout and holds
 * its bindable view model. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the data binding library picks
 * the concrete binding returned. The constructor fills the final view fields once. The view model
 * reaches the views only through the abstract setViewModel.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress.SelectBillingAddressViewModel;

public abstract class SelectBillingAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView paymentViewGroup;

  @NonNull
  public final ImageView promoCodeChevron;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Starts null because the constructor never sets it; getViewModel returns whatever setViewModel
   * last stored.
   */
  @Bindable
  protected SelectBillingAddressViewModel mViewModel;

  public SelectBillingAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView paymentViewGroup, ImageView promoCodeChevron,
      EpoxyRecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar,
      TextView toolbarTitle) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; the view
    // arguments are stored unchanged after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentViewGroup = paymentViewGroup;
    this.promoCodeChevron = promoCodeChevron;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable SelectBillingAddressViewModel viewModel);

  @Nullable
  public SelectBillingAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no binding component; when attachToRoot is false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static SelectBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SelectBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Resolves to the two-argument overload with a null component, so the layout is inflated with
    // no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SelectBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectBillingAddressFragmentBinding>inflateInternal(inflater, R.layout.select_billing_address_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelectBillingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectBillingAddressFragmentBinding>inflateInternal(inflater, R.layout.select_billing_address_fragment, root, attachToRoot, component);
  }

  @Nullable
  public static SelectBillingAddressFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Binds a view already inflated from this layout, with no binding component; the result is
    // marked nullable.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static SelectBillingAddressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // select_billing_address_fragment.
    return (SelectBillingAddressFragmentBinding)bind(component, view, R.layout.select_billing_address_fragment);
  }
}
