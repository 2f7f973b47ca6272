/*
 * Typed handle for the R.layout.select_payment_method_fragment layout: sixteen public final view
 * references, set once by the constructor in parameter order, plus the bindable
 * SelectPaymentMethodViewModel. The static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the data binding library
 * chooses the concrete binding. SelectPaymentMethodFragmentBindingImpl wires three of these views
 * to view model calls. Reading a view field needs no view model, but click handling does nothing
 * until setViewModel stores one.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel;

public abstract class SelectPaymentMethodFragmentBinding extends ViewDataBinding {
  /**
   * SelectPaymentMethodFragmentBindingImpl attaches the listener with source id 1 here, which
   * calls addCardClicked.
   */
  @NonNull
  public final MaterialCardView bnAddNewPayment;

  /**
   * Carries the listener with source id 3, which calls payPalPayPayLaterClicked.
   */
  @NonNull
  public final LinearLayout bnPaylater;

  /**
   * Carries the listener with source id 2, which calls payPalPayNowClicked.
   */
  @NonNull
  public final LinearLayout bnPaypalPaynow;

  @NonNull
  public final LinearLayout llPayPalCheckOut;

  @NonNull
  public final LinearLayout llSavedCards;

  @NonNull
  public final AppCompatImageView payLaterImage;

  @NonNull
  public final RelativeLayout payLaterMessageView;

  @NonNull
  public final MaterialCardView paymentViewGroup;

  @NonNull
  public final AppCompatImageView paypalCheckOutImage;

  @NonNull
  public final MaterialTextView paypalCheckOutText;

  @NonNull
  public final MaterialTextView paypalLaterText;

  @NonNull
  public final ProgressBar progressLoadingBar;

  @NonNull
  public final ImageView promoCodeChevron;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Starts null and is read at click time, so replacing it redirects later clicks without any
   * rebind.
   */
  @Bindable
  protected SelectPaymentMethodViewModel mViewModel;

  public SelectPaymentMethodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bnAddNewPayment, LinearLayout bnPaylater,
      LinearLayout bnPaypalPaynow, LinearLayout llPayPalCheckOut, LinearLayout llSavedCards,
      AppCompatImageView payLaterImage, RelativeLayout payLaterMessageView,
      MaterialCardView paymentViewGroup, AppCompatImageView paypalCheckOutImage,
      MaterialTextView paypalCheckOutText, MaterialTextView paypalLaterText,
      ProgressBar progressLoadingBar, ImageView promoCodeChevron, EpoxyRecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar, TextView toolbarTitle) {
    // The order of the view parameters must match the positional casts in the Impl constructor.
    // Swapping two views of the same type, such as the LinearLayouts, would still compile and bind
    // the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnAddNewPayment = bnAddNewPayment;
    this.bnPaylater = bnPaylater;
    this.bnPaypalPaynow = bnPaypalPaynow;
    this.llPayPalCheckOut = llPayPalCheckOut;
    this.llSavedCards = llSavedCards;
    this.payLaterImage = payLaterImage;
    this.payLaterMessageView = payLaterMessageView;
    this.paymentViewGroup = paymentViewGroup;
    this.paypalCheckOutImage = paypalCheckOutImage;
    this.paypalCheckOutText = paypalCheckOutText;
    this.paypalLaterText = paypalLaterText;
    this.progressLoadingBar = progressLoadingBar;
    this.promoCodeChevron = promoCodeChevron;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable SelectPaymentMethodViewModel viewModel);

  @Nullable
  public SelectPaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root receives the view when attachToRoot is true; otherwise it only supplies layout
   * parameters.
   */
  @NonNull
  public static SelectPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SelectPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Goes to the two-argument overload with a null component: inflated with no parent and not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SelectPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The non-deprecated overloads route here with a null component.
    return ViewDataBinding.<SelectPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.select_payment_method_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SelectPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.select_payment_method_fragment, root, attachToRoot, component);
  }

  @Nullable
  public static SelectPaymentMethodFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
    // Binds an existing view of this layout with no binding component; the result is marked
    // nullable.
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static SelectPaymentMethodFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // select_payment_method_fragment.
    return (SelectPaymentMethodFragmentBinding)bind(component, view, R.layout.select_payment_method_fragment);
  }
}
