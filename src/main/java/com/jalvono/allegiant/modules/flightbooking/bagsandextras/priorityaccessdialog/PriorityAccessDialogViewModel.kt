package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType.PRIORITY_BOARDING
import com.jalvono.allegiant.util.isDepartingCardShown
import com.jalvono.allegiant.util.orDef
import javax.inject.Inject

/**
 * Holds the traveler rows for the priority access dialog and toggles their checked state on
 * clicks.
 */
class PriorityAccessDialogViewModel : ViewModel() {

    @Inject
    lateinit var application: AllegiantApplication

    /**
     * Priority access travelers shown in the dialog, one entry per traveler and flight.
     */
    private val _priorityAccessCabinTravelers = MutableLiveData<MutableList<PriorityAccessTravelerViewData>>()
    val priorityAccessCabinTravelers: LiveData<MutableList<PriorityAccessTravelerViewData>> = _priorityAccessCabinTravelers

    /**
     * live data for all travelers
     */
    val _priorityAccessAllCabinTravelers = MutableLiveData<MutableList<PriorityAccessTravelerViewData>>()
    val priorityAccessAllCabinTravelers: LiveData<MutableList<PriorityAccessTravelerViewData>> = _priorityAccessAllCabinTravelers

    /**
     * Emits the traveler list after a traveler was clicked
     */
    private val _priorityAccessTravelersClicked = MutableLiveData<MutableList<PriorityAccessTravelerViewData>>()
    val priorityAccessTravelersClicked: LiveData<MutableList<PriorityAccessTravelerViewData>> = _priorityAccessTravelersClicked

    //previous ancillary selections of the travelers
    private lateinit var travelerAncillarySelection: List<TravelerAncillarySelection>

    var isHasChild = ObservableBoolean()

    var isManageTravel = false
    var isRoundTrip = false
    lateinit var flightBookingState: FlightBookingState


    //region Initialise
    /**
     * hook up property injection
     */
    init {
        // Injection runs here so that application is already set when initViewData calls
        // isDepartingCardShown.
        AllegiantApplication.component().inject(this)
    }
    //endregion

    /**
     * Sets the checked state of every removable traveler of the given type in the list of all travelers.
     * @param checked,  true/false depending upon the selection state
     * @param type, type of traveler
     */
    private fun updateAllSelectedTravel(checked: Boolean, type: PriorityAccessTravelerItemType?) {
        val size = _priorityAccessAllCabinTravelers.value?.size.orDef()
        for (index in 0 until size) {
            if (_priorityAccessAllCabinTravelers.value?.get(index)?.itemType == type) {
                // Only removable travelers change; the others keep their checked state.
                if (_priorityAccessAllCabinTravelers.value?.get(index)?.isRemovable ?: true) {
                    _priorityAccessAllCabinTravelers.value?.get(index)?.isChecked = checked
                }
            }
        }
        // Reassigning the same list notifies observers, because changing items in place does not.
        _priorityAccessAllCabinTravelers.value = _priorityAccessAllCabinTravelers.value
    }

