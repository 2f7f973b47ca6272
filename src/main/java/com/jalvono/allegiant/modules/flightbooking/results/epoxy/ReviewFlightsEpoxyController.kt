/*
 * Builds the review-flights list from flightBookingState. It adds a departing header, then a
 * departing flight card if a departing option exists. For round trips it adds a returning header
 * and card in the same way. Each card takes its no-bundle label from the state's translations or a
 * string resource. It then picks the points price shown from the login flag, the manage-travel
 * redirect, the provider and redemption setting, and the customer held in the view model's
 * repository. Header edit clicks go to the view model with the current flight option.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

import app.ui.AnalyticsTracker
import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.FlightListItemNewBindingModel_
import com.jalvono.allegiant.FlightSelectHeaderListItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsViewModel
import javax.inject.Inject

/**
 * An Epoxy Controller that builds the departing and returning flight rows of the review flights screen.
 */
class ReviewFlightsEpoxyController(
    val context: Context,
    val viewModel: ReviewFlightsViewModel,
    val isLoggedInFlag: Boolean
) : EpoxyController() {

    @Inject
    lateinit var taxesAndFeesUrl: String

    @Inject
    lateinit var baggageFeesUrl: String

    @Inject
    lateinit var analyticsListener: AnalyticsTracker

    /**
     * Read fresh on every buildModels call; assigning a new state does not rebuild the list by
     * itself, so requestModelBuild has to follow.
     */
    var flightBookingState = FlightBookingState()

    /**
     * Injection runs in init so the lateinit fields are filled before any model build; reading
     * them earlier would throw UninitializedPropertyAccessException.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Runs on each model build and re-adds every row; Epoxy diffs against the previous build by
     * model id, so unchanged rows are not rebound.
     */
    public override fun buildModels() {
        var model = FlightSelectHeaderListItemBindingModel_()
        // Fixed ids keep the same row identity across rebuilds; ids must be unique within one
        // build, which the separate constants guarantee.
        model.id(EPOXY_ID_DEPARTING_HEADER)
        // A null date or airport leaves that attribute unset on the header model rather than
        // passing null.
        flightBookingState.departingDate?.let { model.date(it) }
        flightBookingState.originAirport?.let {
            model.from(context.getString(R.string.flight_results_from, it.airport?.displayName))
        }
        flightBookingState.destinationAirport?.let {
            model.to(context.getString(R.string.flight_results_to, it.airport?.displayName))
        }
        model.editable(true)
        // The listener reads the flightBookingState property when clicked, not when built, so a
        // state assigned after this build supplies the option passed to the view model.
        model.editFlightEvent(object : EditFlightClickListener {
            override fun onEditFlightClicked() {
                viewModel.editDepartingFlightClicked(flightBookingState.departingFlightOption)
            }
        })
        model.addTo(this)




        var departingFlight: FlightOption? = flightBookingState.departingFlightOption
        if (departingFlight != null) {
            var itemModel = FlightListItemNewBindingModel_()
            // Only one card per section, so its index is always 0.
            val data = FlightViewData(departingFlight, true, 0)
            itemModel.id(EPOXY_ID_DEPARTING_FLIGHT)
            itemModel.index(0)
            itemModel.item(data)
            itemModel.selectedFlightOption(flightBookingState.selectedDepartingFlightOption)
            val seatsAvailable = data.getFormattedSeatsAvailable(context)
            itemModel.seatsAvailable(seatsAvailable)
            itemModel.bundlePrice(" + " + data.flightOption.flight.selectedBundlePrice)
            data.flightOption.flight.bundleTier?.let {
                itemModel.bundleTier(it)
            }
            // The translated label is used only when the translations object, its
            // bundleTranslations and a non-blank noBundleLabelMD are all present; for example a
            // label of "  " falls back to R.string.no_bundle.
            val noBundleLabelMD =
                if (flightBookingState.flightBundleMobileTranslations != null && flightBookingState.flightBundleMobileTranslations?.bundleTranslations != null) {
                    if (flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.noBundleLabelMD.isNullOrBlank()) {
                        context.getString(R.string.no_bundle)
                    } else {
                        flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.noBundleLabelMD
                    }
                } else {
                    context.getString(R.string.no_bundle)
                }
            itemModel.noBundle(noBundleLabelMD)

            // Four outcomes: logged out, manage-travel redirect, or provider "other" without
            // redemption enabled each show the empty points price with the points UI hidden;
            // otherwise the calculator's value is used.
            if (!isLoggedInFlag) {
                itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                itemModel.displayAlwaysPtsUI(isLoggedInFlag)
            } else if (flightBookingState.isRedirectedFromManageTravel) {
                itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                itemModel.displayAlwaysPtsUI(false)
                itemModel.isEligiblePayWithPoints(false)
            } else {
                // A null redemption setting counts as disabled because only an explicit true
                // passes the != true check.
                if (flightBookingState.providerId == "other" && flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire != true) {
                    itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                    itemModel.displayAlwaysPtsUI(false)
                } else {
                    // The safe cast yields null instead of throwing when the value is missing or
                    // another type; the generic argument is not checked at runtime.
                    val customerWrapper =
                        viewModel.flightBookingRepo.customerLiveData.value as? ResultWrapper<Customer>
                    val customer = customerWrapper?.data

                    val availablePoints = customer?.loyaltyPoints

                    // Null when the wrapper, customer or loyalty points are missing; that null
                    // then goes to alwaysPrice with the points UI shown, since isLoggedInFlag is
                    // true in this branch.
                    val alwaysPointValue =
                        if (customerWrapper != null && customer != null && availablePoints != null) {
                            AlwaysPointsApplyCalculations().calculateDepartureAmount(
                                flightBookingState.seatedTravelerCount,
                                departingFlight,
                                availablePoints
                            )
                        } else null
                    // The calculator returns this marker string to request the empty price with
                    // the points UI hidden.
                    if (alwaysPointValue == "SHOW_EMPTY_UI") {
                        itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                        itemModel.displayAlwaysPtsUI(false)
                    } else {
                        itemModel.alwaysPrice(alwaysPointValue)
                        itemModel.displayAlwaysPtsUI(isLoggedInFlag)
                    }
                }
                // Set after both inner branches; the logged-out branch never sets it, leaving the
                // model's own default.
                itemModel.isEligiblePayWithPoints(false)

            }

            // Added only after every attribute is set, because Epoxy treats a model as immutable
            // once it is added to the controller.
            itemModel.addTo(this)


        }


        // One-way trips end after the departing section.
        if (flightBookingState.isRoundTrip) {
            model = FlightSelectHeaderListItemBindingModel_()
            model.id(EPOXY_ID_RETURNING_HEADER)
            flightBookingState.returningDate?.let { model.date(it) }
            // The returning header swaps the airports: the destination is shown as "from" and the
            // origin as "to".
            flightBookingState.destinationAirport?.let {
                model.from(context.getString(R.string.flight_results_from, it.airport?.displayName))
            }
            flightBookingState.originAirport?.let {
                model.to(context.getString(R.string.flight_results_to, it.airport?.displayName))
            }
            model.editable(true)
            model.editFlightEvent(object : EditFlightClickListener {
                override fun onEditFlightClicked() {
                    // Like the departing listener, this reads the returning option from the
                    // current state when the click happens.
                    viewModel.editReturningFlightClicked(flightBookingState.returningFlightOption)
                }
            })
            model.addTo(this)

            val returningFlight: FlightOption? = flightBookingState.returningFlightOption
            if (returningFlight != null) {
                var itemModel = FlightListItemNewBindingModel_()
                val data = FlightViewData(returningFlight, true, 0)
                itemModel.id(EPOXY_ID_RETURNING_FLIGHT)
                itemModel.index(0)
                itemModel.item(data)
                // Only the returning card receives the manage-travel flag directly; the departing
                // card does not set it.
                itemModel.isRedirectedFromMT(flightBookingState.isRedirectedFromManageTravel)
                itemModel.selectedFlightOption(flightBookingState.selectedReturningFlightOption)
                val  seatsAvailable = data.getFormattedSeatsAvailable(context)
                itemModel.seatsAvailable(seatsAvailable)
                itemModel.bundlePrice(" + " + data.flightOption.flight.selectedBundlePrice)
                data.flightOption.flight.bundleTier?.let {
                    itemModel.bundleTier(it)
                }
                val noBundleLabelMD =
                    if (flightBookingState.flightBundleMobileTranslations != null && flightBookingState.flightBundleMobileTranslations?.bundleTranslations != null) {
                        if (flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.noBundleLabelMD.isNullOrBlank()) {
                            context.getString(R.string.no_bundle)
                        } else {
                            flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.noBundleLabelMD
                        }
                    } else {
                        context.getString(R.string.no_bundle)
                    }
                itemModel.noBundle(noBundleLabelMD)

                if (!isLoggedInFlag) {
                    itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                    itemModel.displayAlwaysPtsUI(isLoggedInFlag)
                } else if (flightBookingState.isRedirectedFromManageTravel) {
                    itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                    itemModel.displayAlwaysPtsUI(false)
                    itemModel.isEligiblePayWithPoints(false)
                } else {
                    // The same provider and redemption test as the departing card, so both cards
                    // hide points under the same conditions.
                    if (flightBookingState.providerId == "other" && flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire != true) {
                        itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                        itemModel.displayAlwaysPtsUI(false)
                    } else {

                        val customerWrapper =
                            viewModel.flightBookingRepo.customerLiveData.value as? ResultWrapper<Customer>
                        val customer = customerWrapper?.data

                        val availablePoints = customer?.loyaltyPoints

                        val alwaysPointValue =
                            if (customerWrapper != null && customer != null && availablePoints != null) {
                                // Unlike the departure calculation, which gets only the seated
                                // traveler count, this receives the whole booking state.
                                AlwaysPointsApplyCalculations().calculateReturnAmount(
                                    flightBookingState,
                                    returningFlight,
                                    availablePoints
                                )
                            } else null
                        // A null value here takes the else path, the same as on the departing
                        // card.
                        if (alwaysPointValue == "SHOW_EMPTY_UI") {
                            itemModel.alwaysPrice(context.getString(R.string.flight_results_aero_price_empty))
                            itemModel.displayAlwaysPtsUI(false)
                        } else {
                            itemModel.alwaysPrice(alwaysPointValue)
                            itemModel.displayAlwaysPtsUI(isLoggedInFlag)
                        }
                    }

                    itemModel.isEligiblePayWithPoints(false)

                }

                // Same rule as the departing card: every attribute is set before the model is
                // added.
                itemModel.addTo(this)


            }
        }
    }

    companion object {
        private const val EPOXY_ID_DEPARTING_HEADER = "DepartingHeader"
        private const val EPOXY_ID_DEPARTING_FLIGHT = "DepartingFlight"
        private const val EPOXY_ID_RETURNING_HEADER = "ReturningHeader"
        private const val EPOXY_ID_RETURNING_FLIGHT = "ReturningFlight"
        private const val EPOXY_ID_FOOTER = "Footer"
    }
}
