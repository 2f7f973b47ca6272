/*
 * Holds references to the views of the priority-access card layout for both segments, plus the
 * values that layout's binding expressions read. An instance comes from one of the static inflate
 * methods, which build the view tree from
 * R.layout.bags_extras_priority_acess_card_included_both_segment, or from bind, which attaches to
 * a root already inflated from that layout. The caller pushes data in through the abstract setters
 * and can read it back through the getters, which return the protected @Bindable fields. The view
 * fields are fixed at construction and never reassigned, so they stay valid for the life of the
 * binding.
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
 * Declared abstract, so it cannot be created directly: inflate and bind return the concrete
 * subclass that ViewDataBinding resolves for this layout id, and that subclass supplies every
 * abstract setter below.
 */
public abstract class BagsExtrasPriorityAcessCardIncludedBothSegmentBinding extends ViewDataBinding {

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

  @NonNull
  public final MaterialTextView forOnlyTextPostPurchase;

  /**
   * Guidelines are invisible ConstraintLayout anchors; they are exposed like the other views but
   * carry no text or data.
   */
  @NonNull
  public final Guideline horizontalGutter;

  @NonNull
  public final AppCompatImageView imgBonusDep;

  @NonNull
  public final AppCompatImageView imgBonusDepRet;

  @NonNull
  public final AppCompatImageView imgTotalDep;

  @NonNull
  public final AppCompatImageView imgTotalDepRet;

  @NonNull
  public final ImageView includedCheckmarkAllegiantExtra;

  @NonNull
  public final LinearLayout includedLayout;

  @NonNull
  public final Guideline leftGutter;

  /**
   * The price views come as two separate sets, the plain ones and those ending in Purchase; they
   * are distinct views, so text set on one set is not copied to the other.
   */
  @NonNull
  public final MaterialTextView newPriceCents;

  @NonNull
  public final MaterialTextView newPriceCentsPurchase;

  @NonNull
  public final MaterialTextView newPriceDollars;

  @NonNull
  public final MaterialTextView newPriceDollarsPurchase;

  @NonNull
  public final MaterialTextView newPriceSymbol;

  @NonNull
  public final MaterialTextView newPriceSymbolPurchase;

  @NonNull
  public final MaterialTextView noLines;

  @NonNull
  public final AppCompatImageView noLinesCheckmark;

  @NonNull
  public final MaterialTextView perBagText;

  @NonNull
  public final MaterialTextView perBagTextPurchase;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final MaterialTextView tvActionEditPriorityAccess;

  @NonNull
  public final MaterialTextView tvActionRemovePriorityAccess;

  @NonNull
  public final MaterialTextView tvViewDivider;

  @Bindable
  protected String mAddToCart;

  /**
   * Boolean is boxed here and in the other flag fields, so a flag can be null (never set) as well
   * as true or false; code reading the getter must handle all three cases.
   */
  @Bindable
  protected Boolean mAllegiantExtraIncluded;

  @Bindable
  protected Boolean mBonusBundleDep;

  @Bindable
  protected Boolean mBonusBundleRet;

  @Bindable
  protected Boolean mBothSegInc;

  @Bindable
  protected String mCardDescription;

  @Bindable
  protected Boolean mDepartureBundle;

  @Bindable
  protected String mDepartureMD;

  @Bindable
  protected String mEdit;

  /**
   * Unlike the String and Boolean fields, this holds a reference to an ExtraViewData object, and
   * the getter returns that same reference.
   */
  @Bindable
  protected ExtraViewData mExtra;

  @Bindable
  protected String mForOnlyText;

  @Bindable
  protected String mFormattedCentPortion;

  @Bindable
  protected String mFormattedDollarPortionSeg;

  @Bindable
  protected String mIncludedLowercaseMD;

  @Bindable
  protected Boolean mIsRoundTrip;

  @Bindable
  protected String mPerPerson;

  @Bindable
  protected Boolean mPostPurchasePriceLayout;

  @Bindable
  protected String mPriorityAccessTitle;

  @Bindable
  protected String mRemove;

  @Bindable
  protected Boolean mReturnBundle;

  @Bindable
  protected String mReturnMD;

  @Bindable
  protected Boolean mTotalBundleDep;

  @Bindable
  protected Boolean mTotalBundleRet;

  @Bindable
  protected String mTotalPrice;

  /**
   * Set through setViewmodel like any other property; getViewmodel returns null until that call
   * has been made.
   */
  @Bindable
  protected BagsAndExtrasViewModel mViewmodel;

