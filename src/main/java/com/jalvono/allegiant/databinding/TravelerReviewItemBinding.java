/*
 * Gives typed access to the views of the traveler_review_item layout. The layout pairs a
 * traveler's name and total cost with three sections, bags, seats and extras, and each section has
 * a header, an icon, a divider, a guideline and cost texts. Bags and seats carry separate BoundOne
 * and BoundTwo texts, and the extras section holds an EpoxyRecyclerView for its items. Five bound
 * values are supplied through abstract setters that a concrete subclass implements: two strings,
 * an OrderViewModel, a screen number and a TravelerInfoViewState. The getters return what was last
 * stored, and instances come from inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

public abstract class TravelerReviewItemBinding extends ViewDataBinding {
  /**
   * These fields are final and filled once by the constructor with views inside this binding's
   * root.
   */
  @NonNull
  public final TextView bagsBoundOne;

  @NonNull
  public final TextView bagsBoundOneCarryon;

  @NonNull
  public final TextView bagsBoundOneCarryonCost;

  @NonNull
  public final TextView bagsBoundOneChecked;

  @NonNull
  public final TextView bagsBoundOneCheckedCost;

  @NonNull
  public final TextView bagsBoundTwo;

  @NonNull
  public final TextView bagsBoundTwoCarryon;

  @NonNull
  public final TextView bagsBoundTwoCarryonCost;

  @NonNull
  public final TextView bagsBoundTwoChecked;

  @NonNull
  public final TextView bagsBoundTwoCheckedCost;

  /**
   * Typed as a plain View, so only generic View calls such as setVisibility or setBackground apply
   * to it.
   */
  @NonNull
  public final View bagsDivider;

  @NonNull
  public final Guideline bagsGuideline;

  @NonNull
  public final TextView bagsHeader;

  @NonNull
  public final ImageView bagsIcon;

  @NonNull
  public final ConstraintLayout bagsLayout;

  @NonNull
  public final TextView bagsTotalCost;

  @NonNull
  public final TextView editBagsIcon;

  @NonNull
  public final TextView editSeatsButton;

  @NonNull
  public final View extrasDivider;

  @NonNull
  public final TextView extrasEdit;

  @NonNull
  public final Guideline extrasGuideline;

  @NonNull
  public final TextView extrasHeader;

  @NonNull
  public final ImageView extrasIcon;

  @NonNull
  public final ConstraintLayout extrasLayout;

  /**
   * Typed as EpoxyRecyclerView, so callers can fill it through Epoxy's model-building calls
   * instead of handing it a plain adapter.
   */
  @NonNull
  public final EpoxyRecyclerView extrasRecycler;

  @NonNull
  public final TextView extrasTotalCost;

  @NonNull
  public final TextView seatsBoundOne;

  @NonNull
  public final TextView seatsBoundOneCost;

  @NonNull
  public final TextView seatsBoundOneLocationText;

  @NonNull
  public final TextView seatsBoundTwo;

  @NonNull
  public final TextView seatsBoundTwoCost;

  @NonNull
  public final TextView seatsBoundTwoLocation;

  @NonNull
  public final View seatsDivider;

  @NonNull
  public final Guideline seatsGuideline;

  @NonNull
  public final TextView seatsHeader;

  @NonNull
  public final ImageView seatsIcon;

  @NonNull
  public final ConstraintLayout seatsLayout;

  @NonNull
  public final TextView seatsTotalCostText;

  /**
   * travelerInfoLayout is the only LinearLayout here; the other containers are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout travelerInfoLayout;

  @NonNull
  public final ConstraintLayout travelerNameLayout;

  @NonNull
  public final TextView travelerNameText;

  @NonNull
  public final TextView travelerTotalCostText;

  /**
   * Each bound value starts null and changes only through its setter; the getter returns the field
   * as it is.
   */
  @Bindable
  protected String mAddBags;

  @Bindable
  protected String mAddExtras;

  @Bindable
  protected OrderViewModel mOrderViewModel;

  /**
   * The screen number is a boxed Integer, so it is null until set, and any code that unboxes it
   * must allow for that.
   */
  @Bindable
  protected Integer mScreenNumber;

  @Bindable
  protected TravelerInfoViewState mTraveler;

  /**
   * Each parameter is stored in the field of the same name. Callers must keep this argument order
   * exactly, since many parameters share the type TextView and a swapped pair would still compile.
   */
  public TravelerReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bagsBoundOne, TextView bagsBoundOneCarryon, TextView bagsBoundOneCarryonCost,
      TextView bagsBoundOneChecked, TextView bagsBoundOneCheckedCost, TextView bagsBoundTwo,
      TextView bagsBoundTwoCarryon, TextView bagsBoundTwoCarryonCost, TextView bagsBoundTwoChecked,
      TextView bagsBoundTwoCheckedCost, View bagsDivider, Guideline bagsGuideline,
      TextView bagsHeader, ImageView bagsIcon, ConstraintLayout bagsLayout,
      TextView bagsTotalCost, TextView editBagsIcon, TextView editSeatsButton, View extrasDivider,
      TextView extrasEdit, Guideline extrasGuideline, TextView extrasHeader, ImageView extrasIcon,
      ConstraintLayout extrasLayout, EpoxyRecyclerView extrasRecycler, TextView extrasTotalCost,
      TextView seatsBoundOne, TextView seatsBoundOneCost, TextView seatsBoundOneLocationText,
      TextView seatsBoundTwo, TextView seatsBoundTwoCost, TextView seatsBoundTwoLocation,
      View seatsDivider, Guideline seatsGuideline, TextView seatsHeader, ImageView seatsIcon,
      ConstraintLayout seatsLayout, TextView seatsTotalCostText, LinearLayout travelerInfoLayout,
      ConstraintLayout travelerNameLayout, TextView travelerNameText,
      TextView travelerTotalCostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagsBoundOne = bagsBoundOne;
    this.bagsBoundOneCarryon = bagsBoundOneCarryon;
    this.bagsBoundOneCarryonCost = bagsBoundOneCarryonCost;
    this.bagsBoundOneChecked = bagsBoundOneChecked;
    this.bagsBoundOneCheckedCost = bagsBoundOneCheckedCost;
    this.bagsBoundTwo = bagsBoundTwo;
    this.bagsBoundTwoCarryon = bagsBoundTwoCarryon;
    this.bagsBoundTwoCarryonCost = bagsBoundTwoCarryonCost;
    this.bagsBoundTwoChecked = bagsBoundTwoChecked;
    this.bagsBoundTwoCheckedCost = bagsBoundTwoCheckedCost;
    this.bagsDivider = bagsDivider;
    this.bagsGuideline = bagsGuideline;
    this.bagsHeader = bagsHeader;
    this.bagsIcon = bagsIcon;
    this.bagsLayout = bagsLayout;
    this.bagsTotalCost = bagsTotalCost;
    this.editBagsIcon = editBagsIcon;
    this.editSeatsButton = editSeatsButton;
    this.extrasDivider = extrasDivider;
    this.extrasEdit = extrasEdit;
    this.extrasGuideline = extrasGuideline;
    this.extrasHeader = extrasHeader;
    this.extrasIcon = extrasIcon;
    this.extrasLayout = extrasLayout;
    this.extrasRecycler = extrasRecycler;
    this.extrasTotalCost = extrasTotalCost;
    this.seatsBoundOne = seatsBoundOne;
    this.seatsBoundOneCost = seatsBoundOneCost;
    this.seatsBoundOneLocationText = seatsBoundOneLocationText;
    this.seatsBoundTwo = seatsBoundTwo;
    this.seatsBoundTwoCost = seatsBoundTwoCost;
    this.seatsBoundTwoLocation = seatsBoundTwoLocation;
    this.seatsDivider = seatsDivider;
    this.seatsGuideline = seatsGuideline;
    this.seatsHeader = seatsHeader;
    this.seatsIcon = seatsIcon;
    this.seatsLayout = seatsLayout;
    this.seatsTotalCostText = seatsTotalCostText;
    this.travelerInfoLayout = travelerInfoLayout;
    this.travelerNameLayout = travelerNameLayout;
    this.travelerNameText = travelerNameText;
    this.travelerTotalCostText = travelerTotalCostText;
  }

  public abstract void setAddBags(@Nullable String addBags);

  @Nullable
  public String getAddBags() {
    return mAddBags;
  }

  public abstract void setAddExtras(@Nullable String addExtras);

  @Nullable
  public String getAddExtras() {
    return mAddExtras;
  }

  public abstract void setOrderViewModel(@Nullable OrderViewModel orderViewModel);

  @Nullable
  public OrderViewModel getOrderViewModel() {
    return mOrderViewModel;
  }

  public abstract void setScreenNumber(@Nullable Integer screenNumber);

  @Nullable
  public Integer getScreenNumber() {
    return mScreenNumber;
  }

  /**
   * The concrete binding stores the state and schedules a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setTraveler(@Nullable TravelerInfoViewState Traveler);

  @Nullable
  public TravelerInfoViewState getTraveler() {
    return mTraveler;
  }

  @NonNull
  public static TravelerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates traveler_review_item under root, which may be null; with attachToRoot false the
    // parent only supplies layout parameters.
    return ViewDataBinding.<TravelerReviewItemBinding>inflateInternal(inflater, R.layout.traveler_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static TravelerReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<TravelerReviewItemBinding>inflateInternal(inflater, R.layout.traveler_review_item, null, false, component);
  }

  public static TravelerReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelerReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the view must come from traveler_review_item for the cast to
    // hold.
    return (TravelerReviewItemBinding)bind(component, view, R.layout.traveler_review_item);
  }
}
