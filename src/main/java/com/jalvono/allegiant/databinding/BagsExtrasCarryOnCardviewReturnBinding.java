/*
 * Declares the typed view holder for the bags_extras_carry_on_cardview_return layout: one final
 * field per view the layout gives an id, plus a bindable view-model reference. The static inflate
 * and bind methods create or attach an instance through ViewDataBinding, which picks the binding
 * class registered for that layout id. The overloads without a component argument pass on
 * DataBindingUtil's default component. Callers read views from the public fields and set the model
 * through setBagsAndExtrasViewModel.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

/**
 * Abstract so that a generated subclass supplies the model setter and the binding logic; the view
 * fields are final and never change after construction.
 */
public abstract class BagsExtrasCarryOnCardviewReturnBinding extends ViewDataBinding {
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
    public final androidx.appcompat.widget.AppCompatImageView carryOnIcon;
    @NonNull
    public final MaterialTextView carryOnPrice;
    @NonNull
    public final MaterialTextView carryOnTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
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
    public final androidx.appcompat.widget.AppCompatImageView savingsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline textStartGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView yellowCheckIcon;
    @Bindable
    protected BagsAndExtrasViewModel mBagsAndExtrasViewModel;

    /**
     * Views arrive already found by the subclass; _localFieldCount tells ViewDataBinding how many
     * observable slots to create for updateRegistration.
     */
    public BagsExtrasCarryOnCardviewReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView afterFlightTextCarryOn
        , MaterialTextView afterFlightTextPrice
        , MaterialTextView atTheAirportText
        , MaterialTextView atTheAirportTextPrice
        , LinearLayout blueHeaderLayout
        , androidx.appcompat.widget.AppCompatImageView carryOnIcon
        , MaterialTextView carryOnPrice
        , MaterialTextView carryOnTitle
        , androidx.constraintlayout.widget.Guideline centerGuideline
        , MaterialTextView dimensionsText
        , EpoxyRecyclerView flightsRecycler
        , LinearLayout includedLayout
        , MaterialTextView includedTitle
        , LinearLayout payNowLayout
        , MaterialTextView payNowText
        , MaterialTextView pricePerPackageText
        , androidx.appcompat.widget.AppCompatImageView savingsLayout
        , androidx.constraintlayout.widget.Guideline textStartGuideline
        , androidx.appcompat.widget.AppCompatImageView yellowCheckIcon
    ) {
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

    /**
     * Declared here so callers can bind a model without knowing the concrete class.
     */
    public abstract void setBagsAndExtrasViewModel(@Nullable BagsAndExtrasViewModel BagsAndExtrasViewModel);

    public @Nullable BagsAndExtrasViewModel getBagsAndExtrasViewModel() {
        return mBagsAndExtrasViewModel;
    }

    @NonNull
    public static BagsExtrasCarryOnCardviewReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BagsExtrasCarryOnCardviewReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BagsExtrasCarryOnCardviewReturnBinding>inflateInternal(inflater, R.layout.bags_extras_carry_on_cardview_return, null, false, component);
    }

    @NonNull
    public static BagsExtrasCarryOnCardviewReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BagsExtrasCarryOnCardviewReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BagsExtrasCarryOnCardviewReturnBinding>inflateInternal(inflater, R.layout.bags_extras_carry_on_cardview_return, root, attachToRoot, component);
    }

    @NonNull
    public static BagsExtrasCarryOnCardviewReturnBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BagsExtrasCarryOnCardviewReturnBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build, and the result is cast
        // to this type.
        return (BagsExtrasCarryOnCardviewReturnBinding)bind(component, view, R.layout.bags_extras_carry_on_cardview_return);
    }
}
