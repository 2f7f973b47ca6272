/*
 * Shows a calendar for picking departing and return flight dates and writes the chosen pair into
 * the booking state shared across the activity. Repository results from flightMarketLiveData go to
 * handleCalendarResponse. Each flightMarketData emission then runs createCalendar, which builds
 * CalendarViewData from the stored user choices and the market's available dates, configures the
 * calendar view and attaches binders from CalendarViewModel. The save menu item is enabled or
 * disabled by isConfirmEnabledState. Pressing save calls saveDates, and the pair emitted on
 * saveDatesClickEvent is copied into the shared booking state.
 */
package com.jalvono.allegiant.modules.flightbooking.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kizitonwose.calendarview.utils.yearMonth
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.CalendarFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.util.daysOfWeekFromLocale
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

class CalendarFragment : BaseFragment() {

    /**
     * Scoped to the activity, so dates written here on save stay readable by other fragments of
     * that activity after this one is gone.
     */
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()

    /**
     * Scoped to this fragment; it carries the selection state, dialog, toast and navigation events
     * observed in onViewCreated.
     */
    private val calendarViewModel: CalendarViewModel by viewModels()

    lateinit var binding: CalendarFragmentBinding

    /**
     * Nullable because the options menu is created apart from the view; the isConfirmEnabledState
     * observer updates it only once it exists.
     */
    private var saveMenuItem: MenuItem? = null

    @Suppress("LongMethod")
    private fun createCalendar(flightMarket: FlightMarket) {

        val currentBookingState = flightBookingViewModel.flightBookingState.value
        val departDate = currentBookingState.originalUserChoiceDepartingDate
        // A one-way booking passes null here even if a returning date is stored in the state.
        val returnDate = if (currentBookingState.isRoundTrip) currentBookingState.originalUserChoiceReturningDate else null
        val isRoundTrip = currentBookingState.isRoundTrip
        // The navigation argument decides which leg is active when the picker opens.
        val isSelectingDeparting = CalendarFragmentArgs.fromBundle(requireArguments()).isSelectingDeparting

        // A missing calendar or missing departing dates gives an empty list, not null.
        val availableDepartures = flightMarket.calendar
            ?.departingDates
            ?.map { it.date }
            .orEmpty()

        // Returning dates only apply to round trips
        val availableReturns = flightMarket
            .calendar
            ?.returningDates
            ?.takeIf { currentBookingState.isRoundTrip }
            ?.map { it.date }
            .orEmpty()

        val viewData = CalendarViewData(
            isRoundTrip,
            isSelectingDeparting,
            departDate,
            returnDate,
            availableDepartures,
            availableReturns
        )

        // Receives the same viewData that the day binder is built from below.
        calendarViewModel.setupCalendar(viewData)

        val daysOfWeek = daysOfWeekFromLocale()

        /** INITIAL MONTH SETTING */
        val currentMonth = YearMonth.now()

        // From the current month up to 12 months ahead
        binding.calendar.apply {
            // The visible range runs from the current month to 12 months ahead, 13 months in all,
            // and weeks start on the locale's first weekday.
            setup(
                currentMonth, // startMonth
                currentMonth.plusMonths(12), // endMonth
                daysOfWeek.first()
            )

            /** SCROLL TO A MONTH ON LAUNCH */
            val dateToScrollTo: LocalDate? = when {
                (departDate != null && viewData.departingSelected) -> departDate
                (returnDate != null && !viewData.departingSelected) -> returnDate
                (availableDepartures.isNotEmpty() && viewData.departingSelected) -> availableDepartures.first()
                (flightMarket.calendar?.returningDates?.isNotEmpty() == true && !viewData.departingSelected) ->
                    flightMarket.calendar?.returningDates?.first()?.date
                else -> null
            }

            // The month to scroll to is chosen in this order: the stored date of the active leg,
            // then the first available date of that leg, then the current month. For example,
            // selecting the return leg with no stored return date scrolls to the month of the
            // first returning date. That branch reads flightMarket directly, so the isRoundTrip
            // filter applied to availableReturns does not apply to it.
            if (dateToScrollTo != null) {
                scrollToMonth(dateToScrollTo.yearMonth)
            } else {
                scrollToMonth(currentMonth)
            }

            // Binders are assigned after setup and scrolling on every createCalendar call.
            dayBinder = calendarViewModel.getDayBinder(viewData)

            monthHeaderBinder = calendarViewModel.getMonthHeaderBinder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.calendar_menu, menu)

        saveMenuItem = menu.findItem(R.id.menu_save).apply {
            // A null value, meaning nothing has been posted yet, counts as disabled.
            isEnabled = calendarViewModel.isConfirmEnabledState.value == true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_fragment, container, false)

        // Set up toolbar
        val toolbarTitle = if (calendarViewModel.departingSelectedEvent.value == true) {
            R.string.select_departing_date
        } else {
            R.string.select_return_date
        }
        // The title reflects departingSelectedEvent only at view creation, and a null value picks
        // the return-date title. Later changes are applied by the observer in onViewCreated.
        setupToolbar(binding.toolbar, toolbarTitle)

        // Needed so binding expressions in the layout observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.calendarViewModel = calendarViewModel

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                // The selected dates come back through the saveDatesClickEvent observer, not from
                // this call.
                calendarViewModel.saveDates()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        calendarViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        // Retrying after an error refetches the flight market through the shared view model.
        calendarViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ErrorObserver(requireContext()) { flightBookingViewModel.fetchFlightMarket() }
        )

        calendarViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(), { flightBookingViewModel.fetchFlightMarket() }
            ) { }
        )
        // One dialog action finishes the whole activity; the other goes back.
        calendarViewModel.genericDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(), { activity?.finish() }
            ) { activity?.onBackPressed() }
        )

        /****** MANUAL LISTENERS *******/
        calendarViewModel.departingSelectedEvent.observe(viewLifecycleOwner) { isDepartingSelected ->
            val title = if (isDepartingSelected) R.string.select_departing_date else R.string.select_return_date
            setToolbarTitle(title, view.findViewById(R.id.toolbarTitle))
        }

        calendarViewModel.notifyCalendarChangedEvent.observe(viewLifecycleOwner) {
            binding.calendar.notifyCalendarChanged()
        }

        calendarViewModel.isConfirmEnabledState.observe(viewLifecycleOwner) { shouldEnableStateChange ->
            saveMenuItem?.let { it.isEnabled = shouldEnableStateChange }
        }

        // The pair's first value is the departing date and its second the returning date. The
        // original-user-choice fields are set as well because createCalendar reads those as the
        // initial selection.
        calendarViewModel.saveDatesClickEvent.observe(viewLifecycleOwner) { couple ->
            flightBookingViewModel.flightBookingState.value.apply {
                departingDate = couple.first
                originalUserChoiceDepartingDate = couple.first
                returningDate = couple.second
                originalUserChoiceReturningDate = couple.second
            }
        }

        calendarViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))

        /** NETWORK PROCESSING */
        calendarViewModel
            .flightBookingRepo
            .flightMarketLiveData
            .observe(viewLifecycleOwner) { result ->
                calendarViewModel.handleCalendarResponse(result)
            }

        // Every emission calls createCalendar again, which re-runs setup, scrolling and binder
        // assignment.
        calendarViewModel
            .flightMarketData
            .observe(viewLifecycleOwner) { flightMarket ->
                this.createCalendar(flightMarket)
            }
    }
}
