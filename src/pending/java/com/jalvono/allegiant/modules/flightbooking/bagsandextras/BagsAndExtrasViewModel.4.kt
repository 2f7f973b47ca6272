package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.util.BagsPricesData
import pricing.Money
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class BagsAndExtrasViewModel : ViewModel() {
    private val _isBothSegmentIncluded = MutableLiveData<Boolean>()

    private val _isBothSegmentIncludedForTripFlex = MutableLiveData<Boolean>()

    private val availableBagsAndExtrasData = MutableLiveData<BagsAndExtrasViewData>()
    private val tripFlexTravelerIdsByFlight = mutableMapOf<String, List<String>>()
    private lateinit var flightBookingState: FlightBookingState
    private var departingFlightIdTripFlex: String? = null
    private var returningFlightIdTripFlex: String? = null
    var selections: BagsAndExtrasSelections =
        BagsAndExtrasSelections(listOf(), listOf(), null, listOf(), null, listOf(), listOf(), null, false)

    private fun fetchPriorityAccessOrderItem(
        flightOrderItem: FlightOrderItem?,
        extraViewDatas: ArrayList<ExtraViewData>
    ) {
        //check if bofa priority boarding is on
        if (FirebaseStorageSharedPreferences.getBOFAPriorityBoarding() && flightBookingState.isLoyaltyCardLinked == true) {
            // Only the first priority boarding ancillary is used, and no row is added if there is
            // none.
            flightOrderItem?.ancillaries?.firstOrNull {
                it.type == AncillaryShopItemType.PRIORITY_BOARDING
            }?.let {
                extraViewDatas.add(
                    ExtraViewData(
                        type = ExtraViewType.PRIORITY_ACCESS_FREE_FOR_BOFA,
                        ancillaryType = ExtraAncillaryType.FLIGHT,
                        basePrice = it.basePrice,
                        baseStrikethruPrice = it.baseStrikethruPrice,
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
                        basePrice = it.basePrice,
                        baseStrikethruPrice = it.baseStrikethruPrice,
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
                    basePrice = petInCabin.price,
                    baseStrikethruPrice = null,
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
                    basePrice = MoneyTotal(Money(0), "USD"),
                    baseStrikethruPrice = null,
                    isSelected = false,
                    false
                )
            )
        }
    }

    private fun fetchTripFlexOrderItem(
        bundleOrderItem: BundleOrderItem?,
        extraViewDataList: ArrayList<ExtraViewData>
    ) {
        bundleOrderItem?.bundle?.ancillaries?.firstOrNull { it.type == FlightAncillaryType.TRIP_FLEX }?.let  {
            // Without a most recent order, no Trip Flex row is added at all.
            val mostRecentOrder = flightBookingRepo!!.mostRecentOrder ?: return
            val departureFlightIdTripFlexTemp = departingFlightIdTripFlex ?: ""
            val returningFlightIdTripFlexTemp = returningFlightIdTripFlex ?: ""
            // These are distinct traveler ids from Trip Flex shop items on this bundle's flight.
            // Items with a null travelerID are dropped.
            val travelerIds = flightBookingRepo
                ?.mostRecentOrder
                ?.ancillaryShop
                ?.filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == bundleOrderItem.flightId }
                ?.mapNotNull { it.travelerID }
                ?.distinct()
                ?: emptyList()

            // Only non-empty lists are stored, so an empty result never replaces ids already kept
            // for this flight.
            if (travelerIds.isNotEmpty()) {
                tripFlexTravelerIdsByFlight[bundleOrderItem.flightId] = travelerIds
            }
        // Trip Flex shows as selected if either the departing or the returning flight already has
        // paid Trip Flex. A blank flight id skips that check.
        val isTripFlexSelected = (departureFlightIdTripFlexTemp.isNotBlank() && hasPaidTripFlexForFlight(mostRecentOrder, departureFlightIdTripFlexTemp)) ||
                (returningFlightIdTripFlexTemp.isNotBlank() && hasPaidTripFlexForFlight(mostRecentOrder, returningFlightIdTripFlexTemp))

            extraViewDataList.add(
                // Trip Flex
                ExtraViewData(
                    type = ExtraViewType.TRIP_FLEX,
                    ancillaryType = ExtraAncillaryType.FLIGHT,
                    basePrice = it.price,
                    baseStrikethruPrice = null,
                    isSelected = isTripFlexSelected,
                    isFreeOrUpsell = true,
                    isBothSegmentIncluded =  _isBothSegmentIncludedForTripFlex.value ?: false,
                    flightId = bundleOrderItem.flightId,
                    travelerIds = null
                )
            )
        }
    }
    private fun getConfiguration(){
        viewModelScope.launch {
            // This runs in viewModelScope, so it is cancelled when the view model is cleared.
            flightBookingRepo!!.getConfiguration()
        }
    }
    private var  showPricesFromFirebase = false
    private var  dateCheck = false
    private fun getBagsPricesFromFirebase() {
        // Missing or empty stored prices leave showPricesFromFirebase and dateCheck at their
        // current values.
        if(FirebaseStorageSharedPreferences.getBagsPrices().isNullOrEmpty()){

        }else{
            val bagsPricesdata = FirebaseStorageSharedPreferences.getBagsPrices()
            val userTypeBagPrices = object : TypeToken<BagsPricesData?>() {}.type
            val gson = GsonBuilder().create()
            val mainCategories = gson.fromJson<BagsPricesData>(bagsPricesdata, userTypeBagPrices)
            setBagPricesData(mainCategories)
            val currentDate = Calendar.getInstance().time
            // Today is formatted and then parsed again so that the time of day is dropped and the
            // comparison is by date only.
            val currentDateV = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentDate)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // departingDate's string form must match yyyy-MM-dd, or parse throws ParseException.
            // The same applies to changeDate.
            val purchaseDateNew : Date = sdf.parse(flightBookingState.departingDate.toString())
            val changeDate : Date = sdf.parse(getBagPricesData().changeDate)
            val currentDateNew : Date = sdf.parse(currentDateV)

           // compareTo gives a negative, zero or positive result. d1 < 0 means today is before the
           // change date, and d2 >= 0 means departure is on or after it.
           val d1: Int = currentDateNew.compareTo(changeDate)
            val d2: Int = purchaseDateNew.compareTo(changeDate)

            // departure on or after the change date while today is still before it
            if (d2 == 0 || d2 > 0) {
                if (d1 != 0 && d1 <= 0) {
                    // This flag is only ever set to true here and is never reset, so a later call
                    // cannot clear it.
                    dateCheck = true
                }
            }

            if(getBagPricesData().showPricesFromFirebase){
                showPricesFromFirebase = true
            }
        }
    }
    lateinit var flightBookingRepo: FlightBookingRepo

    private fun getCarryOnBagData(): BagViewData? {
        // Returns only the first carry-on entry; getFilteredCarryOnBagData returns them all.
        return availableBagsAndExtrasData.value?.bags?.firstOrNull { it.type == BagViewType.CARRY_ON }
    }
    private fun getFilteredCarryOnBagData(): List<BagViewData>? {
        return availableBagsAndExtrasData.value?.bags?.filter { it.type == BagViewType.CARRY_ON }
    }
    private fun getFilteredCheckedBagData(): List<BagViewData>? {
       return availableBagsAndExtrasData.value?.bags?.filter { it.type == BagViewType.CHECKED }
    }

    private fun getCheckedBagData(): BagViewData? {
        return availableBagsAndExtrasData.value?.bags?.firstOrNull { it.type == BagViewType.CHECKED }
    }

    /**
     * If several breakdowns match the type and quantity, the last one wins. With no match, or no
     * prices loaded, the result is Money(0).
     */
    private fun getMoney(type : String, quantity: Int): Money{
        var money = Money(0)
        getBagPricesData().ancillariesShop.forEach {
            if (it.type == type){
                it.pricesBreakdown.forEach {
                    if (quantity == it.quantity){
                        // Each price amount is multiplied by 100 before it is wrapped in Money, so
                        // an amount of 35 becomes Money(3500).
                        money = Money(it.price.amount * 100)
                    }
                }
            }
        }
      return money
    }
}
