package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.DestinationAdvertQuery
import com.jalvono.allegiant.PackageHotelDetailsQuery
import com.jalvono.allegiant.PackagedHotelsQuery
import com.jalvono.allegiant.RealIdDestinationAdvertQuery
import com.jalvono.allegiant.ValidatePasswordTokenQuery
import com.jalvono.allegiant.fragment.HotelPromo
import com.jalvono.allegiant.fragment.HotelRoom
import com.jalvono.allegiant.modules.flightbooking.models.AdvertDataItem
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity
import com.jalvono.allegiant.modules.flightbooking.models.HotelDetails
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage
import com.jalvono.allegiant.modules.flightbooking.models.HotelPrices
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoomAmenity
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoomPrice
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchCriteria
import com.jalvono.allegiant.modules.flightbooking.models.PriceBreakdown
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.profile.models.ValidatePasswordToken

object ApolloToDomainMapper {
    ////////////////////////////// VALIDATE PASSWORD TOKEN QUERY MAPPER /////////////////////////////
    fun map(validatePasswordTokenQuery: ValidatePasswordTokenQuery.Data):
            ValidatePasswordToken {
        val validatePasswordToken = validatePasswordTokenQuery.validatePasswordToken
        val errors = validatePasswordTokenQuery.validatePasswordToken.errors
        // This stays the no-argument Customer when the response has no customer, so the result
        // always carries a customer object.
        var customerItem = com.jalvono.allegiant.modules.profile.models.Customer()

        // Each error is kept as its raw enum string, in response order. No errors gives an empty
        // list.
        val errorList: MutableList<String> = mutableListOf()
        for (error in errors) {
            errorList.add(error.rawValue)
        }

        if (validatePasswordToken.customer != null) {
            val customerData = validatePasswordToken.customer
            val id = customerData?.id
            // A customer that is present but has no id throws a NullPointerException here instead
            // of falling back to the empty Customer.
            id!!
            val typeName = validatePasswordToken.__typename

            customerItem = com.jalvono.allegiant.modules.profile.models.Customer(typeName, id)
        }

        return ValidatePasswordToken(
            typeName = validatePasswordToken.__typename,
            customer = customerItem,
            errors = errorList
        )
    }

    ////////////////////////////// ADVERT DATA QUERY MAPPER /////////////////////////////
    fun map(advertData: DestinationAdvertQuery.Data?): List<AdvertDataItem>? {
        // A null at any step of this chain leaves serverAdverts null. The method then returns the
        // empty list, so the nullable return type never yields null.
        val serverAdverts = advertData?.
        allegiantApplication?.
        asMobileAppBookingPath?.
        destinationAdverts
        val advertList: MutableList<AdvertDataItem> = mutableListOf()

        // Adverts are appended in server order. The list built by map is discarded; only
        // advertList is returned.
        serverAdverts?.let { adverts ->
            adverts.map { advert ->
                advertList.add(
                    AdvertDataItem(
                        advert.position.rawValue,
                        advert.content,
                        advert.disclaimer
                    )
                )
            }

        }
        return advertList
    }

    fun map(hotel: com.jalvono.allegiant.fragment.Hotel): Hotel {
        return Hotel(
            id = hotel.id,
            name = hotel.name,
            address = hotel.address,
            description = hotel.description.toString(),
            image = hotel.image.toString(),
            hotelGallery = hotel.hotelGallery.map { map(it.fragments.hotelImage) },
            featured = hotel.featured,
            sunseekerPromotion = hotel.sunseekerPromotion,
            rating = hotel.rating.toString(),
            promos = hotel.promos?.mapNotNull { it?.fragments?.hotelPromo?.let { it1 -> map(it1) } },
            prices = hotel.prices?.let { map(it) },
            inOrder = hotel.inOrder,
            geoPoint = hotel.geoPoint?.let { map(it) }
        )
    }

    /**
     * This builds the same HotelImage shape as the room-gallery overload, so hotel and room
     * galleries share one model.
     */
    fun map(hotelImage: com.jalvono.allegiant.fragment.HotelImage): HotelImage {
        return HotelImage(
            path = hotelImage.path.toString(),
            alternativeText = hotelImage.alternativeText
        )
    }

