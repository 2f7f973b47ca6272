/*
 * Holds references to the views of the trip-flex extras card layout, plus the text and flag values
 * its binding expressions read. A caller gets an instance from the static inflate methods, which
 * build the tree from R.layout.bags_extras_trip_flex_card, or from bind on a root already inflated
 * from that layout. The caller then supplies values through the abstract setters, which the
 * concrete subclass implements, and can read them back through the getters. The view fields are
 * set only in the constructor.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Abstract: instances come only from inflate or bind, which return the concrete subclass that
 * ViewDataBinding resolves for this layout id.
 */
public abstract class BagsExtrasTripFlexCardBinding extends ViewDataBinding {

  /**
   * Some views are typed as plain TextView and others as MaterialTextView. Code that needs
   * Material-only features can use only the fields declared with that type.
   */
  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardHeading;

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
  public final TextView forOnlyText;

  /**
   * This layout is the one view in this class that groups the edit and remove actions. The
   * tvActionEditTripflex and tvActionRemoveTripflex text views are exposed separately.
   */
  @NonNull
  public final LinearLayout layoutTripflexEditRemove;

  /**
   * The two guidelines are invisible ConstraintLayout anchors and carry no data.
   */
  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final TextView newPriceCents;

  @NonNull
  public final TextView newPriceDollars;

  @NonNull
  public final TextView newPriceSymbol;

  @NonNull
  public final MaterialTextView noLines;

  @NonNull
  public final AppCompatImageView noLinesCheckmark;

  @NonNull
  public final TextView perBagText;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final AppCompatImageView tripFlexExtra;

  @NonNull
  public final MaterialTextView tripFlexExtraWay;

  @NonNull
  public final MaterialTextView tvActionEditTripflex;

  @NonNull
  public final MaterialTextView tvActionRemoveTripflex;

  @NonNull
  public final MaterialTextView tvPAprice;

  @NonNull
  public final MaterialTextView tvPApriceCent;

  @NonNull
  public final MaterialTextView tvTripFlexInfo;

  @NonNull
  public final MaterialTextView tvViewDividerTripflex;

  @Bindable
  protected String mAddToCart;

  /**
   * Like the fields below whose names end in MD, this is a plain String; this class does no
   * parsing or formatting of it.
   */
  @Bindable
  protected String mApplicableBookingsTextMD;

  @Bindable
  protected String mChangeFeesLabelMD;

  @Bindable
  protected String mChangesFlightOnlyTextMD;

  @Bindable
  protected String mChangesPackageTextMD;

  @Bindable
  protected String mEdit;

  @Bindable
  protected ExtraViewData mExtra;

  @Bindable
  protected String mForOnlyText;

  @Bindable
  protected String mFormattedCentPortion;

  @Bindable
  protected String mPerPerson;

  /**
   * The Boolean flags here and below are boxed, so a flag can be null (never set) as well as true
   * or false, and readers of the getters must handle all three cases.
   */
  @Bindable
  protected Boolean mPostPurchasePriceLayout;

  @Bindable
  protected String mRemove;

  @Bindable
  protected Boolean mReturnSegment;

  /**
   * Stored like the other flags; whatever effect it has on visibility comes from the layout's
   * expressions, since this class never reads it.
   */
  @Bindable
  protected Boolean mShowEditTripFlex;

  @Bindable
  protected String mTotalPrice;

  @Bindable
  protected String mTripFlexDescription;

  @Bindable
  protected String mTripFlexReturnSegmentMD;

  @Bindable
  protected String mTripflexTitle;

  /**
   * Holds the view model reference passed to setViewmodel, or null before that call.
   */
  @Bindable
  protected BagsAndExtrasViewModel mViewmodel;

