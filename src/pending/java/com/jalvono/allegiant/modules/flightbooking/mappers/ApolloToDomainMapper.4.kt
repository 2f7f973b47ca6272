package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.GetFlightsQuery
import com.jalvono.allegiant.LogoutMutation
import com.jalvono.allegiant.SelectBundleMutation
import com.jalvono.allegiant.SelectFlightsMutation
import com.jalvono.allegiant.SelectItineraryAncillariesMutation
import com.jalvono.allegiant.SelectSeatsMutation
import com.jalvono.allegiant.SelectTravelerAncillariesMutation
import com.jalvono.allegiant.SelectVehicleMutation
import com.jalvono.allegiant.UpdateOrderTravelerSsrsForMTMutation
import com.jalvono.allegiant.UpdateOrderTravelerSsrsMutation
import com.jalvono.allegiant.UpdateOrderTravelersMutation
import com.jalvono.allegiant.fragment.AmountDue
import com.jalvono.allegiant.fragment.FlightFeeForfeit
import com.jalvono.allegiant.fragment.FlightOnTimePerformance
import com.jalvono.allegiant.fragment.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.BundleOffers
import com.jalvono.allegiant.modules.flightbooking.models.Discount
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.LoyaltyFare
import com.jalvono.allegiant.modules.profile.models.Logout
import com.jalvono.allegiant.modules.profile.models.LogoutData
import com.jalvono.allegiant.modules.profile.models.LogoutRes

// Maps Apollo response types to domain models. This part of the object holds the
// mapping functions for bundle offers, flight options, flights, on-time data, order
// mutations and logout. It uses these members declared elsewhere in the object:
//   fun map(price: ...): Price?
//   fun map(order: Order): com.jalvono.allegiant.modules.flightbooking.models.Order
//   fun map(findOrder: FindOrder): com.jalvono.allegiant.modules.flightbooking.models.Order
//   fun map(moneyTotal: com.jalvono.allegiant.fragment.MoneyTotal): MoneyTotal
//   fun map(airport: com.jalvono.allegiant.modules.flightbooking.models.Airport): Airport
object ApolloToDomainMapper {

    fun map(bundleOffers: GetFlightsQuery.BundleOffers?): BundleOffers? {
        return bundleOffers?.let {
            // Bundle ancillaries carry prices and item counts but no icon. The allAncillariesList
            // entries are the reverse: they carry an icon, a count of 0 and null prices. The tier
            // passes through a string template, so any value, including null, becomes text.
            BundleOffers(
                maxSavedPrice = map(it.maxSavedPrice),
                maxSavedPriceFor = it.maxSavedPriceFor?.name,
                list = it.list.map { bundle ->
                    Bundle(
                        bundleReference = bundle.bundleReference,
                        id = bundle.id,
                        tier = "${bundle.tier}",
                        name = bundle.name,
                        iconUrl = bundle.icon.toString(),
                        bannerUrl = bundle.banner.toString(),
                        discount = when {
                            // The discount subtype is chosen by the GraphQL __typename string, so
                            // a typename other than these two gives a null discount. Inside each
                            // branch the as-cast can still be null, which leaves percent or amount
                            // and currency null.
                            bundle.discount.__typename == "PercentDiscount" -> Discount.PercentDiscount(percent = bundle.discount.asPercentDiscount?.value)
                            bundle.discount.__typename == "FlatDiscount" -> Discount.FlatDiscount(amount = bundle.discount.asFlatDiscount?.amount,currency = bundle.discount.asFlatDiscount?.currency)
                            else -> null
                        },
                        discountType = bundle.discountType.name,
                        ancillariesList = bundle.ancillaries.map { ancillary ->
                            Ancillary(
                                type = ancillary.type.name,
                                name = ancillary.name,
                                icon = null,
                                numberOfItems = ancillary.numberOfIncludedItems,
                                price = map(ancillary.price),
                                strikeThroughPrice = map(ancillary.strikethruPrice),
                                discount = map(ancillary.discount)
                            )
                        },
                        originalPricePerParty = map(bundle.originalPricePerParty),
                        bundlePricePerParty = map(bundle.bundlePricePerParty),
                        originalPricePerPerson = map(bundle.originalPricePerPerson),
                        bundlePricePerPerson = map(bundle.bundlePricePerPerson),
                        savingsPerParty = map(bundle.savingsPerParty),
                        savingsPerPerson = map(bundle.savingsPerPerson)
                    )
                },
                allAncillariesList = it.allAncillariesList.map { ancillary ->
                    Ancillary(
                        type = ancillary.type.toString(),
                        name = ancillary.name,
                        numberOfItems = 0,
                        icon = ancillary.icon.toString(),
                        price = null,
                        strikeThroughPrice = null,
                        discount = null
                    )
                }
            )
        }
    }

