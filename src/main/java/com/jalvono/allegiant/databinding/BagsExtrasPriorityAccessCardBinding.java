/*
 * Declares the view fields and bindable variables for the priority-access card layout, leaving
 * every setter abstract for a concrete binding to implement. The constructor receives views
 * already located by the data binding runtime and keeps them in public final fields. The protected
 * m-fields hold whatever the concrete setters store, and each getter returns its field unchanged.
 * The static inflate and bind methods create or attach a binding for
 * R.layout.bags_extras_priority_access_card, using the default DataBindingComponent unless a
 * component is passed in.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Abstract because the setters, and the rebinding they trigger, belong to a subclass; callers use
 * this type to reach views and variables.
 */
public abstract class BagsExtrasPriorityAccessCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned, so a binding always
   * refers to the views of the layout it was created from.
   */
  @NonNull
  public final LinearLayout allegiantExtraIncluded;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardHeading;

  @NonNull
  public final LinearLayout cardIcon;

  @NonNull
  public final com.google.android.material.button.MaterialButton checkoutButton;

  @NonNull
  public final TextView easyWay;

  @NonNull
  public final ImageView easyWayCheckmark;

  @NonNull
  public final TextView firstToBoard;

  @NonNull
  public final ImageView firstToBoardCheckmark;

  @NonNull
  public final TextView forOnlyText;

  @NonNull
  public final ImageView includedCheckmark;

  @NonNull
  public final ImageView includedCheckmarkAllegiantExtra;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline leftGutter;

  @NonNull
  public final TextView newPriceCents;

  @NonNull
  public final TextView newPriceDollars;

  @NonNull
  public final TextView newPriceIncluded;

  @NonNull
  public final TextView newPriceSymbol;

  @NonNull
  public final TextView noLines;

  @NonNull
  public final ImageView noLinesCheckmark;

  @NonNull
  public final TextView perBagText;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline rightGutter;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvActionRemovePriorityAccess;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPAprice;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPApriceCent;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvViewDivider;

  /**
   * The bindable variables are protected so a subclass setter can write them. The Boolean fields
   * are boxed, so null is a possible stored value.
   */
  @Bindable
  protected String mAddToCart;

  @Bindable
  protected Boolean mAllegiantExtraIncluded;

  @Bindable
  protected String mCardDescription;

  @Bindable
  protected String mEdit;

  @Bindable
  protected ExtraViewData mExtra;

  @Bindable
  protected String mForOnlyText;

  @Bindable
  protected String mFormattedCentPortion;

  @Bindable
  protected String mFormattedDollarPortion;

  @Bindable
  protected String mPerPerson;

  @Bindable
  protected Boolean mPostPurchasePriceLayout;

  @Bindable
  protected String mPriorityAccessTitle;

  @Bindable
  protected String mRemove;

  @Bindable
  protected String mTotalPrice;

  @Bindable
  protected BagsAndExtrasViewModel mViewmodel;

  /**
   * The parameters follow the alphabetical order of the fields and are assigned by position.
   * Swapping two arguments of the same type compiles but points a field at the wrong view.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public BagsExtrasPriorityAccessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allegiantExtraIncluded, TextView cardDescription,
      TextView cardHeading, LinearLayout cardIcon,
      com.google.android.material.button.MaterialButton checkoutButton, TextView easyWay,
      ImageView easyWayCheckmark, TextView firstToBoard, ImageView firstToBoardCheckmark,
      TextView forOnlyText, ImageView includedCheckmark, ImageView includedCheckmarkAllegiantExtra,
      androidx.constraintlayout.widget.Guideline leftGutter, TextView newPriceCents,
      TextView newPriceDollars, TextView newPriceIncluded, TextView newPriceSymbol,
      TextView noLines, ImageView noLinesCheckmark, TextView perBagText,
      androidx.constraintlayout.widget.Guideline rightGutter,
      com.google.android.material.textview.MaterialTextView tvActionRemovePriorityAccess,
      com.google.android.material.textview.MaterialTextView tvPAprice,
      com.google.android.material.textview.MaterialTextView tvPApriceCent,
      com.google.android.material.textview.MaterialTextView tvViewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.includedCheckmark = includedCheckmark;
    this.includedCheckmarkAllegiantExtra = includedCheckmarkAllegiantExtra;
    this.leftGutter = leftGutter;
    this.newPriceCents = newPriceCents;
    this.newPriceDollars = newPriceDollars;
    this.newPriceIncluded = newPriceIncluded;
    this.newPriceSymbol = newPriceSymbol;
    this.noLines = noLines;
    this.noLinesCheckmark = noLinesCheckmark;
    this.perBagText = perBagText;
    this.rightGutter = rightGutter;
    this.tvActionRemovePriorityAccess = tvActionRemovePriorityAccess;
    this.tvPAprice = tvPAprice;
    this.tvPApriceCent = tvPApriceCent;
    this.tvViewDivider = tvViewDivider;
  }

  /**
   * Each abstract setter pairs with a getter that only returns the stored field. A getter reflects
   * what the concrete setter last wrote and computes nothing itself.
   */
  public abstract void setAddToCart(@Nullable String AddToCart);

  @Nullable
  public String getAddToCart() {
    return mAddToCart;
  }

  public abstract void setAllegiantExtraIncluded(@Nullable Boolean AllegiantExtraIncluded);

  @Nullable
  public Boolean getAllegiantExtraIncluded() {
    return mAllegiantExtraIncluded;
  }

  public abstract void setCardDescription(@Nullable String CardDescription);

  @Nullable
  public String getCardDescription() {
    return mCardDescription;
  }

  public abstract void setEdit(@Nullable String Edit);

  @Nullable
  public String getEdit() {
    return mEdit;
  }

  public abstract void setExtra(@Nullable ExtraViewData Extra);

  @Nullable
  public ExtraViewData getExtra() {
    return mExtra;
  }

  public abstract void setForOnlyText(@Nullable String ForOnlyText);

  @Nullable
  public String getForOnlyText() {
    return mForOnlyText;
  }

  public abstract void setFormattedCentPortion(@Nullable String FormattedCentPortion);

  @Nullable
  public String getFormattedCentPortion() {
    return mFormattedCentPortion;
  }

  public abstract void setFormattedDollarPortion(@Nullable String FormattedDollarPortion);

  @Nullable
  public String getFormattedDollarPortion() {
    return mFormattedDollarPortion;
  }

  public abstract void setPerPerson(@Nullable String PerPerson);

  @Nullable
  public String getPerPerson() {
    return mPerPerson;
  }

  public abstract void setPostPurchasePriceLayout(@Nullable Boolean PostPurchasePriceLayout);

  @Nullable
  public Boolean getPostPurchasePriceLayout() {
    return mPostPurchasePriceLayout;
  }

  public abstract void setPriorityAccessTitle(@Nullable String PriorityAccessTitle);

  @Nullable
  public String getPriorityAccessTitle() {
    return mPriorityAccessTitle;
  }

  public abstract void setRemove(@Nullable String Remove);

  @Nullable
  public String getRemove() {
    return mRemove;
  }

  public abstract void setTotalPrice(@Nullable String TotalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setViewmodel(@Nullable BagsAndExtrasViewModel Viewmodel);

  @Nullable
  public BagsAndExtrasViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Convenience form that fills in the default DataBindingComponent before delegating.
   */
  @NonNull
  public static BagsExtrasPriorityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, matching the four-argument overload below with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static BagsExtrasPriorityAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this card's layout through inflateInternal. root and attachToRoot behave as in
   * LayoutInflater: with attachToRoot true the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static BagsExtrasPriorityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagsExtrasPriorityAccessCardBinding>inflateInternal(inflater, R.layout.bags_extras_priority_access_card, root, attachToRoot, component);
  }

  /**
   * Passing a null root means no parent supplies layout parameters to the inflated card.
   */
  @NonNull
  @Deprecated
  public static BagsExtrasPriorityAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagsExtrasPriorityAccessCardBinding>inflateInternal(inflater, R.layout.bags_extras_priority_access_card, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default DataBindingComponent.
   */
  public static BagsExtrasPriorityAccessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagsExtrasPriorityAccessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bags_extras_priority_access_card.
    return (BagsExtrasPriorityAccessCardBinding)bind(component, view, R.layout.bags_extras_priority_access_card);
  }
}
