/*
 * Backs the modify-stay screen, where the user edits hotel check-in and check-out dates and the
 * room count within limits set by the booked flights. `setupUIData` must run first: it fills the
 * lateinit `flightBookingState`, the date fields, the date limits and the starting values that
 * later edits are compared with. The two date-picker dialogs write into the observable date and
 * label fields, clear the other date when the pair becomes invalid, and then recompute
 * `isDateChanged`. `updateModifyData` checks the dates, writes them back into the shared
 * `FlightBookingState`, and posts a Back navigation event.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.modifystay

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.util.toLiveData
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalTime
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import com.jalvono.allegiant.util.SingleLiveEvent
import java.util.ArrayList
import java.util.Locale

class ModifyStayViewModel : ViewModel() {
    /**
     * Set by the component inject call in `init`; only `sendFAEventSiteClickTracking` reads it.
     */
    lateinit var firebaseHelper: FirebaseHelper
    lateinit var flightBookingState: FlightBookingState
    /**
     * Arrival time of the departing flight, including its time of day. It is the lower bound for
     * both pickers and for the check in `updateModifyData`.
     */
    var minCheckInDate: LocalDateTime? = null
    /**
     * For a round trip this is the return flight's departure time. For one-way it is check-in plus
     * 30 days, and it moves when a new check-in is picked.
     */
    var maxCheckOutDate: LocalDateTime? = null
    var checkInDate = ObservableField<LocalDateTime>()
    var checkInDateString = ObservableField<String>()
    var checkOutDate = ObservableField<LocalDateTime>()
    var checkOutDateString = ObservableField<String>()

    /**
     * The values loaded at setup. `isDateChangedValidation` compares the current selection against
     * them.
     */
    var defCheckInDate: LocalDate? = null
    var defCheckOutDate: LocalDate? = null
    var defRoomCount = 1
    /**
     * This is only a default; `setupUIData` overwrites it from `isRoundTrip`.
     */
    var travelType = TravelType.RoundTrip

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent.toLiveData()

    // region | ---------------------------------------------:: Initialization ::--------------------------------------------- |

    init {
        AllegiantApplication.component().inject(this)
    }

    // endregion

    // region | -----------------------------------------:: Live Data Declarations ::------------------------------------------ |

    private val _roomList = MutableLiveData<ArrayList<String?>?>()
    val roomList: LiveData<ArrayList<String?>?> = _roomList.toLiveData()

    /**
     * Kept private; it is only read when comparing with `defRoomCount` and when saving.
     */
    private val roomCount = MutableLiveData(1)
    /**
     * True only when both date labels are non-empty and either date or the room count differs from
     * the setup values.
     */
    val isDateChanged = MutableLiveData(false)
    // endregion

    // region | ---------------------------------------------:: Public Methods ::--------------------------------------------- |

    fun setupUIData(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState

        // A stored hotel date is placed at midnight, but this flight fallback keeps the arrival's
        // time of day.
        minCheckInDate = flightBookingState.departingFlightOption?.flight?.arrivalTime
        checkInDate.set(flightBookingState.hotelCheckInDate?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT) }
                ?: run { minCheckInDate })
        defCheckInDate = flightBookingState.hotelCheckInDate ?: run { minCheckInDate?.toLocalDate() }

        if (flightBookingState.isRoundTrip) {
            travelType = TravelType.RoundTrip
            maxCheckOutDate = flightBookingState.returningFlightOption?.flight?.departingTime
            checkOutDate.set(flightBookingState.hotelCheckOutDate?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT) }
                    ?: run { maxCheckOutDate })
            defCheckOutDate = flightBookingState.hotelCheckOutDate ?: run { maxCheckOutDate?.toLocalDate() }
        } else {
            travelType = TravelType.OneWay
            // Stays null when no check-in date is stored. The check-out then stays null as well,
            // unless a check-out date is stored.
            maxCheckOutDate = flightBookingState.hotelCheckInDate?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT)?.plusDays(30) }
            checkOutDate.set(flightBookingState.hotelCheckOutDate?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT) }
                    ?: run { maxCheckOutDate })
            defCheckOutDate = flightBookingState.hotelCheckOutDate ?: run { maxCheckOutDate?.toLocalDate() }
        }

        // The labels are built from the date part only. The pattern gives a three-letter month, a
        // two-digit day and a four-digit year.
        checkOutDateString.set(checkOutDate.get()?.toLocalDate()?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT).toMonthDateYearFormat() })
        checkInDateString.set(checkInDate.get()?.toLocalDate()?.let { LocalDateTime.of(it, LocalTime.MIDNIGHT).toMonthDateYearFormat() })
        roomCount.value = flightBookingState.roomCount
        defRoomCount = flightBookingState.roomCount
        createRoomList()
    }

    /**
     * Offers one entry per adult, so 3 adults give "1 room", "2 rooms" and "3 rooms". Zero adults
     * give an empty list. `postValue` delivers the list asynchronously.
     */
    private fun createRoomList() {
        val roomList = arrayListOf<String?>()
        (1..flightBookingState.adultCount).forEach {
            roomList.add(if (it == 1) "$it room" else "$it rooms")
        }
        _roomList.postValue(roomList)
    }

    /**
     * Analytics are sent only when both strings are non-empty. The save path passes nulls, so it
     * skips this event.
     */
    fun navigateBack(title: String?, label: String?) {
        if (!title.isNullOrEmpty() && !label.isNullOrEmpty()) {
            sendFAEventSiteClickTracking(title, label)
        }
        _navigationEvent.postValue(NavigationEvent.Back())

    }

    /**
     * The selection is stored as given; the date fields are left unchanged.
     */
    fun selectedRoom(roomSelection: Int) {
        roomCount.value = roomSelection
        isDateChangedValidation()
    }

    /**
     * The branches are checked in order. A missing date always gives false. Unchanged dates fall
     * back to comparing room counts. Any date change gives true.
     */
    fun isDateChangedValidation() {
        isDateChanged.value = when {
            checkOutDateString.get().isNullOrEmpty() || checkInDateString.get().isNullOrEmpty() -> false
            defCheckInDate == checkInDate.get()?.toLocalDate() &&
                    defCheckOutDate == checkOutDate.get()?.toLocalDate() -> {
                defRoomCount != roomCount.value
            }
            else -> true
        }
    }

    fun showCheckOutDateDialog(context: Context) {
        val c = checkOutDate.get()
        // Falls back to 1 January 1970 when no date is set. The month is made zero-based because
        // `DatePickerDialog` expects it that way.
        val day = c?.toLocalDate()?.dayOfMonth ?: 1
        val month = c?.toLocalDate()?.monthValue?.minus(1) ?: 0
        val year = c?.toLocalDate()?.year ?: 1970

        val checkoutDialog = DatePickerDialog(
                context, { _, selectedYear, selectedMonth, selectedDay ->
                    val date = LocalDateTime.of(selectedYear, selectedMonth + 1, selectedDay, 0, 0)
                    checkOutDateString.set(date.toMonthDateYearFormat())
                    checkOutDate.set(date)

                    // Both branches do the same thing: a check-out on or before check-in clears
                    // check-in, so the user has to pick it again.
                    when (travelType) {
                        TravelType.OneWay -> {
                            checkInDate.get()?.let {
                                if (checkOutDate.get()!!.compareTo(it) <= 0) {
                                    checkInDate.set(null)
                                    checkInDateString.set("")
                                }
                            }
                        }
                        TravelType.RoundTrip -> {
                            checkInDate.get()?.let {
                                if (checkOutDate.get()!!.compareTo(it) <= 0) {
                                    checkInDate.set(null)
                                    checkInDateString.set("")
                                }
                            }
                        }
                    }
                    // Runs after every picker change, so `isDateChanged` always reflects the newly
                    // cleared or set fields.
                    isDateChangedValidation()
                },
                year, month, day
        )
        when (travelType) {
            // Limits are turned into epoch milliseconds in the device's time zone.
            TravelType.RoundTrip -> checkoutDialog.datePicker.maxDate = maxCheckOutDate?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant()?.toEpochMilli() } ?: 0
            TravelType.OneWay -> {
                // This first limits one-way check-out to 30 days after arrival. If a check-in
                // exists, the next line replaces that with 30 days after check-in.
                checkoutDialog.datePicker.maxDate = minCheckInDate?.plusDays(30)?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant()?.toEpochMilli() } ?: 0
                checkInDate.get()?.let{
                    checkoutDialog.datePicker.maxDate = ZonedDateTime.ofLocal(it.plusDays(30), ZoneId.systemDefault(), null).toInstant()?.toEpochMilli() ?: 0
                }
            }
        }
        // Check-out can be no earlier than the day after the flight arrives.
        checkoutDialog.datePicker.minDate = minCheckInDate?.plusDays(1)?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant()?.toEpochMilli() } ?: 0

        // Make the views showing the year text unclickable
        val tempText = ArrayList<View>()
        // The flag value 1 asks for views whose text matches the current year label; each match is
        // then made unclickable.
        checkoutDialog.datePicker.findViewsWithText(tempText, year.toString(), 1)
        tempText.forEachIndexed { _, view -> view.isClickable = false }

        checkoutDialog.show()
    }

    fun showCheckInDateDialog(context: Context) {
        val c = checkInDate.get()
        val day = c?.toLocalDate()?.dayOfMonth ?: 1
        val month = c?.toLocalDate()?.monthValue?.minus(1) ?: 0
        val year = c?.toLocalDate()?.year ?: 1970

        val checkInDialog = DatePickerDialog(
                context, { _, selectedYear, selectedMonth, selectedDay ->
                    val date = LocalDateTime.of(selectedYear, selectedMonth + 1, selectedDay, 0, 0)
                    checkInDateString.set(date.toMonthDateYearFormat())
                    checkInDate.set(date)

                    when (travelType) {
                        TravelType.OneWay -> {
                            checkOutDate.get()?.let {
                                // One-way check-out is cleared when it falls on or before the new
                                // check-in, or 30 or more days after it. For example, check-in on
                                // the 10th with check-out 30 days later gives `plusDays(30)` equal
                                // to check-out, so the second branch clears it.
                                if (checkInDate.get()?.plusDays(30)!!.compareTo(it) > 0 && checkInDate.get()!!.compareTo(it) >= 0) {
                                    checkOutDate.set(null)
                                    checkOutDateString.set("")
                                } else if (checkInDate.get()?.plusDays(30)!!.compareTo(it) <= 0) {
                                    checkOutDate.set(null)
                                    checkOutDateString.set("")
                                }
                                // Only updated when a check-out date existed before this pick,
                                // because it sits inside the `let`.
                                maxCheckOutDate = date.plusDays(30)
                            }
                        }
                        TravelType.RoundTrip -> {
                            checkOutDate.get()?.let {
                                // Clears check-out when it is not after the new check-in.
                                if (checkInDate.get()!!.compareTo(it) >= 0) {
                                    checkOutDate.set(null)
                                    checkOutDateString.set("")
                                }
                            }
                        }
                    }
                    isDateChangedValidation()
                },
                year, month, day
        )
        when (travelType) {
            // For a round trip, check-in must be at least one day before the return departure. For
            // one-way, it must be within 29 days of arrival.
            TravelType.RoundTrip -> checkInDialog.datePicker.maxDate = maxCheckOutDate?.plusDays(-1)?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant()?.toEpochMilli() } ?: 0
            TravelType.OneWay -> checkInDialog.datePicker.maxDate = minCheckInDate?.plusDays(29)?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant()?.toEpochMilli() } ?: 0
        }
        // The earliest check-in is the arrival time itself.
        checkInDialog.datePicker.minDate = minCheckInDate?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant()?.toEpochMilli() } ?: 0

        // Make the views showing the year text unclickable
        val tempText = ArrayList<View>()
        checkInDialog.datePicker.findViewsWithText(tempText, year.toString(), 1)
        tempText.forEachIndexed { _, view -> view.isClickable = false }

        checkInDialog.show()
    }

    /**
     * `Locale.US` keeps month abbreviations in English whatever the device language is.
     */
    fun LocalDateTime.toMonthDateYearFormat(): String {
        return DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US).format(this).toString()
    }

    fun updateModifyData(title: String, label: String) {
        when {
            // If check-out is not after both the arrival time and check-in, nothing happens: there
            // is no event, no save and no navigation.
            checkOutDate.get()!!.compareTo(minCheckInDate) <= 0 || checkOutDate.get()!!.compareTo(checkInDate.get()) <= 0 -> {

            }
            else -> {
                sendFAEventSiteClickTracking(title, label)
                when {
                    // A check-out later than the limit is clamped and the method returns without
                    // saving, so the user must confirm again.
                    maxCheckOutDate != null && checkOutDate.get()!!.compareTo(maxCheckOutDate) > 0 -> {
                        checkOutDate.set(maxCheckOutDate)
                    }
                    else -> {

                        // Only the date parts are saved. A missing room count is saved as 1.
                        flightBookingState.hotelCheckInDate = checkInDate.get()?.toLocalDate()
                        flightBookingState.hotelCheckOutDate = checkOutDate.get()?.toLocalDate()
                        flightBookingState.roomCount = roomCount.value ?: 1
                        flightBookingState.isHotelModified = true
                        flightBookingState.isHotelModifiedClearStatus = true

                        // Passing nulls skips the second analytics event, since one was already
                        // sent above.
                        navigateBack(null, null)
                    }
                }
            }
        }
    }
    // endregion

    // region | --------------------------------------------:: Private Methods ::--------------------------------------------- |
    private fun sendFAEventSiteClickTracking(title: String, label: String) {
        // The event name and the page fields are fixed. Only the action (title) and the label vary
        // per call.
        val bundle = Bundle()
        val hotelRoutePage = "HotelsPage"
        val hotelPageTitle = "Hotels Listing"
        bundle.putString("click_tracking_label", label)
        bundle.putString("click_tracking_action", title)
        firebaseHelper.logFAEvent("site_click_tracking", bundle, hotelRoutePage, hotelPageTitle)
    }
    // endregion

    // region | ---------------------------------------------:: Inner Classes ::---------------------------------------------- |

    enum class TravelType {
        /**
         * Chosen from `isRoundTrip` in `setupUIData`. It decides how the check-out limits and the
         * clearing rules are applied.
         */
        OneWay,
        RoundTrip
    }

    // endregion
}