    /**
     * A null loyalty fare maps to null; otherwise only the discount is carried over.
     */
    fun map(loyaltyFare: GetFlightsQuery.LoyaltyFare?): LoyaltyFare? {
        return loyaltyFare?.let {
            LoyaltyFare(
                discount = it.discount
            )
        }
    }

    /**
     * amountOwed is never null: a missing amountDue still yields an AmountDue whose fields are
     * null. onTimePerformance and flightFeeForfeit stay null when their fragments are absent.
     */
    fun map(flightOption: FlightOption) = com.jalvono.allegiant.modules.flightbooking.models.FlightOption(
        flight = map(flightOption.flight.fragments.flight),
        amountOwed = map(flightOption.amountDue?.fragments?.amountDue),
        strikeThroughPrice = flightOption.strikethruPrice,
        price = flightOption.price,
        baseFare = flightOption.baseFare,
        totalDiscountValue = flightOption.totalDiscountValue,
        availableSeatsCount = flightOption.availableSeatsCount,
        discountType = flightOption.discountType,
        incentiveType = flightOption.incentiveType,
        incentiveSavedAmount = flightOption.incentiveSavedAmount,
        incentiveReturnDate = flightOption.incentiveReturnDate,
        onTimePerformance = map(flightOption.onTimePerformance?.fragments?.flightOnTimePerformance),
        bundleReferences = flightOption.bundleReferences,
        flightFeeForfeit = flightOption.flightFeeForfeit?.fragments?.flightFeeForfeit?.let { map(it) }
    )

    /**
     * A null input gives an object with both prices null, not a null result.
     */
    fun map(amountDue: AmountDue?) = com.jalvono.allegiant.modules.flightbooking.models.AmountDue(
        strikethruPrice = amountDue?.strikethruPrice,
        price = amountDue?.price
    )

    /**
     * This is only reached from the FlightOption mapper, and only when the forfeit fragment is
     * present. ccvCharge is null when its money fragment is missing.
     */
    private fun map(flightFeeForfeit: FlightFeeForfeit) = com.jalvono.allegiant.modules.flightbooking.models.FlightFeeForfeit(
        flightForfeit = flightFeeForfeit.flightForfiet,
        ccvCharge = flightFeeForfeit.ccvCharge?.fragments?.moneyTotal?.let { map(it) }
    )

    /**
     * The carrier is written through a string template, so a missing operatedBy, fragment or
     * carrier becomes the four-letter text "null", not a null value. Aircraft is always built,
     * with make and model null when the fragment is absent.
     */
    fun map(flight: com.jalvono.allegiant.fragment.Flight) = Flight(
        id = flight.id,
        number = flight.number,
        origin = map(flight.origin.fragments.airport),
        destination = map(flight.destination.fragments.airport),
        departingTime = flight.departingTime,
        arrivalTime = flight.arrivalTime,
        isOvernight = flight.isOvernight,
        aircraft = com.jalvono.allegiant.modules.flightbooking.models.Aircraft(
            make = flight.aircraft?.fragments?.aircraft?.make,
            model = flight.aircraft?.fragments?.aircraft?.model
        ),
        operatedBy = "${flight.operatedBy?.fragments?.operatingFlightDetails?.carrier}",
        providerId = flight.providerId
    )

