/*
 * Runs the bags-and-extras step of the booking flow. The public init method reads the shared
 * FlightBookingState and the repository's most recent order, builds bag and extra cards for each
 * flight, seeds the selections and publishes the cards through LiveData for the screen. User
 * actions such as bag counters, priority access, pet in cabin and trip flex change `selections`
 * and `bagsSelectedInformation`. They then either recompute local prices through
 * updateBagSelections, updatePerBagPrices and updateTotals, or re-attach one of the kept observers
 * to a repository LiveData and raise a single-shot event for the screen to act on. Responses on
 * those LiveData drive analytics, a new baseline of selections, the loading flag and, after
 * checkout, navigation to hotels, cars or review and payment. init must run before almost
 * everything else, because it is the only place that sets the lateinit booking state and analytics
 * helper.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandCategoryAndQuantity as setProductDetails
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductName
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupMode
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexSelection
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelUtils
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryQuantityPrice
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryShopItemTripFlex
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerItemType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState
import com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.SelectSeatsError
import com.jalvono.allegiant.util.BagsPricesData
import com.jalvono.allegiant.util.GenericCustomDialogFragment
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.applyTextStyle
import com.jalvono.allegiant.util.isDepartingCardShown
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.toLiveData
import com.jalvono.allegiant.util.toSKUDateString
import com.jalvono.allegiant.util.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import pricing.AnalyticsData
import pricing.Money

class BagsAndExtrasViewModel : ViewModel() {


    /**
     * Set in init from the most recent order's travelers. It is lateinit, so reading it before
     * init, or after an init that found no recent order, throws.
     */
    lateinit var travelers: List<Traveler>

    /**
     * Shared booking state for the whole flow. It is assigned only in init and read by nearly
     * every method here, so init must be called first. init also writes into it: hotel
     * preferences, the current screen number and sometimes the departing flight option.
     */
    private lateinit var flightBookingState: FlightBookingState

    /**
     * Turned on by removePA, and by calculatePriorityAccessAmount when every initial paid priority
     * line is being removed. priorityAccessClick turns it off again before it opens the priority
     * dialog.
     */
    private var removePAClicked = false

    /**
     * Copied from init's argument and not read anywhere else in this class.
     */
    var isLoggedIn = false

    /**
     * Read only by isDepartingCardShown. It is lateinit, so it must be assigned before that call.
     */
    lateinit var application: AllegiantApplication

    /**
     * These bundle items stay null until updateTripFlexState finds a bundle for the flight.
     */
    private var departingBundleOrderItemForTripFlex: BundleOrderItem? = null

    /**
     * Only looked up on round trips. It stays null on a one-way trip even when a second bundle
     * exists.
     */
    private var returningBundleOrderItemForTripFlex: BundleOrderItem? = null

    /**
     * When false, a TP response in selectBagsOrExtrasObserver logs trip flex add or remove
     * analytics itself. onTripFlexClicked and removeTripFlex set it to false before they send
     * their requests.
     */
    private var isTripFlexFromDialog: Boolean = false

    /**
     * Read in init, together with its returning twin, to derive bundledTripFlexDeparture and
     * bundledTripFlexReturn on round trips.
     */
    private var departingIsHavingTripFlex: Boolean = false

    private var returningIsHavingTripFlex: Boolean = false

    /**
     * Round-trip flag copied by updateTripFlexState. refreshTripFlexPopupScenario offers the trip
     * flex popup only when it is true.
     */
    private var isRoundTripTripFlex: Boolean = false

    /**
     * These four flags are set together in updateTripFlexState. Included means the leg's bundle
     * carries trip flex or the order already has it. Available means the shop offers trip flex for
     * the leg and it is not included. resolveTripFlexPopupMode, computeTripFlexPopupScenario,
     * onTripFlexClicked and removeTripFlex all choose their case from these flags.
     */
    private var depTripFlexAvailable: Boolean = false

    private var retTripFlexAvailable: Boolean = false

    private var depTripFlexIncluded: Boolean = false

    private var retTripFlexIncluded: Boolean = false

    /**
     * On a round trip, true when only the departing leg has trip flex according to
     * departingIsHavingTripFlex. The returning twin below is the mirror case. Both are set in
     * init.
     */
    private var bundledTripFlexDeparture: Boolean = false

    private var bundledTripFlexReturn: Boolean = false

    private lateinit var pendingTripFlexSelection: TripFlexSelection

    /**
     * Seeded from the round-trip flag in init and recomputed in updateBagSelections. In the
     * manage-travel flow it is true only when both the departing and the returning flight options
     * are present.
     */
    private var isConvertToRoundTrip: Boolean = false

    /**
     * Set through setUpdateTravelAncilaryCalledStatus. When true, and no unselected passengers are
     * required, init reloads each traveler's checked bag counts from the order, taking CANCELING
     * items as 0.
     */
    private var updateTravelAncStatus: Boolean = false

    private var departingCarryOnBagTotal: Money = Money(0)

    private var returningCarryOnBagTotal: Money = Money(0)

    private var departingCheckedBagTotal: Money = Money(0)

    private var returningCheckedBagTotal: Money = Money(0)

    /**
     * Reset to zero in init, then summed from the cents of each traveler's priority boarding order
     * item on that leg. The returning twin below follows the same rule.
     */
    private var departingPriorityTotal: Money = Money(0)

    private var returningPriorityTotal: Money = Money(0)

    /**
     * Parsed by getBagsPricesFromFirebase from the stored JSON. It is lateinit. getMoney reads it,
     * and getMoney is only reached behind `showPricesFromFirebase && dateCheck`, which can only
     * become true after a successful parse.
     */
    lateinit var bagPricesData: BagsPricesData

    /**
     * The per-bag fields below are written by updatePerBagPrices. The afterFlight fields hold the
     * first price entry of the pre-departure shop item. The atTheAirport fields hold the first
     * price entry of the airport shop item, or zero. The payNow fields hold a pay-now unit value.
     */
    var afterFlightPriceChecked: ObservableField<Money> = ObservableField()

    var atTheAirportPriceChecked: ObservableField<Money> = ObservableField()

    var afterFlightPriceCarryOn: ObservableField<Money> = ObservableField()

    var atTheAirportPriceCarryOn: ObservableField<Money> = ObservableField()

    /**
     * Three whole-trip totals written at the end of updateTotals: the airport total, the
     * pre-departure total, and the pay-now total, which is carry-on plus checked shop prices.
     */
    var atTheAirportPriceTotal: ObservableField<Money> = ObservableField()

    var afterFlightPurchasePriceTotal: ObservableField<Money> = ObservableField()

    var payNowTotal: ObservableField<Money> = ObservableField()

    /**
     * Pay-now unit values for checked and carry-on bags. The checkout observer also sends them in
     * dollars when it logs remove_from_cart, and it sends the text null when a value was never
     * set.
     */
    var payNowValueChecked: ObservableField<Money> = ObservableField()

    var payNowValueCarryOn: ObservableField<Money> = ObservableField()

    /**
     * Whole-trip carry-on shop price from updateTotals. The ForDeparture and FoReturning fields
     * below hold the same sum split by leg.
     */
    private var carryOnBagTotal: ObservableField<Money> = ObservableField()

    var carryOnBagTotalForDeparture: ObservableField<Money> = ObservableField()

    var carryOnBagTotalFoReturning: ObservableField<Money> = ObservableField()

    private var checkedBagTotal: ObservableField<Money> = ObservableField()

    var checkedBagTotalForDeparture: ObservableField<Money> = ObservableField()

    var checkedBagTotalForReturn: ObservableField<Money> = ObservableField()

    /**
     * True when the bundle on that leg includes checked bags and no traveler selected more checked
     * bags on that leg than the bundle includes.
     */
    var showCheckedBagIncludedForDeparture: ObservableBoolean = ObservableBoolean()

    var showCheckedBagIncludedForReturn: ObservableBoolean = ObservableBoolean()

    /**
     * Must be assigned before init, because setupCards copies it into showDetailsString, and
     * reading an unassigned lateinit throws.
     */
    lateinit var showDetailsUrl: String

    var showDetailsString: ObservableField<String> = ObservableField()

    /**
     * Copied from the stored price data's own flag. Together with dateCheck it switches
     * updatePerBagPrices and updateTotals over to getMoney prices.
     */
    private var showPricesFromFirebase: Boolean = false

    /**
     * Bag counts for each traveler on both legs. updateBagSelections rebuilds every bag line of
     * `selections` from this list, and updateTotals prices from it. setupCards adds an entry only
     * for a traveler who has none yet, so when it fills the list each traveler id appears once.
     */
    var bagsSelectedInformation: MutableList<BagsPerTravelerData> = mutableListOf()

    val bundleArr: MutableList<String> = mutableListOf()

    /**
     * Set by setupCards when any price entry of the first checked card is marked as included in
     * the bundle. Nothing here clears it. When true, updateTotals looks up airport and
     * pre-departure checked prices for one bag fewer.
     */
    private var checkedBagIncludedInBundle: Boolean = false

    /**
     * Same as the checked flag for the first carry-on card. It lowers only the airport carry-on
     * lookup by one bag.
     */
    private var carryOnBagIncludedInBundle: Boolean = false

    private var allegiantExtraSeat: Boolean = false

    val bundleTypes = mutableMapOf<String, String>()

    /**
     * Set in init when the departing bundle includes priority boarding, with returnFlightPA as its
     * returning twin. Together they decide which flight's priority item becomes the card, which
     * flight removePA targets, and which flight's lines calculatePriorityAccessAmount counts.
     */
    private var departureFlightPA: Boolean = false

    private var returnFlightPA: Boolean = false

    /**
     * Set by getBagsPricesFromFirebase when the departing date is on or after the stored change
     * date and today is before that date. It is only ever set to true here, never back to false.
     */
    private var dateCheck: Boolean = false

    /**
     * Source of the most recent order and owner of the response LiveData that this class observes
     * with observeForever.
     */
    lateinit var flightBookingRepo: FlightBookingRepo

    // Analytics and navigation events
    private val _analyticsEcommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()

    val analyticsEcommerceEvent: SingleLiveEvent<AnalyticsEcommerceData>
        get() = _analyticsEcommerceEvent

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    private val _toastEvent = SingleLiveEvent<ToastEvent>()

    val toastEvent: LiveData<ToastEvent>
        get() = _toastEvent

    /**
     * This and the no-internet dialog LiveData below are plain MutableLiveData, unlike the
     * SingleLiveEvent fields. They keep their last value and hand it to any observer that
     * subscribes later.
     */
    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()

    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent>
        get() = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()

    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent>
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

    /**
     * The counter LiveData below are posted by the plus/minus updaters with the new count of the
     * traveler just changed. The overloads that take an explicit count do not post them.
     */
    private val _numberOfCheckedBagsDepartingFlight = MutableLiveData<Int>()

    val numberOfCheckedBagsDepartingFlight: LiveData<Int>
        get() = _numberOfCheckedBagsDepartingFlight

    private val _numberOfCheckedBagsReturningFlight = MutableLiveData<Int>()

    val numberOfCheckedBagsReturningFlight: LiveData<Int>
        get() = _numberOfCheckedBagsReturningFlight

    private val _numberOfCarryOnReturningFlight = MutableLiveData<Int>()

    val numberOfCarryOnReturningFlight: LiveData<Int>
        get() = _numberOfCarryOnReturningFlight

    private val _numberOfCarryOnDepartingFlight = MutableLiveData<Int>()

    val numberOfCarryOnDepartingFlight: LiveData<Int>
        get() = _numberOfCarryOnDepartingFlight

    /**
     * Fired by redirectionAfterHotelAvailablity before it picks the next screen.
     */
    private val _bagsAndExtrasSelectedEvent = SingleLiveEvent<Any>()

    val bagsAndExtrasSelectedEvent: LiveData<Any>
        get() = _bagsAndExtrasSelectedEvent

    /**
     * Fired by bagsAndExtrasSelectedForVehicles after it has posted the vehicle redirect.
     */
    private val _bagsAndExtrasSelectedEventVehicles = SingleLiveEvent<Any>()

    val bagsAndExtrasSelectedEventVehicles: LiveData<Any>
        get() = _bagsAndExtrasSelectedEventVehicles

    private val _hotelSearchInput = SingleLiveEvent<PackageHotelSearchInput>()

    val hotelSearchInput: LiveData<PackageHotelSearchInput>
        get() = _hotelSearchInput

    // sub totals from selected special services
    private val _priorityAccessSelectedPrice = MutableLiveData<MoneyTotal>()

    val priorityAccessSelectedPrice: LiveData<MoneyTotal>
        get() = _priorityAccessSelectedPrice

    /**
     * Pet in cabin subtotal, written by calculateSelectedPetInCabPrice with the currency of the
     * price passed in.
     */
    private val _petInCabSelectedPrice = MutableLiveData<MoneyTotal>()

    val petInCabSelectedPrice: LiveData<MoneyTotal>
        get() = _petInCabSelectedPrice

    /**
     * Bundle order item of the departing flight, set in init. It is null when there is no
     * departing flight option. The public getter returns the MutableLiveData itself, so outside
     * code can also write to it.
     */
    private val _departingBundleItems = MutableLiveData<BundleOrderItem?>()

    val departingBundleItems: MutableLiveData<BundleOrderItem?>
        get() = _departingBundleItems

    /**
     * Set in init from the returning flight id, which is null on a one-way trip. In that case
     * getSegBundleOrderItem receives null.
     */
    private val _returningBundleOrderItem = MutableLiveData<BundleOrderItem?>()

    val returningBundleOrderItem: MutableLiveData<BundleOrderItem?>
        get() = _returningBundleOrderItem

    /**
     * Set in init when priority boarding is bundled on every leg still in play, or when the
     * departing flight is checked in. Read with isPriorityBoardingIncluded, it makes the priority
     * card count as included and blocks priorityAccessClick.
     */
    private val _isBothSegmentIncluded = MutableLiveData<Boolean>()

    val isBothSegmentIncluded: MutableLiveData<Boolean>
        get() = _isBothSegmentIncluded

    /**
     * Set by updateTripFlexState. It is true only on a round trip where a trip flex card is shown.
     */
    private val _isBothSegmentIncludedForTripFlex = MutableLiveData<Boolean>()

    val isBothSegmentIncludedForTripFlex: MutableLiveData<Boolean>
        get() = _isBothSegmentIncludedForTripFlex

    /**
     * The order's bundle wrapped for the banner and the tier color. init sets it only when the
     * order has a bundle, so it stays unset otherwise.
     */
    private val _bundleData = MutableLiveData<BundleOrderItemViewData>()

    val bundleData: LiveData<BundleOrderItemViewData>
        get() = _bundleData

    /**
     * What the screen shows. emit fills it from `_rawData` with the current trip flex selection
     * applied, and then the priority, pet, trip flex and commit updaters replace it with edited
     * copies. A later publishBagsAndExtras rebuilds it from `_rawData` and drops those edits.
     */
    private val _availableBagsAndExtrasData = MediatorLiveData<BagsAndExtrasViewData?>()

    val availableBagsAndExtrasData: LiveData<BagsAndExtrasViewData?>
        get() = _availableBagsAndExtrasData

    /**
     * Bag and extra cards exactly as init built them, before any trip flex selection is applied.
     */
    private val _rawData = MutableLiveData<BagsAndExtrasViewData>()

    val rawData: LiveData<BagsAndExtrasViewData>
        get() = _rawData

    /**
     * The selection that emit applies over `_rawData`. Setting it does not re-emit by itself. It
     * takes effect on the next publishBagsAndExtras.
     */
    private val _tripFlexSelection = MutableLiveData<TripFlexSelection?>()

    val tripFlexSelection: LiveData<TripFlexSelection?>
        get() = _tripFlexSelection

    //for tripFlex
    private val tripFlexTravelerIdsByFlight = mutableMapOf<String, List<String>>()

    private var departingFlightID: String? = null

    private var returningFlightID: String? = null

    /**
     * Flight ids recorded by updateTripFlexState. fetchTripFlexOrderItem checks both of them for
     * paid trip flex when it decides whether the included card is selected.
     */
    private var departingFlightIdTripFlex: String? = null

    private var returningFlightIdTripFlex: String? = null

    private val uiData = MediatorLiveData<Any>()

    /**
     * Each repository observer posts true on LOADING and false on SUCCESS or ERROR. Because
     * postValue is asynchronous, a posted value can land after a later direct setValue such as
     * resetLoadingState.
     */
    private val _isLoadingState = MutableLiveData<Boolean>()

    val isLoadingState: MutableLiveData<Boolean>
        get() = _isLoadingState

    /**
     * Posted by updateVisibleCardIndicator.
     */
    private val _visibleCardId = MutableLiveData<Any>()

    private val visbileCardId: LiveData<Any>
        get() = _visibleCardId

    /**
     * On a round trip, true when only the departing bundle has priority boarding; the returning
     * twin below is the mirror case. This pair picks the flight whose priority item init turns
     * into the card. Neither is set on a one-way trip.
     */
    private var _bundledPADeparture = MutableLiveData<Boolean>()

    val bundledPADeparture: MutableLiveData<Boolean> = _bundledPADeparture

    private var _bundledPAReturn = MutableLiveData<Boolean>()

    val bundledPAReturn: MutableLiveData<Boolean> = _bundledPAReturn

    /**
     * selections and oldSelections are separate references, each starting empty.
     */
    var selections = BagsAndExtrasSelections()

    /**
     * The baseline that selectBagsOrExtrasObserver compares against `selections`. After a PB, PETC
     * or TP response, both are replaced with element-by-element copies of the current selections,
     * so a later edit to one of them does not reach the other.
     */
    private var oldSelections: BagsAndExtrasSelections = BagsAndExtrasSelections()

    var ssrSelectionsForMT: ArrayList<SsrSelection> = ArrayList()

    /**
     * Set in init by matching the departing flight id. calculatePriorityAccessAmount reads this
     * one and its returning twin to choose which flight's priority lines to count.
     */
    private var departingFlightOrderItem: FlightOrderItem? = null

    /**
     * Looked up only on round trips, so it stays null on a one-way trip.
     */
    private var returningFlightOrderItem: FlightOrderItem? = null

    /**
     * Posted once by confirmClick when nothing is selected and the hold-on dialog has not been
     * shown yet.
     */
    private val _bagsSelectionConfirmationDialogEvent = SingleLiveEvent<GenericCustomDialogEvent>()

    val bagsSelectionConfirmationDialogEvent: LiveData<GenericCustomDialogEvent>
        get() = _bagsSelectionConfirmationDialogEvent

    /**
     * Carries the client-side error events built by sendClientErrorsToGA.
     */
    private val _analyticsEvent = SingleLiveEvent<AnalyticsData>()

    val analyticsEvent: SingleLiveEvent<AnalyticsData>
        get() = _analyticsEvent

    /**
     * Tag of the request in flight: PB, PETC or TP for the three select flows, and BEGIN CHECKOUT
     * for checkout. selectBagsOrExtrasObserver branches on it to pick the analytics path and to
     * decide whether to take a new baseline.
     */
    private var selectedAncillary: String? = null

    /**
     * Unit price in dollars, as text, sent with the add/remove analytics event.
     * selectItineraryAncillaries clears it to an empty string.
     */
    private var selectedAncillaryPrice: String? = null

    /**
     * Paid trip flex lines staged before a removal. A TP response that did not come from the
     * dialog logs them as remove_from_cart and then clears the list. An empty list makes that
     * response treat the change as an add.
     */
    private var oldTripFlexSelectionsForRemoval: ArrayList<ItineraryAncillarySelection> = ArrayList()

    /**
     * Traveler selections as of the last successful checkout. The next checkout compares against
     * it to find quantities that dropped. Its entries are the same objects as in `selections`, not
     * copies.
     */
    private var savedSelection: ArrayList<TravelerAncillarySelection> = ArrayList()

    /**
     * Bag counts the order already held for each traveler, captured by setupCards in the
     * manage-travel flow. updateTotals prices only the difference from these at the airport. A
     * traveler missing from a map counts as 0.
     */
    private val originalBagCountDepartingCarryOn = hashMapOf<String, Int>()

    private var originalBagCountReturningCarryOn: HashMap<String, Int> = HashMap()

    private var originalBagCountDepartingChecked: HashMap<String, Int> = HashMap()

    private var originalBagCountReturningChecked: HashMap<String, Int> = HashMap()

    /**
     * Assigned in init. Every analytics call in this class goes through it.
     */
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * These four flags are posted true in init when any traveler's bag item for that leg and type
     * is CANCELING. Nothing here ever posts false.
     */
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

    /**
     * Set true by listenForHotels once hotelsObserver is attached to the repository's hotel
     * LiveData.
     */
    private val _makeApiCallForHotels = MutableLiveData<Boolean>()

    val makeApiCallForHotels: LiveData<Boolean>
        get() = _makeApiCallForHotels

    /**
     * Set true by vehicleResultsAPICall once vehiclesObserver is attached.
     */
    private val _makeApiCallForVehicles = MutableLiveData<Boolean>()

    val makeApiCallForVehicles: LiveData<Boolean>
        get() = _makeApiCallForVehicles

    /**
     * Both sections start expanded. expandDepartureSeats and expandReturnSeats flip them.
     */
    private val _isDepartureBagsExpanded = MutableLiveData<Boolean>(true)

    val isDepartureBagsExpanded: LiveData<Boolean>
        get() = _isDepartureBagsExpanded

    private val _isReturnBagsExpanded = MutableLiveData<Boolean>(true)

    val isReturnBagsExpanded: LiveData<Boolean>
        get() = _isReturnBagsExpanded

    // Tracks the currently selected Trip Flex subtotal.
    private val _tripFlexSelectedPrice = MutableLiveData<MoneyTotal>()

    val tripFlexSelectedPrice: LiveData<MoneyTotal>
        get() = _tripFlexSelectedPrice

    /**
     * Set by onTripFlexClicked when a mode resolves, or by showTripFlexPopup. clearTripFlexPopup
     * resets it to null.
     */
    private val _tripFlexPopupMode = MutableLiveData<TripFlexPopupMode>()

    val tripFlexPopupMode: LiveData<TripFlexPopupMode>
        get() = _tripFlexPopupMode

    /**
     * Written only by refreshTripFlexPopupScenario.
     */
    private val _isTripFlexPopupScenario = MutableLiveData<Boolean>()

    val isTripFlexPopupScenario: LiveData<Boolean>
        get() = _isTripFlexPopupScenario

    /**
     * Set true after every successful select response, whichever request tag it carried.
     */
    private val isAddToCartItemisUpdatedToCart = MutableLiveData<Boolean>()

    val addToCartItemisUpdatedToCart: LiveData<Boolean>
        get() = isAddToCartItemisUpdatedToCart

    /**
     * Traveler ids whose trip flex counts as committed on the departing flight; the set below does
     * the same for the returning flight. Both are replaced as a whole by
     * syncTripFlexCommittedFromRequest or setTripFlexCommitted, and applyTripFlexCommittedToExtras
     * reads them to mark the cards.
     */
    private val tripFlexCommittedDep = mutableSetOf<String>()

    private val tripFlexCommittedRet = mutableSetOf<String>()

    /**
     * Set to Unit by invalidateUi. It carries no data and only tells observers to redraw.
     */
    private val _uiInvalidate = MutableLiveData<Any>()

    val uiInvalidate: LiveData<Any>
        get() = _uiInvalidate

    /**
     * These observers are kept as fields so the same instance can be passed to observe and later
     * to removeObserver. LiveData matches observers by instance, so a fresh lambda would never be
     * removed.
     */
    private val checkoutObserver =
        Observer<ResultWrapper<Order>?> { result ->
            when (result?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {
                    // In the manage-travel flow a successful checkout goes straight to payment. It
                    // skips analytics, the saved baseline and the hotel or car steps.
                    if (isRedirectedFromManageTravel()) {
                        _isLoadingState.postValue(false)
                        redirectForManageTrip(result.data)
                    } else{
                        // Lines whose quantity dropped since the previous successful checkout. On
                        // the first checkout it is empty, because savedSelection starts empty.
                        var changedItems = arrayListOf<TravelerAncillarySelection>()

                        if (savedSelection.isNotEmpty())
                            // compareOldAndNewSelection pairs entries by position, so the two
                            // lists must keep the same order for the result to mean anything.
                            changedItems = compareOldAndNewSelection(savedSelection, selections.travelerSelections)

                        //Firebase logging for Begin Checkout and Add to Cart
                        if (availableBagsAndExtrasData.value != null)
                            // begin_checkout is logged on every success while cards are on screen.
                            // add_to_cart is logged only when no quantity dropped.
                            flightBookingRepo.mostRecentOrder?.let {

                                firebaseHelper.logBagsPageContinueButtonEvents(
                                    it,
                                    flightBookingState,
                                    "begin_checkout",
                                    "BagsPage",
                                    "Bags",
                                    it.price.total.toDollars2().toDouble()
                                )

                                if (changedItems.isEmpty()) {
                                    firebaseHelper.logBagsPageContinueButtonEvents(
                                        it,
                                        flightBookingState,
                                        "add_to_cart",
                                        "BagsPage",
                                        "Bags",
                                        it.price.total.toDollars2().toDouble()
                                    )
                                }
                            }

                        //Firebase logging for Remove from Cart
                        if (changedItems.size > 0 && availableBagsAndExtrasData.value != null)
                            flightBookingRepo.mostRecentOrder?.let {
                                firebaseHelper.logBagsPageContinueButtonEvents(
                                    it,
                                    flightBookingState,
                                    "remove_from_cart",
                                    "BagsPage",
                                    "Bags",
                                    it.price.total.toDollars2().toDouble(),
                                    changedItems,
                                    payNowValueChecked.get()?.toDollars2()?.toDouble()?.toString()
                                        ?: "null",
                                    payNowValueCarryOn.get()?.toDollars2()?.toDouble()?.toString()
                                        ?: "null"
                                )
                            }

                        // adding old selections to variable to compare later
                        savedSelection = arrayListOf()
                        // The list is new, but its entries are the same objects as in
                        // `selections`, so a later in-place quantity change, such as the one
                        // removePA makes, also shows up in the baseline.
                        savedSelection.addAll(selections.travelerSelections)

                        // Hotels take precedence over vehicles, and review and pay comes next only
                        // when both are disabled. sendEcommerceProduct below runs on all three
                        // paths.
                        if (FirebaseStorageSharedPreferences.getHotelEnable()) {
                            redirectionAfterHotelAvailablity()
                        } else if (FirebaseStorageSharedPreferences.getCarsEnable()) {
                            triggerZeroSearch()
                            bagsAndExtrasSelectedForVehicles()
                        } else {
                            triggerZeroSearch()
                            postNavigationAction(R.id.action_bagsAndExtrasFragment_to_reviewAndPaymentFragment, _navigationEvent)
                        }

                        sendEcommerceProduct()

                    }

                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    // Picks the dialog from the error text, then also logs the text as a
                    // client-side error when there is one.
                    displayHTTPErrorMessages(result.message)
                    result.message?.let {
                        firebaseHelper.logClientSideErrorEvent(
                            it,
                            "BagsPage",
                            "Bags"
                        )
                    }
                }
                else -> {}
            }

        }

    private val selectBagsOrExtrasObserver =
        Observer<ResultWrapper<Order>?> { result ->
            when (result?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {

                    //Firebase logging for Add or Remove from Cart
                    if (selectedAncillary != "TP") {
                        // Any tag other than TP, such as PB or PETC, is compared here.
                        // compareSelections returns the changed lines and whether the change added
                        // items, and that choice sets the event name.
                        val selectionsResult = compareSelections(oldSelections, selections, selectedAncillary.orEmpty())
                        val either = selectionsResult.second
                        val selectionName = if (either) "add_to_cart" else "remove_from_cart"
                        // A null total is passed on when there is no order or no price.
                        val orderPrice = flightBookingRepo.mostRecentOrder?.price?.total?.toDollars2()?.toDouble()
                        if (availableBagsAndExtrasData.value != null)
                        flightBookingRepo.mostRecentOrder?.let {
                            firebaseHelper.logAncillariesAddRemoveEvents(
                                flightBookingState, it, selectionName, "BagsPage", "Bags", price = selectedAncillaryPrice, type = selectedAncillary, finalSelections = selectionsResult.first, totalPrice = orderPrice
                            )
                        }
                    }

                    else if (selectedAncillary == "TP" && !isTripFlexFromDialog){
                        result.data?.let { order ->
                            // Trip Flex changed outside the Trip Flex dialog
                            val prevEmpty = oldTripFlexSelectionsForRemoval.isEmpty()
                            val itineraryItems: List<ItineraryAncillaryOrderItem> = order.getItineraryAncillaryOrderItems()
                            // Paid trip flex lines now on the order. Bundled lines and zero
                            // quantities are left out.
                            val tripFlexItems: List<ItineraryAncillaryOrderItem> = itineraryItems
                                .filter { (it.ancillaryType == AncillaryShopItemType.TRIP_FLEX) && (it.quantity > 0) && !it.isBundledAncillaryIncluded }

                            // An add is also detected when the order now holds more paid lines
                            // than were staged. Example: one staged line and two paid lines on the
                            // order logs both current lines as add_to_cart.
                            val isAddFlow = prevEmpty || (tripFlexItems.size > oldTripFlexSelectionsForRemoval.size)

                            val chosenSelections : List<ItineraryAncillarySelection> = if (isAddFlow) {
                                tripFlexItems.map { item ->
                                    ItineraryAncillarySelection(
                                        AncillaryShopItemType.TRIP_FLEX,
                                        item.quantity,
                                        item.flightId ?: "",
                                        item.travelerId ?: ""
                                    )
                                }
                            }
                            else {
                                 // On a removal, log the lines that were staged before the request
                                 // was sent.
                                 oldTripFlexSelectionsForRemoval
                            }

                            logTripFlexAnalyticsEvent(order, ArrayList(chosenSelections), isAddFlow, flightBookingState)

                        }
                        // Cleared after every TP response that did not come from the dialog, so
                        // the staging of one request cannot carry into the next.
                        oldTripFlexSelectionsForRemoval.clear()
                    }

                    // Snapshot the current selections as the new baseline
                    if (selectedAncillary == "PB" ||
                        selectedAncillary == "PETC" ||
                        selectedAncillary == "TP") {
                        // Both the baseline and the working selection get fresh lists of copied
                        // entries, so neither shares a list or an entry with the other or with
                        // what was sent.
                        oldSelections =
                            BagsAndExtrasSelections(selections.itinerarySelections.map { it.copy() }.toCollection(ArrayList()), selections.travelerSelections.map { it.copy() }.toCollection(ArrayList()), selections.ssrSelections.map { it.copy() }.toCollection(ArrayList()))

                        selections =
                            BagsAndExtrasSelections(selections.itinerarySelections.map { it.copy() }.toCollection(ArrayList()), selections.travelerSelections.map { it.copy() }.toCollection(ArrayList()), selections.ssrSelections.map { it.copy() }.toCollection(ArrayList()))
                    }

                    // setValue is safe here because LiveData calls observers on the main thread.
                    isAddToCartItemisUpdatedToCart.value = true

                    _isLoadingState.postValue(false)
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(result.message)
                    result.message?.let {
                        firebaseHelper.logClientSideErrorEvent(
                            it,
                            "BagsPage",
                            "Bags"
                        )
                    }
                }
                else -> {}
            }
        }

    private val vehiclesObserver = Observer<ResultWrapper<VehicleShopOffer>?> { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // The count may be null. redirectionAfterVehicleAvailablity treats null as zero.
                flightBookingState.vehiclesTotalCount = result.data?.totalCount
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                // An error stores zero vehicles, so the flow later skips the car list.
                flightBookingState.vehiclesTotalCount = 0
            }
            else -> {}
        }
    }

    private val hotelsObserver = Observer<ResultWrapper<HotelInformation>?> { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // The count may be null. A null count does not trigger the vehicle fetch below,
                // because only an exact 0 does.
                flightBookingState.hotelsTotalCount = result.data?.totalCount
                // Vehicles are fetched after hotels have answered, and only while the stored
                // vehicle count is exactly 0.
                if (FirebaseStorageSharedPreferences.getCarsEnable() && flightBookingState.vehiclesTotalCount == 0) {
                    vehicleResultsAPICall()
                }
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                if (!result.message.isNullOrEmpty()) {
                    // Known server codes are reported under fixed analytics labels. Any other
                    // message is not reported here, but it still zeroes the hotel count.
                    when (result.message) {
                        "STAY_DURATION_MAX_LIMIT_EXCEEDED" -> sendClientErrorsToGA("Skip Hotel Greater than 30 Days")
                        "SAME_STAY_DEPART_AND_RETURN_DATE_ARE_NOT_ALLOWED" -> sendClientErrorsToGA("Skip Hotel Same Day Depart & Return")
                        "TRAVELERS_MINIMUM_AGE_POLICY_NOT_MET" -> sendClientErrorsToGA("Skip Hotel Younger Than Minimum Age")
                        "408" -> sendClientErrorsToGA("Skip Hotel Timeout")
                    }
                }
                flightBookingState.hotelsTotalCount = 0
                if (FirebaseStorageSharedPreferences.getCarsEnable() && flightBookingState.vehiclesTotalCount == 0) {
                    vehicleResultsAPICall()
                }
            }
            else -> {}
        }
    }

    private val flightOrderObserver =
        Observer<ResultWrapper<Order>?> { result ->
            when (result?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // Success needs no further handling beyond the log line.
                    Log.v("select Seats", "Seats Cleared")
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    // An empty string stands in for a missing message, so the adjacency check
                    // below never sees null.
                    val message = result.message ?: ""
                    result.message?.let {
                        firebaseHelper.logClientSideErrorEvent(
                            it,
                            "BagsPage",
                            "Bags"
                        )
                    }
                    // An adjacency error does not open a dialog, but it is still logged here and
                    // below.
                    if (!message.contains(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY.toString())) {
                        displayHTTPErrorMessages(result.message)
                    }
                    // The same error is logged a second time under the seats screen names with its
                    // message in the bundle.
                    val bundle = Bundle()
                    bundle.putString("error_message", result.message)
                    firebaseHelper.logFAEvent(
                        "client_side_error",
                        bundle,
                        "SeatsPage",
                        "Seats Summary"
                    )
                }
                else -> {}
            }
        }

    init {
        // Dependency injection runs during construction, before the public init method can be
        // called.
        AllegiantApplication.component().inject(this)
    }

    /**
     * 503 opens the server error dialog, Error opens the default server error dialog, and any
     * other text, null included, opens the no-internet dialog.
     */
    private fun displayHTTPErrorMessages(errorMsg: String?) {
        when (errorMsg) {
            "503" -> {
                postServerErrorDialog(_errorCustomDialogEvent)
            }
            "Error" -> {
                postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            }
            else -> {
                postNoInternetError(_noInternetCustomDialogEvent)
            }
        }
    }

    /**
     * Returns the traveler ids of the TRIP_FLEX shop items for the flight, together with the first
     * such item. A null or empty id, or no recent order, gives an empty list and null. A shop item
     * without a traveler id can still be the returned item, but it adds no id.
     */
    private fun collectTripFlexForFlight(
        flightId: String?
    ): Pair<List<String>, AncillaryShopItemTripFlex?> {
        // Traveler IDs with trip flex on the given flight, and the first matching shop item
        if (flightId.isNullOrEmpty()) return emptyList<String>() to null
        val shopItemsForFlight =
            (flightBookingRepo.mostRecentOrder?.ancillaryShop ?: emptyList())
                .filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == flightId }
        val travelerIds = shopItemsForFlight.mapNotNull { it.travelerID }.toList()
        return travelerIds to shopItemsForFlight.firstOrNull()
    }

    /**
     * Adds a CARRY_ON card for the flight only when the flight has a base carry-on item. The
     * pre-departure and airport items can be null. They travel with the card so the price methods
     * can read them.
     */
    private fun fetchCarryOnOrderItem(
        flightOrderItem: FlightOrderItem?,
        bagViewDatas: ArrayList<BagViewData>
    ) {
        val carryOnBag = flightOrderItem?.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CARRY_ON_BAG }
        if (carryOnBag != null) {
            val carryOnBagPreDeparture =
                flightOrderItem.ancillaries.firstOrNull { it.type == AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE }
            val carryOnBagPostDeparture =
                flightOrderItem.ancillaries.firstOrNull { it.type == AncillaryShopItemType.CARRY_ON_BAG_AIRPORT }
            bagViewDatas.add(
                BagViewData(
                    type = BagViewType.CARRY_ON,
                    shopItem = carryOnBag,
                    predepartureShopItem = carryOnBagPreDeparture,
                    airportShopItem = carryOnBagPostDeparture,
                    flightId = flightOrderItem.flight.flightId
                )
            )
        }
    }

    /**
     * Same as fetchCarryOnOrderItem, for CHECK_IN_BAG and its pre-departure and airport items.
     */
    private fun fetchCheckedBagOrderItem(
        flightOrderItem: FlightOrderItem?,
        bagViewDatas: ArrayList<BagViewData>
    ) {
        val checkedBag = flightOrderItem?.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CHECK_IN_BAG }
        if (checkedBag != null) {
            val checkedBagPreDeparture =
                flightOrderItem.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE }
            val checkedBagPostDeparture =
                flightOrderItem.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CHECK_IN_BAG_AIRPORT }
            bagViewDatas.add(
                BagViewData(
                    type = BagViewType.CHECKED,
                    shopItem = checkedBag,
                    predepartureShopItem = checkedBagPreDeparture,
                    airportShopItem = checkedBagPostDeparture,
                    flightId = flightOrderItem.flight?.flightId
                )
            )
        }
    }

    /**
     * Returns a new list in which only TRIP_FLEX lines can change. On a leg the mode covers, a
     * per-traveler line is selected when its traveler is in that leg's set, and a flight-level
     * line when the set is not empty. Lines on neither leg are changed only if they are
     * flight-level. Example: RETURN_ONLY with selectedRet {t1} selects t1's return line, unselects
     * t2's return line and leaves every departing line as it was.
     */
    private fun applyTripFlexSelection(extras: List<ExtraViewData>, sel: TripFlexSelection): List<ExtraViewData> {
        val canSelectDep = sel.selectedDep.isNotEmpty()
        val canSelectRet = sel.selectedRet.isNotEmpty()
        // shouldSelect drives only flight-level lines that belong to neither flight.
        val shouldSelect = when (sel.mode) {
            TripFlexPopupMode.BOTH_ALA_CARTE -> canSelectDep || canSelectRet
            TripFlexPopupMode.RETURN_ONLY -> canSelectRet
            TripFlexPopupMode.DEPART_ONLY -> canSelectDep
        }

        return extras.map { item ->
            if (item.type != ExtraViewType.TRIP_FLEX) return@map item
            val pertainsTo = item.flightID.orEmpty()
            // If clone/no traveler
            val travelerId = item.travelerID.orEmpty()
            val isCloneLine = travelerId.isBlank()
            // A blank flight id in the selection never matches, so a line is never treated as part
            // of a leg the selection does not name.
            val isDepLine = sel.depFlightId.isNotBlank() && pertainsTo == sel.depFlightId
            val isRetLine = sel.retFlightId.isNotBlank() && pertainsTo == sel.retFlightId
            // Clone lines outside both flights follow the overall selection
            if (isCloneLine && !isDepLine && !isRetLine) {
                return@map item.copy(isSelected = shouldSelect)
            }
            if (sel.mode == TripFlexPopupMode.BOTH_ALA_CARTE && isDepLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectDep else sel.selectedDep.contains(travelerId))
            }
            if (sel.mode == TripFlexPopupMode.BOTH_ALA_CARTE && isRetLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectRet else sel.selectedRet.contains(travelerId))
            }
            if (sel.mode == TripFlexPopupMode.RETURN_ONLY && isRetLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectRet else sel.selectedRet.contains(travelerId))
            }
            if (sel.mode == TripFlexPopupMode.DEPART_ONLY && isDepLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectDep else sel.selectedDep.contains(travelerId))
            }
            // Other trip flex lines stay unchanged
            item
        }
    }

    // Applies the trip flex selection to the extras of the bags and extras data
    private fun applyTripFlexSelectionToData(
        data: BagsAndExtrasViewData,
        depFlightId: String,
        retFlightId: String,
        selectedDep: Set<String>,
        selectedRet: Set<String>,
        mode: TripFlexPopupMode
    ): BagsAndExtrasViewData {
        // Same rules as applyTripFlexSelection, with the selection passed as separate arguments.
        val canSelectDep = selectedDep.isNotEmpty()
        val canSelectRet = selectedRet.isNotEmpty()
        val shouldSelect = when (mode) {
            TripFlexPopupMode.BOTH_ALA_CARTE -> canSelectDep || canSelectRet
            TripFlexPopupMode.RETURN_ONLY -> canSelectRet
            TripFlexPopupMode.DEPART_ONLY -> canSelectDep
        }
        val newExtras = data.extras.map { item ->
            if (item.type != ExtraViewType.TRIP_FLEX) return@map item
            val pertainsTo = item.flightID.orEmpty()
            // If clone/no traveler
            val travelerId = item.travelerID.orEmpty()
            val isCloneLine = travelerId.isBlank()
            val isDepLine = depFlightId.isNotBlank() && pertainsTo == depFlightId
            val isRetLine = retFlightId.isNotBlank() && pertainsTo == retFlightId
            // Clone lines without a flight or outside both flights follow the overall selection
            if (pertainsTo.isBlank() && isCloneLine) {
                return@map item.copy(isSelected = shouldSelect)
            }
            if (isCloneLine && !isDepLine && !isRetLine) {
                return@map item.copy(isSelected = shouldSelect)
            }
            if (mode == TripFlexPopupMode.BOTH_ALA_CARTE && isDepLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectDep else selectedDep.contains(travelerId))
            }
            if (mode == TripFlexPopupMode.BOTH_ALA_CARTE && isRetLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectRet else selectedRet.contains(travelerId))
            }
            if (mode == TripFlexPopupMode.RETURN_ONLY && isRetLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectRet else selectedRet.contains(travelerId))
            }
            if (mode == TripFlexPopupMode.DEPART_ONLY && isDepLine) {
                return@map item.copy(isSelected = if (isCloneLine) canSelectDep else selectedDep.contains(travelerId))
            }
            // Other trip flex lines stay unchanged
            item
        }
        // Only the extras change. The bags are carried over as they are.
        return data.copy(extras = newExtras.toMutableList())
    }

    /**
     * Called after checkout when hotels are enabled. A positive hotel count goes to the hotel
     * list. Otherwise it logs the skip and falls back to cars, or to review and payment when cars
     * are off, in the same order as checkoutObserver. A null count counts as zero.
     */
    fun redirectionAfterHotelAvailablity() {
        _bagsAndExtrasSelectedEvent.call()
        if ((flightBookingState.hotelsTotalCount
                ?: 0) > 0
        ) {
            postNavigationAction(
                R.id.action_editHotelsListFragment,
                null,
                _navigationEvent
            )
        } else {
            // Reported before the fallback so the skip reason is logged on both paths.
            sendClientErrorsToGA("Skip Hotel No Results")
            if (FirebaseStorageSharedPreferences.getCarsEnable()) {
                triggerZeroSearch()
                bagsAndExtrasSelectedForVehicles()
            } else {
                triggerZeroSearch()
                postNavigationAction(
                    R.id.action_bagsAndExtrasFragment_to_reviewAndPaymentFragment,
                    null,
                    _navigationEvent
                )
            }
        }
    }

    /**
     * A positive vehicle count goes to the car list, and zero or null goes to review and payment.
     */
    fun redirectionAfterVehicleAvailablity() {
        if ((flightBookingState.vehiclesTotalCount
                ?: 0) > 0
        ) {
            postNavigationAction(
                R.id.action_bagsAndExtrasFragment_to_carsListFragment,
                null,
                _navigationEvent
            )
        } else {
            postNavigationAction(
                R.id.action_bagsAndExtrasFragment_to_reviewAndPaymentFragment,
                null,
                _navigationEvent
            )
        }
    }

    /**
     * Stores the raw lists and rebuilds the shown data through emit, which applies any trip flex
     * selection. It uses setValue, so it must run on the main thread.
     */
    private fun publishBagsAndExtras(bags: ArrayList<BagViewData>, extras: ArrayList<ExtraViewData>, order: Order) {
        _rawData.value = BagsAndExtrasViewData(bags, extras)
        emit(this, _availableBagsAndExtrasData)
    }

    /**
     * If at least one traveler selected, select Priority access else deselect.
     */
    fun priorityAccessTravelerModified(atLeastOneTravelerSelected: Boolean) {
        // When priority boarding is bundled on the returning leg, and on the departing leg if one
        // is booked, the card and the request are left alone.
        if (!isPriorityBoardingIncluded()) {
            val current = _availableBagsAndExtrasData.value ?: return
            // No data on screen, or no regular priority card, ends the call without a request.
            val priorityAccess = current.extras.firstOrNull { it.type == ExtraViewType.PRIORITY_ACCESS } ?: return
            // The card's unit price in dollars, as text, for the analytics event sent with the
            // response.
            selectedAncillaryPrice = priorityAccess.price?.amount?.toDollars2()?.toDouble().toString()
            _availableBagsAndExtrasData.value = current.copy(extras = current.extras.map {
                // Identity comparison, so only this exact card object is replaced.
                if (it === priorityAccess) it.copy(isSelected = atLeastOneTravelerSelected) else it
            }.toMutableList())

            // In the make-changes flow the PB request is not sent from here.
            if (!flightBookingState.makeChanges) {
                selectTravelerAncillaries()
            }
        }
    }

    /** Marks the pet in cabin extra selected when any traveler has a pet in the cabin, then sends the travelers' pets. */
    fun petInCabinTravelerModified(atLeastOneTravelerSelected: Boolean) {
        // Ends without a request when there is no data or no pet card.
        val current = _availableBagsAndExtrasData.value ?: return
        val petInCabin = current.extras.firstOrNull { it.type == ExtraViewType.PET_IN_CABIN } ?: return
        selectedAncillaryPrice = petInCabin.price?.amount?.toDollars2()?.toDouble().toString()
        _availableBagsAndExtrasData.value = current.copy(extras = current.extras.map {
            if (it === petInCabin) it.copy(isSelected = atLeastOneTravelerSelected) else it
        }.toMutableList())
        // The PETC request is sent even when the card's selected state did not change.
        updateTravelerSsrs()
    }

    /**
     * Any SSR line counts, even one marked removed. Traveler and itinerary lines count only with a
     * positive quantity.
     */
    private val isAnyAncillariesSelected: Boolean
        get() = selections.travelerSelections.any { it.quantity > 0 } ||
            selections.itinerarySelections.any { it.quantity > 0 } ||
            selections.ssrSelections.isNotEmpty()

    /**
     * Posts the vehicle redirect first and fires the event after it.
     */
    private fun bagsAndExtrasSelectedForVehicles() {
        redirectionAfterVehicleAvailablity()
        _bagsAndExtrasSelectedEventVehicles.call()
    }

    /**
     * False when the item, its bundle or the bundle's ancillary list is null.
     */
    private fun bundleHasTripFlex(
        bundleOrderItem: BundleOrderItem?
    ): Boolean {
        val tripFlexAncillaryType: FlightAncillaryType = FlightAncillaryType.TRIP_FLEX
        return bundleOrderItem?.bundle?.ancillaries?.any { it.type == tripFlexAncillaryType } == true
    }

    /**
     * Pairs entries by position, not by traveler or flight, and keeps only drops, each with the
     * amount it fell by. Example: old [carry-on 2, checked 1] and new [carry-on 1, checked 1] give
     * one line, the carry-on with quantity 1. Extra entries in either list are ignored.
     */
    private fun compareOldAndNewSelection(
        oldSelection: ArrayList<TravelerAncillarySelection>,
        newSelection: ArrayList<TravelerAncillarySelection>
    ): ArrayList<TravelerAncillarySelection> {
        val updatedArray: ArrayList<TravelerAncillarySelection> = arrayListOf()
        for (index in oldSelection.indices) {
            if (index < newSelection.size) {
                val oldData = oldSelection[index]
                val newData = newSelection[index]
                if (oldData.quantity > newData.quantity) {
                    updatedArray.add(
                        oldData.copy(
                            quantity = oldData.quantity - newData.quantity
                        )
                    )
                }
            }
        }
        return updatedArray
    }

    /**
     * True in exactly the cases where resolveTripFlexPopupMode returns a mode: both legs available
     * and neither included, or one leg included while the other is available.
     */
    private fun computeTripFlexPopupScenario(): Boolean {
        val isBundleScenario = !depTripFlexIncluded && !retTripFlexIncluded &&
                depTripFlexAvailable && retTripFlexAvailable
        val isDepBundleScenario = depTripFlexIncluded && !retTripFlexIncluded &&
                retTripFlexAvailable
        val isRetBundleScenario = retTripFlexIncluded && !depTripFlexIncluded &&
                depTripFlexAvailable
        return isBundleScenario || isDepBundleScenario || isRetBundleScenario
    }

    /**
     * Resets the hotel sort, filter and modified flag on every init. With a hotel on the order, it
     * copies check-in, check-out and room count from that hotel unless HotelUtils.getInOrderValue
     * returns true for the current search criteria. Without a hotel, it clears the location,
     * criteria and dates and sets one room.
     */
    private fun clearPreferences(flightBookingState: FlightBookingState) {
        flightBookingState.sortSelected = null
        flightBookingState.sunseekerHotel = null
        flightBookingState.selectedFilterNameCountList = emptyList()
        flightBookingState.isHotelModified = false

        val hotelOrderItem = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()

        if (hotelOrderItem != null) {
            val hotelUtils = HotelUtils()
            val packageHotelSearchCriteria =
                flightBookingRepo.hotelsLiveData.value?.data?.packageHotelSearchCriteria

            if (!hotelUtils.getInOrderValue(packageHotelSearchCriteria, hotelOrderItem)) {
                flightBookingState.hotelCheckInDate =
                    hotelOrderItem.checkIn.fragments.hotelOrderCheckin.time
                flightBookingState.hotelCheckOutDate =
                    hotelOrderItem.checkOut.fragments.hotelOrderCheckout.time
                flightBookingState.roomCount =
                    hotelOrderItem.roomsCount
            }
        } else {
            flightBookingState.locationCode = ""
            flightBookingState.packageHotelSearchCriteria = null
            flightBookingState.hotelCheckInDate = null
            flightBookingState.hotelCheckOutDate = null
            flightBookingState.roomCount = 1
        }
    }

    /**
     * Adds at most one priority card, and only when the given flight offers PRIORITY_BOARDING.
     * When the stored feature flag is on and a loyalty card is linked, the free card type is used.
     * It is selected when a PRIORITY_BOARDING_FREE line has a quantity, or always when boarding is
     * included. Otherwise the regular card is used.
     */
    private fun fetchPriorityAccessOrderItem(
        flightOrderItem: FlightOrderItem?,
        extraViewDatas: ArrayList<ExtraViewData>
    ) {
        //check if bofa priority boarding is on
        if (FirebaseStorageSharedPreferences.getBOFAPriorityBoarding() && flightBookingState.isLoyaltyCardLinked == true) {
            flightOrderItem?.ancillaries?.firstOrNull {
                it.type == AncillaryShopItemType.PRIORITY_BOARDING
            }?.let {
                extraViewDatas.add(
                    ExtraViewData(
                        type = ExtraViewType.PRIORITY_ACCESS_FREE_FOR_BOFA,
                        ancillaryType = ExtraAncillaryType.FLIGHT,
                        price = it.basePrice,
                        strikethruPrice = it.baseStrikethruPrice,
                        isSelected = if(!isPriorityBoardingIncluded()) selections.travelerSelections.orEmpty().any {
                                it.type == AncillaryShopItemType.PRIORITY_BOARDING_FREE &&
                                        it.quantity > 0
                            } else
                        {
                            true
                        },
                        isPriorityBoardingIncluded(),
                                    _isBothSegmentIncluded.value
                    )
                )
            }
        } else {
            flightOrderItem?.ancillaries?.firstOrNull {
                it.type == AncillaryShopItemType.PRIORITY_BOARDING
            }?.let {
                extraViewDatas.add(
                    // Priority Access
                    ExtraViewData(
                        type = ExtraViewType.PRIORITY_ACCESS,
                        ancillaryType = ExtraAncillaryType.FLIGHT,
                        price = it.basePrice,
                        strikethruPrice = it.baseStrikethruPrice,
                        isSelected = if(flightBookingState.isRedirectedFromManageTravel) nonbundledPA else if(!isPriorityBoardingIncluded() || _isBothSegmentIncluded.value != true) selections.travelerSelections.orEmpty().any {
                            it.type == AncillaryShopItemType.PRIORITY_BOARDING &&
                                    it.quantity > 0
                        } else
                        {
                            true
                        },
                        isPriorityBoardingIncluded(),
                            _isBothSegmentIncluded.value
                    )
                )
            }
        }

    }

    /**
     * Adds a PET_IN_CABIN card when the flight offers the PETC SSR. The card is selected when any
     * PETC line exists in the SSR selections, whichever flight that line names. In the
     * manage-travel flow, a flight without that SSR still gets an unselected card priced at zero
     * USD.
     */
    private fun fetchSSROrderItem(
        flightOrderItem: FlightOrderItem?,
        extraViewDatas: ArrayList<ExtraViewData>,
        isRedirectedFromMT: Boolean = false
    ) {

        val petInCabin = flightOrderItem?.availableSsrs?.firstOrNull { it.code == SsrCode.PETC.code }
        if(petInCabin != null) {
            extraViewDatas.add(
                //Pet in the Cabin, if flying with pet
                ExtraViewData(
                    type = ExtraViewType.PET_IN_CABIN,
                    ancillaryType = ExtraAncillaryType.SSR,
                    price = petInCabin.price,
                    strikethruPrice = null,
                    isSelected = selections.ssrSelections.orEmpty().any {
                        it.code == SsrCode.PETC.code
                    },
                    false
                )
            )
        } else if(isRedirectedFromMT && petInCabin == null) {
            extraViewDatas.add(
                ExtraViewData(
                    type = ExtraViewType.PET_IN_CABIN,
                    ancillaryType = ExtraAncillaryType.SSR,
                    price = MoneyTotal(Money(0), "USD"),
                    strikethruPrice = null,
                    isSelected = false,
                    false
                )
            )
        }
    }

    /**
     * Used when a bundle carries trip flex. It records the traveler ids that have TRIP_FLEX shop
     * items on the bundle's flight and adds one flight-level TRIP_FLEX card marked included. The
     * card is selected when either recorded flight has paid, unbundled trip flex on the order.
     */
    private fun fetchTripFlexOrderItem(
        bundleOrderItem: BundleOrderItem?,
        extraViewDataList: ArrayList<ExtraViewData>
    ) {
        bundleOrderItem?.bundle?.ancillaries?.firstOrNull { it.type == FlightAncillaryType.TRIP_FLEX }?.let  {
            // No recent order means no card at all.
            val mostRecentOrder = flightBookingRepo!!.mostRecentOrder ?: return
            val departureFlightIdTripFlexTemp = departingFlightIdTripFlex ?: ""
            val returningFlightIdTripFlexTemp = returningFlightIdTripFlex ?: ""
            val travelerIds = flightBookingRepo
                ?.mostRecentOrder
                ?.ancillaryShop
                ?.filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == bundleOrderItem.flightId }
                ?.mapNotNull { it.travelerID }
                ?.distinct()
                ?: emptyList()

            // Only a non-empty list is stored, so an earlier list for the flight is kept when the
            // shop now lists no travelers.
            if (travelerIds.isNotEmpty()) {
                tripFlexTravelerIdsByFlight[bundleOrderItem.flightId] = travelerIds
            }
        // Either leg having paid trip flex selects the single included card.
        val isTripFlexSelected = (departureFlightIdTripFlexTemp.isNotBlank() && hasPaidTripFlexForFlight(mostRecentOrder, departureFlightIdTripFlexTemp)) ||
                (returningFlightIdTripFlexTemp.isNotBlank() && hasPaidTripFlexForFlight(mostRecentOrder, returningFlightIdTripFlexTemp))

            extraViewDataList.add(
                // Trip Flex
                ExtraViewData(
                    type = ExtraViewType.TRIP_FLEX,
                    ancillaryType = ExtraAncillaryType.FLIGHT,
                    price = it.price,
                    strikethruPrice = null,
                    isSelected = isTripFlexSelected,
                    isIncluded = true,
                    isBothSegmentIncluded =  _isBothSegmentIncludedForTripFlex.value ?: false,
                    flightID = bundleOrderItem.flightId,
                    travelerID = null
                )
            )
        }
    }

    /**
     * Launches the repository's configuration call in viewModelScope, so the call is cancelled
     * when the view model is cleared.
     */
    private fun getConfiguration(){
        viewModelScope.launch {
            flightBookingRepo!!.getConfiguration()
        }
    }

    /**
     * Parses the stored bag price JSON with Gson into bagPricesData, then sets dateCheck and
     * showPricesFromFirebase. With nothing stored, all three keep their values. The departing
     * date, the stored change date and today are all read as yyyy-MM-dd, and
     * SimpleDateFormat.parse throws on text that does not match that pattern.
     */
    private fun getBagsPricesFromFirebase() {
        if(FirebaseStorageSharedPreferences.getBagsPrices().isNullOrEmpty()){

        }else{
            val bagsPricesdata = FirebaseStorageSharedPreferences.getBagsPrices()
            val userTypeBagPrices = object : TypeToken<BagsPricesData?>() {}.type
            val gson = GsonBuilder().create()
            val mainCategories = gson.fromJson<BagsPricesData>(bagsPricesdata, userTypeBagPrices)
            bagPricesData = mainCategories
            val currentDate = Calendar.getInstance().time
            // Today is formatted and parsed back, so the time of day is dropped before the
            // comparison.
            val currentDateV = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentDate)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val purchaseDateNew : Date = sdf.parse(flightBookingState.departingDate.toString())
            val changeDate : Date = sdf.parse(bagPricesData.changeDate)
            val currentDateNew : Date = sdf.parse(currentDateV)

           // compareTo gives a negative, zero or positive result. Example: departure after the
           // change date (d2 > 0) and today before it (d1 < 0) sets dateCheck. A today equal to
           // the change date (d1 = 0) does not.
           val d1: Int = currentDateNew.compareTo(changeDate)
            val d2: Int = purchaseDateNew.compareTo(changeDate)

            // departure on or after the change date while today is still before it
            if (d2 == 0 || d2 > 0) {
                // `d1 != 0 && d1 <= 0` is the same as `d1 < 0`: today is strictly before the
                // change date.
                if (d1 != 0 && d1 <= 0) {
                    dateCheck = true
                }
            }

            // Only ever turns the flag on. A stored false leaves an earlier true in place.
            if(bagPricesData.showPricesFromFirebase){
                showPricesFromFirebase = true
            }
        }
    }

    /**
     * The first carry-on card. init adds departing bags before returning ones, so this is the
     * departing card whenever that flight offers carry-on.
     */
    private fun getCarryOnBagData(): BagViewData? {
        return availableBagsAndExtrasData.value?.bags?.firstOrNull { it.type == BagViewType.CARRY_ON }
    }

    /**
     * All carry-on cards, one per flight that offers carry-on. updateTotals picks each leg's card
     * by flight id.
     */
    private fun getFilteredCarryOnBagData(): List<BagViewData>? {
        return availableBagsAndExtrasData.value?.bags?.filter { it.type == BagViewType.CARRY_ON }
    }

    /**
     * All checked cards, one per flight that offers checked bags.
     */
    private fun getFilteredCheckedBagData(): List<BagViewData>? {
       return availableBagsAndExtrasData.value?.bags?.filter { it.type == BagViewType.CHECKED }
    }

    private fun getCheckedBagData(): BagViewData? {
        return availableBagsAndExtrasData.value?.bags?.firstOrNull { it.type == BagViewType.CHECKED }
    }

    /**
     * Looks up the stored price for an ancillary type and an exact quantity, and multiplies the
     * amount by 100 when building Money. No matching type or quantity gives zero, and when several
     * entries match, the last one wins. Example: a CHECK_IN_BAG_AIRPORT entry for quantity 2 with
     * amount 70 returns Money(7000).
     */
    private fun getMoney(type : String, quantity: Int): Money{
        var money = Money(0)
        bagPricesData.ancillariesShop.forEach {
            if (it.type == type){
                it.pricesBreakdown.forEach {
                    if (quantity == it.quantity){
                        money = Money(it.price.amount * 100)
                    }
                }
            }
        }
      return money
    }

    /**
     * Prepares a TP request. It re-attaches the response observer, updates the committed trip flex
     * sets, makes the given list the whole itinerary selection and fires the event. The list
     * object itself becomes `selections.itinerarySelections`, so any itinerary lines not in it are
     * dropped.
     */
    private fun selectItineraryAncillaries(selection: ArrayList<ItineraryAncillarySelection>) {
        // Remove, then clear, then observe. Removing first keeps the same observer from being
        // registered twice. Clearing to null means the re-attached observer receives null, which
        // it ignores, instead of the previous response.
        flightBookingRepo.selectItineraryAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.selectItineraryAncillariesLiveData.value = null
        flightBookingRepo.selectItineraryAncillariesLiveData.observeForever(selectBagsOrExtrasObserver)
        if (selection.any { it.type == AncillaryShopItemType.TRIP_FLEX }) {
            syncTripFlexCommittedFromRequest(selection)
        }
        selections = selections.copy(itinerarySelections = selection)
        selectedAncillary = "TP"
        selectedAncillaryPrice = ""
        // Main.immediate runs the event at once when already on the main thread and posts it there
        // otherwise.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _selectItineraryAncillariesEvent.call()
        }
    }

    /**
     * True when the flight's bundle includes trip flex, or when Order.hasTripFlexForFlight reports
     * it for the flight with 0 as its last argument. A null or empty id gives false.
     */
    private fun hasTripFlexIncluded(
        flightId: String?,
        bundleItems: List<BundleOrderItem>,
        order: Order
    ): Boolean {
        if (flightId.isNullOrEmpty()) return false
        return bundleItems.hasTripFlex(flightId) || order.hasTripFlexForFlight(order, flightId, 0)
    }

    /**
     * Looks for a TRIP_FLEX line with a positive quantity that is not part of a bundle, first
     * among traveler items and then among itinerary items, and stops at the first match. A blank
     * or null id gives false.
     */
    private fun hasPaidTripFlexForFlight(order: Order, flightId: String?): Boolean {
        val safeFlightId = flightId.orEmpty()
        if (safeFlightId.isBlank()) return false

        order.getTravelerAncillaryOrderItem().orEmpty().forEach { item ->
            if (item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                item.flightId == safeFlightId &&
                (item.quantity ?: 0) > 0 &&
                item.isBundledAncillaryIncluded == false
            ) {
                return true
            }
        }

        order.getItineraryAncillaryOrderItems().orEmpty().forEach { item ->
            if (item.ancillaryType == AncillaryShopItemType.TRIP_FLEX) {
                val itemFlightId = item.flightId.orEmpty()
                if (itemFlightId == safeFlightId &&
                    (item.quantity ?: 0) > 0 &&
                    item.isBundledAncillaryIncluded == false
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Identity of a line ignores quantity, so an old line and a new line for the same type, flight
     * and traveler match even when their counts differ.
     */
    private fun ItineraryAncillarySelection.matches(other: ItineraryAncillarySelection): Boolean {
        return type == other.type &&
            flightID == other.flightID &&
            travelerID == other.travelerID
    }

    /**
     * Adds a trip flex selection with quantity 0 for each trip flex traveler of [flightId],
     * falling back to all travelers of the order when none are known.
     */
    private fun addRemoveForAllTravelers(
        order: Order,
        output: ArrayList<ItineraryAncillarySelection>,
        flightId: String
    ) {
        if (flightId.isBlank()) return
        val tripFlexTravelers = getTripFlexTravelerIdsForFlight(flightId)
            .filter { it.isNotBlank() }
            .distinct()
            .ifEmpty {
                order.travelers
                    .filter { it.id?.isNotBlank() == true }
                    .map { it.id.orEmpty() }
                    .distinct()
            }
        tripFlexTravelers.forEach { travelerId ->
            output.add(
                ItineraryAncillarySelection(
                    AncillaryShopItemType.TRIP_FLEX,
                    0,
                    flightId,
                    travelerId
                )
            )
        }
    }

    /**
     * Returns true when priority boarding is bundled on the returning flight and, if a
     * departing flight option is set, on the departing flight as well.
     */
    private fun isPriorityBoardingIncluded(): Boolean {
        // With no departing flight option the departing side counts as included, so a return-only
        // change needs priority boarding only in the returning bundle.
        val departingPB = flightBookingState.departingFlightOption?.let { _departingBundleItems.value?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.PRIORITY_BOARDING } == true } ?: true

        return departingPB &&
            _returningBundleOrderItem.value?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.PRIORITY_BOARDING } ?: false
    }

    private fun hotelResultsAPICall() = listenForHotels()

    /**
     * Uses postValue, so it can be called from any thread.
     */
    private fun sendClientErrorsToGA(message: String?) =
        _analyticsEvent.postValue(AnalyticsData("Client Side Error", "Booking Path", message))

    /**
     * Same remove, clear and observe sequence as selectItineraryAncillaries. The flag is raised
     * only after hotelsObserver is attached.
     */
    private fun listenForHotels() {
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.hotelsLiveData.value = null
        flightBookingRepo.hotelsLiveData.observeForever(hotelsObserver)
        _makeApiCallForHotels.value = true
    }

    /**
     * Posts an add action with the products from sendGAEvents. The label carries the first
     * flight's destination code, and the text null when there is no flight.
     */
    private fun sendEcommerceProduct() {
        val mostRecentOrder = flightBookingRepo.mostRecentOrder
        val flightData =
            mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        val flightNumber = flightData?.flight?.destination?.code
        val actionValue = "Add to Cart"

        _analyticsEcommerceEvent.postValue(
            AnalyticsEcommerceData(
                currencyCode = "USD",
                productAction = ProductAction(ProductAction.ACTION_ADD),
                actionValue,
                "Ecommerce",
                "$actionValue | $flightNumber",
                sendGAEvents()
            )
        )
    }

    /**
     * Picks the legs the popup offers. Example: departing included and returning available gives
     * RETURN_ONLY. Neither included with both available gives BOTH_ALA_CARTE. A one-way trip, or
     * nothing available, gives null. The three conditions exclude each other, so at most one
     * holds.
     */
    private fun resolveTripFlexPopupMode(): TripFlexPopupMode? {
        val depIncluded = depTripFlexIncluded
        val retIncluded = retTripFlexIncluded
        val depAvailable = depTripFlexAvailable
        val retAvailable = retTripFlexAvailable

        val bothAlaCarte = !depIncluded && !retIncluded && depAvailable && retAvailable
        val returnOnly = depIncluded && !retIncluded && retAvailable
        val departOnly = retIncluded && !depIncluded && depAvailable

        return when {
            bothAlaCarte -> TripFlexPopupMode.BOTH_ALA_CARTE
            returnOnly -> TripFlexPopupMode.RETURN_ONLY
            departOnly -> TripFlexPopupMode.DEPART_ONLY
            else -> null
        }
    }

    /**
     * Prepares a PB request on the traveler ancillaries LiveData and fires the event at once. The
     * same LiveData also carries the checkout response, which finalConfirmClick routes to
     * checkoutObserver instead.
     */
    private fun selectTravelerAncillaries() {
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.selectTravelerAncillariesLiveData.value = null
        flightBookingRepo.selectTravelerAncillariesLiveData.observeForever(
            selectBagsOrExtrasObserver
        )
        selectedAncillary = "PB"
        _selectTravelerAncillariesEvent.call()
    }

    /**
     * Adds `amount` to the accumulator `times` times, and adds nothing for zero or negative times.
     * Example: 25 added three times adds 75.
     */
    private fun addMoneyTimes(accumulator: Ref.ObjectRef<Money>, amount: Money, times: Int) {
        repeat(times.coerceAtLeast(0)) {
            accumulator.element = accumulator.element.add(amount)
        }
    }

    /**
     * Prefers the departing flight. Its result wins whenever that leg is available and has a shop
     * item. Otherwise the returning leg is tried. Failing both, it returns an empty list and null.
     */
    private fun selectAvailableTripFlexFlight(
        depFlightId: String,
        retFlightId: String,
        depAvailable: Boolean,
        retAvailable: Boolean
    ): Pair<List<String>, AncillaryShopItemTripFlex?> {
        val depResult = if (depAvailable) collectTripFlexForFlight(depFlightId) else null
        val retResult = if (retAvailable) collectTripFlexForFlight(retFlightId) else null

        if (depResult?.second != null) {
            return depResult
        }
        if (retResult?.second != null) {
            return retResult
        }
        return emptyList<String>() to null
    }

    // Builds the Google Analytics product list for the bags and extras bought on
    // the most recent order. It reads the order's flight items and travelers, works
    // out the charges for each ancillary type and adds a product for each charge
    // that applies. "D" marks the departing leg and "R" the return leg.
    private fun sendGAEvents(): List<Product> {
        // Flight order item 0 is taken as the departing leg and item 1 as the return leg, as
        // elsewhere in this class. A one-way order leaves the return item null.
        val orderItemDepature = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        val orderItemReturn = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)

        val productList = mutableListOf<Product>()

        // Each price keeps the unit price from the last traveler who bought that item on that leg,
        // while the matching count adds up the buyers. For example, two travelers who each add a
        // carry-on at 30 on the departing leg give outCarryOnCount = 2 and outCarryOnPrice = 30, which
        // is reported as one product.
        var outPetPrice = Money(0)
        var inPetPrice = Money(0)
        var outCarryOnPrice = Money(0)
        var outPriorityBoardingPrice = Money(0)
        var inCarryOnPrice = Money(0)
        var inPriorityBoardingPrice = Money(0)

        var outPetCount = 0
        var inPetCount = 0
        var outCarryOnCount = 0
        var outPriorityBoardingCount = 0
        var inCarryOnCount = 0
        var inPriorityBoardingCount = 0

        // Each traveler adds at most one checked-bag product per leg inside the loop. Carry-on,
        // priority boarding and pet are only counted here and become one product each per leg
        // after the loop.
        flightBookingRepo.mostRecentOrder?.travelers?.forEach {
            val outCarryOnItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemDepature?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.CARRY_ON_BAG,
                )

            val outCheckedBagItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemDepature?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.CHECK_IN_BAG,
                )

            val outBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemDepature?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.PRIORITY_BOARDING,
                )

            val inCarryOnItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                it.id,
                orderItemReturn?.flight?.flightId.orEmpty(),
                AncillaryShopItemType.CARRY_ON_BAG
            )

            val inCheckedBagItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                it.id,
                orderItemReturn?.flight?.flightId.orEmpty(),
                AncillaryShopItemType.CHECK_IN_BAG
            )

            val inBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemReturn?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.PRIORITY_BOARDING,
                )

            // Looks the same traveler up again by id to reach that traveler's SSRs.
            val traveler = flightBookingRepo.mostRecentOrder?.travelers?.firstOrNull { t -> t.id == it.id }
            // Keeps the PETC SSRs. The two lines below split them by leg through their flight id,
            // and each takes the first match.
            val petAncillaryList = traveler?.ssrs?.let { petList -> ArrayList(petList.filter { c -> c.code == "PETC" }) }
            val outPetItem = petAncillaryList?.firstOrNull { c -> c.flightId == (orderItemDepature?.flight?.flightId ?: "") }
            val inPetItem = petAncillaryList?.firstOrNull { c -> c.flightId == (orderItemReturn?.flight?.flightId ?: "") }

            outCarryOnItem?.let {
                // Bundled items are included with the bundle and are not reported as purchases.
                if (!it.isBundledAncillaryIncluded) {
                    outCarryOnPrice = it.price.amount
                    outCarryOnCount++
                }
            }
            inCarryOnItem?.let {
                if (!it.isBundledAncillaryIncluded) {
                    inCarryOnPrice = it.price.amount
                    inCarryOnCount++
                }
            }
            outBoardingItem?.let {
                if (!it.isBundledAncillaryIncluded) {
                    outPriorityBoardingPrice = it.price.amount
                    outPriorityBoardingCount++
                }
            }

            inBoardingItem?.let {
                if (!it.isBundledAncillaryIncluded) {
                    inPriorityBoardingPrice = it.price.amount
                    inPriorityBoardingCount++
                }
            }

            if (outCheckedBagItem != null) {
                // A checked bag is reported when its item price is above zero. The product price
                // comes from the bundled ancillary price field. The quantity argument is 1, and
                // the bag count appears in the name and the id.
                if (outCheckedBagItem.price.amount.compareTo(Money(0)) > 0) {
                    val product = setProductDetails(GoogleAnalyticsHelper, Product(), "Checked Bag", 1)
                        .setName("Checked Bag ${outCheckedBagItem.quantity}")
                        .setPrice(outCheckedBagItem.bundledAncillaryPrice.amount.toDollars2().toDouble())
                        .setCustomDimension(19, "D")
                        .setId("Checked Bag${outCheckedBagItem.quantity}-${orderItemDepature?.flight?.origin?.code}" +
                            "${orderItemDepature?.flight?.destination?.code}-${orderItemDepature?.flight?.number}-" +
                            "${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",)
                    productList.add(product)
                }
            }
            if (inCheckedBagItem != null) {
                if (inCheckedBagItem.price.amount.compareTo(Money(0)) > 0) {
                    val product = setProductDetails(GoogleAnalyticsHelper, Product(), "Checked Bag", 1)
                        .setName("Checked Bag ${inCheckedBagItem.quantity}")
                        .setPrice(inCheckedBagItem.bundledAncillaryPrice.amount.toDollars2().toDouble())
                        .setCustomDimension(19, "R")
                        .setId("Checked Bag${inCheckedBagItem.quantity}-${orderItemReturn?.flight?.origin?.code}" +
                            "${orderItemReturn?.flight?.destination?.code}-${orderItemReturn?.flight?.number}-" +
                            "${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",)
                    productList.add(product)
                }
            }
            outPetItem?.let {
                outPetPrice = it.price.amount
                outPetCount++
            }
            inPetItem?.let {
                inPetPrice = it.price.amount
                inPetCount++
            }
        }

        // Pet products exist only when at least one traveler has a PETC SSR on that leg. The price
        // is that of the last traveler found.
        if (outPetCount > 0) {
            val name = listOf(
                "Air Ancillary/Pet in Cabin/",
                orderItemDepature?.flight?.origin?.code,
                orderItemDepature?.flight?.destination?.code,
            ).joinToString("")
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Pet In Cabin", outPetCount), name)
                    .setPrice(outPetPrice.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PETC-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                        "-${orderItemDepature?.flight?.number}" +
                        "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                ),
            )
        }

        if (inPetCount > 0) {
            val name = listOf(
                "Air Ancillary/Pet in Cabin/",
                orderItemDepature?.flight?.origin?.code,
                orderItemDepature?.flight?.destination?.code,
            ).joinToString("")
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Pet In Cabin", inPetCount), name)
                    .setPrice(inPetPrice.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PETC-${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}" +
                        "-${orderItemReturn?.flight?.number}" +
                        "-${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",
                ),
            )
        }

        // The name lists the departing route, then this leg's route and flight number. The count
        // passed in is the number of travelers who bought a carry-on.
        if (outCarryOnCount > 0) {
            val name = "Air Ancillary/" +
                "Bags/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/${orderItemDepature?.flight?.number}"
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Carry On Bag", outCarryOnCount), name)
                    .setPrice(outCarryOnPrice.toDollars2().toDouble())
                    .setCustomDimension(19, "D")
            productList.add(
                product.setId(
                    "Carry On Bag-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                        "-${orderItemDepature?.flight?.number}" +
                        "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                ),
            )
        }

        if (inCarryOnCount > 0) {
            val name = "Air Ancillary/" +
                "Bags/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}/${orderItemReturn?.flight?.number}"
            val product =
                setProductDetails(GoogleAnalyticsHelper, Product(), "Carry On Bag", inCarryOnCount)
                    .setName("$name")
                    .setCustomDimension(19, "R")
                    .setPrice(inCarryOnPrice.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "Carry On Bag-${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}" +
                        "-${orderItemReturn?.flight?.number}" +
                        "-${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",
                ),
            )
        }

        // Priority boarding follows the same pattern as carry-on, with its own id prefix and the
        // leg marker set on the id.
        if (outPriorityBoardingCount > 0) {
            val name =
                "Air Ancillary/" +
                "Priority Boarding/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/${orderItemDepature?.flight?.number}"
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Priority Boarding", outPriorityBoardingCount), name)
                    .setPrice(outPriorityBoardingPrice.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PB-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                        "-${orderItemDepature?.flight?.number}" +
                        "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                ).setCustomDimension(19, "D"),
            )
        }

        if (inPriorityBoardingCount > 0) {
            val name =
                "Air Ancillary/" +
                "Priority Boarding/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}/${orderItemReturn?.flight?.number}"
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Priority Boarding", inPriorityBoardingCount), name)
                    .setPrice(inPriorityBoardingPrice.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PB-${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}" +
                        "-${orderItemReturn?.flight?.number}" +
                        "-${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",
                ).setCustomDimension(19, "R"),
            )
        }
        // Trip flex adds one product with quantity 1, taken from the first itinerary trip flex
        // item only, and only when that item is not bundled.
        flightBookingRepo.mostRecentOrder?.findItineraryAncillaryByType(
            AncillaryShopItemType.TRIP_FLEX,
        )?.let { tf ->
            if (!tf.isBundledAncillaryIncluded) {
                val product =
                    setProductBrandAndCategory(GoogleAnalyticsHelper, Product(), "TripFlex")
                        .setName("Air Ancillary/TripFlex/${orderItemDepature?.flight?.destination?.code}${orderItemDepature?.flight?.origin?.code}")
                        .setPrice(tf.price.amount.toDollars2().toDouble())
                productList.add(
                    product.setId(
                        "TP-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                            "-${orderItemDepature?.flight?.number}" +
                            "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                    ).setQuantity(1),
                )
            }
        }
        return productList
    }

    fun isRedirectedFromManageTravel(): Boolean {
        return flightBookingState.isRedirectedFromManageTravel
    }

    private fun isRoundTrip(): Boolean = flightBookingState.isRoundTrip

    /**
     * Fills bagsSelectedInformation with an entry for each traveler who has none, rebuilds the bag
     * selections, detects bundled bag types from the price breakdowns, and then refreshes unit
     * prices and totals. In the manage-travel flow, starting counts come from ORDERED or PENDING
     * order items and are also stored as the original counts. Otherwise they come from the
     * bundles' included counts.
     */
    private fun setupCards() {
        showDetailsString.set(showDetailsUrl)
        if (isRedirectedFromManageTravel()) { // Travelers on MT
            for ((index, traveler) in flightBookingState.travelers!!.withIndex()) {
                // Travelers who already have an entry keep their counts, so a repeated init does
                // not reset choices made on this screen.
                if (!bagsSelectedInformation.isNullOrEmpty() && bagsSelectedInformation.any { it.travelerId == traveler.id }) continue
                var returningCarryOnQuantity = 0
                var departingCarryOnQuantity = 0
                var returningCheckedQuantity = 0
                var departingCheckedQuantity = 0
                if (isRoundTrip()) {
                    // On a round trip each leg is read only when its flight option is set, so a
                    // missing option leaves that leg at zero. When several items match, the last
                    // one wins.
                    flightBookingRepo.mostRecentOrder!!.getTravelerAncillaryOrderItem().forEach { ancillaryItem ->
                        if (flightBookingState.departingFlightOption != null && ancillaryItem.flightId == flightBookingState.departingFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCheckedQuantity = ancillaryItem.quantity
                        }
                        if (flightBookingState.departingFlightOption != null && ancillaryItem.flightId == flightBookingState.departingFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCarryOnQuantity = ancillaryItem.quantity
                        }
                        if (flightBookingState.returningFlightOption != null && ancillaryItem.flightId == flightBookingState.returningFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            returningCheckedQuantity = ancillaryItem.quantity
                        }
                        if (flightBookingState.returningFlightOption != null && ancillaryItem.flightId == flightBookingState.returningFlightOption?.flight?.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            returningCarryOnQuantity = ancillaryItem.quantity
                        }
                    }
                } else {
                    // A one-way trip reads only the departing leg, and the returning counts stay
                    // 0.
                    flightBookingRepo.mostRecentOrder!!.getTravelerAncillaryOrderItem().forEach { ancillaryItem ->
                        if (ancillaryItem.flightId == flightBookingState.departingFlightOption!!.flight.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCheckedQuantity = ancillaryItem.quantity
                        }
                        if (ancillaryItem.flightId == flightBookingState.departingFlightOption!!.flight.flightId && ancillaryItem.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG && ancillaryItem.travelerId == traveler.id && (ancillaryItem.orderItemStatus == OrderItemStatusType.ORDERED || ancillaryItem.orderItemStatus == OrderItemStatusType.PENDING)) {
                            departingCarryOnQuantity = ancillaryItem.quantity
                        }
                    }
                }
                // Inserted at the traveler's index. When the list starts empty, its order follows
                // flightBookingState.travelers.
                bagsSelectedInformation.add(
                    index, BagsPerTravelerData(
                    traveler.id, departingCarryOnQuantity, departingCheckedQuantity, returningCarryOnQuantity, returningCheckedQuantity))

                originalBagCountDepartingCarryOn[traveler.id] = departingCarryOnQuantity
                originalBagCountReturningCarryOn[traveler.id] = returningCarryOnQuantity
                originalBagCountDepartingChecked[traveler.id] = departingCheckedQuantity
                originalBagCountReturningChecked[traveler.id] = returningCheckedQuantity
            }
        } else {
            for ((index, traveler) in (flightBookingState.travelers ?: emptyList()).withIndex()) {
                if (bagsSelectedInformation.isNotEmpty() && bagsSelectedInformation.any { it.travelerId == traveler.id }) continue
                // A bundled carry-on counts as one bag whatever number the bundle gives. Checked
                // bags take the bundle's full included number.
                val carryOnSelected = if (isCarryOnBagIncludedForDeparture) 1 else 0
                val checkedSelected = getIncludedCheckedBagsCountForMtForDeparture()
                val returningCarryOnSelected = if (isCarryOnBagIncludedForReturn) 1 else 0
                val returningCheckedSelected = getIncludedCheckedBagsCountForMtForReturn()
                bagsSelectedInformation.add(index, BagsPerTravelerData(traveler.id, carryOnSelected, checkedSelected, returningCarryOnSelected, returningCheckedSelected
                ))
            }
        }
        // Bag lines must be rebuilt before prices, since the totals below read
        // bagsSelectedInformation but the request reads `selections`.
        updateBagSelections()
        // One included price entry is enough to mark the bag type as bundled. Only the first
        // checked card and the first carry-on card are inspected.
        getCheckedBagData()?.shopItem?.pricesBreakdown?.let { prices ->
            prices.forEach { price ->
                if (price.isIncludedInBundle) {
                    checkedBagIncludedInBundle = true
                }
            }
        }

        getCarryOnBagData()?.shopItem?.pricesBreakdown?.let { prices ->
            for (price in prices) {
                if (price.isIncludedInBundle) {
                    carryOnBagIncludedInBundle = true
                }
            }
        }

        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Reads the given ancillary selection and marks trip flex items as committed for the
     * matching traveler+flight combinations of the most recent order.
     * Does nothing when there is no recent order.
     */
    private fun syncTripFlexCommittedFromRequest(selection: List<ItineraryAncillarySelection>) {
        val order = flightBookingRepo.mostRecentOrder ?: return
        val orderItems = order.getFlightOrderItems()
        val depFlightId: String = orderItems.getOrNull(0)?.flight?.flightId ?: ""
        val retFlightId: String = orderItems.getOrNull(1)?.flight?.flightId ?: ""

        // A leg's committed set is replaced only when the request mentions that leg, so a
        // single-leg request leaves the other leg alone. Lines with quantity 0 remove their
        // travelers from the set.
        val hasDepTripFlex = !depFlightId.isNullOrBlank() && selection.any { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == depFlightId }
        val hasRetTripFlex = !retFlightId.isNullOrBlank() && selection.any { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == retFlightId }

        if (hasDepTripFlex) {
            tripFlexCommittedDep.clear()
            tripFlexCommittedDep.addAll(
                selection
                    .filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == depFlightId && it.quantity > 0 }
                    .map { it.travelerID }
            )
        }
        if (hasRetTripFlex) {
            tripFlexCommittedRet.clear()
            tripFlexCommittedRet.addAll(
                selection
                    .filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == retFlightId && it.quantity > 0 }
                    .map { it.travelerID }
            )
        }

        // Apply updated commit state to current list
        applyTripFlexCommittedToExtras(depFlightId, retFlightId)
    }

    companion object {
        /**
         * Lives in the companion and takes the model explicitly. A companion object may read its
         * class's private members, such as `_rawData`.
         */
        private fun emit(
            model: BagsAndExtrasViewModel,
            liveData: MutableLiveData<BagsAndExtrasViewData?>
        ) {
            // Without raw data, null is published and the trip flex selection is ignored.
            val raw = model._rawData.value ?: run {
                liveData.value = null
                return
            }
            val sel = model._tripFlexSelection.value
            liveData.value = if (sel != null) {
                raw.copy(extras = model.applyTripFlexSelection(raw.extras, sel).toMutableList())
            } else {
                raw
            }
        }
    }

    /**
     * Rebuilds every carry-on and checked line from bagsSelectedInformation. Each traveler gets
     * one line per bag type for each flight option present, even at quantity 0, and every line is
     * removable. Example: two travelers on a round trip give eight bag lines. Other line types,
     * such as priority boarding, are kept.
     */
    private fun updateBagSelections() {
        // Drop all carry-on and checked bag selections; they are rebuilt below from the current counts
        selections.travelerSelections.retainAll {
            it.type != AncillaryShopItemType.CARRY_ON_BAG && it.type != AncillaryShopItemType.CHECK_IN_BAG
        }
        bagsSelectedInformation.forEach {
            // Recomputed for each traveler, but it depends only on the booking state, so every
            // pass gives the same value.
            isConvertToRoundTrip = if (isRedirectedFromManageTravel()) {
                flightBookingState.departingFlightOption != null && flightBookingState.returningFlightOption != null
            } else {
                isRoundTrip()
            }
            flightBookingState.departingFlightOption?.flight?.flightId?.let { flightId ->
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, type = AncillaryShopItemType.CARRY_ON_BAG, quantity = it.numCarryOnBagsDeparting, isRemovable = true))
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, type = AncillaryShopItemType.CHECK_IN_BAG, quantity = it.numCheckedBagsDeparting, isRemovable = true))
            }
            flightBookingState.returningFlightOption?.flight?.flightId?.let { flightId ->
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, type = AncillaryShopItemType.CARRY_ON_BAG, quantity = it.numCarryOnBagsReturning, isRemovable = true))
                selections.travelerSelections.add(TravelerAncillarySelection(flightId = flightId, travelerId = it.travelerId, type = AncillaryShopItemType.CHECK_IN_BAG, quantity = it.numCheckedBagsReturning, isRemovable = true))
            }
        }
    }

    private fun updatePerBagPrices() {
        // Re-reads the stored prices on every call, so dateCheck and showPricesFromFirebase are
        // current before the branches below.
        getBagsPricesFromFirebase()
        val carryOnBag = getCarryOnBagData()
        if (showPricesFromFirebase && dateCheck) {
            // Use Firebase prices directly
            afterFlightPriceCarryOn.set(getMoney("CARRY_ON_BAG_PREDEPARTURE",1))
            atTheAirportPriceCarryOn.set(getMoney("CARRY_ON_BAG_AIRPORT",1))

        }

        if (isRedirectedFromManageTravel()) {
            afterFlightPriceCarryOn.set(carryOnBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceCarryOn.set(carryOnBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))
            val value =
                carryOnBag?.shopItem?.pricesBreakdown?.firstOrNull()?.strikethruPrice?.amount ?: Money(0)
            payNowValueCarryOn.set(value)
        }else{
            afterFlightPriceCarryOn.set(carryOnBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceCarryOn.set(carryOnBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))
            val pricesBreakdown = carryOnBag?.shopItem?.pricesBreakdown
            var totalCarryOnBagsSelected = 0
            bagsSelectedInformation.forEach {
                totalCarryOnBagsSelected += it.numCarryOnBagsReturning + it.numCarryOnBagsDeparting
            }

            // The pay-now value is the first entry's strikethrough price. It is zero instead when
            // the card has a single price entry and exactly one carry-on is picked across all
            // travelers and both legs. Example: one entry and one bag gives zero, and two bags
            // give the strikethrough price.
            val value =
                if (pricesBreakdown?.size == 1 && totalCarryOnBagsSelected == 1) {
                    Money(0)
                } else {
                    pricesBreakdown?.getOrNull(0)?.strikethruPrice?.amount ?: Money(0)
                }
            payNowValueCarryOn.set(value)
        }

        val checkedBag = getCheckedBagData()

        if (showPricesFromFirebase && dateCheck) {
            afterFlightPriceChecked.set(getMoney("CHECK_IN_BAG_PREDEPARTURE",1))
            atTheAirportPriceChecked.set(getMoney("CHECK_IN_BAG_AIRPORT",1))

        } else {
            afterFlightPriceChecked.set(checkedBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceChecked.set(checkedBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
        }

        if (isRedirectedFromManageTravel()) {
            afterFlightPriceChecked.set(checkedBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceChecked.set(checkedBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))

            if (hasExtraCheckedBags()) {
                val value =
                    checkedBag?.shopItem?.pricesBreakdown?.firstOrNull()?.strikethruPrice?.amount
                        ?: Money(0)
                payNowValueChecked.set(value)
            } else {
                val value =
                    checkedBag?.shopItem?.pricesBreakdown?.firstOrNull()?.strikethruPrice?.amount
                        ?: Money(0)
                payNowValueChecked.set(value)
            }
        } else {
            afterFlightPriceChecked.set(checkedBag?.predepartureShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount)
            atTheAirportPriceChecked.set(checkedBag?.airportShopItem?.pricesBreakdown?.firstOrNull()?.price?.amount ?: Money(0))
            val pricesBreakdown: List<AncillaryQuantityPrice>? = checkedBag?.shopItem?.pricesBreakdown
            var totalCheckedBagsSelected = 0
            bagsSelectedInformation.forEach {
                totalCheckedBagsSelected += it.numCheckedBagsReturning + it.numCheckedBagsDeparting
            }

            // Same rule as for carry-on: one price entry and exactly one checked bag in total
            // gives zero, and anything else gives the first strikethrough price.
            val value =
                if (pricesBreakdown?.size == 1 && totalCheckedBagsSelected == 1) {
                    Money(0)
                } else {
                    pricesBreakdown?.getOrNull(0)?.strikethruPrice?.amount ?: Money(0)
                }
            payNowValueChecked.set(value)
        }
    }

    /**
     * Walks every traveler in bagsSelectedInformation and builds the carry-on and checked totals
     * for the airport, for pre-departure and for pay now, plus pay-now sums per leg, then writes
     * them to the observable fields. In the manage-travel flow the airport price covers only bags
     * added since loading, and pay now uses traveler-specific lookups. Otherwise the card price
     * tables are used, with one bag taken off where the type is bundled. Stored prices replace the
     * airport and pre-departure lookups when showPricesFromFirebase and dateCheck are both true.
     */
    @SuppressWarnings("CyclomaticComplexMethod, UnusedPrivateMember", "LongMethod")
    private fun updateTotals() {
        var totalPriceForCarryOnBagDeparture = Money(0)
        var totalPriceForCheckedBagDeparture = Money(0)
        var totalPriceForCarryOnBagAirportDeparture = Money(0)
        var totalPriceForCheckedBagAirportDeparture = Money(0)


        var carryOnBagPricePerTrip = Money(0)
        var checkedBagPricePerTrip = Money(0)
        var carryOnBagPriceDeparting = Money(0)
        var carryOnBagPriceReturning = Money(0)
        var checkedBagPriceDeparting = Money(0)
        var checkedBagPriceReturning = Money(0)
        val isRedirectedFromManageTravel = isRedirectedFromManageTravel()
        // Read once, so every traveler is priced under the same flags.
        val isRoundTrip = isRoundTrip()
        // Now - we need to take into account bundle prices now.
        // We do not want to charge customer twice for included bags
        // in the Pay At The Airport and Pay Now Total

        val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
        val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId
        bagsSelectedInformation.forEach { bagsData ->
            if (isRedirectedFromManageTravel) {
                getFilteredCarryOnBagData()?.let {
                    // Each leg's card is found by flight id. A missing card or id prices that leg
                    // at zero.
                    val departingAncillaryOrderItem: BagViewData? = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningAncillaryOrderItem: BagViewData? = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    // First: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", bagsData.numCarryOnBagsDeparting))
                        if (returningAncillaryOrderItem != null) {
                            totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", bagsData.numCarryOnBagsReturning))
                        }
                    } else {
                        // Only bags added since the order was loaded are priced at the airport.
                        // Example: an original count of 1 and a current count of 3 look up 2. A
                        // drop gives a negative count, which is passed to the lookup unchanged.
                        val newCountCarryOnBagDepartingForTraveler = bagsData.numCarryOnBagsDeparting - (originalBagCountDepartingCarryOn[bagsData.travelerId] ?: 0)
                        val newCountCarryOnBagReturningForTraveler = bagsData.numCarryOnBagsReturning - (originalBagCountReturningCarryOn[bagsData.travelerId] ?: 0)
                        val priceForTravelerCarryOnBagDepartingGivenCount = departingAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCarryOnBagDepartingForTraveler)
                                ?: Money(0)
                        val priceForTravelerCarryOnBagReturningGivenCount = returningAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCarryOnBagReturningForTraveler)
                                ?: Money(0)
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(
                                priceForTravelerCarryOnBagDepartingGivenCount.add(priceForTravelerCarryOnBagReturningGivenCount))
                    }

                    // Pay Now Total includes all items
                    val priceForTravelerCarryOnBagDepartingGivenCount = departingAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCarryOnBagsDeparting, departingFlightId, bagsData.travelerId)
                            ?: Money(0)
                    val priceForTravelerCarryOnBagReturningGivenCount = returningAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCarryOnBagsReturning, returningFlightId, bagsData.travelerId)
                            ?: Money(0)

                    // Pay now adds both legs to the trip sum and each leg to its own sum.
                    carryOnBagPricePerTrip = carryOnBagPricePerTrip.add(priceForTravelerCarryOnBagDepartingGivenCount.add(priceForTravelerCarryOnBagReturningGivenCount))
                    carryOnBagPriceDeparting = carryOnBagPriceDeparting.add(priceForTravelerCarryOnBagDepartingGivenCount)
                    carryOnBagPriceReturning = carryOnBagPriceReturning.add(priceForTravelerCarryOnBagReturningGivenCount)
                }

                getFilteredCheckedBagData()?.let {
                    val departingAncillaryOrderItem: BagViewData? = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningAncillaryOrderItem: BagViewData? = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    val priceForTravelerCheckedBagDepartingGivenCount = departingAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCheckedBagsDeparting, departingFlightId, bagsData.travelerId)
                            ?: Money(0)
                    val priceForTravelerCheckedBagReturningGivenCount = returningAncillaryOrderItem?.shopItem?.getTravelerPriceForQuantityForMt(bagsData.numCheckedBagsReturning, returningFlightId, bagsData.travelerId)
                            ?: Money(0)

                    // Pay Now Total includes all items
                    checkedBagPricePerTrip = checkedBagPricePerTrip.add(priceForTravelerCheckedBagDepartingGivenCount.add(priceForTravelerCheckedBagReturningGivenCount))
                    checkedBagPriceDeparting = checkedBagPriceDeparting.add(priceForTravelerCheckedBagDepartingGivenCount)
                    checkedBagPriceReturning = checkedBagPriceReturning.add(priceForTravelerCheckedBagReturningGivenCount)
                    // Then: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", bagsData.numCheckedBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", bagsData.numCheckedBagsReturning))
                        }
                    } else {
                        // Same difference rule as carry-on: only checked bags added since loading
                        // are priced at the airport.
                        val newCountCheckedBagDepartingForTraveler = bagsData.numCheckedBagsDeparting - (originalBagCountDepartingChecked[bagsData.travelerId] ?: 0)
                        val newCountCheckedBagReturningForTraveler = bagsData.numCheckedBagsReturning - (originalBagCountReturningChecked[bagsData.travelerId] ?: 0)
                        val priceForTravelerCheckedBagDepartingGivenCount = departingAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCheckedBagDepartingForTraveler)
                                ?: Money(0)
                        val priceForTravelerCheckedBagReturningGivenCount = returningAncillaryOrderItem?.airportShopItem?.getPriceForQuantityForMt(newCountCheckedBagReturningForTraveler)
                                ?: Money(0)
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(
                                priceForTravelerCheckedBagDepartingGivenCount.add(priceForTravelerCheckedBagReturningGivenCount))
                    }
                    val order = flightBookingRepo.mostRecentOrder
                    if (order != null) {
                        val checkedIds = ArrayList<BagViewData>()
                        val ancillaryOrderItem = order.getFlightOrderItems().find { it.flight.flightId == returningFlightId }
                        fetchCheckedBagOrderItem(ancillaryOrderItem, checkedIds)
                    }
                }

            } else {
                getFilteredCarryOnBagData()?.let {
                    // Adjusts the bag count for the price lookup when the bag is included in the bundle
                    fun adjQtyForBundle(qty: Int): Int = if (qty > 0) qty - 1 else 0

                    // Actual Flights / Legs
                    val departingFlight = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningFlight = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    val numCarryOnBagsDeparting = bagsData.numCarryOnBagsDeparting
                    val numCarryOnBagsReturning = bagsData.numCarryOnBagsReturning
                    // First: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", numCarryOnBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(getMoney("CARRY_ON_BAG_AIRPORT", numCarryOnBagsReturning))
                        }
                    } else {
                        // If a bundle, adjust so priceFor function finds bundle price from number of bags
                        val adjustedBagsDepartingCarryOn = if (carryOnBagIncludedInBundle) adjQtyForBundle(numCarryOnBagsDeparting) else numCarryOnBagsDeparting
                        // Example: a bundled carry-on with 2 bags looks up the price for 1, and 0
                        // bags stays 0.
                        val adjustedBagsReturningCarryOn = if (carryOnBagIncludedInBundle) adjQtyForBundle(numCarryOnBagsReturning) else numCarryOnBagsReturning
                        val priceForDepartingCarryOnBags = departingFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsDepartingCarryOn) ?: Money(0)
                        // A one-way trip never prices a returning leg, whatever the counts say.
                        val priceForReturningCarryOnBags = if (isRoundTrip) returningFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsReturningCarryOn)
                                ?: Money(0) else Money(0)
                        totalPriceForCarryOnBagAirportDeparture = totalPriceForCarryOnBagAirportDeparture.add(priceForDepartingCarryOnBags.add(priceForReturningCarryOnBags))
                    }
                    // Next: get the predeparture prices
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCarryOnBagDeparture = totalPriceForCarryOnBagDeparture.add(getMoney("CARRY_ON_BAG_PREDEPARTURE", numCarryOnBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCarryOnBagDeparture = totalPriceForCarryOnBagDeparture.add(getMoney("CARRY_ON_BAG_PREDEPARTURE", numCarryOnBagsReturning))
                        }
                    } else {
                        // No adjustment for bundles here
                        val priceForDepartingCarryOnBags = departingFlight?.predepartureShopItem?.getPriceForQuantity(numCarryOnBagsDeparting) ?: Money(0)
                        val priceForReturningCarryOnBags = if (isRoundTrip) returningFlight?.predepartureShopItem?.getPriceForQuantity(numCarryOnBagsReturning)
                                ?: Money(0) else Money(0)
                        totalPriceForCarryOnBagDeparture = totalPriceForCarryOnBagDeparture.add(priceForDepartingCarryOnBags.add(priceForReturningCarryOnBags))
                    }

                    // Calculate Pay Now: combine shop item prices for pay now total
                    // No adjustment for bundles here
                    val priceForDepartingCarryOnBags = departingFlight?.shopItem?.getPriceForQuantity(numCarryOnBagsDeparting) ?: Money(0)
                    val priceForReturningCarryOnBags = if (isRoundTrip) returningFlight?.shopItem?.getPriceForQuantity(numCarryOnBagsReturning)
                            ?: Money(0) else Money(0)

                    // Pay now adds both legs to the trip sum and each leg to its own sum.
                    carryOnBagPricePerTrip = carryOnBagPricePerTrip.add(priceForDepartingCarryOnBags.add(priceForReturningCarryOnBags))
                    carryOnBagPriceDeparting = carryOnBagPriceDeparting.add(priceForDepartingCarryOnBags)
                    carryOnBagPriceReturning = carryOnBagPriceReturning.add(priceForReturningCarryOnBags)
                }
                // =============================================================================================
                /*
                * Checked Bag
                */
                // =============================================================================================
                getFilteredCheckedBagData()?.let {
                    // Adjusts the bag count for the price lookup when the bag is included in the bundle
                    fun adjQtyForBundle(qty: Int): Int = if (qty > 0) qty - 1 else 0

                    // Actual Flights / Legs
                    val departingFlight = departingFlightId?.let { id -> it.find { bag -> bag.flightId == id } }
                    val returningFlight = returningFlightId?.let { id -> it.find { bag -> bag.flightId == id } }

                    val numCheckedBagsDeparting = bagsData.numCheckedBagsDeparting
                    val numCheckedBagsReturning = bagsData.numCheckedBagsReturning
                    // First: get the prices for Pay At The Airport
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", numCheckedBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(getMoney("CHECK_IN_BAG_AIRPORT", numCheckedBagsReturning))
                        }
                    } else {
                        // If a bundle, adjust so priceFor function finds bundle price from number of bags
                        val adjustedBagsDepartingChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsDeparting) else numCheckedBagsDeparting
                        val adjustedBagsReturningChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsReturning) else numCheckedBagsReturning
                        val priceForDepartingCheckedBags = departingFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsDepartingChecked) ?: Money(0)
                        val priceForReturningCheckedBags = if (isRoundTrip) returningFlight?.airportShopItem?.getPriceForQuantity(adjustedBagsReturningChecked)
                                ?: Money(0) else Money(0)
                        totalPriceForCheckedBagAirportDeparture = totalPriceForCheckedBagAirportDeparture.add(priceForDepartingCheckedBags.add(priceForReturningCheckedBags))
                    }
                    // Next: get the predeparture prices
                    if (showPricesFromFirebase && dateCheck) {
                        totalPriceForCheckedBagDeparture = totalPriceForCheckedBagDeparture.add(getMoney("CHECK_IN_BAG_PREDEPARTURE", numCheckedBagsDeparting))
                        if (isRoundTrip) {
                            totalPriceForCheckedBagDeparture = totalPriceForCheckedBagDeparture.add(getMoney("CHECK_IN_BAG_PREDEPARTURE", numCheckedBagsReturning))
                        }
                    } else {
                        // If a bundle, adjust so priceFor function finds bundle price from number of bags
                        val adjustedBagsDepartingChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsDeparting) else numCheckedBagsDeparting
                        // Unlike carry-on, checked bags are reduced for the bundle in the
                        // pre-departure lookup as well.
                        val adjustedBagsReturningChecked = if (checkedBagIncludedInBundle) adjQtyForBundle(numCheckedBagsReturning) else numCheckedBagsReturning
                        val priceForDepartingCheckedBags = departingFlight?.predepartureShopItem?.getPriceForQuantity(adjustedBagsDepartingChecked) ?: Money(0)
                        val priceForReturningCheckedBags = if (isRoundTrip) returningFlight?.predepartureShopItem?.getPriceForQuantity(adjustedBagsReturningChecked)
                                ?: Money(0) else Money(0)
                        totalPriceForCheckedBagDeparture = totalPriceForCheckedBagDeparture.add(priceForDepartingCheckedBags.add(priceForReturningCheckedBags))
                    }

                    // Calculate Pay Now: combine shop item prices for pay now total
                    // No adjustment for bundles here
                    val priceForDepartingCheckedBags = departingFlight?.shopItem?.getPriceForQuantity(numCheckedBagsDeparting) ?: Money(0)
                    val priceForReturningCheckedBags = if (isRoundTrip) returningFlight?.shopItem?.getPriceForQuantity(numCheckedBagsReturning)
                            ?: Money(0) else Money(0)

                    // Pay now for checked bags uses the unadjusted counts, like carry-on.
                    checkedBagPricePerTrip = checkedBagPricePerTrip.add(priceForDepartingCheckedBags.add(priceForReturningCheckedBags))
                    checkedBagPriceDeparting = checkedBagPriceDeparting.add(priceForDepartingCheckedBags)
                    checkedBagPriceReturning = checkedBagPriceReturning.add(priceForReturningCheckedBags)

                    val order = flightBookingRepo.mostRecentOrder
                    if (order != null) {
                        var bagsMtPrices = ArrayList<BagViewData>()
                        val ancillaryOrderItem = order.getFlightOrderItems().find { it.flight.flightId == returningFlightId }
                        fetchCheckedBagOrderItem(ancillaryOrderItem, bagsMtPrices)
                    }
                }
            }
        }
        // The fields are written once after the loop, so observers see only the final sums.
        carryOnBagTotal.set(carryOnBagPricePerTrip)
        carryOnBagTotalForDeparture.set(carryOnBagPriceDeparting)
        carryOnBagTotalFoReturning.set(carryOnBagPriceReturning)
        checkedBagTotal.set(checkedBagPricePerTrip)
        checkedBagTotalForDeparture.set(checkedBagPriceDeparting)
        checkedBagTotalForReturn.set(checkedBagPriceReturning)
        // The included badge shows only when the leg's bundle includes checked bags and no
        // traveler exceeds that number on that leg.
        val showCheckedBagIncludedFlagDeparture = isCheckedBagIncludedForDeparture() && !hasExtraCheckedBagsForMtForDeparture()
        showCheckedBagIncludedForDeparture.set(showCheckedBagIncludedFlagDeparture)
        val showCheckedBagIncludedFlagReturn = isCheckedBagIncludedForReturn() && !hasExtraCheckedBagsForMtForReturn()
        showCheckedBagIncludedForReturn.set(showCheckedBagIncludedFlagReturn)

        // The three whole-trip totals each add carry-on and checked together.
        atTheAirportPriceTotal.set(totalPriceForCarryOnBagAirportDeparture.add(totalPriceForCheckedBagAirportDeparture))
        afterFlightPurchasePriceTotal.set(totalPriceForCarryOnBagDeparture.add(totalPriceForCheckedBagDeparture))
        payNowTotal.set(carryOnBagPricePerTrip.add(checkedBagPricePerTrip))
    }

    /**
     * Prepares a PETC request: the SSR response LiveData gets selectBagsOrExtrasObserver through
     * the remove, clear and observe sequence, and then the event fires.
     */
    private fun updateTravelerSsrs() {
        // Initialize response liveData for view to observe
        flightBookingRepo.updateTravelerSsrsLiveData.removeObserver(selectBagsOrExtrasObserver)

        // Reset response focusable liveData
        flightBookingRepo.updateTravelerSsrsLiveData.value = null
        flightBookingRepo.updateTravelerSsrsLiveData.observeForever(selectBagsOrExtrasObserver)

        selectedAncillary = "PETC"

        _updateTravelerSsrsEvent.call()
    }

    /**
     * Same sequence for the vehicle LiveData. The flag is raised only after vehiclesObserver is
     * attached.
     */
    private fun vehicleResultsAPICall() {
        // Initialize response liveData for view to observe
        flightBookingRepo.vehiclesShopOfferLiveData.removeObserver(vehiclesObserver)

        // Reset response focusable liveData
        flightBookingRepo.vehiclesShopOfferLiveData.value = null
        flightBookingRepo.vehiclesShopOfferLiveData.observeForever(vehiclesObserver)

        _makeApiCallForVehicles.value = true
    }

    // Marks TRIP_FLEX extras committed from the committed sets held by this ViewModel.
    fun applyTripFlexCommittedToExtras(depFlightId: String, retFlightId: String) {
        // Ends without change when nothing is on screen.
        val currentData = _availableBagsAndExtrasData.value ?: return
        val tripFlexExtras = currentData.extras.filter { it.type == ExtraViewType.TRIP_FLEX }
        // A single card without a traveler id stands for the whole trip. It is committed when
        // either leg has any committed traveler.
        val sentinelMatch = tripFlexExtras.size == 1 && (tripFlexExtras[0].travelerID ?: "").isBlank()

        val sentinelCommitted = tripFlexCommittedDep.isNotEmpty() || tripFlexCommittedRet.isNotEmpty()

        val updatedExtras = currentData.extras.map { extra ->
            if (extra.type != ExtraViewType.TRIP_FLEX) return@map extra
            if (sentinelMatch) return@map extra.copy(isCommitted = sentinelCommitted)
            val flightId = extra.flightID ?: ""
            val travelerId = extra.travelerID ?: ""
            // Per-traveler cards take their state from their leg's set. Cards on neither leg are
            // left as they are.
            val shouldCommit = when {
                depFlightId.isNotBlank() && flightId == depFlightId ->
                    tripFlexCommittedDep.contains(travelerId)
                retFlightId.isNotBlank() && flightId == retFlightId ->
                    tripFlexCommittedRet.contains(travelerId)
                else -> return@map extra
            }
            extra.copy(isCommitted = shouldCommit)
        }
        _availableBagsAndExtrasData.value = currentData.copy(extras = ArrayList(updatedExtras))
    }

    /**
     * Totals the paid, unbundled trip flex on the order, keyed by flight and traveler so each pair
     * counts once. Traveler items win over itinerary items for the same pair, and each pair adds
     * its unit price once per unit of quantity. Example: two travelers, each with quantity 1 at
     * 20, give 40. It then publishes the total and marks each trip flex card selected and
     * committed when its pair, or for a flight-level card its flight, is paid.
     */
    fun calcTripFlexTotalFromMostRecentOrder(mostRecentOrder: Order?) {
        if (mostRecentOrder == null) return

        val travelerItems = mostRecentOrder.getTravelerAncillaryOrderItem() ?: emptyList()
        val tripFlexTraveler = travelerItems.filter {
            it.ancillaryType == AncillaryShopItemType.TRIP_FLEX && it.quantity > 0 && !it.isBundledAncillaryIncluded
        }
        val segmentItems = mostRecentOrder.getItineraryAncillaryOrderItems() ?: emptyList()
        val tripFlexSegment = segmentItems.filter {
            it.ancillaryType?.name == "TRIP_FLEX" && it.quantity > 0 && !it.isBundledAncillaryIncluded
        }

        // Keyed paid prices: prefer traveler-item prices; backfill from segment items only for keys missing in traveler set.
        val paidPrices = LinkedHashMap<Pair<String, String>, MoneyTotal?>()
        tripFlexTraveler.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            paidPrices[Pair(flightId, travelerId)] = item.price
        }
        tripFlexSegment.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            val key = Pair(flightId, travelerId)
            // Itinerary items fill only pairs that have no traveler item, so a pair listed in both
            // places is counted once.
            if (!paidPrices.containsKey(key)) {
                paidPrices[key] = item.price
            }
        }

        // Check only paid TRIP_FLEX presence.
        val hasTripFlexKeyed = paidPrices.isNotEmpty()

        // Currency token: prefer first paid price, then first traveler item price, then first segment item price.
        val currencyToken = paidPrices.values.firstOrNull()?.currency
            ?: tripFlexTraveler.firstOrNull()?.price?.currency
            ?: tripFlexSegment.firstOrNull()?.price?.currency
            ?: "USD"

        // Compute keyed sum using Money.add (no Double).
        var totalMoney = Money(0)

        // Build keyed quantity maps to resolve quantities
        val tripFlexTravelerQtyByKey = LinkedHashMap<Pair<String, String>, Int>()
        tripFlexTraveler.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            tripFlexTravelerQtyByKey[Pair(flightId, travelerId)] = item.quantity
        }
        val tripFlexSegmentQtyByKey = LinkedHashMap<Pair<String, String>, Int>()
        tripFlexSegment.forEach { item ->
            val flightId = item.flightId ?: ""
            val travelerId = item.travelerId ?: ""
            tripFlexSegmentQtyByKey[Pair(flightId, travelerId)] = item.quantity
        }

        paidPrices.forEach { (keyPair, moneyTotalAny) ->
            val unitPriceMoneyTotal = moneyTotalAny as MoneyTotal
            // Resolve quantity from traveler map first; if missing, segment map; else default 1
            val quantity = tripFlexTravelerQtyByKey[keyPair] ?: tripFlexSegmentQtyByKey[keyPair] ?: 1
            // Sum the unit amount once per unit of quantity
            val unitAmount = unitPriceMoneyTotal.amount
            var lineSum = Money(0)
            // coerceAtLeast(1) would count a zero quantity once, but the filters above already
            // keep only positive quantities.
            repeat(quantity.coerceAtLeast(1)) { lineSum = lineSum.add(unitAmount) }
            totalMoney = totalMoney.add(lineSum)
        }

        // The currency comes from the first paid price and falls back to USD.
        val tripFlexTotal = MoneyTotal(totalMoney, currencyToken)
        _tripFlexSelectedPrice.value = tripFlexTotal
        // The total is published even when no card is on screen. Only the card update stops here.
        val currentData = _availableBagsAndExtrasData.value ?: return

        // Identify available TRIP_FLEX extras
        val allTripFlexExtras = currentData.extras.filter { it.type == ExtraViewType.TRIP_FLEX }
        if (allTripFlexExtras.isEmpty()) return

        // If single-ticket sentinel, use hasTripFlexKeyed for all
        val singleTicketSentinel = allTripFlexExtras.size == 1 && allTripFlexExtras[0].travelerID.isNullOrBlank()

        // Build set of paid keyed ancillaries for per-pair matching: Pair(flightId, travelerId)
        val paidKeyedPairs = paidPrices.keys
        // Flight ids of paid pairs, used for flight-level cards. Per-traveler cards match only
        // pairs where both ids are non-blank.
        val paidKeyedFlightIds = paidKeyedPairs.map { it.first }.filter { it.isNotBlank() }.toSet()
        val paidKeyedPairsValid = paidKeyedPairs.filter { it.first.isNotBlank() && it.second.isNotBlank() }.toSet()

        val updatedExtras = currentData.extras.map { extra ->

            if (extra.type != ExtraViewType.TRIP_FLEX) return@map extra

            val shouldCommit = if (singleTicketSentinel) {
                // Single-ticket: all TRIP_FLEX rows committed if hasTripFlexKeyed
                hasTripFlexKeyed
            } else {
                // Multi-ticket: check if this specific traveler/flight pair is paid
                val travelerId = extra.travelerID
                if (travelerId.isNullOrBlank()) {
                    // Flight-level extra
                    paidKeyedFlightIds.contains(extra.flightID)
                } else {
                    // Traveler-pair extra: match by full (flightID, travelerID) pair
                    val pairKey = Pair(extra.flightID ?: "", extra.travelerID ?: "")
                    paidKeyedPairsValid.contains(pairKey)
                }
            }

            // The card reads isSelected: a trip flex the order now holds (as after the trip flex
            // dialog's Add to cart) shows its added state, one taken off its add state again.
            extra.copy(isSelected = shouldCommit, isCommitted = shouldCommit)
        }

        _availableBagsAndExtrasData.value = currentData.copy(extras = ArrayList(updatedExtras))
    }

    /**
     * Computes the change in priority access cost as the new line count minus the initial count,
     * times the unit price, so additions are positive and removals negative. Initial lines exclude
     * PENDING items. New lines must be PRIORITY_BOARDING, above zero and removable. When one leg's
     * bundle has priority boarding, only lines on the other leg count. Example: 2 initial lines, 0
     * new lines and a price of 15 give minus 30 and set removePAClicked.
     */
    fun calculatePriorityAccessAmount(
            oldSelection: List<TravelerAncillaryOrderItem>?,
            newSelection: BagsAndExtrasSelections,
            originalPrice: MoneyTotal) {

        var paAmount = Money(0)

        val bannedFlightId = when {
            departureFlightPA -> returningFlightOrderItem?.flight?.flightId
            returnFlightPA -> departingFlightOrderItem?.flight?.flightId
            else -> ""
        }

        // Don't consider PENDING status
        val initialPA = oldSelection?.filterNot { it.orderItemStatus == OrderItemStatusType.PENDING }

        // Filter new PA selections by type, quantity, removability and flight id
        val newPASelections = newSelection.travelerSelections.filter { selection ->
            selection.type == AncillaryShopItemType.PRIORITY_BOARDING &&
            selection.quantity > 0 &&
            selection.isRemovable &&
            (bannedFlightId == "" || selection.flightId == bannedFlightId)
        }

        val initialSize = initialPA?.size ?: 0
        val newSize = newPASelections.size

        when {
            initialSize > newSize -> {
                val count = initialSize - newSize
                // Subtract per-unit price repeated count times
                repeat(count) {
                    paAmount = paAmount.subtract(originalPrice.amount)
                }
            }
            newSize > initialSize -> {
                val count = newSize - initialSize
                // Add per-unit price repeated count times
                repeat(count) {
                    paAmount = paAmount.add(originalPrice.amount)
                }
            }
        }

        // Detects that every initial line is being removed by comparing the result with minus the
        // initial line count times the price, both as doubles in dollars.
        if ((!initialPA.isNullOrEmpty()) && (initialPA.size * -originalPrice.amount.toDollars2().toDouble()) == paAmount.toDollars2().toDouble()) {
            removePAClicked = true
        }

        // The currency text is a dollar sign, unlike the pet subtotal, which keeps the price's
        // currency.
        _priorityAccessSelectedPrice.value =
                MoneyTotal(paAmount, "\$")

        // Assigning the value to itself makes LiveData notify observers a second time.
        _priorityAccessSelectedPrice.value = _priorityAccessSelectedPrice.value
    }

    /*
    calculate the PA price from the PRIORITY_BOARDING selections with quantity 1
     */
    fun calculateSelectedPriorityAccessPrice(
            listOfTravalers: List<TravelerAncillarySelection>,
            originalPrice: MoneyTotal) {

        var paAmount = Money(0)

        // Only lines with a quantity of exactly 1 add a price.
        listOfTravalers
                .filter { it.quantity == 1 && it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                .forEach {
                    paAmount = paAmount.add(originalPrice.amount)
                }

        _priorityAccessSelectedPrice.value =
                MoneyTotal(paAmount, "\$")
        _priorityAccessSelectedPrice.value = _priorityAccessSelectedPrice.value
    }

    /**
     * Adds the unit price once for each PETC line not marked removed, and a null removed flag
     * counts as kept. Example: three PETC lines, one of them removed, at 50 each give 100.
     */
    fun calculateSelectedPetInCabPrice(listOfTravalers: List<SsrSelection>, originalPrice: MoneyTotal) {

        var petCabinAmount = Money(0)

        listOfTravalers
                .asSequence()
                .filter { it.code == SsrCode.PETC.code }
                .filter { it.removed != true }
                .forEach {
                    petCabinAmount = petCabinAmount.add(originalPrice.amount)
                }

        _petInCabSelectedPrice.value =
                MoneyTotal(
                        petCabinAmount,
                        originalPrice.currency
                )
        _petInCabSelectedPrice.value = _petInCabSelectedPrice.value
    }

    /**
     * Takes the shop item at the given index, whatever its type, and returns the strikethrough
     * price of its first price entry. An index out of range gives null.
     */
    fun findTripFlexPrice(tripFlexItemIdx: Int): MoneyTotal? {
        return flightBookingRepo
            .mostRecentOrder
            ?.ancillaryShop
            ?.getOrNull(tripFlexItemIdx)
            ?.pricesBreakdown
            ?.firstOrNull()
            ?.strikethruPrice
    }

    fun isDepartingCardShown(): Boolean = flightBookingState.isDepartingCardShown(application)

    /**
     * Attaches flightOrderObserver to the seat response with the same remove, clear and observe
     * sequence.
     */
    fun listenSeats() {
        flightBookingRepo.selectSeatsLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.selectSeatsLiveData.value = null
        flightBookingRepo.selectSeatsLiveData.observeForever(flightOrderObserver)
    }

    fun navigateToSeat() {
        postNavigationAction(R.id.action_bagsAndExtrasFragment_to_seatSelectionReviewFragment,_navigationEvent)
    }

    /**
     * Each observer was added with observeForever, which is not tied to any lifecycle. It must be
     * removed here, or the repository's LiveData would keep this view model reachable.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(checkoutObserver)
        flightBookingRepo.selectItineraryAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.updateTravelerSsrsLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.vehiclesShopOfferLiveData.removeObserver(vehiclesObserver)
        flightBookingRepo.selectSeatsLiveData.removeObserver(flightOrderObserver)
    }

    /**
     * When a popup mode resolves, the click only opens the popup. Otherwise it toggles the trip
     * flex card of the target flight and sends a line for every known trip flex traveler on it,
     * quantity 1 to add and 0 to remove. The target is the card's own flight, else the first
     * available leg. Before sending, it stages the paid lines for the removal analytics, rewrites
     * the selections and recomputes the subtotal.
     */
    fun onTripFlexClicked(extraViewData: ExtraViewData) {
        // Refreshed first, so the popup flag matches the current availability before the mode is
        // read.
        refreshTripFlexPopupScenario()
        resolveTripFlexPopupMode()?.let {
            _tripFlexPopupMode.value = it
            return
        }
        val anyScenario = depTripFlexAvailable || retTripFlexAvailable
        // An included card with no leg available cannot be toggled here.
        val isScenarioApplicable = !extraViewData.isIncluded || anyScenario
        if (!isScenarioApplicable) return
        val currentData = _availableBagsAndExtrasData.value ?: return
        val updatedExtras = currentData.extras.toMutableList()
        val order = flightBookingRepo.mostRecentOrder
        val flights = order?.getFlightOrderItems().orEmpty()

        // Flight order items 0 and 1 are taken as the departing and returning legs.
        val flight0Id = flights.getOrNull(0)?.flight?.flightId.orEmpty()
        val flight1Id = flights.getOrNull(1)?.flight?.flightId.orEmpty()
        val targetFlightId = when {
            !extraViewData.flightID.isNullOrBlank() -> extraViewData.flightID.orEmpty()
            depTripFlexAvailable -> flight0Id
            retTripFlexAvailable -> flight1Id
            else -> ""
        }

        if (targetFlightId.isBlank()) return

        val extraIndex = updatedExtras.indexOfFirst {
            it.type == ExtraViewType.TRIP_FLEX && (it.flightID ?: "") == targetFlightId
        }
        // No card for the target flight ends the click with nothing sent.
        if (extraIndex == -1) return
        val selectedExtra = updatedExtras[extraIndex]
        val wasSelected = selectedExtra.isSelected
        val newSelected = !wasSelected

        // Falls back to every traveler on the order when no trip flex travelers are known for the flight.
        val travelerIds = getTripFlexTravelerIdsForFlight(targetFlightId).filter { it.isNotBlank() }.distinct()
            .takeIf { it.isNotEmpty() }
            ?: order?.travelers?.mapNotNull { it.id }?.filter { it.isNotBlank() }?.distinct().orEmpty()

        // With no traveler ids at all there is nothing to send, so the card is not toggled either.
        if (travelerIds.isEmpty()) return
        val quantity = if (newSelected) 1 else 0

        // The card flips at once, before the response arrives.
        updatedExtras[extraIndex] = selectedExtra.copy(isSelected = newSelected)
        _availableBagsAndExtrasData.value = currentData.copy(extras = ArrayList(updatedExtras))

        val selectedTripFlexSelections = travelerIds.map { travelerId ->
            ItineraryAncillarySelection(
                AncillaryShopItemType.TRIP_FLEX,
                quantity,
                targetFlightId,
                travelerId
            )
        }

        // Copies of the paid lines as they were before the toggle. They are staged only when
        // turning off, so the TP response logs them as removed.
        val previousSelection = ArrayList(
            selections.itinerarySelections.filter {
                it.type == AncillaryShopItemType.TRIP_FLEX &&
                it.flightID == targetFlightId &&
                it.quantity > 0
            }.map { it.copy() }
        )

        oldTripFlexSelectionsForRemoval.clear()
        if (wasSelected) {
            oldTripFlexSelectionsForRemoval.addAll(previousSelection)
        }

        // Every line for this flight is dropped before the new ones are added, so repeated clicks
        // do not stack lines.
        selections.itinerarySelections.removeAll {
            it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == targetFlightId
        }
        if (quantity > 0) {
            selections.itinerarySelections.addAll(selectedTripFlexSelections)
        }

        recalcTripFlexSelectedTotalFromSelections()
        isTripFlexFromDialog = false
        // The request carries only this flight's lines, and selectItineraryAncillaries then makes
        // that list the whole itinerary selection.
        selectItineraryAncillaries(ArrayList(selectedTripFlexSelections))
        invalidateUi()
    }

    fun petInCabinClick() {
        _petInCabinClickEvent.call()
    }

    /**
     * Called when user clicks on priority access.
     */
    fun priorityAccessClick() {
        // Ignored when priority boarding is bundled on both legs. Otherwise removePAClicked is
        // reset before the dialog event fires.
        if (!(isPriorityBoardingIncluded() && _isBothSegmentIncluded.value == true)) {
            removePAClicked = false
            _priorityAccessClickEvent.call()
        }
    }

    fun removeAllSSRsClick() {
        _removeAllSSREvent.call()
    }

    fun confirmClick() {
        // Without any ancillary selected, ask for confirmation once before checking out
        if (!isAnyAncillariesSelected && !flightBookingState.showHoldOnEncouragementInBags) {
            // The flag lives in the shared booking state, so the dialog shows at most once per
            // booking state, even if the screen is built again.
            flightBookingState.showHoldOnEncouragementInBags = true
            _bagsSelectionConfirmationDialogEvent.postValue(
                GenericCustomDialogEvent(
                    GenericCustomDialogFragment.ViewData(
                        R.drawable.bags_and_extras_view_model_009a,
                        R.string.bags_and_extras_view_model_06dc,
                        alertMessage = R.string.bags_and_extras_view_model_06da,
                        highLightedButton = R.string.bags_and_extras_view_model_06db,
                        normalButton = R.string.bags_and_extras_view_model_06d9,
                        shouldShowNormalButton = true
                    )
                )
            )
            return
        }
        // Reached directly when something is selected, or when the dialog was already shown once.
        finalConfirmClick()
    }

    /**
     * Routes the traveler ancillaries response to checkoutObserver. Both observers are removed
     * first, so only the checkout handler sees the response, and the value is cleared to null
     * before observing.
     */
    fun finalConfirmClick() {
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(checkoutObserver)
        flightBookingRepo.selectTravelerAncillariesLiveData.setValue(null)
        flightBookingRepo.selectTravelerAncillariesLiveData.observeForever(checkoutObserver)

        // The tag marks checkout, so no select-flow comparison runs against this request.
        selectedAncillary = "BEGIN CHECKOUT"
        _confirmClickEvent.call()
    }

    fun removeCheckOutObserver() {
        flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(checkoutObserver)
    }

    /**
     * Returns a count taken from the checked card's price tables. In the manage-travel flow it is
     * the largest quantity in the traveler price table. Otherwise it is the number of distinct
     * quantities in the general table. Either way it is 4 when no entries are found. Example:
     * entries for quantities 1, 2 and 3 give 3.
     */
    fun getCheckBagsQuantityValue(): Int {
        val bagsResponse = HashMap<Int, MoneyTotal>()
        if (isRedirectedFromManageTravel()) {
            if (availableBagsAndExtrasData.value != null) {
                availableBagsAndExtrasData.value?.let {
                    it.bags
                        ?.find { item -> item.type == BagViewType.CHECKED }
                        ?.shopItem?.apply {
                            travelerPriceBreakdown?.forEach { price ->
                                bagsResponse.put(price.quantity, price.price)
                            }
                        }
                }

            }
            return if (bagsResponse.size == 0) 4 else bagsResponse.maxOf { it.key }
        }
        availableBagsAndExtrasData.value?.let {
            it.bags?.find { bag -> bag.type == BagViewType.CHECKED }?.shopItem?.apply {
                pricesBreakdown?.forEach { price ->
                    bagsResponse.put(price.quantity, price.price)

                }
            }
        }
        return if (bagsResponse.size == 0) 4 else bagsResponse.size
    }

    fun clearTripFlexPopup() {
        _tripFlexPopupMode.setValue(null)
    }

    /**
     * Replaces each listed traveler's PRIORITY_BOARDING selection on its segment: quantity 1 when
     * the row is checked, 0 when it is not.
     */
    fun setPriorityAccessSelectedValues(
        travelerPa: List<PriorityAccessTravelerViewData>,
        departFlightId: String,
        returnFlightId: String
    ) {
        // Rows other than DEPARTING go to the returning flight. Each row replaces that traveler's
        // line on the flight, so listing the same traveler twice leaves one line, the last one.
        travelerPa.forEach { item ->
            val flightId = if (item.itemType == PriorityAccessTravelerItemType.DEPARTING) departFlightId else returnFlightId
            selections.travelerSelections.removeAll {
                it.flightId == flightId && it.travelerId == item.traveler.id && it.type == AncillaryShopItemType.PRIORITY_BOARDING
            }
            selections.travelerSelections.add(
                TravelerAncillarySelection(
                    flightId, item.traveler.id, AncillaryShopItemType.PRIORITY_BOARDING,
                    if (item.isChecked) 1 else 0, isRemovable = item.isRemovable
                )
            )
        }
    }

    /**
     * In the make-changes flow with no traveler selections to update, goes straight on to payment:
     * a balance of zero or a credit goes to the zero-or-negative payment screen, a positive or
     * missing balance to the regular one.
     */
    fun redirectForManageTrip(order: Order?) {
        val balanceDue = order?.price?.balanceDue
        if (balanceDue != null && balanceDue.compareTo(Money(0)) <= 0) {
            _navigationEvent.postNavigationAction(R.id.action_bagsAndExtrasFragment_to_reviewAndPaymntFragmentForZeroOrNegative)
        } else {
            _navigationEvent.postNavigationAction(R.id.action_bagsAndExtrasFragment_to_reviewAndPaymentFragment)
        }
    }

    /**
     * Logs the trip flex selections that changed in the popup: add_to_cart when any quantity went
     * up, remove_from_cart otherwise.
     */
    fun logTripFlexAnalyticsEvent(
        order: Order,
        changedSelections: ArrayList<ItineraryAncillarySelection>,
        isIncreased: Boolean,
        flightBookingState: FlightBookingState
    ) {
        if (changedSelections.isEmpty()) return
        // The unit price comes from the first trip flex card on screen, or 0 when there is none.
        val tripFlexPrice = availableBagsAndExtrasData.value?.extras
            ?.firstOrNull { it.type == ExtraViewType.TRIP_FLEX }
            ?.price?.amount?.toDollars2()?.toDouble()?.toString() ?: "0"
        firebaseHelper.logAncillariesAddRemoveEvents(
            flightBookingState,
            order,
            if (isIncreased) "add_to_cart" else "remove_from_cart",
            "BagsPage",
            "Bags",
            price = tripFlexPrice,
            type = "TP",
            finalSelections = BagsAndExtrasSelections(itinerarySelections = changedSelections),
            totalPrice = order.price?.total?.toDollars2()?.toDouble()
        )
    }

    /**
     * Compares one ancillary kind. TP returns only lines that dropped, at their new value, or that
     * disappeared, at quantity 0, and reports a decrease unless there was no old trip flex. PETC
     * compares lines by flight and traveler. PB pairs lines by position and returns those whose
     * quantity changed. Any other type returns an empty selection marked as an increase.
     */
    fun compareSelections(
        oldSelection: BagsAndExtrasSelections,
        newSelection: BagsAndExtrasSelections,
        type: String
    ): Pair<BagsAndExtrasSelections, Boolean> {
        val merged = BagsAndExtrasSelections()
        val isIncreased: Boolean
        val mergedItinerarySelection: ArrayList<ItineraryAncillarySelection> = ArrayList()
        val mergedTravelerSelection: ArrayList<TravelerAncillarySelection> = ArrayList()
        val mergedSSRSelection: ArrayList<SsrSelection> = ArrayList()

        when (type) {
            "TP" -> {
                val targetA = oldSelection.itinerarySelections.filter { it.type == AncillaryShopItemType.TRIP_FLEX }
                val targetB = newSelection.itinerarySelections.filter { it.type == AncillaryShopItemType.TRIP_FLEX }

                // If there's no Trip Flex already selected, the new selection is definitely an increase
                if (targetA.isEmpty()) {
                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            newSelection.travelerSelections,
                            newSelection.ssrSelections
                        ), true
                    )
                }

                for (item in targetA) {
                    val secondItem = targetB.firstOrNull { it.matches(item) }

                    // A missing line, or a lower quantity, counts as a removal.
                    if (secondItem == null || secondItem.quantity < item.quantity) {

                        // A Trip Flex that is no longer selected is sent with quantity 0
                        mergedItinerarySelection += secondItem
                            ?: item.copy(quantity = 0)
                    }
                }

                isIncreased = false
                return Pair(
                    BagsAndExtrasSelections(
                        mergedItinerarySelection,
                        mergedTravelerSelection,
                        mergedSSRSelection
                    ),
                    isIncreased
                )
            }

            "PETC" -> {
                // PETC lines are matched by flight and traveler only.
                val targetA = oldSelection.ssrSelections.filter { it.code == "PETC" }
                val targetB = newSelection.ssrSelections.filter { it.code == "PETC" }

                // If there's no pet carrier already selected, the new selection is definitely an increase
                if (targetA.isEmpty() && targetB.isNotEmpty()) {
                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            newSelection.travelerSelections,
                            newSelection.ssrSelections
                        ), true
                    )
                }

                // If there's pet carrier already selected but none anymore, return the existing selection
                if (targetA.isNotEmpty() && targetB.isEmpty()) {
                    // A full removal reports the old pet lines as the removed set.
                    val mergedA = BagsAndExtrasSelections(
                        newSelection.itinerarySelections,
                        newSelection.travelerSelections,
                        ArrayList(targetA)
                    )
                    return Pair(mergedA, false)
                }

                val onlyInNew = targetB.filter { newSelectedItem ->
                    val newSelectedFlightId = newSelectedItem.flightId
                    val newSelectedTravelerId = newSelectedItem.travelerId

                    val existsInOld = targetA.any {
                        it.flightId == newSelectedFlightId && it.travelerId == newSelectedTravelerId
                    }

                    !existsInOld

                }

                val onlyInOld = targetA.filter { oldSelectedItem ->
                    val oldSelectedFlightId = oldSelectedItem.flightId
                    val oldSelectedTravelerId = oldSelectedItem.travelerId

                    val existsInNew = targetB.any {
                        it.flightId == oldSelectedFlightId && it.travelerId == oldSelectedTravelerId
                    }

                    !existsInNew

                }

                // An add is reported only when lines were added and none were removed. A mixed
                // change reports the removed lines as a decrease.
                isIncreased = if (onlyInNew.isNotEmpty() && onlyInOld.isEmpty()) {
                    mergedSSRSelection.addAll(onlyInNew)
                    true
                } else {
                    mergedSSRSelection.addAll(onlyInOld)
                    false
                }

                return Pair(
                    BagsAndExtrasSelections(
                        newSelection.itinerarySelections,
                        newSelection.travelerSelections,
                        mergedSSRSelection
                    ), isIncreased
                )

            }

            "PB" -> {
                val targetA = oldSelection.travelerSelections.filter { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                val targetB = newSelection.travelerSelections.filter { it.type == AncillaryShopItemType.PRIORITY_BOARDING }

                // If no priority boarding has been selected already
                if (targetA.isEmpty()) {
                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            newSelection.travelerSelections,
                            newSelection.ssrSelections
                        ), true
                    )

                } else {
                    var areExtrasSelected = false

                    // Pairs lines by position, so the two lists must list travelers and flights in
                    // the same order. An increase anywhere marks the whole result as an add.
                    targetA.forEachIndexed { index, oldSelectedItem ->
                        if (index < targetB.size) {
                            val newSelectedItem = targetB[index]
                            val quantityChange = newSelectedItem.quantity - oldSelectedItem.quantity

                            if (quantityChange > 0) {
                                mergedTravelerSelection += newSelectedItem
                                areExtrasSelected = true
                            } else if (quantityChange < 0) {
                                mergedTravelerSelection += newSelectedItem
                            }
                        }
                    }

                    return Pair(
                        BagsAndExtrasSelections(
                            newSelection.itinerarySelections,
                            mergedTravelerSelection,
                            newSelection.ssrSelections
                        ), areExtrasSelected
                    )

                }
            }
        } // end switch

        return Pair(
            merged, true
        )
    }

    /**
     * Flips the departing bag section. A null value counts as expanded, so the first toggle
     * collapses it.
     */
    fun expandDepartureSeats() {
        val expand = (if (isDepartureBagsExpanded.getValue() != null) isDepartureBagsExpanded.getValue() else true)!!
        _isDepartureBagsExpanded.setValue(!expand)
    }

    /**
     * Same as expandDepartureSeats, for the returning bag section.
     */
    fun expandReturnSeats() {
        val expand = (if (isReturnBagsExpanded.getValue() != null) isReturnBagsExpanded.getValue() else true)!!
        _isReturnBagsExpanded.setValue(!expand)
    }

    // Index of the first price entry that is not part of the bundle, or 0 if there is none.
    fun getIncludedCheckedBagsCount(): Int {
        // The manage-travel flow reads the traveler price table, and other flows read the general
        // one. Example: entries [included, included, paid] give 2.
        return when (isRedirectedFromManageTravel()) {
            true -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CHECKED }?.shopItem?.travelerPriceBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0

            false -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CHECKED }?.shopItem?.pricesBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0
        }
    }

    /**
     * Same rule as getIncludedCheckedBagsCount, for the carry-on card: the position of the first
     * entry not included in the bundle, or 0 when there is no such entry or no card.
     */
    fun getIncludedCarryOnCount(): Int {
        return when (isRedirectedFromManageTravel()) {
            true -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CARRY_ON }?.shopItem?.travelerPriceBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0

            false -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CARRY_ON }?.shopItem?.pricesBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0
        }
    }

    /**
     * In the manage-travel flow only the first CHECK_IN_BAG order item is checked: 1 when it is
     * bundled, 0 otherwise. Other flows use the position rule of getIncludedCheckedBagsCount.
     */
    fun getIncludedCheckedBagsCountForBanner(): Int {
        return if (isRedirectedFromManageTravel()) {
            val travelerAncillaryOrderItem = flightBookingRepo
                .mostRecentOrder!!.getTravelerAncillaryOrderItem().filter {
                    it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG
                }
            if (travelerAncillaryOrderItem.isEmpty()) {
                0
            } else {
                val totalCheckedBag =
                    flightBookingRepo.mostRecentOrder!!.getTravelerAncillaryOrderItem().filter {
                        it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG
                    }[0]
                if (totalCheckedBag.isBundledAncillaryIncluded) {
                    1
                } else {
                    0
                }
            }
        } else {
            availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CHECKED }?.shopItem?.pricesBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0
        }
    }

    /**
     * These four read numberOfIncludedItems for one bag type from the departing or the returning
     * bundle. They give 0 when there is no bundle or no entry of that type.
     */
    fun getIncludedCarryOnBagsCountForMtForDeparture(): Int {
        return _departingBundleItems.value?.bundle?.ancillaries?.find {
            it.type == FlightAncillaryType.CARRY_ON_BAG
        }?.numberOfIncludedItems ?: 0
    }

    fun getIncludedCheckedBagsCountForMtForDeparture(): Int {
        return _departingBundleItems.value?.bundle?.ancillaries?.find {
            it.type == FlightAncillaryType.CHECK_IN_BAG
        }?.numberOfIncludedItems ?: 0
    }

    fun getIncludedCarryOnBagsCountForMtForReturn(): Int {
        return _returningBundleOrderItem.value?.bundle?.ancillaries?.find {
            it.type == FlightAncillaryType.CARRY_ON_BAG
        }?.numberOfIncludedItems ?: 0
    }

    fun getIncludedCheckedBagsCountForMtForReturn(): Int {
        return _returningBundleOrderItem.value?.bundle?.ancillaries?.find {
            it.type == FlightAncillaryType.CHECK_IN_BAG
        }?.numberOfIncludedItems ?: 0
    }

    /**
     * Inclusion flags derived from the counts above, so they are true when the bundle includes at
     * least one bag of that type.
     */
    val isCarryOnBagIncludedForDeparture: Boolean
        get() = getIncludedCarryOnBagsCountForMtForDeparture() > 0

    val isCarryOnBagIncludedForReturn: Boolean
        get() = getIncludedCarryOnBagsCountForMtForReturn() > 0

    fun isCheckedBagIncludedForDeparture(): Boolean = getIncludedCheckedBagsCountForMtForDeparture() > 0

    fun isCheckedBagIncludedForReturn(): Boolean = getIncludedCheckedBagsCountForMtForReturn() > 0

    /**
     * Builds the bundle banner. It takes the bundle's ancillaries of six types and joins them as
     * one item, two items, or a comma list ending with a separate string. It fills the
     * booked-bundle string with the name and that list, then highlights the bundle name and each
     * item. Checked bags use a plural string with the count from
     * getIncludedCheckedBagsCountForBanner. Highlights are located with indexOf, so only the first
     * occurrence of each text is styled.
     */
    fun getFormattedBundleBannerText(context: Context): CharSequence {
        val bundleName = _bundleData.value?.bundleOrderItem?.bundle?.name ?: ("")

        val ancillariesList = _bundleData.value?.bundleOrderItem?.bundle?.ancillaries?.filter {
            it.type == FlightAncillaryType.ONE_PERSONAL_ITEM
            || it.type == FlightAncillaryType.CARRY_ON_BAG
            || it.type == FlightAncillaryType.CHECK_IN_BAG
            || it.type == FlightAncillaryType.PRIORITY_BOARDING
            || it.type == FlightAncillaryType.TRIP_FLEX
            || it.type == FlightAncillaryType.ONBOARD_ENTERTAINMENT
        }?.map {
            when (it.type) {
                FlightAncillaryType.CARRY_ON_BAG -> {
                    context.getString(R.string.bundle_ancillary_list_entry, it.name)
                }
                FlightAncillaryType.CHECK_IN_BAG -> {
                    context.resources.getQuantityString(
                        R.plurals.bundle_ancillary_booked_quantity_entry,
                        getIncludedCheckedBagsCountForBanner(),
                        getIncludedCheckedBagsCountForBanner(),
                        it.name
                    )
                }
                else -> it.name
            }
        } ?: listOf()

        val ancillaries = if (ancillariesList.size == 1) {
            ancillariesList.first()
        } else if (ancillariesList.size == 2) {
            context.getString(
                R.string.bundle_two_entries,
                ancillariesList.first(),
                ancillariesList.last()
            )
        } else if (ancillariesList.size > 2) {
            // Example: [A, B, C] gives "A, B" followed by a space and the second-entry string
            // filled with C.
            ancillariesList.dropLast(1).joinToString { it } + " " +
                context.getString(R.string.bundle_second_entry, ancillariesList.last())
        } else {
            ""
        }

        // When the joined text contains the entertainment constant, it is swapped for its traveler
        // variant before it goes into the banner.
        val bannerText = context.getString(
            R.string.bundle_booked,
            bundleName,
            if (ancillaries.contains(ReviewBundleSectionViewState.VIVA_PLAY_ENTERTAINMENT)) {
                ancillaries.replace(
                    ReviewBundleSectionViewState.VIVA_PLAY_ENTERTAINMENT,
                    ReviewBundleSectionViewState.VIVA_PLAY_ENTERTAINMENT_TRAVELER
                )
            } else {
                ancillaries
            }
        )
        // Spans of the bundle name and of each listed ancillary get the highlight style.
        val bundleTextIndex = bannerText.indexOf(bundleName)
        val bundleTextEndIndex = bundleTextIndex + bundleName.length
        // An item equal to the entertainment constant is located by its traveler variant, since
        // that is the text the banner holds.
        val ancillariesIndex = ancillariesList.map {
            if (it == ReviewBundleSectionViewState.VIVA_PLAY_ENTERTAINMENT) {
                val text = ReviewBundleSectionViewState.VIVA_PLAY_ENTERTAINMENT_TRAVELER
                bannerText.indexOf(text) to text.length + bannerText.indexOf(text)
            } else {
                bannerText.indexOf(it) to it.length + bannerText.indexOf(it)
            }
        }

        var textSpannable: CharSequence =
            bannerText.applyTextStyle(context, R.style.theme_h2, bundleTextIndex, bundleTextEndIndex)
        ancillariesIndex.forEach {
            textSpannable = textSpannable.applyTextStyle(context, R.style.theme_h2, it.first, it.second)
        }
        return textSpannable
    }

    /**
     * Empty when no list was recorded for the flight. Lists are recorded by fetchTripFlexOrderItem
     * and updateTripFlexState.
     */
    fun getTripFlexTravelerIdsForFlight(flightId: String): List<String> =
        tripFlexTravelerIdsByFlight[flightId] ?: emptyList()

    /**
     * True when the order's shop offers a TRIP_FLEX item for this exact flight id. A null id
     * matches only shop items whose flight id is also null.
     */
    fun getTripFlexIsAvailable(flightID: String?): Boolean {
        val order = flightBookingRepo.mostRecentOrder ?: return false
        val ancillaryShop = order.ancillaryShop ?: return false
        if (ancillaryShop.isEmpty()) {
            return false
        }
        for (tripFlexShopItem in ancillaryShop) {
            if (tripFlexShopItem.type == AncillaryShopItemType.TRIP_FLEX && tripFlexShopItem.flightID == flightID) {
                return true
            }
        }
        return false
    }

    // check if the order holds a priority access item that is not part of a bundle
    val nonbundledPA: Boolean
        get() {
            // Any traveler on either flight counts, but a zero quantity does not.
            val order = flightBookingRepo.mostRecentOrder
            var hasPA = false
            order?.getTravelerAncillaryOrderItem()?.let {
                if (it.isNotEmpty()) {
                    for (anTraveler in it) {
                        if (anTraveler.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING) {
                            if (!anTraveler.isBundledAncillaryIncluded && anTraveler.quantity != 0) {
                                hasPA = true
                                return hasPA
                            }
                        }
                    }
                }
            }
            return hasPA
        }

    val selectedBubndle: BundleOrderItem?
        get() {
            // Read from the repository on every access, so it follows the latest order.
            val order = flightBookingRepo.mostRecentOrder
            return order?.getBundleOrderItem()
        }

    val selectedBundleColor: Int // color resource id
        get() {
            // An unknown or missing tier falls back to the same color as BONUS.
            val tier = bundleData.value?.bundleOrderItem?.bundle?.tier
            return when (tier) {
                BundleType.BASIC.tier -> {
                    R.color.bags_and_extras_view_model_00cd
                }

                BundleType.BONUS.tier -> {
                    R.color.bags_and_extras_view_model_0022
                }

                BundleType.TOTAL.tier -> {
                    R.color.bags_and_extras_view_model_0079
                }

                else -> {
                    R.color.bags_and_extras_view_model_0022
                }
            }
        }

    fun hasBundleWithIncludedBagsOrExtras(): Boolean =
        _bundleData.value?.bundleOrderItem?.bundle?.ancillaries?.any {
            it.type == FlightAncillaryType.CARRY_ON_BAG || it.type == FlightAncillaryType.CHECK_IN_BAG || it.type == FlightAncillaryType.TRIP_FLEX
        } ?: false

    /**
     * True when any traveler has more checked bags on either flight than are included.
     */
    fun hasExtraCheckedBags(): Boolean {
        // One included count is used for both legs. In the manage-travel flow it comes from the
        // traveler price table.
        val included = getIncludedCheckedBagsCount()
        bagsSelectedInformation.forEach { data ->
            if (data.numCheckedBagsDeparting > included ||
                data.numCheckedBagsReturning > included) return true
        }
        return false
    }

    /**
     * The leg-specific checks compare against that leg's bundle count, so the two legs can differ.
     */
    fun hasExtraCheckedBagsForMtForDeparture(): Boolean {
        val included = getIncludedCheckedBagsCountForMtForDeparture()
        bagsSelectedInformation.forEach { data ->
            if (data.numCheckedBagsDeparting > included) return true
        }
        return false
    }

    fun hasExtraCheckedBagsForMtForReturn(): Boolean {
        val included = getIncludedCheckedBagsCountForMtForReturn()
        bagsSelectedInformation.forEach { data ->
            if (data.numCheckedBagsReturning > included) return true
        }
        return false
    }

    /**
     * Looks only at the first bundle item for the flight, and gives false when there is none.
     */
    fun List<BundleOrderItem>.hasTripFlex(flightId: String?): Boolean {
        val item =
            find { bundleOrderItem -> bundleOrderItem.flightId == flightId } ?: return false
        return item.bundle?.ancillaries?.any { it.type == FlightAncillaryType.TRIP_FLEX }
            ?: false
    }

    // index of the first traveler whose checked bag is not included in the bundle, else 0
    val includedCheckedBagsCountMT: Int
        get() {
            availableBagsAndExtrasData.value?.bags?.find {
                it.type == BagViewType.CHECKED
            }?.shopItem?.travelerPriceBreakdown?.forEachIndexed { index, price ->
                if (!price.isIncludedInBundle) return index
            }
            return 0
        }

    /**
     * Entry point for the screen, and it must run before the other methods. It resets hotel
     * preferences and seeds selections and bag counts from the booking state. From the most recent
     * order it then derives bundles, priority and trip flex flags and builds the cards. Next it
     * sets up the cards and prices, rebuilds priority lines per traveler, loads stored bag prices,
     * and starts the hotel or vehicle search when its count is zero.
     */
    fun init(
        flightBookingState: FlightBookingState,
        firebaseHelper: FirebaseHelper,
        isLoggedIn: Boolean
    ) {
        this.flightBookingState = flightBookingState
        this.firebaseHelper = firebaseHelper
        this.isLoggedIn = isLoggedIn
        clearPreferences(flightBookingState)
        isConvertToRoundTrip = flightBookingState.isRoundTrip
        flightBookingState.currentActiveScreenNumber = FlightBookingState.ScreenNumber.BAGS_EXTRAS.number
        // Each selection list is replaced only when the booking state holds one. Otherwise
        // `selections` keeps what it had.
        flightBookingState.itineraryAncillarySelections?.let { itineraryAncillarySelections ->
            selections.apply {
                this.itinerarySelections.clear()
                this.itinerarySelections.addAll(itineraryAncillarySelections)
            }
        }
        flightBookingState.travelerAncillarySelections?.let { travelerAncillarySelections ->
            selections.apply {
                this.travelerSelections.clear()
                this.travelerSelections.addAll(travelerAncillarySelections)
            }
        }

        flightBookingState.ssrAncillarySelections?.let {
            selections.apply {
                this.ssrSelections.clear()
                this.ssrSelections.addAll(it)
            }
        }

        // Counts from the booking state are loaded only into an empty list, so a second init keeps
        // the counts chosen on this screen.
        if (bagsSelectedInformation.isEmpty()) {
            flightBookingState.bagsSelectedInformation?.let {
                bagsSelectedInformation.addAll(it)
            }
        }
        // Copied from the booking state and not read again in this class.
        allegiantExtraSeat = flightBookingState.hasAllegiantExtra

        flightBookingRepo.mostRecentOrder?.let { order ->
            travelers = order.travelers

            order.getBundleOrderItem()?.let {
                _bundleData.value = BundleOrderItemViewData(it)
            }

            // No departing option, as after a departing check-in, leaves no departing bundle.
            _departingBundleItems.value =
                if (flightBookingState.departingFlightOption != null) {
                    order.getSegBundleOrderItem(flightBookingState.departingFlightOption?.flight?.flightId)
                } else {
                    null
                }

            _returningBundleOrderItem.value =
                order.getSegBundleOrderItem(flightBookingState.returningFlightOption?.flight?.flightId)

            val bagViewDatas = ArrayList<BagViewData>()
            val extraViewDatas = ArrayList<ExtraViewData>()

            // Trip flex cards are built only outside the manage-travel flow, and they go into the
            // extras before any priority or pet card.
            if (!isRedirectedFromManageTravel()) {
                returningFlightID = flightBookingState.returningFlightOption?.flight?.flightId
                updateTripFlexState(
                    order,
                    flightBookingState,
                    extraViewDatas,
                )
            }

            departingFlightOrderItem =
                order.getFlightOrderItems().find { flightOrderItem ->
                    flightOrderItem.flight.flightId == flightBookingState.departingFlightOption?.flight?.flightId
                }
            if (flightBookingState.isRoundTrip) {
                returningFlightOrderItem =
                    order.getFlightOrderItems().find { flightOrderItem ->
                        flightOrderItem.flight.flightId == flightBookingState.returningFlightOption?.flight?.flightId
                    }
            }

            // Reset before the scan, so a repeated init reflects only the current bundles.
            departureFlightPA = false
            returnFlightPA = false

            _departingBundleItems.value?.let { bundleItem ->
                if (bundleItem.bundle?.ancillaries != null && bundleItem.bundle.ancillaries.isNotEmpty()) {
                    for (bundledAncillary in bundleItem.bundle.ancillaries) {
                        // Matches the enum name as text.
                        if (bundledAncillary.type.name == "PRIORITY_BOARDING") {
                            departureFlightPA = true
                            break
                        }
                    }
                }
            }

            _returningBundleOrderItem.value?.let { bundleItem ->
                if (bundleItem.bundle?.ancillaries != null && bundleItem.bundle.ancillaries.isNotEmpty()) {
                    for (bundledAncillary in bundleItem.bundle.ancillaries) {
                        if (bundledAncillary.type.name == "PRIORITY_BOARDING") {
                            returnFlightPA = true
                            break
                        }
                    }
                }
            }

            // Priority boarding counts as covering both segments when both bundles have it, when
            // only the returning bundle has it and there is no departing option, when a one-way
            // bundle has it, or when the departing flight is checked in.
            _isBothSegmentIncluded.value =
                (
                    (departureFlightPA && returnFlightPA) ||
                        (returnFlightPA && flightBookingState.departingFlightOption == null) ||
                        (!flightBookingState.isRoundTrip && departureFlightPA) ||
                        flightBookingState.isDepartingFlightCheckedIn
                    )

            // On a one-way trip these two flags are not written, so they keep any earlier value,
            // or none at first.
            if (flightBookingState.isRoundTrip) {
                _bundledPADeparture.value = departureFlightPA && !returnFlightPA
                _bundledPAReturn.value = !departureFlightPA && returnFlightPA
            }

            if (flightBookingState.isRoundTrip) {
                bundledTripFlexDeparture = departingIsHavingTripFlex && !returningIsHavingTripFlex
                bundledTripFlexReturn = !departingIsHavingTripFlex && returningIsHavingTripFlex
            }

            // Departing bags are added first, so the first-card helpers find the departing card.
            fetchCarryOnOrderItem(
                departingFlightOrderItem,
                bagViewDatas,
            )

            fetchCheckedBagOrderItem(
                departingFlightOrderItem,
                bagViewDatas,
            )

            // Source of the priority card. When only the return bundle has priority boarding, the
            // departing flight's item is used, or the returning one when there is no departing
            // option. When only the departing bundle has it, the returning flight's item is used.
            // Otherwise the departing flight's item is used.
            if (_bundledPAReturn.value == true) {
                if (flightBookingState.departingFlightOption != null) {
                    fetchPriorityAccessOrderItem(departingFlightOrderItem, extraViewDatas)
                } else {
                    fetchPriorityAccessOrderItem(returningFlightOrderItem, extraViewDatas)
                }
            } else if (_bundledPADeparture.value == true) {
                fetchPriorityAccessOrderItem(returningFlightOrderItem, extraViewDatas)
            } else {
                fetchPriorityAccessOrderItem(departingFlightOrderItem, extraViewDatas)
            }

            // The pet card comes from the departing flight whenever that flight order item exists.
            departingFlightOrderItem
                ?.let { departingFlightOrderItem ->
                    fetchSSROrderItem(
                        departingFlightOrderItem,
                        extraViewDatas,
                        flightBookingState.isRedirectedFromManageTravel,
                    )
                }

            if (flightBookingState.isRoundTrip) {
                // The returning flight order item is looked up again locally for the returning
                // bags.
                val returningFlightOrderItem =
                    order.getFlightOrderItems().find { flightOrderItem ->
                        flightOrderItem.flight.flightId == flightBookingState.returningFlightOption?.flight?.flightId
                    }

                fetchCarryOnOrderItem(
                    returningFlightOrderItem,
                    bagViewDatas,
                )

                fetchCheckedBagOrderItem(
                    returningFlightOrderItem,
                    bagViewDatas,
                )

                // When no extra has been added so far, the returning flight's priority item is
                // tried. This covers legs where the departing flight gave no trip flex, priority
                // or pet card.
                if (extraViewDatas.size == 0) {
                    fetchPriorityAccessOrderItem(returningFlightOrderItem, extraViewDatas)
                }

                // The pet card comes from the returning flight only when there is no departing
                // flight order item.
                if (departingFlightOrderItem == null) {
                    returningFlightOrderItem?.let { returningFlightOrderItem ->
                        fetchSSROrderItem(
                            returningFlightOrderItem,
                            extraViewDatas,
                            flightBookingState.isRedirectedFromManageTravel,
                        )
                    }
                }
            }

            // Publishing here means the first-card helpers and updateTotals below already see the
            // new cards.
            publishBagsAndExtras(bagViewDatas, extraViewDatas, order)
        }

        // In the manage-travel flow with the departing flight checked in, the departing option is
        // cleared after the cards are built. setupCards and every later call then treat the trip
        // as return only.
        if (isRedirectedFromManageTravel() && flightBookingState.isDepartingFlightCheckedIn) {
            flightBookingState.departingFlightOption = null
        }

        // Runs after publishing, because bag prices and bundle detection read the shown cards.
        setupCards()

        // The normal path rebuilds priority lines from the order for the travelers in the booking
        // state. The branch below does the same for allTravelers when unselected passengers are
        // required.
        if (!flightBookingState.isRequiredUnselectedPax) {
            val bagsDifference = mutableListOf<Boolean>()
            val extrasDifference = mutableListOf<Boolean>()
            flightBookingRepo.mostRecentOrder?.let { order ->
                departingCarryOnBagTotal = Money(0)
                returningCarryOnBagTotal = Money(0)
                departingCheckedBagTotal = Money(0)
                returningCheckedBagTotal = Money(0)
                departingPriorityTotal = Money(0)
                returningPriorityTotal = Money(0)

                // Priority selections are rebuilt below for every traveler
                selections.travelerSelections.removeAll { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                flightBookingState.travelers?.forEach traveler@{ traveler ->
                    val departingCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )
                    val departingCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )
                    // Priority items use the ForMT finder here, while bags use the plain one.
                    val departingPriority =
                        order.findPriorityItemByTravelerIdAndFlightIdForMT(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    val returningCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )

                    val returningCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )

                    val returningPriority =
                        order.findPriorityItemByTravelerIdAndFlightIdForMT(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    // A bag item being cancelled posts the flag for its leg and type.
                    if (departingCarryOnBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForDepatingCarryOn.postValue(true)
                    }
                    if (departingCheckedBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForDepartingCheckedBag.postValue(true)
                    }
                    if (returningCarryOnBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForReturningCarryOn.postValue(true)
                    }
                    if (returningCheckedBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForReturningCheckedBag.postValue(true)
                    }

                    // Compare carry-on bags between the two flights
                    if (departingCarryOnBag?.quantity != returningCarryOnBag?.quantity) {
                        bagsDifference.add(false)
                    }

                    // Compare checked bags between the two flights
                    if (departingCheckedBag?.quantity != returningCheckedBag?.quantity) {
                        extrasDifference.add(false)
                    }

                    // Checking if the flight is being Removed and adds to List
                    selections.travelerSelections.add(
                        TravelerAncillarySelection(
                            flightId = flightBookingState.departingFlightOption?.flight?.flightId ?: "",
                            travelerId = traveler.id,
                            type = AncillaryShopItemType.PRIORITY_BOARDING,
                            quantity = if (departingPriority?.orderItemStatus?.name == "CANCELING") 0 else (departingPriority?.quantity).orDef(),
                            isRemovable = if (departingPriority?.orderItemStatus?.name == "CANCELING" || departingPriority == null) true else departingPriority.isRemovable,
                            orderItemStatus = departingPriority?.orderItemStatus?.name,
                        ),
                    )

                    // Each priority line is built the same way: a CANCELING item becomes quantity
                    // 0 and removable, a missing item becomes removable at the default of a null
                    // quantity, and otherwise the item's own quantity and removability are kept.
                    // The returning line is added only on a round trip with a returning option.
                    if (flightBookingState.isRoundTrip && flightBookingState.returningFlightOption != null) {
                        selections.travelerSelections.add(
                            TravelerAncillarySelection(
                                flightId = flightBookingState.returningFlightOption?.flight?.flightId!!,
                                travelerId = traveler.id,
                                type = AncillaryShopItemType.PRIORITY_BOARDING,
                                quantity = if (returningPriority?.orderItemStatus?.name == "CANCELING") 0 else (returningPriority?.quantity).orDef(),
                                isRemovable = if (returningPriority?.orderItemStatus?.name == "CANCELING" || returningPriority == null) true else returningPriority.isRemovable,
                                orderItemStatus = returningPriority?.orderItemStatus?.name,
                            ),
                        )
                    }

                    // Price cents are added to the leg's priority total, and a missing item adds
                    // 0.
                    departingPriorityTotal =
                        departingPriorityTotal.add(
                            Money(
                                departingPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                    returningPriorityTotal =
                        returningPriorityTotal.add(
                            Money(
                                returningPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                }

                // Marks the priority card from the rebuilt lines. Outside the make-changes flow
                // this also sends a PB request.
                priorityAccessTravelerModified(
                    selections.travelerSelections.any { it.type == AncillaryShopItemType.PRIORITY_BOARDING && it.quantity > 0 },
                )
            }
        }

        // Same rebuild as above for allTravelers. Here priority items come from the plain finder,
        // and no cancel flags are posted.
        if (flightBookingState.isRequiredUnselectedPax) {
            val bagsDifference = mutableListOf<Boolean>()
            val extrasDifference = mutableListOf<Boolean>()
            flightBookingRepo.mostRecentOrder?.let { order ->
                departingCarryOnBagTotal = Money(0)
                returningCarryOnBagTotal = Money(0)
                departingCheckedBagTotal = Money(0)
                returningCheckedBagTotal = Money(0)
                departingPriorityTotal = Money(0)
                returningPriorityTotal = Money(0)

                // Priority selections are rebuilt below for every traveler
                selections.travelerSelections.removeAll { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                flightBookingState.allTravelers?.forEach traveler@{ traveler ->
                    val departingCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )
                    val departingCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )
                    val departingPriority =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    val returningCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )

                    val returningCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )

                    val returningPriority =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    // Compare carry-on bags between the two flights
                    if (departingCarryOnBag?.quantity != returningCarryOnBag?.quantity) {
                        bagsDifference.add(false)
                    }

                    // Compare checked bags between the two flights
                    if (departingCheckedBag?.quantity != returningCheckedBag?.quantity) {
                        extrasDifference.add(false)
                    }

                    // Checking if the flight is being Removed and adds to List
                    selections.travelerSelections.add(
                        TravelerAncillarySelection(
                            flightId = flightBookingState.departingFlightOption?.flight?.flightId ?: "",
                            travelerId = traveler.id,
                            type = AncillaryShopItemType.PRIORITY_BOARDING,
                            quantity = if (departingPriority?.orderItemStatus?.name == "CANCELING") 0 else (departingPriority?.quantity).orDef(),
                            isRemovable = if (departingPriority?.orderItemStatus?.name == "CANCELING" || departingPriority == null) true else departingPriority.isRemovable,
                            orderItemStatus = departingPriority?.orderItemStatus?.name,
                        ),
                    )

                    if (flightBookingState.isRoundTrip) {
                        selections.travelerSelections.add(
                            TravelerAncillarySelection(
                                flightId = flightBookingState.returningFlightOption?.flight?.flightId!!,
                                travelerId = traveler.id,
                                type = AncillaryShopItemType.PRIORITY_BOARDING,
                                quantity = if (returningPriority?.orderItemStatus?.name == "CANCELING") 0 else (returningPriority?.quantity).orDef(),
                                isRemovable = if (returningPriority?.orderItemStatus?.name == "CANCELING" || returningPriority == null) true else returningPriority.isRemovable,
                                orderItemStatus = returningPriority?.orderItemStatus?.name,
                            ),
                        )
                    }

                    departingPriorityTotal =
                        departingPriorityTotal.add(
                            Money(
                                departingPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                    returningPriorityTotal =
                        returningPriorityTotal.add(
                            Money(
                                returningPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                }

                // Log the priority totals
                Objects.toString(departingPriorityTotal)
                Logger2.log()
                Objects.toString(returningPriorityTotal)
                Logger2.log()

                // Sends the rebuilt lines through the same priority card update as the normal
                // path.
                priorityAccessTravelerModified(
                    selections.travelerSelections.any { it.type == AncillaryShopItemType.PRIORITY_BOARDING && it.quantity > 0 },
                )
            }
        } else {
            // Reloads each traveler's checked bag counts from the order, with CANCELING items
            // counted as 0.
            if (updateTravelAncStatus) {
                val order = flightBookingRepo.mostRecentOrder
                order?.let {
                    flightBookingState.travelers?.forEach traveler@{ traveler ->
                        val departingCheckedBag = order.findTravelerItemByTravelerIdAndFlightIdForBags(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )
                        val returningCheckedBag = order.findTravelerItemByTravelerIdAndFlightIdForBags(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )

                        // Uses the count overloads, which set the number directly without posting
                        // counters or logging analytics, and recompute totals each time.
                        departingCheckedBag?.let {
                            updateCheckedBagSelectionDepartingFlight(
                                traveler.id,
                                if (it.orderItemStatus == OrderItemStatusType.CANCELING) 0 else it.quantity,
                            )
                        }
                        returningCheckedBag?.let {
                            updateCheckedBagSelectionReturningFlight(
                                traveler.id,
                                if (it.orderItemStatus == OrderItemStatusType.CANCELING) 0 else it.quantity,
                            )
                        }
                    }
                }
            }
        }

        // get Bags prices
        val preferences = FirebaseStorageSharedPreferences
        // When stored prices exist, they are parsed again and the configuration call starts.
        when {
            (!preferences.getBagsPrices().isNullOrEmpty()) -> {
                getBagsPricesFromFirebase()
                getConfiguration()
            }
        }

        // A zero hotel count starts the hotel search and returns. hotelsObserver starts the
        // vehicle search after the hotels answer, so it is not started from here as well.
        if (preferences.getHotelEnable()) {
            when {
                (flightBookingState.hotelsTotalCount == 0) -> {
                    hotelResultsAPICall()
                    return
                }
            }
        }

        // Without hotels enabled, or once hotels are counted, vehicles are searched only while
        // their count is exactly 0.
        if (preferences.getCarsEnable()) {
            when {
                (flightBookingState.vehiclesTotalCount == 0) -> {
                    vehicleResultsAPICall()
                }
            }
        }
    }

    /** Removes priority access from the travelers' selections, for one flight or for all of them. */
    fun removePA() {
        // Determine target flightID
        val targetFlightId = when {
            // Example: on a round trip with priority boarding bundled only on departure, the
            // target is the returning flight. With it bundled only on return, the target is the
            // departing flight. Otherwise every flight is a target. A null flight id becomes the
            // text null and matches no line.
            departureFlightPA && !returnFlightPA && flightBookingState.isRoundTrip ->
                flightBookingState.returningFlightOption?.flight?.flightId.toString()

            !departureFlightPA && returnFlightPA ->
                flightBookingState.departingFlightOption?.flight?.flightId.toString()

            else -> null
        }

        // 1. Get the list from the repository
        val originalList = flightBookingRepo.mostRecentOrder!!.getTravelerAncillaryOrderItem()

        // 2. Filter this original list to find the priority boarding items you want to remove
        val itemPool: List<TravelerAncillaryOrderItem> =
            originalList.filter { item ->
                item.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING &&
                        item.isRemovable &&
                        (targetFlightId == null || item.flightId == targetFlightId) &&
                        item.quantity > 0
            }

// 3. Filter your WorkArea (ViewModel tracking)
        val workingSelections = selections.travelerSelections.filter { selection ->
            selection.type == AncillaryShopItemType.PRIORITY_BOARDING &&
                    selection.isRemovable &&
                    (targetFlightId == null || selection.flightId == targetFlightId)
        }

        // Quantities are set to zero on the selection objects themselves, so any list holding the
        // same objects, such as savedSelection, sees the change too.
        workingSelections.forEach { selection ->
            selection.quantity = 0
        }
        // Marked before the subtotal is computed, regardless of what calculatePriorityAccessAmount
        // decides.
        this.removePAClicked = true

        // 2. Get the PA Extra and its original price
        val paExtra = _availableBagsAndExtrasData.value?.extras
            ?.find { it.type == ExtraViewType.PRIORITY_ACCESS }


        // DEFAULT PRICE ZERO
        val originalPrice = paExtra?.price ?: MoneyTotal(Money(0), "$")
        // Unit price sent with the analytics event, taken from the regular priority card, or zero
        // when that card is missing.
        this@BagsAndExtrasViewModel.selectedAncillaryPrice = originalPrice.amount?.toDollars2()?.toDouble()?.toString() ?: "0"
        // itemPool is the paid starting point, so the subtotal turns negative for the lines being
        // removed.
        calculatePriorityAccessAmount(itemPool, selections, originalPrice)

        // In the manage-travel flow no request is sent from here.
        if(!isRedirectedFromManageTravel()){
            selectTravelerAncillaries()
        }

    }

    /**
     * Removes trip flex from the flights the popup mode covers. It sends quantity 0 for every
     * known trip flex traveler there and stages the paid lines for the removal analytics. It then
     * clears those flights from the selections and the committed sets, unselects the card, drops
     * the trip flex selection and recomputes the subtotal.
     */
    fun removeTripFlex(context: Context, extraViewData: ExtraViewData) {
        val current = _availableBagsAndExtrasData.value ?: return
        val updatedList = current.extras.toMutableList()
        val order = flightBookingRepo.mostRecentOrder ?: return

        // --- IDENTIFY FLIGHTS ---
        val departIdStr = order.getFlightOrderItems().getOrNull(0)?.flight?.flightId ?: ""
        val returnIdStr = order.getFlightOrderItems().getOrNull(1)?.flight?.flightId ?: ""

        val clickedFlightId = extraViewData.flightID .orEmpty()

        // A card without a flight id removes from the first trip flex card found.
        val tripFlexIdx =
            updatedList.indexOfFirst {
                it.type == ExtraViewType.TRIP_FLEX &&
                    (clickedFlightId.isBlank() || it.flightID.orEmpty() == clickedFlightId)
            }
        if (tripFlexIdx == -1) return
        val originalItem = updatedList[tripFlexIdx]

        // Flights whose trip flex is removed, by popup mode:
        // BOTH_ALA_CARTE: both legs.
        // DEPART_ONLY / RETURN_ONLY: the bought leg.
        // No mode: the clicked card's flight, or the only leg offering trip flex.
        // Any other mode: none.
        val flightIdsForRemoval = when (resolveTripFlexPopupMode()) {
            TripFlexPopupMode.BOTH_ALA_CARTE ->
                listOf(departIdStr, returnIdStr)
                    .filter { it.isNotBlank() }

            TripFlexPopupMode.DEPART_ONLY ->
                listOf(departIdStr).filter { it.isNotBlank() }

            TripFlexPopupMode.RETURN_ONLY ->
                listOf(returnIdStr).filter { it.isNotBlank() }

            null -> {
                val fromCard =
                    when {
                        clickedFlightId.isNotBlank() -> clickedFlightId
                        retTripFlexAvailable && !depTripFlexAvailable -> returnIdStr
                        depTripFlexAvailable && !retTripFlexAvailable -> departIdStr
                        else -> ""
                    }
                listOf(fromCard).filter { it.isNotBlank() }
            }

            else -> emptyList()
        }
        // No flight to remove from ends the call before anything changes.
        if (flightIdsForRemoval.isEmpty()) return

        // --- PREPARE REMOVAL POOL ---
        val finalRemovalData = arrayListOf<ItineraryAncillarySelection>()
        flightIdsForRemoval.forEach { fid ->
            addRemoveForAllTravelers(
                order,
                finalRemovalData,
                fid,
            )
        }

        // No traveler lines to send also ends the call before anything changes.
        if (finalRemovalData.isEmpty()) return

        // --- SAVE ORDER STATE FIRST ---
        // Replace list of trip flex ancillaries that are to be removed.
        oldTripFlexSelectionsForRemoval.clear()
        // Only paid, unbundled lines on the affected flights are staged. These are what the TP
        // response logs as removed.
        val itinOrderTripFlex =
            order.getItineraryAncillaryOrderItems().filter { item ->
                item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                    item.quantity > 0 &&
                    item.flightId in flightIdsForRemoval &&
                    !item.isBundledAncillaryIncluded
            }
        oldTripFlexSelectionsForRemoval.addAll(
            itinOrderTripFlex.map {
                ItineraryAncillarySelection(
                    type = AncillaryShopItemType.TRIP_FLEX,
                    quantity = it.quantity,
                    flightID = it.flightId.orEmpty(),
                    travelerID = it.travelerId.orEmpty(),
                )
            },
        )

        isTripFlexFromDialog = false
        flightIdsForRemoval.forEach { fid ->
            this@BagsAndExtrasViewModel.selections.itinerarySelections.removeAll {
                it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == fid
            }
        }
        // Every request line has quantity 0, so the committed sets for those legs become empty.
        syncTripFlexCommittedFromRequest(finalRemovalData)

        // --- UPDATE UI ---
        updatedList[tripFlexIdx] = originalItem.copy(isSelected = false) // Reset the card's selection
        // The card is unselected at once, before the response arrives.
        _availableBagsAndExtrasData.value = current.copy(extras = ArrayList(updatedList))
        recalcTripFlexSelectedTotalFromSelections()

        // Sent after the staging above, so the response finds the staged lines.
        selectItineraryAncillaries(finalRemovalData)

        // Drops the selection applied over the raw data. It takes effect on the next publish.
        setTripFlexSelection(null)

        invalidateUi()
    }

    fun resetLoadingState() {
        _isLoadingState.value = false
    }

    fun invalidateUi() {
        _uiInvalidate.value = Unit
    }

    /** The Trip Flex popup is offered on a round trip when at least one leg can still add Trip Flex. */
    fun refreshTripFlexPopupScenario() {
        _isTripFlexPopupScenario.value = isRoundTripTripFlex && (depTripFlexAvailable || retTripFlexAvailable)
    }

    /** Sums the Trip Flex itinerary selections at their shop prices. */
    private fun recalcTripFlexSelectedTotalFromSelections() {
        // Each selected line adds the shop base price for its flight once, whatever its quantity.
        // Lines with no matching shop item add nothing. Example: two travelers selected on one
        // flight at 20 give 40. The currency is that of the last price found, or USD.
        var total = Money(0)
        var currency = "USD"
        selections.itinerarySelections
            .filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.quantity > 0 }
            .forEach { sel ->
                flightBookingRepo.mostRecentOrder?.ancillaryShop
                    ?.firstOrNull { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == sel.flightID }
                    ?.basePrice?.let {
                        total = total.add(it.amount)
                        currency = it.currency
                    }
            }
        _tripFlexSelectedPrice.value = MoneyTotal(total, currency)
    }

    /** Re-syncs the Trip Flex UI from the most recent order. */
    fun restoreTripFlexUiFromOrder() {
        calcTripFlexTotalFromMostRecentOrder(flightBookingRepo.mostRecentOrder)
        refreshTripFlexPopupScenario()
        invalidateUi()
    }

    /*-------------------------------------------Trip Flex Ends---------------------------------------------*/

    fun setLoadingStateForNavigation() {
        // Posted, so it can be called from any thread.
        _isLoadingState.postValue(false)
    }

    /**
     * Replaces both committed sets. The cards are not refreshed here;
     * applyTripFlexCommittedToExtras does that.
     */
    fun setTripFlexCommitted(dep: Set<String>, ret: Set<String>) {
        tripFlexCommittedDep.clear();
        tripFlexCommittedDep.addAll(dep)
        tripFlexCommittedRet.clear();
        tripFlexCommittedRet.addAll(ret)
    }

    fun setTripFlexSelection(sel: TripFlexSelection?) {
        _tripFlexSelection.value = sel
    }

    fun setUpdateTravelAncilaryCalledStatus(getUpdateTravelerAncStatus: Boolean) {
        this.updateTravelAncStatus = getUpdateTravelerAncStatus
    }

    fun showTripFlexPopup(mode: TripFlexPopupMode) {
        _tripFlexPopupMode.value = mode
    }

    /**
     * Logs a zero_search_results event whose search term joins the departing origin and
     * destination codes. Missing codes appear as the text null.
     */
    fun triggerZeroSearch() {
        val searchTerm = listOf(
            flightBookingState.departingFlightOption?.flight?.origin?.code,
            flightBookingState.departingFlightOption?.flight?.destination?.code
        ).joinToString("")
        val bundle = Bundle()
        bundle.putString("search_term", searchTerm)
        firebaseHelper.logFAEvent("zero_search_results", bundle, "HotelsPage", "Hotels Listing")
    }

    /**
     * Moves one traveler's returning carry-on count up by one, or down but never below zero. It
     * logs additions, posts the new count and recomputes the bag lines, unit prices and totals. An
     * unknown traveler id starts from 0 and stores nothing, but the count is still posted and the
     * totals recomputed.
     */
    fun updateCarryOnBagSelectionReturningFlight(travelerId: String, plus: Boolean) {

        var numCarryOnBagsForReturning =
            bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsReturning
                ?: 0

        if (plus) {
            numCarryOnBagsForReturning += 1
        } else {
            if (numCarryOnBagsForReturning > 0) {
                numCarryOnBagsForReturning -= 1
            }
        }
        bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsReturning =
            numCarryOnBagsForReturning

        if (plus) {
            flightBookingRepo.mostRecentOrder?.let {
                // The logged price is looked up on the first bag card built for the new count.
                // That card is the departing carry-on when that flight offers one.
                firebaseHelper.logSelectItemEventAncillaries(
                        flightBookingState,
                        it,
                        "Carry On Bag",
                        "${availableBagsAndExtrasData.value?.bags?.get(0)?.shopItem?.getPriceForQuantityForMt(
                            numCarryOnBagsForReturning
                        )?.dollarsText}",
                        numCarryOnBagsForReturning.toString(),
                        "Returning" )
            }

        }
        _numberOfCarryOnReturningFlight.postValue(numCarryOnBagsForReturning)
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Mirror of the returning carry-on updater for the departing leg.
     */
    fun updateCarryOnBagSelectionDepartingFlight(travelerId: String, plus: Boolean) {

        var numCarryOnBagsForDeparting =
            bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsDeparting
                ?: 0

        if (plus) {
            numCarryOnBagsForDeparting += 1
        } else {
            if (numCarryOnBagsForDeparting > 0) {
                numCarryOnBagsForDeparting -= 1
            }
        }
        bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsDeparting =
            numCarryOnBagsForDeparting

        if (plus) {
            flightBookingRepo.mostRecentOrder?.let {
                firebaseHelper.logSelectItemEventAncillaries(
                        flightBookingState,
                        it,
                        "Carry On Bag",
                        "${availableBagsAndExtrasData.value?.bags?.get(0)?.shopItem?.getPriceForQuantityForMt(
                            numCarryOnBagsForDeparting
                        )?.dollarsText}",
                        numCarryOnBagsForDeparting.toString(),
                        "Departing" )
            }
        }
        _numberOfCarryOnDepartingFlight.postValue(numCarryOnBagsForDeparting)
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Same stepping for checked bags on the departing leg. The count is posted before logging, and
     * the logged price comes from the first checked card.
     */
    fun updateCheckedBagSelectionDepartingFlight(travelerId: String, plus: Boolean) {

        var numCheckedBagsForDeparture =
            bagsSelectedInformation.find { it.travelerId == travelerId }?.numCheckedBagsDeparting
                ?: 0
        if (plus) {
            numCheckedBagsForDeparture += 1
        } else {
            if (numCheckedBagsForDeparture > 0) {
                numCheckedBagsForDeparture -= 1
            }
        }

        bagsSelectedInformation.find { it.travelerId == travelerId }?.numCheckedBagsDeparting =
            numCheckedBagsForDeparture

        _numberOfCheckedBagsDepartingFlight.postValue(numCheckedBagsForDeparture)

        if (plus) {
            flightBookingRepo.mostRecentOrder?.let {
                firebaseHelper.logSelectItemEventAncillaries(
                        flightBookingState,
                        it,
                        "Check In Bag",
                        "${getCheckedBagData()?.shopItem?.getPriceForQuantityForMt(
                            numCheckedBagsForDeparture
                        )?.dollarsText}",
                        numCheckedBagsForDeparture.toString(),
                        "Departing" )
            }
        }

        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Same stepping for checked bags on the returning leg. The logged price is read from the
     * second bag card built.
     */
    fun updateCheckedBagSelectionReturningFlight(travelerId: String, plus: Boolean) {
        val existing = bagsSelectedInformation.find { it.travelerId == travelerId }
        var currentNumCheckedBagsReturning = existing?.numCheckedBagsReturning ?: 0
        if (plus)
            currentNumCheckedBagsReturning++
        else if(currentNumCheckedBagsReturning > 0)
            currentNumCheckedBagsReturning--
        bagsSelectedInformation.find { it.travelerId == travelerId }?.let {
            it.numCheckedBagsReturning = currentNumCheckedBagsReturning
        }
        _numberOfCheckedBagsReturningFlight.postValue(currentNumCheckedBagsReturning)
        if(plus){ // only log when a bag is added
            flightBookingRepo.mostRecentOrder?.let {
                firebaseHelper.logSelectItemEventAncillaries(
                    flightBookingState,
                    it,
                    "Check In Bag",
                    availableBagsAndExtrasData.value?.bags?.get(1)?.shopItem?.getPriceForQuantityForMt(currentNumCheckedBagsReturning)?.dollarsText.toString(),
                    currentNumCheckedBagsReturning.toString(),
                    "Returning"
                )
            }
        }

        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Mutable bag counts for one traveler. The updaters change them in place and find the entry by
     * travelerId.
     */
    data class BagsPerTravelerData(
        val travelerId: String,
        var numCarryOnBagsDeparting: Int,
        var numCheckedBagsDeparting: Int,
        var numCarryOnBagsReturning: Int,
        var numCheckedBagsReturning: Int
    )

    /**
     * Records flight ids and bundle items for trip flex and works out, for each leg, whether trip
     * flex is included or available. It adds one TRIP_FLEX card when any of these holds. A bundle
     * with trip flex produces the included card through fetchTripFlexOrderItem. Otherwise the card
     * comes from the shop item of the first available leg, departing first. When trip flex shows
     * only as included on the order, without a bundle, no card is added.
     */
    fun updateTripFlexState(
        order: Order,
        flightBookingState: FlightBookingState,
        extraViewDataList: ArrayList<ExtraViewData>
    ) {
        /**
         * Bundles come from the repository's most recent order, while the order argument is used
         * for the inclusion and paid checks.
         */
        val bundleOrderItems = flightBookingRepo.mostRecentOrder?.getBundleOrderItems() ?: emptyList()
        val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
        val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId
        val isRoundTrip = flightBookingState.isRoundTrip

        departingFlightIdTripFlex = departingFlightId
        returningFlightIdTripFlex = returningFlightId
        isRoundTripTripFlex = isRoundTrip
        departingBundleOrderItemForTripFlex = bundleOrderItems.firstOrNull { it.flightId == departingFlightId }
        returningBundleOrderItemForTripFlex =
            if (isRoundTrip) bundleOrderItems.firstOrNull { it.flightId == returningFlightId } else null

        val tripFlexDepartIncluded = hasTripFlexIncluded(departingFlightId, bundleOrderItems, order)
        val tripFlexReturnIncluded =
            isRoundTrip && hasTripFlexIncluded(returningFlightId, bundleOrderItems, order)
        val tripFlexDepartAvailable = !tripFlexDepartIncluded && getTripFlexIsAvailable(departingFlightId)
        val tripFlexReturnAvailable =
            isRoundTrip && !tripFlexReturnIncluded && getTripFlexIsAvailable(returningFlightId)

        depTripFlexIncluded = tripFlexDepartIncluded
        retTripFlexIncluded = tripFlexReturnIncluded
        depTripFlexAvailable = tripFlexDepartAvailable
        retTripFlexAvailable = tripFlexReturnAvailable
        /**
         * Refreshed as soon as the flags are set, so the popup flag never lags behind them.
         */
        refreshTripFlexPopupScenario()

        val showTripFlexExtra = if (isRoundTrip) {
            tripFlexDepartIncluded || tripFlexReturnIncluded || tripFlexDepartAvailable || tripFlexReturnAvailable
        } else {
            tripFlexDepartIncluded || tripFlexDepartAvailable
        }
        // Only a round trip counts as covering both segments
        val isBothSegmentIncluded = isRoundTrip && showTripFlexExtra

        _isBothSegmentIncludedForTripFlex.value = isBothSegmentIncluded
        if (showTripFlexExtra) {
            val bundleOrderItem = when {
                bundleHasTripFlex(departingBundleOrderItemForTripFlex) ->
                    departingBundleOrderItemForTripFlex
                bundleHasTripFlex(returningBundleOrderItemForTripFlex) ->
                    returningBundleOrderItemForTripFlex
                else -> null
            }
            if (bundleOrderItem != null) {
                fetchTripFlexOrderItem(bundleOrderItem, extraViewDataList)
                return
            }

            val (tripFlexFlightIds, tripFlexShopItem) = selectAvailableTripFlexFlight(
                departingFlightId.orEmpty(),
                returningFlightId.orEmpty(),
                tripFlexDepartAvailable,
                tripFlexReturnAvailable
            )
            // The card needs both a shop item and at least one traveler id for its flight.
            if (tripFlexShopItem != null && tripFlexFlightIds.isNotEmpty()) {
                val tripFlexSelectionFlightId = tripFlexShopItem.flightID ?: ""
                tripFlexTravelerIdsByFlight[tripFlexSelectionFlightId] = tripFlexFlightIds
                // The card is selected when the flight already has paid trip flex on the order, or
                // when a pending itinerary selection covers it.
                val hasPaidTripFlex =
                    hasPaidTripFlexForFlight(order, tripFlexSelectionFlightId) ||
                            selections.itinerarySelections.any {
                                it.type == AncillaryShopItemType.TRIP_FLEX &&
                                        it.quantity > 0 &&
                                        it.flightID ==
                                        tripFlexSelectionFlightId
                            }
                extraViewDataList.add(
                    ExtraViewData(
                        ExtraViewType.TRIP_FLEX,
                        ExtraAncillaryType.ITINERARY,
                        tripFlexShopItem.basePrice,
                        tripFlexShopItem.baseStrikethruPrice,
                        hasPaidTripFlex,
                        false,
                        isBothSegmentIncluded = isBothSegmentIncluded,
                        tripFlexSelectionFlightId,
                        null
                    )
                )
            }
        }
    }

    fun updateVisibleCardIndicator(visbileCardId: Int) {
        _visibleCardId.postValue(visbileCardId)
    }

    /**
     * The count overloads set the number directly, with no bounds check, counter post or
     * analytics. An unknown traveler changes nothing, but the lines, prices and totals are still
     * recomputed.
     */
    fun updateCarryOnBagSelectionDepartingFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCarryOnBagsDeparting = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Returning carry-on counterpart of the count overload above, with the same rules.
     */
    fun updateCarryOnBagSelectionReturningFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCarryOnBagsReturning = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Departing checked-bag counterpart. init's reload of counts from the order goes through this
     * overload.
     */
    fun updateCheckedBagSelectionDepartingFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCheckedBagsDeparting = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    /**
     * Returning checked-bag counterpart. init's reload also goes through this overload.
     */
    fun updateCheckedBagSelectionReturningFlight(travelerId: String, numberOfBags: Int) {
        bagsSelectedInformation.find { it.travelerId == travelerId }
            ?.let { it.numCheckedBagsReturning = numberOfBags }
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }
}
