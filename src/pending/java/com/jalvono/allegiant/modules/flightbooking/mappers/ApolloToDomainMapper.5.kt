package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.AddLoyaltyPaymentMutation
import com.jalvono.allegiant.AddPromoPaymentMutation
import com.jalvono.allegiant.AddVoucherPaymentMutation
import com.jalvono.allegiant.BookOrderMutation
import com.jalvono.allegiant.BookedOrderMutation
import com.jalvono.allegiant.GetOrderQuery
import com.jalvono.allegiant.KTNBookOrderMutation
import com.jalvono.allegiant.RefreshAuthTokenMutation
import com.jalvono.allegiant.RemoveOrderItemsMutation
import com.jalvono.allegiant.RemovePaymentFromOrderMutation
import com.jalvono.allegiant.ResetPasswordMutation
import com.jalvono.allegiant.UpdateMyPasswordMutation
import com.jalvono.allegiant.fragment.BookedOrder
import com.jalvono.allegiant.fragment.CreditCardPayment
import com.jalvono.allegiant.fragment.Order
import com.jalvono.allegiant.fragment.OrderItemForBookedOrder
import com.jalvono.allegiant.fragment.TravelInsuranceOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrder
import com.jalvono.allegiant.modules.flightbooking.models.OrderItem
import com.jalvono.allegiant.modules.flightbooking.models.OrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.profile.models.Account
import com.jalvono.allegiant.modules.profile.models.DataResetPassword
import com.jalvono.allegiant.modules.profile.models.ResetPassword
import com.jalvono.allegiant.modules.profile.models.ResetPasswordRes
import com.jalvono.allegiant.modules.profile.models.UpdateMyPassword
import com.jalvono.allegiant.modules.profile.models.refreshtoken.Data
import com.jalvono.allegiant.modules.profile.models.refreshtoken.ObjRefreshTokenResponse
import com.jalvono.allegiant.modules.profile.models.refreshtoken.RefreshAuthToken
import com.jalvono.allegiant.modules.profile.models.refreshtoken.Viewer
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.type.PaymentMethod

/**
 * The overloads are stateless and are selected by argument type. Most entry points accept nullable
 * Apollo data and return null when the expected payload is missing.
 */
object ApolloToDomainMapper {
    // Profile  profile  ApolloToDomainMapper

    // Password reset model
    fun map(resetpassword: ResetPasswordMutation.Data?): ResetPasswordRes {
        // Account is built only when the server returned one, so a failed reset yields a null
        // account alongside its errors.
        val resetPasswordAccount: Account? = if (resetpassword?.resetPassword?.account != null) {
            Account(
                typename = (resetpassword.resetPassword.account.__typename),
                id = (resetpassword.resetPassword.account.id),
                primaryEmailAddress = (resetpassword.resetPassword.account.primaryEmailAddress).toString()
            )
        } else {
            null
        }
        // Errors become their raw enum strings. The list is empty, never null, when the server
        // returned no errors.
        val errorList = ArrayList<String>()
        resetpassword?.resetPassword?.errors?.forEach {
            errorList.add(it.rawValue.toString())
        }

        val resetPassword = ResetPassword(
            typename = (resetpassword?.resetPassword?.__typename).toString(),
            account = resetPasswordAccount,
            errors = (errorList)
        )

        val data = DataResetPassword(resetPassword = (resetPassword))
        return ResetPasswordRes(data = (data))
    }

    // Update MyPassword model

    fun map(updatePassword: UpdateMyPasswordMutation.Data?): UpdateMyPassword {
        // As with password reset, missing errors give an empty list. Typename and result stay null
        // when the payload is absent.
        val errorList = ArrayList<String>()
        updatePassword?.updateMyPassword?.errors?.forEach {
            errorList.add(it.rawValue.toString())
        }
        return UpdateMyPassword(
            typename = updatePassword?.updateMyPassword?.__typename,
            result = updatePassword?.updateMyPassword?.result,
            errors = (errorList)
        )


    }

