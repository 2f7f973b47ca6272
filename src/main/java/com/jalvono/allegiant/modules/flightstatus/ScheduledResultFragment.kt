/*
 * Shows the results of a flight status search, either by airport pair or by flight number, as a
 * list of flights under a header that steps between yesterday, today and tomorrow. getInstance
 * supplies the flight list, three day labels and the search mode as arguments. onViewCreated reads
 * them, fills airport coordinates into the activity-scoped FlightStatusViewModel, and then shows
 * either the no-flight layout or the header and adapter. Arrow clicks and swipe-to-refresh re-run
 * the search through FlightStatusNativeFragment, with onUpdateListeners as the callback that
 * copies results into schduleResultsDataList. The activity's error-message LiveData then either
 * swaps that list into the adapter or shows the error text, while onPause and onResume keep the
 * "Last Updated" age in the view model.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.modules.flightstatus.helper.FlightStatusHelper
import com.jalvono.allegiant.restservices.JourneyRestService
import com.jalvono.allegiant.util.UniversalUtils
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Fragment whose bound views, arguments and shared view model must all be ready before
 * onViewCreated builds the screen, so the lifecycle order onCreate, onCreateView, onViewCreated
 * matters here.
 */
class ScheduledResultFragment : BaseFragment() {

    @BindView(R.id.list_view_0594)
    lateinit var listView: FastScrollRecyclerView

    @BindView(R.id.arrivalName)
    lateinit var arrivalName: TextView

    @BindView(R.id.right_arrow_button)
    lateinit var rightArrowButton: ImageView

    /**
     * Shows the "From: " line built in initHeaderView from the view model's selected origin
     * airport name.
     */
    @BindView(R.id.total_after_savings)
    lateinit var departureName: TextView

    @BindView(R.id.departure_map_button)
    lateinit var departureMapButton: TextView

    @BindView(R.id.no_flight_layout)
    lateinit var noFlightLayout: ConstraintLayout

    /**
     * Set to "Last Updated: Just Now" after each search is issued, and to a computed age in
     * onResume when a pause time was saved.
     */
    @BindView(R.id.last_updated)
    lateinit var last_updated: TextView

    @BindView(R.id.departureCode)
    lateinit var departureCode: TextView

    @BindView(R.id.swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.arrival_code)
    lateinit var arrivalCode: TextView

    @BindView(R.id.arrival_map_button)
    lateinit var arrivalMapButton: TextView

    @BindView(R.id.flight_available_layout)
    lateinit var flightAvailableLayout: ConstraintLayout

    /**
     * Holds the relative label (the part before the parenthesis in a day string); arrow and
     * refresh handlers branch on its trimmed text being exactly "Yesterday", "Today" or
     * "Tomorrow".
     */
    @BindView(R.id.dayName)
    lateinit var dayName: TextView

    @BindView(R.id.tv_no_flight_error_message)
    lateinit var tvNoFlightErrorMessage: TextView

    /**
     * Holds the date part of the selected day string after convertDayIntoCorrectFormat has
     * reformatted it.
     */
    @BindView(R.id.tv_day_display)
    lateinit var tvDayDisplay: TextView

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so it must be
     * assigned before the view is destroyed.
     */
    private lateinit var bind: Unbinder
    /**
     * Starts as the "FLIGHT" argument list; the error-message observers later point it at
     * schduleResultsDataList itself, so from then on it shares the list object that
     * onUpdateListeners clears and refills.
     */
    private var flights: ArrayList<FlightStatusResult>? = null
    /**
     * Read by index in initHeaderView as yesterday (0), today (1) and tomorrow (2); each entry
     * must parse through splitDateAndDay, so fewer than three entries fail at get().
     */
    var days: ArrayList<String>? = null
    /**
     * Copied from the view model in onViewCreated before displayFlight, because initHeaderView
     * reads it to set the first header and the arrow enabling.
     */
    var selectedDay: String? = null
    /**
     * Comes from the "NAME" argument; "SEARCH_BY_AIRPORT" or "SEARCH_BY_FLIGHT" decide which
     * search is re-run, and with any other value the arrows only change the header.
     */
    var fragmentName: String? = null

    private var lookupsRestService: JourneyRestService? = null

    /**
     * Host activity cached in onCreate; every use goes through ?. so a null host turns those calls
     * into no-ops.
     */
    private var activity: MainActivity? = null

    /**
     * These four coordinates come from getLatitudeAndLongitude or from the view model in
     * initHeaderView; a value of 0.0 in either coordinate of a pair makes its map button show an
     * error instead of opening a map.
     */
    private var originLatitude: Double? = null
    private var originLongitude: Double? = null
    private var destinationLatitude: Double? = null
    private var destinationLongitude: Double? = null

    /**
     * Airport display names matched in getLatitudeAndLongitude and also pushed to the view model's
     * selected airport fields.
     */
    private var originDisplayName: String? = null
    private var destinationDisplayName: String? = null

    @BindView(R.id.left_arrow_button)
    lateinit var leftArrowButton: ImageView
    lateinit var parentFragment: FlightStatusNativeFragment
    var eventNum: Int = 0
    private var lastExpandedPosition: Int = 0
    /**
     * A single list instance that is only cleared and refilled in place, never reassigned, so any
     * reference taken to it sees later results.
     */
    private val schduleResultsDataList = ArrayList<FlightStatusResult>()
    /**
     * Scoped to the activity in onCreate, so this fragment reads and writes the same
     * flightBookingState as other users of that activity's view model.
     */
    private lateinit var flightStatusViewModel: FlightStatusViewModel

