package com.jalvono.allegiant.modules.flightbooking.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemStatusType
import pricing.Money

abstract class OrderViewModel : ViewModel() {
    private var order: Order? = null
    val balanceDue: LiveData<*> = _balanceDue
    private val _showTotalCost = MutableLiveData<Boolean>()
    private val TF_NAME: String

    /**
     * The quantities are 0 when no item is found. The has-flags also cover bundled items with zero
     * quantity.
     */
    class BagInfo(
        val carryOn: TravelerAncillaryOrderItem?,
        val checked: TravelerAncillaryOrderItem?,
        val carryOnQty: Int,
        val checkedQty: Int,
        val hasCarryOn: Boolean,
        val hasChecked: Boolean
    )

    internal enum class SeatLocationFormat {
        ROW_COL,
        COL_ROW
    }

    // Which flight id the Trip Flex row is read from.
    enum class TripFlexFlightIdSource {
        DEPARTING,
        RETURNING
    }

    private fun setupTravelersSectionForMt(isExpandable: Boolean) {
        val departingFid = flightBookingState.departingFlightOption?.flight?.flightId
        val departing =
            if (departingFid != null) order?.findFlightOrderItemByFlightId(departingFid) else null
        val returningFid = flightBookingState.returningFlightOption?.flight?.flightId
        val returning =
            if (returningFid != null) order?.findFlightOrderItemByFlightId(returningFid) else null

        // Passing null for the seat-booked travelers means the full traveler list is used for both
        // roles on this path.
        setupTravelersSectionForMtInternal(isExpandable, flightBookingState.travelers, null, departing, returning,
            SeatLocationFormat.ROW_COL, TripFlexFlightIdSource.RETURNING,
            hasTripIndexField = true, isMixFlightAllowed = true, { priorityItem, priority, oneWay ->
                if (flightBookingState.isRedirectedFromManageTravel) {
                    // After a redirect from manage travel, a bundled item shows "INCLUDED" unless
                    // its status is CANCELING. Otherwise it shows the item's own balance due. A
                    // missing balance falls back to zero.
                    if (priorityItem.isBundledAncillaryIncluded &&
                        priorityItem.orderItemStatus.name != "CANCELING"
                    ) "INCLUDED" else (priorityItem.balanceDue?.total?.amount ?: Money(0)).toString()
                } else {
                    (priority?.balanceDue?.total?.amount ?: Money(0)).toString()
                }
            })
    }

    private fun setupTravelersSectionForMtIfPA(isExpandable: Boolean) {
        val departingFid = flightBookingState.departingFlightOption?.flight?.flightId
        val departing =
            if (departingFid != null) order?.findFlightOrderItemByFlightId(departingFid) else null
        val returningFid = flightBookingState.returningFlightOption?.flight?.flightId
        val returning =
            if (returningFid != null) order?.findFlightOrderItemByFlightId(returningFid) else null
        setBundleTier()
        val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
        val departingFlightOrderItem = if (departingFlightId != null) {
            order?.findFlightOrderItemByFlightId(departingFlightId)
        } else {
            null
        }
        val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId
        val returningFlightOrderItem = if (returningFlightId != null) {
            order?.findFlightOrderItemByFlightId(returningFlightId)
        } else {
            null
        }

        // Unlike the non-PA path, this lists all travelers, passes the seat-booked subset
        // separately, and formats seats column first. It also reads Trip Flex from the departing
        // flight id and allows neither a trip index nor mixed flights.
        setupTravelersSectionForMtInternal(
            checked = isExpandable,
            travelers = flightBookingState.allTravelers,
            isSeatBookedTravelers = flightBookingState.travelers,
            departingFlightOrderItem = departingFlightOrderItem,
            returningFlightOrderItem = returningFlightOrderItem,
            seatLocationFormat = SeatLocationFormat.COL_ROW,
            tripFlexFlightIdSource = TripFlexFlightIdSource.DEPARTING,
            hasTripIndexField = false,
            isMixFlightAllowed = false,
            priorityBoardingCost = { priorityItem, priority, oneWay ->
                getPriorityBoardingDisplayCost(flightBookingState, priorityItem, priority)
            },
        )
    }