    fun map(hotelPromo: HotelPromo): com.jalvono.allegiant.modules.flightbooking.models.HotelPromo {
        return com.jalvono.allegiant.modules.flightbooking.models.HotelPromo(
            id = hotelPromo.id,
            code = hotelPromo.code,
            headlineDescription = hotelPromo.headlineDescription,
            shortDescription = hotelPromo.shortDescription,
            details = hotelPromo.details.toString(),
            termsAndConditions = hotelPromo.termsAndConditions.toString(),
            displayFrom = hotelPromo.displayFrom,
            displayTo = hotelPromo.displayTo,
            reservationFrom = hotelPromo.reservationFrom,
            reservationTo = hotelPromo.reservationTo,
            occupancyFrom = hotelPromo.occupancyFrom,
            occupancyTo = hotelPromo.occupancyTo,
            blackoutDates = hotelPromo.blackoutDates?.mapNotNull { it?.fragments?.dateTimeInterval?.let { it1 -> map(it1) } }
        )
    }

    ////////////////////////////// REAL ID ADVERT DATA QUERY MAPPER /////////////////////////////
    fun map(realIdDestinationAdvertData: RealIdDestinationAdvertQuery.Data?): TravellerRealIdData {
        val serverAdverts = realIdDestinationAdvertData?.
        allegiantApplication?.
        asMobileAppBookingPath?.
        destinationAdverts
        // This default is returned as is when the data is null at any level or the advert list is
        // empty, so callers always get an item and never null.
        var itemToReturn = TravellerRealIdData("", "")

        // Only the last advert is kept
        serverAdverts?.let { adverts ->
            adverts.map { advert ->
                itemToReturn = TravellerRealIdData(
                    advert.position.rawValue,
                    advert.content
                )
            }
        }
        return itemToReturn
    }

    fun map(hotelPrices: com.jalvono.allegiant.fragment.Hotel.Prices): HotelPrices {
        return HotelPrices(
            lowestRoom = hotelPrices.fragments.hotelPrices.lowestRoom,
            dailyAverageRate = hotelPrices.fragments.hotelPrices.dailyAverageRate,
            strikeThroughRate = hotelPrices.fragments.hotelPrices.strikeThroughRate,
            dailyAverageMandatoryFee = hotelPrices.fragments.hotelPrices.dailyAverageMandatoryFee,
            packageTotal = hotelPrices.fragments.hotelPrices.packageTotal?.fragments?.moneyTotal?.let { map(it) },
            totalDueToday = hotelPrices.fragments.hotelPrices.totalDueToday,
            totalDueAtHotelCheckout = hotelPrices.fragments.hotelPrices.totalDueAtHotelCheckout,
            totalMandatoryFees = hotelPrices.fragments.hotelPrices.totalMandatoryFees
        )
    }

    fun map(roomPrices: HotelRoom.Prices): HotelRoomPrice {
        return HotelRoomPrice(
            lowestRoom = roomPrices.fragments.hotelRoomPrices.lowestRoom,
            dailyAverageRate = roomPrices.fragments.hotelRoomPrices.dailyAverageRate,
            strikeThroughRate = roomPrices.fragments.hotelRoomPrices.strikeThroughRate,
            dailyAverageMandatoryFee = roomPrices.fragments.hotelRoomPrices.dailyAverageMandatoryFee
        )
    }

    /**
     * Only latitude and longitude are copied from the geoPoint fragment.
     */
    fun map(geoPoint: com.jalvono.allegiant.fragment.Hotel.GeoPoint): com.jalvono.allegiant.modules.flightbooking.models.GeoPoint {
        return com.jalvono.allegiant.modules.flightbooking.models.GeoPoint(
            latitude = geoPoint.fragments.geoPoint.latitude,
            longitude = geoPoint.fragments.geoPoint.longitude
        )
    }

    /**
     * locationCode is converted with toString(), while the dates and room count pass through
     * unchanged.
     */
    fun map(packageHotelSearchCriteria: PackagedHotelsQuery.PackageHotelSearchCriteria): PackageHotelSearchCriteria {
        return PackageHotelSearchCriteria(
            locationCode = packageHotelSearchCriteria.fragments.packageHotelSearchCriteria.locationCode.toString(),
            checkIn = packageHotelSearchCriteria.fragments.packageHotelSearchCriteria.checkIn,
            checkOut = packageHotelSearchCriteria.fragments.packageHotelSearchCriteria.checkOut,
            roomsCount = packageHotelSearchCriteria.fragments.packageHotelSearchCriteria.roomsCount
        )
    }

