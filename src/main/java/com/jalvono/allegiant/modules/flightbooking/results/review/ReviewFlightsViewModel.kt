/*
 * Backs the flight review screen. It turns repository LiveData for traveller real-ID data, flight
 * order updates, the primary traveller and page translations into a loading flag, result values,
 * error dialogs and navigation events. Collaborators are injected at construction, but
 * init(userAuthenticated, state) must run before anything that touches flightBookingState or
 * firebaseHelper. Each repository observer is attached with observeForever by an explicit call and
 * detached in onCleared. Analytics and Firebase events are exposed as LiveData so the view can
 * forward them.
 */
package com.jalvono.allegiant.modules.flightbooking.results.review

import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.util.SingleLiveEvent
import app.ui.AnalyticsTracker
import app.ui.LinkItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.os.Bundle
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.Country
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.toLiveData
import com.jalvono.allegiant.util.toSKUDateString
import kotlinx.coroutines.launch
import pricing.AnalyticsData

/**
 * Implements AnalyticsTracker so the footer LinkItems built in getFooterLinks can report clicks
 * back through trackAnalyticsEvent.
 */
class ReviewFlightsViewModel : ViewModel(), AnalyticsTracker {

    /**
     * These lateinit collaborators are filled by the component injection in the init block;
     * reading one before injection throws UninitializedPropertyAccessException.
     */
    lateinit var flightBookingRepo: FlightBookingRepo
    lateinit var firebaseHelper: FirebaseHelper
    lateinit var baggageFeesUrl: String
    lateinit var taxesAndFeesUrl: String
    lateinit var allegiantApplication: AllegiantApplication
    /**
     * Set only by init(); the order observer, the primary traveller observer, the edit handlers
     * and sendModifySearchEvent all read it, so none of them may run before that call.
     */
    private lateinit var flightBookingState: FlightBookingState

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Besides its declaration, navigateScreen is the only place that touches this field, where it
     * is reset to null for unauthenticated users.
     */
    private val _errorEvent = SingleLiveEvent<GenericDialogEvent?>()
    val errorEvent: LiveData<GenericDialogEvent?> = _errorEvent
    private var isUserAuthenticated = false
    /**
     * displayHTTPErrorMessages posts here only for the "503" message.
     */
    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent?>() //generic error dialog
     val genericDialogEvent: LiveData<GenericCustomStringDialogEvent?>
         get() = _errorDialogEvent

    /**
     * Receives both the default server dialog for the "Error" message and the no-internet dialog
     * for every other message, null included.
     */
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent?>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent?>
        get() = _noInternetDialogEvent

    private val _selectFlightsClickEvent = SingleLiveEvent<Any>()
    val selectFlightsClickEvent: LiveData<Any> = _selectFlightsClickEvent

    private val _analyticsEvent = SingleLiveEvent<AnalyticsData>()
    val analyticsEvent: SingleLiveEvent<AnalyticsData>
        get() = _analyticsEvent

    private val _analyticsEcommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()
    val analyticsEcommerceEvent: SingleLiveEvent<AnalyticsEcommerceData>
        get() = _analyticsEcommerceEvent

    /**
     * Shared by all four repository observers and the countries source: each sets it true on
     * LOADING and false on SUCCESS or ERROR, so it reflects whichever request posted last.
     */
    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean>
        get() = _isLoadingState

    /**
     * Copied from flightBookingState in flightObserverCalling and written back only after a
     * successful order update, and only when it is non-empty.
     */
    val travelers = MutableLiveData<List<Traveler>>(emptyList())
    private val _apiSuccess = MutableLiveData(false)
    val apiSuccess: LiveData<Boolean>
        get() = _apiSuccess

    /**
     * Fed by countryRepository.countriesLiveData through the source added in the init block; a
     * non-null value also stops init() from loading the countries again.
     */
    private val _countries = MediatorLiveData<List<Country>>()
    val countries: LiveData<List<Country>>
        get() = _countries

    /**
     * One bundle reused across calls; sendClientSideErrorEvent overwrites its "error_message" key
     * each time rather than building a new bundle.
     */
    var faBundle = Bundle()

