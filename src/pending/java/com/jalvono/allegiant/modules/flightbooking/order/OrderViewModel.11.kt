package com.jalvono.allegiant.modules.flightbooking.order

import events.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewHotelSectionViewState
import md.d_2
import pricing.Money
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Subclasses must set flightBookingRepo before setupOrder runs and flightBookingState before
 * isRoundTrip or returningSelectedBundleTier, or those lateinit reads throw.
 */
abstract class OrderViewModel : ViewModel() {
    lateinit var firebsHelper: FirebaseHelper
    lateinit var flightBookingRepo: FlightBookingRepo
    lateinit var flightBookingState: FlightBookingState

    var order: Order? = null
    var seatsFederalTaxes: String? = null

    val _navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()

    private val _balanceDue: MutableLiveData<String> = MutableLiveData()

    private val _totalPaid: MutableLiveData<String> = MutableLiveData()
    val totalPaid: LiveData<String> = _totalPaid

    private val _tripTotal: MutableLiveData<String> = MutableLiveData()
    val tripTotal: LiveData<String> = _tripTotal

    var seatsBagsAndExtrasTotalCost: Money = Money(0)
    var seatsBagsAndExtrasTaxesCost: Money = Money(0)

    val _flightSectionViewState: MutableLiveData<ReviewFlightSectionViewState> = MutableLiveData()

    val taxes: LiveData<Unit> = _taxes

    val _bundleSectionViewState: MutableLiveData<ChooseBundleSectionViewState> = MutableLiveData()

    val _departingBundleSectionViewState: MutableLiveData<ChooseBundleSectionViewState> =
        MutableLiveData()

    val _returningBundleSectionViewState: MutableLiveData<ChooseBundleSectionViewState> =
        MutableLiveData()

    val _travelerSectionViewState: MutableLiveData<Unit> = MutableLiveData()
    val travelerSectionViewState: LiveData<Unit> = _travelerSectionViewState

    val travelerDetailsViewState: LiveData<Unit> = _travelerDetailsViewState

    val showTotalCost: LiveData<Unit> = _showTotalCost

    val _hotelSectionViewState: MutableLiveData<ReviewHotelSectionViewState> = MutableLiveData()

    val _carSectionViewState: MutableLiveData<ReviewCarSectionViewState> = MutableLiveData()

    var bagsTotalCost: Money = Money(0)
    var extrasTotalCost: Money = Money(0)

    val TF_NAME: String

    fun setupHotelSection(isExpandable: Boolean) {
        val hotelOrderItem: HotelOrderItem? = order?.findHotelOrderItem()
        // With no hotel item, the hotel view state keeps whatever value it already had.
        hotelOrderItem?.let { nonNullHotelOrderItem ->
            val df = od.b.b("MMM dd, yyyy")
            val checkInLocalDate: d_2 =
                d_2.G(nonNullHotelOrderItem.checkIn.fragments.hotelOrderCheckin.time.toString(), od.b.g)
            val checkOutLocalDate: d_2 =
                d_2.G(nonNullHotelOrderItem.checkOut.fragments.hotelOrderCheckout.time.toString(), od.b.g)

            // Only counts above 1 use the plural, so 2 rooms gives "2 Rooms, ".
            val roomsLabel = if (nonNullHotelOrderItem.roomsCount > 1) " Rooms, " else " Room, "
            var childrenLabel = " Children"
            val adultsLabel: String
            // The comma goes either after the adult label or at the start of the child label. For
            // example, 1 adult and 3 children give "1 Adult, " and "3 Children".
            if (nonNullHotelOrderItem.adultCount > 1) {
                if (nonNullHotelOrderItem.childrenCount > 1) {
                    adultsLabel = " Adults, "
                } else {
                    adultsLabel = " Adults "
                    childrenLabel = ", Child"
                }
            } else if (nonNullHotelOrderItem.childrenCount > 1) {
                adultsLabel = " Adult, "
            } else {
                adultsLabel = " Adult "
                childrenLabel = ", Child"
            }

            // A childrenCount of 0 gives an empty children text, so neither child label is shown.
            _hotelSectionViewState.value = ReviewHotelSectionViewState(
                true,
                isExpandable,
                true,
                nonNullHotelOrderItem.hotel?.name,
                df.a(checkInLocalDate).toString(),
                df.a(checkOutLocalDate).toString(),
                nonNullHotelOrderItem.roomType,
                "${nonNullHotelOrderItem.roomsCount}$roomsLabel",
                "${nonNullHotelOrderItem.adultCount}$adultsLabel",
                if (nonNullHotelOrderItem.childrenCount == 0) {
                    ""
                } else {
                    "${nonNullHotelOrderItem.childrenCount}$childrenLabel"
                },
                true
            )
        }
    }