    // refresh Token models
    fun map(refreshTokenAuthToken: RefreshAuthTokenMutation.Data?): ObjRefreshTokenResponse {
        val refreshAuthTokenViewer: Viewer? =
            if (refreshTokenAuthToken?.refreshAuthToken?.viewer != null) {
                Viewer(
                    typename = (refreshTokenAuthToken.refreshAuthToken.viewer.__typename),
                    firstName = (refreshTokenAuthToken.refreshAuthToken.viewer.firstName),
                    id = (refreshTokenAuthToken.refreshAuthToken.viewer.id)
                )
            } else {
                null
            }

        val errorList = ArrayList<String>()
        refreshTokenAuthToken?.refreshAuthToken?.errors?.forEach {
            errorList.add(it.rawValue)
        }
        // Stays null when the server sent no refreshAuthToken. The returned response still wraps
        // it, so callers must check refreshAuthToken rather than the response.
        var refreshAuthTokenData: RefreshAuthToken? = null
        // The viewer is built separately, so a token result without a viewer still maps, with
        // viewer left null.
        if (refreshTokenAuthToken?.refreshAuthToken != null) {
            refreshAuthTokenData = RefreshAuthToken(
                typename = (refreshTokenAuthToken.refreshAuthToken.__typename),
                errors = (errorList),
                token = refreshTokenAuthToken.refreshAuthToken.token.toString(),
                tokenExpiryTimestamp = refreshTokenAuthToken.refreshAuthToken?.tokenExpiryTimestamp.toString(),
                viewer = refreshAuthTokenViewer
            )
        }

        val refreshData = Data(refreshAuthToken = refreshAuthTokenData)
        val response = ObjRefreshTokenResponse(data = refreshData)
        return response
    }
    // Flight Booking  flightBooking  ApolloToDomainMapper

    fun map(paymentData: AddPromoPaymentMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        // Returns null when the mutation result, its order or the order fragment is missing.
        // Otherwise the full Order fragment is mapped.
        if (paymentData?.addPromoPayment?.order != null) {
            val promoCreditCardPayment =
                paymentData.addPromoPayment?.order?.fragments?.order
            return promoCreditCardPayment?.let { map(it) }
        }

        return null

    }

    fun map(paymentData: AddVoucherPaymentMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        if (paymentData?.addVoucherPayment?.order != null) {
            val promoCreditCardPayment =
                paymentData.addVoucherPayment?.order?.fragments?.order
            return promoCreditCardPayment?.let { map(it) }
        }

        return null

    }


    fun map(paymentData: AddLoyaltyPaymentMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        if (paymentData?.addLoyaltyPayment?.order != null) {
            val promoCreditCardPayment =
                paymentData.addLoyaltyPayment?.order?.fragments?.order
            return promoCreditCardPayment?.let { map(it) }
        }
        return null

    }


    fun map(paymentData: RemovePaymentFromOrderMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        if (paymentData?.removePaymentFromOrder?.order != null) {
            val removedPaymentOrders =
                paymentData.removePaymentFromOrder?.order?.fragments?.order
            return removedPaymentOrders?.let { map(it) }
        }
        return null

    }

    fun map(bookingData: BookOrderMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        if (bookingData?.bookOrder?.order != null) {
            val bookingOrders =
                bookingData.bookOrder?.order?.fragments?.order
            return bookingOrders?.let { map(it) }
        }
        return null

    }

    /**
     * The same bookOrder field is read through the smaller bookedOrder fragment, so the result is
     * a MinimalBookOrder rather than a full Order.
     */
    fun map(bookingData: BookedOrderMutation.Data?): MinimalBookOrder? {
        if (bookingData?.bookOrder?.order != null) {
            val bookingOrders =
                bookingData.bookOrder?.order?.fragments?.bookedOrder
            return bookingOrders?.let { map(it) }
        }
        return null

    }

    private fun map(bookedOrder: BookedOrder): MinimalBookOrder {

        return MinimalBookOrder(
            status = bookedOrder.status,
            bookingDate = bookedOrder.bookingDate,
            confirmationNumber = bookedOrder.confirmationNumber,
            payments = bookedOrder.payments?.mapNotNull { map(it.fragments.orderPayment) },
            price = map(bookedOrder.price.fragments.orderPrice),
            customer = map(bookedOrder.customer?.fragments?.orderCustomer),
            items = bookedOrder.items.mapNotNull { map(it.fragments.orderItemForBookedOrder) }
        )
    }

    /**
     * A booked order keeps only travel insurance and vehicle items. Any other type, or a type
     * whose matching fragment is absent, yields null, and the caller's mapNotNull drops it.
     */
    private fun map(orderItem: OrderItemForBookedOrder): OrderItem? {
        return when (orderItem.type) {
            OrderItemType.TRAVEL_INSURANCE -> orderItem.fragments.travelInsuranceOrderItem?.let { map(it) }
            OrderItemType.VEHICLE -> orderItem.fragments.vehicleOrderItem?.let { map(it) }
            else -> null
        }
    }

