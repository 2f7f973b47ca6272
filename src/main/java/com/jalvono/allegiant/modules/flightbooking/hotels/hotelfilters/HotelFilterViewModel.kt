/*
 * Turns the hotel filter data published by the booking repository into five expandable filter
 * sections. It also tracks which filter chips the user has selected. init must run first: it
 * stores the shared FlightBookingState and starts observing the repository. Each successful hotel
 * result then rebuilds every section, marking items as checked from the selections saved in that
 * state. Taps change the sections and a local selection list, and that list is written back to the
 * shared state only when updateHotelsForFilters is called.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import com.jalvono.allegiant.util.SingleLiveEvent

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import javax.inject.Inject
import pricing.Money

class HotelFilterViewModel() : ViewModel() {
    /**
     * These filter type keys serve as both section headers and each item's filterType, and a saved
     * selection is matched back to its section by this value; RESET_ALL is the name and type of
     * the pseudo chip built by formSelectedList.
     */
    companion object {
        const val PRICE_PER_NIGHT = "Price Per Night"
        const val HOTEL_RATING = "Hotel Rating"
        const val HOTEL_AMENITIES = "Amenities"
        const val HOTEL_LANDMARKS = "Nearby"
        const val HOTEL_NEIGHBORHOOD = "Neighborhood"
        private const val ZERO_TEXT = "0"
        private const val RESET_ALL = "Reset All"
        private const val TO = " to "
        private const val LESS_THAN = "Less than "
        private const val PLUS = "+"
        private const val FILTER_BY = "Filter By"
    }

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Set only by init; handleHotelFilterInfo and updateHotelsForFilters read it, so calling them
     * before init throws UninitializedPropertyAccessException.
     */
    private lateinit var flightBookingState: FlightBookingState

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _hotelFilterCustomModelList = SingleLiveEvent<List<HotelFiltersCustomModel>>()
    val hotelFilterCustomModelList: LiveData<List<HotelFiltersCustomModel>> = _hotelFilterCustomModelList

    /**
     * Holds the chips currently selected in this screen, newest first for most additions; null
     * after a Reset All, which formSelectedList does not accept because it unwraps the value with
     * !!.
     */
    private val _selectedFilters = SingleLiveEvent<List<HotelFilterNameCount>?>()
    val selectedFilters: LiveData<List<HotelFilterNameCount>?> = _selectedFilters

    private val _updateFilters = SingleLiveEvent<Boolean>()
    val updateFilters: LiveData<Boolean> = _updateFilters

    init {
        // Fills the injected repo and helper before any caller can reach init, which uses the repo
        // straight away.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Rebuilds the sections only for a SUCCESS result with non-null data; loading, error and null
     * results leave the last posted sections in place.
     */
    private val hotelsObserver = Observer<ResultWrapper<HotelInformation>?> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    handleHotelFilterInfo(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Item objects are rebuilt on every result, each with a fresh MutableLiveData checked flag
     * derived from flightBookingState.selectedFilterNameCountList, so earlier in-screen toggles
     * not yet committed are not carried over.
     */
    private fun handleHotelFilterInfo(hotelInfo: HotelInformation) {
        val list = arrayListOf<HotelFiltersCustomModel>()
        val pricePerNight = arrayListOf<HotelFilterNameCount>()
        val hotelRatingList = arrayListOf<HotelFilterNameCount>()
        val amenities = arrayListOf<HotelFilterNameCount>()
        val hotelLandMarks = arrayListOf<HotelFilterNameCount>()
        val neighbourhood = arrayListOf<HotelFilterNameCount>()
        _selectedFilters.postValue(flightBookingState.selectedFilterNameCountList)
        val selectedPricePerNight = flightBookingState.selectedFilterNameCountList?.filter {
            it.filterType == PRICE_PER_NIGHT
        }
        val selectedHotelRating = flightBookingState.selectedFilterNameCountList?.filter {
            it.filterType == HOTEL_RATING
        }
        val selectedAmenities = flightBookingState.selectedFilterNameCountList?.filter {
            it.filterType == HOTEL_AMENITIES
        }
        // Ratings are sorted by name as strings in descending order, so names "5", "4", "3" appear
        // in that order whatever order the repository sent.
        val hotelRatingFiltersList:List<HotelFilterNameCount>? = hotelInfo.hotelFilters?.hotelFilterRatings?.sortedByDescending { model -> model.name }
        val selectedLandMarks = flightBookingState.selectedFilterNameCountList?.filter {
            it.filterType == HOTEL_LANDMARKS
        }
        val selectedNeighbourhood = flightBookingState.selectedFilterNameCountList?.filter {
            it.filterType == HOTEL_NEIGHBORHOOD
        }
        hotelRatingFiltersList?.forEach {
            var selected = false
            // Rating is single-select, so only the first saved rating selection is compared
            // against each rating item.
            if (!selectedHotelRating.isNullOrEmpty()) {
                if (selectedHotelRating.first().name == it.name) {
                    selected = true
                }
            }
            hotelRatingList.add(HotelFilterNameCount(it.name, it.count, MutableLiveData(selected), it.minRange, it.maxRange, HOTEL_RATING))
        }

        // Price labels depend on position: the first bucket reads "Less than " plus its maxRange,
        // the last reads its minRange plus "+", and middle ones read "min to max". With a single
        // bucket the index 0 branch wins.
        hotelInfo.hotelFilters?.hotelFilterPrice?.forEachIndexed { index, model ->
            val label = if (index == 0) LESS_THAN + model.maxRange.toString()
            else if (index == hotelInfo.hotelFilters!!.hotelFilterPrice!!.size - 1) model.minRange.toString() + PLUS
            else model.minRange.toString() + TO + model.maxRange.toString()
            var selected = false
            if (!selectedPricePerNight.isNullOrEmpty()) {
                // A saved price selection matches only if its name equals the generated label text
                // exactly, because the label is the item's name.
                if (selectedPricePerNight.first().name == label) {
                    selected = true
                }
            }
            pricePerNight.add(
                HotelFilterNameCount(label, model.count, MutableLiveData(selected), model.minRange, model.maxRange, PRICE_PER_NIGHT)
            )
        }
        // The three multi-select sections may have any number of items checked, so they share one
        // helper that checks against every saved selection of that type.
        val amenitiesList = multipleCheckedItemsList(hotelInfo.hotelFilters?.amenitiesList, selectedAmenities, HOTEL_AMENITIES)
        val landMarksList = multipleCheckedItemsList(hotelInfo.hotelFilters?.landMarksList, selectedLandMarks, HOTEL_LANDMARKS)
        val neighborhoodList = multipleCheckedItemsList(hotelInfo.hotelFilters?.neighborhoodList, selectedNeighbourhood, HOTEL_NEIGHBORHOOD)
        // Sections are added in a fixed order, rating first and neighborhood last, and every
        // section starts expanded.
        list.add(HotelFiltersCustomModel(HOTEL_RATING, true, hotelRatingList, HOTEL_RATING))
        list.add(HotelFiltersCustomModel(PRICE_PER_NIGHT, true, pricePerNight, PRICE_PER_NIGHT))
        list.add(HotelFiltersCustomModel(HOTEL_AMENITIES, true, amenitiesList, HOTEL_AMENITIES))
        list.add(HotelFiltersCustomModel(HOTEL_LANDMARKS, true, landMarksList, HOTEL_LANDMARKS))
        list.add(HotelFiltersCustomModel(HOTEL_NEIGHBORHOOD, true, neighborhoodList, HOTEL_NEIGHBORHOOD))
        _hotelFilterCustomModelList.postValue(list)
    }

    fun init(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
        flightBookingRepo.hotelsLiveData.observeForever(hotelsObserver)
    }

    override fun onCleared() {
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        super.onCleared()
    }

    /**
     * Replaces the section whose filterType matches with a copy built from the passed model, with
     * isExpanded inverted; the other sections are reused unchanged.
     */
    fun expandCollapseClicked(hotelFiltersCustomModel: HotelFiltersCustomModel) {
        val updatedList = arrayListOf<HotelFiltersCustomModel>()
        _hotelFilterCustomModelList.value?.forEach { modelItem ->
            if (hotelFiltersCustomModel.filterType == modelItem.filterType) {
                // The copy takes the header and items from the argument, not from the list entry,
                // so the caller must pass the section's current model.
                updatedList.add(HotelFiltersCustomModel(hotelFiltersCustomModel.sectionHeader, !hotelFiltersCustomModel.isExpanded, hotelFiltersCustomModel.items, hotelFiltersCustomModel.filterType))
            } else {
                updatedList.add(modelItem)
            }
        }
        _hotelFilterCustomModelList.postValue(updatedList)
    }

    /**
     * For a commit (isModify) title and label are sent as given; for a single tap the label is the
     * fixed "Filter By" and the action is "title | label", for example "Amenities | Pool".
     */
    private fun sendFAEventSiteClickTracking(title: String, label: String, isModify: Boolean = false) {
        val bundle = Bundle()
        if (isModify) {
            bundle.putString("click_tracking_label", title)
            bundle.putString("click_tracking_action", label)
        } else {
            bundle.putString("click_tracking_label", FILTER_BY)
            bundle.putString("click_tracking_action", "$title | $label")
        }
        firebaseHelper.logFAEvent("site_click_tracking", bundle, "HotelsPage", "Hotels Listing")
    }

    /**
     * Unchecks items by writing to their existing MutableLiveData flags, so views bound to those
     * flags update, then posts new section wrappers that hold the same item objects.
     */
    fun removeFilterItem(hotelFilterNameCount: HotelFilterNameCount) {
        val updatedFilters = arrayListOf<HotelFiltersCustomModel>()
        _hotelFilterCustomModelList.value?.forEach { item ->
            val itemsList = arrayListOf<HotelFilterNameCount>()
            if (hotelFilterNameCount.filterType == item.filterType) {
                // In multi-select sections only the item with the same name is unchecked; a
                // single-select section has at most one checked item, so every item there is
                // cleared.
                if (isMultipleSelection(hotelFilterNameCount.filterType)) {
                    item.items.forEach { model ->
                        if (model.name == hotelFilterNameCount.name) {
                            model.isChecked.value = false
                        }
                        itemsList.add(model)
                    }
                } else {
                    item.items.forEach { model ->
                        model.isChecked.value = false
                        itemsList.add(model)
                    }
                }
            } else if (hotelFilterNameCount.filterType == RESET_ALL) {
                item.items.forEach { model ->
                    model.isChecked.value = false
                    itemsList.add(model)
                }
            } else {
                itemsList.addAll(item.items)
            }
            updatedFilters.add(HotelFiltersCustomModel(item.sectionHeader, item.isExpanded, itemsList, item.filterType))
        }
        _hotelFilterCustomModelList.postValue(updatedFilters)

        val selectedFiltersList = arrayListOf<HotelFilterNameCount>()
        // A Reset All clears the selection list to null instead of an empty list and skips the
        // per-name removal.
        if (hotelFilterNameCount.name == RESET_ALL) {
            _selectedFilters.value = null
            return
        }
        // Removes every selected entry with the same name, whatever its filterType.
        _selectedFilters.value?.forEach { item ->
            if (item.name != hotelFilterNameCount.name) {
                selectedFiltersList.add(item)
            }
        }
        _selectedFilters.value = selectedFiltersList
    }

    /**
     * Produces the chip row with a Reset All chip first, whose count is "0" and whose ranges are
     * zero Money, followed by the current selections.
     */
    fun formSelectedList(): List<HotelFilterNameCount> {
        val selectedFiltersList = arrayListOf<HotelFilterNameCount>()
        selectedFiltersList.add(HotelFilterNameCount(RESET_ALL, ZERO_TEXT, MutableLiveData(false), Money(0), Money(0), RESET_ALL))
        selectedFiltersList.addAll(_selectedFilters.value!!)
        return selectedFiltersList
    }

    fun isMultipleSelection(type: String): Boolean {
        return when (type) {
            HOTEL_AMENITIES -> true
            HOTEL_LANDMARKS -> true
            HOTEL_NEIGHBORHOOD -> true
            else -> false
        }
    }

    /**
     * Builds fresh items tagged with filterType. An item is checked when any saved selection has
     * the same name, and a null or empty input yields an empty list.
     */
    fun multipleCheckedItemsList(itemsList: List<HotelFilterNameCount>?, selectedAmenities: List<HotelFilterNameCount>?, filterType: String): List<HotelFilterNameCount> {
        if (itemsList.isNullOrEmpty()) return arrayListOf()
        val list = arrayListOf<HotelFilterNameCount>()
        itemsList.forEach {
            var selected = false
            if (!selectedAmenities.isNullOrEmpty()) {
                selectedAmenities.forEach { item ->
                    if (item.name == it.name) {
                        selected = true
                    }
                }
            }
            list.add(HotelFilterNameCount(it.name, it.count, MutableLiveData(selected), it.minRange, it.maxRange, filterType))
        }
        return list
    }

    fun filterRadioItemSelected(hotelFilterNameCount: HotelFilterNameCount) {
        // Buckets whose count text is "0" have no hotels, so taps on them do nothing, not even the
        // analytics event.
        if (hotelFilterNameCount.count == ZERO_TEXT) return
        sendFAEventSiteClickTracking(hotelFilterNameCount.filterType, hotelFilterNameCount.name)
        val isSelectedFilterItem = _selectedFilters.value?.filter { it.filterType == hotelFilterNameCount.filterType }
        if (!isSelectedFilterItem.isNullOrEmpty()) {
            // Tapping the item that is already selected in a single-select section is a no-op; in
            // multi-select sections the same tap falls through and toggles it off.
            if (isSelectedFilterItem.first() == hotelFilterNameCount && !isMultipleSelection(hotelFilterNameCount.filterType)) {
                return
            }
        }
        val updatedFilters = arrayListOf<HotelFiltersCustomModel>()
        _hotelFilterCustomModelList.value?.forEach { item ->
            val itemsList = arrayListOf<HotelFilterNameCount>()
            if (hotelFilterNameCount.filterType == item.filterType) {
                if (isMultipleSelection(hotelFilterNameCount.filterType)) {
                    item.items.forEach { model ->
                        if (model.name == hotelFilterNameCount.name) {
                            // Multi-select taps flip only the tapped item, and null counts as
                            // unchecked.
                            model.isChecked.value = model.isChecked.value != true
                        }
                        itemsList.add(model)
                    }
                } else {
                    item.items.forEach { model ->
                        model.isChecked.value = model == hotelFilterNameCount
                        itemsList.add(model)
                    }
                }
            } else {
                itemsList.addAll(item.items)
            }
            updatedFilters.add(HotelFiltersCustomModel(item.sectionHeader, item.isExpanded, itemsList, item.filterType))
        }
        _hotelFilterCustomModelList.postValue(updatedFilters)

        // The new selection list covers three cases. If the name is already selected,
        // single-select moves it to the front while multi-select drops it. If the type has other
        // selections, single-select replaces that type's entry in place while multi-select
        // prepends. If the type has no selections, the item is prepended to the existing list.
        val selectedFiltersList = arrayListOf<HotelFilterNameCount>()
        if (!isSelectedFilterItem.isNullOrEmpty()) {
            val filter = _selectedFilters.value?.filter { it.name == hotelFilterNameCount.name }
            if (!filter.isNullOrEmpty()) {
                _selectedFilters.value?.forEach {
                    if (it.name == hotelFilterNameCount.name) {
                        // Reached only for a single-select item whose name is selected but that is
                        // not the same object as the stored first entry; it is re-added at index
                        // 0.
                        if (!isMultipleSelection(hotelFilterNameCount.filterType)) selectedFiltersList.add(0, hotelFilterNameCount)
                    } else {
                        selectedFiltersList.add(it)
                    }
                }
            } else {
                if (!isMultipleSelection(hotelFilterNameCount.filterType)) {
                    _selectedFilters.value?.forEach {
                        if (it.filterType == hotelFilterNameCount.filterType) {
                            selectedFiltersList.add(hotelFilterNameCount)
                        } else {
                            selectedFiltersList.add(it)
                        }
                    }
                } else {
                    // The !! holds here because this branch runs only when the type filter found
                    // entries, which means the value was non-null.
                    selectedFiltersList.addAll(_selectedFilters.value!!)
                    selectedFiltersList.add(0, hotelFilterNameCount)
                }
            }
        } else {
            if (_selectedFilters.value != null) selectedFiltersList.addAll(_selectedFilters.value!!)
            selectedFiltersList.add(0, hotelFilterNameCount)
        }
        _selectedFilters.value = selectedFiltersList
    }

    /**
     * Commits the in-screen selection list, null included, to the shared booking state and signals
     * observers that the hotel list should be filtered again.
     */
    fun updateHotelsForFilters(title: String, label: String) {
        sendFAEventSiteClickTracking(title, label, true)
        flightBookingState.selectedFilterNameCountList = _selectedFilters.value
        _updateFilters.postValue(true)
    }
}