  /**
   * The parameters after _localFieldCount are the views in a fixed order. Many of them share a
   * type, such as the many MaterialTextViews, so swapping two arguments would still compile but
   * would wire a field to the wrong view.
   */
  public BagsExtrasPriorityAcessCardIncludedBothSegmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialTextView addedAmount,
      LinearLayout allegiantExtraIncluded, MaterialTextView cardDescription,
      MaterialTextView cardHeading, LinearLayout cardIcon, MaterialButton checkoutButton,
      MaterialTextView easyWay, AppCompatImageView easyWayCheckmark, MaterialTextView firstToBoard,
      AppCompatImageView firstToBoardCheckmark, MaterialTextView forOnlyText,
      MaterialTextView forOnlyTextPostPurchase, Guideline horizontalGutter,
      AppCompatImageView imgBonusDep, AppCompatImageView imgBonusDepRet,
      AppCompatImageView imgTotalDep, AppCompatImageView imgTotalDepRet,
      ImageView includedCheckmarkAllegiantExtra, LinearLayout includedLayout, Guideline leftGutter,
      MaterialTextView newPriceCents, MaterialTextView newPriceCentsPurchase,
      MaterialTextView newPriceDollars, MaterialTextView newPriceDollarsPurchase,
      MaterialTextView newPriceSymbol, MaterialTextView newPriceSymbolPurchase,
      MaterialTextView noLines, AppCompatImageView noLinesCheckmark, MaterialTextView perBagText,
      MaterialTextView perBagTextPurchase, Guideline rightGutter,
      MaterialTextView tvActionEditPriorityAccess, MaterialTextView tvActionRemovePriorityAccess,
      MaterialTextView tvViewDivider) {
    // super must come first, as Java requires; it stores the root view and the local field count
    // that ViewDataBinding uses to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the same-named final field; the fields
    // cannot change after this point.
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
    this.forOnlyTextPostPurchase = forOnlyTextPostPurchase;
    this.horizontalGutter = horizontalGutter;
    this.imgBonusDep = imgBonusDep;
    this.imgBonusDepRet = imgBonusDepRet;
    this.imgTotalDep = imgTotalDep;
    this.imgTotalDepRet = imgTotalDepRet;
    this.includedCheckmarkAllegiantExtra = includedCheckmarkAllegiantExtra;
    this.includedLayout = includedLayout;
    this.leftGutter = leftGutter;
    this.newPriceCents = newPriceCents;
    this.newPriceCentsPurchase = newPriceCentsPurchase;
    this.newPriceDollars = newPriceDollars;
    this.newPriceDollarsPurchase = newPriceDollarsPurchase;
    this.newPriceSymbol = newPriceSymbol;
    this.newPriceSymbolPurchase = newPriceSymbolPurchase;
    this.noLines = noLines;
    this.noLinesCheckmark = noLinesCheckmark;
    this.perBagText = perBagText;
    this.perBagTextPurchase = perBagTextPurchase;
    this.rightGutter = rightGutter;
    this.tvActionEditPriorityAccess = tvActionEditPriorityAccess;
    this.tvActionRemovePriorityAccess = tvActionRemovePriorityAccess;
    this.tvViewDivider = tvViewDivider;
  }

  /**
   * Every bindable property follows this pattern: an abstract setter implemented by the concrete
   * subclass, then a concrete getter returning the protected field.
   */
  public abstract void setAddToCart(@Nullable String addToCart);

  @Nullable
  public String getAddToCart() {
    // Returns whatever value is stored in the field, or null if no setter has stored one.
    return mAddToCart;
  }

  public abstract void setAllegiantExtraIncluded(@Nullable Boolean allegiantExtraIncluded);

  @Nullable
  public Boolean getAllegiantExtraIncluded() {
    return mAllegiantExtraIncluded;
  }

  public abstract void setBonusBundleDep(@Nullable Boolean bonusBundleDep);

  @Nullable
  public Boolean getBonusBundleDep() {
    return mBonusBundleDep;
  }

  public abstract void setBonusBundleRet(@Nullable Boolean bonusBundleRet);

  @Nullable
  public Boolean getBonusBundleRet() {
    return mBonusBundleRet;
  }

  /**
   * Along with the segment and bundle flags that follow, this is a separate nullable Boolean with
   * no relationship to the others enforced in this class. A caller that needs them to agree must
   * set them together.
   */
  public abstract void setBothSegInc(@Nullable Boolean bothSegInc);

  @Nullable
  public Boolean getBothSegInc() {
    return mBothSegInc;
  }

  public abstract void setCardDescription(@Nullable String cardDescription);

  @Nullable
  public String getCardDescription() {
    return mCardDescription;
  }

  public abstract void setDepartureBundle(@Nullable Boolean departureBundle);

  @Nullable
  public Boolean getDepartureBundle() {
    return mDepartureBundle;
  }

  public abstract void setDepartureMD(@Nullable String departureMD);

  @Nullable
  public String getDepartureMD() {
    return mDepartureMD;
  }

  public abstract void setEdit(@Nullable String edit);

  @Nullable
  public String getEdit() {
    return mEdit;
  }

  public abstract void setExtra(@Nullable ExtraViewData extra);

  @Nullable
  public ExtraViewData getExtra() {
    return mExtra;
  }

  public abstract void setForOnlyText(@Nullable String forOnlyText);

  @Nullable
  public String getForOnlyText() {
    return mForOnlyText;
  }

  public abstract void setFormattedCentPortion(@Nullable String formattedCentPortion);

  @Nullable
  public String getFormattedCentPortion() {
    return mFormattedCentPortion;
  }

  public abstract void setFormattedDollarPortionSeg(@Nullable String formattedDollarPortionSeg);

  @Nullable
  public String getFormattedDollarPortionSeg() {
    return mFormattedDollarPortionSeg;
  }

  public abstract void setIncludedLowercaseMD(@Nullable String includedLowercaseMD);

  @Nullable
  public String getIncludedLowercaseMD() {
    return mIncludedLowercaseMD;
  }

  public abstract void setIsRoundTrip(@Nullable Boolean isRoundTrip);

  @Nullable
  public Boolean getIsRoundTrip() {
    return mIsRoundTrip;
  }

  public abstract void setPerPerson(@Nullable String perPerson);

  @Nullable
  public String getPerPerson() {
    return mPerPerson;
  }

  public abstract void setPostPurchasePriceLayout(@Nullable Boolean postPurchasePriceLayout);

  @Nullable
  public Boolean getPostPurchasePriceLayout() {
    return mPostPurchasePriceLayout;
  }

  public abstract void setPriorityAccessTitle(@Nullable String priorityAccessTitle);

  @Nullable
  public String getPriorityAccessTitle() {
    return mPriorityAccessTitle;
  }

  public abstract void setRemove(@Nullable String remove);

  @Nullable
  public String getRemove() {
    return mRemove;
  }

  public abstract void setReturnBundle(@Nullable Boolean returnBundle);

  @Nullable
  public Boolean getReturnBundle() {
    return mReturnBundle;
  }

  public abstract void setReturnMD(@Nullable String returnMD);

  @Nullable
  public String getReturnMD() {
    return mReturnMD;
  }

  public abstract void setTotalBundleDep(@Nullable Boolean totalBundleDep);

  @Nullable
  public Boolean getTotalBundleDep() {
    return mTotalBundleDep;
  }

  public abstract void setTotalBundleRet(@Nullable Boolean totalBundleRet);

  @Nullable
  public Boolean getTotalBundleRet() {
    return mTotalBundleRet;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * The view model is stored like the plain values; this class neither observes it nor checks it
   * for null.
   */
  public abstract void setViewmodel(@Nullable BagsAndExtrasViewModel viewmodel);

  @Nullable
  public BagsAndExtrasViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * This overload passes a null component to the deprecated four-argument form, so both end in the
   * same inflateInternal call.
   */
  @NonNull
  public static BagsExtrasPriorityAcessCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BagsExtrasPriorityAcessCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here is the only link between this class and its XML. The type argument
    // fixes the return type without any runtime check.
    return ViewDataBinding.<BagsExtrasPriorityAcessCardIncludedBothSegmentBinding>inflateInternal(inflater, R.layout.bags_extras_priority_acess_card_included_both_segment, root, attachToRoot, component);
  }

  @NonNull
  public static BagsExtrasPriorityAcessCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null component. That reaches inflateInternal with a null parent and
    // attachToRoot false, so the returned root is not attached anywhere until the caller adds it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BagsExtrasPriorityAcessCardIncludedBothSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false, but the component is
    // passed through.
    return ViewDataBinding.<BagsExtrasPriorityAcessCardIncludedBothSegmentBinding>inflateInternal(inflater, R.layout.bags_extras_priority_acess_card_included_both_segment, null, false, component);
  }

  /**
   * Used when the view already exists; it creates no new views and passes a null component.
   */
  public static BagsExtrasPriorityAcessCardIncludedBothSegmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BagsExtrasPriorityAcessCardIncludedBothSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // assumes the result is this type, so a binding of another type would throw ClassCastException
    // here.
    return (BagsExtrasPriorityAcessCardIncludedBothSegmentBinding)ViewDataBinding.bind(component, view, R.layout.bags_extras_priority_acess_card_included_both_segment);
  }
}
