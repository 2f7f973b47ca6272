package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexSelection
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.util.call
import events.SingleLiveEvent
import pricing.Money
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BagsAndExtrasViewModel : ViewModel() {

	private lateinit var flightBookingState: FlightBookingState

	private var pendingTripFlexSelection: TripFlexSelection? = null

	private var removePAClicked = false

	/**
	 * Event fired when the user clicks on remove all SSRs.
	 */
	private val _removeAllSSREvent = SingleLiveEvent<Unit>()
	/**
	 * Navigation Live Data when priority access clicked.
	 */
	private val _priorityAccessClickEvent = SingleLiveEvent<Unit>()

	/**
	 * Bags and Extras Live data
	 */
	private val _availableBagsAndExtrasData = MutableLiveData<BagsAndExtrasViewData>()
	/**
	 *This saves the price of priority access that will be charged against the priority access if no other priority access is included and proceed.
	 */
	private var selectedAncillaryPrice: String? = null

	/**
	 * Ancillary selections of the itinerary.
	 */
	private var selections = BagsAndExtrasSelections()

	/**
	 * Observer that updates checkout button status.
	 */
	private val checkoutObserver = androidx.lifecycle.Observer<Boolean> { canCheckOut ->
		flightBookingState.canCheckOut = canCheckOut
	}

	private val _navigationEvent = SingleLiveEvent<Unit>()
	private val _bagsAndExtrasSelectedEvent = SingleLiveEvent<Unit>()
	private val _isBothSegmentIncluded = MutableLiveData<Boolean>()
	private val _tripFlexSelectedPrice = MutableLiveData<MoneyTotal>()
	private val _isTripFlexPopupScenario = MutableLiveData<Boolean>()

	/**
	 * Called when user clicks on priority access.
	 */
	fun priorityAccessClick() {
		// The click is ignored when priority boarding is already included and covers both
		// segments; otherwise the pending remove flag is cleared before navigating.
		if (!(isPriorityBoardingIncluded() && _isBothSegmentIncluded.value == true)) {
			removePAClicked = false
			_priorityAccessClickEvent.call()
		}
	}


	/**
	 * If at least one traveler selected, select Priority access else deselect.
	 */
	fun priorityAccessTravelerModified(atLeastOneTravelerSelected: Boolean) {
		// Only the first PRIORITY_ACCESS extra is updated, and only while priority boarding is not
		// already included.
		if (!isPriorityBoardingIncluded()) {
			val existingExtras =
				_availableBagsAndExtrasData.value?.copy()?.extras
			val priorityAcessBrandLists =
				existingExtras?.filterIndexed { _, extra -> extra.type == ExtraViewType.PRIORITY_ACCESS }
			if (existingExtras != null && priorityAcessBrandLists != null &&
				priorityAcessBrandLists.isNotEmpty()
			) {
				val currentIndex =
					existingExtras.indexOf(priorityAcessBrandLists.first())
				selectedAncillaryPrice =
					priorityAcessBrandLists.first().price?.amount?.toDollars()?.toDouble()
						.toString()
				existingExtras[currentIndex] =
					existingExtras[currentIndex].copy(selected = atLeastOneTravelerSelected)
				_availableBagsAndExtrasData.value = _availableBagsAndExtrasData.value?.copy(
					extras = existingExtras
				)

				// Ancillaries are sent right away only outside the make-changes flow.
				if (!isMakeChanges()) {
					selectTravelerAncillaries()
				}
			}
		}
	}
	/**
	 * Helpert method to update bag list, baggage extras list, total price and seats. This can be eithe from Ancillary API or Order.
	 */
	fun publishBagsAndExtras(
		bagViewDatas: List<BagViewData>,
		extraViewDatas: List<ExtraViewData>,
		order: Order? = null
	)
	{
		val baseData = BagsAndExtrasViewData(
			bagViewDatas,
			extraViewDatas
		)
		// A pending trip flex selection is applied only once and then cleared, even when the merge
		// returns null, in which case the unmerged data is published.
		val mergeArgs = pendingTripFlexSelection
		val mergedData = if (mergeArgs != null) {
			val merged = applyTripFlexSelectionToData(
				baseData,
				mergeArgs.depFlightId,
				mergeArgs.retFlightId,
				mergeArgs.selectedDep,
				mergeArgs.selectedRet,
				mergeArgs.mode
			)
			pendingTripFlexSelection = null
			merged ?: baseData
		} else {
			baseData
		}
		// The order is resolved here, before the coroutine runs, so a later change to the
		// repository's most recent order does not affect this publish.
		val mostRecentOrder = order ?: flightBookingRepo.mostRecentOrder
		// LiveData values are set on the main thread. Selections are updated before per-bag prices
		// and totals, and the trip flex total is computed before the popup scenario is refreshed.
		viewModelScope.launch(Dispatchers.Main) {

			_availableBagsAndExtrasData.value = mergedData
			updateBagSelections()
			updatePerBagPrices()
			updateTotals()

			calcTripFlexTotalFromMostRecentOrder(mostRecentOrder)
			refreshTripFlexPopupScenario()

			invalidateUi()
		}
	}

	/**
	 * Recomputes the selected trip flex total and the trip flex selected flags from the itinerary selections.
	 */
	fun recalcTripFlexSelectedTotalFromSelections() {
		val order = flightBookingRepo.mostRecentOrder ?: return

		val flexSelections = selections.getItinerarySelections()
			.filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.quantity > 0 }
			.filter { !it.flightID.isNullOrBlank() && !it.travelerID.isNullOrBlank() }

		var total = Money(0)
		var currency = "USD"

		// Adds the amount the given number of times to the running total.
		fun addMoneyTimes(amount: Money?, times: Int) {
			if (amount == null) return
			repeat(times) { total += amount }
		}

		for (sel in flexSelections) {
			val flightId = sel.flightID.orEmpty()
			val travelerId = sel.travelerID.orEmpty()
			// match by flight + traveler
			val tripFlex = order.ancillaryShop.firstOrNull {
				it.type == AncillaryShopItemType.TRIP_FLEX &&
					it.flightID == flightId &&
					it.travelerID == travelerId
			} ?: order.ancillaryShop.firstOrNull {
				// fall back to matching by flight only
				it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == flightId
			}

			val unit = tripFlex?.basePrice ?: MoneyTotal(Money(0), "USD")
			// The currency of the last matched selection wins, and it stays USD when there are no
			// selections.
			currency = unit.currency

			// Example: quantity 2 with a base price of 25.00 adds 50.00 to the total.
			addMoneyTimes(unit.amount, sel.quantity.coerceAtLeast(1))
		}

		_tripFlexSelectedPrice.value = MoneyTotal(total, currency)

		// update extras selected flags
		val data = _availableBagsAndExtrasData.value ?: return
		val updatedExtras = data.extras.map { ex ->
			if (ex.type != ExtraViewType.TRIP_FLEX) ex
			else {
				// An included trip flex is selected when any flex selection exists. Otherwise an
				// extra is selected only if a selection matches its flight ID.
				if (ex.isIncluded) ex.copy(selected = flexSelections.isNotEmpty())
				else {
					val f = ex.flightID.orEmpty()
					ex.copy(selected = flexSelections.any { it.flightID.orEmpty() == f })
				}
			}
		}
		_availableBagsAndExtrasData.value = data.copy(extras = updatedExtras.toMutableList())
	}


	fun redirectForManageTrip(order: Order?) {
		flightBookingState.canCheckOut = true
		// A missing balance sends the user to payment.
		if (order?.price?.balanceDue != null) {
			if (order.price?.balanceDue?.compareAmount(Money(0)) ?: 0 <= 0) {
				postNavigationAction(
					R.id.action_select_bags_and_extras_fragment_to_allegiant_home_fragment,
					null,
					_navigationEvent
				)
			} else {
				postNavigationAction(
					R.id.action_select_bags_and_extras_fragment_to_payment_fragment,
					null,
					_navigationEvent
				)
			}
		} else {
			postNavigationAction(
				R.id.action_select_bags_and_extras_fragment_to_payment_fragment,
				null,
				_navigationEvent
			)
		}

	}

	fun redirectionAfterHotelAvailablity() {
		_bagsAndExtrasSelectedEvent.call()
		if ((flightBookingState.hotelsTotalCount
				?: 0) > 0
		) {
			sendClientErrorsToGA("Skip Hotel No Results")
			postNavigationAction(
				R.id.action_hotel_availability_fragment_to_rental_car_availability_fragment,
				null,
				_navigationEvent
			)
		} else {
			// The zero search runs in both branches. The cars flag decides whether the vehicle
			// flow or payment comes next.
			if (FirebaseStorageSharedPreferences.carsEnable) {
				triggerZeroSearch()
				bagsAndExtrasSelectedForVehicles()
			} else {
				triggerZeroSearch()
				postNavigationAction(
					R.id.action_select_bags_and_extras_fragment_to_payment_fragment,
					null,
					_navigationEvent
				)
			}
		}
	}

	fun redirectionAfterVehicleAvailablity() {
		// A null vehicle count counts as zero and leads to payment.
		if ((flightBookingState.vehiclesTotalCount
				?: 0) > 0
		) {
			postNavigationAction(
				R.id.action_rental_car_availability_fragment_to_booking_extras_fragment,
				null,
				_navigationEvent
			)
		} else {
			postNavigationAction(
				R.id.action_select_bags_and_extras_fragment_to_payment_fragment,
				null,
				_navigationEvent
			)
		}
	}

	fun refreshTripFlexPopupScenario() {
		_isTripFlexPopupScenario.value = computeTripFlexPopupScenario()
	}

	fun removeAllSSRsClick() {
		_removeAllSSREvent.call()
	}


	fun removeCheckOutObserver() {
		// Detaches checkoutObserver so it stops writing canCheckOut.
		flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(checkoutObserver)


	}

}