    /**
     * A missing on-time fragment maps to null rather than to an object with empty fields.
     */
    fun map(flightOnTimePerformance: FlightOnTimePerformance?): com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance? {
        return flightOnTimePerformance?.let {
            com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                onTimeArrival = it.onTimeArrival,
                thirtyMinuteLate = it.thirtyMinuteLate,
                cancellations = it.cancellations,
                disclaimer = it.disclaimer
            )
        }
    }

    fun map(selectFlightsData: SelectFlightsMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        // When the data is non-null, the inner return leaves the function with the mapped order,
        // or with null if any link of the selectFlights chain is null. The elvis return only runs
        // for a null data argument. The same pattern is used in each mutation mapper below.
        selectFlightsData?.let {
            return it.selectFlights?.order?.fragments?.order?.let { selectFlightsDataOrder ->
                map(selectFlightsDataOrder)
            }
        } ?: return null
    }

    fun map(selectBundleData: SelectBundleMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        selectBundleData?.let {
            return it.selectBundledAncillary?.order?.fragments?.order?.let { selectBundleDataOrder ->
                map(selectBundleDataOrder)
            }
        } ?: return null
    }

    fun map(selectSeatsData: SelectSeatsMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        selectSeatsData?.let {
            return it.selectSeats?.order?.fragments?.order?.let { selectSeatsDataOrder ->
                map(selectSeatsDataOrder)
            }
        } ?: return null
    }

    fun map(updateTravelersData: UpdateOrderTravelersMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        updateTravelersData?.let {
            return it.updateOrderTravelers?.order?.fragments?.order?.let { updateTravelersOrder ->
                map(updateTravelersOrder)
            }
        } ?: return null
    }

    fun map(updateTravelerSsrsData: UpdateOrderTravelerSsrsMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        updateTravelerSsrsData?.let {
            return it.updateOrderTravelerSsrs?.order?.fragments?.order?.let { careOnBoardOrder ->
                map(careOnBoardOrder)
            }
        } ?: return null
    }

    /**
     * This mutation's order arrives as the findOrder fragment, not the order fragment, so it goes
     * through the FindOrder overload of map.
     */
    fun map(updateTravelerSsrsData: UpdateOrderTravelerSsrsForMTMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        updateTravelerSsrsData?.let {
            return it.updateOrderTravelerSsrs?.order?.fragments?.findOrder?.let { careOnBoardOrder ->
                map(careOnBoardOrder)
            }
        } ?: return null
    }

    fun map(selectTravelerAncillariesData: SelectTravelerAncillariesMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        selectTravelerAncillariesData?.let {
            return it.selectTravelerAncillaries?.order?.fragments?.order?.let { selectTravelerAncillariesDataOrder ->
                map(selectTravelerAncillariesDataOrder)
            }
        } ?: return null
    }

    fun map(selectItineraryAncillariesData: SelectItineraryAncillariesMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        selectItineraryAncillariesData?.let {
            return it.selectItineraryAncillaries?.order?.fragments?.order?.let { selectItineraryAncillariesDataOrder ->
                map(selectItineraryAncillariesDataOrder)
            }
        } ?: return null
    }

    fun map(selectVehicleData: SelectVehicleMutation.Data?):
            com.jalvono.allegiant.modules.flightbooking.models.Order? {
        selectVehicleData?.let {
            return it.selectVehicle?.order?.fragments?.order?.let { selectVehicleDataOrder ->
                map(selectVehicleDataOrder)
            }
        } ?: return null
    }

    /**
     * This assumes a successful logout payload with a non-null result. Otherwise it throws rather
     * than returning a LogoutRes.
     */
    fun map(logoutMutation: LogoutMutation.Data?):
            LogoutRes {
        // The !! makes a null mutation payload throw NullPointerException instead of returning. A
        // null result builds no Logout, and the !! below then throws too, so this function never
        // returns a LogoutData whose logout is null.
        val logout = if (logoutMutation!!.logout.result != null) {
            Logout(
                __typename = logoutMutation.logout.__typename,
                result = logoutMutation.logout.result!!
            )
        } else null
        return LogoutRes(
            data = LogoutData(
                logout = logout!!
            )
        )
    }
}
