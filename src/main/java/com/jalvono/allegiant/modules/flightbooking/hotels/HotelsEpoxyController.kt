/*
 * Builds one Epoxy model per hotel in listOfAvailableHotels, filling the hotel row binding with
 * name, rating, image URL, promo text, package label and prices. Callers set listOfAvailableHotels
 * before a model build. buildModels also reads the current flight booking state, which supplies
 * the seated traveler count, the vehicle selection and the due-today label. Package prices add
 * seatsBagExtraPrice to each hotel's package total, and the per-person price divides that sum by
 * the seated traveler count.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import pricing.Money

import android.content.Context

import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.HotelsListItemNewBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.util.orDef

import java.math.BigDecimal
import java.math.RoundingMode

class HotelsEpoxyController(
    val context: Context,
    val viewModel: HotelsViewModel,
    val flightBookingViewModel: FlightBookingViewModel,
    val seatsBagExtraPrice: Money
) : EpoxyController() {

    var listOfAvailableHotels: List<Hotel> = listOf()

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Turns a rating string into a float, with null or empty giving 0.0; a non-numeric string
     * throws NumberFormatException.
     */
    private fun emptyCheck(rating: String?): Float {
    return if (rating!= null && rating.isNotEmpty()){
            (rating).toFloat()
        }else{
            0.0f
        }
    }

    private fun setHotelDueToday(
        flightBookingState: FlightBookingState,
        totalDueAtHotelCheckout: String
    ): String = "${flightBookingState.getHotelDueTodayLabel()} $totalDueAtHotelCheckout"

    override fun buildModels() {
        // Model ids come from the list index. Due-at-checkout text is blank when the amount is
        // missing or prints as "$0.00"; otherwise it is prefixed with the state's due-today label.
        listOfAvailableHotels.forEachIndexed { i, hotel ->
            HotelsListItemNewBindingModel_()
                .id("hotel", i.toString())
                .viewModel(viewModel)
                .hotelIndex(i)
                .hotelName(hotel.Name)
                .hotelRating(
                    emptyCheck(hotel.rating)
                )
                .hotelImageUrl(
                    viewModel.assetsBaseUrl.plus(
                        hotel.decodedImageURL()
                    )
                )
                .promoText(
                    constructPromoText(
                        hotelPromos = hotel.promos ?: listOf()
                    )
                )
                .packageDisplayText(
                    constructPackageDisplayText()
                )
                .perPersonPrice(
                    getPerPersonPrice(
                        hotel.prices?.packageTotal?.amount.orDef().add(seatsBagExtraPrice)
                    )
                )
                .hotel(hotel)
                .totalPackagePrice(
                    hotel.prices?.packageTotal?.amount.orDef().add(seatsBagExtraPrice).toString()
                )
                .totalDueAtHotelCheckout(
                    if ((hotel.prices?.totalDueAtHotelCheckout?.toString() ?: "$0.00") != "$0.00") setHotelDueToday(flightBookingViewModel.flightBookingState.value, hotel.prices?.totalDueAtHotelCheckout?.toString() ?: "") else ""
                )
                .featuredFlag(hotel.featured)
                .sunseekerPromotion(hotel.sunseekerPromotion)
                .apply {
                    // For a hotel already in the order, the row's inOrder flag comes from the view
                    // model's matching check rather than from the hotel's own flag.
                    if (hotel.inOrder == true) {
                        this.inOrder(
                             viewModel.isHotelOrderItemMatching(true)
                        )
                        viewModel.isHotelOrderItemMatching(true)
                    } else {
                        inOrder(false)
                    }
                    if (hotel.sunseekerPromotion == true) {
                        // Sunseeker-promoted hotels also copy their inOrder value into the view
                        // model's inOrder state.
                        viewModel.inOrder.value = hotel.inOrder
                    }
                }
                .addTo(this)
        }
    }

    fun constructPackageDisplayText(): String =
        if (flightBookingViewModel.flightBookingState.value.vehicleSelection != null)
            context.getString(R.string.flight_hotel_car)
        else
            context.getString(R.string.flight_hotel)

    /**
     * With two or more promos, shows the first headline plus a count of the rest; for example,
     * three promos give "<first headline> + 2".
     */
    fun constructPromoText(hotelPromos: List<HotelPromo>): String {
        return when (hotelPromos.size) {
            0 -> ""

            1 -> hotelPromos[0].headlineDescription

            else -> hotelPromos[0].headlineDescription + " + " + (hotelPromos.size - 1)
        }
    }

    fun getPerPersonPrice(totalPriceMoney: Money?): String {
        if (totalPriceMoney != null) {
            val perPersonPrice = totalPriceMoney.toDollars2().divide(
                BigDecimal.valueOf(flightBookingViewModel.flightBookingState.value.seatedTravelerCount.toLong()),
                2,
                RoundingMode.HALF_UP
            ).toString()
            return "$" + perPersonPrice
        }
        return ""
    }

    companion object {
        private const val SHOWING_PROPERTIES = "showingProperties"
    }
}
