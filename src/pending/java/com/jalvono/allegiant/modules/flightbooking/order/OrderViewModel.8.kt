package com.jalvono.allegiant.modules.flightbooking.order

import events.SingleLiveEvent
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.j256.ormlite.dao.s
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.SsrWithAllowedPax
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemType
import pricing.Money

// This file is an excerpt of the OrderViewModel class. This part holds the view model's
// bundle, bag, seat and promo logic, and the lookups of ordered travel items for the
// review and payment screens. The members it uses from other parts of the class are listed below.
// Used here, declared in other parts:
//   private val _balanceDue: MutableLiveData<Money>
//   private val _bagsAndExtrasTotalCost: MutableLiveData<Money>
//   private val _allTravelerSeatsTotalCost: MutableLiveData<Money>
//   private val _flightSectionViewState: MutableLiveData<ReviewFlightSectionViewState>
//   private val _bundleSectionViewState: MutableLiveData<Any>
//   private val _departingBundleSectionViewState: MutableLiveData<Any>
//   private val _carSectionViewState: MutableLiveData<Any>
//   private fun displayBundleInfoByFlightId(flightId: String): String
//   private fun findPaidTripFlexItineraryItem(order: Order, flightId: String, travelerId: String): ItineraryAncillaryOrderItem?
//   private fun findPaidTripFlexTravelerItem(order: Order, flightId: String, travelerId: String): TravelerAncillaryOrderItem?
//   private fun getBundleDrawable(context: Context, bundleTier: Int?, flightId: String?): Drawable?
//   private fun isTripFlexIncludedByBundle(order: Order, flightId: String): Boolean
//   val flightBookingRepo: FlightBookingRepo
//   val flightBookingState: FlightBookingState
//   fun triggerSiteClickTrackEvent(label: String, hasBagsOrExtras: String? = null)
abstract class OrderViewModel:ViewModel() {
    var order: Order? = null
    val balanceDue: LiveData<Money> = _balanceDue
    val bagsAndExtrasTotalCost: LiveData<Money> = _bagsAndExtrasTotalCost
    var bagsTotalCost: Money = Money(0)
    val allTravelerSeatsTotalCost: LiveData<Money> = _allTravelerSeatsTotalCost
    val flightSectionViewState: LiveData<ReviewFlightSectionViewState> = _flightSectionViewState
    val bundleSectionViewState: LiveData<Any> = _bundleSectionViewState
    val departingBundleSectionViewState: LiveData<Any> = _departingBundleSectionViewState
    val carSectionViewState: LiveData<Any> = _carSectionViewState
    private val _onEditSeatEvent = MutableLiveData<Boolean>()
    private val _onEditBagsAndExtrasEvent = SingleLiveEvent<Boolean>()

    /**
     * Checks run in a fixed order and the first match wins. A bundle that includes trip flex makes
     * it cost zero, even when a paid item exists. Otherwise an itinerary-level item is used before
     * a traveler-level one. The two prices are never added together, and zero is returned when
     * neither exists.
     */
    private fun tripFlexPaidMoney(order: Order, flightId: String, travelerId: String): Money {
        if (isTripFlexIncludedByBundle(order, flightId)) {
            return Money(0)
        }
        val itineraryItem = findPaidTripFlexItineraryItem(order, flightId, travelerId)
        if (itineraryItem != null) {
            return itineraryItem.price.amount
        }
        val travelerItem = findPaidTripFlexTravelerItem(order, flightId, travelerId)
        if (travelerItem != null) {
            return travelerItem.price.amount
        }
        return Money(0)
    }

    private var hasBags: Boolean? = null
    private var hasExtras: Boolean? = null
    /**
     * Only tested for null when choosing the "Edit" or "Add" seats label.
     */
    private var hasSelectedDepartingSeat: SeatOrderItem? = null
    private var hasSelectedReturningSeat: SeatOrderItem? = null
    private val _navigationEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    fun departingSelectedBundleTier(context: Context): Drawable? {
        val departingBundleTier = flightBookingState.departingFlightOption?.flight?.bundleTier
        return getBundleDrawable(
            context,
            departingBundleTier,
            flightBookingState.departingFlightOption?.flight?.flightId
        )
    }

    /**
     * A returning bundle counts only when the flight section state reports a returning flight, so
     * a returning tier left in state without one is ignored. A null view state counts as no
     * returning flight.
     */
    fun displayBundleTotalPrice(): Boolean{
        val hasDepartingBundle = if(flightBookingState.departingSelectedBundleTier != null)true else false
        val hasReturningBundle = (flightSectionViewState.value as? ReviewFlightSectionViewState)?.hasReturningFlight == true && flightBookingState.returningSelectedBundleTier != null
        return hasDepartingBundle || hasReturningBundle
    }
    /**
     * Returns an empty string when there is no departing flight option or flight id.
     */
    fun displayDepartingBundleInfo():String{
        flightBookingState.departingFlightOption?.flight?.flightId?.let { flightId ->
            return displayBundleInfoByFlightId(flightId)
        }?: return ""
    }
    /**
     * Returns an empty string when there is no returning flight option or flight id.
     */
    fun displayReturningBundleInfo():String{
        flightBookingState.returningFlightOption?.flight?.flightId?.let { flightId ->
            return displayBundleInfoByFlightId(flightId)
        } ?: return ""
    }
    /**
     * Falls back to the bundled string resource when the translation is null or empty.
     */
    fun displayingDepartingText(context: Context): String{
        val translation = flightBookingState.mobileTranslations
            ?.reviewAndPaymentScreenTranslations
            ?.departingLabelMD

        return if (translation.isNullOrEmpty()){
            context.getString(R.string.departing_title)
        }else{
            translation
        }
    }
    /**
     * Falls back to the bundled string resource when the translation is null or empty.
     */
    fun displayingReturningText(context: Context): String{

        val translation = flightBookingState.mobileTranslations
            ?.reviewAndPaymentScreenTranslations
            ?.returningLabelMD

        return if (translation.isNullOrEmpty()){
            context.getString(R.string.returning_title)
        }else{
            translation
        }
    }


