package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.fragment.FindOrder
import com.jalvono.allegiant.fragment.FindOrderForCancelOrder
import com.jalvono.allegiant.fragment.OrderFee
import com.jalvono.allegiant.fragment.QuotedPrice
import com.jalvono.allegiant.fragment.RefundPolicy
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryShopItemTripFlex as AncillaryShopItemTripFlexModel
import com.jalvono.allegiant.modules.flightbooking.models.CustomerRegistrationStatus
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.OrderFees
import com.jalvono.allegiant.modules.flightbooking.models.OrderPrice
import com.jalvono.allegiant.modules.flightbooking.models.QuotedPrice as QuotedPriceModel
import com.jalvono.allegiant.modules.flightbooking.models.RefundPolicy as RefundPolicyModel
import pricing.Money

object ApolloToDomainMapper {
    fun map(findOrder: FindOrder): Order {
        // Items are sorted by fragment id so their order does not depend on response order.
        // sortedWith is stable, so equal ids keep their response order.
        val sortedItems = findOrder.items.sortedWith(compareBy { it.fragments.orderItemForFindOrder.id })
        return Order(
                status = findOrder.status,
                travelers = findOrder.travelers.map { map(it.fragments.traveler) },
                bookingDate = findOrder.bookingDate,
                customer = map(findOrder.customer?.fragments?.orderCustomerForFindOrder),
                confirmationNumber = findOrder.confirmationNumber,
                payments = findOrder.payments?.mapNotNull { map(it.fragments.orderPayment) },
                items = sortedItems.mapNotNull {
                    // mapNotNull drops items whose mapping returns null, so the result can be
                    // shorter than the response list.
                    map(it.fragments.orderItemForFindOrder)
                },
                price = map(findOrder.price.fragments.orderPrice),
                qualifyingBundledAncillariesOffer = findOrder.qualifyingBundledAncillaries?.fragments?.flightBundleAncillariesOffer?.let { offer -> map(offer) },
                ancillaryShop = map(findOrder.ancillaryShop),
                null,
                loyalty = findOrder.loyalty,
                quotedPrices = findOrder.quotedPrices?.mapNotNull { it?.fragments?.quotedPrice?.let { quotedPrice -> map(quotedPrice) } },
                hasHotelOrVehicleOrder = findOrder.hasHotelOrVehicleOrder,
                refundPolicy = map(findOrder.refundPolicy?.fragments?.refundPolicy),
                upgradeFees = findOrder.orderFees?.mapNotNull { it?.fragments?.orderFee?.let { orderFee -> map(orderFee) } }

        ).apply {
            // These two values are set on the built Order rather than passed to its constructor.
            orderNumber = findOrder.orderNumber
            // This is null when the loyalty customer or its fragment is absent, not false.
            isLoyaltyCardLinked = findOrder.loyaltyCustomer?.fragments?.orderCustomerLoyalty?.isLoyaltyCardLinked

        }
    }

    /**
     * A null list gives an empty list. Shop entries that are not TripFlex items are skipped, so
     * only TripFlex offers remain.
     */
    fun map(ancillaryShopList: List<FindOrder.AncillaryShop>?): List<AncillaryShopItemTripFlexModel> {
        return buildList {
            ancillaryShopList?.forEach {
                val ancillaryShopItemTripFlexFragment =
                    it.asTripflexAncillaryShopItem?.fragments?.ancillaryShopItemTripFlex
                if (ancillaryShopItemTripFlexFragment != null) {
                    add(ApolloToDomainMapper.map(ancillaryShopItemTripFlexFragment))
                }
            }
        }
    }