    /**
     * Set by the component injection in the init block, so it is available to the logging methods
     * from construction on.
     */
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Runs when the object is constructed, before any lifecycle callback, so injection does not
     * depend on arguments or an attached activity.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Needs at least three space-separated tokens with a numeric day before the comma; fewer
     * tokens or a non-numeric day throw. Example: "Sun 07, YYYY" splits to "Sun", "07,", "YYYY",
     * the day becomes "7", and the result is "Sun 7, YYYY"; "Sun 12, YYYY" keeps "12".
     */
    private fun convertDayIntoCorrectFormat(displayDay: String): String {
        val arrSplitDay = displayDay.split(" ")
        val currDayName = arrSplitDay[0]
        val currDate = arrSplitDay[1]
        val currYear = arrSplitDay[2]

        // Splitting the second token on the comma leaves just the day digits in date[0].
        val date = currDate.split(",")
        var currDay = date[0]

        // A day part parsed below 10 loses its first character, so "05," becomes "5". The comma
        // removed by the split is added back in the returned text.
        if (Integer.parseInt(currDay) < 10) {
            currDay = currDay.substring(1)
        }

        return "$currDayName $currDay, $currYear"
    }


    /**
     * Order matters: the layouts switch first, initHeaderView needs a non-empty flights list
     * because it reads flights[0], and the adapter and refresh listener are set up after the
     * header.
     */
    private fun displayFlight() {
        noFlightLayout.visibility = View.GONE
        flightAvailableLayout.visibility = View.VISIBLE
        initHeaderView()
        initAdapter()

        // Display refresh data
        swipeRefreshLayout.setOnRefreshListener {

            // The trimmed day label maps to an offset of -1, 0 or 1 passed to the view model's
            // getDate, then DateUtils.parseToUI formats it; a label matching none of the three
            // leaves an empty date string to search with.
            if (this.fragmentName == "SEARCH_BY_AIRPORT") {
                val dayNameRefresh = dayName.text.toString().trim()
                var selectedDateRefresh = ""
                when (dayNameRefresh) {
                    "Yesterday" -> selectedDateRefresh =
                        DateUtils.parseToUI(flightStatusViewModel.getDate(-1))
                    "Today" -> selectedDateRefresh =
                        DateUtils.parseToUI(flightStatusViewModel.getDate(0))
                    "Tomorrow" -> selectedDateRefresh =
                        DateUtils.parseToUI(flightStatusViewModel.getDate(1))
                }

                // Re-runs the airport search with the stored origin and destination codes; new
                // results come back through onUpdateListeners and errors through the activity
                // LiveData observed in onViewCreated.
                FlightStatusNativeFragment.instanceCalling().onSearchWithAirport(
                    getActivity() as MainActivity,
                    selectedDateRefresh,
                    flightStatusViewModel.flightBookingState.value.originCode,
                    flightStatusViewModel.flightBookingState.value.destinationCode,
                    true,
                    onUpdateListeners,
                    fragmentName!!
                )

                // The spinner is stopped as soon as the search is issued, not when results arrive,
                // and the saved pause time is cleared so onResume skips its age text until the
                // next onPause.
                swipeRefreshLayout.isRefreshing = false
                last_updated.text = "Last Updated: Just Now"
                flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = ""

            } else {

                // Same refresh path for a flight-number search, sending the stored flight number
                // instead of the airport codes.
                if (this.fragmentName == "SEARCH_BY_FLIGHT") {
                    val dayNameRefresh = dayName.text.toString().trim()
                    var selectedDateRefresh = ""
                    when (dayNameRefresh) {
                        "Yesterday" -> selectedDateRefresh =
                            DateUtils.parseToUI(flightStatusViewModel.getDate(-1))
                        "Today" -> selectedDateRefresh =
                            DateUtils.parseToUI(flightStatusViewModel.getDate(0))
                        "Tomorrow" -> selectedDateRefresh =
                            DateUtils.parseToUI(flightStatusViewModel.getDate(1))
                    }

                    FlightStatusNativeFragment.instanceCalling().onSearchWithFlight(
                        getActivity() as MainActivity,
                        selectedDateRefresh,
                        flightStatusViewModel.flightBookingState.value.flightNumber,
                        true,
                        onUpdateListeners,
                        fragmentName!!
                    )

                    swipeRefreshLayout.isRefreshing = false
                    last_updated.text = "Last Updated: Just Now"
                    flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = ""

                }


            }


        }
    }

    /**
     * Swaps the two layouts only; the header and adapter are left unset.
     */
    private fun displayNoFlight() {
        noFlightLayout.visibility = View.VISIBLE
        flightAvailableLayout.visibility = View.GONE
    }

    // Flight List Adapter
    private fun initAdapter() {
        // A null flights list gives a null adapter and an empty list view; each call builds a new
        // adapter over the current flights reference.
        val adapter = flights?.let { FlightStatusAdapter(requireActivity() as MainActivity, it) }
        listView.adapter = adapter
    }