    companion object {
        private fun setupTravelersSectionBagInfo(model: OrderViewModel, travelerId: String?, departingFlightId: String?): BagInfo {
            val order = model.order
            val carryOn = order?.findTravelerItemByTravelerIdAndFlightId(
                travelerId, departingFlightId, AncillaryShopItemType.CARRY_ON_BAG
            )
            val checked = order?.findTravelerItemByTravelerIdAndFlightId(
                travelerId, departingFlightId, AncillaryShopItemType.CHECK_IN_BAG
            )
            val carryOnQty = if (carryOn != null) carryOn.quantity else 0
            val checkedQty = if (checked != null) checked.quantity else 0
            // A bundled bag counts as present even when its quantity is zero.
            val hasCarryOn = carryOnQty > 0 || (carryOn?.isBundledAncillaryIncluded == true)
            val hasChecked = checkedQty > 0 || (checked?.isBundledAncillaryIncluded == true)
            return BagInfo(carryOn, checked, carryOnQty, checkedQty, hasCarryOn, hasChecked)
        }

        /**
         * The given fallback is used when the item, its flight, or its flight id is null.
         */
        private fun resolveFlightId(item: FlightOrderItem?, fallback: String?): String? =
            item?.flight?.flightId ?: fallback

        private fun buildTripFlexRow(
            traveler: Traveler,
            model: OrderViewModel,
            isShowTripFlex: Boolean,
            departingFlightId: String?,
            hasInclusionPeriod: Boolean,
            bundlePriorityBoarding: TripExtraViewState?,
            isDepartingFlight: Boolean
        ): TripExtraViewState? {
            if (!isShowTripFlex) return null

            val tfTravelerItem = tfTravelerItem(model, traveler, departingFlightId)
            val tfItineraryItem = tfItineraryItem(model, traveler, departingFlightId)
            // A shop price alone never creates a row. There must be an inclusion period or a
            // matching active traveler or itinerary item.
            if (!hasInclusionPeriod && tfTravelerItem == null && tfItineraryItem == null) return null

            val tfCost = tfResolveMoney(
                model, hasInclusionPeriod,
                departingFlightId, traveler.id, tfTravelerItem, tfItineraryItem
            )
            val tfDisplay = tfDisplayText(tfCost, hasInclusionPeriod)

            return makeExtra(
                model, model.TF_NAME, tfDisplay,
                if (bundlePriorityBoarding != null) 4 else 0,
                AncillaryShopItemType.TRIP_FLEX,
                departingFlightId, isDepartingFlight
            )
        }

        private fun tfDisplayText(tfCost: Money, hasInclusionPeriod: Boolean): String {
            // "INCLUDED" takes precedence over any cost. A zero cost shows as an empty string
            // rather than a zero amount.
            return when {
                hasInclusionPeriod -> "INCLUDED"
                tfCost.cents > 0 -> tfCost.toString()
                else -> ""
            }
        }

        private fun tfResolveMoney(
            model: OrderViewModel,
            hasInclusionPeriod: Boolean,
            departingFlightId: String?,
            travelerId: String?,
            tf: TravelerAncillaryOrderItem?,
            tfItin: ItineraryAncillaryOrderItem?
        ): Money {
            // Price sources are tried in a fixed order: traveler item, itinerary item, then shop
            // base price. A source whose amount is zero or negative falls through to the next one.
            // For example, a traveler item at 0 cents and an itinerary item at 2500 cents gives
            // 2500 cents. Inclusion always wins and yields zero.
            if (hasInclusionPeriod) return Money(0)
            val travelerCost = tf?.price?.amount ?: Money(0)
            if (travelerCost.cents > 0) return travelerCost
            val itineraryCost = tfItin?.price?.amount ?: Money(0)
            return when {
                itineraryCost.cents > 0 -> itineraryCost
                else -> {
                    val shopCost = tfShopMoney(model, departingFlightId, travelerId)
                    if (shopCost.cents > 0) shopCost else Money(0)
                }
            }
        }

        private fun tfShopMoney(
            model: OrderViewModel,
            departingFlightId: String?,
            travelerId: String?
        ): Money {
            val ancillaryShopItems = model.order?.ancillaryShop ?: return Money(0)
            // An exact match on both flight and traveler wins. Otherwise any Trip Flex shop entry
            // for the same flight is used, whatever its traveler. With no shop list or no match,
            // the price is zero.
            val exact = ancillaryShopItems.firstOrNull {
                it.type == AncillaryShopItemType.TRIP_FLEX &&
                        it.flightID == departingFlightId && it.travelerID == travelerId
            }
            val fallback = ancillaryShopItems.firstOrNull {
                it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == departingFlightId
            }
            return (exact ?: fallback)?.basePrice?.amount ?: Money(0)
        }

        private fun tfTravelerItem(
            model: OrderViewModel,
            traveler: Traveler,
            departingFlightId: String?
        ): TravelerAncillaryOrderItem? {
            return model.order?.travelerAncillaryOrderItem
                ?.firstOrNull(fun(item: TravelerAncillaryOrderItem): Boolean {
                    val st = item.ancillaryType
                    if (st !== AncillaryShopItemType.TRIP_FLEX) return false
                    if (item.flightId != departingFlightId) return false
                    if (item.travelerId != traveler.id) return false
                    // Items with no quantity, and canceled or canceling items, do not count as
                    // purchased Trip Flex.
                    if (item.quantity <= 0) return false
                    return item.orderItemStatus != OrderItemStatusType.CANCELED &&
                            item.orderItemStatus != OrderItemStatusType.CANCELING
                })
        }

        private fun tfItineraryItem(
            model: OrderViewModel,
            traveler: Traveler,
            departingFlightId: String?
        ): ItineraryAncillaryOrderItem? {
            return model.order?.itineraryAncillaryOrderItems
                ?.firstOrNull(fun(item: ItineraryAncillaryOrderItem): Boolean {
                    val st = item.ancillaryType
                    if (st !== AncillaryShopItemType.TRIP_FLEX) return false
                    // Null ids are replaced before comparing, so a null item id never equals a
                    // null argument.
                    if ((item.flightId ?: "") != departingFlightId) return false
                    if ((item.travelerId ?: "") != traveler.id) return false
                    if (item.quantity <= 0) return false
                    // Bundled itinerary items are skipped. They never supply a price or make the
                    // row appear.
                    return !item.isBundledAncillaryIncluded
                })
        }

        // Builds a trip-extra view state and raises the total-cost visibility flag.
        private fun makeExtra(
            model: OrderViewModel,
            title: String,
            cost: String,
            flag: Int,
            type: AncillaryShopItemType?,
            departingFlightId: String?,
            isDepartingFlight: Boolean
        ): TripExtraViewState {
            // Every extra built here switches the total cost on. Nothing in this file switches it
            // back off.
            model._showTotalCost.setValue(true)

            return TripExtraViewState(title, cost, flag, type, departingFlightId).apply {
                departingFlight = isDepartingFlight
            }
        }
    }
}
