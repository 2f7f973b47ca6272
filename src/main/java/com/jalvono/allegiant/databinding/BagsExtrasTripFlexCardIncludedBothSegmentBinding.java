/*
 * Declares the binding for a trip flex card layout that covers both flight segments. It holds two
 * kinds of state: final view references captured once at construction, and nullable bindable
 * variables that have abstract setters and concrete getters. Callers get an instance only through
 * the static inflate and bind factories, which resolve the card's layout resource through the data
 * binding library. After that, callers push values through the setters in any order and as often
 * as needed. The views stay the same for the life of the instance, while the variables can change
 * at any time.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Extends ViewDataBinding, so it inherits rebinding and root-tag handling from the library.
 * Because the class is abstract, it is never constructed directly; the static factories return
 * whichever concrete class the library maps to this layout.
 */
public abstract class BagsExtrasTripFlexCardIncludedBothSegmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addedAmount;

  @NonNull
  public final LinearLayout allegiantExtraIncluded;

  @NonNull
  public final MaterialTextView cardDescription;

  @NonNull
  public final MaterialTextView cardHeading;

  @NonNull
  public final LinearLayout cardIcon;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final MaterialTextView easyWay;

  @NonNull
  public final AppCompatImageView easyWayCheckmark;

  @NonNull
  public final MaterialTextView firstToBoard;

  @NonNull
  public final AppCompatImageView firstToBoardCheckmark;

  @NonNull
  public final MaterialTextView forOnlyText;

  /**
   * These Guideline fields are ConstraintLayout guides. They draw nothing and are exposed so code
   * can read or move the guide positions.
   */
  @NonNull
  public final Guideline horizontalGutter;

  @NonNull
  public final AppCompatImageView imgBasicDep;

  @NonNull
  public final AppCompatImageView imgBasicDepRet;

  @NonNull
  public final AppCompatImageView imgBonusDep;

  @NonNull
  public final AppCompatImageView imgBonusDepRet;

  @NonNull
  public final AppCompatImageView imgTotalDep;

  @NonNull
  public final AppCompatImageView imgTotalDepRet;

  /**
   * This field is typed as a plain ImageView, unlike the AppCompatImageView icons around it, so
   * only the base ImageView API is reachable through this reference.
   */
  @NonNull
  public final ImageView includedCheckmarkAllegiantExtra;

  @NonNull
  public final LinearLayout includedLayout;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final MaterialTextView newPriceCents;

  @NonNull
  public final MaterialTextView newPriceDollars;

  @NonNull
  public final MaterialTextView newPriceSymbol;

  @NonNull
  public final MaterialTextView noLines;

  @NonNull
  public final AppCompatImageView noLinesCheckmark;

  @NonNull
  public final MaterialTextView perBagText;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final LinearLayout tripFlexActionRow;

  @NonNull
  public final AppCompatImageView tripFlexExtra;

  @NonNull
  public final MaterialTextView tripFlexExtraWay;

  @NonNull
  public final MaterialTextView tvActionEditTripFlex;

  @NonNull
  public final MaterialTextView tvActionRemoveTripFlex;

  @NonNull
  public final MaterialTextView tvTripFlexReturnOnlyInfo;

  @Bindable
  protected BagsAndExtrasViewModel mViewmodel;

  @Bindable
  protected String mTripflexTitle;

  @Bindable
  protected String mTripFlexDescription;

  /**
   * The flags are boxed Booleans, so each has three states: true, false, and null before any value
   * is set. Code that unboxes one must handle null first.
   */
  @Bindable
  protected Boolean mShowEditTripFlex;

  @Bindable
  protected Boolean mPostPurchasePriceLayout;

  @Bindable
  protected Boolean mIsTripFlexSelectableForRet;

  @Bindable
  protected Boolean mIsTripFlexSelectableForDept;

  @Bindable
  protected String mIncludedLowercaseMD;

  @Bindable
  protected String mAddToCart;

  @Bindable
  protected String mEdit;

  /**
   * The price arrives as two separately formatted strings, one for the dollar portion and one for
   * the cent portion. Nothing in this class parses them or joins them.
   */
  @Bindable
  protected String mFormattedDollarPortionSeg;

  @Bindable
  protected String mFormattedCentPortion;

  @Bindable
  protected Boolean mTotalBundleRet;

  @Bindable
  protected Boolean mTotalBundleDep;

  @Bindable
  protected Boolean mBonusBundleRet;

  @Bindable
  protected Boolean mBonusBundleDep;

  @Bindable
  protected Boolean mBasicBundleRet;

  @Bindable
  protected Boolean mBasicBundleDep;

  @Bindable
  protected Boolean mAllegiantExtraIncluded;

  @Bindable
  protected String mChangesFlightOnlyTextMD;

  @Bindable
  protected String mApplicableBookingsTextMD;

  @Bindable
  protected ExtraViewData mExtra;

  @Bindable
  protected String mChangesPackageTextMD;

  @Bindable
  protected String mChangeFeesLabelMD;

  @Bindable
  protected String mRemove;

  @Bindable
  protected String mPerPerson;

  @Bindable
  protected String mReturnMD;

  @Bindable
  protected String mTripFlexReturnSegmentMD;

  @Bindable
  protected String mDepartureMD;

  @Bindable
  protected Boolean mReturnBundle;

  @Bindable
  protected Boolean mDepartureBundle;

  @Bindable
  protected Boolean mIsRoundTrip;

  @Bindable
  protected String mForOnlyText;

  @Bindable
  protected String mTotalPrice;

  /**
   * Passes the binding component, the root view and the count of observed local fields to the
   * superclass, then takes one argument per view field in the order listed. Many arguments share
   * the type MaterialTextView or AppCompatImageView, so swapping two of them would still compile
   * but would wire the wrong views to the fields.
   */
  public BagsExtrasTripFlexCardIncludedBothSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addedAmount, LinearLayout allegiantExtraIncluded,
      MaterialTextView cardDescription, MaterialTextView cardHeading, LinearLayout cardIcon,
      MaterialButton checkoutButton, MaterialTextView easyWay, AppCompatImageView easyWayCheckmark,
      MaterialTextView firstToBoard, AppCompatImageView firstToBoardCheckmark,
      MaterialTextView forOnlyText, Guideline horizontalGutter, AppCompatImageView imgBasicDep,
      AppCompatImageView imgBasicDepRet, AppCompatImageView imgBonusDep,
      AppCompatImageView imgBonusDepRet, AppCompatImageView imgTotalDep,
      AppCompatImageView imgTotalDepRet, ImageView includedCheckmarkAllegiantExtra,
      LinearLayout includedLayout, Guideline leftGutter, MaterialTextView newPriceCents,
      MaterialTextView newPriceDollars, MaterialTextView newPriceSymbol, MaterialTextView noLines,
      AppCompatImageView noLinesCheckmark, MaterialTextView perBagText, Guideline rightGutter,
      LinearLayout tripFlexActionRow, AppCompatImageView tripFlexExtra,
      MaterialTextView tripFlexExtraWay, MaterialTextView tvActionEditTripFlex,
      MaterialTextView tvActionRemoveTripFlex, MaterialTextView tvTripFlexReturnOnlyInfo) {
    // Java requires the superclass constructor to run first. It records the component, the root
    // and the local field count before any view field is assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addedAmount = addedAmount;
    this.allegiantExtraIncluded = allegiantExtraIncluded;
    this.cardDescription = cardDescription;
    this.cardHeading = cardHeading;
    this.cardIcon = cardIcon;
    this.checkoutButton = checkoutButton;
    this.easyWay = easyWay;
    this.easyWayCheckmark = easyWayCheckmark;
    this.firstToBoard = firstToBoard;
    this.firstToBoardCheckmark = firstToBoardCheckmark;
    this.forOnlyText = forOnlyText;
    this.horizontalGutter = horizontalGutter;
    this.imgBasicDep = imgBasicDep;
    this.imgBasicDepRet = imgBasicDepRet;
    this.imgBonusDep = imgBonusDep;
    this.imgBonusDepRet = imgBonusDepRet;
    this.imgTotalDep = imgTotalDep;
    this.imgTotalDepRet = imgTotalDepRet;
    this.includedCheckmarkAllegiantExtra = includedCheckmarkAllegiantExtra;
    this.includedLayout = includedLayout;
    this.leftGutter = leftGutter;
    this.newPriceCents = newPriceCents;
    this.newPriceDollars = newPriceDollars;
    this.newPriceSymbol = newPriceSymbol;
    this.noLines = noLines;
    this.noLinesCheckmark = noLinesCheckmark;
    this.perBagText = perBagText;
    this.rightGutter = rightGutter;
    this.tripFlexActionRow = tripFlexActionRow;
    this.tripFlexExtra = tripFlexExtra;
    this.tripFlexExtraWay = tripFlexExtraWay;
    this.tvActionEditTripFlex = tvActionEditTripFlex;
    this.tvActionRemoveTripFlex = tvActionRemoveTripFlex;
    this.tvTripFlexReturnOnlyInfo = tvTripFlexReturnOnlyInfo;
  }

  /**
   * Each variable pairs an abstract setter with a getter that returns the protected field
   * directly. A getter therefore returns null until some subclass setter has stored a value, and
   * afterwards returns whatever that setter stored last.
   */
  public abstract void setViewmodel(@Nullable BagsAndExtrasViewModel viewmodel);

  @Nullable
  public BagsAndExtrasViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setTripflexTitle(@Nullable String tripflexTitle);

  @Nullable
  public String getTripflexTitle() {
    return mTripflexTitle;
  }

  public abstract void setTripFlexDescription(@Nullable String tripFlexDescription);

  @Nullable
  public String getTripFlexDescription() {
    return mTripFlexDescription;
  }

  public abstract void setShowEditTripFlex(@Nullable Boolean showEditTripFlex);

  @Nullable
  public Boolean getShowEditTripFlex() {
    return mShowEditTripFlex;
  }

  public abstract void setPostPurchasePriceLayout(@Nullable Boolean postPurchasePriceLayout);

  @Nullable
  public Boolean getPostPurchasePriceLayout() {
    return mPostPurchasePriceLayout;
  }

  public abstract void setIsTripFlexSelectableForRet(@Nullable Boolean isTripFlexSelectableForRet);

  @Nullable
  public Boolean getIsTripFlexSelectableForRet() {
    return mIsTripFlexSelectableForRet;
  }

  public abstract void setIsTripFlexSelectableForDept(
      @Nullable Boolean isTripFlexSelectableForDept);

  @Nullable
  public Boolean getIsTripFlexSelectableForDept() {
    return mIsTripFlexSelectableForDept;
  }

  public abstract void setIncludedLowercaseMD(@Nullable String includedLowercaseMD);

  @Nullable
  public String getIncludedLowercaseMD() {
    return mIncludedLowercaseMD;
  }

  public abstract void setAddToCart(@Nullable String addToCart);

  @Nullable
  public String getAddToCart() {
    return mAddToCart;
  }

  public abstract void setEdit(@Nullable String edit);

  @Nullable
  public String getEdit() {
    return mEdit;
  }

  public abstract void setFormattedDollarPortionSeg(@Nullable String formattedDollarPortionSeg);

  @Nullable
  public String getFormattedDollarPortionSeg() {
    return mFormattedDollarPortionSeg;
  }

  public abstract void setFormattedCentPortion(@Nullable String formattedCentPortion);

  @Nullable
  public String getFormattedCentPortion() {
    return mFormattedCentPortion;
  }

  public abstract void setTotalBundleRet(@Nullable Boolean totalBundleRet);

  @Nullable
  public Boolean getTotalBundleRet() {
    return mTotalBundleRet;
  }

  public abstract void setTotalBundleDep(@Nullable Boolean totalBundleDep);

  @Nullable
  public Boolean getTotalBundleDep() {
    return mTotalBundleDep;
  }

  public abstract void setBonusBundleRet(@Nullable Boolean bonusBundleRet);

  @Nullable
  public Boolean getBonusBundleRet() {
    return mBonusBundleRet;
  }

  public abstract void setBonusBundleDep(@Nullable Boolean bonusBundleDep);

  @Nullable
  public Boolean getBonusBundleDep() {
    return mBonusBundleDep;
  }

  public abstract void setBasicBundleRet(@Nullable Boolean basicBundleRet);

  @Nullable
  public Boolean getBasicBundleRet() {
    return mBasicBundleRet;
  }

  public abstract void setBasicBundleDep(@Nullable Boolean basicBundleDep);

  @Nullable
  public Boolean getBasicBundleDep() {
    return mBasicBundleDep;
  }

  public abstract void setAllegiantExtraIncluded(@Nullable Boolean allegiantExtraIncluded);

  @Nullable
  public Boolean getAllegiantExtraIncluded() {
    return mAllegiantExtraIncluded;
  }

  public abstract void setChangesFlightOnlyTextMD(@Nullable String changesFlightOnlyTextMD);

  @Nullable
  public String getChangesFlightOnlyTextMD() {
    return mChangesFlightOnlyTextMD;
  }

  public abstract void setApplicableBookingsTextMD(@Nullable String applicableBookingsTextMD);

  @Nullable
  public String getApplicableBookingsTextMD() {
    return mApplicableBookingsTextMD;
  }

  public abstract void setExtra(@Nullable ExtraViewData extra);

  @Nullable
  public ExtraViewData getExtra() {
    return mExtra;
  }

  public abstract void setChangesPackageTextMD(@Nullable String changesPackageTextMD);

  @Nullable
  public String getChangesPackageTextMD() {
    return mChangesPackageTextMD;
  }

  public abstract void setChangeFeesLabelMD(@Nullable String changeFeesLabelMD);

  @Nullable
  public String getChangeFeesLabelMD() {
    return mChangeFeesLabelMD;
  }

  public abstract void setRemove(@Nullable String remove);

  @Nullable
  public String getRemove() {
    return mRemove;
  }

  public abstract void setPerPerson(@Nullable String perPerson);

  @Nullable
  public String getPerPerson() {
    return mPerPerson;
  }

  public abstract void setReturnMD(@Nullable String returnMD);

  @Nullable
  public String getReturnMD() {
    return mReturnMD;
  }

  public abstract void setTripFlexReturnSegmentMD(@Nullable String tripFlexReturnSegmentMD);

  @Nullable
  public String getTripFlexReturnSegmentMD() {
    return mTripFlexReturnSegmentMD;
  }

  public abstract void setDepartureMD(@Nullable String departureMD);

  @Nullable
  public String getDepartureMD() {
    return mDepartureMD;
  }

  public abstract void setReturnBundle(@Nullable Boolean returnBundle);

  @Nullable
  public Boolean getReturnBundle() {
    return mReturnBundle;
  }

  public abstract void setDepartureBundle(@Nullable Boolean departureBundle);

  @Nullable
  public Boolean getDepartureBundle() {
    return mDepartureBundle;
  }

  public abstract void setIsRoundTrip(@Nullable Boolean isRoundTrip);

  @Nullable
  public Boolean getIsRoundTrip() {
    return mIsRoundTrip;
  }

  public abstract void setForOnlyText(@Nullable String forOnlyText);

  @Nullable
  public String getForOnlyText() {
    return mForOnlyText;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * This overload forwards to the four-argument form with a null binding component.
   */
  @NonNull
  public static BagsExtrasTripFlexCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The call resolves to the two-argument overload that takes an Object component. The view is
   * therefore inflated with no parent and is not attached, so the root element's layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static BagsExtrasTripFlexCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Forwards to the component overload with null. The view passed in is expected to be the root of
   * this card's layout, because the lookup goes by that layout's resource id.
   */
  @NonNull
  public static BagsExtrasTripFlexCardIncludedBothSegmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static BagsExtrasTripFlexCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource. The explicit type argument fixes the
    // return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<BagsExtrasTripFlexCardIncludedBothSegmentBinding>inflateInternal(inflater, R.layout.bags_extras_trip_flex_card_included_both_segment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BagsExtrasTripFlexCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BagsExtrasTripFlexCardIncludedBothSegmentBinding>inflateInternal(inflater, R.layout.bags_extras_trip_flex_card_included_both_segment, null, false, component);
  }

  @Deprecated
  public static BagsExtrasTripFlexCardIncludedBothSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this card's
    // binding type.
    return (BagsExtrasTripFlexCardIncludedBothSegmentBinding)bind(component, view, R.layout.bags_extras_trip_flex_card_included_both_segment);
  }
}
