package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.fragment.EmergencyContact
import com.jalvono.allegiant.fragment.FlightBundleAncillariesOffer
import com.jalvono.allegiant.fragment.FlightBundleAncillary
import com.jalvono.allegiant.fragment.LoyaltyPayment
import com.jalvono.allegiant.fragment.PayPalPayment
import com.jalvono.allegiant.fragment.Phone
import com.jalvono.allegiant.fragment.PromoPayment
import com.jalvono.allegiant.fragment.VoucherPayment
import com.jalvono.allegiant.modules.flightbooking.models.BundledAncillariesOffer
import com.jalvono.allegiant.modules.flightbooking.models.BundledAncillary
import com.jalvono.allegiant.modules.flightbooking.models.FlightAncillary
import com.jalvono.allegiant.modules.flightbooking.models.LapInfant
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.OrderPrice
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.SsrGroup
import com.jalvono.allegiant.modules.flightbooking.models.SsrWithAllowedPax
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import pricing.Money

/**
 * Converts Apollo fragments into flight-booking domain models through overloads of map. The
 * overloads that take a nullable fragment always return an object, never null, so callers get
 * empty values instead of null.
 */
object ApolloToDomainMapper {

    /**
     * The total and the billing address go through their own overloads. Every other field is
     * copied directly.
     */
    fun map(payPalPayment: PayPalPayment): com.jalvono.allegiant.modules.flightbooking.models.PayPalPayment {
        return com.jalvono.allegiant.modules.flightbooking.models.PayPalPayment(
            payPalPayment.paymentType,
            payPalPayment.paymentMethod,
            payPalPayment.paymentStatus,
            map(payPalPayment.total.fragments.moneyTotal),
            payPalPayment.paypalEmail,
            payPalPayment.code,
            map(payPalPayment.billingAddress.fragments.address),
            payPalPayment.accertifyStatus
        )
    }

    fun map(voucherPayment: VoucherPayment): com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment {
        return com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment(
            voucherPayment.id,
            voucherPayment.voucherType,
            voucherPayment.paymentType,
            voucherPayment.paymentMethod,
            voucherPayment.paymentStatus,
            map(voucherPayment.total.fragments.moneyTotal)
        )
    }

    fun map(promoPayment: PromoPayment): com.jalvono.allegiant.modules.flightbooking.models.PromoPayment {
        return com.jalvono.allegiant.modules.flightbooking.models.PromoPayment(
            promoPayment.id,
            promoPayment.paymentType,
            promoPayment.paymentMethod,
            promoPayment.paymentStatus,
            promoPayment.promoDescription,
            map(promoPayment.total.fragments.moneyTotal)
        )
    }

    fun map(loyaltyPayment: LoyaltyPayment): com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPayment {
        return com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPayment(
            loyaltyPayment.id,
            loyaltyPayment.paymentType,
            loyaltyPayment.paymentMethod,
            loyaltyPayment.paymentStatus,
            map(loyaltyPayment.total.fragments.moneyTotal),
            loyaltyPayment.points
        )
    }

    /**
     * Only taxes and fees are converted to MoneyTotal. Total, balance due and amount paid pass
     * through unchanged.
     */
    fun map(orderPrice: com.jalvono.allegiant.fragment.OrderPrice): OrderPrice {
        return OrderPrice(
            map(orderPrice.taxes.fragments.moneyTotal),
            map(orderPrice.fees.fragments.moneyTotal),
            orderPrice.total,
            orderPrice.balanceDue,
            orderPrice.totalPaid
        )
    }

    /**
     * A null infant yields a LapInfant whose names, gender, birth date, nationality and residence
     * are null and whose document list is empty. The first two constructor arguments are always
     * null here.
     */
    fun map(lapInfant: com.jalvono.allegiant.fragment.LapInfant?): LapInfant {
        return LapInfant(
            null,
            null,
            lapInfant?.firstName,
            lapInfant?.middleName,
            lapInfant?.lastName,
            lapInfant?.suffix,
            lapInfant?.gender,
            lapInfant?.dateOfBirth,
            lapInfant?.documents?.map { map(it.fragments.document) }?.toMutableList() ?: mutableListOf(),
            lapInfant?.nationality,
            lapInfant?.countryOfResidence
        )
    }

    /**
     * A null middle name becomes an empty string, and the eighth argument is always an empty
     * string. Null ssrs or documents become new empty mutable lists. Phone and emergency contact
     * always get objects, even when the fragment lacks them.
     */
    fun map(traveler: com.jalvono.allegiant.fragment.Traveler): Traveler {
        return Traveler(
            traveler.id,
            traveler.firstName,
            traveler.middleName.orEmpty(),
            traveler.lastName,
            traveler.suffix,
            traveler.gender,
            traveler.dateOfBirth,
            "",
            traveler.knownTravelerNumber,
            traveler.redressNumber,
            traveler.email.toString(),
            map(traveler.phone?.fragments?.phone),
            traveler.isPrimary,
            traveler.ssrs?.map { map(it.fragments.ssr, it.status) }?.toMutableList() ?: mutableListOf(),
            traveler.documents?.map { map(it.fragments.document) }?.toMutableList() ?: mutableListOf(),
            map(traveler.emergencyContact?.fragments?.emergencyContact),
            traveler.nationality,
            traveler.countryOfResidence,
            traveler.isEligibleForSubmittingResidencyDetails
        )
    }

    /**
     * A null contact gives null first and last names and the default unselected US phone.
     */
    fun map(emergencyContact: EmergencyContact?): com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact {
        return com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact(
            emergencyContact?.firstName,
            emergencyContact?.lastName,
            map(emergencyContact?.phone?.fragments?.phone)
        )
    }

