package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexSelection
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.BagsPricesData
import events.SingleLiveEvent
import pricing.Money

class BagsAndExtrasViewModel : ViewModel() {

    /**
     * This property is public and lateinit, so the owner must assign it before any read, or Kotlin
     * throws UninitializedPropertyAccessException. The same holds for application, bagPricesData,
     * showDetailsUrl, flightBookingRepo and firebaseHelper.
     */
    lateinit var travelers: List<Traveler>
    private lateinit var flightBookingState: FlightBookingState

    private var removePAClicked = false

    private var isLoggedIn = false

    lateinit var application: AllegiantApplication

    /**
     * These bundle items have no default value. Where they may not have been set yet, guard reads
     * with ::isInitialized.
     */
    private lateinit var departingBundleOrderItemForTripFlex: BundleOrderItem
    private lateinit var returningBundleOrderItemForTripFlex: BundleOrderItem
    private var isTripFlexFromDialog: Boolean = false
    private var departingIsHavingTripFlex: Boolean = false
    private var returningIsHavingTripFlex: Boolean = false
    private var isRoundTripTripFlex: Boolean = false
    private var depTripFlexAvailable: Boolean = false
    private var retTripFlexAvailable: Boolean = false
    private var depTripFlexIncluded: Boolean = false
    private var retTripFlexIncluded: Boolean = false
    private var bundledTripFlexDeparture: Boolean = false
    private var bundledTripFlexReturn: Boolean = false
    private lateinit var pendingTripFlexSelection: TripFlexSelection
    private var isConvertToRoundTrip: Boolean = false
    private var updateTravelAncStatus: Boolean = false

    /**
     * These Money totals are lateinit. Reading one before it is first computed throws rather than
     * yielding zero.
     */
    private lateinit var departingCarryOnBagTotal: Money
    private lateinit var returningCarryOnBagTotal: Money
    private lateinit var departingCheckedBagTotal: Money
    private lateinit var returningCheckedBagTotal: Money
    private lateinit var departingPriorityTotal: Money
    private lateinit var returningPriorityTotal: Money

    lateinit var bagPricesData: BagsPricesData

    /**
     * All of these ObservableFields are lateinit. A binding that reads one before it is created
     * throws.
     */
    private lateinit var afterFlightPriceChecked: ObservableField<String>
    private lateinit var atTheAirportPriceChecked: ObservableField<String>
    private lateinit var afterFlightPriceCarryOn: ObservableField<String>
    private lateinit var atTheAirportPriceCarryOn: ObservableField<String>
    private lateinit var atTheAirportPriceTotal: ObservableField<String>
    private lateinit var afterFlightPurchasePriceTotal: ObservableField<String>
    private lateinit var payNowTotal: ObservableField<String>
    private lateinit var payNowValueChecked: ObservableField<String>
    private lateinit var payNowValueCarryOn: ObservableField<String>
    private lateinit var carryOnBagTotal: ObservableField<String>
    private lateinit var carryOnBagTotalForDeparture: ObservableField<String>
    private lateinit var carryOnBagTotalFoReturning: ObservableField<String>
    private lateinit var checkedBagTotal: ObservableField<String>
    private lateinit var checkedBagTotalForDeparture: ObservableField<String>
    private lateinit var checkedBagTotalForReturn: ObservableField<String>
    private lateinit var showCheckedBagIncludedForDeparture: ObservableBoolean
    private lateinit var showCheckedBagIncludedForReturn: ObservableBoolean
    lateinit var showDetailsUrl: String
    private lateinit var showDetailsString: ObservableField<String>
    private var showPricesFromFirebase: Boolean = false
    private lateinit var bagsSelectedInformation: List<BagsPerTravelerData>
    private val bundleArr: MutableList<String> = mutableListOf()
    private var checkedBagIncludedInBundle: Boolean = false
    private var carryOnBagIncludedInBundle: Boolean = false
    private var allegiantExtraSeat: Boolean = false
    /**
     * Putting a key that is already present replaces its value. bundleArr above is a list, so
     * repeated adds stay as duplicates there.
     */
    private val bundleTypes = mutableMapOf<String, String>()

    private var departureFlightPA: Boolean = false
    private var returnFlightPA: Boolean = false
    private var dateCheck: Boolean = false

