/*
 * Holds the traveler-count picker state for flight booking: one AllTravelersViewData in LiveData
 * with adult, child, seat-infant and lap-infant entries, each carrying a count and add/remove
 * flags. The screen must call init with the booking state before any subtitle lookup, and setup
 * seeds the counts. Each plus or minus tap goes through updateTravelers, which changes the tapped
 * entry's count, recomputes the non-adult total and the enable flags in place, and reposts the
 * same object. Info dialogs, back navigation and the save signal leave through separate LiveData
 * streams observed by the view.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity

import com.jalvono.allegiant.util.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.call

class TravelersViewModel : ViewModel() {

    /**
     * Set only by init; reading it earlier, as isInternationalOrNot does, throws because it is
     * lateinit.
     */
    private lateinit var flightBookingState: FlightBookingState

    /**
     * Must be assigned before a children info dialog is built in moreInfoClicked, or the lateinit
     * read throws.
     */
    lateinit var assetsBaseUrl: String

    /**
     * Each flag lets the matching infant info dialog open automatically only on the first
     * increment of that infant type during this ViewModel's life.
     */
    var hasInfantInLapMessageBeenShown: Boolean = false
    var hasInfantInSeatMessageBeenShown: Boolean = false

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _dialogEvent = MutableLiveData<GenericDialogEvent>()
    val genericDialogEvent: LiveData<GenericDialogEvent> = _dialogEvent

    private val _saveTravelersClickEvent = SingleLiveEvent<Any>()
    val saveTravelersClickEvent: LiveData<Any> = _saveTravelersClickEvent


    /**
     * Starts with a default AllTravelersViewData, so the count getters normally read real entries;
     * their fallbacks cover a posted null.
     */
    private val _allTravelersData = MutableLiveData<AllTravelersViewData?>(AllTravelersViewData())
    val allTravelersData: LiveData<AllTravelersViewData?> = _allTravelersData

    init {
        AllegiantApplication.component().inject(this)
    }

    fun cancel() {
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    fun confirm() {
        _saveTravelersClickEvent.call()
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    /**
     * Each count getter returns a default-constructed entry's count when the live value is null.
     */
    fun getAdultCount(): Int {
        return _allTravelersData.value?.adults?.count ?: AdultsViewData().count
    }

    fun getChildCount(): Int {
        return _allTravelersData.value?.children?.count ?: ChildrenViewData().count
    }

    fun getLapInfantCount(): Int {
        return _allTravelersData.value?.infantsOnLap?.count ?: InfantsOnLapViewData().count
    }

    fun getSeatInfantCount(): Int {
        return _allTravelersData.value?.infantsOnSeat?.count
            ?: InfantsOnSeatViewData().count
    }

    /**
     * With a zero count, a plural header text is swapped for its singular form, and any other
     * header, such as Adults, yields an empty string; nonzero counts return the header unchanged.
     * Matching is on literal English text, so it only works while header returns exactly these
     * strings.
     */
    fun getHeaderInfo(travelers: TravelersViewData, context: Context): String {
        if (travelers.count == 0) {
            return if (travelers.header(context) == "Children") {
                "Child"
            } else if (travelers.header(context) == "Infants in seat") {
                "Infant in seat"
            } else if (travelers.header(context) == "Infants in lap") {
                "Infant in lap"
            } else {
                ""
            }
        }

        return travelers.header(context)
    }

    /**
     * Adults and children get their subtitle from the entry's own helpers, keyed on whether the
     * trip is international, which needs init to have run; every other entry returns its stored
     * subtitle.
     */
    fun getSubTitleInfo(travelers: TravelersViewData, context: Context): Int {
        if (travelers.header(context) == "Adult" || travelers.header(context) == "Adults") {
            return travelers.subTitleForAdult(isInternationalOrNot(), true)
        } else if (travelers.header(context) == "Children" || travelers.header(context) == "Child") {
            return travelers.subTitleForChildren(isInternationalOrNot(), true)
        }

        return travelers.subtitle
    }

    fun init(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
    }

    fun isInternationalOrNot(): Boolean {
        // Only the exact string INTERNATIONAL counts; any other typeOfTravel value is treated as
        // domestic.
        return flightBookingState.typeOfTravel == "INTERNATIONAL"
    }

    /**
     * Nothing is shown when showInfo is false. Children use a formatted string resource that
     * embeds assetsBaseUrl, while other entries pass their own infoMessage.
     */
    fun moreInfoClicked(travelers: TravelersViewData, context: Context) {
        if (travelers is ChildrenViewData) {
            if (travelers.showInfo) {
                _dialogEvent.postValue(
                    GenericDialogEvent(
                        GenericDialogFragment.ViewData(
                            null,
                            stringMessage = context.getString(
                                R.string.travelers_children_info,
                                assetsBaseUrl
                            )
                        )
                    )
                )
            }
        } else if (travelers.showInfo) {
            _dialogEvent.postValue(
                GenericDialogEvent(
                    GenericDialogFragment.ViewData(
                        null,
                        message = travelers.infoMessage
                    )
                )
            )
        }
    }

    /**
     * Null arguments fall back to each entry type's default count; the counts are passed
     * positionally as adults, children, seat infants, lap infants.
     */
    fun setup(adultCount: Int?, childCount: Int?, seatInfantCount: Int?, lapInfantCount: Int?) {
        _allTravelersData.postValue(
            AllTravelersViewData(
                adultCount ?: AdultsViewData().count,
                childCount ?: ChildrenViewData().count,
                seatInfantCount ?: InfantsOnSeatViewData().count,
                lapInfantCount ?: InfantsOnLapViewData().count
            )
        )
    }

    /**
     * Mutates the tapped entry's count first, so every later check sees the new value; the count
     * is not clamped here, and staying in range relies on the add and remove flags computed below.
     */
    fun updateTravelers(travelers: TravelersViewData, isIncrement: Boolean, context: Context) {
        travelers.count = if (isIncrement) travelers.count + 1 else travelers.count - 1
        var totalSum = 0

        // totalSum is the number of non-adult travelers, with the tapped entry's new count
        // standing in for its stored one; adults never contribute and totalAB stays 0. Example:
        // children 1, seat 0, lap 1, tapping plus on children gives 2 + 0 + 1 = 3. With no current
        // data it is 0.
        _allTravelersData.value?.let {
            var totalAB = 0
            totalSum = when (travelers) {
                is ChildrenViewData -> totalAB + travelers.count + it.infantsOnSeat.count + it.infantsOnLap.count
                is InfantsOnSeatViewData -> totalAB + it.children.count + travelers.count + it.infantsOnLap.count
                is InfantsOnLapViewData -> totalAB + it.children.count + it.infantsOnSeat.count + travelers.count
                is AdultsViewData -> totalAB + it.children.count + it.infantsOnSeat.count + it.infantsOnLap.count
                else -> 0
            }
        } ?: kotlin.run {
            totalSum = 0
        }

        when (travelers) {
            is AdultsViewData -> {
                val allTravelerData: AllTravelersViewData? = _allTravelersData.value
                val infantsOnLap: InfantsOnLapViewData = allTravelerData?.infantsOnLap
                    ?: InfantsOnLapViewData()

                // The adults entry is updated in place on the current value; removing stays off
                // while adults do not exceed lap infants, so with 2 adults and 2 lap infants the
                // minus button is disabled.
                allTravelerData?.adults?.apply {
                    count = travelers.count
                    addEnabled = travelers.count < maxValue
                    removeEnabled = if (travelers.count > minValue && travelers.count > infantsOnLap.count)
                        true
                    else
                        false
                }

                // When the data is null this targets a throwaway InfantsOnLapViewData and null is
                // posted. Lap infants can be added only while the non-adult total is below the lap
                // entry's maxValue and lap infants are fewer than adults.
                infantsOnLap.apply {
                    addEnabled = if (totalSum < maxValue && (infantsOnLap.count < travelers.count))
                        true
                    else
                        false
                }
                _allTravelersData.postValue(allTravelerData)
            }
            else -> {
                val allTravelerData: AllTravelersViewData? = _allTravelersData.value

                // Children and seat infants share one rule: adding stays enabled while the
                // non-adult total is under each entry's own maxValue.
                allTravelerData?.children?.apply {
                    addEnabled = totalSum < maxValue
                }
                allTravelerData?.infantsOnSeat?.apply {
                    addEnabled = totalSum < maxValue
                }
                allTravelerData?.infantsOnLap?.apply {
                    val totalAdultCount =
                        _allTravelersData.value?.adults?.count ?: AdultsViewData().count
                    // For a lap tap the new count is compared, because the stored lap count has
                    // not been updated yet; other taps use the stored count. Example: 1 adult, lap
                    // going from 0 to 1 gives 1 < 1, false, so adding is disabled.
                    addEnabled = when (travelers) {
                        is InfantsOnLapViewData -> if (totalSum < maxValue && travelers.count < totalAdultCount)
                            true
                        else
                            false
                        else -> if (totalSum < maxValue && count < totalAdultCount)
                            true
                        else
                            false
                    }
                }

                // Each branch writes the new count into the stored entry and posts the same
                // object, which is what notifies observers of the flag changes made above.
                when (travelers) {
                    is ChildrenViewData ->  _allTravelersData.postValue(
                        allTravelerData?.also {
                            it.children.apply {
                                count = travelers.count
                                removeEnabled = travelers.count > minValue
                            }
                        }
                    )
                    is InfantsOnSeatViewData -> {
                        _allTravelersData.postValue(
                            allTravelerData?.also {
                                it.infantsOnSeat.apply {
                                    count = travelers.count
                                    removeEnabled = travelers.count > minValue
                                }
                            }
                        )

                        // The dialog opens automatically only on an increment and only once;
                        // decrements never show it.
                        if (!hasInfantInSeatMessageBeenShown && isIncrement) {
                            hasInfantInSeatMessageBeenShown = true
                            moreInfoClicked(travelers, context)
                        }
                    }
                    is InfantsOnLapViewData -> {
                        _allTravelersData.postValue(
                            allTravelerData?.also {
                                it.infantsOnLap.apply {
                                    count = travelers.count
                                    removeEnabled = travelers.count > minValue
                                }

                                // Adding a lap infant can make adults no longer removable, since
                                // adults must stay above the lap-infant count for removal to be
                                // enabled.
                                it.adults.apply {
                                    removeEnabled = if (count > minValue && count > travelers.count)
                                        true
                                    else
                                        false
                                }
                            }
                        )

                        if (!hasInfantInLapMessageBeenShown && isIncrement) {
                            hasInfantInLapMessageBeenShown = true
                            moreInfoClicked(travelers, context)
                        }
                    }
                    is AdultsViewData -> {}
                }
            }
        }
    }
}