    private val _travellerRealIdData = MutableLiveData<TravellerRealIdData>()
    val travellerRealIdData: LiveData<TravellerRealIdData>
        get() = _travellerRealIdData

    /**
     * Set to true by init(); no other method in this class changes it.
     */
    private val _makeApiCallForRealIdData = MutableLiveData<Boolean>()
    val makeApiCallForForRealIdData: LiveData<Boolean>
        get() = _makeApiCallForRealIdData

    private val _translationsApiCall = SingleLiveEvent<Boolean>()
    val translationsApiCall: LiveData<Boolean>
        get() = _translationsApiCall

    private val _ancillariesPageTranslations = SingleLiveEvent<AncillaryPageTranslations>()
    val ancillariesPageTranslations: LiveData<AncillaryPageTranslations>
        get() = _ancillariesPageTranslations

    private val _checkForPrimaryTravelerEvent = SingleLiveEvent<Any>()
    val checkForPrimaryTravlerEvent: LiveData<Any>
        get() = _checkForPrimaryTravelerEvent

    lateinit var countryRepository: CountryRepository

    private val _noInternetCustomDialogEvent = MutableLiveData<Any?>()
    val noInternetCustomDialogEvent: LiveData<Any?> = _noInternetCustomDialogEvent.toLiveData()

    private val _errorCustomDialogEvent = MutableLiveData<Any?>()
    val errorCustomDialogEvent: LiveData<Any?> = _errorCustomDialogEvent.toLiveData()

    /**
     * ERROR logs to Firebase but shows no dialog, and SUCCESS with null data clears the loading
     * flag without posting anything.
     */
    private val translationsObserver = Observer<ResultWrapper<AncillaryPageTranslations>>{
        when(it.status){
            Status.SUCCESS->{
                    _isLoadingState.postValue(false)
                    it.data?.let {
                        _ancillariesPageTranslations.postValue(it)
                    }
            }
            Status.ERROR->{
                    _isLoadingState.postValue(false)
                    it.message?.let { errorMessage->
                        firebaseHelper.logClientSideErrorEvent(
                        errorMessage,
                        "BundlesPage",
                        "Bundles")
                    }
                }
            Status.LOADING->{
                _isLoadingState.postValue(true)
            }
        }
    }

    /**
     * Unlike the other subscribe methods, this one does not remove the observer or reset the value
     * first, so a value the repository LiveData already holds is delivered as soon as the observer
     * attaches; repeating observeForever with the same observer has no further effect.
     */
    fun fetchTranslations() {
        flightBookingRepo.ancillaryPageTranslationsLiveData.observeForever(translationsObserver)
        _translationsApiCall.postValue(true)
    }