    fun map(phone: Phone?): com.jalvono.allegiant.modules.flightbooking.models.Phone {
        // Without a phone, fall back to an unselected US number
        return if (phone == null) com.jalvono.allegiant.modules.flightbooking.models.Phone(
            "", PhoneType.NOT_SELECTED,
            USPhoneNumberFormatter().getPhoneCountryPrefix("US"), "US"
        ) else
            com.jalvono.allegiant.modules.flightbooking.models.Phone(
                phone.number as String,
                phone.type,
                phone.countryPrefix.toString(),
                phone.country?.code.toString()
            )
    }

    /**
     * Status and balanceDue are not passed, so they keep the Ssr constructor defaults. The
     * two-argument overload below sets them.
     */
    fun map(ssr: com.jalvono.allegiant.fragment.Ssr): Ssr {
        return Ssr(
            flightId = ssr.flightId,
            code = ssr.code.toString(),
            title = ssr.title,
            description = ssr.description.toString(),
            price = map(ssr.price.fragments.moneyTotal),
            additionalInfo = ssr.additionalInfo,
            display = ssr.display,
            lapInfant = map(ssr.infantOnLap?.fragments?.lapInfant)
        )
    }

    /**
     * Same field mapping as the single-argument overload, plus status and balanceDue.
     */
    fun map(ssr: com.jalvono.allegiant.fragment.Ssr, status: OrderItemStatusType): Ssr {
        return Ssr(
            flightId = ssr.flightId,
            code = ssr.code.toString(),
            title = ssr.title,
            description = ssr.description.toString(),
            price = map(ssr.price.fragments.moneyTotal),
            additionalInfo = ssr.additionalInfo,
            display = ssr.display,
            lapInfant = map(ssr.infantOnLap?.fragments?.lapInfant),
            status = status,
            // No balance due reported: treat it as zero dollars
            balanceDue = if (ssr.balanceDue != null) map(ssr.balanceDue.fragments.itemBalanceDue.total.fragments.moneyTotal)
            else MoneyTotal(
                Money(0),
                "USD"
            ),
        )
    }

    fun map(ssr: com.jalvono.allegiant.fragment.SsrWithAllowedPax): SsrWithAllowedPax {
        return SsrWithAllowedPax(
            flightId = ssr.flightId,
            code = ssr.code.toString(),
            title = ssr.title,
            description = ssr.description.toString(),
            price = map(ssr.price.fragments.moneyTotal),
            additionalInfo = ssr.additionalInfo,
            display = ssr.display,
            lapInfant = map(ssr.infantOnLap?.fragments?.lapInfant),
            allowedPax = checkListNullCaseReturnEmpty(ssr.allowedPax)
        )
    }

    /**
     * ssrs must be non-null. The mapped list keeps the server's order.
     */
    fun map(ssrGroup: com.jalvono.allegiant.fragment.SsrGroup): SsrGroup {
        return SsrGroup(
            groupCode = ssrGroup.groupCode,
            title = ssrGroup.title,
            description = ssrGroup.description.toString(),
            isMutuallyExclusive = ssrGroup.isMutuallyExclusive,
            ssrs = ssrGroup.ssrs.map { map(it.fragments.ssrWithAllowedPax) }
        )
    }

    /**
     * Amount and currency are copied as they are, with no conversion or rounding.
     */
    fun map(moneyTotal: com.jalvono.allegiant.fragment.MoneyTotal): MoneyTotal {
        return MoneyTotal(moneyTotal.amount, moneyTotal.currency)
    }

    /**
     * maxSavedPrice stays null when the offer has none. The bundle list keeps its original order.
     */
    fun map(bundledAncillariesOffer: FlightBundleAncillariesOffer): BundledAncillariesOffer {
        return BundledAncillariesOffer(
            maxSavedPrice = bundledAncillariesOffer.maxSavedPrice?.let { map(it.fragments.moneyTotal) },
            maxSavedPriceFor = bundledAncillariesOffer.maxSavedPriceFor,
            bundledAncillaries = bundledAncillariesOffer.list.map { map(it.fragments.flightBundleAncillary) }
        )
    }

    /**
     * Only a percent discount counts. Any other or missing discount gives 0, and toInt drops a
     * fraction, so 12.9 becomes 12.
     */
    fun map(bundle: FlightBundleAncillary): BundledAncillary {
        return BundledAncillary(
            tier = bundle.tier,
            name = bundle.name,
            icon = bundle.icon.toString(),
            banner = bundle.banner.toString(),
            discountValue = bundle.discount.fragments.percentDiscount?.value?.toInt() ?: 0,
            originalPricePerPerson = map(bundle.originalPricePerPerson.fragments.moneyTotal),
            bundlePricePerPerson = map(bundle.bundlePricePerPerson.fragments.moneyTotal),
            ancillaries = bundle.ancillaries.map { map(it.fragments.flightAncillary) }
        )
    }

    /**
     * The discount is read from flatDiscount, which must be present. Its amount is turned into a
     * string, so a percent discount is never used here.
     */
    fun map(ancillary: com.jalvono.allegiant.fragment.FlightAncillary): FlightAncillary {
        return FlightAncillary(
            type = ancillary.type,
            name = ancillary.name,
            icon = ancillary.icon.toString(),
            numberOfIncludedItems = ancillary.numberOfIncludedItems,
            price = map(ancillary.price.fragments.moneyTotal),
            discount = ancillary.discount.fragments.flatDiscount.amount.toString()
        )
    }

}
