package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import androidx.databinding.m_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState
import com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.util.applyTextStyle

class BagsAndExtrasViewModel : ViewModel() {

    /**
     * Both must be assigned before any method that reads them, such as the banner count under
     * manage travel.
     */
    lateinit var firebaseHelper: FirebaseHelper
    lateinit var flightBookingRepo: FlightBookingRepo

    val errorCustomDialogEvent: LiveData<Event<CustomDialogViewData>> = errorCustomDialogEventInternal

    val confirmClickEvent: LiveData<Event<Unit>> = confirmClickEventInternal

    val hotelSearchInput: LiveData<Event<HotelSearchInput>> = hotelSearchInputInternal

    private val _bundleData: MutableLiveData<BundleOrderItemViewData> = MutableLiveData()
    private val availableBagsAndExtrasData: LiveData<BagsAndExtrasViewData> = _availableBagsAndExtrasData
    var departingFlightID: String? = null
        private set
    private val _departingBundleItems: MutableLiveData<BundleOrderItem> = MutableLiveData()
    val departingBundleItems: MutableLiveData<BundleOrderItem> = _departingBundleItems
    private val _returningBundleOrderItem: MutableLiveData<BundleOrderItem> = MutableLiveData()
    var dateCheck: Boolean = false
        private set
    var depTripFlexAvailable: Boolean = false
        private set
    var departingIsHavingTripFlex: Boolean = false
        private set
    var departureFlightPA: Boolean = false
        private set
    var checkedBagTotalForReturn: m_2? = null
        private set
    var depTripFlexIncluded: Boolean = false
        private set

    // Index of the first price entry that is not part of the bundle, or 0 if there is none.
    fun getIncludedCheckedBagsCount(): Int {
        return when (isRedirectedFromManageTravel()) {
            // In manage travel the per-traveler breakdown is read, otherwise pricesBreakdown. For
            // example, entries [included, included, not included] give 2. An index of -1 from
            // indexOfFirst becomes 0.
            true -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CHECKED }?.shopItem?.travelerPriceBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0

            false -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CHECKED }?.shopItem?.pricesBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0
        }
    }

    fun getIncludedCarryOnCount(): Int {
        return when (isRedirectedFromManageTravel()) {
            true -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CARRY_ON }?.shopItem?.travelerPriceBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0

            false -> availableBagsAndExtrasData.value?.bags?.find { it.type == BagViewType.CARRY_ON }?.shopItem?.pricesBreakdown?.indexOfFirst { !it.isIncludedInBundle }?.takeIf { it >= 0 }
                ?: 0
        }
    }

    fun getIncludedCheckedBagsCountForBanner(): Int {
        return if (isRedirectedFromManageTravel()) {
            // Under manage travel this yields only 0 or 1, decided by the first checked-bag order
            // item, not a bag count. mostRecentOrder must be set, or the !! throws.
            val travelerAncillaryOrderItem = flightBookingRepo
                .mostRecentOrder!!.travelerAncillaryOrderItem.filter {
                    it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG
                }
            if (travelerAncillaryOrderItem.isEmpty()) {
                0
            } else {
                // The list was checked as non-empty above, so [0] is the first checked-bag item.
                val totalCheckedBag =
                    flightBookingRepo.mostRecentOrder!!.travelerAncillaryOrderItem.filter {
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

    fun getIncludedCarryOnBagsCountForMtForDeparture(): Int {
        // This is 0 when there is no departing bundle or it has no carry-on entry.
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

    fun getFormattedBundleBannerText(context: Context): CharSequence {
        val bundleName = _bundleData.value?.bundleOrderItem?.bundle?.name ?: ("")

        // Only these six ancillary types are listed. Their order follows the bundle's ancillary
        // list.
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
                    // The count is passed twice. The first picks the plural form and the second
                    // fills the format argument.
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

        // An empty list gives an empty ancillary text in the banner. One entry is used as is, and
        // two use the two-entry pattern.
        val ancillaries = if (ancillariesList.size == 1) {
            ancillariesList.first()
        } else if (ancillariesList.size == 2) {
            context.getString(
                R.string.bundle_two_entries,
                ancillariesList.first(),
                ancillariesList.last()
            )
        } else if (ancillariesList.size > 2) {
            // For three or more entries, all but the last are joined with ", ", then the last goes
            // through bundle_second_entry. For example, [A, B, C] becomes "A, B" + " " + the entry
            // string for C.
            ancillariesList.dropLast(1).joinToString { it } + " " +
                context.getString(R.string.bundle_second_entry, ancillariesList.last())
        } else {
            ""
        }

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
        // Each pair is a start and end range in bannerText. indexOf finds only the first
        // occurrence, so repeated text always maps to its first position.
        val ancillariesIndex = ancillariesList.map {
            // The banner had this entry swapped for the traveler variant, so its span is looked up
            // under the replacement text. Looking up the original text would return -1.
            if (it == ReviewBundleSectionViewState.VIVA_PLAY_ENTERTAINMENT) {
                val text = ReviewBundleSectionViewState.VIVA_PLAY_ENTERTAINMENT_TRAVELER
                bannerText.indexOf(text) to text.length + bannerText.indexOf(text)
            } else {
                bannerText.indexOf(it) to it.length + bannerText.indexOf(it)
            }
        }

        var textSpannable: CharSequence =
            bannerText.applyTextStyle(context, R.style.theme_h2, bundleTextIndex, bundleTextEndIndex)
        // Each call styles the result of the previous one, so all earlier spans are kept.
        ancillariesIndex.forEach {
            textSpannable = textSpannable.applyTextStyle(context, R.style.theme_h2, it.first, it.second)
        }
        return textSpannable
    }

}