    /**
     * Only status, customer name and email, items, hasHotelOrVehicleOrder and orderNumber come
     * from the cancel response. Every other field is empty, null, or a fixed value.
     */
    fun map(findOrder: FindOrderForCancelOrder): Order {
        val sortedItems = findOrder.items.sortedWith(compareBy { it.fragments.orderItemForCancelOrder.id })
        return Order(
                status = findOrder.status,
                travelers = emptyList(),
                bookingDate = null,
                customer = OrderCustomer(
                        findOrder.customer?.fragments?.orderCustomerForFindOrderCancel?.firstName,
                        findOrder.customer?.fragments?.orderCustomerForFindOrderCancel?.lastName,
                        findOrder.customer?.fragments?.orderCustomerForFindOrderCancel?.email,
                        null,
                        null,
                        CustomerRegistrationStatus(false, false, emptyList())
                ),
                confirmationNumber = null,
                payments = null,
                items = sortedItems.mapNotNull {
                    // Items are sorted by id and null mappings are dropped, the same as in the
                    // full order mapping.
                    map(it.fragments.orderItemForCancelOrder)
                },
                price = OrderPrice(
                        d2dCharge = MoneyTotal(Money(1), ""),
                        grandTotal = MoneyTotal(Money(1), ""),
                        fee = Money(1),
                        subTotal = Money(1),
                        tax = Money(1)
                ),
                qualifyingBundledAncillariesOffer = null,
                ancillaryShop = emptyList(),
                null,
                loyalty = null,
                quotedPrices = null,
                hasHotelOrVehicleOrder = findOrder.hasHotelOrVehicleOrder,
                refundPolicy = null,
                null,
                true,
                upgradeFees = null,
                true
        ).apply {
            orderNumber = findOrder.orderNumber
        }
    }

    /**
     * A null policy still yields a model, with a null description, so callers always receive a
     * non-null RefundPolicyModel.
     */
    private fun map(refundPolicy: RefundPolicy?): RefundPolicyModel {
        return RefundPolicyModel(
                description = refundPolicy?.description
        )
    }


    /**
     * Total and subtotal must be present. Taxes are optional and stay null when missing.
     */
    private fun map(orderFees: OrderFee): OrderFees {
        return OrderFees(
                name = orderFees.name,
                code = orderFees.code,
                total = map(orderFees.total.fragments.moneyTotal),
                subtotal = map(orderFees.subtotal.fragments.moneyTotal),
                taxes = orderFees.taxes?.fragments?.taxes?.let { taxes -> map(taxes) }
        )
    }

    /**
     * Missing fee and tax lists become empty lists, and null entries are dropped. usedByTravelers
     * and the money fields stay null when absent.
     */
    private fun map(quotedPrice: QuotedPrice): QuotedPriceModel {
        return QuotedPriceModel(
                balanceDue = quotedPrice.balanceDue?.fragments?.moneyTotal?.let { moneyTotal -> map(moneyTotal) },
                bookedBasePrice = quotedPrice.bookedTotalPrice?.fragments?.moneyTotal?.let { moneyTotal -> map(moneyTotal) },
                bookedTotalPrice = quotedPrice.bookedTotalPrice?.fragments?.moneyTotal?.let { moneyTotal -> map(moneyTotal) },
                fees = quotedPrice.fees?.mapNotNull { it?.fragments?.let { fragments -> map(fragments.quotedFee) } } ?: emptyList(),
                appliedBasefare = quotedPrice.price?.fragments?.moneyTotal?.let { moneyTotal -> map(moneyTotal) },
                additionalCharge = quotedPrice.oldPrice?.fragments?.moneyTotal?.let { moneyTotal -> map(moneyTotal) },
                taxes = quotedPrice.taxes?.mapNotNull { it?.fragments?.quotedTax?.let { quotedTax -> map(quotedTax) } } ?: emptyList(),
                extraPaidtaxes = quotedPrice.extraPaidtaxes?.mapNotNull { it?.fragments?.quotedTax?.let { quotedTax -> map(quotedTax) } } ?: emptyList(),
                bundletaxes = quotedPrice.bundletaxes?.mapNotNull { it?.fragments?.quotedTax?.let { quotedTax -> map(quotedTax) } } ?: emptyList(),
                itemType = quotedPrice.itemType,
                originKey = quotedPrice.journeyId,
                originTravelerId = quotedPrice.travelerId,
                originFlightId = quotedPrice.flightId,
                usedByTravelers = quotedPrice.usedByTravelers?.mapNotNull { it?.fragments?.usedByTraveler?.let { usedByTraveler -> map(usedByTraveler) } },
                ancillaryType = quotedPrice.ancillaryType,
                quantity = quotedPrice.quantity,
                changeFee = quotedPrice.changeFee?.fragments?.fee?.let { fee -> map(fee) }

        )
    }

}
