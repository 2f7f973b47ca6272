package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType

class BagsAndExtrasViewModel : ViewModel() {

    var returningFlightID: String? = null
    var returningIsHavingTripFlex: Boolean = false
    var returnFlightPA: Boolean = false
    var retTripFlexAvailable: Boolean = false
    var retTripFlexIncluded: Boolean = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The same
     * applies to travelers.
     */
    lateinit var showDetailsUrl: String
    var showPricesFromFirebase: Boolean = false
    lateinit var travelers: List<Traveler>
    var bagsSelectedInformation: MutableList<BagsPerTravelerData> = ArrayList()
    var payNowTotal: ObservableField<String> = ObservableField()
    var payNowValueChecked: ObservableField<String> = ObservableField()
    var payNowValueCarryOn: ObservableField<String> = ObservableField()
    var showCheckedBagIncludedForDeparture: ObservableBoolean = ObservableBoolean()
    var showCheckedBagIncludedForReturn: ObservableBoolean = ObservableBoolean()
    var showDetailsString: ObservableField<String> = ObservableField()
    val navigationEvent: LiveData<Int> = MutableLiveData()
    val toastEvent: LiveData<String> = MutableLiveData()
    val noInternetCustomDialogEvent: LiveData<Boolean> = MutableLiveData()
    val petInCabinClickEvent: LiveData<Boolean> = MutableLiveData()
    val priorityAccessClickEvent: LiveData<Boolean> = MutableLiveData()
    val updateTravelerSsrsEvent: LiveData<Boolean> = MutableLiveData()
    val numberOfCheckedBagsDepartingFlight: LiveData<Int> = MutableLiveData()
    val numberOfCheckedBagsReturningFlight: LiveData<Int> = MutableLiveData()
    val numberOfCarryOnReturningFlight: LiveData<Int> = MutableLiveData()
    val numberOfCarryOnDepartingFlight: LiveData<Int> = MutableLiveData()
    val priorityAccessSelectedPrice: LiveData<String> = MutableLiveData()
    val petInCabSelectedPrice: LiveData<String> = MutableLiveData()
    val returningBundleOrderItem = MutableLiveData<BundleOrderItem?>()
    private val _bundleData = MutableLiveData<BundleOrderItemViewData?>()
    val bundleData: LiveData<BundleOrderItemViewData?> = _bundleData
    private val availableBagsAndExtrasData: LiveData<BagsAndExtrasViewData?> = MutableLiveData()
    val rawData: LiveData<BagsAndExtrasViewData?> = MutableLiveData()
    val tripFlexSelection: LiveData<TripFlexSelection> = MutableLiveData()
    private val tripFlexTravelerIdsByFlight: MutableMap<String, List<String>> = mutableMapOf()
    val uiData = MediatorLiveData<BagsAndExtrasViewData?>()
    val visbileCardId: LiveData<BagTargetType?> = MutableLiveData()
    var selections: BagsAndExtrasSelections? = null
    var oldSelections: BagsAndExtrasSelections? = null
    var removePAClicked: Boolean = false
    var ssrSelectionsForMT: ArrayList<SsrSelection>? = null
    var selectedAncillary: String? = null
    var selectedAncillaryPrice: String? = null
    val originalBagCountDepartingCarryOn = HashMap<String, Int>()
    var originalBagCountReturningCarryOn = HashMap<String, Int>()
    var originalBagCountDepartingChecked = HashMap<String, Int>()
    var originalBagCountReturningChecked = HashMap<String, Int>()
    val makeApiCallForHotels: LiveData<Boolean> = MutableLiveData()
    val makeApiCallForVehicles: LiveData<Boolean> = MutableLiveData()
    val tripFlexSelectedPrice: LiveData<String> = MutableLiveData()
    val tripFlexPopupMode: LiveData<TripFlexPopupMode?> = MutableLiveData()
    /**
     * Insertion order is kept and duplicate ids are dropped. The same applies to
     * tripFlexCommittedRet.
     */
    val tripFlexCommittedDep: MutableSet<String> = LinkedHashSet()
    val tripFlexCommittedRet: MutableSet<String> = LinkedHashSet()
    val uiInvalidate: LiveData<Boolean> = MutableLiveData()
    val removeAllSSREvent: LiveData<Boolean> = MutableLiveData()
    val selectTravelerAncillariesEvent: LiveData<String?> = MutableLiveData()
    val selectItineraryAncillariesEvent: LiveData<Boolean> = MutableLiveData()

