/*
 * Builds the departing-flight results list as Epoxy models, which buildModels adds in a fixed
 * order: header, discount footer, one card per flight, a no-results row, then a round-trip
 * discount banner. Each section reads the mutable flights list and flightBookingState, which
 * callers set before Epoxy rebuilds, plus the view model's selected departing option and customer
 * loyalty data. The init block asks the app component to inject this controller, then builds
 * firebaseHelper from allegiantApplication, so that field must be set by injection first. Card
 * clicks and banner clicks go to the lateinit listeners flightClick and roundTripDiscountClick.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

import app.ui.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.FlightListItemNewBindingModel_
import com.jalvono.allegiant.FlightRoundtripDiscountListItemBindingModel_
import com.jalvono.allegiant.FlightSelectFooterListItemTypeOneBindingModel_
import com.jalvono.allegiant.FlightSelectHeaderListItemBindingModel_
import com.jalvono.allegiant.NoFlightsListItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel
import com.jalvono.allegiant.type.FlightIncentiveType
import com.jalvono.allegiant.util.applyTextStyle
import pricing.Money

class DepartingFlightsEpoxyController(
    val context: Context,
    val viewModel: DepartingFlightViewModel,
    val isLoggedInFlag: Boolean
) : EpoxyController() {
    lateinit var allegiantApplication: AllegiantApplication
    var firebaseHelper: FirebaseHelper
    lateinit var analyticsListener: AnalyticsTracker
    lateinit var roundTripDiscountClick: RoundTripDiscountClickListener
    lateinit var flightClick: FlightCardClickListener
    lateinit var baggageFeesUrl: String
    lateinit var taxesAndFeesUrl: String
    var flightBookingState: FlightBookingState = FlightBookingState()
    var flights: ArrayList<FlightViewData> = arrayListOf()

    init {
        AllegiantApplication.component().inject(this)
        firebaseHelper = FirebaseHelper(allegiantApplication)
    }

    /**
     * Call order here is the on-screen order, so reordering these calls reorders the list.
     */
    override fun buildModels() {
        buildHeader()
        displayFooterOneIfAllFlightsHaveDiscounts()
        buildFlightCards()
        displayNoFlightsModelIfNeeded()
        buildRoundTripDiscount()
    }

    private fun buildHeader() {
        FlightSelectHeaderListItemBindingModel_()
            .apply {
                id(EPOXY_ID_HEADER)
                // Each header field is set only when its state value is non-null; otherwise the
                // model keeps its default.
                flightBookingState.departingDate?.let { date(it) }
                flightBookingState.originAirport?.let {
                    from(context.getString(R.string.flight_from, it.airport.displayName))
                }
                flightBookingState.destinationAirport?.let {
                    to(context.getString(R.string.flight_to, it.airport.displayName))
                }
                selectedFlightOption(viewModel.selectedDepartingFlightOption)
                shouldVisibleCurrentlyBooked((viewModel.selectedDepartingFlightOption != null))
                // True when origin name, destination name or date differs from the selected
                // option. With no selection, the option's fields are all null, so any non-null
                // state value makes this true.
                shouldHideDefaultDate(
                    (flightBookingState.originAirport?.airport?.displayName
                        != viewModel.selectedDepartingFlightOption?.flight?.origin?.displayName)
                            || (flightBookingState.destinationAirport?.airport?.displayName
                        != viewModel.selectedDepartingFlightOption?.flight?.destination?.displayName)
                            || (flightBookingState.departingDate
                            != viewModel.selectedDepartingFlightOption?.flight?.departingTime?.toLocalDate())
                )

                editable(false)
                // The footer flag is computed when the click happens, from the flights list at
                // that moment, not from the last build.
                this.monthViewCalendarClick(object : MonthViewCalendarClick {
                    override fun monthViewClicked() {
                        viewModel.monthViewClicked(shouldShowFooterOne())
                    }
                })
            }.addTo(this)
    }

    private fun displayFooterOneIfAllFlightsHaveDiscounts() {
        if (shouldShowFooterOne()) {
            (FlightSelectFooterListItemTypeOneBindingModel_()).apply {
                id(EPOXY_ID_FOOTER1)
                text(context.getString(R.string.departing_discounts_available))
            }.addTo(this)
        }
    }

    /**
     * True only when there are flights, the trip is round trip, at least one flight has a
     * non-null, non-zero totalDiscountValue, and the user did not come from manage travel.
     */
    private fun shouldShowFooterOne(): Boolean {
        val list = flights.filter { flightViewData ->
            flightViewData.flightOption.totalDiscountValue != null
                    && flightViewData.flightOption.totalDiscountValue!!.cents != 0
        }
        val noFlightsDiscounted = list.isEmpty()
        return (flights.isNotEmpty()
                && flightBookingState.isRoundTrip
                && !noFlightsDiscounted
                && !flightBookingState.isRedirectedFromManageTravel)
    }

    private fun buildFlightCards() {
        // Ids are list positions, so a card keeps its id when its data changes but moves id if the
        // list is reordered.
        flights.forEachIndexed { index, flightViewData ->
            FlightListItemNewBindingModel_().apply {
                id(index)
                index(index)
                item(flightViewData)
                isRedirectedFromMT(flightBookingState.isRedirectedFromManageTravel)
                selectedFlightOption(viewModel.selectedDepartingFlightOption)
                seatsAvailable(flightViewData.getFormattedSeatsAvailable(context))
                selectFlightEvent(flightClick)
                bundlePrice(" + ${flightViewData.flightOption.flight.selectedBundlePrice}")
                flightViewData.flightOption.flight.bundleTier?.let {
                    bundleTier(it)
                }
                // Uses the translated label unless it is null or blank, otherwise the no_bundle
                // resource string.
                noBundle(
                    flightBookingState.flightBundleMobileTranslations
                        ?.bundleTranslations?.noBundleLabelMD.takeIf { !it.isNullOrBlank() }
                        ?: context.getString(R.string.no_bundle)
                )

                if (isLoggedInFlag && flightViewData.flightOption.availableSeatsCount > 0) { //need to check logged in  and available seats > 0
                    if (flightBookingState.isRedirectedFromManageTravel) {
                        alwaysPrice(context.getString(R.string.always_show_empty_ui))
                        displayAlwaysPtsUI(false)
                        isEligiblePayWithPoints(false)
                    } else if (flightBookingState.providerId != "other" || (flightBookingState.providerId == "other" && flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire == true)) {
                        val customer =
                            viewModel.flightBookingRepo.customerLiveData.value?.data
                        // Stays null when there is no customer data or no loyalty points, and that
                        // null then goes down the non-empty branches below.
                        val alwaysPricePousState = customer?.loyaltyPoints?.let {
                            AlwaysPointsApplyCalculations().calculateDepartureAmount(
                                flightBookingState.seatedTravelerCount,
                                flightViewData.flightOption,
                                it
                            )
                        }
                        // Only the selected card can show a calculated points price; unselected
                        // cards instead become eligible to pay with points unless the result is
                        // "SHOW_EMPTY_UI".
                        if (flightViewData.isSelected) {
                            if (alwaysPricePousState == "SHOW_EMPTY_UI") {
                                alwaysPrice(context.getString(R.string.always_show_empty_ui))
                                displayAlwaysPtsUI(false)
                            } else {
                                // May pass null when the calculation was skipped for lack of
                                // customer points.
                                alwaysPrice(alwaysPricePousState)
                                displayAlwaysPtsUI(isLoggedInFlag)
                            }
                            isEligiblePayWithPoints(false)
                        } else {
                            if (alwaysPricePousState == "SHOW_EMPTY_UI") {
                                alwaysPrice(context.getString(R.string.always_show_empty_ui))
                                displayAlwaysPtsUI(false)
                                isEligiblePayWithPoints(false)
                            } else {
                                alwaysPrice(context.getString(R.string.always_show_empty_ui))
                                displayAlwaysPtsUI(false)
                                isEligiblePayWithPoints(true)
                            }
                        }
                    } else {
                        alwaysPrice(context.getString(R.string.always_show_empty_ui))
                        displayAlwaysPtsUI(false)
                        isEligiblePayWithPoints(false)
                    }
                } else {
                    // Logged-out users and cards with no seats get the empty points UI;
                    // isEligiblePayWithPoints is not set on this path.
                    alwaysPrice(context.getString(R.string.always_show_empty_ui))
                    displayAlwaysPtsUI(false)
                }
            }.addTo(this)
        }
    }

    private fun displayNoFlightsModelIfNeeded() {
        // Runs on every rebuild while the list is empty, so the analytics event is logged once per
        // build, not once per search.
        if (flights.isEmpty()) {
            NoFlightsListItemBindingModel_().id(EPOXY_ID_NO_FLIGHTS).addTo(this)
            val bundle = Bundle().apply {
                putString(
                    "search_term",
                    flightBookingState.originAirport?.airport?.code + flightBookingState.destinationAirport?.airport?.code
                )
            }
            firebaseHelper.logFAEvent(
                "zero_search_results",
                bundle,
                "FlightsPage",
                "Departure Flights"
            )
        }
    }

    /**
     * The banner shows on one-way searches to tempt a round trip, and only when the per-traveler
     * best saving times seated travelers is above DEFAULT_INCENTIVE_CENTS and the user did not
     * come from manage travel.
     */
    private fun buildRoundTripDiscount() {
        val maxDiscountedFlight = findMaxDiscountFlight()
        val maxDiscountedFlightSavings =
            maxDiscountedFlight?.flightOption?.incentiveSavedAmount ?: Money(0)
        val totalIncentiveAmountSave = getTotalDiscount(maxDiscountedFlightSavings)

        if (!flightBookingState.isRoundTrip
            && totalIncentiveAmountSave.cents > DEFAULT_INCENTIVE_CENTS
            && !flightBookingState.isRedirectedFromManageTravel
        ) {
            (FlightRoundtripDiscountListItemBindingModel_()).apply {
                id(EPOXY_ID_ROUND_TRIP_DISCOUNT)
                text(getFormattedDiscountText(totalIncentiveAmountSave))
                event(roundTripDiscountClick)
            }.addTo(this)
        }
    }

    /**
     * Among flights with a ROUND_TRIP incentive, picks the one with the largest saved amount,
     * counting a null amount as 0 cents; returns null when none qualify.
     */
    private fun findMaxDiscountFlight(): FlightViewData? {
        return flights
            .filter { it.flightOption.incentiveType == FlightIncentiveType.ROUND_TRIP }
            .maxByOrNull { it.flightOption.incentiveSavedAmount?.cents ?: 0 }
    }

    /**
     * Scales the per-traveler saving by seated travelers, for example 2500 cents for 3 travelers
     * gives 7500 cents.
     */
    private fun getTotalDiscount(maxDiscount: Money) =
        Money(maxDiscount.cents * flightBookingState.seatedTravelerCount)

    /**
     * Styles only the amount inside the message: start is the first index where the amount's text
     * appears, and end is start plus its length.
     */
    private fun getFormattedDiscountText(maxDiscount: Money): CharSequence {
        val discount = maxDiscount.toString()
        val text = context.getString(R.string.round_trip_discount_message, discount)
        val start = text.indexOf(discount)
        val end = start + discount.length
        return text.applyTextStyle(context, R.style.ReignBabe, start, end)
    }

    companion object {
        private const val EPOXY_ID_NO_FLIGHTS = "NoFlights"
        private const val EPOXY_ID_HEADER = "Header"
        private const val EPOXY_ID_FOOTER1 = "Footer1"
        private const val EPOXY_ID_FOOTER2 = "Footer2"
        private const val EPOXY_ID_ROUND_TRIP_DISCOUNT = "RoundTripDiscount"
        private const val DEFAULT_INCENTIVE_CENTS = 0 // $0

    }
}
