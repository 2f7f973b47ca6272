/*
 * Drives the traveler summary step of flight booking from the shared FlightBookingState: it builds
 * the traveler and lap-infant rows, works out whether every entry is complete and, on confirm,
 * checks for duplicate names. If a traveler with special service requests holds an exit-row seat,
 * it first clears all seat selections and resends them through selectSeatsLiveData. It then waits
 * on the repo's updateTravelersLiveData, where success fetches seat translations and navigates to
 * payment. Results arrive through observeForever observers on repository LiveData, which are
 * re-attached before each request and removed in onCleared. initTravelersViewData must run first,
 * since it replaces the injected state and fills the view data the other methods read.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.util.SingleLiveEvent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.toLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dependencies are injected from the application component in init, so the lateinit fields below
 * are set before any method can run.
 */
class TravelerInformationViewModel: ViewModel() {

    /**
     * This injected instance is replaced by the one passed to initTravelersViewData, and every
     * later read uses that replacement.
     */
    @Inject
    lateinit var flightBookingState: FlightBookingState

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Unlike the SingleLiveEvent fields, a MutableLiveData keeps its last value, so an observer
     * that attaches later, such as after a rotation, receives the last dialog again.
     */
    private val _errorDialogEvent = MutableLiveData<GenericDialogEvent>()
    val errorDialogEvent: LiveData<GenericDialogEvent> = _errorDialogEvent

    private val _errorEvent = SingleLiveEvent<GenericDialogEvent>()
    val errorEvent: LiveData<GenericDialogEvent> = _errorEvent

    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetCustomDialogEvent

    private val _confirmTravelersClickEvent = SingleLiveEvent<Any>()
    val confirmTravelersClickEvent: LiveData<Any> = _confirmTravelersClickEvent

    /**
     * Kept private and exposed through the isLoadingState() function; every observer posts false
     * once its call returns SUCCESS or ERROR.
     */
    private val _isLoadingState = MutableLiveData(false)
    private val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _confirmTravelerClick = MutableLiveData(false)
    val confirmTravelerClick: LiveData<Boolean> = _confirmTravelerClick

    private val _travelersViewData = MutableLiveData<List<TravelerViewData>>()
    val travelersViewData: LiveData<List<TravelerViewData>> = _travelersViewData

    private val _infantViewData = MutableLiveData<List<InfantInLapViewData>>()
    val infantViewData: LiveData<List<InfantInLapViewData>> = _infantViewData

    /**
     * Nullable because the no-infant branch of setAllTravelerInfoCompleted stores the result of a
     * safe call, which is null while travelersViewData is unset.
     */
    private val _allTravelerInfoCompleted = MutableLiveData<Boolean?>(false)
    val allTravelerInfoCompleted: LiveData<Boolean?> = _allTravelerInfoCompleted

    private val _onAddEditInfoEvent = SingleLiveEvent<Any>()
    val onAddEditInfoEvent: LiveData<Any> = _onAddEditInfoEvent

    var userAuthenticated = false

    private val _availableCarsData = MediatorLiveData<VehicleShopOffer>()
    val availableCarsData: LiveData<VehicleShopOffer> = _availableCarsData

    private val _hotelsEventVehicles = SingleLiveEvent<Any>()
    val hotelsEventVehicles: LiveData<Any> = _hotelsEventVehicles

    private val _travelerPageTranslation = MutableLiveData<TravelerPageTranslations>()
    val travelerPageTranslation: LiveData<TravelerPageTranslations> = _travelerPageTranslation.toLiveData()