    /**
     * The extras flag is published before tracking and navigation. The label is matched exactly,
     * leading space included. Any other value skips tracking but still navigates. A null hasBags
     * or hasExtras is tracked as "Add".
     */
    fun editBagsAndExtrasClicked(extras: Boolean,ancillaryType:String) {
        _onEditBagsAndExtrasEvent.value = extras
        if(ancillaryType == " Bags"){
            triggerSiteClickTrackEvent(ancillaryType,if (hasBags == true) "Edit" else "Add")
        }else if(ancillaryType == " Extras"){
            triggerSiteClickTrackEvent(ancillaryType,if (hasExtras == true) "Edit" else "Add")
        }
        _navigationEvent.s(R.id.action_global_OrderBagsAndExtrasFromOrderFragment)
    }
    fun editBundleClicked() {
        _navigationEvent.s(R.id.action_global_OrderFlightFromOrderFragment)
    }
    fun editCarsClicked() {
        _navigationEvent.s(R.id.action_global_OrderCarsFromOrderFragment)
    }
    fun editFlightClicked() {
        _navigationEvent.s(R.id.action_global_OrderFlightFromOrderFragment)
    }
    fun editHotelsClicked() {
        _navigationEvent.s(R.id.action_global_OrderHotelsFromOrderFragment)
    }
    fun editSeatsClicked() {
        // The label is "Edit" if either leg has a seat, and "Add" only when both are null.
        val hasSeats = hasSelectedDepartingSeat != null || hasSelectedReturningSeat != null
        val seatsLabel = if(hasSeats) "Edit" else "Add"
        _onEditSeatEvent.value = true
        triggerSiteClickTrackEvent("$seatsLabel Seats")
        _navigationEvent.s(R.id.action_global_OrderSeatsFromOrderFragment)
    }
    fun editTravelersClicked() {
        _navigationEvent.s(R.id.action_global_OrderTravelersFromOrderFragment)
    }
    /**
     * Hotel promos come first, then car promos. A null order, or one with no hotel or car item,
     * yields an empty list.
     */
    fun getAppliedPromos(order: Order?): List<SummaryPromo> {
        val allPromos = mutableListOf<SummaryPromo>()
        order?.findHotelOrderItem()?.hotel?.promos?.filter {
            it.fragments.hotelCartPromo.headlineDescription.isNotBlank()
        }?.map {
            SummaryPromo(
                label = "Promo",
                value = it.fragments.hotelCartPromo.headlineDescription,
                type = "APPLIED"
            )
        }?.let { allPromos.addAll(it) }

        order?.findCarOrderItem()?.vehiclePromotions?.filter {
            it.fragments.vehiclePromotion.shortDescription.isNotBlank()
        }?.map {
            SummaryPromo(
                label = "Promo",
                value = it.fragments.vehiclePromotion.headlineDescription,
                type = "APPLIED"
            )
        }?.let { allPromos.addAll(it) }

        return allPromos
    }
    fun getBundleTotalCalculatedPrice(): Money {
        // A null order or bundle list gives Money(0). For example, bundle items priced 20 and 35
        // sum to 55.
        return order?.bundleOrderItems?.fold(Money(0)) { acc, item -> acc + item.price.amount } ?: Money(0)
    }

    /**
     * Reads the quantity of the first bundled checked-bag item only, without summing. The result
     * is 0 when there is no recent order or no such item.
     */
    val bundledCheckedInBagQuantity: Int
        get() = flightBookingRepo.mostRecentOrder?.orderItems?.filter { it.type == OrderItemType.FLIGHT_ANCILLARY }?.map { it as TravelerAncillaryOrderItem }
            ?.filter { it.isBundledAncillaryIncluded }
            ?.firstOrNull { it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG }
            ?.quantity ?: 0

    val departureCarryOnBagsGAEventData: List<TravelerAncillaryOrderItem>?
        get() {
            val firstFlightOrderItem = flightBookingRepo.mostRecentOrder?.firstFlightOrderItem
            return flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()?.filter {
                it.flightId == firstFlightOrderItem!!.flight.flightId
            }?.filter {
                it.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG
            }
        }

    /**
     * Returns checked-bag items on the first flight, ordered by traveler id. The result is null
     * when there is no recent order.
     */
    val departureCheckedBagsGAEventData: List<TravelerAncillaryOrderItem>?
        get() {
            val firstFlightOrderItem = flightBookingRepo.mostRecentOrder?.firstFlightOrderItem
            return flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
                ?.filter { it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG }
                ?.filter { it.flightId == firstFlightOrderItem?.flight?.flightId }?.sortedBy { it.travelerId }
        }

    /**
     * Returns pet-in-cabin SSRs on the first flight. The result is null when there is no recent
     * order or no first flight item.
     */
    val departurePetsGAEventData: List<SsrWithAllowedPax>?
        get() {
            val firstFlightOrderItem = flightBookingRepo.mostRecentOrder?.firstFlightOrderItem
            return flightBookingRepo.mostRecentOrder?.firstFlightOrderItem?.flattenedSsrs
                ?.filter { it.code == SsrCode.PETC.code }
                ?.filter { it.flightId == firstFlightOrderItem?.flight?.flightId }
        }

}
