/*
 * Declares the abstract data-binding base for the checked-bag card layout. It holds typed
 * references to the layout's views and the bound BagsAndExtrasViewModel. Its static factories
 * inflate or bind that layout through ViewDataBinding and return the concrete subclass the
 * framework creates. Subclasses supply setBagsAndExtrasViewModel, the only public way to change
 * the model, while the getter returns the stored field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public abstract class BagsExtrasCheckedBagCardviewBinding extends ViewDataBinding {

    public final MaterialTextView afterFlightTextCheckBag;
    public final MaterialTextView afterFlightTextPrice;
    public final MaterialTextView atTheAirportText;
    public final MaterialTextView atTheAirportTextPrice;
    public final LinearLayout blueHeaderLayout;
    public final Guideline centerGuideline;
    public final AppCompatImageView checkedBagIcon;
    public final MaterialTextView checkedBagOnTitle;
    public final RecyclerView checkedBagflightsRecycler;
    public final MaterialTextView checkedBagsTotalPrice;
    public final LinearLayout includedLayout;
    public final MaterialTextView includedTitle;
    public final LinearLayout payNowLayout;
    public final MaterialTextView payNowText;
    public final MaterialTextView pricePerPackageText;
    public final Guideline priceStartGuideline;
    public final AppCompatImageView savingsLayout;
    public final MaterialTextView upToPoundsText;
    public final AppCompatImageView yellowCheckIcon;

    /**
     * Protected so that the concrete subclass can assign it in its setter. It stays null until
     * that setter runs.
     */
    protected BagsAndExtrasViewModel mBagsAndExtrasViewModel;

    /**
     * The subclass passes views already located in the inflated hierarchy, together with its count
     * of locally registered observables, which ViewDataBinding uses to size its listener slots.
     */
    public BagsExtrasCheckedBagCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView afterFlightTextCheckBag, MaterialTextView afterFlightTextPrice, MaterialTextView atTheAirportText, MaterialTextView atTheAirportTextPrice, LinearLayout blueHeaderLayout, Guideline centerGuideline, AppCompatImageView checkedBagIcon, MaterialTextView checkedBagOnTitle, RecyclerView checkedBagflightsRecycler, MaterialTextView checkedBagsTotalPrice, LinearLayout includedLayout, MaterialTextView includedTitle, LinearLayout payNowLayout, MaterialTextView payNowText, MaterialTextView pricePerPackageText, Guideline priceStartGuideline, AppCompatImageView savingsLayout, MaterialTextView upToPoundsText, AppCompatImageView yellowCheckIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.afterFlightTextCheckBag = afterFlightTextCheckBag;
        this.afterFlightTextPrice = afterFlightTextPrice;
        this.atTheAirportText = atTheAirportText;
        this.atTheAirportTextPrice = atTheAirportTextPrice;
        this.blueHeaderLayout = blueHeaderLayout;
        this.centerGuideline = centerGuideline;
        this.checkedBagIcon = checkedBagIcon;
        this.checkedBagOnTitle = checkedBagOnTitle;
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
     * Callers outside the subclass hierarchy must set the model through this method, because the
     * field is protected and has no public setter here.
     */
    public abstract void setBagsAndExtrasViewModel(BagsAndExtrasViewModel bagsAndExtrasViewModel);

    public BagsAndExtrasViewModel getBagsAndExtrasViewModel() {
        return mBagsAndExtrasViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated card is added to
     * root; with false, root is used only to build layout parameters.
     */
    public static BagsExtrasCheckedBagCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the card's root layout parameters are not resolved against a
     * container.
     */
    public static BagsExtrasCheckedBagCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that has already been inflated, instead of creating a new
     * hierarchy.
     */
    public static BagsExtrasCheckedBagCardviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagsExtrasCheckedBagCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All the factories end in inflateInternal or bind with the
        // bags_extras_checked_bag_cardview layout id, and the result is cast down to this abstract
        // type.
        return (BagsExtrasCheckedBagCardviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bags_extras_checked_bag_cardview, root, attachToRoot, component);
    }

    @Deprecated
    public static BagsExtrasCheckedBagCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BagsExtrasCheckedBagCardviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bags_extras_checked_bag_cardview, null, false, component);
    }

    @Deprecated
    public static BagsExtrasCheckedBagCardviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BagsExtrasCheckedBagCardviewBinding)bind(component, view, R.layout.bags_extras_checked_bag_cardview);
    }
}
