/*
 * Keeps one flight-booking state object in flightBookingState and turns user actions into
 * repository calls launched in viewModelScope. Repository results come back through three
 * forever-observers registered in init and removed in onCleared. These observers copy the
 * transaction id, a refreshed departing flight option and the order's travelers back into that
 * state. Most methods read flightBookingState.value, change fields on that same object and post it
 * again, so every change reaches all observers of the state. Calls that name a transaction read
 * its id from the state, so one has to be stored first, and the account calls need credentials
 * with an access token.
 */
package com.jalvono.allegiant.modules.flightstatus

import com.jalvono.allegiant.util.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.j256.ormlite.dao.triggerNavigation
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ConfirmExitFlightBookingEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.NonNullLiveData
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.FindOrderResponse
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.NewCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SelectedBundles
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.Voucher
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.type.OrderItemType
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate

/**
 * Relies on injected fields, so construction needs an application component that can supply
 * flightBookingRepo, assetsBaseUrl and countryRepository, because init reads them straight after
 * injection.
 */
class FlightStatusViewModel : ViewModel() {

    /**
     * Written with postValue by exitToFlightSearch and handed to triggerNavigation by showCart.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _toastEvent = SingleLiveEvent<Any>()
    val toastEvent: LiveData<Any> = _toastEvent

    private val _errorEvent = SingleLiveEvent<Any>()
    val errorEvent: LiveData<Any> = _errorEvent


    /**
     * Starts false and is recomputed by the credentials setter; that setter assigns value
     * directly, so credentials must be set on the main thread.
     */
    private val isUserAuthenticatedLiveData = MutableLiveData(false)
    fun isUserAuthenticatedLiveData() = isUserAuthenticatedLiveData

    /**
     * Falls back to false when the value is null, and also supplies the default for
     * keepBillingInfo in clearBookingState, read anew on each call.
     */
    fun isUserAuthenticated() = isUserAuthenticatedLiveData.value ?: false

    /**
     * Hold the toString of the picked airport objects; airportSelected sets them and
     * clearOriginAirport or clearDestinationAirport reset them to null.
     */
    var selectedOriginAirport: String? = null
    var selectedDestinationAirport: String? = null

    /**
     * clearBookingState is the only method here that swaps in a new FlightBookingState; everywhere
     * else the same instance is edited and posted again.
     */
    val flightBookingState: NonNullLiveData<FlightBookingState> =
        NonNullLiveData(FlightBookingState())

    /**
     * Filled by inject in init; reading any of these three lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flightBookingRepo: FlightBookingRepo
    lateinit var assetsBaseUrl: String
    lateinit var countryRepository: CountryRepository

    /**
     * Non-success results are ignored. Example: with departing flightId 7 selected and a result
     * whose departing list holds flightId 7, that fresh option replaces the old one; with no match
     * the old selection stays, but transactionId is overwritten anyway, even with null when data
     * is null.
     */
    private val syncFlightsObserver = object : Observer<ResultWrapper<Flights>> {
        override fun onChanged(result: ResultWrapper<Flights>) {
            if (result.status == Status.SUCCESS) {

                val innerFlightOption = result.data?.departing?.find {
                    it.flight.flightId == flightBookingState.value.departingFlightOption?.flight?.flightId
                }
                // Goes through setDepartingFlightOption so the checked-in rule for manage-travel
                // redirects applies here too; that call posts the state once and the lines below
                // post it again.
                innerFlightOption?.let { setDepartingFlightOption(it) }

                val newState = flightBookingState.value
                newState.transactionId = result.data?.transactionId
                flightBookingState.postValue(newState)
            }
        }
    }

