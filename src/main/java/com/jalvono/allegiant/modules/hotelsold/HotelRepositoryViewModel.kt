/*
 * Holds the state of a hotel search screen (destination, dates, rooms, sort, price and rating
 * filters, selected amenities, landmarks and neighborhoods) and exposes much of it as observable
 * fields for data binding. Callers build request objects from this state with getSearchInput and
 * getHotelFiltersInput, then hand them to loadHotelListOffset. The repository's result is posted
 * to the main thread into hotelSearchList. setRatingsAndPrices reads whatever result is currently
 * stored to fill the star and price-band counts, so its counts stay zero until a load has set the
 * LiveData.
 */
package com.jalvono.allegiant.modules.hotelsold

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Input
import pricing.Money
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.GetHotelsQuery
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.database.OldHotelsRepository
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.type.HotelFiltersInput
import com.jalvono.allegiant.type.HotelSearchInput
import com.jalvono.allegiant.type.HotelSearchRoomInput
import com.jalvono.allegiant.type.HotelSort
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HotelRepositoryViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Filled by the component injection in init; both load methods depend on it.
     */
    lateinit var oldHotelsRepository: OldHotelsRepository
    val TAG = "HotelRepositoryViewModel"
    private val DATE_FORMAT = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    private val DATE_FORMAT_TRIP = SimpleDateFormat("MMM dd", Locale.US)
    /**
     * Boundaries of the four price bands counted in setRatingsAndPrices: [0,750), [750,875),
     * [875,1000) and [1000,10000).
     */
    val LOWEST=750f
    val MIDLOW=875f
    val MIDHIGH=1000f

    var toDate = ObservableField<String>()
    /**
     * These Date values, not the formatted strings, are what getSearchInput sends; both start at
     * construction time until setTo or setFrom gets a non-null date.
     */
    var toDateLocal: Date = Calendar.getInstance().time
    var fromDateLocal: Date = Calendar.getInstance().time
    var fromDate = ObservableField<String>()
    var tripDate = ObservableField<String>()
    var destination = ObservableField<String>()
    var roomInputText = ObservableField<String>()
    var fiveStarRatingsCount = ObservableInt()
    var fourStarRatingsCount = ObservableInt()
    var threeStarRatingsCount = ObservableInt()
    var twoStarRatingsCount = ObservableInt()
    var lowestPriceRatingCount = ObservableInt()
    var lowMidPriceRatingCount = ObservableInt()
    var midHighPriceRatingCount = ObservableInt()
    var highestPriceRatingCount = ObservableInt()
    var lowestPriceLabel = ObservableField<String>()
    var midLowPriceLabel = ObservableField<String>()
    var midHighPriceLabel = ObservableField<String>()
    var highestPriceLabel = ObservableField<String>()
    private var sort = HotelSort.`FEATURED_ASC`
    /**
     * Initial filter values; clearAll later sets rating and minPrice to 0 and maxPrice to 10000.
     */
    private var rating: Float = 5.0F
    private var minPrice: Float = 1000F
    private var maxPrice: Float = 10000F
    private val amenities: MutableList<String> = mutableListOf()
    private val landmarks = mutableListOf<String>()
    private val neighborhoods = mutableListOf<String>()
    val rooms = mutableListOf<HotelSearchRoomInput>()

    /**
     * The first element holds the query data and the second an error; a null first is treated as a
     * failed load and logged.
     */
    var hotelSearchList = MutableLiveData<Pair<GetHotelsQuery.Data?, Error?>>()

    init {
        AllegiantApplication.component().inject(this)
    }

    fun addAmenity(amenity: String) {
        amenities.add(amenity)
    }

    fun removeAmenity(amenity: String) {
        amenities.remove(amenity)
    }

    fun removeNeighborhood(neighborhood: String) {
        neighborhoods.remove(neighborhood)
    }

    /**
     * A filter chip only carries its label, so the label is removed from all three lists; each
     * remove drops only the first match, so a label added twice stays once.
     */
    fun removeFilter(label: String){
        removeAmenity(label)
        removeLandmark(label)
        removeNeighborhood(label)
    }

    fun adddNeighborhood(neighborhood: String) {
        neighborhoods.add(neighborhood)
    }
    fun addLandmark(landmark: String) {
        landmarks.add(landmark)
    }

    fun removeLandmark(landmark: String) {
        landmarks.remove(landmark)
    }

    fun addRoom(room: HotelSearchRoomInput) {
        rooms?.add(room)
    }

    /**
     * Resets only the filters; sort, dates, destination and rooms are left as they are.
     */
    fun clearAll() {
        rating = 0F
        maxPrice = 10000F
        minPrice = 0F
        amenities.clear()
        landmarks.clear()
        neighborhoods.clear()
    }

    /**
     * Empty selections become null inside Input.optional, so no list is sent rather than an empty
     * one. The rating goes out as text (4F becomes "4.0"), and prices are wrapped as Money from
     * their double value.
     */
    fun getHotelFiltersInput(): HotelFiltersInput {
        return HotelFiltersInput(
                amenities = Input.optional(amenities.toList().ifEmpty { null }),
                landmarks = Input.optional(landmarks.toList().ifEmpty { null }),
                neighborhoods = Input.optional(neighborhoods.toList().ifEmpty { null }),
                rating = Input.optional(rating.toString()),
                minPrice = Input.optional(Money(BigDecimal(minPrice.toDouble()))),
                maxPrice = Input.optional(Money(BigDecimal(maxPrice.toDouble()))))
    }

    fun getSearchInput(): HotelSearchInput {
        return HotelSearchInput(
                locationCode = destination.get().toString(),
                from = DateUtils.dateToLocalDate(fromDateLocal),
                to = DateUtils.dateToLocalDate(toDateLocal),
                rooms = rooms
        )
    }

    /**
     * Counts hotels whose daily average rate lies in the half-open range [from, to). A rate of
     * exactly 875 fails the upper bound of (750, 875) and is counted in (875, 1000) instead.
     */
    private fun getPriceRangeCount(
        from: Float,
        to: Float
    ): Int {

        var count = 0
        hotelSearchList.value?.first?.hotels?.list?.forEach {
            // Hotels without a daily rate pass the lower bound but never the upper one
            if ((it?.prices?.dailyAverageRate?.compareTo(from) ?: 0) >= 0) {
                if ((it?.prices?.dailyAverageRate?.compareTo(to) ?: 0) < 0) {
                    count++
                }
            }
        }
        return count
    }

    val sortMethod: HotelSort
        get() = sort

    fun setSort(sort: HotelSort){
        this.sort = sort
    }
    /**
     * A null date shows the hint text but keeps the previous fromDateLocal, which is still what
     * gets searched.
     */
    fun setFrom(from: Date?) {
       if(from!=null) {
           fromDateLocal = from;
           val fromDate = DATE_FORMAT.format(from);
           this.fromDate.set(fromDate)
       }else{
           fromDate.set(getApplication<Application>().resources.getString(R.string.depart_date_hint))
       }
    }

    fun setTo(to: Date?) {
        if(to!=null) {
            toDateLocal = to;
            val toDate = DATE_FORMAT.format(to)
            this.toDate.set(toDate)
        }else{
            toDate.set(getApplication<Application>().resources.getString(R.string.return_date_hint))
        }
    }

    /**
     * A null argument is ignored and the previous bound kept; setMinPrice behaves the same way.
     */
    fun setMaxPrice(max: Float?) {
        if(max!=null){
            maxPrice = max
        }
    }

    fun setMinPrice(min: Float?) {
       if(min!=null){
          minPrice = min
       }
    }

    fun setRating(rating: Float) {
      this.rating = rating
    }

    /**
     * Mid-band labels show the upper bound minus 0.01, so the band from 750 reads up to 874.99,
     * matching the exclusive upper bound used in counting. Rates of 10000 or more fall outside
     * every band.
     */
    fun setRatingsAndPrices(){
        fiveStarRatingsCount.set(getRatingsCount(5))
        fourStarRatingsCount.set(getRatingsCount(4))
        threeStarRatingsCount.set(getRatingsCount(3))
        twoStarRatingsCount.set(getRatingsCount(2))
        lowestPriceLabel.set(String.format(getApplication<Application>().resources.getString(R.string.lowest_price_label), LOWEST))
        midLowPriceLabel.set(String.format(getApplication<Application>().resources.getString(R.string.mid_price_label), LOWEST, MIDLOW-.01))
        midHighPriceLabel.set(String.format(getApplication<Application>().resources.getString(R.string.mid_price_label), MIDLOW, MIDHIGH-.01))
        highestPriceLabel.set(String.format(getApplication<Application>().resources.getString(R.string.highest_price_label), MIDHIGH))
        lowestPriceRatingCount.set(getPriceRangeCount(0f,LOWEST))
        lowMidPriceRatingCount.set(getPriceRangeCount(LOWEST, MIDLOW))
        midHighPriceRatingCount.set(getPriceRangeCount(MIDLOW, MIDHIGH))
        highestPriceRatingCount.set(getPriceRangeCount(MIDHIGH, 10000f))
    }

    /**
     * Adds up the adults and the number of child ages over all rooms; two rooms with two adults
     * and one child each give a room count of 2 and a guest count of 6. The wording comes from the
     * plural resources.
     */
    fun setRoomInputText() {
        var adultCount = 0
        var childCount = 0
        val roomSize = rooms.size
        for (i in 0 until roomSize) {
            val room = rooms.getOrNull(i)
            adultCount += room?.adults ?: 0

            room?.childrenAges?.value?.size?.let {
                childCount += it
            }
        }
        // This local shadows the rooms property for the rest of the method.
        var rooms = getApplication<Application>().resources.getQuantityString(R.plurals.rooms_plural, roomSize, roomSize)
        var guests = getApplication<Application>().resources.getQuantityString(R.plurals.guests_plural, adultCount + childCount, adultCount + childCount)

        roomInputText.set("$rooms,$guests")
    }

    /**
     * Runs only when both formatted date fields are non-null. The text is built from the Date
     * fields, so after a null date it still shows the last real dates.
     */
    fun setTripDate(){
        toDate.get()?.let{
            fromDate.get()?.let {
                tripDate.set(String.format(getApplication<Application>().resources.getString(R.string.trip_dates), DATE_FORMAT_TRIP.format(fromDateLocal), DATE_FORMAT_TRIP.format(toDateLocal)))
            }
        }
    }

    /**
     * An empty string leaves the previous destination unchanged.
     */
    fun setDestination(dest: String){
        if(!TextUtils.isEmpty(dest))
            destination.set(dest)
    }

    /**
     * Each rating is parsed with toInt, so a value such as "4.5" throws, is skipped and counts
     * toward no bucket. For whole numbers the range check amounts to equality.
     */
    private fun getRatingsCount(stars: Int): Int {
        var count = 0
        hotelSearchList.value?.let {
            it.first?.hotels?.list?.forEach {
                it?.rating?.let {
                    if (!it.isNullOrEmpty()) {
                        try {
                            val rating = it.toString().toInt()
                            if (rating >= stars && rating < (stars + 1))
                                count++
                        } catch (e: Exception) {
                        }

                    }
                }
            }
        }
        return count
    }

    /**
     * The repository callback may arrive off the main thread, and LiveData.value may only be set
     * on the main thread, so the assignment is posted to the main looper.
     */
    fun loadHotelList(){
        oldHotelsRepository.getHotelSearchList {
            Handler(Looper.getMainLooper()).post {
                hotelSearchList.value = it
                if (it.first == null)
                    Log.d(TAG, "Error retrieving Hotel Data")
            }
        }
    }

    /**
     * A null pageSize is passed on to the repository as 0. As in loadHotelList, the result is
     * posted to the main thread before it replaces hotelSearchList.
     */
    fun loadHotelListOffset(startIndex : Int, pageSize : Int?, searchInput: HotelSearchInput,
                            filtersInput: HotelFiltersInput, sort: HotelSort) {
        oldHotelsRepository.getHotelSearchListWithOffset(startIndex, pageSize ?: 0, searchInput, filtersInput, sort,
                {
                    Handler(Looper.getMainLooper()).post {
                        hotelSearchList.value = it
                        if (it.first == null)
                            Log.d(TAG, "Error retrieving Hotel Data")
                    }
                })
    }

}