    // Headers for Scheduled Result
    private fun initHeaderView() {

        // Header codes come from the first flight only; displayFlight reaches here only when the
        // list size is not 0.
        val flight = flights!![0]
        // These codes are written to the host activity's views, not to this fragment's
        // departureCode and arrivalCode fields.
        activity?.departureCode?.text = flight.departAirportCode
        departureName.text = "From: " + flightStatusViewModel.selectedOriginAirport
        activity?.arrivalCode?.text = flight.arriveAirportCode
        arrivalName.text = "To: " + flightStatusViewModel.selectedDestinationAirport

        // Copies the coordinates that getLatitudeAndLongitude stored in the view model just
        // before, so the map buttons use the same values.
        originLatitude = flightStatusViewModel.flightBookingState.value.originLatitude
        originLongitude = flightStatusViewModel.flightBookingState.value.originLongitude
        destinationLatitude =
            flightStatusViewModel.flightBookingState.value.destinationLatitude
        destinationLongitude =
            flightStatusViewModel.flightBookingState.value.destinationLongitude

        val yesterdayDate = days?.get(0)
        val todayDate = days?.get(1)
        val tomorrowDate = days?.get(2)
        // The three dates are computed once here; the arrow handlers below reuse them, so the
        // header never moves past one day before or after today.
        val dayNameSelected = flightStatusViewModel.getDate(0)
        val yesterdayDateSelected = flightStatusViewModel.getDate(-1)
        val tomorrowDateSelected = flightStatusViewModel.getDate(+1)
        // Defaults to today's date, so an arrow click from a label that matches neither branch
        // searches today; the variable is shared by both arrow listeners.
        var selectedDateNew = DateUtils.parseToUI(dayNameSelected)

        // Sets the first header from selectedDay; the arrow toward the current edge is disabled,
        // and a null selectedDay leaves both arrows enabled.
        splitDateAndDay(selectedDay)
        leftArrowButton.isEnabled = selectedDay?.contains("Yesterday") != true
        rightArrowButton.isEnabled = selectedDay?.contains("Tomorrow") != true

        // ArrowLeft Button of Header
        leftArrowButton.setOnClickListener {
            // Moves one day back: Today becomes Yesterday, which disables this arrow, and Tomorrow
            // becomes Today; either move re-enables the right arrow.
            eventNum--
            rightArrowButton.isEnabled = true

            // Example: with the header on "Today", a click shows days[0], sets the label to
            // "Yesterday" and searches the date for offset -1.
            if (dayName.text.toString().trim() == "Today") {
                splitDateAndDay(yesterdayDate)
                dayName.text = "Yesterday"
                selectedDateNew = DateUtils.parseToUI(yesterdayDateSelected)
                leftArrowButton.isEnabled = false

            } else {
                if (dayName.text.toString().trim() == "Tomorrow") {
                    splitDateAndDay(todayDate)
                    dayName.text = "Today"
                    selectedDateNew = DateUtils.parseToUI(dayNameSelected)
                    leftArrowButton.isEnabled = true
                }
            }

            // Displaying New Date
            if (fragmentName == "SEARCH_BY_AIRPORT") {

                // Searches the newly chosen date with the stored airport codes, marking it as a
                // refresh and routing results to onUpdateListeners.
                FlightStatusNativeFragment.instanceCalling().onSearchWithAirport(
                    getActivity() as MainActivity,
                    selectedDateNew,
                    flightStatusViewModel.flightBookingState.value.originCode,
                    flightStatusViewModel.flightBookingState.value.destinationCode,
                    true,
                    onUpdateListeners,
                    fragmentName!!
                )

                swipeRefreshLayout.isRefreshing = false
                last_updated.text = "Last Updated: Just Now"
                flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = ""

            } else {
                if (fragmentName == "SEARCH_BY_FLIGHT") {
                    FlightStatusNativeFragment.instanceCalling().onSearchWithFlight(
                        getActivity() as MainActivity,
                        selectedDateNew,
                        flightStatusViewModel.flightBookingState.value.flightNumber,
                        true,
                        onUpdateListeners,
                        fragmentName!!
                    )

                    swipeRefreshLayout.isRefreshing = false
                    last_updated.text = "Last Updated: Just Now"
                    flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = ""
                }
            }

        }

        // Mirror of the left arrow: Today becomes Tomorrow, which disables this arrow, and
        // Yesterday becomes Today; either move re-enables the left arrow.
        rightArrowButton.setOnClickListener {
            eventNum++
            leftArrowButton.isEnabled = true

            if (dayName.text.toString().trim() == "Today") {
                splitDateAndDay(tomorrowDate)
                dayName.text = "Tomorrow"
                selectedDateNew = DateUtils.parseToUI(tomorrowDateSelected)
                rightArrowButton.isEnabled = false
            } else {
                if (dayName.text.toString().trim() == "Yesterday") {
                    splitDateAndDay(todayDate)
                    dayName.text = "Today"
                    selectedDateNew = DateUtils.parseToUI(dayNameSelected)
                    rightArrowButton.isEnabled = true
                }
            }

            // Displaying New Date
            if (fragmentName == "SEARCH_BY_AIRPORT") {
                // Searches the date for the day just selected, with the same arguments the left
                // arrow passes for an airport search.
                FlightStatusNativeFragment.instanceCalling().onSearchWithAirport(
                    getActivity() as MainActivity,
                    selectedDateNew,
                    flightStatusViewModel.flightBookingState.value.originCode,
                    flightStatusViewModel.flightBookingState.value.destinationCode,
                    true,
                    onUpdateListeners,
                    fragmentName!!
                )

                last_updated.text = "Last Updated: Just Now"
                flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = ""

            } else {
                if (fragmentName == "SEARCH_BY_FLIGHT") {

                    FlightStatusNativeFragment.instanceCalling().onSearchWithFlight(
                        getActivity() as MainActivity,
                        selectedDateNew,
                        flightStatusViewModel.flightBookingState.value.flightNumber,
                        true,
                        onUpdateListeners,
                        fragmentName!!
                    )

                    swipeRefreshLayout.isRefreshing = false
                    last_updated.text = "Last Updated: Just Now"
                    flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = ""
                }

            }
        }

        // A 0.0 coordinate counts as no known location and shows an error; otherwise it opens a
        // maps URL with the coordinates and the airport name as the label.
        departureMapButton.setOnClickListener {

            if ((originLatitude == 0.0) || (originLongitude == 0.0)) {
                activity?.showError("Sorry Try Again...")
            } else {
                val origin_airport_name = flightStatusViewModel.selectedOriginAirport

                val geoUriOrigin =
                    "http://maps.google.com/maps?q=loc:$originLatitude,$originLongitude ($origin_airport_name)"
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(geoUriOrigin)
                )
                // Setting the class name makes the intent an explicit one, aimed at the maps app's
                // activity rather than any app that can view the URL.
                mapIntent.setClassName(
                    "com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"
                )

                context?.startActivity(mapIntent)
            }
        }

