/*
 * Holds typed references to the views of the fragment_cart layout and to the two view models that
 * layout is bound to, so screen code can reach each view through a field. The static inflate and
 * bind methods are the only way in: each one passes the fragment_cart layout resource and a
 * binding component to ViewDataBinding. Unless a component is passed, that component is the
 * default one from DataBindingUtil. The view fields are fixed once in the constructor. The two
 * view-model fields change only through the abstract setters, which a concrete subclass
 * implements, and the getters read back whatever was last stored there.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.cart.CartViewModel;

/**
 * Abstract because both view-model setters have no body here. The static factories declare this
 * type as their return type, yet an abstract class cannot be instantiated, so every object they
 * return is a concrete subclass.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
    /**
     * Every view field is final and annotated non-null, so it is assigned exactly once in the
     * constructor and callers use it without null checks. The annotation is a contract, not a
     * runtime check; the constructor accepts whatever it is given.
     */
    @NonNull
    public final TextView airlineFeesCost;
    @NonNull
    public final ImageView airlineFeesExpandButton;
    @NonNull
    public final ConstraintLayout airlineFeesLayout;
    @NonNull
    public final TextView airlineFeesText;
    @NonNull
    public final ImageView airportsDottedLine;
    @NonNull
    public final TextView appliedPromoHeading;
    @NonNull
    public final ConstraintLayout bundleInfoLayout;
    @NonNull
    public final TextView bundleInfoText;
    @NonNull
    public final ImageView bundleLogo;
    /**
     * Declared as plain View rather than a widget type, like the other divider fields, so only
     * View methods are available on it without a cast.
     */
    @NonNull
    public final View bundlesDivider;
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
    public final TextView carTypeText;
    @NonNull
    public final LinearLayout checkInLayout;
    @NonNull
    public final MaterialButton checkoutButton;
    @NonNull
    public final FrameLayout checkoutButtonContainer;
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
    @NonNull
    public final ConstraintLayout expandLayout;
    @NonNull
    public final ConstraintLayout flightChangeFee;
    @NonNull
    public final ImageView flightExpandButton;
    @NonNull
    public final ConstraintLayout flightRoutesLayout;
    @NonNull
    public final View flightsDetailsDivider;
    @NonNull
    public final View flightsDivider;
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
     * One of four Epoxy recyclers in this class, together with promosRecycler, taxesRecycler and
     * travelerRecycler. The class only exposes the recycler; nothing here supplies its rows.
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
    @NonNull
    public final TextView roomChildren;
    @NonNull
    public final TextView roomCount;
    @NonNull
    public final TextView roomGuest;
    @NonNull
    public final TextView roomName;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EpoxyRecyclerView taxesRecycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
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
    public final TextView tripFlexDefaultText;
    @NonNull
    public final TextView tripTotalCostTextFooter;
    @NonNull
    public final TextView tripTotalHeaderTextFooter;
    @NonNull
    public final ConstraintLayout tripTotalLayoutFooter;
    /**
     * Marked Bindable so the data binding property machinery can track it. It is protected so the
     * concrete subclass's setter can assign it, and it starts as null by Java default.
     */
    @Bindable
    protected CartViewModel mCartViewModel;
    /**
     * Same pattern as mCartViewModel: it is read by getFlightBookingViewModel and assigned only
     * through the subclass's implementation of setFlightBookingViewModel.
     */
    @Bindable
    protected FlightBookingViewModel mFlightBookingViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding. The remaining ones must arrive in
     * exactly the order of this parameter list, because many share a type, for example the long
     * run of TextViews. Swapping two of them would still compile but would wire the wrong view to
     * a field.
     */
    public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView airlineFeesCost, ImageView airlineFeesExpandButton, ConstraintLayout airlineFeesLayout
        , TextView airlineFeesText, ImageView airportsDottedLine, TextView appliedPromoHeading
        , ConstraintLayout bundleInfoLayout, TextView bundleInfoText, ImageView bundleLogo
        , View bundlesDivider, ImageView bundlesExpandButton, ConstraintLayout bundlesExpandLayout
        , TextView bundlesHeader, ConstraintLayout bundlesHeaderLayout, TextView bundlesTotalText
        , TextView carCategoryText, LinearLayout carCheckInLayout, ImageView carDealerLogo
        , View carDivider, ImageView carExpandButton, ConstraintLayout carExpandLayout
        , TextView carHeader, ConstraintLayout carHeaderLayout, ConstraintLayout carInfoLayout
        , TextView carTypeText, LinearLayout checkInLayout, MaterialButton checkoutButton
        , FrameLayout checkoutButtonContainer, TextView chgCostText, ConstraintLayout chgDetailsLayout
        , View chgDivider, ImageView chgExpandButton, TextView chgHeader
        , ConstraintLayout chgHeaderLayout, ConstraintLayout chgLayout, TextView chgText
        , TextView chgTotalText, ConstraintLayout costDetailsLayout, View costDivider
        , View costDividerw, ImageView costExpandButton, ConstraintLayout costExpandLayout
        , TextView costHeader, ConstraintLayout costHeaderLayout, TextView costTotalText
        , TextView departingAirportsText, TextView departingDateText, ImageView departingFlightIcon
        , TextView departureDetails, TextView editBundlesButton, TextView editCarButton
        , TextView editFlightsButton, TextView editHotelButton, TextView editTravelersButton
        , ConstraintLayout expandLayout, ConstraintLayout flightChangeFee, ImageView flightExpandButton
        , ConstraintLayout flightRoutesLayout, View flightsDetailsDivider, View flightsDivider
        , TextView flightsHeader, ConstraintLayout flightsHeaderLayout, ConstraintLayout governmentFeeLayout
        , TextView governmentFeesCost, ImageView governmentFeesExpandButton, EpoxyRecyclerView governmentFeesRecycler
        , TextView governmentFeesText, View hotelDivider, ImageView hotelExpandButton
        , ConstraintLayout hotelExpandLayout, TextView hotelHeader, ConstraintLayout hotelHeaderLayout
        , ConstraintLayout hotelInfoLayout, TextView hotelName, TextView promoCostText
        , View promoDivider, ConstraintLayout promoLayout, TextView promoText
        , EpoxyRecyclerView promosRecycler, TextView returningAirportsText, TextView returningBundleInfoText
        , ImageView returningBundleLogo, TextView returningDateText, TextView returningDetails
        , ImageView returningFlightIcon, ConstraintLayout returningLayout, TextView roomChildren
        , TextView roomCount, TextView roomGuest, TextView roomName, NestedScrollView scrollView
        , EpoxyRecyclerView taxesRecycler, Toolbar toolbar, TextView toolbarTitle
        , EpoxyRecyclerView travelerRecycler, View travelersDivider, ImageView travelersExpandButton
        , ConstraintLayout travelersExpandLayout, TextView travelersHeader, ConstraintLayout travelersHeaderLayout
        , TextView travelersTotalText, TextView tripFlexDefaultText, TextView tripTotalCostTextFooter
        , TextView tripTotalHeaderTextFooter, ConstraintLayout tripTotalLayoutFooter) {
        // Java requires the superclass call to come first, so the base binding state exists before
        // any view field of this class is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain one-to-one assignments with no null checks, so the non-null promise on
        // each field holds only if the caller passes real views.
        this.airlineFeesCost = airlineFeesCost;
        this.airlineFeesExpandButton = airlineFeesExpandButton;
        this.airlineFeesLayout = airlineFeesLayout;
        this.airlineFeesText = airlineFeesText;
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
        this.carTypeText = carTypeText;
        this.checkInLayout = checkInLayout;
        this.checkoutButton = checkoutButton;
        this.checkoutButtonContainer = checkoutButtonContainer;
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
        this.expandLayout = expandLayout;
        this.flightChangeFee = flightChangeFee;
        this.flightExpandButton = flightExpandButton;
        this.flightRoutesLayout = flightRoutesLayout;
        this.flightsDetailsDivider = flightsDetailsDivider;
        this.flightsDivider = flightsDivider;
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
        this.scrollView = scrollView;
        this.taxesRecycler = taxesRecycler;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.travelerRecycler = travelerRecycler;
        this.travelersDivider = travelersDivider;
        this.travelersExpandButton = travelersExpandButton;
        this.travelersExpandLayout = travelersExpandLayout;
        this.travelersHeader = travelersHeader;
        this.travelersHeaderLayout = travelersHeaderLayout;
        this.travelersTotalText = travelersTotalText;
        this.tripFlexDefaultText = tripFlexDefaultText;
        this.tripTotalCostTextFooter = tripTotalCostTextFooter;
        this.tripTotalHeaderTextFooter = tripTotalHeaderTextFooter;
        this.tripTotalLayoutFooter = tripTotalLayoutFooter;
    }

    /**
     * Abstract: the concrete subclass decides how the value is stored and applied. Null is allowed
     * by the annotation, so a caller can clear the cart view model.
     */
    public abstract void setCartViewModel(@Nullable CartViewModel cartViewModel);

    /**
     * Returns the field directly, so the result is whatever a subclass setter last stored, or null
     * if nothing has been set yet.
     */
    @Nullable
    public CartViewModel getCartViewModel() {
        return mCartViewModel;
    }

    /**
     * Abstract like setCartViewModel and also accepts null. Setting one view model does not touch
     * the other field.
     */
    public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

    /**
     * Reads mFlightBookingViewModel directly; null until a subclass setter assigns it.
     */
    @Nullable
    public FlightBookingViewModel getFlightBookingViewModel() {
        return mFlightBookingViewModel;
    }

    /**
     * The usual entry point. It supplies DataBindingUtil's default component so the caller does
     * not need one. When attachToRoot is false, root is used only to build layout parameters for
     * the inflated view, and the view is not added to root.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, but the three-argument overload delegates here. It hands the
     * fragment_cart layout id to ViewDataBinding.inflateInternal, which inflates that layout and
     * returns it typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view tree gets no layout parameters from a container
     * until someone attaches it.
     */
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot set to false. It is
     * also marked deprecated.
     */
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns the base ViewDataBinding type, so the cast narrows the
        // result. The fragment_cart id tells the binding runtime which layout the view is expected
        // to come from.
        return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
    }
}