    /**
     * Set to true when confirm finds duplicate names and reset by userAcknowledged.
     */
    private var _showDuplicateDialog = MutableLiveData(false)
    val showDuplicateDialog: LiveData<Boolean> = _showDuplicateDialog.toLiveData()

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * On SUCCESS it posts the data only when it is non-null. On ERROR it posts built-in fallback
     * texts so the page still has a title and duplicate-name message. postValue lets the update
     * come from any thread, and it is applied on the main thread.
     */
    private val translationsObserver = object : Observer<ResultWrapper<TravelerPageTranslations>> {
        override fun onChanged(result: ResultWrapper<TravelerPageTranslations>) {
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        val travelerPageTranslations = it
                        _travelerPageTranslation.postValue(travelerPageTranslations)
                    }
                }
                Status.ERROR -> {
                    _travelerPageTranslation.postValue(TravelerPageTranslations("EDIT TRAVELER", "Two or more passengers have the same name. At least one of the following must be unique for each passenger: first name, middle name, last name, and suffix.", "We're Sorry..."))
                }
                Status.LOADING -> {
                    // do nothing
                }
            }

        }
    }
    /**
     * Handles the result of the travelers update. A restricted-seat error is treated as
     * recoverable: seats are cleared, a notice is shown and navigation to payment still happens.
     * Any other error only shows a dialog and stays on this screen.
     */
    private val flightOrderObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(it: ResultWrapper<Order>?) {
            when (it?.status) {
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    callSeatTranslations()
                    postNavigationAction(R.id.action_addPaymentNavigationChaos, null, _navigationEvent)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    // orEmpty keeps the contains check from failing when the error has no message.
                    if (it?.message.orEmpty().contains(TravelerInformationValidationError.SsrRestrictedSeatSelected.toString())) {
                        // clear the seat selections
                        flightBookingState?.seatSelections?.clear()
                        // The list is cleared before the launch, so the request sends the emptied
                        // selections. It is not awaited, so the dialog and navigation are posted
                        // at once.
                        viewModelScope.launch {
                            flightBookingRepo.selectSeats(flightBookingState.transactionId!!, flightBookingState.seatSelections!!, null)
                        }
                        _errorDialogEvent.postValue(
                            GenericDialogEvent(
                                GenericDialogFragment.ViewData(
                                    R.string.flight_booking_traveler_info_special_assistance_notice_dialog_title,
                                    null,
                                    R.string.flight_booking_traveler_info_special_assistance_notice_dialog_message,
                                    null,
                                    null,
                                    null)
                            )
                        )

                        postNavigationAction(R.id.action_addPaymentNavigationChaos, null, _navigationEvent)
                    }
                    else {
                        displayHTTPErrorMessages(it?.message)
                    }
                }
                Status.LOADING -> _isLoadingState.postValue(true)
                null -> {}
            }
        }
    }

    /**
     * Removing the observer and then nulling the value keeps a single registration and stops an
     * earlier vehicle result from being replayed as new. The null that observeForever then
     * delivers falls into the observer's null branch. Setting value directly needs the main
     * thread.
     */
    private fun checkVehiclesResultsData() {
        flightBookingRepo.vehiclesShopOfferLiveData.removeObserver(vehiclesObserver)
        flightBookingRepo.vehiclesShopOfferLiveData.value = null
        flightBookingRepo.vehiclesShopOfferLiveData.observeForever(vehiclesObserver)
        // Only signals the view; no vehicle request is made here, and the result is awaited
        // through vehiclesObserver.
        _hotelsEventVehicles.call()
    }

    private val vehiclesObserver = object : Observer<ResultWrapper<VehicleShopOffer>> {
        override fun onChanged(it: ResultWrapper<VehicleShopOffer>) {
            when (it?.status) {
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    checkVehicleData(it?.data)
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    checkVehicleData(null)
                }

                Status.LOADING -> _isLoadingState.postValue(true)
                null -> {}
            }
        }
    }

    /**
     * A failed or empty vehicle search hides the car container. For example, totalCount 3 shows
     * it, while 0 or a null offer hides it. Either way the flow moves on to payment.
     */
    private fun checkVehicleData(
        data: VehicleShopOffer?
    ) {
        if (data != null) {
            flightBookingState.isCarContainerVisible = data.totalCount > 0
        } else {
            flightBookingState.isCarContainerVisible = false
        }
        postNavigationAction(R.id.action_addPaymentNavigationChaos, null, _navigationEvent)
    }

    /**
     * The error message is matched exactly: "503" shows the server-error dialog, "Error" shows the
     * default server dialog on the no-internet channel, and anything else, null included, shows
     * the no-internet error.
     */
    private fun displayHTTPErrorMessages(error: String?) {
        when {
            error == "503" -> postServerErrorDialog(_errorCustomDialogEvent)
            error == "Error" -> postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            else -> postNoInternetError(_noInternetCustomDialogEvent)
        }
    }

    private fun callSeatTranslations() {
        getSeatTranslations()
    }

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The result is not
     * read here but is left to the repository.
     */
    private fun getSeatTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getSeatsPageTranslation()
        }
    }

    private fun callCarsAPI() {
        checkVehiclesResultsData()
    }

    /**
     * HashSet.add returns false for a name already seen, so the filter drops repeats. For example,
     * names [A, B, A] filter to [A, B], and 2 ≠ 3 gives true. An empty list gives false.
     */
    private fun checkDuplicateTravelerInfo(travelersList: List<Traveler>): Boolean {
        val s = HashSet<String>()
        val list = travelersList.filter { s.add(it.fullNameToCheckDuplication) }
        return list.size != travelersList.size
    }

    /**
     * The return inside the inlined forEach leaves the whole function at the first match: a
     * traveler with at least one SSR whose id matches an exit-row seat selection. Null travelers
     * or selections yield false.
     */
    private fun getSsrSelectionsWithExitRowSeat(): Boolean {
        flightBookingState.travelers?.forEach { traveler ->
            if (traveler.ssrs.isNotEmpty()) {
                flightBookingState.seatSelections?.forEach { seat ->
                    if (seat.travelerId == traveler.id && seat.isExitRowSeat) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The action is fixed to "Traveler Summary". A null label is still put into the bundle as a
     * null entry.
     */
    fun triggerSiteClickEvent(
        click_tracking_label: String? = null
    ) {
        val params = bundleOf(
            "click_tracking_label" to click_tracking_label,
            "click_tracking_action" to "Traveler Summary"
        )
        firebaseHelper.logFAEvent("site_click_tracking", params,"TravelersPage", "Traveler Summary")

    }

    /**
     * Only non-null values go into the bundle. link_text and link_url are added as a pair, so if
     * either is null both are left out.
     */
    fun triggerSiteNavClickEvent(
        clickTrackLabel: String? = null,
        clickTrackAction: String? = null,
        link_text: String? = null,
        link_url: String? = null,
        event: String,
        click_location: String? = null
    ) {
        val params = Bundle()

        if (clickTrackLabel != null) {
            params.putString("click_tracking_label", clickTrackLabel)
        }
        if (clickTrackAction != null) {
            params.putString("click_tracking_action", clickTrackAction)
        }
        if (click_location != null) {
            params.putString("click_location", click_location)
        }
        if (link_text != null && link_url != null) {
            params.putString("link_text", link_text)
            params.putString("link_url", link_url)
        }

        firebaseHelper?.logFAEvent(event, params,"TravelersPage", "Traveler Summary")
    }

    /**
     * Does not call the repository itself. It emits confirmTravelersClickEvent, then resets and
     * re-attaches flightOrderObserver so that only the result of this confirm reaches it.
     */
    private fun updateConfirmTravelersAPI() {
        _confirmTravelersClickEvent.call()
        flightBookingRepo.updateTravelersLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.updateTravelersLiveData.value = null
        flightBookingRepo.updateTravelersLiveData.observeForever(flightOrderObserver)
    }

    /**
     * Follows the seat-clearing request made on confirm. The travelers update starts only after
     * the seats were cleared successfully; on error the dialog is shown and confirmation stops.
     */
    private val removeSeatsObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(it: ResultWrapper<Order>?) {
            when (it?.status) {
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    updateConfirmTravelersAPI()
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(it?.message)
                }
                Status.LOADING -> _isLoadingState.postValue(true)
                null -> {}
            }
        }

    }

    /**
     * A traveler without a first name is treated as not filled in. Any emergency contact or
     * documents it holds are dropped, so partial leftovers are not submitted with an empty entry.
     */
    fun clearEmptyTravellerData() {
        val travellersList = flightBookingState.travelers ?: listOf()
        travellersList.forEach() {
            val firstNameToCheck = it.firstName ?: ""
            if (firstNameToCheck.isEmpty() && it.emergencyContact != null) {
                it.emergencyContact = null
            }
            val fName = it.firstName ?: ""
            val checkList = it.documentsList ?: listOf()
            if (fName.isEmpty() && checkList.isNotEmpty()) {
                it.documentsList = mutableListOf()
            }
        }
        // The translations observer is registered here rather than at construction. It is
        // removed in onCleared.
        flightBookingRepo.travelerPageTranslationsLiveData.observeForever(translationsObserver)
    }
    /**
     * The flow has three outcomes: duplicate names open the dialog and send nothing, an SSR
     * traveler on an exit row clears all seat selections before the update, and otherwise the
     * update starts directly.
     */
    fun confirmTravelersClicked() {
        val travelers = flightBookingState.travelers
        if (checkDuplicateTravelerInfo(travelers ?: listOf())) {
            _showDuplicateDialog.value = true
        }
        else {
            if (getSsrSelectionsWithExitRowSeat()) {
                // clear() empties every seat selection, not only the exit-row ones.
                flightBookingState?.seatSelections?.clear()
                viewModelScope.launch {
                    flightBookingRepo.selectSeats(flightBookingState.transactionId!!, flightBookingState.seatSelections!!, null)
                }
                // The observer is reset and re-attached so the outcome of this seat request is
                // handled by removeSeatsObserver, which then continues to the travelers update.
                flightBookingRepo.selectSeatsLiveData.removeObserver(removeSeatsObserver)
                flightBookingRepo.selectSeatsLiveData.value = null
                flightBookingRepo.selectSeatsLiveData.observeForever(removeSeatsObserver)
            } else {
                updateConfirmTravelersAPI()
            }
        }
        // Set in every branch, including the duplicate-name case where no request is made.
        _confirmTravelerClick.value = true
    }

    fun isLoadingState(): LiveData<Boolean> = isLoadingState

    /**
     * observeForever registrations are not tied to any lifecycle. Without these removals, the
     * repository LiveData would keep holding these observers, and through them this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.updateTravelersLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.travelerPageTranslationsLiveData.removeObserver(translationsObserver)
        flightBookingRepo.selectSeatsLiveData.removeObserver(removeSeatsObserver)
        flightBookingRepo.vehiclesShopOfferLiveData.removeObserver(vehiclesObserver)
    }

    /**
     * Clears the pending SSR data and records which traveler to edit before navigating to the
     * passenger info screen. isComplete is not read.
     */
    fun onEditEvent(
        position: Int,
        isComplete: Boolean
    ) {
        with(flightBookingState) {
            travelersSsr = null
            currentlyEditingTravelerPosition = position
        }
        _onAddEditInfoEvent.call()
        postNavigationAction(R.id.action_passengerInfoFragment, null, _navigationEvent)
    }

    /**
     * The traveler position is nulled and the infant position set, so the editing state never
     * points at both a traveler and an infant.
     */
    fun onEditLapInfantEvent(
        position: Int
    ) {
        with(flightBookingState) {
            travelersSsr = null
            currentlyEditingTravelerPosition = null
            currentlyEditingInfantPosition = position
        }
        _onAddEditInfoEvent.call()
        postNavigationAction(R.id.action_passengerInfoFragment, null, _navigationEvent)
    }

    /**
     * With lap infants, a null adult list fails, and any incomplete adult fails. Once adults pass,
     * a null infant list fails, an empty one passes and otherwise every infant must pass. For
     * example, two complete adults and one incomplete infant give false.
     */
    fun setAllTravelerInfoCompleted() {

        // with lap infants, their details have to be complete as well
        if (flightBookingState.lapInfantCount > 0) {
            val orderTracker = flightBookingRepo.mostRecentOrder

            // A missing order counts as domestic; international infants use
            // validateIsInternationalComplete instead of isInfantInLapComplete.
            if (orderTracker?.isInternational == true) {
                val currentAdults = _travelersViewData.value

                if (currentAdults != null) {
                    if (currentAdults.isNotEmpty() && currentAdults.any{ !it.traveler.isComplete() }) {
                        _allTravelerInfoCompleted.value = false
                        return
                    } else {
                        val infants = _infantViewData.value

                        _allTravelerInfoCompleted.value = if (infants != null) {
                            if (infants.isEmpty()) {
                                true
                            } else !infants.any{!it.validateIsInternationalComplete()}
                        } else
                            false
                    }
                } else
                    _allTravelerInfoCompleted.value = false
            } else {
                val currentAdults = _travelersViewData.value
                if (currentAdults != null) {
                    if (currentAdults.isNotEmpty() && currentAdults.any{!it.traveler.isComplete()}) {
                        _allTravelerInfoCompleted.value = false
                        return
                    } else {
                        val infants = _infantViewData.value

                        _allTravelerInfoCompleted.value = if (infants != null) {
                            if (infants.isEmpty()) {
                                true
                            } else !infants.any{!it.isInfantInLapComplete()}
                        } else
                            false
                    }
                } else
                    _allTravelerInfoCompleted.value = false
            }
        } else {
            // Without infants, all() on an empty list gives true, and an unset list gives null.
            _allTravelerInfoCompleted.value = _travelersViewData.value?.all { it.traveler.isComplete() }
        }
    }

    fun userAcknowledged() {
        _showDuplicateDialog.value = false
    }

    fun initTravelersViewData(
        flightBookingState: FlightBookingState,
        isUserAuthenticated: Boolean
    ) {
        // The state must be replaced first, because the view-data builders and
        // setAllTravelerInfoCompleted both read it.
        this.flightBookingState = flightBookingState
        flightBookingState.currentActiveScreenNumber = FlightBookingState.ScreenNumber.Traveller.number

        _travelersViewData.value = TravelerViewData.generateTravelerViewDatas(flightBookingState)

        if (flightBookingState.lapInfantCount > 0) {
            // Without lap infants the infant list is left as it was, and the no-infant branch of
            // setAllTravelerInfoCompleted never reads it.
            _infantViewData.value = InfantInLapViewData.generateLapInfantViewData(flightBookingState)
        }

        setAllTravelerInfoCompleted()
        // Reassigning the same list makes LiveData notify its observers again, and they now run
        // after allTravelerInfoCompleted has been updated.
        _travelersViewData.value = _travelersViewData.value

        this.userAuthenticated = isUserAuthenticated
    }

}