  /**
   * The view arguments follow a fixed order matching the field assignments below. Several share a
   * type, so a swapped pair would compile but bind the wrong view.
   */
  public BagsExtrasTripFlexCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardDescription, TextView cardHeading, LinearLayout cardIcon,
      MaterialButton checkoutButton, MaterialTextView easyWay, AppCompatImageView easyWayCheckmark,
      MaterialTextView firstToBoard, AppCompatImageView firstToBoardCheckmark, TextView forOnlyText,
      LinearLayout layoutTripflexEditRemove, Guideline leftGutter, TextView newPriceCents,
      TextView newPriceDollars, TextView newPriceSymbol, MaterialTextView noLines,
      AppCompatImageView noLinesCheckmark, TextView perBagText, Guideline rightGutter,
      AppCompatImageView tripFlexExtra, MaterialTextView tripFlexExtraWay,
      MaterialTextView tvActionEditTripflex, MaterialTextView tvActionRemoveTripflex,
      MaterialTextView tvPAprice, MaterialTextView tvPApriceCent, MaterialTextView tvTripFlexInfo,
      MaterialTextView tvViewDividerTripflex) {
    // super must run first; it records the root view and the local field count ViewDataBinding
    // needs before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardHeading = cardHeading;
    this.cardIcon = cardIcon;
    this.checkoutButton = checkoutButton;
    this.easyWay = easyWay;
    this.easyWayCheckmark = easyWayCheckmark;
    this.firstToBoard = firstToBoard;
    this.firstToBoardCheckmark = firstToBoardCheckmark;
    this.forOnlyText = forOnlyText;
    this.layoutTripflexEditRemove = layoutTripflexEditRemove;
    this.leftGutter = leftGutter;
    this.newPriceCents = newPriceCents;
    this.newPriceDollars = newPriceDollars;
    this.newPriceSymbol = newPriceSymbol;
    this.noLines = noLines;
    this.noLinesCheckmark = noLinesCheckmark;
    this.perBagText = perBagText;
    this.rightGutter = rightGutter;
    this.tripFlexExtra = tripFlexExtra;
    this.tripFlexExtraWay = tripFlexExtraWay;
    this.tvActionEditTripflex = tvActionEditTripflex;
    this.tvActionRemoveTripflex = tvActionRemoveTripflex;
    this.tvPAprice = tvPAprice;
    this.tvPApriceCent = tvPApriceCent;
    this.tvTripFlexInfo = tvTripFlexInfo;
    this.tvViewDividerTripflex = tvViewDividerTripflex;
  }

  /**
   * Every property follows this pattern: an abstract setter implemented by the concrete subclass
   * and a getter returning the protected field.
   */
  public abstract void setAddToCart(@Nullable String addToCart);

  @Nullable
  public String getAddToCart() {
    return mAddToCart;
  }

  public abstract void setApplicableBookingsTextMD(@Nullable String applicableBookingsTextMD);

  @Nullable
  public String getApplicableBookingsTextMD() {
    return mApplicableBookingsTextMD;
  }

  public abstract void setChangeFeesLabelMD(@Nullable String changeFeesLabelMD);

  @Nullable
  public String getChangeFeesLabelMD() {
    return mChangeFeesLabelMD;
  }

  public abstract void setChangesFlightOnlyTextMD(@Nullable String changesFlightOnlyTextMD);

  @Nullable
  public String getChangesFlightOnlyTextMD() {
    return mChangesFlightOnlyTextMD;
  }

  public abstract void setChangesPackageTextMD(@Nullable String changesPackageTextMD);

  @Nullable
  public String getChangesPackageTextMD() {
    return mChangesPackageTextMD;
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

  public abstract void setRemove(@Nullable String remove);

  @Nullable
  public String getRemove() {
    return mRemove;
  }

  public abstract void setReturnSegment(@Nullable Boolean returnSegment);

  @Nullable
  public Boolean getReturnSegment() {
    return mReturnSegment;
  }

  public abstract void setShowEditTripFlex(@Nullable Boolean showEditTripFlex);

  @Nullable
  public Boolean getShowEditTripFlex() {
    return mShowEditTripFlex;
  }

  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setTripFlexDescription(@Nullable String tripFlexDescription);

  @Nullable
  public String getTripFlexDescription() {
    return mTripFlexDescription;
  }

  public abstract void setTripFlexReturnSegmentMD(@Nullable String tripFlexReturnSegmentMD);

  @Nullable
  public String getTripFlexReturnSegmentMD() {
    return mTripFlexReturnSegmentMD;
  }

  public abstract void setTripflexTitle(@Nullable String tripflexTitle);

  @Nullable
  public String getTripflexTitle() {
    return mTripflexTitle;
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

  @NonNull
  public static BagsExtrasTripFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the deprecated overload, so every inflate path ends in
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BagsExtrasTripFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id is what ties this class to its
    // XML.
    return ViewDataBinding.<BagsExtrasTripFlexCardBinding>inflateInternal(inflater, R.layout.bags_extras_trip_flex_card, root, attachToRoot, component);
  }

  @NonNull
  public static BagsExtrasTripFlexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BagsExtrasTripFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagsExtrasTripFlexCardBinding>inflateInternal(inflater, R.layout.bags_extras_trip_flex_card, null, false, component);
  }

  public static BagsExtrasTripFlexCardBinding bind(@NonNull View view) {
    // Works on an existing view and creates no new views; it passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static BagsExtrasTripFlexCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id on the view is this type; any other
    // type throws ClassCastException.
    return (BagsExtrasTripFlexCardBinding)ViewDataBinding.bind(component, view, R.layout.bags_extras_trip_flex_card);
  }
}
