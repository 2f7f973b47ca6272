/*
 * Builds the Epoxy list for the returning-flight results screen from the shared booking state, the
 * current `flights` list and the view model's selected returning option. Each rebuild can emit
 * these rows in order: an optional round-trip discount banner, the route and date header, an
 * optional discount footer, one card per flight, a no-flights placeholder, and an optional row for
 * removing the return flight. The injected application, the click listener and `flights` must be
 * ready before Epoxy calls `buildModels`. Taps on the header and cards go back to the view model
 * and `flightClick`.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

import android.content.Context
import android.os.Bundle
import app.ui.AnalyticsTracker
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.FlightListItemNewBindingModel_
import com.jalvono.allegiant.FlightRoundtripDiscountAppliedListItemBindingModel_
import com.jalvono.allegiant.FlightRoundtripDiscountRemoveReturnFlightBindingModel_
import com.jalvono.allegiant.FlightSelectFooterListItemTypeOneBindingModel_
import com.jalvono.allegiant.FlightSelectHeaderListItemBindingModel_
import com.jalvono.allegiant.NoFlightsListItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel
import com.jalvono.allegiant.type.FlightDiscountType
import com.jalvono.allegiant.util.applyTextStyle
import pricing.Money

class ReturningFlightsEpoxyController(
    val context: Context,
    val viewModel: ReturningFlightViewModel,
    val isLoggedInFlag: Boolean
) : EpoxyController() {
  /**
   * Fixed string ids keep single rows stable across Epoxy diffs, while flight cards use their list
   * index as id.
   */
  companion object {
    private const val EPOXY_ID_HEADER = "Header"
    private const val EPOXY_ID_FOOTER1 = "Footer1"
    private const val EPOXY_ID_FOOTER2 = "Footer2"
    private const val EPOXY_ID_NO_FLIGHTS = "NoFlights"
    /**
     * Serves both as the cents fallback for a missing discount and as the threshold a discount
     * must exceed.
     */
    private const val DEFAULT_DISCOUNT_CENTS = 0
    private const val EPOXY_ID_ROUND_TRIP_DISCOUNT_APPLIED = "RoundTripDiscountApplied"
    private const val EPOXY_ID_ROUND_TRIP_DISCOUNT_REMOVE_FLIGHT = "FlightRoundTripDiscountRemoveReturnFlight"
  }

  /**
   * These lateinit fields are filled by the component injection in `init`; reading one that is
   * still unset throws `UninitializedPropertyAccessException`.
   */
  lateinit var analyticsListener: AnalyticsTracker
  lateinit var allegiantApplication: AllegiantApplication
  var flightBookingState: FlightBookingState = FlightBookingState()
  var flights = arrayListOf<FlightViewData>()
  /**
   * Must be assigned before the first model build, because every flight card reads it.
   */
  lateinit var flightClick: FlightCardClickListener
  var firebaseHelper: FirebaseHelper
  lateinit var baggageFeesUrl: String
  lateinit var taxesAndFeesUrl: String

  /**
   * Injection has to run first because the helper is built from the injected application.
   */
  init {
    AllegiantApplication.component().inject(this)
    firebaseHelper = FirebaseHelper(allegiantApplication)
  }

  /**
   * Formats the amount once, places it in the localized message, then styles only the span where
   * that amount occurs inside the message.
   */
  private fun getFormattedDiscountAppliedText(discountApplied: Money): CharSequence {
    val discountPrice = discountApplied.toString()
    val discountLabel = context.getString(R.string.discount_applied_message, discountPrice)
    val index = discountLabel.indexOf(discountPrice)

    return discountLabel.applyTextStyle(context, R.style.TextAppearance_OrangeBody2, index, index + discountPrice.length)
  }

  /**
   * @param departingFlightDiscount may be null
   * @param returningFlightDiscount may be null
   * @return [Money] that is a sum of [departingFlightDiscount] + [returningFlightDiscount]
   */
  private fun getTotalDiscount(departingFlightDiscount: Money?, returningFlightDiscount: Money?): Money {
    // A missing discount counts as zero cents, so a departing discount of 500 and a null returning
    // discount give 500.
    val currentFlightDiscountBalance = departingFlightDiscount?.cents ?: DEFAULT_DISCOUNT_CENTS
    val returningFlightDiscountBalance = returningFlightDiscount?.cents ?: DEFAULT_DISCOUNT_CENTS
    return Money((currentFlightDiscountBalance + returningFlightDiscountBalance))
  }

  override fun buildModels() {
    flightBookingState.departingFlightOption?.let {
      // For example, a ROUND_TRIP departing option with 500 cents of discount, where the user did
      // not originally choose round trip, shows the banner; zero cents or an original round-trip
      // choice skips it.
      val shouldShowDiscountMessageForRoundTrip = it.discountType == FlightDiscountType.ROUND_TRIP &&
              (it.totalDiscountValue?.cents ?: DEFAULT_DISCOUNT_CENTS) > DEFAULT_DISCOUNT_CENTS &&
              !flightBookingState.originalUserChoiceIsRoundTrip

      if (!shouldShowDiscountMessageForRoundTrip) return@let

      // The banner adds the departing discount to the first listed returning flight's discount, so
      // 500 and 300 cents display 800.
      it.totalDiscountValue?.let { _ ->
        FlightRoundtripDiscountAppliedListItemBindingModel_()
            .id(EPOXY_ID_ROUND_TRIP_DISCOUNT_APPLIED)
            .text(
                getFormattedDiscountAppliedText(
                    getTotalDiscount(
                        flightBookingState.departingFlightOption?.totalDiscountValue,
                        flights.firstOrNull()?.flightOption?.totalDiscountValue
                    )
                )
            )
            .addTo(this)
      }
    }

    // This is the return leg, so the destination airport fills "from" and the origin airport fills
    // "to".
    FlightSelectHeaderListItemBindingModel_()
        .id(EPOXY_ID_HEADER)
        .let {
          flightBookingState.returningDate?.let { returningDate ->
            it.date(returningDate)
          }
          flightBookingState.destinationAirport?.let { airportData ->
            it.from(context.getString(R.string.label_from_airport, airportData.airport.displayName))
          }
          flightBookingState.originAirport?.let { airportData ->
            it.to(context.getString(R.string.label_to_airport, airportData.airport.displayName))
          }
          it.selectedFlightOption(viewModel.selectedReturningFlightOption)
          it.shouldVisibleCurrentlyBooked(viewModel.selectedReturningFlightOption != null)
          // The default date is hidden whenever the selected returning flight differs from the
          // searched route or date, and also when nothing is selected, because null then fails to
          // equal the searched values.
          it.shouldHideDefaultDate(
              flightBookingState.destinationAirport?.airport?.displayName != viewModel.selectedReturningFlightOption?.flight?.origin?.displayName ||
                      flightBookingState.originAirport?.airport?.displayName != viewModel.selectedReturningFlightOption?.flight?.destination?.displayName ||
                      flightBookingState.returningDate != viewModel.selectedReturningFlightOption?.flight?.departingTime?.toLocalDate()
          )
          it.editable(false)
          it.monthViewCalendarClick(object : MonthViewCalendarClick {
            override fun monthViewClicked() {
              // Tells the view model whether a round-trip discount applies: a round trip with at
              // least one listed flight whose discount is present and nonzero, not reached from
              // manage travel.
              viewModel.monthViewClicked(
                  flights.isNotEmpty() && flightBookingState.isRoundTrip && flights.filter { it.flightOption.totalDiscountValue != null && it.flightOption.totalDiscountValue.cents != 0 }
                      .isNotEmpty() && !flightBookingState.isRedirectedFromManageTravel)
            }
          })
          it.addTo(this)
        }

    val zeroDiscountFlights = flights.filter { it.flightOption.totalDiscountValue != null && it.flightOption.totalDiscountValue.cents != 0 }
    // The check matches the header's calendar condition except that it does not test
    // `isRoundTrip`. A non-empty filtered list already implies that `flights` is not empty.
    if (flights.isNotEmpty() && zeroDiscountFlights.isNotEmpty() && !flightBookingState.isRedirectedFromManageTravel) {
      FlightSelectFooterListItemTypeOneBindingModel_()
          .id(EPOXY_ID_FOOTER1)
          .text(context.getString(R.string.round_trip_selection_message))
          .addTo(this)
    }

    flights.forEachIndexed { index, item ->
      FlightListItemNewBindingModel_()
          .id(index)
          .index(index)
          .item(item)
          .isRedirectedFromMT(flightBookingState.isRedirectedFromManageTravel)
          .selectedFlightOption(viewModel.selectedReturningFlightOption)
          .seatsAvailable(item.getFormattedSeatsAvailable(context))
          .selectFlightEvent(flightClick)
          .bundlePrice(" + ${item.flightOption.flight.selectedBundlePrice}")
          .also {
            // The tier is set only when present, so a null tier leaves the model's default.
            if(item.flightOption.flight.bundleTier != null) {
              it.bundleTier(item.flightOption.flight.bundleTier)
            }
          }
          .noBundle(flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.noBundleLabelMD?.takeIf {
              !it.isNullOrBlank() } ?: context.getString(R.string.no_bundle))
          .also {
            // Points pricing is worked out only for a logged-in user on a flight with seats left.
            // Every other card gets the zero-points label with the points UI hidden.
            if (isLoggedInFlag && item.flightOption.availableSeatsCount > 0) {
              if (flightBookingState.isRedirectedFromManageTravel) {
                it.alwaysPrice(context.getString(R.string.always_points_zero))
                it.displayAlwaysPtsUI(false)
                it.isEligiblePayWithPoints(false)
              } else {
                // For provider "other", redemption has to be explicitly enabled, because a null
                // setting also disables points. `return@also` leaves only this block, so the card
                // is still added.
                if (flightBookingState.providerId == "other") {
                  if (flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire != true) {
                    it.alwaysPrice(context.getString(R.string.always_points_zero))
                    it.displayAlwaysPtsUI(false)
                    it.isEligiblePayWithPoints(false)
                    return@also
                  }
                }
                // Reads the customer value that is cached at this moment. If it has not loaded or
                // has no loyalty points, `pointsAmount` stays null.
                val resultWrapper =
                    viewModel.flightBookingRepo.customerLiveData.value
                val customer = resultWrapper?.data

                val pointsAmount = if (resultWrapper != null && customer != null && customer.loyaltyPoints != null) {
                  AlwaysPointsApplyCalculations().calculateReturnAmount(
                      flightBookingState, item.flightOption, customer.loyaltyPoints
                  )
                } else null

                // A selected card shows the computed points amount unless the calculator returned
                // the "SHOW_EMPTY_UI" marker. The selected card is never marked eligible to pay
                // with points.
                if (item.isSelected) {
                  if (pointsAmount == "SHOW_EMPTY_UI") {
                    it.alwaysPrice(context.getString(R.string.always_points_zero))
                    it.displayAlwaysPtsUI(false)
                    it.isEligiblePayWithPoints(false)
                  } else {
                    it.alwaysPrice(pointsAmount)
                    it.displayAlwaysPtsUI(isLoggedInFlag)
                    it.isEligiblePayWithPoints(false)
                  }
                } else if (pointsAmount == "SHOW_EMPTY_UI") {
                  it.alwaysPrice(context.getString(R.string.always_points_zero))
                  it.displayAlwaysPtsUI(false)
                } else {
                  it.alwaysPrice(context.getString(R.string.always_points_zero))
                  it.displayAlwaysPtsUI(false)
                  it.isEligiblePayWithPoints(true)
                }
              }
            } else {
              it.alwaysPrice(context.getString(R.string.always_points_zero))
              it.displayAlwaysPtsUI(false)
            }
          }
          .addTo(this)
    }

    // The placeholder row and the zero-results event both come from each build that runs with an
    // empty list, so every such rebuild logs the event again.
    if (flights.isEmpty()) {
      NoFlightsListItemBindingModel_()
          .id(EPOXY_ID_NO_FLIGHTS)
          .addTo(this)
      val analyticsBundle = Bundle()
      analyticsBundle.putString(
          "search_term",
          flightBookingState.originAirport?.airport?.code + "-" + flightBookingState.destinationAirport?.airport?.code
      )
      firebaseHelper.logFAEvent(
          "zero_search_results", analyticsBundle, "FlightsPage",
          "Returning Flights"
      )
    }

    // The remove-return-flight row appears whenever a departing option carries a non-null discount
    // and the original choice was not round trip. Unlike the top banner, it does not require the
    // ROUND_TRIP type or a positive amount.
    flightBookingState.departingFlightOption
        ?.let {
          if (!flightBookingState.originalUserChoiceIsRoundTrip)
            return@let it
          else
            null
        }
        ?.takeIf { it.totalDiscountValue != null }
        ?.let {
          FlightRoundtripDiscountRemoveReturnFlightBindingModel_()
              .id(EPOXY_ID_ROUND_TRIP_DISCOUNT_REMOVE_FLIGHT)
              .viewModel(viewModel)
              .addTo(this)
        }
  }
}
