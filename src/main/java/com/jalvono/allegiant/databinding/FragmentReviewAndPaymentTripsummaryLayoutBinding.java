/*
 * Holds typed references to the views of the review-and-payment trip summary layout, together with
 * two view-model variables that the layout reads. The static inflate and bind methods give the
 * layout resource id to ViewDataBinding, which creates the concrete subclass; that subclass passes
 * every view into the constructor and implements the two abstract setters. Callers inflate or bind
 * first and then set the view models. Until a setter stores a value in the protected fields, the
 * getters return null. Most trip sections (flights, travelers, bundles, hotel, car, costs) share
 * the same set of views: a header layout, an expand button, an expand layout and a divider.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

/**
 * Suppresses "unused" warnings, since many of these view fields may be read only by the layout's
 * own binding logic and never by app code.
 */
@SuppressWarnings("unused")
public abstract class FragmentReviewAndPaymentTripsummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView airlineFeeCost;

  @NonNull
  public final ImageView airlineFeeExpandButton;

  @NonNull
  public final ConstraintLayout airlineFeeLayout;

  @NonNull
  public final TextView airlineFeeText;

  @NonNull
  public final ImageView airportsDottedLine;

  @NonNull
  public final TextView appliedPromoHeading;

  /**
   * The bundle group holds two info rows: bundleInfoLayout/bundleInfoText/bundleLogo here, and the
   * returning* bundle views further down. Code that fills one row must fill the other separately.
   */
  @NonNull
  public final ConstraintLayout bundleInfoLayout;

  @NonNull
  public final TextView bundleInfoText;

  @NonNull
  public final ImageView bundleLogo;

  @NonNull
  public final View bundlesDivider;

  /**
   * Expand button for the bundles section; it is paired with bundlesExpandLayout, and the same
   * button-and-layout pairing repeats for car, cost, flights, hotel and travelers.
   */
  @NonNull
  public final ImageView bundlesExpandButton;

  @NonNull
  public final ConstraintLayout bundlesExpandLayout;

  @NonNull
  public final TextView bundlesHeader;

  @NonNull
  public final ConstraintLayout bundlesHeaderLayout;

  @NonNull
  public final TextView bundlesTotalText;

  @NonNull
  public final TextView carCategoryText;

  @NonNull
  public final LinearLayout carCheckInLayout;

  @NonNull
  public final ImageView carDealerLogo;

  @NonNull
  public final View carDivider;

  @NonNull
  public final ImageView carExpandButton;

  @NonNull
  public final ConstraintLayout carExpandLayout;

  @NonNull
  public final TextView carHeader;

  @NonNull
  public final ConstraintLayout carHeaderLayout;

  @NonNull
  public final ConstraintLayout carInfoLayout;

  @NonNull
  public final TextView carResortFee;

  /**
   * Unlike the other icons this one is an AppCompatImageView. Because that class extends
   * ImageView, code that treats it as an ImageView still works.
   */
  @NonNull
  public final AppCompatImageView carResortFeeIcon;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final LinearLayout checkInLayout;

  /**
   * The chg group follows the section pattern, but its expanding content is chgDetailsLayout
   * rather than an "ExpandLayout". Code that loops over sections by name must special-case it.
   */
  @NonNull
  public final TextView chgCostText;

  @NonNull
  public final ConstraintLayout chgDetailsLayout;

  @NonNull
  public final View chgDivider;

  @NonNull
  public final ImageView chgExpandButton;

  @NonNull
  public final TextView chgHeader;

  @NonNull
  public final ConstraintLayout chgHeaderLayout;

  @NonNull
  public final ConstraintLayout chgLayout;

  @NonNull
  public final TextView chgText;

  @NonNull
  public final TextView chgTotalText;

  @NonNull
  public final ConstraintLayout costDetailsLayout;

  @NonNull
  public final View costDivider;

  /**
   * A second, separate divider View in the cost section. Changing costDivider's visibility does
   * not affect this one.
   */
  @NonNull
  public final View costDividerw;

  @NonNull
  public final ImageView costExpandButton;

  @NonNull
  public final ConstraintLayout costExpandLayout;

  @NonNull
  public final TextView costHeader;

  @NonNull
  public final ConstraintLayout costHeaderLayout;

  @NonNull
  public final TextView costTotalText;

  @NonNull
  public final TextView departingAirportsText;

  @NonNull
  public final TextView departingDateText;

  @NonNull
  public final ImageView departingFlightIcon;

  @NonNull
  public final TextView departureDetails;

  /**
   * The edit* controls are typed as TextView, not Button. Any click behaviour must be attached
   * through the View listener methods, and nothing in this class attaches any.
   */
  @NonNull
  public final TextView editBundlesButton;

  @NonNull
  public final TextView editCarButton;

  @NonNull
  public final TextView editFlightsButton;

  @NonNull
  public final TextView editHotelButton;

  @NonNull
  public final TextView editTravelersButton;

  /**
   * A LinearLayout that wraps the expandable part of the summary. Hiding it hides all of its
   * children together, whatever their own visibility is.
   */
  @NonNull
  public final LinearLayout expandedSummaryLayout;

  @NonNull
  public final ConstraintLayout flightChangeFee;

  @NonNull
  public final ImageView flightExpandButton;

  @NonNull
  public final ConstraintLayout flightRoutesLayout;

  @NonNull
  public final TextView flightTotalText;

  @NonNull
  public final View flightsDetailsDivider;

  @NonNull
  public final View flightsDivider;

  @NonNull
  public final ConstraintLayout flightsExpandLayout;

  @NonNull
  public final TextView flightsHeader;

  @NonNull
  public final ConstraintLayout flightsHeaderLayout;

  @NonNull
  public final ConstraintLayout governmentFeeLayout;

  @NonNull
  public final TextView governmentFeesCost;

  @NonNull
  public final ImageView governmentFeesExpandButton;

  /**
   * An EpoxyRecyclerView shows rows only once Epoxy models are given to it. This binding supplies
   * none, so the list stays empty until other code sets them; the same applies to promosRecycler,
   * taxesRecycler and travelerRecycler.
   */
  @NonNull
  public final EpoxyRecyclerView governmentFeesRecycler;

  @NonNull
  public final TextView governmentFeesText;

  @NonNull
  public final View hotelDivider;

  @NonNull
  public final ImageView hotelExpandButton;

  @NonNull
  public final ConstraintLayout hotelExpandLayout;

  @NonNull
  public final TextView hotelHeader;

  @NonNull
  public final ConstraintLayout hotelHeaderLayout;

  @NonNull
  public final ConstraintLayout hotelInfoLayout;

  @NonNull
  public final TextView hotelName;

  /**
   * A ConstraintLayout Barrier draws nothing. It moves to the edge of whichever referenced view
   * reaches furthest, so the points texts can align to it when their widths change.
   */
  @NonNull
  public final Barrier leftHalfPointsTextBarrier;

  /**
   * The loyalty points summary keeps a title, a points value and a dollar value in separate
   * TextViews. An update that changes the points must also change the dollar text, or the two will
   * disagree.
   */
  @NonNull
  public final ConstraintLayout loyaltyPointsUsedSummary;

  @NonNull
  public final ImageView myallegiantPointsIconSummary;

  @NonNull
  public final TextView myallegiantPointsUsedSummaryDollarValue;

  @NonNull
  public final TextView myallegiantPointsUsedSummaryPointsValue;

  @NonNull
  public final TextView myallegiantPointsUsedSummaryTitle;

  @NonNull
  public final TextView promoCostText;

  @NonNull
  public final View promoDivider;

  @NonNull
  public final ConstraintLayout promoLayout;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final EpoxyRecyclerView promosRecycler;

  /**
   * The returning* views mirror the departing* views for the return leg. returningLayout lets that
   * whole block be shown or hidden on its own, for example on a one-way trip.
   */
  @NonNull
  public final TextView returningAirportsText;

  @NonNull
  public final TextView returningBundleInfoText;

  @NonNull
  public final ImageView returningBundleLogo;

  @NonNull
  public final TextView returningDateText;

  @NonNull
  public final TextView returningDetails;

  @NonNull
  public final ImageView returningFlightIcon;

  @NonNull
  public final ConstraintLayout returningLayout;

  /**
   * The room details sit in four separate TextViews (name, count, guests, children). No field
   * combines them, so each must be set on its own.
   */
  @NonNull
  public final TextView roomChildren;

  @NonNull
  public final TextView roomCount;

  @NonNull
  public final TextView roomGuest;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final EpoxyRecyclerView taxesRecycler;

  @NonNull
  public final EpoxyRecyclerView travelerRecycler;

  @NonNull
  public final View travelersDivider;

  @NonNull
  public final ImageView travelersExpandButton;

  @NonNull
  public final ConstraintLayout travelersExpandLayout;

  @NonNull
  public final TextView travelersHeader;

  @NonNull
  public final ConstraintLayout travelersHeaderLayout;

  @NonNull
  public final TextView travelersTotalText;

  @NonNull
  public final ImageView tripExpandoIcon;

  @NonNull
  public final TextView tripFlexDefaultText;

  @NonNull
  public final TextView tripTotalCostText;

  /**
   * Footer copy of tripTotalCostText. It is a separate view, so setting the total in the header
   * layout leaves this one unchanged, and the same holds for the header and footer text pair.
   */
  @NonNull
  public final TextView tripTotalCostTextFooter;

  @NonNull
  public final TextView tripTotalHeaderText;

  @NonNull
  public final TextView tripTotalHeaderTextFooter;

  @NonNull
  public final ConstraintLayout tripTotalLayout;

  @NonNull
  public final ConstraintLayout tripTotalLayoutFooter;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * Second layout variable, managed the same way as mFlightBookingViewModel. The two are
   * independent, and setting one does not set the other.
   */
  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * Takes the root view, the number of locally observed fields, and one argument per view field in
   * alphabetical order of field name. A caller must keep exactly this order, because neighbouring
   * parameters share types (many TextView, ImageView and ConstraintLayout) and a swap would still
   * compile.
   */
  public FragmentReviewAndPaymentTripsummaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airlineFeeCost, ImageView airlineFeeExpandButton,
      ConstraintLayout airlineFeeLayout, TextView airlineFeeText, ImageView airportsDottedLine,
      TextView appliedPromoHeading, ConstraintLayout bundleInfoLayout, TextView bundleInfoText,
      ImageView bundleLogo, View bundlesDivider, ImageView bundlesExpandButton,
      ConstraintLayout bundlesExpandLayout, TextView bundlesHeader,
      ConstraintLayout bundlesHeaderLayout, TextView bundlesTotalText, TextView carCategoryText,
      LinearLayout carCheckInLayout, ImageView carDealerLogo, View carDivider,
      ImageView carExpandButton, ConstraintLayout carExpandLayout, TextView carHeader,
      ConstraintLayout carHeaderLayout, ConstraintLayout carInfoLayout, TextView carResortFee,
      AppCompatImageView carResortFeeIcon, TextView carTypeText, LinearLayout checkInLayout,
      TextView chgCostText, ConstraintLayout chgDetailsLayout, View chgDivider,
      ImageView chgExpandButton, TextView chgHeader, ConstraintLayout chgHeaderLayout,
      ConstraintLayout chgLayout, TextView chgText, TextView chgTotalText,
      ConstraintLayout costDetailsLayout, View costDivider, View costDividerw,
      ImageView costExpandButton, ConstraintLayout costExpandLayout, TextView costHeader,
      ConstraintLayout costHeaderLayout, TextView costTotalText, TextView departingAirportsText,
      TextView departingDateText, ImageView departingFlightIcon, TextView departureDetails,
      TextView editBundlesButton, TextView editCarButton, TextView editFlightsButton,
      TextView editHotelButton, TextView editTravelersButton, LinearLayout expandedSummaryLayout,
      ConstraintLayout flightChangeFee, ImageView flightExpandButton,
      ConstraintLayout flightRoutesLayout, TextView flightTotalText, View flightsDetailsDivider,
      View flightsDivider, ConstraintLayout flightsExpandLayout, TextView flightsHeader,
      ConstraintLayout flightsHeaderLayout, ConstraintLayout governmentFeeLayout,
      TextView governmentFeesCost, ImageView governmentFeesExpandButton,
      EpoxyRecyclerView governmentFeesRecycler, TextView governmentFeesText, View hotelDivider,
      ImageView hotelExpandButton, ConstraintLayout hotelExpandLayout, TextView hotelHeader,
      ConstraintLayout hotelHeaderLayout, ConstraintLayout hotelInfoLayout, TextView hotelName,
      Barrier leftHalfPointsTextBarrier, ConstraintLayout loyaltyPointsUsedSummary,
      ImageView myallegiantPointsIconSummary, TextView myallegiantPointsUsedSummaryDollarValue,
      TextView myallegiantPointsUsedSummaryPointsValue, TextView myallegiantPointsUsedSummaryTitle,
      TextView promoCostText, View promoDivider, ConstraintLayout promoLayout, TextView promoText,
      EpoxyRecyclerView promosRecycler, TextView returningAirportsText,
      TextView returningBundleInfoText, ImageView returningBundleLogo, TextView returningDateText,
      TextView returningDetails, ImageView returningFlightIcon, ConstraintLayout returningLayout,
      TextView roomChildren, TextView roomCount, TextView roomGuest, TextView roomName,
      EpoxyRecyclerView taxesRecycler, EpoxyRecyclerView travelerRecycler, View travelersDivider,
      ImageView travelersExpandButton, ConstraintLayout travelersExpandLayout,
      TextView travelersHeader, ConstraintLayout travelersHeaderLayout, TextView travelersTotalText,
      ImageView tripExpandoIcon, TextView tripFlexDefaultText, TextView tripTotalCostText,
      TextView tripTotalCostTextFooter, TextView tripTotalHeaderText,
      TextView tripTotalHeaderTextFooter, ConstraintLayout tripTotalLayout,
      ConstraintLayout tripTotalLayoutFooter) {
    // Java requires the super call to come first. It gives ViewDataBinding the component, the root
    // view and the observed field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineFeeCost = airlineFeeCost;
    this.airlineFeeExpandButton = airlineFeeExpandButton;
    this.airlineFeeLayout = airlineFeeLayout;
    this.airlineFeeText = airlineFeeText;
    this.airportsDottedLine = airportsDottedLine;
    this.appliedPromoHeading = appliedPromoHeading;
    this.bundleInfoLayout = bundleInfoLayout;
    this.bundleInfoText = bundleInfoText;
    this.bundleLogo = bundleLogo;
    this.bundlesDivider = bundlesDivider;
    this.bundlesExpandButton = bundlesExpandButton;
    this.bundlesExpandLayout = bundlesExpandLayout;
    this.bundlesHeader = bundlesHeader;
    this.bundlesHeaderLayout = bundlesHeaderLayout;
    this.bundlesTotalText = bundlesTotalText;
    this.carCategoryText = carCategoryText;
    this.carCheckInLayout = carCheckInLayout;
    this.carDealerLogo = carDealerLogo;
    this.carDivider = carDivider;
    this.carExpandButton = carExpandButton;
    this.carExpandLayout = carExpandLayout;
    this.carHeader = carHeader;
    this.carHeaderLayout = carHeaderLayout;
    this.carInfoLayout = carInfoLayout;
    this.carResortFee = carResortFee;
    this.carResortFeeIcon = carResortFeeIcon;
    this.carTypeText = carTypeText;
    this.checkInLayout = checkInLayout;
    this.chgCostText = chgCostText;
    this.chgDetailsLayout = chgDetailsLayout;
    this.chgDivider = chgDivider;
    this.chgExpandButton = chgExpandButton;
    this.chgHeader = chgHeader;
    this.chgHeaderLayout = chgHeaderLayout;
    this.chgLayout = chgLayout;
    this.chgText = chgText;
    this.chgTotalText = chgTotalText;
    this.costDetailsLayout = costDetailsLayout;
    this.costDivider = costDivider;
    this.costDividerw = costDividerw;
    this.costExpandButton = costExpandButton;
    this.costExpandLayout = costExpandLayout;
    this.costHeader = costHeader;
    this.costHeaderLayout = costHeaderLayout;
    this.costTotalText = costTotalText;
    this.departingAirportsText = departingAirportsText;
    this.departingDateText = departingDateText;
    this.departingFlightIcon = departingFlightIcon;
    this.departureDetails = departureDetails;
    this.editBundlesButton = editBundlesButton;
    this.editCarButton = editCarButton;
    this.editFlightsButton = editFlightsButton;
    this.editHotelButton = editHotelButton;
    this.editTravelersButton = editTravelersButton;
    this.expandedSummaryLayout = expandedSummaryLayout;
    this.flightChangeFee = flightChangeFee;
    this.flightExpandButton = flightExpandButton;
    this.flightRoutesLayout = flightRoutesLayout;
    this.flightTotalText = flightTotalText;
    this.flightsDetailsDivider = flightsDetailsDivider;
    this.flightsDivider = flightsDivider;
    this.flightsExpandLayout = flightsExpandLayout;
    this.flightsHeader = flightsHeader;
    this.flightsHeaderLayout = flightsHeaderLayout;
    this.governmentFeeLayout = governmentFeeLayout;
    this.governmentFeesCost = governmentFeesCost;
    this.governmentFeesExpandButton = governmentFeesExpandButton;
    this.governmentFeesRecycler = governmentFeesRecycler;
    this.governmentFeesText = governmentFeesText;
    this.hotelDivider = hotelDivider;
    this.hotelExpandButton = hotelExpandButton;
    this.hotelExpandLayout = hotelExpandLayout;
    this.hotelHeader = hotelHeader;
    this.hotelHeaderLayout = hotelHeaderLayout;
    this.hotelInfoLayout = hotelInfoLayout;
    this.hotelName = hotelName;
    this.leftHalfPointsTextBarrier = leftHalfPointsTextBarrier;
    this.loyaltyPointsUsedSummary = loyaltyPointsUsedSummary;
    this.myallegiantPointsIconSummary = myallegiantPointsIconSummary;
    this.myallegiantPointsUsedSummaryDollarValue = myallegiantPointsUsedSummaryDollarValue;
    this.myallegiantPointsUsedSummaryPointsValue = myallegiantPointsUsedSummaryPointsValue;
    this.myallegiantPointsUsedSummaryTitle = myallegiantPointsUsedSummaryTitle;
    this.promoCostText = promoCostText;
    this.promoDivider = promoDivider;
    this.promoLayout = promoLayout;
    this.promoText = promoText;
    this.promosRecycler = promosRecycler;
    this.returningAirportsText = returningAirportsText;
    this.returningBundleInfoText = returningBundleInfoText;
    this.returningBundleLogo = returningBundleLogo;
    this.returningDateText = returningDateText;
    this.returningDetails = returningDetails;
    this.returningFlightIcon = returningFlightIcon;
    this.returningLayout = returningLayout;
    this.roomChildren = roomChildren;
    this.roomCount = roomCount;
    this.roomGuest = roomGuest;
    this.roomName = roomName;
    this.taxesRecycler = taxesRecycler;
    this.travelerRecycler = travelerRecycler;
    this.travelersDivider = travelersDivider;
    this.travelersExpandButton = travelersExpandButton;
    this.travelersExpandLayout = travelersExpandLayout;
    this.travelersHeader = travelersHeader;
    this.travelersHeaderLayout = travelersHeaderLayout;
    this.travelersTotalText = travelersTotalText;
    this.tripExpandoIcon = tripExpandoIcon;
    this.tripFlexDefaultText = tripFlexDefaultText;
    this.tripTotalCostText = tripTotalCostText;
    this.tripTotalCostTextFooter = tripTotalCostTextFooter;
    this.tripTotalHeaderText = tripTotalHeaderText;
    this.tripTotalHeaderTextFooter = tripTotalHeaderTextFooter;
    this.tripTotalLayout = tripTotalLayout;
    this.tripTotalLayoutFooter = tripTotalLayoutFooter;
  }

  /**
   * Abstract, so a concrete subclass supplies it. The getter below only reads
   * mFlightBookingViewModel, so it shows a value passed here only if the implementation stores it
   * in that field.
   */
  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel viewModel);

  /**
   * Returns the stored field directly, which is null before any view model has been set.
   */
  @Nullable public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setReviewAndPaymentViewModel(@Nullable
      ReviewAndPaymentViewModel viewModel);

  /**
   * Returns mReviewAndPaymentViewModel as stored, which is null until it is set.
   */
  @Nullable public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the new view is added to
   * root, and when it is false root only supplies the layout parameters.
   */
  @NonNull
  public static FragmentReviewAndPaymentTripsummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container. It goes through
   * the two-argument overload, which passes null and false.
   */
  @NonNull
  public static FragmentReviewAndPaymentTripsummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of fragment_review_and_payment_tripsummary_layout, because
   * binding reads the views from that layout's tree.
   */
  @NonNull
  public static FragmentReviewAndPaymentTripsummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component, which may be null. Every
   * inflate path in this class ends here or in the next overload, and both call inflateInternal
   * with the same layout id.
   */
  @Deprecated
  public static FragmentReviewAndPaymentTripsummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentTripsummaryLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_tripsummary_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, except that the parent is fixed to null and attachment is
   * fixed to false.
   */
  @Deprecated
  public static FragmentReviewAndPaymentTripsummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentTripsummaryLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_tripsummary_layout, null, false, component);
  }

  /**
   * Deprecated overload that takes an explicit component. It casts the result of
   * ViewDataBinding.bind to this type, so it depends on the view coming from this layout id.
   */
  @Deprecated
  public static FragmentReviewAndPaymentTripsummaryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReviewAndPaymentTripsummaryLayoutBinding)bind(component, view, R.layout.fragment_review_and_payment_tripsummary_layout);
  }
}
