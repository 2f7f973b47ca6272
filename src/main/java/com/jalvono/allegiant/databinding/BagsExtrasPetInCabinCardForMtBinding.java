/*
 * Declares the typed binding for the bags_extras_pet_in_cabin_card_for_mt layout: public final
 * references to its views and protected slots for five bound variables. The setters for those
 * variables are abstract and left to a subclass, and the getters read back whatever is in the
 * protected fields. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which inflates or maps the views and returns the matching binding instance. Beyond the views the
 * pet card binding above uses, this layout has a remove button, a continue-to-seat-selection
 * button, four description line items and a Boolean continueToSeatSelection variable.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Abstract so that a concrete subclass owns dirty tracking and view updates; this class only holds
 * the views and variable values.
 */
public abstract class BagsExtrasPetInCabinCardForMtBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton btnContinueToSeatSelection;
    @NonNull
    public final MaterialButton btnRemove;
    @NonNull
    public final TextView cardDescription;
    @NonNull
    public final TextView cardHeading;
    @NonNull
    public final LinearLayout cardIcon;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final MaterialButton checkoutButton;
    @NonNull
    public final TextView forOnlyText;
    @NonNull
    public final Guideline leftGutter;
    @NonNull
    public final TextView newPriceCents;
    @NonNull
    public final TextView newPriceDollars;
    @NonNull
    public final TextView newPriceSymbol;
    @NonNull
    public final TextView perBagText;
    @NonNull
    public final Guideline rightGutter;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView tvPetcDescFirstLineItem;
    @NonNull
    public final TextView tvPetcDescFourthLineItem;
    @NonNull
    public final TextView tvPetcDescSecondLineItem;
    @NonNull
    public final TextView tvPetcDescThirdLineItem;
    // variables
    @Nullable
    protected BagsAndExtrasViewModel mViewmodel;
    /**
     * Variables stay null until a setter stores a value.
     */
    @Nullable
    protected ExtraViewData mExtra;
    @Nullable
    protected String mFormattedCentPortion;
    @Nullable
    protected String mFormattedDollarPortion;
    /**
     * A boxed Boolean, so null is possible and distinct from false.
     */
    @Nullable
    protected Boolean mContinueToSeatSelection;

    /**
     * Views arrive in alphabetical field order. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass will track.
     */
    public BagsExtrasPetInCabinCardForMtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnContinueToSeatSelection
        , MaterialButton btnRemove
        , TextView cardDescription
        , TextView cardHeading
        , LinearLayout cardIcon
        , TextView cardTitle
        , MaterialButton checkoutButton
        , TextView forOnlyText
        , Guideline leftGutter
        , TextView newPriceCents
        , TextView newPriceDollars
        , TextView newPriceSymbol
        , TextView perBagText
        , Guideline rightGutter
        , LinearLayout titleLayout
        , TextView tvPetcDescFirstLineItem
        , TextView tvPetcDescFourthLineItem
        , TextView tvPetcDescSecondLineItem
        , TextView tvPetcDescThirdLineItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueToSeatSelection = btnContinueToSeatSelection;
        this.btnRemove = btnRemove;
        this.cardDescription = cardDescription;
        this.cardHeading = cardHeading;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.checkoutButton = checkoutButton;
        this.forOnlyText = forOnlyText;
        this.leftGutter = leftGutter;
        this.newPriceCents = newPriceCents;
        this.newPriceDollars = newPriceDollars;
        this.newPriceSymbol = newPriceSymbol;
        this.perBagText = perBagText;
        this.rightGutter = rightGutter;
        this.titleLayout = titleLayout;
        this.tvPetcDescFirstLineItem = tvPetcDescFirstLineItem;
        this.tvPetcDescFourthLineItem = tvPetcDescFourthLineItem;
        this.tvPetcDescSecondLineItem = tvPetcDescSecondLineItem;
        this.tvPetcDescThirdLineItem = tvPetcDescThirdLineItem;
    }

    //getters and setters
    public abstract void setViewmodel(@Nullable BagsAndExtrasViewModel Viewmodel);
    /**
     * The getters below read only the protected fields, so they return a value only if the
     * subclass's setter stores it there.
     */
    public abstract void setExtra(@Nullable ExtraViewData Extra);
    public abstract void setFormattedCentPortion(@Nullable String FormattedCentPortion);
    public abstract void setFormattedDollarPortion(@Nullable String FormattedDollarPortion);
    public abstract void setContinueToSeatSelection(@Nullable Boolean ContinueToSeatSelection);

    @Nullable public BagsAndExtrasViewModel getViewmodel() { return mViewmodel; }
    @Nullable public ExtraViewData getExtra() { return mExtra; }
    @Nullable public String getFormattedCentPortion() { return mFormattedCentPortion; }
    @Nullable public String getFormattedDollarPortion() { return mFormattedDollarPortion; }
    @Nullable public Boolean getContinueToSeatSelection() { return mContinueToSeatSelection; }

    /**
     * root may be null, in which case the layout is inflated without a parent. It is attached to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static BagsExtrasPetInCabinCardForMtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper initialises DataBindingUtil
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null component means no DataBindingComponent is supplied.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static BagsExtrasPetInCabinCardForMtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding built for it; the type
        // argument only fixes the return type.
        return ViewDataBinding.<BagsExtrasPetInCabinCardForMtBinding>inflateInternal(inflater, R.layout.bags_extras_pet_in_cabin_card_for_mt, root, attachToRoot, component);
    }
    @NonNull
    public static BagsExtrasPetInCabinCardForMtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the shared mapper initialises DataBindingUtil
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent, so the root element's layout params are not applied until the
        // view is added to a container.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static BagsExtrasPetInCabinCardForMtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same path as the parented overload, with root fixed to null and attachToRoot fixed to
        // false.
        return ViewDataBinding.<BagsExtrasPetInCabinCardForMtBinding>inflateInternal(inflater, R.layout.bags_extras_pet_in_cabin_card_for_mt, null, false, component);
    }
    @NonNull
    public static BagsExtrasPetInCabinCardForMtBinding bind(@NonNull android.view.View view) {
        // reading the shared mapper initialises DataBindingUtil
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static BagsExtrasPetInCabinCardForMtBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // cast narrows the general result to this type.
        return (BagsExtrasPetInCabinCardForMtBinding)ViewDataBinding.bind(component, view, R.layout.bags_extras_pet_in_cabin_card_for_mt);
    }
}
