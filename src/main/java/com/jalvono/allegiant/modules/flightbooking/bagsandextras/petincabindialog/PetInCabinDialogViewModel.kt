/*
 * Holds the selection state for the pet-in-cabin dialog. initViewData builds one entry per
 * traveler per flight, pre-checks travelers that already have a selection on that flight, and
 * publishes the list through petInCabinTravelers. personClicked toggles an entry, copies a new
 * departing check onto the same traveler's returning entry, and republishes the list. After each
 * change, getPETCcount recomputes the total shown in petcCount. initViewData must run before the
 * other methods, because it sets the lateinit fields they read.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.util.isDepartingCardShown

import javax.inject.Inject

class PetInCabinDialogViewModel : ViewModel() {
    @Inject
    lateinit var application: AllegiantApplication

    private val _petInCabinTravelers: MutableLiveData<MutableList<PetInCabinTravelerViewData>> = MutableLiveData()
    val petInCabinTravelers: LiveData<MutableList<PetInCabinTravelerViewData>> = _petInCabinTravelers

    private val _petInCabinTravelersClicked: MutableLiveData<MutableList<PetInCabinTravelerViewData>> = MutableLiveData()
    val petInCabinTravelersClicked: LiveData<MutableList<PetInCabinTravelerViewData>> = _petInCabinTravelersClicked

    lateinit var ssrSelections: List<SsrSelection>
    var isRoundTrip: Boolean = false
    lateinit var petcPrice: MoneyTotal
    private val _petcCount: MutableLiveData<String> = MutableLiveData()
    val petcCount: LiveData<String> = _petcCount
    lateinit var flightBookingState: FlightBookingState

    /**
     * Injection runs at construction, so application is ready before initViewData reads it.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Returns true at the first selection that matches both the traveler's id and the given flight
     * id. An empty ssrSelections gives false.
     */
    private fun existsInPreviousSsrSelections(traveler: Traveler, matchAgainstFlightId: String): Boolean {
        ssrSelections.forEach { ssrSelection ->
            if (ssrSelection.travelerId == traveler.id && ssrSelection.flightId == matchAgainstFlightId
            ) {
                return true
            }
        }
        return false
    }

    // Posts the total pet-in-cabin price for the checked travelers on the booked flights.
    fun getPETCcount() {
        var petcCount = 0
        // An unset list counts as empty, so the posted total is 0.
        val travelers: MutableList<PetInCabinTravelerViewData> = _petInCabinTravelers.value ?: mutableListOf()

        if (flightBookingState.departingFlightOption != null && flightBookingState.returningFlightOption == null) {
            travelers.forEach {
                if (it.isChecked && it.itemType == PetInCabinTravelerItemType.DEPARTING) {
                    petcCount += 1
                }
            }

            // Example: two checked DEPARTING entries and a per-pet value of 50 give 2 * 50 = 100.
            petcCount *= petcPrice.amount.toDollars2().toInt()
        } else if (flightBookingState.departingFlightOption == null && flightBookingState.returningFlightOption != null) {
            travelers.forEach {
                if (it.isChecked && it.itemType == PetInCabinTravelerItemType.RETURNING) {
                    petcCount += 1
                }
            }

            petcCount *= petcPrice.amount.toDollars2().toInt()
        } else if (flightBookingState.departingFlightOption != null && flightBookingState.returningFlightOption != null) {
            travelers.forEach {
                if (it.isChecked) {
                    petcCount += 1
                }
            }
            petcCount *= petcPrice.amount.toDollars2().toInt()
        }

        // postValue delivers the value on the main thread asynchronously, so observers see the new
        // total only after this returns.
        _petcCount.postValue("$petcCount")

    }

    fun initViewData(
        ssrSelections: List<SsrSelection>,
        departFlightId: String,
        returnFlightId: String,
        travelers: List<Traveler>?,
        isRoundTrip: Boolean,
        price: MoneyTotal,
        bookingState: FlightBookingState
    ) {
        this.isRoundTrip = isRoundTrip
        this.ssrSelections = ssrSelections
        this.petcPrice = price
        this.flightBookingState = bookingState
        // A fresh list on each call keeps repeated initialisation from piling up entries.
        this._petInCabinTravelers.value = mutableListOf()

        // Departing entries come first, and they are added only when the departing option exists
        // and isDepartingCardShown returns true.
        if ((flightBookingState.departingFlightOption != null) && flightBookingState.isDepartingCardShown(application)) {
            travelers?.forEach { personDetail ->
                _petInCabinTravelers.value?.add(
                    PetInCabinTravelerViewData(
                        personDetail,
                        existsInPreviousSsrSelections(personDetail, departFlightId),
                        PetInCabinTravelerItemType.DEPARTING
                    )
                )
            }
        }

        // Whether returning entries are added depends only on the isRoundTrip argument, not on
        // returningFlightOption.
        if (isRoundTrip) {
            travelers?.forEach { personDetail ->
                _petInCabinTravelers.value?.add(
                    PetInCabinTravelerViewData(
                        personDetail,
                        existsInPreviousSsrSelections(personDetail, returnFlightId),
                        PetInCabinTravelerItemType.RETURNING
                    )
                )
            }
        }
        // The list was changed in place, so it is reassigned here to make the LiveData notify its
        // observers.
        _petInCabinTravelers.value = _petInCabinTravelers.value
        getPETCcount()
    }


    /**
     * index is the position in the full list, as sent by the Epoxy rows, and it must lie within
     * the list.
     */
    fun personClicked(index: Int) {
        val old = _petInCabinTravelers.value?.get(index)
        old?.let {
            val newOne = old.copy(isChecked = !old.isChecked)
            val size = _petInCabinTravelers.value?.size ?: 0
            if (newOne.itemType == PetInCabinTravelerItemType.DEPARTING
            ) {
                // Returning entries follow the departing ones; checking a departing traveler
                // also checks the same traveler on the return flight.
                val returningIndex = (size / 2) + index
                // Example: two travelers on a round trip give four entries, so departing index 1
                // pairs with returning index 4 / 2 + 1 = 3.
                val returningItem = _petInCabinTravelers.value?.getOrNull(returningIndex)
                returningItem?.let { it1 ->
                    if (old.isChecked == it1.isChecked) {
                        if (!it1.isChecked && it1.itemType == PetInCabinTravelerItemType.RETURNING) {
                            val newVar = returningItem.copy(isChecked = !it1.isChecked)
                            _petInCabinTravelers.value?.set(returningIndex, newVar)
                        }
                    }
                }
            }
            _petInCabinTravelers.value?.set(index, newOne)
            _petInCabinTravelers.value = _petInCabinTravelers.value
            // The clicked stream gets the same list instance, and it emits only on user clicks,
            // never from initViewData.
            _petInCabinTravelersClicked.value = _petInCabinTravelers.value
            getPETCcount()
        }
    }

}
