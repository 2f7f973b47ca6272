/*
 * Declares the view references and bindable variables for the free-priority card layout and the
 * ways to create a binding for it. A subclass implements the four setters and writes values to the
 * views. The static inflate and bind methods load or attach the
 * bags_extras_free_priority_bofa_card layout through ViewDataBinding and cast the result to this
 * type. The view fields are final and are assigned once in the constructor.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Abstract so that the layout-specific subclass supplies the setter logic and change tracking.
 * Every view field is marked non-null.
 */
public abstract class BagsExtrasFreePriorityBofaCardBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView cardHeading;
    @NonNull
    public final LinearLayout cardIcon;
    @NonNull
    public final TextView cardPriorityCheckin;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final ImageView creditCardImg;
    @NonNull
    public final TextView easyWay;
    @NonNull
    public final ImageView easyWayCheckmark;
    @NonNull
    public final TextView firstToBoard;
    @NonNull
    public final ImageView firstToBoardCheckmark;
    @NonNull
    public final ImageView includedCheckmark;
    @NonNull
    public final Guideline leftGutter;
    @NonNull
    public final LinearLayout llBofaCard;
    @NonNull
    public final TextView newPriceIncluded;
    @NonNull
    public final TextView noLines;
    @NonNull
    public final ImageView noLinesCheckmark;
    @NonNull
    public final Guideline rightGutter;
    // variables
    @Bindable
    protected ExtraViewData mExtra;
    @Bindable
    protected String mFormattedCentPortion;
    @Bindable
    protected String mFormattedDollarPortion;
    @Bindable
    protected BagsAndExtrasViewModel mViewmodel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The views must arrive in
     * exactly this order, because subclasses pass them by position.
     */
    public BagsExtrasFreePriorityBofaCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardHeading
        , LinearLayout cardIcon
        , TextView cardPriorityCheckin
        , TextView cardTitle
        , ImageView creditCardImg
        , TextView easyWay
        , ImageView easyWayCheckmark
        , TextView firstToBoard
        , ImageView firstToBoardCheckmark
        , ImageView includedCheckmark
        , Guideline leftGutter
        , LinearLayout llBofaCard
        , TextView newPriceIncluded
        , TextView noLines
        , ImageView noLinesCheckmark
        , Guideline rightGutter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeading = cardHeading;
        this.cardIcon = cardIcon;
        this.cardPriorityCheckin = cardPriorityCheckin;
        this.cardTitle = cardTitle;
        this.creditCardImg = creditCardImg;
        this.easyWay = easyWay;
        this.easyWayCheckmark = easyWayCheckmark;
        this.firstToBoard = firstToBoard;
        this.firstToBoardCheckmark = firstToBoardCheckmark;
        this.includedCheckmark = includedCheckmark;
        this.leftGutter = leftGutter;
        this.llBofaCard = llBofaCard;
        this.newPriceIncluded = newPriceIncluded;
        this.noLines = noLines;
        this.noLinesCheckmark = noLinesCheckmark;
        this.rightGutter = rightGutter;
    }

    /**
     * Each variable pairs an abstract setter, whose effect on the views depends on the subclass,
     * with a getter that returns the stored field.
     */
    public abstract void setExtra(ExtraViewData Extra);
    public ExtraViewData getExtra() {
        return mExtra;
    }

    public abstract void setFormattedCentPortion(String FormattedCentPortion);
    public String getFormattedCentPortion() {
        return mFormattedCentPortion;
    }

    public abstract void setFormattedDollarPortion(String FormattedDollarPortion);
    public String getFormattedDollarPortion() {
        return mFormattedDollarPortion;
    }

    public abstract void setViewmodel(BagsAndExtrasViewModel Viewmodel);
    public BagsAndExtrasViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BagsExtrasFreePriorityBofaCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BagsExtrasFreePriorityBofaCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
        // supplies layout parameters.
        return (BagsExtrasFreePriorityBofaCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.bags_extras_free_priority_bofa_card, root, attachToRoot, component);
    }

    @NonNull
    public static BagsExtrasFreePriorityBofaCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached to anything.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BagsExtrasFreePriorityBofaCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BagsExtrasFreePriorityBofaCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.bags_extras_free_priority_bofa_card, null, false, component);
    }

    public static BagsExtrasFreePriorityBofaCardBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BagsExtrasFreePriorityBofaCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view that already holds this layout instead of inflating a new one. The
        // cast assumes the view came from bags_extras_free_priority_bofa_card.
        return (BagsExtrasFreePriorityBofaCardBinding)bind(component, view, com.jalvono.allegiant.R.layout.bags_extras_free_priority_bofa_card);
    }
}