    lateinit var flightBookingRepo: FlightBookingRepo

    // Analytics and navigation events
    private val _analyticsEcommerceEvent = SingleLiveEvent<Any>()
    /**
     * This is exposed with its SingleLiveEvent type, not as LiveData, so anything holding the
     * ViewModel can post to it. Most other events here are read-only from outside.
     */
    val analyticsEcommerceEvent: SingleLiveEvent<Any>
        get() = _analyticsEcommerceEvent

    private val _navigationEvent = SingleLiveEvent<Any>()
    val navigationEvent: LiveData<Any>
        get() = _navigationEvent

    private val _toastEvent = SingleLiveEvent<Any>()
    val toastEvent: LiveData<Any>
        get() = _toastEvent

    /**
     * This is a plain MutableLiveData rather than a SingleLiveEvent. LiveData hands its latest
     * value to every observer that becomes active, so a dialog value set here is delivered again
     * when a view subscribes anew, for example after being recreated.
     */
    private val _errorCustomDialogEvent = MutableLiveData<Any>()
    val errorCustomDialogEvent: LiveData<Any>
        get() = _errorCustomDialogEvent

    /**
     * Same redelivery rule as the error dialog event: the last value reaches each new observer.
     */
    private val _noInternetCustomDialogEvent = MutableLiveData<Any>()
    val noInternetCustomDialogEvent: LiveData<Any>
        get() = _noInternetCustomDialogEvent

    private val _petInCabinClickEvent = SingleLiveEvent<Any>()
    val petInCabinClickEvent: LiveData<Any>
        get() = _petInCabinClickEvent

    private val _priorityAccessClickEvent = SingleLiveEvent<Any>()
    val priorityAccessClickEvent: LiveData<Any>
        get() = _priorityAccessClickEvent

    private val _removeAllSSREvent = SingleLiveEvent<Any>()
    val removeAllSSREvent: LiveData<Any>
        get() = _removeAllSSREvent

    private val _selectTravelerAncillariesEvent = SingleLiveEvent<Any>()
    val selectTravelerAncillariesEvent: LiveData<Any>
        get() = _selectTravelerAncillariesEvent

    private val _selectItineraryAncillariesEvent = SingleLiveEvent<Any>()
    val selectItineraryAncillariesEvent: LiveData<Any>
        get() = _selectItineraryAncillariesEvent

    private val _updateTravelerSsrsEvent = SingleLiveEvent<Any>()
    val updateTravelerSsrsEvent: LiveData<Any>
        get() = _updateTravelerSsrsEvent

    private val _confirmClickEvent = SingleLiveEvent<Any>()
    val confirmClickEvent: LiveData<Any>
        get() = _confirmClickEvent

    private val _numberOfCheckedBagsDepartingFlight = MutableLiveData<Int>()
    private val numberOfCheckedBagsDepartingFlight: LiveData<Int>
        get() = _numberOfCheckedBagsDepartingFlight

    private val _numberOfCheckedBagsReturningFlight = MutableLiveData<Int>()
    private val numberOfCheckedBagsReturningFlight: LiveData<Int>
        get() = _numberOfCheckedBagsReturningFlight

    private val _numberOfCarryOnReturningFlight = MutableLiveData<Int>()
    private val numberOfCarryOnReturningFlight: LiveData<Int>
        get() = _numberOfCarryOnReturningFlight

    private val _numberOfCarryOnDepartingFlight = MutableLiveData<Int>()
    private val numberOfCarryOnDepartingFlight: LiveData<Int>
        get() = _numberOfCarryOnDepartingFlight

    private val _bagsAndExtrasSelectedEvent = SingleLiveEvent<Any>()
    val bagsAndExtrasSelectedEvent: LiveData<Any>
        get() = _bagsAndExtrasSelectedEvent

    private val _bagsAndExtrasSelectedEventVehicles = SingleLiveEvent<Any>()
    val bagsAndExtrasSelectedEventVehicles: LiveData<Any>
        get() = _bagsAndExtrasSelectedEventVehicles

    private val _hotelSearchInput = SingleLiveEvent<Any>()
    val hotelSearchInput: LiveData<Any>
        get() = _hotelSearchInput

    // sub totals from selected special services
    private val _priorityAccessSelectedPrice = MutableLiveData<Any>()
    val priorityAccessSelectedPrice: LiveData<Any>
        get() = _priorityAccessSelectedPrice

