/*
 * Holds typed references to the views of the fragment_bags_and_extras layout and to the two view
 * models bound to it, so fragment code can reach views without looking them up by id. The static
 * inflate and bind methods are the entry points: each ends in ViewDataBinding, which builds or
 * attaches to the layout and returns a concrete subclass of this type. That subclass implements
 * setFlightBookingViewModel and setViewModel. This class only holds the two @Bindable fields those
 * setters write and the getters that read them. Most bag and extras view fields come in pairs, one
 * plain and one with a Return suffix.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

/**
 * Abstract because the binding logic lives in the subclass that inflate and bind return; callers
 * hold this type, which is all that those methods promise.
 */
public abstract class FragmentBagsAndExtrasBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView afterFlightPurchaseBottomText;

  @NonNull
  public final MaterialTextView afterFlightPurchasePriceBottom;

  @NonNull
  public final MaterialTextView atTheAirportBottomText;

  @NonNull
  public final MaterialTextView atTheAirportPriceBottomText;

  @NonNull
  public final MaterialTextView bagTotalsText;

  /**
   * Fields typed as ...Binding hold the binding objects of included layouts rather than bare
   * views, so the views inside are reached through them.
   */
  @NonNull
  public final BagsExtrasCarryOnCardviewBinding carryOnLayout;

  @NonNull
  public final BagsExtrasCarryOnCardviewReturnBinding carryOnLayoutReturn;

  @NonNull
  public final BagsExtrasCheckedBagCardviewBinding checkedBagLayout;

  @NonNull
  public final BagsExtrasCheckedBagCardviewReturnBinding checkedBagLayoutReturn;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final AppCompatImageView expandList;

  @NonNull
  public final AppCompatImageView expandListReturn;

  @NonNull
  public final AppCompatImageView extraBasicIcon;

  @NonNull
  public final AppCompatImageView extraBasicIconReturn;

  @NonNull
  public final AppCompatImageView extraBonusIcon;

  @NonNull
  public final AppCompatImageView extraBonusIconReturn;

  @NonNull
  public final AppCompatImageView extraTotalIcon;

  @NonNull
  public final AppCompatImageView extraTotalIconReturn;

  @NonNull
  public final RecyclerView extrasRecyclerView;

  @NonNull
  public final MaterialTextView extrasText;

  /**
   * Both personal-item fields share one binding type, while the carry-on and checked-bag pairs
   * each use a separate Return type for their second field.
   */
  @NonNull
  public final BagsExtrasPeronsalItemCardviewBinding freePersonalItemLayout;

  @NonNull
  public final BagsExtrasPeronsalItemCardviewBinding freePersonalItemLayoutReturn;

  @NonNull
  public final KnowWhichItemsLayoutBinding hazardLayout;

  @NonNull
  public final FrameLayout indicatorContainer;

  /**
   * Guideline fields are invisible ConstraintLayout anchors that draw nothing; moving one shifts
   * every view constrained to it.
   */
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
  public final MaterialTextView payNowText;

  @NonNull
  public final MaterialTextView payNowValueText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final Guideline rightPGutter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout segmentBagsDepart;

  @NonNull
  public final RelativeLayout segmentBagsReturn;

  @NonNull
  public final MaterialTextView selectBagsNow;

  @NonNull
  public final LinkTextView showBagsPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvRoute;

  @NonNull
  public final MaterialTextView tvRouteReturn;

  @NonNull
  public final MaterialTextView tvbundleDetails;

  @NonNull
  public final MaterialTextView tvbundleDetailsReturn;

  @NonNull
  public final View yellowSeperator;

  @NonNull
  public final View yellowSeperator2;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * Backs getViewModel, with the same null-until-set rule as mFlightBookingViewModel.
   */
  @Bindable
  protected BagsAndExtrasViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _bindingComponent, _root and _localFieldCount
   * go unchanged to ViewDataBinding, and super must run first as Java requires.
   */
  public FragmentBagsAndExtrasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView afterFlightPurchaseBottomText, MaterialTextView afterFlightPurchasePriceBottom,
      MaterialTextView atTheAirportBottomText, MaterialTextView atTheAirportPriceBottomText,
      MaterialTextView bagTotalsText, BagsExtrasCarryOnCardviewBinding carryOnLayout,
      BagsExtrasCarryOnCardviewReturnBinding carryOnLayoutReturn,
      BagsExtrasCheckedBagCardviewBinding checkedBagLayout,
      BagsExtrasCheckedBagCardviewReturnBinding checkedBagLayoutReturn, MaterialButton checkoutButton,
      AppCompatImageView expandList, AppCompatImageView expandListReturn, AppCompatImageView extraBasicIcon,
      AppCompatImageView extraBasicIconReturn, AppCompatImageView extraBonusIcon,
      AppCompatImageView extraBonusIconReturn, AppCompatImageView extraTotalIcon,
      AppCompatImageView extraTotalIconReturn, RecyclerView extrasRecyclerView, MaterialTextView extrasText,
      BagsExtrasPeronsalItemCardviewBinding freePersonalItemLayout,
      BagsExtrasPeronsalItemCardviewBinding freePersonalItemLayoutReturn, KnowWhichItemsLayoutBinding hazardLayout,
      FrameLayout indicatorContainer, Guideline leftGutter, Guideline leftPGutter, Guideline offCenterGuideline,
      Guideline offCenterPGuideline, ConstraintLayout payNowLayout, MaterialTextView payNowText,
      MaterialTextView payNowValueText, ProgressBar progressBar, Guideline rightGutter, Guideline rightPGutter,
      NestedScrollView scrollView, RelativeLayout segmentBagsDepart, RelativeLayout segmentBagsReturn,
      MaterialTextView selectBagsNow, LinkTextView showBagsPolicy, Toolbar toolbar, MaterialTextView toolbarTitle,
      MaterialTextView tvRoute, MaterialTextView tvRouteReturn, MaterialTextView tvbundleDetails,
      MaterialTextView tvbundleDetailsReturn, View yellowSeperator, View yellowSeperator2) {
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is null-checked, so a missing view would only show up as a NullPointerException
    // at its first use.
    this.afterFlightPurchaseBottomText = afterFlightPurchaseBottomText;
    this.afterFlightPurchasePriceBottom = afterFlightPurchasePriceBottom;
    this.atTheAirportBottomText = atTheAirportBottomText;
    this.atTheAirportPriceBottomText = atTheAirportPriceBottomText;
    this.bagTotalsText = bagTotalsText;
    this.carryOnLayout = carryOnLayout;
    this.carryOnLayoutReturn = carryOnLayoutReturn;
    this.checkedBagLayout = checkedBagLayout;
    this.checkedBagLayoutReturn = checkedBagLayoutReturn;
    this.checkoutButton = checkoutButton;
    this.expandList = expandList;
    this.expandListReturn = expandListReturn;
    this.extraBasicIcon = extraBasicIcon;
    this.extraBasicIconReturn = extraBasicIconReturn;
    this.extraBonusIcon = extraBonusIcon;
    this.extraBonusIconReturn = extraBonusIconReturn;
    this.extraTotalIcon = extraTotalIcon;
    this.extraTotalIconReturn = extraTotalIconReturn;
    this.extrasRecyclerView = extrasRecyclerView;
    this.extrasText = extrasText;
    this.freePersonalItemLayout = freePersonalItemLayout;
    this.freePersonalItemLayoutReturn = freePersonalItemLayoutReturn;
    this.hazardLayout = hazardLayout;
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
    this.segmentBagsDepart = segmentBagsDepart;
    this.segmentBagsReturn = segmentBagsReturn;
    this.selectBagsNow = selectBagsNow;
    this.showBagsPolicy = showBagsPolicy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRoute = tvRoute;
    this.tvRouteReturn = tvRouteReturn;
    this.tvbundleDetails = tvbundleDetails;
    this.tvbundleDetailsReturn = tvbundleDetailsReturn;
    this.yellowSeperator = yellowSeperator;
    this.yellowSeperator2 = yellowSeperator2;
  }

  /**
   * Passes the default component from DataBindingUtil to the two-argument overload, which inflates
   * with no parent and does not attach. With no parent, the layout_ attributes on the root view
   * have no LayoutParams to become.
   */
  @NonNull
  public static FragmentBagsAndExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Given a parent, the root view gets LayoutParams built from root; with attachToRoot true the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentBagsAndExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here or in the overload below, which hand
   * R.layout.fragment_bags_and_extras to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentBagsAndExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBagsAndExtrasBinding>inflateInternal(inflater, R.layout.fragment_bags_and_extras, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBagsAndExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the returned root view
    // is detached and the caller must add it to a parent.
    return ViewDataBinding.<FragmentBagsAndExtrasBinding>inflateInternal(inflater, R.layout.fragment_bags_and_extras, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bags_and_extras instead of inflating a new one,
   * using the default component.
   */
  public static FragmentBagsAndExtrasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBagsAndExtrasBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id and returns ViewDataBinding, so the result is cast down
    // to this type.
    return (FragmentBagsAndExtrasBinding)bind(component, view, R.layout.fragment_bags_and_extras);
  }

  /**
   * Returns mFlightBookingViewModel as it stands, null until a setter has written it or after null
   * was set.
   */
  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setFlightBookingViewModel(
      @Nullable FlightBookingViewModel flightBookingViewModel);

  /**
   * Returns mViewModel as it stands, null before any setViewModel call.
   */
  @Nullable
  public BagsAndExtrasViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass in the same way as setFlightBookingViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable BagsAndExtrasViewModel viewModel);
}