        // Same flow as the departure map button, using the destination coordinates and display
        // name.
        arrivalMapButton.setOnClickListener {

            if ((destinationLatitude == 0.0) || (destinationLongitude == 0.0)) {
                activity?.showError("Sorry Try Again...")
            } else {
                val dest_airport_name = flightStatusViewModel.selectedDestinationAirport

                val geoUriDestination =
                    "http://maps.google.com/maps?q=loc:$destinationLatitude,$destinationLongitude ($dest_airport_name)"

                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(geoUriDestination)
                )

                mapIntent.setClassName(
                    "com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"
                )

                context?.startActivity(mapIntent)
            }

        }
    }

    /**
     * Logs the click event first, while the fragment is still attached and getString can resolve,
     * and only then goes back.
     */
    @OnClick(R.id.scheduled_result_fragment_0ce6)
    fun backToSearch() {
        logFAEventSite_click_tracking()
        activity?.onBackPressed()
    }

    // Converting Flight Duration Time
    fun calculateDurationTime(arrivalTime: String?, departureTime: String?): String {
        // Parses both times as local "yyyy-MM-dd'T'HH:mm:ss.SSS" text and takes the absolute
        // difference, so argument order does not matter. Example: T08:15:00.000 to T10:45:00.000
        // on the same day is 9,000,000 ms, giving "2h 30m". The % 24 drops whole days, and a parse
        // failure returns "".
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        try {
            val arrivalDate = simpleDateFormat.parse(arrivalTime)
            val arrivalDateInMilisecond = arrivalDate.time

            val departureDate = simpleDateFormat.parse(departureTime)
            val departureDateInMilisecond = departureDate.time

            val differenceInMilliseconds = Math.abs(departureDateInMilisecond - arrivalDateInMilisecond)

            // Whole hours modulo 24 and whole minutes modulo 60 of the same millisecond span;
            // seconds are dropped.
            val differenceHours = differenceInMilliseconds / (60 * 60 * 1000) % 24
            val differenceMinutes = differenceInMilliseconds / (60 * 1000) % 60

            return if (differenceMinutes.toInt() == 0) {
                "${differenceHours}h 0m"
            } else {
                "${differenceHours}h ${differenceMinutes}m"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Looks up the first flight's departure and arrival codes in the view model's location list,
     * and for each match stores the coordinates and name both here and in the view model. Codes
     * with no match keep their earlier values; a null or empty location list changes nothing.
     */
    fun getLatitudeAndLongitude(flightLocationList: ArrayList<FlightStatusResult>) {
        val flightLocationDataList = flightStatusViewModel.flightBookingState.value.flightLocationDataList
        if (flightLocationDataList != null) {
            if (flightLocationDataList.isNotEmpty()) {

                // Each location is checked against both codes separately, so a later matching
                // entry overwrites an earlier one; flightLocationList[0] is read on every pass, so
                // that list must not be empty.
                flightLocationDataList.forEach { location ->
                    val origin_airport_code = flightLocationList[0].getDepartAirportCode()
                    val destination_airport_code = flightLocationList[0].getArriveAirportCode()

                    if (origin_airport_code == location.airport.code) {
                        originLatitude = location.airport.latitude
                        originLongitude = location.airport.longitude
                        originDisplayName = location.name
                        // Also sets the name that initHeaderView shows after "From: ", so this
                        // must run before the header is built.
                        flightStatusViewModel.selectedOriginAirport = originDisplayName
                        flightStatusViewModel.flightBookingState.value.originLatitude =
                            originLatitude!!
                        flightStatusViewModel.flightBookingState.value.originLongitude =
                            originLongitude!!
                    }
                    if (destination_airport_code == location.airport.code) {
                        destinationLatitude = location.airport.latitude
                        destinationLongitude = location.airport.longitude
                        destinationDisplayName = location.name
                        flightStatusViewModel.selectedDestinationAirport = destinationDisplayName
                        flightStatusViewModel.flightBookingState.value.destinationLatitude =
                            destinationLatitude!!
                        flightStatusViewModel.flightBookingState.value.destinationLongitude =
                            destinationLongitude!!
                    }
                }

            }
        }
    }

    /**
     * Any fragmentName other than "SEARCH_BY_AIRPORT", null included, is reported as "By Flight".
     */
    fun logFAEventSite_click_tracking() {
        val searchBy: String =  if (fragmentName == "SEARCH_BY_AIRPORT") {
                    "By Airport"
                } else {
                    "By Flight"
                }
        val items = Bundle()
        items.putString("click_tracking_label", getString(R.string.search_text))
        items.putString("click_tracking_action", "Flight Status")
        firebaseHelper.logFAEvent(
                 "site_click_tracking",
                 items,
                "Flight Status",
                searchBy
        )
    }

    /**
     * The search term joins the texts of this fragment's departureCode and arrivalCode views with
     * no separator; the leading "" turns the two CharSequences into one String.
     */
    fun logFAEventZero_search_result(screen_view: String) {
        val items = Bundle()

        items.putString(
                "search_term",
                "" + departureCode.text + arrivalCode.text
        )
        firebaseHelper.logFAEvent(
                "zero_search_results",
                items,
                "Flight Status",
                screen_view
        )
    }

    /**
     * Inner class so it can read the outer fragment's view model, resources and
     * calculateDurationTime; it keeps its own reference to the list it was built with.
     */
    inner class FlightStatusAdapter(
        private val activity: MainActivity,
        private val flights: ArrayList<FlightStatusResult>
    ) : RecyclerView.Adapter<FlightStatusAdapter.FlightStatusViewHolder>() {

        var date: String? = null


        override fun getItemCount(): Int {
            return flights.size
        }

        /**
         * Sets every field of the row from one FlightStatusResult: number, times, statuses,
         * actual-or-estimated-or-scheduled times, duration and the "Next Day" tag.
         */
        override fun onBindViewHolder(holder: FlightStatusViewHolder, position: Int) {
            val flight = flights[position]
            val flightStatusHelper = FlightStatusHelper.Companion
            holder.flightNumberView.text = flight.flightNumber


            // Each formatted time is split on spaces and needs at least two parts; for text such
            // as "09:05 AM" only "09:05" is bold and the marker stays plain.
            val startTimeDH = DateUtils.formatDateToHhMmA2(flight.getDepartTime());
            val endTimeDH = DateUtils.formatDateToHhMmA2(flight.getArrivalTime());


            val initialStartValue = startTimeDH.split(" ").toTypedArray()
            val initialEndValue = endTimeDH.split(" ").toTypedArray()

            val startStringDH = initialStartValue[0]
            val spannableStringDH: SpannableString = SpannableString(startStringDH + " " + initialStartValue.get(1))
            // The bold span covers characters from 0 up to the length of the time part, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing if text is inserted at either end.
            spannableStringDH.setSpan(StyleSpan(Typeface.BOLD), 0, startStringDH.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.flightDepartureTime.text = spannableStringDH

            val endStringDH = initialEndValue[0]
            val spannableStringAH: SpannableString = SpannableString(endStringDH + " " + initialEndValue.get(1))
            spannableStringAH.setSpan(StyleSpan(Typeface.BOLD), 0, endStringDH.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.flightArrivalTime.text = spannableStringAH

            // The badge text and the colour choice below both use FlightStatusHelper.getStatus, so
            // a status maps to colours only if it matches one of the five strings exactly.
            holder.departureStatus.text = flightStatusHelper.getStatus(flight.departureStatus)
            val originCode = flightStatusViewModel.flightBookingState.value.originCode
            val destinationCode = flightStatusViewModel.flightBookingState.value.destinationCode

            // The check uses the search's origin and destination codes from the view model, not
            // the row's own codes, so every row gets the same visibility; INVISIBLE still reserves
            // the layout's space.
            if (originCode == "MEX" || destinationCode == "MEX") {
                holder.operatedByLayout.visibility = View.VISIBLE
            } else {
                holder.operatedByLayout.visibility = View.INVISIBLE
            }

            val res = resources


            // Green for ON TIME, red for CANCELED, yellow for DELAYED, dark blue for both DEPARTED
            // and ARRIVED; DELAYED alone takes its text colour from R.color.colorWhite.
            when (flightStatusHelper.getStatus(flight.departureStatus)) {
                "ON TIME" -> {
                    holder.departureStatus.setBackgroundResource(R.drawable.shape_rounded_corners_green)
                    holder.departureStatus.setTextColor(res.getColor(R.color.white))
                }
                "CANCELED" -> {
                    holder.departureStatus.setBackgroundResource(R.drawable.shape_rounded_corners_red)
                    holder.departureStatus.setTextColor(res.getColor(R.color.white))
                }
                "DELAYED" -> {
                    holder.departureStatus.setBackgroundResource(R.drawable.shape_rounded_corners_yellow)
                    holder.departureStatus.setTextColor(res.getColor(R.color.colorWhite))
                }
                "DEPARTED" -> {
                    holder.departureStatus.setBackgroundResource(R.drawable.shape_rounded_corners_darkblue)
                    holder.departureStatus.setTextColor(res.getColor(R.color.white))
                }
                "ARRIVED" -> {
                    holder.departureStatus.setBackgroundResource(R.drawable.shape_rounded_corners_darkblue)
                    holder.departureStatus.setTextColor(res.getColor(R.color.white))
                }
            }


            // Arrival badge uses the same status-to-colour mapping as the departure badge above.
            holder.arrivalStatus.text = flightStatusHelper.getStatus(flight.arrivalStatus)
            when (flightStatusHelper.getStatus(flight.arrivalStatus)) {
                "ON TIME" -> {
                    holder.arrivalStatus.setBackgroundResource(R.drawable.shape_rounded_corners_green)
                    holder.arrivalStatus.setTextColor(res.getColor(R.color.white))
                }
                "CANCELED" -> {
                    holder.arrivalStatus.setBackgroundResource(R.drawable.shape_rounded_corners_red)
                    holder.arrivalStatus.setTextColor(res.getColor(R.color.white))
                }
                "DELAYED" -> {
                    holder.arrivalStatus.setBackgroundResource(R.drawable.shape_rounded_corners_yellow)
                    holder.arrivalStatus.setTextColor(res.getColor(R.color.colorWhite))
                }
                "DEPARTED" -> {
                    holder.arrivalStatus.setBackgroundResource(R.drawable.shape_rounded_corners_darkblue)
                    holder.arrivalStatus.setTextColor(res.getColor(R.color.white))
                }
                "ARRIVED" -> {
                    holder.arrivalStatus.setBackgroundResource(R.drawable.shape_rounded_corners_darkblue)
                    holder.arrivalStatus.setTextColor(res.getColor(R.color.white))
                }
            }

            // Picks the best known departure time in order Actual, then Estimated, then Scheduled;
            // the label written here is read again below to choose the times for the day check.
            if (flight.departureActualTime != null) {

                holder.tvDSchedule.text = "Actual:"

                holder.departureScheduledTime.text = DateUtils.formatDateToHhMmA2(flight.getDepartureActualTime())
                holder.departureScheduledDate.text = DateUtils.formatDay(flight.getDepartureActualTime())
            } else if (flight.departureEstimatedTime != null) {
                holder.tvDSchedule.text = "Estimated:"

                holder.departureScheduledTime.text = DateUtils.formatDateToHhMmA2(flight.getDepartureEstimatedTime())
                holder.departureScheduledDate.text = DateUtils.formatDay(flight.getDepartureEstimatedTime())
            } else {
                holder.tvDSchedule.text = "Scheduled:"
                holder.departureScheduledTime.text = DateUtils.formatDateToHhMmA2(flight.getDepartureScheduledTime())
                holder.departureScheduledDate.text = DateUtils.formatDay(flight.getDepartureScheduledTime())
            }

            // Same Actual, Estimated, Scheduled order for the arrival side.
            if (flight.arrivalActualTime != null) {
                holder.tvASchedule.text = "Actual:"
                holder.arrivalScheduledTime.text = DateUtils.formatDateToHhMmA2(flight.getArrivalActualTime())
                holder.arrivalScheduledDate.text = DateUtils.formatDay(flight.getArrivalActualTime())
            }
             else if (flight.arrivalEstimatedTime != null) {
                 holder.tvASchedule.text = "Estimated:"
                holder.arrivalScheduledTime.text = DateUtils.formatDateToHhMmA2(flight.getArrivalEstimatedTime())
                holder.arrivalScheduledDate.text = DateUtils.formatDay(flight.getArrivalEstimatedTime())
            } else {
                 holder.tvASchedule.text = "Scheduled:"
                 holder.arrivalScheduledTime.text = DateUtils.formatDateToHhMmA2(flight.getArrivalScheduledTime())
                 holder.arrivalScheduledDate.text = DateUtils.formatDay(flight.getArrivalScheduledTime())
            }

            // Duration uses the scheduled UTC times only, so it stays the planned length whatever
            // the actual or estimated times are.
            if ((flight.getArrivalScheduledUTC() != null) && (flight.getDepartureScheduledUTC() != null)) {
                val duration = calculateDurationTime(
                    flight.getArrivalScheduledUTC(),
                    flight.getDepartureScheduledUTC()
                )
                holder.duration.text = duration
            }

            // Day change Scenerios
            val tvDScheduleText = holder.tvDSchedule.text.toString()
            // The two labels just set choose which departure and arrival times to compare; the
            // chain covers all nine pairs of Actual, Estimated and Scheduled. Example: departure
            // Actual at 23:40 and arrival Estimated at 01:10 give different formatDay text, so
            // "Next Day" shows; same-day text hides the tag, which also clears it on reused rows.
            val tvAScheduleText = holder.tvASchedule.text.toString()

            if (tvDScheduleText == "Actual:" && tvAScheduleText == "Actual:") {
                // Departure (Actual) ->> Arrival (Actual)
                if (!DateUtils.formatDay(flight.getDepartureActualTime()).equals(DateUtils.formatDay(flight.getArrivalActualTime()))) {
                    holder.setDay.visibility = View.VISIBLE
                    holder.setDay.text = "Next Day"
                } else {
                    holder.setDay.visibility = View.GONE
                }
            } else {
                if (tvDScheduleText == "Estimated:" && tvAScheduleText == "Estimated:") {
                    // Departure (Estimated) ->> Arrival (Estimated)
                    if (!DateUtils.formatDay(flight.getDepartureEstimatedTime()).equals(DateUtils.formatDay(flight.getArrivalEstimatedTime()))) {
                        holder.setDay.visibility = View.VISIBLE
                        holder.setDay.text = "Next Day"
                    } else {
                        holder.setDay.visibility = View.GONE
                    }
                } else {
                    if (tvDScheduleText == "Scheduled:" && tvAScheduleText == "Scheduled:") {
                        // Departure (Scheduled) ->> Arrival (Scheduled)
                        if (!DateUtils.formatDay(flight.getDepartureScheduledTime()).equals(DateUtils.formatDay(flight.getArrivalScheduledTime()))) {
                            holder.setDay.visibility = View.VISIBLE
                            holder.setDay.text = "Next Day"
                        } else {
                            holder.setDay.visibility = View.GONE
                        }
                    } else {
                        if (tvDScheduleText == "Estimated:" && tvAScheduleText == "Scheduled:") {
                            // Departure (Estimated) ->> Arrival (Scheduled)
                            if (!DateUtils.formatDay(flight.getDepartureEstimatedTime()).equals(DateUtils.formatDay(flight.getArrivalScheduledTime()))) {
                                holder.setDay.visibility = View.VISIBLE
                                holder.setDay.text = "Next Day"
                            } else {
                                holder.setDay.visibility = View.GONE
                            }
                        } else {
                            if (tvDScheduleText == "Estimated:" && tvAScheduleText == "Actual:") {
                                // Departure (Estimated) ->> Arrival (Actual)
                                if (!DateUtils.formatDay(flight.getDepartureEstimatedTime()).equals(DateUtils.formatDay(flight.getArrivalActualTime()))) {
                                    holder.setDay.visibility = View.VISIBLE
                                    holder.setDay.text = "Next Day"
                                } else {
                                    holder.setDay.visibility = View.GONE
                                }
                            } else {
                                if (tvDScheduleText == "Scheduled:" && tvAScheduleText == "Estimated:") {
                                    // Departure (Scheduled) ->> Arrival (Estimated)
                                    if (!DateUtils.formatDay(flight.getDepartureScheduledTime()).equals(DateUtils.formatDay(flight.getArrivalEstimatedTime()))) {
                                        holder.setDay.visibility = View.VISIBLE
                                        holder.setDay.text = "Next Day"
                                    } else {
                                        holder.setDay.visibility = View.GONE
                                    }
                                } else {
                                    if (tvDScheduleText == "Scheduled:" && tvAScheduleText == "Actual:") {
                                        // Departure (Scheduled) ->> Arrival (Actual)
                                        if (!DateUtils.formatDay(flight.getDepartureScheduledTime()).equals(DateUtils.formatDay(flight.getArrivalActualTime()))) {
                                            holder.setDay.visibility = View.VISIBLE
                                            holder.setDay.text = "Next Day"
                                        } else {
                                            holder.setDay.visibility = View.GONE
                                        }
                                    } else {
                                        if (tvDScheduleText == "Actual:" && tvAScheduleText == "Scheduled:") {
                                            // Departure (Actual) ->> Arrival (Scheduled)
                                            if (!DateUtils.formatDay(flight.getDepartureActualTime()).equals(DateUtils.formatDay(flight.getArrivalScheduledTime()))) {
                                                holder.setDay.visibility = View.VISIBLE
                                                holder.setDay.text = "Next Day"
                                            } else {
                                                holder.setDay.visibility = View.GONE
                                            }
                                        } else {
                                            if (tvDScheduleText == "Actual:" && tvAScheduleText == "Estimated:") {
                                                // Departure (Actual) ->> Arrival (Estimated)
                                                if (!DateUtils.formatDay(flight.getDepartureActualTime()).equals(DateUtils.formatDay(flight.getArrivalEstimatedTime()))) {
                                                    holder.setDay.visibility = View.VISIBLE
                                                    holder.setDay.text = "Next Day"
                                                } else {
                                                    holder.setDay.visibility = View.GONE
                                                }
                                            }

                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightStatusViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view: View = layoutInflater.inflate(R.layout.item_flight_status, parent, false)
            return FlightStatusViewHolder(view)
        }

        /**
         * Looks up each row view once when the holder is created, so onBindViewHolder only sets
         * values.
         */
        inner class FlightStatusViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
            val flightNumberView: TextView
            val operatedByLayout: LinearLayout
            val flightDepartureTime: TextView
            val flightArrivalTime: TextView
            val departureScheduleLayout: LinearLayout
            val departureScheduledTime: TextView
            val arrivalScheduleLayout: LinearLayout
            val arrivalScheduledTime: TextView
            val departureStatus: TextView
            val arrivalStatus: TextView
            val departureScheduledDate: TextView
            val arrivalScheduledDate: TextView
            val duration: TextView
            val setDay: TextView
            val tvDSchedule: TextView
            val tvASchedule: TextView

            init {
                flightNumberView = mView.findViewById(R.id.flight_number6)
                operatedByLayout = mView.findViewById(R.id.layoutOperatedBy12)

                flightDepartureTime = mView.findViewById(R.id.departureTime6)
                flightArrivalTime = mView.findViewById(R.id.arrivalTime6)
                departureScheduleLayout = mView.findViewById(R.id.departureScheduleLayout)
                departureScheduledTime = mView.findViewById(R.id.departureScheduledTime)

                arrivalScheduleLayout = mView.findViewById(R.id.arrivalScheduleLayout6)
                arrivalScheduledTime = mView.findViewById(R.id.arrivalScheduledTime)
                departureStatus = mView.findViewById(R.id.departureStatus6)
                arrivalStatus = mView.findViewById(R.id.arrivalStatus6)

                departureScheduledDate = mView.findViewById(R.id.departureScheduledDate)
                arrivalScheduledDate = mView.findViewById(R.id.arrivalScheduledDate6)
                duration = mView.findViewById(R.id.duration6)


                setDay = mView.findViewById(R.id.txtSetDay)
                tvDSchedule = mView.findViewById(R.id.tvDSchedule)
                tvASchedule = mView.findViewById(R.id.tvASchedule)
            }
        }
    }

    /**
     * For both search modes, copies the new results into schduleResultsDataList in place, which
     * keeps any reference to that list current; the adapter is rebuilt later by the error-message
     * observers, not here. Names other than the two modes are ignored.
     */
    val onUpdateListeners = object : OnUpdateFlightListListeners {
        override fun onUpdateFLightList(
            mDataList: java.util.ArrayList<FlightStatusResult>,
            name: String
        ) {
            if (name == "SEARCH_BY_AIRPORT") {
                schduleResultsDataList.clear()
                for (i in 0 until mDataList.size) {
                    schduleResultsDataList.add(mDataList[i])
                }

            } else if (name == "SEARCH_BY_FLIGHT") {
                schduleResultsDataList.clear()
                for (i in 0 until mDataList.size) {
                    schduleResultsDataList.add(mDataList[i])
                }

                // Only a flight-number search recomputes coordinates and airport names, using the
                // first flight of the new results.
                if (flights!!.size > 0 && flights != null && !flights!!.isEmpty()
                ) {
                    getLatitudeAndLongitude(schduleResultsDataList)
                }
            }
        }
    }

    /**
     * Splits on "(" and ")", then drops trailing empty parts. Example: "Today (Sun 07, YYYY)"
     * gives "Today " as the label, whose trailing space is why callers trim, and "Sun 07, YYYY" as
     * the date, which becomes "Sun 7, YYYY".
     */
    fun splitDateAndDay(selectedDayName: String?) {
        dayName.text = selectedDayName?.split("[()]".toRegex())?.dropLastWhile { it.isEmpty() }?.first()
        tvDayDisplay.text = selectedDayName?.split("[()]".toRegex())?.dropLastWhile { it.isEmpty() }?.last()

        val selectedDayProper = convertDayIntoCorrectFormat(tvDayDisplay.text.toString())
        tvDayDisplay.text = selectedDayProper
    }

    /**
     * Prepares the host's toolbar and views and gets the activity-scoped view model; the host must
     * be a MainActivity with a support action bar, or the cast or the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = getActivity() as MainActivity?

        UniversalUtils.closeKeyboard((this.requireActivity()))

        activity?.titleText?.text  = getString(R.string.flight_status_transluscent_title)
        activity?.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar!!.show()
        // Hides one host view and shows another while this screen is up; onDestroyView reverses
        // both.
        activity?.findViewById<View>(R.id.tvFlightNumberClickable)?.visibility = View.GONE
        activity?.findViewById<View>(R.id.txtScheduleFlightList)?.visibility = View.VISIBLE
        lookupsRestService = activity?.provideRetrofitForFlightStatus?.create(
            JourneyRestService::class.java
        )


        // Must be set here, before onViewCreated and the click handlers read flightBookingState.
        flightStatusViewModel = ViewModelProvider(requireActivity()).get(FlightStatusViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_flight_availability, container, false)
        bind = ButterKnife.bind(this, view)

        return view
    }

    /**
     * Restores the host views changed in onCreate, then unbinds; observers use viewLifecycleOwner,
     * so they stop at this point too.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity?.supportActionBar?.show()
        activity?.findViewById<View>(R.id.tvFlightNumberClickable)?.visibility = View.INVISIBLE
        activity?.findViewById<View>(R.id.txtScheduleFlightList)?.visibility = View.GONE
        bind.unbind()
    }

    /**
     * Stores the pause moment as 12-hour "hh:mm a" text with no date, for onResume to compare
     * against.
     */
    override fun onPause() {
        super.onPause()
        val currDate: String = SimpleDateFormat("hh:mm a").format(Date())
        flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = currDate
    }

    /**
     * An empty saved time, as left after each search or before any pause, skips the update;
     * otherwise the age from the pause time to now is shown via
     * DateUtils.calculateDurationTimeUpdated.
     */
    override fun onResume() {
        super.onResume()

        if (!flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime.isNullOrEmpty()) {

            val currDate: String = SimpleDateFormat("hh:mm a").format(Date())
            val result =
                DateUtils.calculateDurationTimeUpdated(
                    flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime,
                    currDate
                )
            last_updated.text = "Last Updated:$result"

        }


    }

    /**
     * Reads the arguments, shows either the no-flight layout or the flights, then registers the
     * error observers; arguments without a "FLIGHT" list return early, so no observers are
     * registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null) {
            // Get back arguments
            flights = getArguments()?.getParcelableArrayList("FLIGHT");
            days = getArguments()?.getStringArrayList("DAYS");
            fragmentName = getArguments()?.getString("NAME")

            if (flights == null) return

        }

        // An empty list shows the no-flight layout. Otherwise selectedDay and the coordinates are
        // loaded first, because initHeaderView inside displayFlight reads both from the view
        // model.
        if (flights != null && flights?.size == 0) {
            displayNoFlight()
        } else {

            last_updated.text = "Last Updated: Just Now"
            selectedDay = flightStatusViewModel.flightBookingState.value.selectedDay
            if(flights!!.size >0 && flights != null && !flights!!.isEmpty()) {
                getLatitudeAndLongitude(flights!!)
            }
            displayFlight()
        }

        // Observe Airport Error Message
        activity?.airportErrorMessageInScheduleResultFragment?.observe(viewLifecycleOwner,
            Observer<Any?> { value -> val airportErrorMessage = value as String?
                if (airportErrorMessage.isNullOrEmpty()) {
                    // No error message with new results in schduleResultsDataList points flights
                    // at that list and rebuilds the adapter; with no results the list is left as
                    // it was.
                    if(!schduleResultsDataList.isEmpty()) {
                        listView.visibility = View.VISIBLE
                        tvNoFlightErrorMessage.visibility = View.GONE

                        flights = schduleResultsDataList
                        initAdapter()

                    }
                } else {
                    // An error message counts as a zero-result airport search and replaces the
                    // list with the error text.
                    logFAEventZero_search_result("By Airport")
                    tvNoFlightErrorMessage.text = airportErrorMessage.toString()
                    listView.visibility = View.GONE
                    tvNoFlightErrorMessage.visibility = View.VISIBLE
                }
             })

        // Observe Flight Error Message
        activity?.flightErrorMessageInScheduleResultFragment?.observe(viewLifecycleOwner,
            Observer<Any?> { value -> val flightErrorMessage = value as String?
                if (flightErrorMessage.isNullOrEmpty()) {

                    // Same handling as the airport observer, fed by the flight-number search's
                    // error LiveData.
                    if(!schduleResultsDataList.isEmpty()) {
                        listView.visibility = View.VISIBLE
                        tvNoFlightErrorMessage.visibility = View.GONE

                        flights = schduleResultsDataList
                        initAdapter()

                    }

                } else {
                    // Logged under the "By Flight #" label, as a zero-result search by flight
                    // number.
                    logFAEventZero_search_result("By Flight #")
                    tvNoFlightErrorMessage.text = flightErrorMessage.toString()
                    listView.visibility = View.GONE
                    tvNoFlightErrorMessage.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Goes back without logging, unlike backToSearch.
     */
    @OnClick(R.id.reload)
    fun searchAgain() {
        activity?.onBackPressed()
    }

    companion object {
        /**
         * The bundle should carry "FLIGHT" as a parcelable list of FlightStatusResult, "DAYS" as
         * three day strings and "NAME" as the search mode; as fragment arguments they are kept
         * when the fragment is recreated.
         */
        fun getInstance(bundle: Bundle): ScheduledResultFragment {
            val frag = ScheduledResultFragment()
            frag.setArguments(bundle)
            return frag
        }
    }
}