    private val _petInCabSelectedPrice = MutableLiveData<Any>()
    val petInCabSelectedPrice: LiveData<Any>
        get() = _petInCabSelectedPrice

    private val _departingBundleItems = MutableLiveData<Any>()
    /**
     * This is exposed as MutableLiveData, so views can set it as well as observe it. The same
     * holds for returningBundleOrderItem and the two isBothSegmentIncluded fields below.
     */
    val departingBundleItems: MutableLiveData<Any>
        get() = _departingBundleItems

    private val _returningBundleOrderItem = MutableLiveData<Any>()
    val returningBundleOrderItem: MutableLiveData<Any>
        get() = _returningBundleOrderItem


    private val _isBothSegmentIncluded = MutableLiveData<Boolean>()
    val isBothSegmentIncluded: MutableLiveData<Boolean>
        get() = _isBothSegmentIncluded

    private val _isBothSegmentIncludedForTripFlex = MutableLiveData<Boolean>()
    val isBothSegmentIncludedForTripFlex: MutableLiveData<Boolean>
        get() = _isBothSegmentIncludedForTripFlex

    private val _bundleData = MutableLiveData<Any>()
    val bundleData: LiveData<Any>
        get() = _bundleData

    /**
     * A MediatorLiveData listens to sources added with addSource only while it has an active
     * observer. With no observer, changes in its sources are not picked up.
     */
    private val _availableBagsAndExtrasData = MediatorLiveData<Any>()
    val availableBagsAndExtrasData: LiveData<Any>
        get() = _availableBagsAndExtrasData

    private val _rawData = MutableLiveData<Any>()
    val rawData: LiveData<Any>
        get() = _rawData

    private val _tripFlexSelection = MutableLiveData<Any>()
    val tripFlexSelection: LiveData<Any>
        get() = _tripFlexSelection

    //for tripFlex
    private val tripFlexTravelerIdsByFlight = mutableMapOf<String, MutableList<String>>()

    /**
     * These stay null until a flight id is stored, so one-way bookings and unset states must be
     * handled as null.
     */
    private var departingFlightID: String? = null
    private var returningFlightID: String? = null
    private var departingFlightIdTripFlex: String? = null
    private var returningFlightIdTripFlex: String? = null
    private val uiData = MediatorLiveData<Any>()
    private val _isLoadingState = MutableLiveData<Boolean>()
    private val isLoadingState: MutableLiveData<Boolean>
        get() = _isLoadingState

    private val _visibleCardId = MutableLiveData<Any>()
    private val visbileCardId: LiveData<Any>
        get() = _visibleCardId

    private var _bundledPADeparture = MutableLiveData<Boolean>()
    /**
     * Holds whatever instance _bundledPADeparture has at construction. Because _bundledPADeparture
     * is a var, giving it a new MutableLiveData later would leave this alias, and anything
     * observing it, on the old instance.
     */
    private val bundledPADeparture: MutableLiveData<Boolean> = _bundledPADeparture

    private var _bundledPAReturn = MutableLiveData<Boolean>()
    /**
     * Same rule as bundledPADeparture: this is bound once, so reassigning _bundledPAReturn does
     * not move it.
     */
    private val bundledPAReturn: MutableLiveData<Boolean> = _bundledPAReturn

    /**
     * selections and oldSelections are separate lateinit references. Each must be assigned before
     * it is compared or read.
     */
    private lateinit var selections: BagsAndExtrasSelections
    private lateinit var oldSelections: BagsAndExtrasSelections
    private lateinit var ssrSelectionsForMT: ArrayList<SsrSelection>
    private lateinit var departingFlightOrderItem: FlightOrderItem
    private lateinit var returningFlightOrderItem: FlightOrderItem

    private val _bagsSelectionConfirmationDialogEvent = SingleLiveEvent<Any>()
    val bagsSelectionConfirmationDialogEvent: LiveData<Any>
        get() = _bagsSelectionConfirmationDialogEvent

    private val _analyticsEvent = SingleLiveEvent<Any>()
    /**
     * Writable from outside for the same reason as analyticsEcommerceEvent.
     */
    val analyticsEvent: SingleLiveEvent<Any>
        get() = _analyticsEvent

