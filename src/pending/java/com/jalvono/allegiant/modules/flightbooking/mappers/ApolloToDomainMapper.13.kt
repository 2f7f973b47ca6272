package com.jalvono.allegiant.modules.flightbooking.mappers

import androidx.lifecycle.MutableLiveData
import com.jalvono.allegiant.ConfirmationPageTranslationsQuery
import com.jalvono.allegiant.HotelSortConfigurationsQuery
import com.jalvono.allegiant.LoginSignupFormTranslationsQuery
import com.jalvono.allegiant.PackagedHotelRoomSelectionMutation
import com.jalvono.allegiant.PackagedHotelsQuery
import com.jalvono.allegiant.TravelerPageTranslationsQuery
import com.jalvono.allegiant.fragment.HotelOrderItem
import com.jalvono.allegiant.fragment.HotelRoom
import com.jalvono.allegiant.fragment.OrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslationsConfigurations
import com.jalvono.allegiant.modules.flightbooking.models.CustomerRegistrationStatus
import com.jalvono.allegiant.modules.flightbooking.models.HotelDefaultSort
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItemPrice
import com.jalvono.allegiant.modules.flightbooking.models.HotelPolicy
import com.jalvono.allegiant.modules.flightbooking.models.TravelerPageTranslations
import com.jalvono.allegiant.modules.profile.models.loginsignuptranslations.LoginSignUpForm
import com.jalvono.allegiant.type.OrderItemType
import pricing.Money

// Maps Apollo query and fragment data to domain models: hotel promos, orders, hotel order items
// and prices, hotel policies, filters, sort settings, registration status and translations.
object ApolloToDomainMapper {

    /**
     * toString() turns details and termsAndConditions into text; a null value there would become
     * the string "null". A null blackoutDates list stays null, while null intervals inside it are
     * dropped.
     */
    fun map(roomPromo: HotelRoom.Promo): com.jalvono.allegiant.modules.flightbooking.models.HotelPromo {
        val data = roomPromo.fragments.hotelPromo

        return com.jalvono.allegiant.modules.flightbooking.models.HotelPromo(
            id = data.id,
            code = data.code,
            headlineDescription = data.headlineDescription,
            shortDescription = data.shortDescription,
            details = data.details.toString(),
            termsAndConditions = data.termsAndConditions.toString(),
            displayFrom = data.displayFrom,
            displayTo = data.displayTo,
            reservationFrom = data.reservationFrom,
            reservationTo = data.reservationTo,
            occupancyFrom = data.occupancyFrom,
            occupancyTo = data.occupancyTo,
            blackoutDates = data.blackoutDates?.mapNotNull { dateTimeInterval ->
                dateTimeInterval?.fragments?.dateTimeInterval?.let { map(it) }
            }
        )
    }

    /**
     * A null at any step of the chain, including a null mutation result, yields a null order
     * instead of throwing.
     */
    fun map(selectHotelData: PackagedHotelRoomSelectionMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        return selectHotelData?.selectRoomPackage?.order?.fragments?.order?.let { map(it) }
    }