    /**
     * On SUCCESS the data goes through dataMapping, which drops a null payload; a null wrapper
     * falls into the else branch and is ignored.
     */
    val travellerRealIdObserver = Observer<ResultWrapper<TravellerRealIdData>?> {
            when (it?.status) {
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    dataMapping ( it.data)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    it.message?.let { errorMessage ->
                        firebaseHelper.logClientSideErrorEvent(
                            errorMessage,
                            "BundlesPage",
                            "Bundles"
                        )
                    }
                }
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                else -> Unit
            }
        }


    /**
     * Only non-null data is posted, so travellerRealIdData never carries null from this path.
     */
    private fun dataMapping(travellerRealIdData: TravellerRealIdData?) {

        travellerRealIdData?.let { _travellerRealIdData.postValue(it)}
    }

    /**
     * On SUCCESS with data it records the international flag through GoogleAnalyticsHelper, clears
     * updateFlightOrder, copies the repository's modifiedTransactionID into the state, marks
     * apiSuccess and then navigates. SUCCESS without data is routed to displayHTTPErrorMessages,
     * where a null message ends in the no-internet dialog.
     */
    private val flightOrderObserver = Observer<ResultWrapper<Order>?>{
        when (it?.status) {
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                if (it.data != null) {
                    GoogleAnalyticsHelper.let {
                        it.isInternationalOrNot(flightBookingState)
                    }
                    flightBookingState.updateFlightOrder = false
                    flightBookingState.transactionId = flightBookingRepo.modifiedTransactionID
                    _apiSuccess.postValue(true)
                    // An empty local list is never written back, so the state keeps the travellers
                    // it already had.
                    if (travelers.value.orEmpty().isNotEmpty()) {
                        flightBookingState.travelers = travelers.value.orEmpty().toMutableList()
                    }
                    // The state must be updated first, because navigateScreen may start the
                    // primary traveller lookup that reads the same state.
                    navigateScreen()
                }
                else {
                    displayHTTPErrorMessages(it.message)
                }
            }
            // The error is logged to Firebase Analytics before the dialog is chosen; both steps
            // use the same message.
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                sendClientSideErrorEvent(it?.message)
                displayHTTPErrorMessages(it?.message)
            }
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            else -> Unit
        }
    }

    /**
     * Loads the travellers, then detaches the observer, clears the repository value and
     * reattaches. Clearing matters because observeForever immediately delivers the current value,
     * and a SUCCESS left over from an earlier order would otherwise navigate again; null lands in
     * the else branch and does nothing.
     */
    fun flightObserverCalling() {
        travelers.value = flightBookingState.travelers ?: emptyList()
        flightBookingRepo.selectFlightsLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.selectFlightsLiveData.value = null
        flightBookingRepo.selectFlightsLiveData.observeForever(flightOrderObserver)
        _analyticsEvent.postValue(
            AnalyticsData(
                "Site Click Tracking",
                "Flight Review",
                "Select Seats"
            )
        )
    }

    /**
     * Reached only through navigateScreen for authenticated users. On SUCCESS it copies
     * isLoyaltyCardLinked into the state when present and then always opens traveller info, even
     * if the customer data is null.
     */
    private val primaryTravelerObserver = Observer<ResultWrapper<Customer>?>{
        when (it?.status) {
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                it.data?.isLoyaltyCardLinked?.let {
                    flightBookingState.isLoyaltyCardLinked = it
                }
                postNavigationAction(R.id.action_reviewFlightsFragment_to_travelerInfoFlowFragment, _navigationEvent)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                it?.message?.let { errorMessage ->
                    firebaseHelper.logClientSideErrorEvent(
                        errorMessage,
                        "BundlesPage",
                        "Bundles"
                    )
                }
                displayHTTPErrorMessages(it?.message)
            }
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            else -> Unit
        }
    }


    /**
     * Uses the same remove, clear and reattach order as flightObserverCalling so that a stale
     * customer result is not replayed, and then emits a payload-less event on
     * checkForPrimaryTravlerEvent.
     */
    fun addObserverForPrimaryTraveler() {
        flightBookingRepo.primaryTravelerLiveData.removeObserver(primaryTravelerObserver)
        flightBookingRepo.primaryTravelerLiveData.value = null
        flightBookingRepo.primaryTravelerLiveData.observeForever(primaryTravelerObserver)
        _checkForPrimaryTravelerEvent.call()
    }

    /**
     * Injection must run before addSource because countryRepository is lateinit. The mediator
     * forwards source values only while it has an active observer. ERROR keeps the previous
     * country list.
     */
    init {
        AllegiantApplication.component().inject(this)
        _countries.addSource(countryRepository.countriesLiveData) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // setValue is allowed here because MediatorLiveData runs source callbacks on
                    // the main thread.
                    _countries.value = it.data
                    _isLoadingState.postValue(false)
                }
                Status.ERROR -> {
                    sendClientSideErrorEvent(it.message)
                    _isLoadingState.postValue(false)
                }
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                else -> Unit
            }
        }
    }

    /**
     * Uses the same remove, clear and reattach pattern, so only results produced after this call
     * reach travellerRealIdObserver.
     */
    private fun listenForTravellerData() {
        flightBookingRepo.travellerRealIdData.removeObserver(travellerRealIdObserver)
        flightBookingRepo.travellerRealIdData.value = null
        flightBookingRepo.travellerRealIdData.observeForever(travellerRealIdObserver)
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; any
     * return value is ignored, and results arrive through the countries source.
     */
    private fun loadCountriesWithStates() {
        viewModelScope.launch {
            countryRepository.getCountriesWithStates()
        }
    }


    /**
     * Must be called before the order or traveller flows start. It stores the shared state and
     * auth flag, replaces firebaseHelper with a new FirebaseHelper, subscribes to real-ID data,
     * and fetches countries only when none are loaded, so a repeated call does not refetch them.
     */
    fun init(userAuthenticated : Boolean, flightBookingState: FlightBookingState) {
        AllegiantApplication.component().inject(this)
        this.flightBookingState = flightBookingState
        this.isUserAuthenticated = userAuthenticated
        firebaseHelper = FirebaseHelper(allegiantApplication)
        listenForTravellerData()
        // setValue rather than postValue, so this call must be made on the main thread.
        _makeApiCallForRealIdData.value = true

        if (_countries.value == null) {
            loadCountriesWithStates()
        }
    }

    /**
     * Maps the message to a dialog. For example, "503" gives the server error dialog on
     * genericDialogEvent and "Error" gives the default server dialog on noInternetDialogEvent; any
     * other text, including null or "404", gives the no-internet dialog.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        if (response == "503") {
            postServerErrorDialog(_errorDialogEvent)
            return
        }
        if (response == "Error") {
            postServerDefaultErrorDialog(_noInternetDialogEvent)
            return
        }
        postNoInternetError(_noInternetDialogEvent)
    }

    /**
     * observeForever has no lifecycle owner, so without these removals the repository LiveData
     * would keep references to this ViewModel after it is cleared; the countries source is tied to
     * the mediator and is not removed here.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.selectFlightsLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.ancillaryPageTranslationsLiveData.removeObserver(translationsObserver)
        flightBookingRepo.travellerRealIdData.removeObserver(travellerRealIdObserver)
        flightBookingRepo.primaryTravelerLiveData.removeObserver(primaryTravelerObserver)
    }
    fun selectSeatsClicked() {
        _selectFlightsClickEvent.call()
    }

 /**
  * Sends the edit analytics event, a "remove" ecommerce product and a modify_search event, then
  * navigates with the price text with any "$" removed. A null option or price throws
  * NullPointerException at the !!.
  */
 fun  editDepartingFlightClicked( departingFlightOption: FlightOption?){
     GoogleAnalyticsHelper.apply {
         GoogleAnalyticsHelper.isInternationalOrNot(flightBookingState)
     }
     val returning = DepartingReturning.DEPARTING
        sendAnalyticsEvent(returning)
        sendEditEcommerceProduct(departingFlightOption, returning)
        sendModifySearchEvent()
    val bundle = Bundle().apply {
            putString(
                "departure_price", departingFlightOption?.price?.toCurrencyText()!!.toString().replace("$", "")
            )
        }
        _navigationEvent.postValue(
            NavigationEvent.Action(
                R.id.action_reviewFlightsFragment_to_departingFlightsResultsFlowFragment,
                bundle
            )
        )
    }

    /**
     * Mirrors editDepartingFlightClicked, differing only in the RETURNING value, the
     * "returning_price" bundle key and the destination action.
     */
    fun editReturningFlightClicked(returnFlightOption: FlightOption?) {
        GoogleAnalyticsHelper.apply {
            GoogleAnalyticsHelper.isInternationalOrNot(flightBookingState)
        }
        val returning = DepartingReturning.RETURNING
        sendAnalyticsEvent(returning)
        sendEditEcommerceProduct(returnFlightOption, returning)
        sendModifySearchEvent()
        val bundle = Bundle().apply {
            putString(
                "returning_price",
                returnFlightOption?.price?.toCurrencyText()!!.toString().replace("$", "")
            )
        }
        _navigationEvent.postValue(
            NavigationEvent.Action(
                R.id.action_reviewFlightsFragment_to_returningFlightsResultsFlowFragment,
                bundle
            )
        )
    }

    /**
     * Opens traveller info directly, with no order update and no primary traveller lookup.
     */
    fun goToTravelersPage() {
        postNavigationAction(R.id.action_reviewFlightsFragment_to_travelerInfoFlowFragment, _navigationEvent)
    }

    /**
     * The action text is "Edit " followed by the enum's label.
     */
    private  fun sendAnalyticsEvent(departingReturning: DepartingReturning){
        _analyticsEvent.postValue(
            AnalyticsData(
                "Site Click Tracking",
                "Flight Review",
                "Edit ${departingReturning.label}"
            )
        )
    }

    /**
     * Writes into the shared faBundle, so any other keys already in it are sent along as well.
     */
    private fun sendClientSideErrorEvent(errorMsg: String?){
        faBundle.putString("error_message", errorMsg)
        firebaseHelper.logFAEvent(
            "client_side_error",
            faBundle,
            "FlightsPage",
            "Review Flights")
    }


    /**
     * Called by the footer LinkItems through AnalyticsTracker; it simply reposts the data for the
     * view.
     */
    override fun trackAnalyticsEvent(analytics: AnalyticsData) {
        _analyticsEvent.postValue(analytics)
    }

    /**
     * taxesAndFeesUrl and baggageFeesUrl must already be injected; the analytics category here is
     * "Flight Chooser", not "Flight Review".
     */
    fun getFooterLinks(context: Context) = listOf (
        LinkItem(
            text = context.getString(R.string.montserrat_regular_taxes_carrier_charges),
            url = taxesAndFeesUrl,
            analytics = AnalyticsData("Site Click Tracking", "Flight Chooser", "Taxes, carrier charges, and government fees"),
            analyticsClickListener = this),
        LinkItem(
            text = context.getString(R.string.montserrat_regular_optional_baggage_charges),
            url = baggageFeesUrl,
            analytics = AnalyticsData("Site Click Tracking", "Flight Chooser", "Optional baggage charges"),
            analyticsClickListener = this)
    )

    /**
     * Authenticated users go through the primary traveller lookup before traveller info. Guests
     * first have the three dialog LiveData values cleared so a new observer is not handed an old
     * dialog, and then navigate straight away.
     */
    private fun navigateScreen() {
        if(isUserAuthenticated) {
            addObserverForPrimaryTraveler()
        } else {
            _errorEvent.value = null
            _noInternetCustomDialogEvent.value = null
            _errorCustomDialogEvent.value = null
            postNavigationAction(R.id.action_reviewFlightsFragment_to_travelerInfoFlowFragment, _navigationEvent)
        }
    }

    private fun sendEditEcommerceProduct(flightOption: FlightOption?, departingReturning: DepartingReturning )  {
        flightOption?.let {
            val time = when(departingReturning.id) {
                "D" -> it.flight.departingTime
                "R" -> it.flight.departingTime
                else -> it.flight.departingTime
        }
       val product = Product()
       val productAction = ProductAction("remove")
       // Brand/category first, then name and base fare price
       val pricedProduct = setProductBrandAndCategory(GoogleAnalyticsHelper, product, departingReturning.category)
           .setName("${it.flight.origin.code}${it.flight.destination.code}-${it.flight.number}")
           .setPrice(it.baseFare.toDollars2().toDouble())
       // The currency code is fixed to "USD" whatever the fare.
       val analyticsEcommerceData = AnalyticsEcommerceData(
            "USD",
            productAction,
            "Remove from Cart",
            "Ecommerce",
            label = "Remove from Cart | ${it.flight.destination.code}",
            products = listOf(
                pricedProduct.setId(
                    "${it.flight.origin.code}${it.flight.destination.code}-${it.flight.number}-" +
                    "${time.toSKUDateString()}-${departingReturning.id}")
            .setVariant("${time.toSKUDateString()}-${departingReturning.id}").setCustomDimension(19, departingReturning.id).setQuantity(1))
        )
        _analyticsEcommerceEvent.postValue(analyticsEcommerceData)
        }
    }
    /**
     * The route always comes from the state's departing option, even when the returning flight is
     * edited. A missing code appears in the template as the text "null", so with no departing
     * option the route is "nullnull".
     */
    private  fun  sendModifySearchEvent(){
        val originCode = flightBookingState.departingFlightOption?.flight?.origin?.code
        val destinationCode = flightBookingState.departingFlightOption?.flight?.destination?.code
        val route = "$originCode$destinationCode"
        val trackModifySearch = Bundle().apply {
            putString("route", route)
        }
        firebaseHelper?.logFAEvent(
            event = "modify_search",
            params = trackModifySearch,
            contentGroup = "FlightsPage",
            screenView = "Review Flights"
        )
    }
}
