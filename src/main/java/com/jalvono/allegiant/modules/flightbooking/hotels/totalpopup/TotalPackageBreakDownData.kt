/*
 * Carries a package's display name, promos and money totals as one serializable value, with
 * missing amounts defaulting to zero money and the search input dated today. Two helpers read the
 * promo list: one reports whether any promo exists, the other joins all promo headlines into one
 * display string.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup

import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import java.io.Serializable
import org.threeten.bp.LocalDate
import pricing.Money

/**
 * Data model for the package total breakdown. It holds
 *  - Name of the selected hotel or room
 *  - List of promos
 *  - Package totals, fees and amounts due
 */
data class TotalPackageBreakDownData(
    val name: String,
    val promos: List<HotelPromo>,
    val totalPackageCost: Money?,
    val totalPackageWithoutTax: Money = Money(0),
    val navigationFrom: String = HOTEL,
    val hotelOrRoomId: String,
    val searchCriteria: PackageHotelSearchInput = PackageHotelSearchInput("", LocalDate.now(), LocalDate.now(), 0),
    var isSelected: Boolean,
    var sunseekerPromotion: Boolean,
    var dailyAverageMandatoryFee: Money? = Money(0),
    var totalDueToday: Money? = Money(0),
    var totalDueAtHotelCheckout: Money? = Money(0),
    var totalMandatoryFees: Money? = Money(0),
    var seatsBagsExtrasTotal: Money,
    var seatsBagsExtrasTotalTaxes: Money
) : Serializable {

    /**
     * True when at least one promo is present, which is exactly when promoText returns a non-empty
     * list result.
     */
    fun isPromoAvailable(): Boolean {

        return !promos.isEmpty()
    }

    fun promoText(): String {
        // No promos give "", one gives its headline, and more are joined with a newline between
        // each, so headlines A, B and C give "A\nB\nC".
        return when(promos.size){
            0 -> ""
            1 -> promos.get(0).headlineDescription
            else -> {
                var changedText: String = String()
                for (promo in promos) {
                    // Seeding with the first headline keeps a newline from leading the text.
                    if (changedText.isEmpty())
                        changedText = promo.headlineDescription
                    else {
                        changedText = changedText + "\n" + promo.headlineDescription
                    }
                }
                changedText
            }
        }
    }

    companion object {

        /**
         * Values for navigationFrom, which defaults to HOTEL.
         */
        const val HOTEL = "HOTEL"
        const val ROOM = "ROOM"
    }

}
