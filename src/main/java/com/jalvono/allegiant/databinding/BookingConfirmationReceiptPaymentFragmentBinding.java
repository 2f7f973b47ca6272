/*
 * Declares the holders for the booking_confirmation_receipt_payment_fragment layout: every view
 * the receipt screen reaches by name, plus one bindable ReceiptPaymentViewModel. The views are
 * assigned once in the constructor and cannot change, so code can use them directly after inflate
 * or bind. The static inflate and bind methods resolve the binding through ViewDataBinding using
 * the layout id, with the default component unless one is supplied. The subclass implements
 * setViewModel to decide how the model reaches the views, and the getter returns the last model
 * set, or null before any.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentViewModel;

public abstract class BookingConfirmationReceiptPaymentFragmentBinding extends ViewDataBinding {
  /**
   * Airline fee row: the cost and label texts, an ImageView used as the expand button, and the
   * ConstraintLayout that holds them.
   */
  @NonNull
  public final TextView airlineFeeCost;

  @NonNull
  public final ImageView airlineFeeExpandButton;

  @NonNull
  public final ConstraintLayout airlineFeeLayout;

  @NonNull
  public final TextView airlineFeeText;

  /**
   * Heading texts for the applied promotions and applied vouchers lists.
   */
  @NonNull
  public final TextView appliedPromoHeading;

  @NonNull
  public final TextView appliedVoucherHeading;

  /**
   * Section headers are ConstraintLayouts and their dividers are plain Views, kept as fields so
   * code can reach each section container and divider directly.
   */
  @NonNull
  public final ConstraintLayout bagHeader;

  @NonNull
  public final View bagHeaderDivider;

  @NonNull
  public final ConstraintLayout bagSubHeader;

  @NonNull
  public final ConstraintLayout bundleLayout;

  @NonNull
  public final View bundleLayoutHeaderDivider;

  @NonNull
  public final ConstraintLayout flightHeader;

  @NonNull
  public final View flightHeaderDivider;

  @NonNull
  public final ConstraintLayout flightSubHeader;

  @NonNull
  public final View flightSubHeaderDivider;

  /**
   * EpoxyRecyclerView: its rows come from Epoxy models, not from this binding, which only holds
   * the list view itself.
   */
  @NonNull
  public final EpoxyRecyclerView governmentFeesRecyclerView;

  /**
   * Typed as MaterialTextView rather than TextView, so callers get the Material subclass methods
   * without a cast.
   */
  @NonNull
  public final MaterialTextView payWithPayPal;

  @NonNull
  public final View promoVoucherDivider;

  /**
   * Another Epoxy-backed list, for promotions; the same rule applies: rows are supplied through
   * Epoxy, not here.
   */
  @NonNull
  public final EpoxyRecyclerView promotionsRecyclerView;

  @NonNull
  public final TextView receiptHeader;

  /**
   * The NestedScrollView is exposed so code can read or change its scroll position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout seatsHeader;

  @NonNull
  public final View seatsHeaderDivider;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final View subtotalDivider;

  /**
   * The taxes list is also an EpoxyRecyclerView, separate from the government fees list above.
   */
  @NonNull
  public final EpoxyRecyclerView taxesRecyclerView;

  /**
   * The Toolbar is held alongside a separate title TextView; both are plain references with no
   * binding expressions in this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final TextView tripTotal;

  /**
   * The vouchers list is the fourth EpoxyRecyclerView in this layout.
   */
  @NonNull
  public final EpoxyRecyclerView vouchersRecyclerView;

  /**
   * The only bindable variable; it is protected so the subclass setter can store it, and it stays
   * null until setViewModel runs.
   */
  @Bindable
  protected ReceiptPaymentViewModel mViewModel;

  /**
   * Views are given in alphabetical field order. Many parameters share a type such as View or
   * ConstraintLayout, so passing two of them out of order still compiles but binds the wrong view.
   */
  public BookingConfirmationReceiptPaymentFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView airlineFeeCost, ImageView airlineFeeExpandButton,
      ConstraintLayout airlineFeeLayout, TextView airlineFeeText, TextView appliedPromoHeading,
      TextView appliedVoucherHeading, ConstraintLayout bagHeader, View bagHeaderDivider,
      ConstraintLayout bagSubHeader, ConstraintLayout bundleLayout, View bundleLayoutHeaderDivider,
      ConstraintLayout flightHeader, View flightHeaderDivider, ConstraintLayout flightSubHeader,
      View flightSubHeaderDivider, EpoxyRecyclerView governmentFeesRecyclerView,
      MaterialTextView payWithPayPal, View promoVoucherDivider,
      EpoxyRecyclerView promotionsRecyclerView, TextView receiptHeader, NestedScrollView scrollView,
      ConstraintLayout seatsHeader, View seatsHeaderDivider, TextView subtotal,
      View subtotalDivider, EpoxyRecyclerView taxesRecyclerView, Toolbar toolbar,
      TextView toolbarTitle, ConstraintLayout totalContainer, TextView tripTotal,
      EpoxyRecyclerView vouchersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineFeeCost = airlineFeeCost;
    this.airlineFeeExpandButton = airlineFeeExpandButton;
    this.airlineFeeLayout = airlineFeeLayout;
    this.airlineFeeText = airlineFeeText;
    this.appliedPromoHeading = appliedPromoHeading;
    this.appliedVoucherHeading = appliedVoucherHeading;
    this.bagHeader = bagHeader;
    this.bagHeaderDivider = bagHeaderDivider;
    this.bagSubHeader = bagSubHeader;
    this.bundleLayout = bundleLayout;
    this.bundleLayoutHeaderDivider = bundleLayoutHeaderDivider;
    this.flightHeader = flightHeader;
    this.flightHeaderDivider = flightHeaderDivider;
    this.flightSubHeader = flightSubHeader;
    this.flightSubHeaderDivider = flightSubHeaderDivider;
    this.governmentFeesRecyclerView = governmentFeesRecyclerView;
    this.payWithPayPal = payWithPayPal;
    this.promoVoucherDivider = promoVoucherDivider;
    this.promotionsRecyclerView = promotionsRecyclerView;
    this.receiptHeader = receiptHeader;
    this.scrollView = scrollView;
    this.seatsHeader = seatsHeader;
    this.seatsHeaderDivider = seatsHeaderDivider;
    this.subtotal = subtotal;
    this.subtotalDivider = subtotalDivider;
    this.taxesRecyclerView = taxesRecyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalContainer = totalContainer;
    this.tripTotal = tripTotal;
    this.vouchersRecyclerView = vouchersRecyclerView;
  }

  /**
   * Abstract: the subclass stores the model and decides whether setting it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReceiptPaymentViewModel viewModel);

  @Nullable
  public ReceiptPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BookingConfirmationReceiptPaymentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view later.
   */
  @NonNull
  public static BookingConfirmationReceiptPaymentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view, which must have been inflated from this layout, using the default
   * component.
   */
  @NonNull
  public static BookingConfirmationReceiptPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; the ones above pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static BookingConfirmationReceiptPaymentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationReceiptPaymentFragmentBinding>inflateInternal(inflater, R.layout.booking_confirmation_receipt_payment_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationReceiptPaymentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationReceiptPaymentFragmentBinding>inflateInternal(inflater, R.layout.booking_confirmation_receipt_payment_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookingConfirmationReceiptPaymentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingConfirmationReceiptPaymentFragmentBinding)bind(component, view, R.layout.booking_confirmation_receipt_payment_fragment);
  }
}
