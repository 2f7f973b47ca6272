/*
 * Gives typed access to the views of the pet-in-cabin card and holds four binding variables: an
 * ExtraViewData, a BagsAndExtrasViewModel, and the dollar and cent text as two separate strings.
 * The layout has separate text views for a price symbol, dollars and cents. Each variable has its
 * own abstract setter, which a subclass implements by writing the protected field that the
 * matching getter returns. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.bags_extras_pet_in_cabin_card and casts the result to this type.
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

public abstract class BagsExtrasPetInCabinCardBinding extends ViewDataBinding {
  public final TextView cardDescription;

  public final TextView cardHeading;

  /**
   * Unlike the golf-bag card, cardIcon here is a LinearLayout rather than an ImageView.
   */
  public final LinearLayout cardIcon;

  public final TextView cardTitle;

  public final MaterialButton checkoutButton;

  public final TextView forOnlyText;

  public final Guideline leftGutter;

  public final TextView newPriceCents;

  public final TextView newPriceDollars;

  public final TextView newPriceSymbol;

  public final TextView perBagText;

  public final Guideline rightGutter;

  public final LinearLayout titleLayout;

  /**
   * This field and the three after it hold whatever the matching setter last stored; each is null
   * until set.
   */
  protected ExtraViewData mExtra;

  protected String mFormattedCentPortion;

  protected String mFormattedDollarPortion;

  protected BagsAndExtrasViewModel mViewmodel;

  public BagsExtrasPetInCabinCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardDescription, TextView cardHeading,
      LinearLayout cardIcon, TextView cardTitle, MaterialButton checkoutButton,
      TextView forOnlyText, Guideline leftGutter, TextView newPriceCents, TextView newPriceDollars,
      TextView newPriceSymbol, TextView perBagText, Guideline rightGutter,
      LinearLayout titleLayout) {
    // Views are stored by parameter position. Most are TextViews, so a caller that changes the
    // order puts text in the wrong field with no compile error.
    super(_bindingComponent, _root, _localFieldCount);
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
  }

  public abstract void setExtra(ExtraViewData extra);

  public ExtraViewData getExtra() {
    return mExtra;
  }

  /**
   * Takes the cent text as a ready string; this class does no formatting or splitting of a price,
   * and the dollar text is set separately below.
   */
  public abstract void setFormattedCentPortion(String formattedCentPortion);

  public String getFormattedCentPortion() {
    return mFormattedCentPortion;
  }

  public abstract void setFormattedDollarPortion(String formattedDollarPortion);

  public String getFormattedDollarPortion() {
    return mFormattedDollarPortion;
  }

  public abstract void setViewmodel(BagsAndExtrasViewModel viewmodel);

  public BagsAndExtrasViewModel getViewmodel() {
    return mViewmodel;
  }

  @Deprecated
  public static BagsExtrasPetInCabinCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind returns for this layout id is of this
    // class.
    return (BagsExtrasPetInCabinCardBinding)bind(component, view, R.layout.bags_extras_pet_in_cabin_card);
  }

  @Deprecated
  public static BagsExtrasPetInCabinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when attachToRoot is true.
    return (BagsExtrasPetInCabinCardBinding)inflateInternal(inflater, R.layout.bags_extras_pet_in_cabin_card, root, attachToRoot, component);
  }

  @NonNull
  public static BagsExtrasPetInCabinCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The null resolves to the (LayoutInflater, Object) overload, so the card is inflated detached
    // and with no component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BagsExtrasPetInCabinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent; the caller must attach it.
    return (BagsExtrasPetInCabinCardBinding)inflateInternal(inflater, R.layout.bags_extras_pet_in_cabin_card, null, false, component);
  }

  @NonNull
  public static BagsExtrasPetInCabinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards with a null component to the four-argument overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BagsExtrasPetInCabinCardBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }
}