    fun setupOrder(bookingState: FlightBookingState, areItemsExpandable: Boolean) {
        flightBookingState = bookingState

        // The order may be null; the three price values then become null and the hotel section is
        // left untouched.
        order = flightBookingRepo.mostRecentOrder

        _balanceDue.value = order?.price?.balanceDue?.toString()
        _totalPaid.value = order?.price?.totalPaid?.toString()
        _tripTotal.value = order?.price?.total?.toString()

        if (flightBookingState.isRedirectedFromManageTravel) {
            // Set only for Manage Travel redirects, and before the flight section is built. It is
            // true when either the flight date or the city is being changed.
            order?.flowCFD_CCP = flightBookingState.isRedirectedChangeFlightDate ||
                flightBookingState.isChangeFlightCity
            setupFlightSectionForMT(areItemsExpandable)
        } else {
            setupFlightSection(areItemsExpandable)
        }

        setupBundleSection(areItemsExpandable)

        // There are three traveler layouts: Manage Travel with no required unselected passengers,
        // Manage Travel with them, and the normal booking flow.
        if (flightBookingState.isRedirectedFromManageTravel &&
            !flightBookingState.isRequiredUnselectedPax
        ) {
            setupTravelersSectionForMt(areItemsExpandable)
        } else if (flightBookingState.isRedirectedFromManageTravel &&
            flightBookingState.isRequiredUnselectedPax
        ) {
            setupTravelersSectionForMtIfPA(areItemsExpandable)
        } else {
            setupTravelersSection(areItemsExpandable)
        }

        setupCarSection(areItemsExpandable)

        setupHotelSection(areItemsExpandable)
    }

    fun isRoundTrip(): Boolean = flightBookingState.isRoundTrip

    fun triggerSiteClickTrackEvent(label: String, hasBagsOrExtras: String?) {
        val bundle = Bundle()
        bundle.putString("click_tracking_action", "Cart")
        // A null hasBagsOrExtras adds no prefix to the label.
        bundle.putString("click_tracking_label", (hasBagsOrExtras ?: "") + label)
        // Skips logging without throwing when the helper was never injected.
        if (this::firebsHelper.isInitialized) {
            firebsHelper?.logFAEvent("site_click_tracking", bundle, "CartPage", "Cart")
        }
    }

    // True when the balance due equals zero dollars in US currency format.
    fun isPriceCoveredByLoyaltyPaymentAPI(): Boolean {
        // Zero divided by 100 is still zero, so this gives "$0.00". The check passes only when the
        // balance text is exactly that string. A null balance gives false.
        val priceValueND = NumberFormat.getCurrencyInstance(Locale.US)
            .format(0.toBigDecimal().divide(BigDecimal(100)))
        return (_balanceDue.value == priceValueND)
    }

    fun returningSelectedBundleTier(context: Context): Drawable? {
        // A tier of 0 is passed on as no tier.
        val bundleTier = flightBookingState.returningFlightOption?.flight?.bundleTier.takeIf {
            it != 0
        }
        // flightId may be null when there is no returning flight option.
        val flightId = flightBookingState.returningFlightOption?.flight?.flightId
        return getBundleDrawable(context, bundleTier, flightId)
    }

    enum class TripFlexFlightIdSource {
        DEPARTING,
        RETURNING
    }

    companion object Constants

    enum class SeatLocationFormat {
        ROW_COL,
        COL_ROW
    }
}
