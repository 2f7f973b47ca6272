/*
 * Drives a flight date-picker calendar. The ViewModel holds the chosen departure and return dates,
 * whether the trip is round trip, and which of the two dates the next tap will set. The binders
 * from getDayBinder and getMonthHeaderBinder draw each cell and month header from that shared
 * state. A tap on a day goes through getDaySelected, which updates startDate, endDate and the
 * departing flag; the header, the confirm state and the calendar-changed signal are then
 * refreshed. Call setupCalendar before the binders are used, because every cell classification
 * reads the dates and flags it sets. handleCalendarResponse turns loading, success and error
 * results into loading, market-data and dialog LiveData.
 */
package com.jalvono.allegiant.modules.flightbooking.calendar

import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.util.SingleLiveEvent

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner

import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.databinding.CalendarDayBinding
import com.jalvono.allegiant.databinding.CalendarHeaderBinding
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.daysOfWeekFromLocale
import com.jalvono.allegiant.util.setTextColorRes

import java.util.Locale
import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

import org.threeten.bp.format.DateTimeFormatter

import logging.Logger

/**
 * Uses setValue for state that click handlers and setup change on the main thread, and postValue
 * for results and one-off events.
 */
class CalendarViewModel : ViewModel() {

    /**
     * The public LiveData views below expose read-only versions of these private mutable holders.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent
    private val _toastEvent = MutableLiveData<ToastEvent>()
    val toastEvent: LiveData<ToastEvent> = _toastEvent

    /**
     * Only displayHTTPErrorMessages writes to these three dialog streams, choosing the stream from
     * the error message it receives.
     */
    private val _errorEvent = MutableLiveData<GenericDialogEvent>()
    val errorEvent: LiveData<GenericDialogEvent> = _errorEvent
    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorDialogEvent
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent

    private val _departingSelectedEvent = MutableLiveData(true) //default departingDate is selected
    val departingSelectedEvent: LiveData<Boolean> = _departingSelectedEvent
    /**
     * Carries the (departure, return) pair to whoever opened the calendar; either side may be
     * null.
     */
    private val _saveDatesClickEvent = SingleLiveEvent<Pair<LocalDate?, LocalDate?>>()
    val saveDatesClickEvent: LiveData<Pair<LocalDate?, LocalDate?>> = _saveDatesClickEvent
    /**
     * Signals that selection state changed, so the observing calendar can rebind its cells.
     */
    private val _notifyCalendarChangedEvent = SingleLiveEvent<Any>()
    val notifyCalendarChangedEvent: LiveData<Any> = _notifyCalendarChangedEvent

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState
    private var _isConfirmEnabledState = MutableLiveData(false)
    val isConfirmEnabledState: LiveData<Boolean> = _isConfirmEnabledState

    /**
     * Starts from a default HeaderViewData so that the copy calls in bindSummaryViews always have
     * a value to copy.
     */
    private val _headerData = MutableLiveData(HeaderViewData())
    val headerData: LiveData<HeaderViewData> = _headerData

    private val _flightMarketData = MutableLiveData<FlightMarket>()
    val flightMarketData: LiveData<FlightMarket> = _flightMarketData

    /**
     * Shared by the click handler, bind, the header and saveDates; each of them reads the current
     * values at the time it runs.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    /**
     * Null counts as neither round trip nor one way, so every check written as "== true" or "==
     * false" fails for it.
     */
    var roundTripSelected: Boolean? = null

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    companion object {
        private const val TAG = "CalendarViewModel"
    }

    /**
     * Visual class of one in-month cell; getDaySelectionState picks it and bind maps it to text
     * style and background.
     */
    enum class DaySelectionState {
        RT_DEPART_DAY_DIFFERENT_DATES_SELECTABLE,
        RT_DEPART_DAY_DIFFERENT_DATES_NOT_SELECTABLE,
        RT_RETURN_DAY_DIFFERENT_DATES_SELECTABLE,
        RT_RETURN_DAY_DIFFERENT_DATES_NOT_SELECTABLE,
        RT_SAME_DAY_SELECTED_OR_OW_SELECTED,
        SINGLE_DAY_SELECTABLE,
        SINGLE_DAY_NOT_SELECTABLE,
        RT_MIDDLE_DAY_SELECTABLE,
        RT_MIDDLE_DAY_NOT_SELECTABLE,
        TODAY_SELECTABLE,
        TODAY_NOT_SELECTABLE,
        AVAILABLE_DAY,
        NOT_AVAILABLE_DAY
    }

