/*
 * Drives the bundle step of flight booking: it turns the repo's selected-flights result into
 * bundle view data, decides which bundle is focused and selected, and hands everything to the view
 * through LiveData, with SingleLiveEvents for one-shot navigation, dialogs and analytics. User
 * actions (focusBundle, selectFocusedBundle, selectSeats, noThanks) change the selection held
 * inside the shared AllBundlesViewData and re-post it. When the order's bundle has to change, they
 * re-attach flightOrderObserver to a repo LiveData and emit an event. That observer handles the
 * result and then continues either through primaryTravelerObserver or straight to the travelers
 * screen. init(...) must run before any action that reads flightBookingState, and every observer
 * added with observeForever is detached in onCleared.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles

import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.util.SingleLiveEvent
import app.ui.AnalyticsTracker
import app.ui.LinkItem
import pricing.AnalyticsData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import android.content.Context
import android.os.Bundle

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.mappers.BundledAncillariesViewDataMapper
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.toLiveData
import com.jalvono.allegiant.util.toSKUDateString
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductName
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Passes itself as the AnalyticsTracker to the link items built in getTermsAndConditionsLink;
 * trackAnalyticsEvent forwards whatever it receives to analyticsEvent.
 */
class BundlesViewModel : ViewModel(), AnalyticsTracker {

    /**
     * Filled by AllegiantApplication.component().inject(this) at the start of the init block,
     * before getConfiguration and the LiveData source use it.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    /**
     * Set only by init(). It decides whether a finished order update first fetches the primary
     * traveler or navigates at once.
     */
    private var isUserAuthenticated: Boolean = false

    /**
     * Carries the order item ids of the bundle to remove; every post here is a single-element
     * list.
     */
    private val _deSelectBundleClickEvent = SingleLiveEvent<ArrayList<String>>()
    val deSelectBundleClickEvent: LiveData<ArrayList<String>> = _deSelectBundleClickEvent

    /**
     * Posted true by flightOrderObserver after each successful add or removal of a bundle.
     */
    private val _clearSeatsBags = SingleLiveEvent<Boolean>()
    val clearSeatsBags: LiveData<Boolean> = _clearSeatsBags

    /**
     * lateinit: getTermsAndConditionsLink throws UninitializedPropertyAccessException if this was
     * never assigned.
     */
    lateinit var termsAndConditionsUrl: String

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _errorEvent = SingleLiveEvent<GenericDialogEvent?>()
    val errorEvent: LiveData<GenericDialogEvent?> = _errorEvent.toLiveData()
    /**
     * The two custom dialog events are plain MutableLiveData, so a posted dialog remains the
     * current value and is delivered again to any new observer; navigateScreen sets them to null
     * before navigating.
     */
    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent?>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent?> = _errorCustomDialogEvent.toLiveData()
    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent?>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent?> = _noInternetCustomDialogEvent.toLiveData()

    /**
     * Filled only by trackAnalyticsEvent.
     */
    private val _analyticsEvent = SingleLiveEvent<AnalyticsData>()
    val analyticsEvent: SingleLiveEvent<AnalyticsData> = _analyticsEvent

    private val _analyticsImpressionEvent = SingleLiveEvent<Any>()
    val analyticsImpressionEvent: SingleLiveEvent<Any> = _analyticsImpressionEvent

    private val _analyticsEcommerceEvent = SingleLiveEvent<Any>()
    val analyticsEcommerceEvent: SingleLiveEvent<Any> = _analyticsEcommerceEvent

    /**
     * Emitted by selectSeats after flightOrderObserver has been attached to selectBundleLiveData.
     */
    private val _selectSeatsClickEvent = SingleLiveEvent<Any>()
    val selectSeatsClickEvent: LiveData<Any> = _selectSeatsClickEvent