    /**
     * Copies the travelers of a successful selectFlights result into the state; a missing traveler
     * list leaves travelers null.
     */
    private val syncTravelersObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(wrapper: ResultWrapper<Order>?) {
            if (wrapper?.status == Status.SUCCESS) {
                val travelers = wrapper?.data?.travelers?.toMutableList()
                val newState = flightBookingState.value
                newState.travelers = travelers
                flightBookingState.postValue(newState)
                // value is still the instance edited above, so the infant placeholders are built
                // on the new traveler list even before the post is delivered.
                flightBookingState.value.createEmptyInfantData()
            }
        }
    }

    /**
     * Works like syncTravelersObserver but takes travelers from the order nested in a findOrder
     * response.
     */
    private val syncFindOrderTravelersObserver = object : Observer<ResultWrapper<FindOrderResponse>?> {
        override fun onChanged(wrapper: ResultWrapper<FindOrderResponse>?) {
            if (wrapper?.status == Status.SUCCESS) {
                val travelers = wrapper?.data?.order?.travelers?.toMutableList()
                val newState = flightBookingState.value
                newState.travelers = travelers
                flightBookingState.postValue(newState)
                flightBookingState.value.createEmptyInfantData()
            }
        }
    }


    init {
        // Must come first, since the lines below read the lateinit repositories.
        AllegiantApplication.component().inject(this)

        // observeForever is not tied to a lifecycle, so each observer stays active until onCleared
        // removes the same object.
        flightBookingRepo.flightsLiveData.observeForever(syncFlightsObserver)
        flightBookingRepo.selectFlightsLiveData.observeForever(syncTravelersObserver)
        flightBookingRepo.findOrderLiveData.observeForever(syncFindOrderTravelersObserver)
        // Both fetches start at construction; fetchFlightLocations sends whatever transactionId
        // the default state holds.
        fetchFlightLocations()
        fetchCountriesWithStates()
    }

    /**
     * Removes exactly the observer objects added in init; otherwise the repository LiveData would
     * keep this ViewModel reachable and keep writing to its state.
     */
    public override fun onCleared() {
        super.onCleared()
        flightBookingRepo.flightsLiveData.removeObserver(syncFlightsObserver)
        flightBookingRepo.selectFlightsLiveData.removeObserver(syncTravelersObserver)
        flightBookingRepo.findOrderLiveData.removeObserver(syncFindOrderTravelersObserver)
    }

    /**
     * Run by selectBundle before the bundle request: ancillary and bag choices are dropped and
     * both use-same-option flags return to true. Seat selections are cleared only when a most
     * recent order exists and holds no SeatOrderItem of type SEAT; with no order at all, or with
     * seats already on the order, they are kept.
     */
    private fun clearSeatsBags() {
        val currentState = flightBookingState.value
        currentState.travelerAncillarySelections?.clear()
       val mostRecentOrder = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<SeatOrderItem>()?.filter { it.type == OrderItemType.SEAT }
        if (mostRecentOrder != null) {
            if (mostRecentOrder.isEmpty()) {
                currentState.seatSelections?.clear()
            }
        }
        currentState.bagsSelectedInformation?.clear()
        currentState.useSameOptionClickedCarryOn = true
        currentState.useSameOptionClickedCheckedBag = true
    }

    /**
     * Invoked from the confirmation dialog's callback; search criteria are kept before navigating
     * back to the home destination.
     */
    private fun exitToFlightSearch() {
        clearBookingState(true)
        _navigationEvent.postValue(NavigationEvent.Back(destinationId = R.id.homeScreenDest))
    }

    /**
     * Builds a fresh FlightBookingState and carries over only the chosen groups of fields from the
     * old one; every other field returns to its default.
     */
    fun clearBookingState(
        keepSearchCriteria: Boolean = false,
        keepBillingInfo: Boolean = isUserAuthenticated()
    ) {
        val oldState = flightBookingState.value
        val newState = FlightBookingState()

        // Copies trip type, both date pairs, both airports, the four passenger counts and
        // typeOfTravel; origin and destination codes and coordinates are not among them.
        if (keepSearchCriteria) {
            newState.originalUserChoiceIsRoundTrip = oldState.originalUserChoiceIsRoundTrip
            newState.originalUserChoiceDepartingDate = oldState.originalUserChoiceDepartingDate
            newState.originalUserChoiceReturningDate = oldState.originalUserChoiceReturningDate
            newState.isRoundTrip = oldState.isRoundTrip
            newState.departingDate = oldState.departingDate
            newState.returningDate = oldState.returningDate
            newState.originAirport = oldState.originAirport
            newState.destinationAirport = oldState.destinationAirport
            newState.adultCount = oldState.adultCount
            newState.childCount = oldState.childCount
            newState.seatInfantCount = oldState.seatInfantCount
            newState.lapInfantCount = oldState.lapInfantCount
            newState.typeOfTravel = oldState.typeOfTravel
        }

        if (keepBillingInfo) {
            newState.paymentMethods = oldState.paymentMethods
            newState.billingAddresses = oldState.billingAddresses
        }

        oldState.showEmptySeatSelectionWarning = false
        oldState.showHoldOnEncouragementInBags = false

        oldState.transactionId = null

        if (oldState.isRedirectedFromManageTravel) {
            oldState.isRedirectedFromManageTravel = false
            oldState.selectedDepartingFlightOption = null
            oldState.selectedReturningFlightOption = null
            oldState.findOrderTripFlexItem = null
            if (oldState.makeChanges) {
                oldState.makeChanges = false
                oldState.originalBookedSeat = null
            }
        }

        // Observers receive the new object; the fields set on oldState above stay on the old
        // instance.
        flightBookingState.postValue(newState)

        // The repository's price lists are cleared in place, so any other holder of these same
        // list objects sees them empty too.
        val departingList = flightBookingRepo.allDepartingFlightPrices
        departingList.clear()
        val returningList = flightBookingRepo.allReturningFlightPrices
        returningList.clear()
    }

    /**
     * Dates are reset with the origin. Passenger counts fall back to one adult and no children or
     * infants, except during a manage-travel redirect, where the counts are left as they are.
     */
    fun clearOriginAirport() {
        val currentState = flightBookingState.value
        currentState.originAirport = null
        currentState.departingDate = null
        currentState.returningDate = null
        selectedOriginAirport = null
        currentState.originCode = null
        currentState.originalUserChoiceDepartingDate = null
        currentState.originalUserChoiceReturningDate = null

        if (!currentState.isRedirectedFromManageTravel) {
            currentState.adultCount = 1
            currentState.childCount = 0
            currentState.seatInfantCount = 0
            currentState.lapInfantCount = 0
        }
        flightBookingState.postValue(currentState)
    }

    /**
     * Mirrors clearOriginAirport for the destination side, with the same rule for passenger
     * counts.
     */
    fun clearDestinationAirport() {
        val currentState = flightBookingState.value
        currentState.destinationAirport = null
        currentState.departingDate = null
        currentState.returningDate = null
        selectedDestinationAirport = null
        currentState.destinationCode = null
        currentState.originalUserChoiceDepartingDate = null
        currentState.originalUserChoiceReturningDate = null

        if (!currentState.isRedirectedFromManageTravel) {
            currentState.adultCount = 1
            currentState.childCount = 0
            currentState.seatInfantCount = 0
            currentState.lapInfantCount = 0
        }
        flightBookingState.postValue(currentState)
    }

    /**
     * Decides which side the next airportSelected call fills.
     */
    fun setIsSelectingOriginAirport(isSelectingOriginAirport: Boolean) {
        flightBookingState.value.isSelectingOriginAirport = isSelectingOriginAirport
        flightBookingState.postValue(flightBookingState.value)
    }

    /**
     * Writes the picked airport to the side chosen by isSelectingOriginAirport. Dates are cleared
     * only when the airport really changes: picking the same origin again keeps them, while
     * switching origins drops both. The original user-choice dates are cleared in every case.
     */
    fun airportSelected(airport: AirportViewData) {
        val currentState = flightBookingState.value
        if (currentState.isSelectingOriginAirport) {
            if (currentState.originAirport != airport.airport) {
                currentState.departingDate = null
                currentState.returningDate = null
            }
            currentState.originAirport = airport.airport
            selectedOriginAirport = currentState.originAirport.toString()

            // The field was assigned just above, so code and coordinates are taken from the picked
            // airport.
            currentState.originCode = currentState.originAirport!!.airport.code
            currentState.originLatitude = currentState.originAirport!!.airport.latitude
            currentState.originLongitude = currentState.originAirport!!.airport.longitude
        } else {
            if (currentState.destinationAirport != airport.airport) {
                currentState.departingDate = null
                currentState.returningDate = null
            }
            currentState.destinationAirport = airport.airport
            selectedDestinationAirport = currentState.destinationAirport.toString()

            currentState.destinationCode = currentState.destinationAirport!!.airport.code
            currentState.destinationLatitude = currentState.destinationAirport!!.airport.latitude
            currentState.destinationLongitude = currentState.destinationAirport!!.airport.longitude
        }

        currentState.originalUserChoiceDepartingDate = null
        currentState.originalUserChoiceReturningDate = null

        flightBookingState.postValue(flightBookingState.value)
    }

    /**
     * exitToFlightSearch is passed as the callback, so clearing and navigation happen only when
     * the dialog invokes it.
     */
    fun showExitToFlightSearchConfirmationDialog(context: Context) {
        ConfirmExitFlightBookingEvent.showDialog(context, { exitToFlightSearch() })
    }

    /**
     * Any assignment, including null, recomputes isUserAuthenticatedLiveData, which is true only
     * when accessToken is non-null.
     */
    var credentials: CredentialsDetails? = null
        set(value) {
            field = value
            isUserAuthenticatedLiveData.value = field?.accessToken != null
        }

    /**
     * Returns before the request ends; nothing in this method reads the call's result.
     */
    fun getOrder(transactionId: String) {
        viewModelScope.launch {
            flightBookingRepo.getOrder(transactionId)
        }
    }

    /**
     * Sends the departing flight id and, for round trips only, the returning id; a one-way trip
     * sends null even if a returning option is still set. A stored transactionId is required,
     * since the !! is evaluated inside the coroutine.
     */
    fun updateFlights() {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.updateFlights(
                currentState.transactionId!!,
                currentState.departingFlightOption?.flight?.flightId,
                if (currentState.isRoundTrip) currentState.returningFlightOption?.flight?.flightId else null
            )
        }
    }

    fun showCart() {
        triggerNavigation(R.id.action_reviewAndPayDest, null, 2, null, _navigationEvent)
    }

    /**
     * Plain concatenation with no separator added: base B and path p give Bp, and a null path
     * gives the base alone.
     */
    fun getFullAssetUrl(path: String?): String {
        return assetsBaseUrl + (path ?: "")
    }

    /**
     * With no selected flights no request is made and noChangeEvent runs synchronously. Otherwise
     * the departing flight id is required, the returning id is sent only for round trips, and the
     * bundle tiers for both directions go along with the manage-travel flag.
     */
    fun selectFlights(noChangeEvent: () -> Unit) {
        val currentState = flightBookingState.value
        if (currentState.hasSelectedFlights()) {
            viewModelScope.launch {
                flightBookingRepo.selectFlights(
                    currentState.transactionId!!,
                    currentState.departingFlightOption?.flight?.flightId!!,
                    if (currentState.isRoundTrip) currentState.returningFlightOption?.flight?.flightId else null,
                    currentState.isRedirectedFromManageTravel,
                    SelectedBundles(
                        currentState.departingSelectedBundleTier,
                        currentState.returningSelectedBundleTier,
                    )
                )
            }
        } else {
            noChangeEvent()
        }
    }

    /**
     * During a manage-travel redirect with the departing flight already checked in, the argument
     * is ignored and the option becomes null; otherwise the given option, which may itself be
     * null, is stored. The state is posted in both branches.
     */
    fun setDepartingFlightOption(flightOption: FlightOption?) {
        if (flightBookingState.value.isRedirectedFromManageTravel && flightBookingState.value.isDepartingFlightCheckedIn) {
            flightBookingState.value.departingFlightOption = null
            flightBookingState.postValue(flightBookingState.value)
        } else {
            flightBookingState.value.departingFlightOption = flightOption
            flightBookingState.postValue(flightBookingState.value)
        }
    }

    /**
     * Does nothing unless hasSelectedBundle is true; seat, bag and ancillary choices are then
     * cleared synchronously before the request starts.
     */
    fun selectBundle() {
        val currentState = flightBookingState.value
        if (currentState.hasSelectedBundle()) {
            clearSeatsBags()
            viewModelScope.launch {
                flightBookingRepo.selectBundle(
                    currentState.transactionId!!,
                    currentState.selectedBundleType!!.tier
                )
            }
        }

    }

    /**
     * A null selection list is sent as an empty list together with the manage-travel flag.
     */
    fun selectTravelerAncillaries() {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.selectTravelerAncillaries(
                currentState.transactionId!!,
                currentState.travelerAncillarySelections ?: emptyList(), currentState.isRedirectedFromManageTravel
            )
        }
    }

    fun selectItineraryAncillaries() {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.selectItineraryAncillaries(
                currentState.transactionId!!,
                currentState.itineraryAncillarySelections ?: emptyList()
            )
        }
    }

    /**
     * Built fresh on every read: explicit SSR ancillary selections first, then one entry per
     * traveler SSR that has a flightId. Example: a traveler with SSR A on flight 10 and SSR B
     * without a flight adds only (A, 10, traveler id); a null travelers list adds nothing.
     */
    private val ssrSelections: ArrayList<SsrSelection>
        get() {
            val ssrPairs = ArrayList<SsrSelection>()

            val currentState = flightBookingState.value
            currentState.ssrAncillarySelections
                ?.let { list ->
                    ssrPairs.addAll(list)
                }

            currentState
                .travelers
                ?.map { traveler ->
                    traveler.ssrs
                        .mapNotNull { ssr ->
                            ssr.flightId?.let { flightId ->
                                SsrSelection(
                                    code = ssr.code,
                                    flightId = flightId,
                                    travelerId = traveler.id
                                )
                            }
                        }
                }
                ?.let { list ->
                    list.forEach {
                        ssrPairs.addAll(it)
                    }
                }

            return ssrPairs
        }

    /**
     * Sends the merged list from ssrSelections, so explicit selections and SSRs stored on
     * travelers go out in one request.
     */
    fun updateTravelerSsrs() {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.updateTravelerSsrs(currentState.transactionId!!, ssrSelections)
        }
    }

    /**
     * Unlike most calls here, a missing transactionId returns quietly instead of throwing; null
     * seat selections become an empty list, and activeLeg, which may be null, is passed through
     * unchanged.
     */
    fun selectSeats(activeLeg: Int?) {
        val currentState = flightBookingState.value
        val transactionId = currentState.transactionId ?: return
        val seatSelections = currentState.seatSelections ?: ArrayList()

        viewModelScope.launch {
            flightBookingRepo.selectSeats(transactionId, seatSelections, activeLeg)
        }
    }

    /**
     * Saved-traveler and stored-card calls run only with an access token; without credentials or
     * token the call is skipped and nothing reports it.
     */
    fun updateSavedTraveler(traveler: SavedTraveler) {
        credentials?.accessToken?.let { accessToken ->
            viewModelScope.launch {
                flightBookingRepo.updateSavedTraveler(
                    accessToken,
                    traveler
                )
            }
        }
    }

    fun addSavedTraveler(traveler: SavedTraveler) {
        credentials?.accessToken?.let { accessToken ->
            viewModelScope.launch {
                flightBookingRepo.addSavedTraveler(
                    accessToken,
                    traveler
                )
            }
        }
    }

    fun updateStoredCard(card: UpdatedCreditCard) {
        credentials?.accessToken?.let { accessToken ->
            viewModelScope.launch {
                flightBookingRepo.updateStoredCard(
                    accessToken,
                    card
                )
            }
        }
    }

    fun addStoredCard(card: NewCreditCard) {
        credentials?.accessToken?.let { accessToken ->
            viewModelScope.launch {
                flightBookingRepo.addStoredCard(
                    accessToken,
                    card
                )
            }
        }
    }

    /**
     * Payment calls pass the token even when it is null, so they run without sign-in, but each
     * needs a stored transactionId.
     */
    fun addVoucherPayment(voucher: Voucher) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.addVoucherPayment(
                authToken = credentials?.accessToken,
                transactionId = currentState.transactionId!!,
                voucher = voucher,
            )
        }
    }

    fun addLoyaltyPayment(points: Int) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.addLoyaltyPayment(credentials?.accessToken, currentState.transactionId!!, points)
        }
    }

    fun addPromoPayment(promoCode: String) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.addPromoPayment(credentials?.accessToken, currentState.transactionId!!, promoCode)
        }
    }

    fun removePayment(paymentId: String) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.removePayment(credentials?.accessToken, currentState.transactionId!!, paymentId)
        }
    }

    /**
     * The token may be null and registerUser defaults to false, while the transaction id is
     * required.
     */
    fun bookOrder(
        customer: BookOrderCustomer,
        payment: BookOrderPayment,
        isPriceCoveredByLoyaltyPaymentAPI: Boolean,
        iceInput: InstantCreditAuthorizationInput?,
        registerUser: Boolean = false
    ) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.bookOrder(
                credentials?.accessToken,
                currentState.transactionId!!,
                customer,
                payment,
                isPriceCoveredByLoyaltyPaymentAPI,
                iceInput,
                registerUser
            )
        }
    }

    /**
     * Unlike bookOrder, this needs an access token: null credentials or a null token throws.
     */
    fun modifyOrder(
        customer: BookOrderCustomer,
        payment: BookOrderPayment
    ) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.modifyOrder(
                credentials?.accessToken!!,
                currentState.transactionId!!,
                customer,
                payment,
            )
        }
    }

    /**
     * Removes items by id from the current transaction; an empty id list is still sent.
     */
    fun removeOrderItems(orderItemIds: List<String>) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.removeOrderItems(currentState.transactionId!!, orderItemIds)
        }
    }

    /**
     * Acts only when a vehicle is selected. Missing pick-up or drop-off dates default to the
     * current time and are written onto the selection object itself, so later reads of
     * vehicleSelection see them; an empty callback is passed last.
     */
    fun selectVehicle() {
        val currentState = flightBookingState.value
        currentState.vehicleSelection?.let { vehicleOfferWithMetadata ->
            vehicleOfferWithMetadata.dropOffDate =
                currentState.carDropOffDate ?: LocalDateTime.now()
            vehicleOfferWithMetadata.pickUpDate =
                currentState.carPickupDate ?: LocalDateTime.now()
            viewModelScope.launch {
                flightBookingRepo.selectVehicle(
                    currentState.transactionId!!,
                    vehicleOfferWithMetadata.selectedVehicleVendorOffer.id,
                    {}
                )
            }
        }
    }

    /**
     * Started from init; the fetched countries are not stored in this class.
     */
    private fun fetchCountriesWithStates() {
        viewModelScope.launch {
            countryRepository.getCountriesWithStates()
        }
    }

    fun findOrder(
        confirmationNumber: String,
        firstName: String,
        lastName: String,
        redirectToCancelTrip: Boolean
    ) {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.findOrder(
                confirmationNumber,
                firstName,
                lastName,
                redirectToCancelTrip
            )
        }
    }

    /**
     * Also run from init; passes the current transactionId, which may be null.
     */
    fun fetchFlightLocations() {
        val currentState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.getFlightLocations(
                currentState.transactionId
            )
        }
    }

    /**
     * Returns quietly when no transaction is stored; the token may be null.
     */
    fun iceApplyNow() {
        val transactionId = flightBookingState.value.transactionId ?: return

        viewModelScope.launch {
            flightBookingRepo.iceApplyNow(credentials?.accessToken, transactionId)
        }
    }

    /**
     * Skipped when there is no access token.
     */
    fun getPrimaryTraveler() {
        credentials?.accessToken?.let { accessToken ->
            viewModelScope.launch {
                flightBookingRepo.getPrimaryTraveler(accessToken)
            }
        }
    }

    /**
     * Adds whole calendar days to the current moment in the default time zone, keeping the time of
     * day: -1 gives this moment yesterday.
     */
    fun getDate(daysFromToday: Int): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, daysFromToday)
        return cal.time
    }

    private fun hasFlightsForDate(flights: List<FlightOption>?, date: LocalDate?): Boolean {
        val earliestDate = flights?.minByOrNull { it.flight.departingTime }?.flight?.departingTime?.toLocalDate()
        val latestDate = flights?.maxByOrNull { it.flight.departingTime }?.flight?.departingTime?.toLocalDate()
        // The date has to lie between the earliest and the latest departure, both included
        return earliestDate != null && latestDate != null && date != null &&
            (date.isEqual(earliestDate) || date.isAfter(earliestDate)) &&
            (date.isEqual(latestDate) || date.isBefore(latestDate))
    }

    companion object {
        private const val THREE_DAYS_INCREMENT_FOR_RETURN_DATE = 3
        private const val ONE_DAY_INCREMENT_FOR_RETURN_DATE = 1
    }
}
