/*
 * Declares the bindings for the return-flight checked-bag card: public final references to
 * nineteen views from layout bags_extras_checked_bag_cardview_return, plus the bound
 * BagsAndExtrasViewModel. The static inflate and bind factories delegate to ViewDataBinding with
 * that layout id. Every overload without a component passes DataBindingUtil.getDefaultComponent().
 * A subclass must implement setBagsAndExtrasViewModel to store the model and schedule a refresh of
 * the views.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

/**
 * Abstract, so instances come only through inflate or bind, which return the concrete binding for
 * this layout.
 */
public abstract class BagsExtrasCheckedBagCardviewReturnBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView afterFlightTextCarryOn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView afterFlightTextPrice;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView atTheAirportText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView atTheAirportTextPrice;
    @NonNull
    public final android.widget.LinearLayout blueHeaderLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView carryOnTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkedBagIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView checkedBagflightsRecycler;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView checkedBagsTotalPrice;
    @NonNull
    public final android.widget.LinearLayout includedLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView includedTitle;
    @NonNull
    public final android.widget.LinearLayout payNowLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView payNowText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView pricePerPackageText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline priceStartGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView savingsLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView upToPoundsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView yellowCheckIcon;
    /**
     * Protected so the subclass's setter can store the model. It stays null until a model is set.
     */
    protected com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel mBagsAndExtrasViewModel;

    /**
     * _localFieldCount goes to the base class, which uses it to size the observer slots. The view
     * arguments are assigned to fields in the order they are declared.
     */
    public BagsExtrasCheckedBagCardviewReturnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView afterFlightTextCarryOn
        , com.google.android.material.textview.MaterialTextView afterFlightTextPrice
        , com.google.android.material.textview.MaterialTextView atTheAirportText
        , com.google.android.material.textview.MaterialTextView atTheAirportTextPrice
        , android.widget.LinearLayout blueHeaderLayout
        , com.google.android.material.textview.MaterialTextView carryOnTitle
        , androidx.constraintlayout.widget.Guideline centerGuideline
        , androidx.appcompat.widget.AppCompatImageView checkedBagIcon
        , androidx.recyclerview.widget.RecyclerView checkedBagflightsRecycler
        , com.google.android.material.textview.MaterialTextView checkedBagsTotalPrice
        , android.widget.LinearLayout includedLayout
        , com.google.android.material.textview.MaterialTextView includedTitle
        , android.widget.LinearLayout payNowLayout
        , com.google.android.material.textview.MaterialTextView payNowText
        , com.google.android.material.textview.MaterialTextView pricePerPackageText
        , androidx.constraintlayout.widget.Guideline priceStartGuideline
        , androidx.appcompat.widget.AppCompatImageView savingsLayout
        , com.google.android.material.textview.MaterialTextView upToPoundsText
        , androidx.appcompat.widget.AppCompatImageView yellowCheckIcon
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterFlightTextCarryOn = afterFlightTextCarryOn;
        this.afterFlightTextPrice = afterFlightTextPrice;
        this.atTheAirportText = atTheAirportText;
        this.atTheAirportTextPrice = atTheAirportTextPrice;
        this.blueHeaderLayout = blueHeaderLayout;
        this.carryOnTitle = carryOnTitle;
        this.centerGuideline = centerGuideline;
        this.checkedBagIcon = checkedBagIcon;
        this.checkedBagflightsRecycler = checkedBagflightsRecycler;
        this.checkedBagsTotalPrice = checkedBagsTotalPrice;
        this.includedLayout = includedLayout;
        this.includedTitle = includedTitle;
        this.payNowLayout = payNowLayout;
        this.payNowText = payNowText;
        this.pricePerPackageText = pricePerPackageText;
        this.priceStartGuideline = priceStartGuideline;
        this.savingsLayout = savingsLayout;
        this.upToPoundsText = upToPoundsText;
        this.yellowCheckIcon = yellowCheckIcon;
    }

    /**
     * An implementation should store the model in mBagsAndExtrasViewModel so the getter below can
     * return it.
     */
    public abstract void setBagsAndExtrasViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel BagsAndExtrasViewModel);

    /**
     * Returns null until a model has been set. A null argument to the setter also leaves it null.
     */
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel getBagsAndExtrasViewModel() {
        return mBagsAndExtrasViewModel;
    }

    @NonNull
    public static BagsExtrasCheckedBagCardviewReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BagsExtrasCheckedBagCardviewReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root, attaching it if attachToRoot is true,
        // and returns the binding tied to the new views.
        return ViewDataBinding.<BagsExtrasCheckedBagCardviewReturnBinding>inflateInternal(inflater, R.layout.bags_extras_checked_bag_cardview_return, root, attachToRoot, component);
    }

    @NonNull
    public static BagsExtrasCheckedBagCardviewReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent overload, also using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BagsExtrasCheckedBagCardviewReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view is returned detached, and layout params
        // from any container are not applied.
        return ViewDataBinding.<BagsExtrasCheckedBagCardviewReturnBinding>inflateInternal(inflater, R.layout.bags_extras_checked_bag_cardview_return, null, false, component);
    }

    public static BagsExtrasCheckedBagCardviewReturnBinding bind(@NonNull View view) {
        // Wraps an existing view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagsExtrasCheckedBagCardviewReturnBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to ViewDataBinding.bind and casts the result to this binding
        // type.
        return (BagsExtrasCheckedBagCardviewReturnBinding)ViewDataBinding.bind(component, view, R.layout.bags_extras_checked_bag_cardview_return);
    }
}
