/*
 * Holds typed references to the views of the fragment_bags_and_extras_mt layout and to the two
 * view models bound to it. It uses the same inflate, bind and accessor flow as
 * FragmentBagsAndExtrasBinding, but with a different layout id. Unlike that class it has one set
 * of bag views with no Return-suffixed twins, a single segmentBags container, no checked-bag
 * binding, and added bundle views. Most text fields are plain TextView rather than
 * MaterialTextView, so code shared by both screens cannot treat like-named fields as one type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

/**
 * Shares no supertype with FragmentBagsAndExtrasBinding other than ViewDataBinding, so like-named
 * fields and methods must be reached through each class separately.
 */
public abstract class FragmentBagsAndExtrasMtBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterFlightPurchaseBottomText;

  @NonNull
  public final TextView afterFlightPurchasePriceBottom;

  @NonNull
  public final TextView atTheAirportBottomText;

  @NonNull
  public final TextView atTheAirportPriceBottomText;

  @NonNull
  public final TextView bagTotalsText;

  /**
   * bundleIcon, bundleMessage, includedInBundleBanner and extraBundleIcon have no counterpart in
   * FragmentBagsAndExtrasBinding.
   */
  @NonNull
  public final ImageView bundleIcon;

  @NonNull
  public final TextView bundleMessage;

  /**
   * Only the carry-on and personal-item include bindings exist here, each without a Return twin.
   */
  @NonNull
  public final BagsExtrasCarryOnCardviewBinding carryOnLayout;

  @NonNull
  public final MaterialButton checkoutButton;

  /**
   * Typed as plain ImageView here, where the other binding uses AppCompatImageView for expandList.
   */
  @NonNull
  public final ImageView expandList;

  @NonNull
  public final AppCompatImageView extraBonusIcon;

  @NonNull
  public final AppCompatImageView extraBundleIcon;

  @NonNull
  public final AppCompatImageView extraTotalIcon;

  @NonNull
  public final RecyclerView extrasRecyclerView;

  @NonNull
  public final TextView extrasText;

  @NonNull
  public final BagsExtrasPeronsalItemCardviewBinding freePersonalItemLayout;

  @NonNull
  public final KnowWhichItemsLayoutBinding hazardLayout;

  @NonNull
  public final LinearLayout includedInBundleBanner;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final Guideline leftPGutter;

  @NonNull
  public final Guideline offCenterGuideline;

  @NonNull
  public final Guideline offCenterPGuideline;

  @NonNull
  public final ConstraintLayout payNowLayout;

  @NonNull
  public final TextView payNowText;

  @NonNull
  public final TextView payNowValueText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final Guideline rightPGutter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout segmentBags;

  @NonNull
  public final TextView selectBagsNow;

  @NonNull
  public final LinkTextView showBagsPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final View yellowSeperator;

  @NonNull
  public final View yellowSeperator2;

  /**
   * Read by getFlightBookingViewModel; null until a setter writes it.
   */
  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * Read by getViewModel; null until setViewModel writes it.
   */
  @Bindable
  protected BagsAndExtrasViewModel mViewModel;

  /**
   * Forwards _bindingComponent, _root and _localFieldCount to ViewDataBinding first, then copies
   * each view into its field with no null checks.
   */
  public FragmentBagsAndExtrasMtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterFlightPurchaseBottomText,
      TextView afterFlightPurchasePriceBottom, TextView atTheAirportBottomText,
      TextView atTheAirportPriceBottomText, TextView bagTotalsText, ImageView bundleIcon,
      TextView bundleMessage, BagsExtrasCarryOnCardviewBinding carryOnLayout,
      MaterialButton checkoutButton, ImageView expandList, AppCompatImageView extraBonusIcon,
      AppCompatImageView extraBundleIcon, AppCompatImageView extraTotalIcon,
      RecyclerView extrasRecyclerView, TextView extrasText,
      BagsExtrasPeronsalItemCardviewBinding freePersonalItemLayout, KnowWhichItemsLayoutBinding hazardLayout,
      LinearLayout includedInBundleBanner, FrameLayout indicatorContainer, Guideline leftGutter,
      Guideline leftPGutter, Guideline offCenterGuideline, Guideline offCenterPGuideline,
      ConstraintLayout payNowLayout, TextView payNowText, TextView payNowValueText,
      ProgressBar progressBar, Guideline rightGutter, Guideline rightPGutter,
      NestedScrollView scrollView, RelativeLayout segmentBags, TextView selectBagsNow,
      LinkTextView showBagsPolicy, Toolbar toolbar, TextView toolbarTitle, TextView tvRoute,
      View yellowSeperator, View yellowSeperator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterFlightPurchaseBottomText = afterFlightPurchaseBottomText;
    this.afterFlightPurchasePriceBottom = afterFlightPurchasePriceBottom;
    this.atTheAirportBottomText = atTheAirportBottomText;
    this.atTheAirportPriceBottomText = atTheAirportPriceBottomText;
    this.bagTotalsText = bagTotalsText;
    this.bundleIcon = bundleIcon;
    this.bundleMessage = bundleMessage;
    this.carryOnLayout = carryOnLayout;
    this.checkoutButton = checkoutButton;
    this.expandList = expandList;
    this.extraBonusIcon = extraBonusIcon;
    this.extraBundleIcon = extraBundleIcon;
    this.extraTotalIcon = extraTotalIcon;
    this.extrasRecyclerView = extrasRecyclerView;
    this.extrasText = extrasText;
    this.freePersonalItemLayout = freePersonalItemLayout;
    this.hazardLayout = hazardLayout;
    this.includedInBundleBanner = includedInBundleBanner;
    this.indicatorContainer = indicatorContainer;
    this.leftGutter = leftGutter;
    this.leftPGutter = leftPGutter;
    this.offCenterGuideline = offCenterGuideline;
    this.offCenterPGuideline = offCenterPGuideline;
    this.payNowLayout = payNowLayout;
    this.payNowText = payNowText;
    this.payNowValueText = payNowValueText;
    this.progressBar = progressBar;
    this.rightGutter = rightGutter;
    this.rightPGutter = rightPGutter;
    this.scrollView = scrollView;
    this.segmentBags = segmentBags;
    this.selectBagsNow = selectBagsNow;
    this.showBagsPolicy = showBagsPolicy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRoute = tvRoute;
    this.yellowSeperator = yellowSeperator;
    this.yellowSeperator2 = yellowSeperator2;
  }

  /**
   * Goes through the default component and the two-argument overload, so the result has no parent
   * and is not attached.
   */
  @NonNull
  public static FragmentBagsAndExtrasMtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supply root so the root view gets proper LayoutParams; attachToRoot true also adds it to root.
   */
  @NonNull
  public static FragmentBagsAndExtrasMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or below, passing R.layout.fragment_bags_and_extras_mt to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentBagsAndExtrasMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBagsAndExtrasMtBinding>inflateInternal(inflater, R.layout.fragment_bags_and_extras_mt, root, attachToRoot, component);
  }

  /**
   * Equivalent to the overload above with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentBagsAndExtrasMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBagsAndExtrasMtBinding>inflateInternal(inflater, R.layout.fragment_bags_and_extras_mt, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_bags_and_extras_mt, using the default component.
   */
  public static FragmentBagsAndExtrasMtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBagsAndExtrasMtBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id, so the returned ViewDataBinding is cast to this type.
    return (FragmentBagsAndExtrasMtBinding)bind(component, view, R.layout.fragment_bags_and_extras_mt);
  }

  /**
   * Returns mFlightBookingViewModel unchanged, possibly null.
   */
  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  /**
   * The subclass implements the store-and-refresh step; null is allowed.
   */
  public abstract void setFlightBookingViewModel(
      @Nullable FlightBookingViewModel flightBookingViewModel);

  /**
   * Returns mViewModel unchanged, possibly null.
   */
  @Nullable
  public BagsAndExtrasViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; passing null clears the bound view model.
   */
  public abstract void setViewModel(@Nullable BagsAndExtrasViewModel viewModel);
}