    /**
     * The type is fixed here rather than read from the fragment, because this mapper is only
     * reached from the TRAVEL_INSURANCE branch.
     */
    private fun map(item: TravelInsuranceOrderItem): com.jalvono.allegiant.modules.flightbooking.models.TravelInsuranceOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.TravelInsuranceOrderItem(
            id = item.id,
            type = OrderItemType.TRAVEL_INSURANCE,
            price = map(item.price.fragments.moneyTotal)
        )
    }


    /**
     *  Travelers of a KTN booking
     */
    fun map(data: KTNBookOrderMutation.Data?): List<Traveler>? {
        // This returns null when the order or its travelers list is absent, but an empty list when
        // the travelers list is present and empty.
        data?.bookOrder?.order?.travelers?.let {
            return it.map { viewer ->
                map(viewer.fragments.traveler)
            }
        }
        return null
    }

    fun map(orderData: GetOrderQuery.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        if (orderData?.order != null) {
            val orders =
                orderData.order?.fragments?.order
            return orders?.let { map(it) }
        }

        return null

    }

    fun map(orderData: RemoveOrderItemsMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        if (orderData?.removeOrderItems?.order != null) {
            val orders =
                orderData.removeOrderItems?.order?.fragments?.order
            return orders?.let { map(it) }
        }
        return null

    }

    fun map(order: Order): com.jalvono.allegiant.modules.flightbooking.models.Order {
        with(order) {

            // compareBy on an enum orders by declaration order, so items are grouped by
            // OrderItemType in the order its constants are declared. The sort is stable, so items
            // of the same type keep the server's order.
            val sortedItems = items.sortedWith(compareBy { it.fragments.orderItem.type })
            val travelers = travelers.map { map(it.fragments.traveler) }
            // The bare nulls are positional arguments, so each one fills whichever constructor
            // parameter sits at that position. Adding, removing or reordering parameters in the
            // domain Order moves them silently.
            return com.jalvono.allegiant.modules.flightbooking.models.Order(
                status = status,
                travelers = travelers,
                bookingDate = bookingDate,
                customer = map(customer?.fragments?.orderCustomer),
                confirmationNumber = confirmationNumber,
                payments = payments?.mapNotNull { map(it.fragments.orderPayment) },
                items = sortedItems.mapNotNull { map(it.fragments.orderItem) },
                price = map(price.fragments.orderPrice),
                null,
                ancillaryShop = mapAncillaryShop(this.ancillaryShop),
                loyalty = loyalty,
                null,
                null,
                null,
                null,
                promoErrors = this.promoError?.fragments?.promoError?.errors ?: listOf(),
                isInternational = isInternational,
                null
            )
        }
    }

    //OrderPayment models
    fun map(orderPayment: com.jalvono.allegiant.fragment.OrderPayment): OrderPayment? {
        // Unlisted payment methods, and listed ones whose matching fragment is absent, yield null.
        // Callers use mapNotNull, so such payments disappear from the list rather than failing the
        // mapping.
        return when (orderPayment.paymentMethod) {
            PaymentMethod.PAYPAL -> orderPayment.fragments.payPalPayment?.let { map(it) }
            PaymentMethod.CREDIT_CARD -> orderPayment.fragments.creditCardPayment?.let { map(it) }
            PaymentMethod.VOUCHER -> orderPayment.fragments.voucherPayment?.let { map(it) }
            PaymentMethod.PROMO -> orderPayment.fragments.promoPayment?.let { map(it) }
            PaymentMethod.LOYALTY_POINTS -> orderPayment.fragments.loyaltyPayment?.let { map(it) }
            else -> null
        }
    }

    // Credit card
    fun map(creditCardPayment: CreditCardPayment): com.jalvono.allegiant.modules.flightbooking.models.CreditCardPayment {
        // The billing address and total are read without null checks, so both must be present in
        // the fragment.
        return com.jalvono.allegiant.modules.flightbooking.models.CreditCardPayment(
            cardType = creditCardPayment.cardType,
            paymentType = creditCardPayment.paymentType,
            paymentMethod = creditCardPayment.paymentMethod,
            paymentStatus = creditCardPayment.paymentStatus,
            total = map(creditCardPayment.total.fragments.moneyTotal),
            name = creditCardPayment.name,
            code = creditCardPayment.code,
            cardHolderName = creditCardPayment.holderName,
            cardDescription = creditCardPayment.cardDescription,
            number = creditCardPayment.number,
            address = map(creditCardPayment.billingAddress.fragments.address)
        )
    }

}
