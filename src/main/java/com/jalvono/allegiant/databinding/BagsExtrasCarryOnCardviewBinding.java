/*
 * Declares the data-binding contract for the bags_extras_carry_on_cardview layout: nineteen public
 * view fields and a BagsAndExtrasViewModel variable. The views cover the carry-on title, icon and
 * prices, the pay-now, at-the-airport and after-flight texts, the included and header
 * LinearLayouts, two Guidelines and an EpoxyRecyclerView of flights. The class is abstract and
 * leaves setBagsAndExtrasViewModel to a subclass. Its static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout id, then cast the result back to this
 * type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public abstract class BagsExtrasCarryOnCardviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView afterFlightTextCarryOn;

  @NonNull
  public final MaterialTextView afterFlightTextPrice;

  @NonNull
  public final MaterialTextView atTheAirportText;

  @NonNull
  public final MaterialTextView atTheAirportTextPrice;

  @NonNull
  public final LinearLayout blueHeaderLayout;

  @NonNull
  public final AppCompatImageView carryOnIcon;

  @NonNull
  public final MaterialTextView carryOnPrice;

  @NonNull
  public final MaterialTextView carryOnTitle;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final MaterialTextView dimensionsText;

  @NonNull
  public final EpoxyRecyclerView flightsRecycler;

  @NonNull
  public final LinearLayout includedLayout;

  @NonNull
  public final MaterialTextView includedTitle;

  @NonNull
  public final LinearLayout payNowLayout;

  @NonNull
  public final MaterialTextView payNowText;

  @NonNull
  public final MaterialTextView pricePerPackageText;

  @NonNull
  public final AppCompatImageView savingsLayout;

  @NonNull
  public final Guideline textStartGuideline;

  @NonNull
  public final AppCompatImageView yellowCheckIcon;

  /**
   * Protected so an implementing subclass can store and read the model during binding.
   * getBagsAndExtrasViewModel returns it as is, and it is null until a model is assigned.
   */
  protected BagsAndExtrasViewModel mBagsAndExtrasViewModel;

  /**
   * The view parameters are stored into the same-named fields one to one, so a subclass must pass
   * them in this order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public BagsExtrasCarryOnCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView afterFlightTextCarryOn,
      MaterialTextView afterFlightTextPrice, MaterialTextView atTheAirportText,
      MaterialTextView atTheAirportTextPrice, LinearLayout blueHeaderLayout,
      AppCompatImageView carryOnIcon, MaterialTextView carryOnPrice,
      MaterialTextView carryOnTitle, Guideline centerGuideline, MaterialTextView dimensionsText,
      EpoxyRecyclerView flightsRecycler, LinearLayout includedLayout,
      MaterialTextView includedTitle, LinearLayout payNowLayout, MaterialTextView payNowText,
      MaterialTextView pricePerPackageText, AppCompatImageView savingsLayout,
      Guideline textStartGuideline, AppCompatImageView yellowCheckIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterFlightTextCarryOn = afterFlightTextCarryOn;
    this.afterFlightTextPrice = afterFlightTextPrice;
    this.atTheAirportText = atTheAirportText;
    this.atTheAirportTextPrice = atTheAirportTextPrice;
    this.blueHeaderLayout = blueHeaderLayout;
    this.carryOnIcon = carryOnIcon;
    this.carryOnPrice = carryOnPrice;
    this.carryOnTitle = carryOnTitle;
    this.centerGuideline = centerGuideline;
    this.dimensionsText = dimensionsText;
    this.flightsRecycler = flightsRecycler;
    this.includedLayout = includedLayout;
    this.includedTitle = includedTitle;
    this.payNowLayout = payNowLayout;
    this.payNowText = payNowText;
    this.pricePerPackageText = pricePerPackageText;
    this.savingsLayout = savingsLayout;
    this.textStartGuideline = textStartGuideline;
    this.yellowCheckIcon = yellowCheckIcon;
  }

  @Nullable
  public BagsAndExtrasViewModel getBagsAndExtrasViewModel() {
    return mBagsAndExtrasViewModel;
  }

  /**
   * Accepts null, so an implementation has to handle a cleared model when it rebinds.
   */
  public abstract void setBagsAndExtrasViewModel(@Nullable BagsAndExtrasViewModel bagsAndExtrasViewModel);

  @NonNull
  public static BagsExtrasCarryOnCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the shared binder mapper before inflating.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the two-argument Object overload: it inflates with no parent, unattached and
    // with a null binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static BagsExtrasCarryOnCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the shared binder mapper before inflating.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards with a null component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BagsExtrasCarryOnCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The cast assumes the
    // layout id is mapped to a subclass of this type.
    return (BagsExtrasCarryOnCardviewBinding)inflateInternal(inflater, R.layout.bags_extras_carry_on_cardview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BagsExtrasCarryOnCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BagsExtrasCarryOnCardviewBinding)inflateInternal(inflater, R.layout.bags_extras_carry_on_cardview, root, attachToRoot, component);
  }

  public static BagsExtrasCarryOnCardviewBinding bind(@NonNull View view) {
    // Loads the shared binder mapper before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Binds an already inflated view through the deprecated overload, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static BagsExtrasCarryOnCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast holds only if that
    // binding extends this class.
    return (BagsExtrasCarryOnCardviewBinding)bind(component, view, R.layout.bags_extras_carry_on_cardview);
  }
}