    /**
     * Starts false. init() sets it true, and the LOADING, SUCCESS and ERROR branches of the three
     * observers switch it on and off.
     */
    private val _isLoadingState = MutableLiveData<Boolean>(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    /**
     * A MediatorLiveData so it can follow flightBookingRepo.selectFlightsLiveData. The
     * AllBundlesViewData inside is changed in place by the focus and select methods, then
     * re-posted so observers see the change.
     */
    private val _availableBundlesData = MediatorLiveData<AllBundlesViewData?>()
    val availableBundlesData: LiveData<AllBundlesViewData?> = _availableBundlesData

    /**
     * Mirrors focusedBundle.bundleItems and is refreshed whenever the focus changes.
     */
    private val _focusedBundleItemsData = MutableLiveData<List<BundleItemViewData>?>()
    val focusedBundleItemsData: LiveData<List<BundleItemViewData>?> = _focusedBundleItemsData

    /**
     * Set to the saved or default bundle on load, and to INCLUDED whenever a selection is cleared.
     */
    private val _selectedBundleData = MutableLiveData<BundleType?>()
    val selectedBundleData: LiveData<BundleType?> = _selectedBundleData

    /**
     * Emitted by addObserverForPrimaryTraveler once its observer is attached.
     */
    private val _checkForPrimaryTravelerEvent = SingleLiveEvent<Any>()
    val checkForPrimaryTravlerEvent: LiveData<Any> = _checkForPrimaryTravelerEvent

    /**
     * Changed only by saveDefaultBundle, and read only when the order has no saved bundle.
     */
    private var defaultBundle = 2

    /**
     * Receives the data from translationsObserver's SUCCESS branch.
     */
    private val _ancillariesPageTranslations = SingleLiveEvent<AncillaryPageTranslations?>()
    val ancillariesPageTranslations: LiveData<AncillaryPageTranslations?> =
        _ancillariesPageTranslations

    /**
     * Posted true by fetchTranslations right after translationsObserver is attached.
     */
    private val _translationsApiCall = SingleLiveEvent<Boolean>()
    val translationsApiCall: LiveData<Boolean> = _translationsApiCall

    private lateinit var firebaseHelper: FirebaseHelper

    /**
     * The order matters here: injection must come first because getConfiguration and
     * FirebaseHelper both use injected fields.
     */
    init {
        AllegiantApplication.component().inject(this)
        // Launched in viewModelScope without waiting; nothing here reads its result.
        getConfiguration()
        firebaseHelper = FirebaseHelper(allegiantApplication)
        // Only SUCCESS is handled. LOADING, ERROR and a null value leave the bundle data
        // unchanged.
        _availableBundlesData.addSource(flightBookingRepo.selectFlightsLiveData) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    val allBundlesViewData =
                        BundledAncillariesViewDataMapper.mapFlightOrderToAllBundlesViewData(response?.data)

                    // A bundle already in the most recent order takes priority over defaultBundle.
                    val savedBundleAncillary =
                        flightBookingRepo.mostRecentOrder?.findBundleOrderItem()?.bundle
                    if (savedBundleAncillary != null) {
                        // Any tier that matches none of BASIC, BONUS or TOTAL falls back to
                        // INCLUDED.
                        val savedBundleType =
                            when (savedBundleAncillary.tier) {
                                BundleType.BASIC.tier -> BundleType.BASIC
                                BundleType.BONUS.tier -> BundleType.BONUS
                                BundleType.TOTAL.tier -> BundleType.TOTAL
                                else -> BundleType.INCLUDED
                            }
                        // The saved bundle becomes both the focused and the selected bundle.
                        allBundlesViewData.focusedBundleType = savedBundleType
                        _selectedBundleData.postValue(savedBundleType)
                    } else if (allBundlesViewData.availableBundles.size >= defaultBundle && defaultBundle > 0) {
                        // defaultBundle is a 1-based position in the available bundles
                        val defaultBundleType =
                            allBundlesViewData.availableBundles[defaultBundle - 1].bundleType
                        allBundlesViewData.focusedBundleType = defaultBundleType
                        _selectedBundleData.postValue(defaultBundleType)
                    }

                    // Uses setValue rather than postValue because the source callback runs on the
                    // main thread. sendFABundleViewItemEvent then reads the new value at once;
                    // with postValue it would still see the old one.
                    _availableBundlesData.value = allBundlesViewData
                    _focusedBundleItemsData.postValue(allBundlesViewData.focusedBundle?.bundleItems)

                    sendFABundleViewItemEvent()
                }

                else -> {}
            }
        }
    }

    /**
     * Matches the message exactly. "503" posts the server error dialog, "Error" posts the default
     * server error dialog on the no-internet event, and anything else, including null, posts the
     * no-internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when {
            response == "503" -> {
                _errorCustomDialogEvent.postServerErrorDialog()
            }
            response == "Error" -> {
                _noInternetCustomDialogEvent.postServerDefaultErrorDialog()
            }
            else -> {
                postNoInternetError(_noInternetCustomDialogEvent)
            }
        }
    }

    /**
     * Attached to both selectBundleLiveData and removeOrderItemsLiveData, so adding and removing a
     * bundle finish through the same steps.
     */
    private val flightOrderObserver = Observer<ResultWrapper<Order>?> { response ->
        when (response?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }

            Status.SUCCESS -> {
                // Logs only when some bundle is marked selected in the view data.
                sendSuccessBundleAnalytics()
                _isLoadingState.postValue((false))
                _clearSeatsBags.postValue(true)
                // Authenticated users continue through primaryTravelerObserver, which does the
                // navigation; everyone else navigates here.
                if (isUserAuthenticated) {
                    addObserverForPrimaryTraveler()
                } else {
                    navigateToTravelerInfo()
                }
            }

            Status.ERROR -> {
                _isLoadingState.postValue((false))
                // A null message skips the log, but it still reaches displayHTTPErrorMessages,
                // where null falls through to the no-internet error.
                response?.message?.let {
                    firebaseHelper.logClientSideErrorEvent(
                        it, "BundlesPage", "Bundles"
                    )
                }
                displayHTTPErrorMessages(response?.message)
            }

            else -> {}
        }
    }

    /**
     * Handles the primary traveler request started after addObserverForPrimaryTraveler.
     */
    private val primaryTravelerObserver = Observer<ResultWrapper<Customer>?> { response ->
        when (response?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }

            Status.SUCCESS -> {
                _isLoadingState.postValue((false))
                // Copies the loyalty flag only when it is non-null. flightBookingState must
                // already have been set by init().
                response?.data?.let { it.isLoyaltyCardLinked?.let { flightBookingState.isLoyaltyCardLinked = it } }
                // Goes to the same travelers destination as the unauthenticated path.
                postNavigationAction(R.id.action_bundlesFragment_to_travelersFragment, _navigationEvent)
            }

            Status.ERROR -> {
                _isLoadingState.postValue((false))
                response?.message?.let {
                    firebaseHelper.logClientSideErrorEvent(
                        it, "BundlesPage", "Bundles"
                    )
                }
                displayHTTPErrorMessages(response?.message)
            }

            else -> {}
        }
    }

    private val translationsObserver = Observer<ResultWrapper<AncillaryPageTranslations>> { response ->
        when (response.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }

            Status.SUCCESS -> {
                _isLoadingState.postValue((false))

                response.data?.let { _ancillariesPageTranslations.postValue(it) }
            }

            // Unlike the other observers, a translations error is only logged and no dialog is
            // posted.
            Status.ERROR -> {
                _isLoadingState.postValue((false))
                response.message?.let {
                    firebaseHelper.logClientSideErrorEvent(
                        it, "BundlesPage", "Bundles"
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * lateinit, set by init(). noThanks, the analytics helpers and primaryTravelerObserver read it
     * and throw if init() was not called first.
     */
    private lateinit var flightBookingState: FlightBookingState

    private fun getConfiguration() {
        viewModelScope.launch {
            flightBookingRepo.getConfiguration()
        }
    }

    /**
     * Builds ecommerce products for the bundle and its contents. With isAdd true it uses the
     * bundle selected in the view data; with false it uses the bundle whose tier matches the
     * order's bundle item. The list holds the bundle first, then TripFlex if the order has it,
     * then the first traveler's items for each leg.
     */
    private fun getIncludedItemProducts(isAdd: Boolean = true): MutableList<Product> {
        var bundleData: BundleViewData?

        if (isAdd) {
            bundleData = _availableBundlesData.value?.availableBundles?.firstOrNull { it.isSelected }

        } else {
            bundleData =
                _availableBundlesData.value?.availableBundles?.firstOrNull {
                    it.bundleType.tier == flightBookingRepo.mostRecentOrder?.findBundleOrderItem()?.bundle?.tier
                }
        }

        // getOrNull yields null instead of throwing when the order has fewer flight items.
        val firstFlight = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        val secondFlight = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)
        val products: MutableList<Product> = ArrayList()
        // Price defaults to 0.0 and quantity to 0 when data is missing. The variant joins the
        // enabled items' feature names with "|", so enabled items A and B give "A|B". The id is
        // origin code, destination code, "|" and the bundle name, for example "AAABBB|X".
        var product =
            setProductBrandAndCategory(
                GoogleAnalyticsHelper, Product(), "Bundle",
            ).setProductName(bundleData?.bundleName)
                .setPrice(bundleData?.pricePerPerson?.toDollars2()?.toDouble() ?: 0.0)
                .setQuantity(flightBookingRepo.mostRecentOrder?.travelers?.size ?: 0).setVariant(
                    bundleData?.bundleItems?.filter { it.enabled }?.joinToString(
                        separator = "|"
                    ) { it.featureName } ?: ""
                )
                .setId(
                    "${flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.origin?.code}${flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.destination?.code}|${bundleData?.bundleName}"
                )

        products.add(product)

        // Only the first traveler's items are read. Each resulting product's quantity is the
        // traveler count rather than a per-traveler sum.
        val allTravelerItems =
            flightBookingRepo.mostRecentOrder?.getAllTravelerItemsByTravelerId(flightBookingRepo.mostRecentOrder?.travelers?.firstOrNull()?.id)

        val tripFlex =
            flightBookingRepo.mostRecentOrder?.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)

        // TripFlex gets quantity 1 and an id built from the second flight's route, number and
        // departure date.
        if (tripFlex != null) {
            product =
                    setProductBrandAndCategory(
                        GoogleAnalyticsHelper, Product(), "TripFlex"
                    )
                        .setName("Air Ancillary/TripFlex/${firstFlight?.flight?.destination?.code}${firstFlight?.flight?.origin?.code}")
                        .setPrice(tripFlex.bundledAncillaryPrice.amount.toDollars2().toDouble())
                .setId(
                    "TP-${secondFlight?.flight?.origin?.code}${secondFlight?.flight?.destination?.code}-${secondFlight?.flight?.number}" +
                    "-${secondFlight?.flight?.departingTime?.toSKUDateString()}-D"
                ).setQuantity(1)
            products.add(product)
        }

        // First-leg items pass "D" both to the mapping helpers and to custom dimension 19.
        allTravelerItems?.filter { it.flightId == firstFlight?.flight?.flightId }?.forEach {
            product =
                Product().setBrand(GoogleAnalyticsHelper.BRAND_TYPE)
                    .setCategory(it.mapAncillaryTypeToCategory(it.ancillaryType)).setProductName(
                    it.mapAncillaryTypeToName(
                        it.ancillaryType, firstFlight?.flight, secondFlight?.flight, "D"
                    )
                ).setPrice(it.bundledAncillaryPrice.amount.toDollars2().toDouble()).setQuantity(
                    flightBookingRepo.mostRecentOrder?.travelers?.size ?: 0
                ).setId(
                    it.mapAncillaryTypeToID(
                        it.ancillaryType, firstFlight?.flight, "D", firstFlight?.flight?.departingTime
                    ),
                ).setCustomDimension(
                    19, "D"
                )

            products.add(product)
        }

        // Second-leg items pass "R" and swap the two flights in the name mapping.
        allTravelerItems?.filter { it.flightId == secondFlight?.flight?.flightId }?.forEach {
            product =
                Product().setBrand(GoogleAnalyticsHelper.BRAND_TYPE)
                    .setCategory(it.mapAncillaryTypeToCategory(it.ancillaryType)).setProductName(
                    it.mapAncillaryTypeToName(
                        it.ancillaryType, secondFlight?.flight, firstFlight?.flight, "R"
                    )
                ).setPrice(it.bundledAncillaryPrice.amount.toDollars2().toDouble()).setQuantity(
                    flightBookingRepo.mostRecentOrder?.travelers?.size ?: 0
                ).setId(
                    it.mapAncillaryTypeToID(
                        it.ancillaryType,
                        secondFlight?.flight,
                        "R",
                        secondFlight?.flight?.departingTime
                    ),
                ).setCustomDimension(
                    19, "R"
                )

            products.add(product)
        }

        return products
    }

    /**
     * The order matters. Removing first prevents a double registration, and clearing the value
     * first makes observeForever's immediate dispatch deliver null, which the observer ignores,
     * instead of a result left over from an earlier request.
     */
    fun addObserverForPrimaryTraveler() {
        flightBookingRepo.primaryTravelerLiveData.removeObserver(primaryTravelerObserver)
        flightBookingRepo.primaryTravelerLiveData.value = null
        flightBookingRepo.primaryTravelerLiveData.observeForever(primaryTravelerObserver)

        // Emitted only after the observer is attached, so the response to whatever this event
        // triggers cannot be missed.
        _checkForPrimaryTravelerEvent.call()
    }

    /**
     * True unless the bundle exists and its savePercent is exactly 0. A savePercent of 15 makes
     * takeIf return null, so the result is true; a missing bundle also gives true.
     */
    fun displaySaveLabel(bundleType: BundleType): Boolean =
        _availableBundlesData.value?.getBundle(bundleType).takeIf { it?.savePercent == 0 } == null

    /**
     * Calling this again with the same observer does nothing, because observeForever ignores an
     * observer that is already attached forever. It is detached in onCleared.
     */
    fun fetchTranslations() {
        flightBookingRepo.ancillaryPageTranslationsLiveData.observeForever(
            translationsObserver
        )
        _translationsApiCall.postValue(true)
    }

    /**
     * Changes only the focus, not the selection, and re-posts the same instance so observers are
     * notified.
     */
    fun focusBundle(bundleType: BundleType) {
        _availableBundlesData.value?.focusedBundleType = bundleType
        _availableBundlesData.postValue(_availableBundlesData.value)
        _focusedBundleItemsData.postValue(_availableBundlesData.value?.focusedBundle?.bundleItems)
    }

    /**
     * Returns a single link item whose clicks are tracked with the "Bundle" category.
     */
    fun getTermsAndConditionsLink(context: Context): List<LinkItem> {
        val message = context.getString(R.string.terms_and_conditions_link_text)
        val routeLink = termsAndConditionsUrl
        return listOf(
            LinkItem(
                message, routeLink, AnalyticsData(
                    "Site Click Tracking", "Bundle", "Terms and conditions apply."
                ), this
            )
        )
    }

    /**
     * Must run before any bundle action. The loading flag it raises is lowered only by an
     * observer's SUCCESS or ERROR branch.
     */
    fun init(userAuthenticated: Boolean, flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
        isUserAuthenticated = userAuthenticated
        _isLoadingState.postValue(true)
    }

    fun navigateToTravelerInfo() {
        postNavigationAction(R.id.action_bundlesFragment_to_travelersFragment, _navigationEvent)
    }

    /**
     * Logs remove_from_cart for any bundle already in the order, then decline_flight_bundle and
     * site_click_tracking, and then removes the bundle or moves on.
     */
    fun noThanks() {
        sendNoThanksAnalytics()
        val firstFlight = flightBookingState.departingFlightOption?.flight?.origin?.code
        val secondFlight = flightBookingState.departingFlightOption?.flight?.destination?.code
        // Example: departing origin AAA and destination BBB give "AAABBB"; a null code is written
        // as "null" by the string template.
        val resultItem = "$firstFlight$secondFlight"

        Bundle().apply {
            putString(
                "route", resultItem
            )
            firebaseHelper.logFAEvent(
                "decline_flight_bundle", this, "BundlesPage", "Bundles"
            )
        }

        Bundle().apply {
            putString(
                "click_tracking_label", "No Thanks"
            )
            putString(
                "click_tracking_action", "Bundles"
            )
            firebaseHelper.logFAEvent(
                "site_click_tracking", this, "BundlesPage", "Bundles"
            )
        }

        removeBundleOrNavigateScreen()
    }

    /**
     * In the authenticated path navigation waits for primaryTravelerObserver.
     */
    private fun navigateScreen() {
        if (isUserAuthenticated) {
            addObserverForPrimaryTraveler()
        } else {
            _errorEvent.value = null
            _noInternetCustomDialogEvent.value = null
            _errorCustomDialogEvent.value = null
            postNavigationAction(R.id.action_bundlesFragment_to_travelersFragment, _navigationEvent)
        }
    }

    /**
     * If the order holds a bundle, the view is switched to INCLUDED at once and navigation waits
     * for flightOrderObserver's SUCCESS. If that bundle item has a null id, neither the removal
     * nor any navigation happens.
     */
    private fun removeBundleOrNavigateScreen() {
        if (flightBookingRepo.mostRecentOrder?.getBundleOrderItem() != null) {
            flightBookingRepo.mostRecentOrder?.findBundleOrderItem()?.id?.let {
                _deSelectBundleClickEvent.postValue(arrayListOf(it))

                flightBookingRepo.removeOrderItemsLiveData.removeObserver(flightOrderObserver)
                flightBookingRepo.removeOrderItemsLiveData.value = null
                flightBookingRepo.removeOrderItemsLiveData.observeForever(flightOrderObserver)
                _availableBundlesData.value?.let { allBundlesViewData ->
                    allBundlesViewData.selectBundle(BundleType.INCLUDED)
                    _selectedBundleData.postValue(BundleType.INCLUDED)
                }
                _availableBundlesData.postValue(_availableBundlesData.value)
            }
            return
        }
        // Without a bundle in the order, no repo request is needed: reset the selection and
        // navigate.
        _availableBundlesData.value?.let { allBundlesViewData ->
            allBundlesViewData.selectBundle(BundleType.INCLUDED)
            _selectedBundleData.postValue(BundleType.INCLUDED)
        }
        _availableBundlesData.postValue(_availableBundlesData.value)
        navigateScreen()
    }

    /**
     * An empty list logs zero_search_results. A null list logs nothing, because of the == true
     * check. Otherwise one view_item_list event is logged per bundle, each with an id such as
     * "AAABBB|X".
     */
    private fun sendFABundleViewItemEvent() {
        if (_availableBundlesData.value?.availableBundles?.isEmpty() == true) {
            firebaseHelper.logFAEvent(
                "zero_search_results", contentGroup = "BundlesPage", screenView = "Bundles"
            )
            return
        } else _availableBundlesData.value?.availableBundles?.let {
            for (i in it.indices) {
                val itemID =
                    "${flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.origin?.code}${flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.destination?.code}|${_availableBundlesData.value?.availableBundles?.get(i)?.bundleName}"
                _availableBundlesData.value?.availableBundles?.get(
                    i
                )?.let {
                    firebaseHelper.logFAViewItemBundleEvent(
                        itemID, it, flightBookingState, "BundlesPage", "Bundles", "view_item_list"
                    )
                }
            }
        }
    }

    /**
     * Resolves the bundle type from the tier of the order's current bundle and logs nothing when
     * the order has none. selectSeats also calls this on every press, so remove_from_cart is
     * logged whenever the order already holds a bundle.
     */
    private fun sendNoThanksAnalytics() {
        val flightBundle =
            flightBookingRepo.mostRecentOrder?.getBundleOrderItem()?.bundle?.tier?.let {
                _availableBundlesData.value?.getBundleTypeFromTire(
                    it
                )
            }
        if (flightBundle != null) {
            firebaseHelper.logFAContinueBundleEvent(
                flightBundle, flightBookingState, flightBookingRepo, "BundlesPage", "Bundles",
                "remove_from_cart"
            )
        }
    }

    /**
     * Every observer here was added with observeForever, which is not tied to a lifecycle. Without
     * these removals the repo LiveData would keep calling this cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.selectBundleLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.primaryTravelerLiveData.removeObserver(primaryTravelerObserver)
        flightBookingRepo.ancillaryPageTranslationsLiveData.removeObserver(translationsObserver)
    }

    /**
     * An empty string is ignored, and a non-numeric one makes toInt throw NumberFormatException.
     * "3" picks the third bundle, but only when a later selectFlights result arrives.
     */
    fun saveDefaultBundle(defaultBundle: String) {
        if (defaultBundle.isNotEmpty()) {
            this.defaultBundle = defaultBundle.toInt()
        }
    }

    /**
     * Logs add_to_cart and begin_checkout for the focused bundle, and only when some bundle is
     * marked selected.
     */
    private fun sendSuccessBundleAnalytics() {
        if (_availableBundlesData.value?.availableBundles?.any { it.isSelected } == true) {
            val flightBundle = _availableBundlesData.value?.focusedBundle
            flightBundle?.let {
                firebaseHelper.logFAContinueBundleEvent(
                    it, flightBookingState, flightBookingRepo, "BundlesPage", "Bundles",
                    "add_to_cart"
                )
                firebaseHelper.logFAContinueBundleEvent(
                    flightBundle, flightBookingState, flightBookingRepo, "BundlesPage", "Bundles",
                    "begin_checkout"
                )
            }
        }
    }

    /**
     * Works as a toggle. Pressing the focused bundle when it is already selected resets the
     * selection to INCLUDED; otherwise it selects the focused bundle and logs select_item.
     */
    fun selectFocusedBundle() {
        if (_availableBundlesData.value?.focusedBundle?.isSelected == true) {
            _availableBundlesData.value?.let { allBundlesViewData ->
                allBundlesViewData.selectBundle(BundleType.INCLUDED)
                _selectedBundleData.postValue(BundleType.INCLUDED)
            }
            _availableBundlesData.postValue(_availableBundlesData.value)
        } else {
            _availableBundlesData.value?.let { allBundlesViewData ->
                val bundleType = _availableBundlesData.value?.focusedBundle?.bundleType
                // bundleType is null when nothing is focused.
                allBundlesViewData.selectBundle(bundleType)
                _selectedBundleData.postValue(bundleType)

                val itemID =
                    "${flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.origin?.code}${flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.destination?.code}|${_availableBundlesData.value?.focusedBundle?.bundleName}"
                _availableBundlesData.value?.focusedBundle?.let {
                    firebaseHelper.logFAViewItemBundleEvent(
                        itemID, it, flightBookingState, "BundlesPage", "Bundles", "select_item"
                    )
                }
            }
            _availableBundlesData.postValue(_availableBundlesData.value)
        }
    }

    /**
     * If a bundle is selected and the order has none, or has a different tier, a repo update is
     * needed. If the order already has the same tier, no request is made and the flow navigates.
     * If nothing is selected but the order has a bundle, it is removed. If neither has one, the
     * flow navigates.
     */
    fun selectSeats() {
        sendNoThanksAnalytics()
        if (_availableBundlesData.value?.hasSelectedBundle() == true) {
            if (flightBookingRepo.mostRecentOrder?.getBundleOrderItem() != null) {
                // Tiers are compared, so re-picking the bundle already in the order skips the repo
                // call.
                if (flightBookingRepo.mostRecentOrder?.findBundleOrderItem()?.bundle?.tier != selectedBundleData.value?.tier) {
                    flightBookingRepo.selectBundleLiveData.removeObserver(flightOrderObserver)
                    flightBookingRepo.selectBundleLiveData.value = null
                    flightBookingRepo.selectBundleLiveData.observeForever(flightOrderObserver)
                    _selectSeatsClickEvent.call()
                } else {
                    sendSuccessBundleAnalytics()
                    navigateScreen()
                }
            } else {
                flightBookingRepo.selectBundleLiveData.removeObserver(
                    flightOrderObserver
                )
                flightBookingRepo.selectBundleLiveData.value = null
                flightBookingRepo.selectBundleLiveData.observeForever(
                    flightOrderObserver
                )
                _selectSeatsClickEvent.call()
            }
        } else {
            if (flightBookingRepo.mostRecentOrder?.getBundleOrderItem() != null) {
                flightBookingRepo.mostRecentOrder?.findBundleOrderItem()?.id?.let {
                    _deSelectBundleClickEvent.postValue(arrayListOf(it))
                    flightBookingRepo.removeOrderItemsLiveData.removeObserver(flightOrderObserver)
                    flightBookingRepo.removeOrderItemsLiveData.value = null
                    flightBookingRepo.removeOrderItemsLiveData.observeForever(
                        flightOrderObserver
                    )
                    _availableBundlesData.value?.let { allBundlesViewData ->
                        allBundlesViewData.selectBundle(BundleType.INCLUDED)
                        _selectedBundleData.postValue(BundleType.INCLUDED)
                    }
                    _availableBundlesData.postValue(_availableBundlesData.value)
                }
            } else {
                sendSuccessBundleAnalytics()
                navigateScreen()
            }
        }
    }

    /**
     * Posts rather than sets, so this may be called from any thread.
     */
    override fun trackAnalyticsEvent(analytics: AnalyticsData) {
        _analyticsEvent.postValue(analytics)
    }
}