    private var selectedAncillary: String? = null
    private var selectedAncillaryPrice: String? = null


    private lateinit var oldTripFlexSelectionsForRemoval: ArrayList<ItineraryAncillarySelection>
    private lateinit var savedSelection: ArrayList<TravelerAncillarySelection>

    /**
     * Only this count map is built up front. The other three are lateinit, so reading them before
     * assignment throws UninitializedPropertyAccessException, while this one simply reads as
     * empty.
     */
    private val originalBagCountDepartingCarryOn = hashMapOf<String, Int>()
    private lateinit var originalBagCountReturningCarryOn: HashMap<String, Int>
    private lateinit var originalBagCountDepartingChecked: HashMap<String, Int>
    private lateinit var originalBagCountReturningChecked: HashMap<String, Int>

    lateinit var firebaseHelper: FirebaseHelper

    private val _isOrderItemStatusForDepatingCarryOn = MutableLiveData<Boolean>()
    val isOrderItemStatusDepartingCarryOn: LiveData<Boolean>
        get() = _isOrderItemStatusForDepatingCarryOn

    private val _isOrderItemStatusForDepartingCheckedBag = MutableLiveData<Boolean>()
    val isOrderItemStatusDepartingCheckedBag: LiveData<Boolean>
        get() = _isOrderItemStatusForDepartingCheckedBag

    private val _isOrderItemStatusForReturningCarryOn = MutableLiveData<Boolean>()
    val isOrderItemStatusReturningCarryOn: LiveData<Boolean>
        get() = _isOrderItemStatusForReturningCarryOn

    private val _isOrderItemStatusForReturningCheckedBag = MutableLiveData<Boolean>()
    val isOrderItemStatusReturningCheckedBag: LiveData<Boolean>
        get() = _isOrderItemStatusForReturningCheckedBag

    private val _makeApiCallForHotels = MutableLiveData<Boolean>()
    val makeApiCallForHotels: LiveData<Boolean>
        get() = _makeApiCallForHotels

    private val _makeApiCallForVehicles = MutableLiveData<Boolean>()
    val makeApiCallForVehicles: LiveData<Boolean>
        get() = _makeApiCallForVehicles

    private val _isDepartureBagsExpanded = MutableLiveData<Boolean>()
    val isDepartureBagsExpanded: LiveData<Boolean>
        get() = _isDepartureBagsExpanded

    private val _isReturnBagsExpanded = MutableLiveData<Boolean>()
    val isReturnBagsExpanded: LiveData<Boolean>
        get() = _isReturnBagsExpanded

    // Tracks the currently selected Trip Flex subtotal.
    private val _tripFlexSelectedPrice = MutableLiveData<Any>()
    val tripFlexSelectedPrice: LiveData<Any>
        get() = _tripFlexSelectedPrice

    private val _tripFlexPopupMode = MutableLiveData<Any>()
    val tripFlexPopupMode: LiveData<Any>
        get() = _tripFlexPopupMode


    private val _isTripFlexPopupScenario = MutableLiveData<Boolean>()
    val isTripFlexPopupScenario: LiveData<Boolean>
        get() = _isTripFlexPopupScenario

    private val isAddToCartItemisUpdatedToCart = MutableLiveData<Boolean>()
    val addToCartItemisUpdatedToCart: LiveData<Boolean>
        get() = isAddToCartItemisUpdatedToCart

    /**
     * These are sets, so committing the same id twice keeps one entry. Membership checks do not
     * depend on order.
     */
    private val tripFlexCommittedDep = mutableSetOf<String>()
    private val tripFlexCommittedRet = mutableSetOf<String>()

    private val _uiInvalidate = MutableLiveData<Any>()
    private val uiInvalidate: LiveData<Any>
        get() = _uiInvalidate

    /**
     * These observers are kept as fields so the same instance can be passed to observe and later
     * to removeObserver. LiveData matches observers by instance, so a fresh lambda would never be
     * removed. Each body is empty, so a value delivered here changes nothing.
     */
    private val checkoutObserver = Observer<Any> { }
    private val selectBagsOrExtrasObserver = Observer<Any> { }
    private val vehiclesObserver = Observer<Any> { }
    private val hotelsObserver = Observer<Any> { }
    private val flightOrderObserver = Observer<Any> { }

}