    /**
     * Result of classifying a tap; the click handler decides from it which dates to overwrite or
     * clear.
     */
    enum class DaySelected {
        ONE_WAY,
        DEPART_DATE_BEFORE_RETURN_DATE,
        DEPART_DATE_AFTER_RETURN_DATE,
        RETURN_DATE_BEFORE_DEPART_DATE,
        RETURN_DATE_AFTER_DEPART_DATE,
        BAD_DATE
    }

    /**
     * Fills the injected repo field while the ViewModel is being constructed.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Posts the current pair first and then navigates back, so the caller gets both dates, even if
     * one is null.
     */
    fun saveDates() {
        _saveDatesClickEvent.postValue(Pair(startDate, endDate))
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    /**
     * Seeds the state from the payload, then derives the confirm state and the header from it, so
     * those two always match the seeded dates.
     */
    fun setupCalendar(calendarPayload: CalendarViewData) {
        startDate = calendarPayload.departingDate
        endDate = calendarPayload.returningDate
        _departingSelectedEvent.setValue(calendarPayload.departingSelected)
        roundTripSelected = calendarPayload.isRoundTripSelected
        updateIsConfirmEnabled()
        bindSummaryViews()
    }

    /**
     * Rebuilds the two header slots. The slot currently being picked gets purple text, and a
     * filled slot that is not active gets a purple background. Text and color are set first and
     * the background second. A null date keeps the background it had before.
     */
    private fun bindSummaryViews() {
        val headerDateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")

        // If startDate is null, departure is not active and the trip is not round trip, none of
        // these branches matches and the departing slot is left as it was.
        if (startDate == null && _departingSelectedEvent.value == true) {
            _headerData.setValue(
                _headerData.value?.copy(
                    departingDateText = "",
                    departingDateColor = R.color.allegiant_purple,
                )
            )
        } else if (startDate == null && _departingSelectedEvent.value == false && roundTripSelected == true) {
            // A null departure on the return leg of a round trip stays empty, but in blue because
            // departure is not the active side.
            _headerData.setValue(
                _headerData.value?.copy(
                    departingDateText = "",
                    departingDateColor = R.color.allegiant_blue,
                )
            )
        } else if (startDate != null && _departingSelectedEvent.value == true) {
            // A departure filled in while departure is active shows the formatted date on a
            // transparent_white background.
            _headerData.setValue(
                _headerData.value?.copy(
                    departingDateText = headerDateFormatter.format(startDate),
                    departingDateColor = R.color.allegiant_purple,
                    departingBackgroundColor = R.color.transparent_white
                )
            )
        } else if (startDate != null && _departingSelectedEvent.value == false) {
            // A departure filled in while the return is being picked gets a purple background to
            // mark it as already chosen.
            _headerData.setValue(
                _headerData.value?.copy(
                    departingDateText = headerDateFormatter.format(startDate),
                    departingDateColor = R.color.allegiant_blue,
                    departingBackgroundColor = R.color.allegiant_purple
                )
            )
        }

        // For a one-way trip the return slot is always blanked, whatever endDate holds.
        if (roundTripSelected == false) {
            _headerData.setValue(
                _headerData.value?.copy(
                    returningDateText = "",
                    returningDateColor = R.color.allegiant_blue,
                )
            )
        } else if (endDate == null && _departingSelectedEvent.value == false) {
            _headerData.setValue(
                _headerData.value?.copy(
                    returningDateText = "",
                    returningDateColor = R.color.allegiant_purple,
                )
            )
        } else if (endDate == null && _departingSelectedEvent.value == true) {
            _headerData.setValue(
                _headerData.value?.copy(
                    returningDateText = "",
                    returningDateColor = R.color.allegiant_blue,
                )
            )
        } else if (endDate != null && _departingSelectedEvent.value == false) {
            _headerData.setValue(
                _headerData.value?.copy(
                    returningDateText = headerDateFormatter.format(endDate),
                    returningDateColor = R.color.allegiant_purple,
                    returningBackgroundColor = R.color.transparent_white
                )
            )
        } else if (endDate != null && _departingSelectedEvent.value == true) {
            // Mirrors the departing case: a return date that is set but not active gets a purple
            // background.
            _headerData.setValue(
                _headerData.value?.copy(
                    returningDateText = headerDateFormatter.format(endDate),
                    returningDateColor = R.color.allegiant_blue,
                    returningBackgroundColor = R.color.allegiant_purple
                )
            )
        }
    }

    /**
     * Maps the error message to a dialog. "503" shows the server error, "Error" shows the default
     * server error on the no-internet stream, and anything else, null included, shows the
     * no-internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when {
            response == "503" -> {
                postServerErrorDialog(_errorDialogEvent)
            }
            response == "Error" -> {
                postServerDefaultErrorDialog(_noInternetDialogEvent)
            }
            else -> {
                postNoInternetError(_noInternetDialogEvent)
            }
        }
    }

    /**
     * Uses postValue, so it can be called from a background thread. A null response or an unlisted
     * status changes nothing.
     */
    fun handleCalendarResponse(response: ResultWrapper<FlightMarket?>?) {
        when (response?.status) {
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // The loading flag is cleared before the market data is posted.
                _flightMarketData.postValue(response.data!!)
            }
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            // Clears loading before showing the dialog, so a spinner is not left behind the error.
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(response.message)
            }
            else -> {}
        }
    }

    /**
     * Makes the next tap set the departure, then redraws the header and the cells. Any exception
     * is logged, not thrown.
     */
    fun departingSelected() {
        try {
            _departingSelectedEvent.setValue(true)
            bindSummaryViews()
            _notifyCalendarChangedEvent.call()
        } catch (e: Exception) {
            Logger.tag(TAG)

            Logger.logException()
        }
    }

    /**
     * Has no effect unless roundTripSelected is true, so a one-way or undecided trip can never
     * switch to picking a return date.
     */
    fun returningSelected() {
        try {
            if (roundTripSelected == true) {
                _departingSelectedEvent.setValue(false)
                bindSummaryViews()
                _notifyCalendarChangedEvent.call()
            }
        } catch (e: Exception) {
            Logger.tag(TAG)

            Logger.logException()
        }
    }

    /**
     * Builds the cell binder. calendarPayload supplies the available departing and returning date
     * sets, and the ViewModel fields supply the current selection.
     */
    fun getDayBinder(calendarPayload: CalendarViewData): DayBinder<*> {
        // Captured once when the binder is created; the tap guard compares against this value, not
        // the current date.
        val today = LocalDate.now()

        // Defined inside the method so its click listener can read today and calendarPayload and
        // write the ViewModel dates.
        class DayViewContainer(view: View) : ViewContainer(view) {
            // Set by bind before the cell can be tapped; the listener reads whatever day the
            // recycled view was last bound to.
            lateinit var day: CalendarDay
            val binding = CalendarDayBinding.bind(view)
            val textView = binding.dayText
            val roundBgView = binding.squareBgView

            init {
                view.setOnClickListener {

                    // Ignores filler cells from the neighboring months and days before today, so
                    // only in-month days from today onward can change the selection.
                    if (day.owner == DayOwner.THIS_MONTH) {
                        if (day.date == today || day.date.isAfter(today)) {
                            val selectedDate = day.date
                            // Only DaySelected branches that change the selection are handled.
                            // BAD_DATE falls into the empty else, and the refresh steps after the
                            // when still run.
                            when (getDaySelected(day, calendarPayload)) {

                                DaySelected.ONE_WAY -> {
                                    startDate = selectedDate
                                }

                                // Setting a departure on or before the return, or with no return
                                // yet, moves the picker on to the return date.
                                DaySelected.DEPART_DATE_BEFORE_RETURN_DATE ->
                                {
                                    startDate = selectedDate
                                    _departingSelectedEvent.setValue(false) // set as returning date

                                }

                                // Example: return is day 14 and the tap is an available departure
                                // on day 18. The departure becomes 18, the return is cleared, and
                                // the picker moves to the return with a toast.
                                DaySelected.DEPART_DATE_AFTER_RETURN_DATE -> {
                                    startDate = selectedDate
                                    endDate = null //the previously selected return date is invalid
                                    _departingSelectedEvent.setValue(false) // set as returning date
                                    _toastEvent.postValue(ToastEvent(R.string.invalid_departure_date))
                                }


                                DaySelected.RETURN_DATE_AFTER_DEPART_DATE -> {
                                    endDate = selectedDate
                                }

                                // Example: departure is day 10 and the tap is an available return
                                // on day 8. The return becomes 8, the departure is cleared, and
                                // the picker goes back to the departure with a toast.
                                DaySelected.RETURN_DATE_BEFORE_DEPART_DATE -> {
                                    endDate = selectedDate
                                    startDate = null
                                    _departingSelectedEvent.setValue(true) // set as departing date
                                    _toastEvent.postValue(ToastEvent(R.string.invalid_return_date))
                                }

                                else -> {
                                }
                            }
                            // Runs after the dates change, so the confirm state, the cell redraw
                            // and the header all see the new values.
                            updateIsConfirmEnabled()
                            _notifyCalendarChangedEvent.call()
                            bindSummaryViews()
                        }
                    }
                }
            }
        }

        // Bind resets each recycled cell and then styles it. Selectable states use bold text at
        // font_twelve; states that are not selectable use normal text at font_fourteen.
        return object : DayBinder<DayViewContainer> {

            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Stored on the container so the click listener knows which day this view now
                // shows.
                container.day = day

                val textView = container.textView
                val roundBgView = container.roundBgView
                val bgTypeFace = textView.getTypeface()
                val res = textView.getResources()

                // Clears text, background and marker first, because a container reused from
                // another day would otherwise keep its old look.
                textView.setText(null)
                textView.setBackground(null)
                roundBgView.setVisibility(View.INVISIBLE)


                when (day.owner) {
                    DayOwner.THIS_MONTH -> {
                        val newText = day.day
                        textView.text = "$newText"
                        // Built as the month number directly followed by the day number, with no
                        // separator.
                        textView.contentDescription = "${day.date.monthValue}$newText"
                        // Classifies this cell against the current selection each time it is
                        // bound.
                        var monthName = getDaySelectionState(day, calendarPayload)

                        when (monthName) {
                            // Days strictly inside a chosen round-trip range get range-strip
                            // backgrounds on the text view itself, not on roundBgView.
                            DaySelectionState.RT_MIDDLE_DAY_SELECTABLE -> {
                                textView.setTextColorRes(R.color.white)
                                textView.setTypeface(bgTypeFace, Typeface.BOLD)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_twelve))
                                textView.setBackgroundResource(R.drawable.ic_calendar_middle_dates_selectable)
                            }


                            DaySelectionState.RT_MIDDLE_DAY_NOT_SELECTABLE -> {
                                textView.setTextColorRes(R.color.white)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_fourteen))
                                textView.setTypeface(bgTypeFace, Typeface.NORMAL)
                                textView.setBackgroundResource(R.drawable.ic_calendar_alignment_first)
                            }


                            // The two range ends use the left and full drawables; their selectable
                            // and not-selectable forms differ only in text weight and size.
                            DaySelectionState.RT_DEPART_DAY_DIFFERENT_DATES_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTypeface(bgTypeFace, Typeface.BOLD)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_twelve))
                                textView.setBackgroundResource(R.drawable.ic_calendar_left_up_selected)
                            }


                            DaySelectionState.RT_DEPART_DAY_DIFFERENT_DATES_NOT_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_fourteen))
                                textView.setTypeface(bgTypeFace, Typeface.NORMAL)
                                textView.setBackgroundResource(R.drawable.ic_calendar_left_up_selected)
                            }

                            DaySelectionState.RT_RETURN_DAY_DIFFERENT_DATES_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTypeface(bgTypeFace, Typeface.BOLD)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_twelve))
                                textView.setBackgroundResource(R.drawable.ic_calendar_full_selectable)
                            }


                            DaySelectionState.RT_RETURN_DAY_DIFFERENT_DATES_NOT_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_fourteen))
                                textView.setTypeface(bgTypeFace, Typeface.NORMAL)
                                textView.setBackgroundResource(R.drawable.ic_calendar_full_selectable)
                            }

                            // Single markers draw on roundBgView, which is made visible in each of
                            // these branches after the earlier reset hid it.
                            DaySelectionState.RT_SAME_DAY_SELECTED_OR_OW_SELECTED -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTypeface(bgTypeFace, Typeface.BOLD)
                                roundBgView.setVisibility(View.VISIBLE)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_twelve))
                                roundBgView.setBackgroundResource(R.drawable.ic_only_rt_selected)
                            }

                            DaySelectionState.SINGLE_DAY_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTypeface(bgTypeFace, Typeface.BOLD)
                                roundBgView.setVisibility(View.VISIBLE)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_twelve))
                                roundBgView.setBackgroundResource(R.drawable.ic_dynamic_square_selected)
                            }


                            DaySelectionState.SINGLE_DAY_NOT_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTypeface(bgTypeFace, Typeface.NORMAL)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_fourteen))
                                roundBgView.setVisibility(View.VISIBLE)
                                roundBgView.setBackgroundResource(R.drawable.ic_dynamic_square_selected)
                            }


                            DaySelectionState.TODAY_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTypeface(bgTypeFace, Typeface.BOLD)
                                roundBgView.setVisibility(View.VISIBLE)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_twelve))
                                roundBgView.setBackgroundResource(R.drawable.ic_date_rectangle)
                            }


                            // Today, and days that are not available, get light purple text so
                            // they read as disabled.
                            DaySelectionState.TODAY_NOT_SELECTABLE -> {
                                textView.setTextColorRes(R.color.allegiant_lightPurple)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_fourteen))
                                textView.setTypeface(bgTypeFace, Typeface.NORMAL)
                                roundBgView.setVisibility(View.VISIBLE)
                                roundBgView.setBackgroundResource(R.drawable.ic_date_rectangle)
                            }


                            DaySelectionState.AVAILABLE_DAY -> {
                                textView.setTextColorRes(R.color.allegiant_white)
                                textView.setTypeface(bgTypeFace, Typeface.BOLD)
                                roundBgView.setVisibility(View.VISIBLE)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_twelve))
                                roundBgView.setBackgroundResource(R.drawable.ic_available_dates)
                            }


                            DaySelectionState.NOT_AVAILABLE_DAY -> {
                                textView.setTextColorRes(R.color.allegiant_lightPurple)
                                textView.setTypeface(bgTypeFace, Typeface.NORMAL)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.font_fourteen))
                                roundBgView.setVisibility(View.VISIBLE)
                                roundBgView.setBackgroundResource(R.drawable.ic_date_rectangle_blue_edge)
                            }
                        }
                    }

                    // Filler cells from adjacent months get no text, and at most a strip
                    // background so that a range crossing a month edge looks continuous.
                    DayOwner.PREVIOUS_MONTH, DayOwner.NEXT_MONTH -> {
                        //handling round trip dates outside the current month - Middle dates bg alignment
                        if (startDate != null && endDate != null) {
                            // Fills a leading filler cell when the departure is in that cell's
                            // month and the return is not; fills a trailing cell when the return
                            // is in its month and the departure is not; fills any filler cell
                            // strictly between the two dates whose month holds neither of them.
                            if ((day.owner == DayOwner.PREVIOUS_MONTH && startDate!!.monthValue == day.date.monthValue && endDate!!.monthValue != day.date.monthValue)
                                || (day.owner == DayOwner.NEXT_MONTH && startDate!!.monthValue != day.date.monthValue && endDate!!.monthValue == day.date.monthValue)
                                || (startDate!!.compareTo(day.date) < 0 && endDate!!.compareTo(day.date) > 0
                                        && startDate!!.monthValue != day.date.monthValue && endDate!!.monthValue != day.date.monthValue)
                            ) {
                                textView.setBackgroundResource(R.drawable.ic_calendar_alignment_first)
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds month headers. Each bind sets the title and the weekday legend, so recycled headers
     * never keep old text.
     */
    fun getMonthHeaderBinder(): MonthHeaderFooterBinder<MonthViewContainer> {
        return object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View): MonthViewContainer {
                return MonthViewContainer(view)
            }

            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The month enum name is lowercased, capitalized and followed by the year, so
                // MARCH becomes "March" and then the year.
                val monthName = "${Month.of(month.yearMonth.monthValue)
                    .name.lowercase(Locale.getDefault()).capitalize()} ${month.year}"
                container.textView.text = monthName
                val daysOfWeek = daysOfWeekFromLocale()
                // Each legend child must be a TextView, and the list from daysOfWeekFromLocale
                // needs at least as many entries as there are children. Each label is the first
                // letter of the weekday name, so MONDAY shows as "M".
                container.legendLayout.children.forEachIndexed { index, view ->
                    (view as TextView).text = daysOfWeek[index].name.take(1).lowercase(Locale.getDefault())
                        .capitalize()

                }
            }
        }
    }

    /**
     * Returns the first rule that matches, so the order of these checks is part of the logic. The
     * checks go: range endpoints, same-day or one-way, lone endpoints that are not selectable,
     * days strictly inside the range, today, then plain availability. "Selectable" means the day
     * is in the available set for the leg currently being picked.
     */
    fun getDaySelectionState(day: CalendarDay, calendarPayload: CalendarViewData): DaySelectionState {
        val currentDate = LocalDate.now()

        // The departure end of a two-date round trip counts as selectable while the departure is
        // being picked, or while the return is being picked and that day is also a valid return.
        if (day.date == startDate && endDate != null && startDate != endDate
            && (roundTripSelected == true) && (departingSelectedEvent.value == true
                    || (departingSelectedEvent.value == false && calendarPayload.availableReturningDates.contains(day.date)))
        ) {
            return DaySelectionState.RT_DEPART_DAY_DIFFERENT_DATES_SELECTABLE
        }

        // Reached when the return is being picked and the departure day is not in
        // availableReturningDates.
        if (day.date == startDate && endDate != null && startDate != endDate && (roundTripSelected == true)) {
            return DaySelectionState.RT_DEPART_DAY_DIFFERENT_DATES_NOT_SELECTABLE
        }

        // Mirror of the departure check: the return end counts as selectable while the return is
        // being picked, or while the departure is being picked and that day is also a valid
        // departure.
        if (day.date == endDate && startDate != null && startDate != endDate && (roundTripSelected == true)
            && (departingSelectedEvent.value == false
                    || (departingSelectedEvent.value == true && calendarPayload.availableDepartingDates.contains(day.date)))
        ) {
            return DaySelectionState.RT_RETURN_DAY_DIFFERENT_DATES_SELECTABLE
        }

        if (day.date == endDate && startDate != null && startDate != endDate && (roundTripSelected == true)) {
            return DaySelectionState.RT_RETURN_DAY_DIFFERENT_DATES_NOT_SELECTABLE
        }

        // Covers a round trip whose two dates are equal and a one-way trip's departure.
        if (day.date == startDate && (day.date == endDate || (roundTripSelected == false))) {
            return DaySelectionState.RT_SAME_DAY_SELECTED_OR_OW_SELECTED
        }

        // Only a date that is set alone can reach this point, because the two-date cases have
        // already returned. It is flagged when that date is not valid for the leg being picked.
        if (roundTripSelected == true && (day.date == startDate && departingSelectedEvent.value == false && !calendarPayload.availableReturningDates.contains(
                day.date
            ) || day.date == endDate && departingSelectedEvent.value == true && !calendarPayload.availableDepartingDates.contains(
                day.date
            ))
        ) {
            return DaySelectionState.SINGLE_DAY_NOT_SELECTABLE
        }

        // Any day still equal to a chosen date after the checks above falls to
        // SINGLE_DAY_SELECTABLE in the else branch. Example: a round trip with only the departure
        // set and departure active.
        if ((day.date != startDate) && (day.date != endDate)) {

            // Example: departure on day 10, return on day 14, return being picked. Day 12 in
            // availableReturningDates gives RT_MIDDLE_DAY_SELECTABLE; otherwise the next check
            // gives RT_MIDDLE_DAY_NOT_SELECTABLE.
            if (startDate != null && endDate != null
                && day.date.compareTo(startDate!!) > 0
                && day.date.compareTo(endDate!!) < 0
                && ((departingSelectedEvent.value == true && calendarPayload.availableDepartingDates.contains(
                    day.date
                )) || (departingSelectedEvent.value == false && calendarPayload.availableReturningDates.contains(
                    day.date
                )))
            ) {
                return DaySelectionState.RT_MIDDLE_DAY_SELECTABLE
            }

            if (startDate != null && endDate != null
                && day.date.compareTo(startDate!!) > 0
                && day.date.compareTo(endDate!!) < 0
            ) {
                return DaySelectionState.RT_MIDDLE_DAY_NOT_SELECTABLE
            }

            // Unlike the tap guard, this reads the current date on every call.
            if ((day.date == currentDate) && ((departingSelectedEvent.value == true && calendarPayload.availableDepartingDates.contains(
                    day.date
                )) || ((departingSelectedEvent.value == false) && calendarPayload.availableReturningDates.contains(
                    day.date
                )))
            ) {
                return DaySelectionState.TODAY_SELECTABLE
            }

            if (day.date == currentDate
                && ((departingSelectedEvent.value == true && !calendarPayload.availableDepartingDates.contains(
                    day.date
                )) || ((departingSelectedEvent.value == false) && !calendarPayload.availableReturningDates.contains(day.date)))
            ) {
                return DaySelectionState.TODAY_NOT_SELECTABLE
            }

            // An ordinary day is available only if it is in the date set for the leg being picked.
            if ((departingSelectedEvent.value == true
                        && calendarPayload.availableDepartingDates.contains(day.date)) || (departingSelectedEvent.value == false) && calendarPayload.availableReturningDates.contains(
                    day.date
                )
            ) {
                return DaySelectionState.AVAILABLE_DAY
            }

            return DaySelectionState.NOT_AVAILABLE_DAY

        } else
            return DaySelectionState.SINGLE_DAY_SELECTABLE
    }

    /**
     * Classifies a tap, checking the return leg first and the departure leg after it; the first
     * match wins.
     */
    fun getDaySelected(day: CalendarDay, calendarPayload: CalendarViewData): DaySelected {


        // Strictly earlier than the departure; tapping the departure day itself falls through to
        // the next check.
        if (roundTripSelected == true && departingSelectedEvent.value == false && calendarPayload.availableReturningDates.contains(
                day.date
            ) && startDate != null &&
            day.date.compareTo(startDate!!) < 0
        )
            return DaySelected.RETURN_DATE_BEFORE_DEPART_DATE


        // Includes the departure day itself, which gives a same-day round trip, and the case where
        // no departure is set yet.
        if (roundTripSelected == true && departingSelectedEvent.value == false && calendarPayload.availableReturningDates.contains(
                day.date
            ) &&
            ((startDate != null && day.date.compareTo(startDate!!) >= 0) || startDate == null)
        )
            return DaySelected.RETURN_DATE_AFTER_DEPART_DATE


        // A one-way trip takes any available departure and ignores which side is active.
        if (roundTripSelected == false && calendarPayload.availableDepartingDates.contains(day.date)) {
            return DaySelected.ONE_WAY
        }


        // Strictly after the return; a day equal to the return goes on to
        // DEPART_DATE_BEFORE_RETURN_DATE.
        if (endDate != null
            && departingSelectedEvent.value == true
            && calendarPayload.availableDepartingDates.contains(day.date)
            && day.date.compareTo(endDate!!) > 0
        ) {
            return DaySelected.DEPART_DATE_AFTER_RETURN_DATE


        }

        // Also catches an available departure when no return is set, or when roundTripSelected is
        // null.
        if (calendarPayload.availableDepartingDates.contains(day.date) && departingSelectedEvent.value == true) {
            return DaySelected.DEPART_DATE_BEFORE_RETURN_DATE
        }

        // Example: on a round trip, tapping a day not in availableReturningDates while the return
        // is being picked ends here.
        return DaySelected.BAD_DATE
    }

    /**
     * Holds the header title view and the weekday legend row that getMonthHeaderBinder fills.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val binding = CalendarHeaderBinding.bind(view)
        val textView = binding.calendarHeader
        val legendLayout = binding.calendarDayLegendLayout.linearLayoutCalendarDay
    }

    /**
     * Confirm turns on as soon as either date is set; a one-way trip with only a departure is
     * enough.
     */
    private fun updateIsConfirmEnabled() {
        _isConfirmEnabledState.setValue(startDate != null || endDate != null)
    }
}