    /**
     * This gives an empty list, never null, for a flight with no recorded travelers.
     */
    fun getTripFlexTravelerIdsForFlight(flightId: String): List<String> =
        tripFlexTravelerIdsByFlight[flightId] ?: emptyList()

    fun getTripFlexIsAvailable(flightID: String?): Boolean {
        // This is false when there is no order, no ancillary shop, or an empty shop.
        val order = flightBookingRepo.getMostRecentOrder() ?: return false
        val ancillaryShop = order.ancillaryShop ?: return false
        if (ancillaryShop.isEmpty()) {
            return false
        }
        for (tripFlexShopItem in ancillaryShop) {
            // A null flightID matches only shop items whose flightID is also null. The first
            // matching TRIP_FLEX item is enough.
            if (tripFlexShopItem.type == AncillaryShopItemType.TRIP_FLEX && tripFlexShopItem.flightID == flightID) {
                return true
            }
        }
        return false
    }

    // check if the order holds a priority access item that is not part of a bundle
    val nonbundledPA: Boolean
        get() {
            val order = flightBookingRepo.getMostRecentOrder()
            var hasPA = false
            order?.travelerAncillaryOrderItem?.let {
                if (it.isNotEmpty()) {
                    for (anTraveler in it) {
                        if (anTraveler.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING) {
                            // Bundled priority access is ignored. Any nonzero quantity counts,
                            // including a negative one. The getter returns on the first match.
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
            val order = flightBookingRepo.getMostRecentOrder()
            return order?.bundleOrderItem
        }

    val selectedBundleColor: Int // color resource id
        get() {
            val b = bundleData.value?.bundleOrderItem?.bundle?.tier
            // A null tier falls to the else branch and gets the same value as BONUS.
            return when (b) {
                BundleType.BASIC.tier -> {
                    2131099853
                }

                BundleType.BONUS.tier -> {
                    2131099682
                }

                BundleType.TOTAL.tier -> {
                    2131099769
                }

                else -> {
                    2131099682
                }
            }
        }

    /**
     * This is false when there is no bundle data, or the bundle lists no ancillaries.
     */
    fun hasBundleWithIncludedBagsOrExtras(): Boolean =
        _bundleData.value?.bundleOrderItem?.bundle?.ancillaries?.any {
            it.type == FlightAncillaryType.CARRY_ON_BAG || it.type == FlightAncillaryType.CHECK_IN_BAG || it.type == FlightAncillaryType.TRIP_FLEX
        } ?: false

    /**
     * True when any traveler has more checked bags on either flight than are included.
     */
    fun hasExtraCheckedBags(): Boolean {
        // Both flights are compared against the same included count. A traveler with exactly the
        // included number of bags is not counted as extra. An empty list gives false.
        val included = includedCheckedBagsCount
        bagsSelectedInformation.forEach { data ->
            if (data.numCheckedBagsDeparting > included ||
                data.numCheckedBagsReturning > included) return true
        }
        return false
    }

    fun hasExtraCheckedBagsForMtForDeparture(): Boolean {
        val included = includedCheckedBagsCountForMtForDeparture
        bagsSelectedInformation.forEach { data ->
            if (data.numCheckedBagsDeparting > included) return true
        }
        return false
    }

    fun hasExtraCheckedBagsForMtForReturn(): Boolean {
        val included = includedCheckedBagsCountForMtForReturn
        bagsSelectedInformation.forEach { data ->
            if (data.numCheckedBagsReturning > included) return true
        }
        return false
    }

    fun List<BundleOrderItem>.hasTripFlex(flightId: String?): Boolean {
        // Only the first item for the flight is checked, so later items with the same flightId are
        // never looked at.
        val item =
            find { bundleOrderItem -> bundleOrderItem.flightId == flightId } ?: return false
        return item.bundle?.ancillaries?.any { it.type == FlightAncillaryType.TRIP_FLEX }
            ?: false
    }

    // index of the first traveler whose checked bag is not included in the bundle, else 0
    val includedCheckedBagsCountMT: Int
        get() {
            // The return inside forEachIndexed leaves the whole getter, not just the lambda, so
            // scanning stops at the first traveler whose price is not included in the bundle. With
            // breakdowns [included, included, not included] the result is 2. A result of 0 can
            // mean the first traveler is not included, every traveler is included, or there is no
            // checked bag data.
            availableBagsAndExtrasData.value?.bags?.find {
                it.type == BagViewType.CHECKED
            }?.shopItem?.travelerPriceBreakdown?.forEachIndexed { index, price ->
                if (!price.isIncludedInBundle) return index
            }
            return 0
        }
}