    /**
     * type is always HOTEL, whatever the source item holds. confirmationNumber goes through
     * toString(), so a null becomes "null".
     */
    fun map(orderItem: HotelOrderItem): com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem(
            id = orderItem.id,
            type = OrderItemType.HOTEL,
            hotelId = orderItem.hotelId,
            roomId = orderItem.roomId,
            roomType = orderItem.roomType,
            adultCount = orderItem.adultCount,
            childrenCount = orderItem.childrenCount,
            roomsCount = orderItem.roomsCount,
            checkin = orderItem.checkin,
            checkout = orderItem.checkout,
            hotel = orderItem.hotel?.fragments?.cartHotelInformation,
            price = map(orderItem.price),
            confirmationNumber = orderItem.confirmationNumber.toString()
        )
    }

    /**
     * All four amounts come straight from the same fragment, with no rounding or recalculation.
     */
    fun map(hotelOrderItemPrice: HotelOrderItem.Price): HotelOrderItemPrice {

        return HotelOrderItemPrice(
            subtotal = hotelOrderItemPrice.fragments.hotelOrderItemPrice.subtotal,
            taxesAndFees = hotelOrderItemPrice.fragments.hotelOrderItemPrice.taxesAndFees,
            total = hotelOrderItemPrice.fragments.hotelOrderItemPrice.total,
            totalMandatoryFees = hotelOrderItemPrice.fragments.hotelOrderItemPrice.totalMandatoryFees
        )
    }

    /**
     * A null policy or a missing fragment gives null. All fields except checkInMinimumAge pass
     * through toString(), so absent values show up as the text "null".
     */
    fun map(hotelPolicy: com.jalvono.allegiant.fragment.HotelDetails.Policy?): HotelPolicy? {
        return hotelPolicy?.fragments?.hotelPolicy?.let {
            HotelPolicy(
                description = it.description.toString(),
                checkInTime = it.checkIn.toString(),
                checkOutTime = it.checkOut.toString(),
                checkInMinimumAge = it.checkInMinimumAge,
                resortFeeApplicable = it.resortFeeApplicable.toString(),
                resortFeeInclusions = it.resortFeeInclusions.toString(),
                parkFeeApplicable = it.parkFeeApplicable.toString(),
                parkFeeInclusions = it.parkFeeInclusions.toString()
            )
        }
    }

    /**
     * Always returns five lists, never null. A null filters object gives all of them empty, null
     * entries are skipped, and the server order is kept.
     */
    fun map(hotelFiltersObj: PackagedHotelsQuery.Filters?): com.jalvono.allegiant.modules.flightbooking.models.HotelFilters {
        val regionHotelFilters = hotelFiltersObj?.fragments?.hotelFilters
        return com.jalvono.allegiant.modules.flightbooking.models.HotelFilters(
            priceFilter = mutableListOf<com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount>().also {
                regionHotelFilters?.priceRanges?.forEach { priceRange ->
                    priceRange?.let { pr -> it.add(map(pr)) }
                }
            },

            starRating = mutableListOf<com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount>().also {
                regionHotelFilters?.ratings?.forEach { rating ->
                    rating?.let { r -> it.add(map(r)) }
                }
            },

            amenities = mutableListOf<com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount>().also {
                regionHotelFilters?.amenities?.forEach { amenity ->
                    amenity?.let { a -> it.add(map(a)) }
                }
            },

            landMark = mutableListOf<com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount>().also {
                regionHotelFilters?.landmarks?.forEach { landmark ->
                    landmark?.let { l -> it.add(map(l)) }
                }
            },

            location = mutableListOf<com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount>().also {
                regionHotelFilters?.neighborhoods?.forEach { neighborhood ->
                    neighborhood?.let { n -> it.add(map(n)) }
                }
            }
        )
    }

    /**
     * Non-price filters fill min and max with Money(0) only to satisfy the shared model. Each
     * entry gets its own MutableLiveData starting unchecked, so toggling one filter never changes
     * another.
     */
    fun map(neighborhood: com.jalvono.allegiant.fragment.HotelFilters.Neighborhood) =
        com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount(
            name = neighborhood.fragments.hotelFilter.name,
            count = neighborhood.fragments.hotelFilter.count.toString(),
            isChecked = MutableLiveData(false),
            min = Money(0),
            max = Money(0),
            minStr = ""
        )

    fun map(landMark: com.jalvono.allegiant.fragment.HotelFilters.Landmark) =
        com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount(
            name = landMark.fragments.hotelFilter.name,
            count = landMark.fragments.hotelFilter.count.toString(),
            isChecked = MutableLiveData(false),
            min = Money(0),
            max = Money(0),
            minStr = ""
        )

    fun map(amenity: com.jalvono.allegiant.fragment.HotelFilters.Amenity) =
        com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount(
            name = amenity.fragments.hotelFilter.name.toString(),
            count = amenity.fragments.hotelFilter.count.toString(),
            isChecked = MutableLiveData(false),
            min = Money(0),
            max = Money(0),
            minStr = ""
        )

    fun map(rating: com.jalvono.allegiant.fragment.HotelFilters.Rating) =
        com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount(
            name = rating.fragments.hotelFilter.name.toString(),
            count = rating.fragments.hotelFilter.count.toString(),
            isChecked = MutableLiveData(false),
            min = Money(0),
            max = Money(0),
            minStr = ""
        )

    /**
     * Price buckets carry no name or minStr; a missing bound becomes Money(0), so an open-ended
     * range reads as 0 on that side.
     */
    fun map(priceRage: com.jalvono.allegiant.fragment.HotelFilters.PriceRange) =
        com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount(
            name = "",
            count = priceRage.fragments.hotelFilterPrice.count.toString(),
            isChecked = MutableLiveData(false),
            min = priceRage.fragments.hotelFilterPrice.from ?: Money(0),
            max = priceRage.fragments.hotelFilterPrice.to ?: Money(0),
            minStr = ""
        )

    /**
     * Always returns a HotelDefaultSort; when any part of the path is missing, default and
     * available are both null.
     */
    fun map(data: HotelSortConfigurationsQuery.Data?): HotelDefaultSort {
        return HotelDefaultSort(
            default = data?.application?.fragments?.hotelSortDesktopBookingPath?.hotelSortConfigurations?.fragments?.bookingHotelSortConfiguration?.default_,
            available = data?.application?.fragments?.hotelSortDesktopBookingPath?.hotelSortConfigurations?.fragments?.bookingHotelSortConfiguration?.available
        )
    }

    /**
     * A null status still produces an object, with all three fields null, so callers can read it
     * without a null check.
     */
    fun map(registrationStatus: OrderCustomer.RegistrationStatus?): CustomerRegistrationStatus {
        return CustomerRegistrationStatus(
            optedInForRegistration = registrationStatus?.fragments?.registrationStatus?.optedInForRegistration,
            hasRegistered = registrationStatus?.fragments?.registrationStatus?.isRegistered,
            errors = registrationStatus?.fragments?.registrationStatus?.errors,
        )
    }

    fun map(data: TravelerPageTranslationsQuery.Data?): TravelerPageTranslations {
        // Null data or a missing fragment leaves translations null, and each text field below then
        // becomes null.
        val translations = data?.application?.fragments?.travelerPageTranslations?.translations

        return TravelerPageTranslations(
            duplicateTravelerEditButtonText = translations?.travelersPage?.duplicateTravelerEditButtonText,
            duplicateTravelerErrorMessage = translations?.travelersPage?.duplicateTravelerErrorMessage,
            duplicateTravelerErrorTitle = translations?.travelersPage?.duplicateTravelerErrorTitle
        )
    }

    /**
     * A missing page fragment passes null to both nested map overloads, so those overloads receive
     * null whenever the page is absent.
     */
    fun map(data: ConfirmationPageTranslationsQuery.Data?): ConfirmationPageTranslationsConfigurations {
        val confirmationPageTranslations =
            data?.application?.fragments?.confirmationPageTranslations

        return ConfirmationPageTranslationsConfigurations(
            configurations = map(confirmationPageTranslations?.configurations),
            translations = map(confirmationPageTranslations?.translations)
        )
    }

    /**
     * Always returns a form, even for null data, so callers never need a null check.
     */
    fun map(data: LoginSignupFormTranslationsQuery.Data?): LoginSignUpForm {
        val asMobileAppBookingPath =
            data?.allegiantApplication?.asMobileAppBookingPath?.translations?.loginSignUpForm?.fragments?.loginSignupBookingPathTranslationFragment
        val form = LoginSignUpForm()
        // When the path or the label is null, this fixed fallback value is assigned instead; only
        // loginTextLabel is copied from the query, so every other field keeps its LoginSignUpForm
        // default.
        asMobileAppBookingPath?.loginTextLabel?.let { form.loginTextLabel = it } ?: kotlin.run {
            form.loginTextLabel = "2132018030"
        }
        return form
    }
}