    ///////////////////////////PACKAGE HOTEL DETAILS QUERY/////////////////////////////////////
    fun map(packageHotelDetailsQuery: PackageHotelDetailsQuery.Result?): HotelDetails {
        // A null result still produces a HotelDetails with null id, name and address and empty
        // rooms, amenities and gallery lists.
        val hotelDetails = packageHotelDetailsQuery?.hotel?.fragments?.hotelDetails

        return HotelDetails(
            id = hotelDetails?.id,
            name = hotelDetails?.name,
            address = hotelDetails?.address,
            description = hotelDetails?.description.toString(),
            rating = hotelDetails?.rating.toString(),
            sunseekerPromotion = hotelDetails?.sunseekerPromotion,
            showsDescription = hotelDetails?.showsDescription.toString(),
            amenitiesDescription = hotelDetails?.amenitiesDescription.toString(),
            diningDescription = hotelDetails?.diningDescription.toString(),
            accommodationsDescription = hotelDetails?.accommodations.toString(),
            image = hotelDetails?.image.toString(),
            rooms = hotelDetails?.rooms?.map { map(it) } ?: emptyList(),
            amenities = hotelDetails?.amenities?.map { map(it) } ?: emptyList(),
            policy = map(hotelDetails?.policy),
            hotelGallery = hotelDetails?.hotelGallery?.map { map(it.fragments.hotelImage) }
                    ?: emptyList()
        )
    }

    fun map(hotelRoom: com.jalvono.allegiant.fragment.HotelDetails.Room): com.jalvono.allegiant.modules.flightbooking.models.HotelRoom {
        val hotelRoomFragment = hotelRoom.fragments.hotelRoom
        return com.jalvono.allegiant.modules.flightbooking.models.HotelRoom(
            id = hotelRoomFragment.id,
            name = hotelRoomFragment.name,
            image = hotelRoomFragment.image.toString(),
            description = hotelRoomFragment.description,
            gallery = hotelRoomFragment.gallery.map { map(it) },
            inOrder = hotelRoomFragment.inOrder,
            amenities = hotelRoomFragment.amenities?.mapNotNull { it?.let { it1 -> map(it1) } }
                    ?: emptyList(),
            promos = hotelRoomFragment.promos?.mapNotNull { it?.let { it1 -> map(it1) } }
                    ?: emptyList(),
            prices = hotelRoomFragment.prices?.let { map(it) },
            priceBreakdown = hotelRoomFragment.priceBreakdown?.let { map(it) }
        )
    }

    fun map(hotelAmenity: com.jalvono.allegiant.fragment.HotelDetails.Amenity): HotelAmenity {
        val hotelAmenityFragment = hotelAmenity.fragments.hotelAmenity
        return HotelAmenity(
            name = hotelAmenityFragment.name,
            image = hotelAmenityFragment.image.toString()
        )
    }

    fun map(priceBreakdown: HotelRoom.PriceBreakdown): PriceBreakdown {
        return PriceBreakdown(
            total = priceBreakdown.fragments.priceBreakdown.total,
            packageTotal = map(priceBreakdown.fragments.priceBreakdown.packageTotal.fragments.moneyTotal),
            packageTotalWithTaxes = map(
                priceBreakdown.fragments.priceBreakdown.packageTotalWithTaxes.fragments.moneyTotal
            ),
            totalDueAtHotelCheckout = priceBreakdown.fragments.priceBreakdown.totalDueAtHotelCheckout,
            totalDueToday = priceBreakdown.fragments.priceBreakdown.totalDueToday,
            totalMandatoryFees = priceBreakdown.fragments.priceBreakdown.totalMandatoryFees

        )
    }

    fun map(gallery: HotelRoom.Gallery): HotelImage {
        return HotelImage(
            path = gallery.fragments.hotelImage.path.toString(),
            alternativeText = gallery.fragments.hotelImage.alternativeText
        )
    }

    fun map(options: HotelRoom.Amenity): HotelRoomAmenity {
        return HotelRoomAmenity(
            name = options.fragments.hotelRoomAmenity.name,
            icon = options.fragments.hotelRoomAmenity.icon.toString()
        )
    }
}