    /***
     * To check if the traveler already has priority boarding selected on the given flight
     */
    fun existsInPreviousSelections(traveler: Traveler, matchAgainstFlightId: String): Boolean {
        travelerAncillarySelection.forEach {
            // A prior selection counts only with a quantity above zero.
            if (it.travelerId == traveler.id && it.flightId == matchAgainstFlightId && it.type == PRIORITY_BOARDING && it.quantity > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Initially builds the list of travelers and stores it in the live data.
     * @param travelerAncillarySelection, previous selections the travelers are matched against.
     * flightIds to match with departing and returning stored travels
     * @param travelers, get the traveler list from reservation
     * @param isRoundTrip,to check if returning or One way
     * @param bookingState state object set it to a local variable
     */
    fun initViewData(travelerAncillarySelection: List<TravelerAncillarySelection>, departFlightId: String, returnFlightId: String, travelers: List<Traveler>?, isRoundTrip: Boolean, bookingState: FlightBookingState) {
        this.isRoundTrip = isRoundTrip
        this.travelerAncillarySelection = travelerAncillarySelection
        this.flightBookingState = bookingState
        // one entry per traveler for the departing card if it is shown
        // and one for the returning card on round trips
        _priorityAccessCabinTravelers.value = mutableListOf()
        // The list is reset on every call, so repeated calls never pile up duplicate rows. A null
        // traveler list still emits an empty list.
        travelers?.forEach { traveler ->
            bookingState.departingFlightOption?.run {
                if (flightBookingState.isDepartingCardShown(application)) {
                    val selection = travelerAncillarySelection.firstOrNull {
                        it.travelerId == traveler.id && it.flightId == departFlightId && it.type == PRIORITY_BOARDING
                    }

                    _priorityAccessCabinTravelers.value?.add(
                        PriorityAccessTravelerViewData(
                            traveler,
                            existsInPreviousSelections(traveler, departFlightId),
                            PriorityAccessTravelerItemType.DEPARTING,
                            selection?.isRemovable ?: true
                        )
                    )
                }
            }
            // Rows are interleaved per traveler, for example T1 departing, T1 returning, T2
            // departing, T2 returning. Click indexes refer to this order.
            if (isRoundTrip) {
                val selection = travelerAncillarySelection.firstOrNull {
                    it.travelerId == traveler.id && it.flightId == returnFlightId && it.type == PRIORITY_BOARDING
                }
                _priorityAccessCabinTravelers.value?.add(
                    PriorityAccessTravelerViewData(
                        traveler,
                        existsInPreviousSelections(traveler, returnFlightId),
                        PriorityAccessTravelerItemType.RETURNING,
                        selection?.isRemovable ?: true
                    )
                )
            }
        }

        _priorityAccessCabinTravelers.value = _priorityAccessCabinTravelers.value
    }


    /**
     * To check and update UI if individual passenger is clicked.
     */
    fun personClicked(indexItem: Int, hasChild: Boolean) {
        // The index must be within the list or get throws. When the list is unset, nothing is
        // toggled.
        val selectedItemType = _priorityAccessCabinTravelers.value?.get(indexItem)?.itemType

        _priorityAccessCabinTravelers.value?.forEachIndexed { index, item ->
            when (item.itemType) {
                PriorityAccessTravelerItemType.DEPARTING -> {
                    if (selectedItemType == PriorityAccessTravelerItemType.DEPARTING) {
                        val itemChecked: Boolean
                        // Non-removable rows keep their state; removable rows flip.
                        if (!item.isRemovable) {
                            itemChecked = item.isChecked
                        } else {
                            itemChecked = !item.isChecked
                        }
                        val checkedItem = item.copy(isChecked = itemChecked)
                        // With a child in manage travel, every row of the clicked type flips its
                        // own state. The all-travelers list is set to each row's new state in
                        // turn, so the last row of that type decides it.
                        if (hasChild && isManageTravel) {//Check if has child and manageTravel

                            // set replaces an item without changing the list's size, so it is
                            // allowed while iterating.
                            _priorityAccessCabinTravelers.value?.set(index, checkedItem)

                            //select all
                            updateAllSelectedTravel(checkedItem.isChecked, selectedItemType)
                        }
                        // Without a child in manage travel, only the clicked row flips.
                        if (!hasChild && index == indexItem && isManageTravel) { //Check if no child and manageTravel
                            _priorityAccessCabinTravelers.value?.set(index, checkedItem)
                        }
                        // Outside manage travel, every row of the clicked flight type flips.
                        if (!isManageTravel) { //Check if manageTravel
                            _priorityAccessCabinTravelers.value?.set(index, checkedItem)
                        }
                    }
                }

                PriorityAccessTravelerItemType.RETURNING -> {
                    if (selectedItemType == PriorityAccessTravelerItemType.RETURNING) {
                        val itemChecked: Boolean
                        if (!item.isRemovable) {
                            itemChecked = item.isChecked
                        } else {
                            itemChecked = !item.isChecked
                        }
                        val checkedItem = item.copy(isChecked = itemChecked)
                        if (hasChild && isManageTravel) {//Check if has child and manageTravel
                            _priorityAccessCabinTravelers.value?.set(index, checkedItem)

                            //select all
                            updateAllSelectedTravel(checkedItem.isChecked, selectedItemType)
                        }
                        if (!hasChild && index == indexItem && isManageTravel) { //Check if no child and manageTravel
                            _priorityAccessCabinTravelers.value?.set(index, checkedItem)
                        }
                        if (!isManageTravel) { //Check if manageTravel
                            _priorityAccessCabinTravelers.value?.set(index, checkedItem)
                        }
                    }

                }
            }
        }


        //reassign to notify observers
        _priorityAccessCabinTravelers.value = _priorityAccessCabinTravelers.value
        // Both live data objects now hold the same list instance.
        _priorityAccessTravelersClicked.value = _priorityAccessCabinTravelers.value
    }
}
