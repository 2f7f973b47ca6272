/*
 * Renders a traveler's upcoming trips as an Epoxy list: a header, then either an empty-state card
 * with a book-a-trip action, or a check-in rules block followed by one row per trip. buildModels
 * reads upcomingTripsInfo. For each trip that is not canceled, it fills the row's route,
 * confirmation label, bundle tag and departing and returning flight sections from the trip's
 * flights. Check-in buttons are enabled by comparing each flight's scheduled departure with the
 * current time. Click handlers open web pages built from assetsBaseUrl and the trip number.
 * Callers set the data and then request a model build.
 */
package com.jalvono.allegiant.modules.profile.trips

import org.apache.commons.lang.StringUtils
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.jalvono.allegiant.util.UniversalUtils
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.LayoutCheckinBusinessRulesBindingModel_
import com.jalvono.allegiant.NoupcomingTripsBindingModel_
import com.jalvono.allegiant.ParagraphDescriptionTextviewBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.UpcomingTripRowBindingModel_
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.profile.trips.listeners.BookATrip
import com.jalvono.allegiant.modules.profile.trips.listeners.DepartCheckInClickListener
import com.jalvono.allegiant.modules.profile.trips.listeners.ManageMyTrip
import com.jalvono.allegiant.modules.profile.trips.listeners.ReturnCheckInClickListener
import com.jalvono.allegiant.modules.profile.trips.models.UpcomingTrips
import com.jalvono.allegiant.modules.profile.util.Utility
import com.jalvono.allegiant.type.TripType
import java.util.Locale

/**
 * The context is captured by every click listener built here, and it also supplies strings and
 * drawables. Rows are rebuilt from upcomingTripsInfo whenever Epoxy calls buildModels.
 */
class UpcomingTripEpoxyController(
    val context: Context,
    val viewModel: TripsViewModel
) :
    EpoxyController() {

    private var confirmationCode: String? = null
    /**
     * This is read only inside the click handlers, at click time, to form URLs such as base +
     * "/online-checkin?confCode=" + trip number. A click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetsBaseUrl: String

    /**
     * This is a plain property, so assigning it does not rebuild the list; requestModelBuild must
     * follow. Empty and null differ: an empty list shows the no-trips card, while null shows the
     * header and rules block with no rows.
     */
    var upcomingTripsInfo: List<UpcomingTrips>? = null

    companion object {
        /**
         * These fixed ids let Epoxy diff the header, empty-state and rules models across builds.
         * Trip rows combine EPOXY_ID_PARAGRAPH_DESCRIPTION with their list index instead.
         */
        private const val EPOXY_ID_UPCOMING_TRIP_HEADER = "UpcomingTripHeader"
        private const val EPOXY_ID_PARAGRAPH_DESCRIPTION = "ParagraphDescription"
        private const val EPOXY_ID_NO_TRIPS = "NoUpcomingTrips"
        /**
         * These are compared to the trip's bundleType by exact, case-sensitive string equality.
         * Only the bonus and total names select tag drawables in buildModels.
         */
        const val ALLEGIANT_BASIC_BUNDLE = "Allegiant Basic Bundle"
        const val ALLEGIANT_BONUS_BUNDLE = "Allegiant Bonus Bundle"
        const val ALLEGIANT_TOTAL_BUNDLE = "Allegiant Total Bundle"
        private const val EPOXY_ID_CHECK_IN_RULES = "CheckInBusinessRules"
    }

    init {
        // Injection runs during construction, so any members the application component supplies
        // are present before Epoxy first calls buildModels.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Models are added in display order: the header first, then either the empty-state card alone,
     * or the rules block followed by one row for each trip in list order.
     */
    override fun buildModels() {

        // The header is added on every build, before the empty-list check, so it also appears
        // above the no-trips card.
        ParagraphDescriptionTextviewBindingModel_().id(EPOXY_ID_UPCOMING_TRIP_HEADER).addTo(this)

        // Only an empty list matches here. For a null list, the size is null, which is not 0, so
        // the build goes on to the rules block and then adds no rows.
        if (upcomingTripsInfo?.size == 0) {
            NoupcomingTripsBindingModel_().id(EPOXY_ID_NO_TRIPS)
                .bookATripClick(object : BookATrip {
                    override fun onBookATripClicked() {
                        val i = Intent(context, MainActivity::class.java)
                        // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing
                        // MainActivity in the task and delivers this intent to that instance
                        // rather than creating a new one. The HOME_SELECTED extra travels with it.
                        i.putExtra("HOME_SELECTED", true)
                        i.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        context.startActivity(i)
                    }
                }).addTo(this)
            // Returning here keeps the rules block and trip rows out of the empty-state list.
            return
        }

        // The rules block sits between the header and the first trip row, and only when the list
        // is non-null and non-empty.
        LayoutCheckinBusinessRulesBindingModel_().id(EPOXY_ID_CHECK_IN_RULES).addTo(this)

        // Row ids are keyed by position, so a trip moving to a new index is diffed as a different
        // row.
        upcomingTripsInfo?.forEachIndexed { index, item ->

            UpcomingTripRowBindingModel_().id(
                EPOXY_ID_PARAGRAPH_DESCRIPTION,
                index.toString()
            )
                .apply {
                    // Only an explicit false shows the trip. A true or null isCanceled falls to
                    // the else branch, which hides the row.
                    if (item.isCanceled == false) {
                        this.tripsVisibility(true)
                        this.originCityName(item.flights?.get(0)?.origin?.code)
                        this.destinationCityName(item.flights?.get(0)?.destination?.code)
                        // The label is the localized prefix resource followed directly by the trip
                        // number, e.g. prefix + "ABC123".
                        this.confirmationId(context.getString(R.string.andic_code) + item.number)

                        // This when is used only for its side effects on the model. An empty or
                        // null bundleType, the basic bundle name and any unknown value all leave
                        // the tag drawables unset.
                        when {
                            TextUtils.isEmpty(item.bundleType) -> null
                            item.bundleType == ALLEGIANT_BONUS_BUNDLE -> {
                                this.iconBackground(
                                    context.resources.getDrawable(
                                        R.drawable.yellow_tag_flight,
                                        null
                                    )
                                )
                                this.bundleIcon(
                                    context.resources.getDrawable(
                                        R.drawable.yellow_tag_icon,
                                        null
                                    )
                                )
                            }
                            item.bundleType == ALLEGIANT_TOTAL_BUNDLE -> {
                                this.iconBackground(
                                    context.resources.getDrawable(
                                        R.drawable.blue_tag_flight,
                                        null
                                    )
                                )
                                this.bundleIcon(
                                    context.resources.getDrawable(
                                        R.drawable.blue_tag_icon,
                                        null
                                    )
                                )
                            }
                            else -> null
                        }

                        // This is null for an empty flights list, which skips the whole departing
                        // section in both trip-type branches.
                        val departFlightInfo = item.flights.firstOrNull()

                        // Only ONE_WAY and ROUNDTRIP fill flight sections. Any other trip type
                        // leaves the row with just the route, confirmation and bundle data set
                        // above.
                        when (item.tripType) {
                            TripType.ONE_WAY -> {
                                // A one-way row always hides the return section, even when the
                                // departing flight is canceled.
                                returnVisibility(false)
                                departFlightInfo?.let {
                                    // The flight's canceled flag must be non-null here, because !!
                                    // throws on null. A canceled flight leaves the whole departing
                                    // section unset.
                                    if (!it.canceled!!) {
                                        departVisibility(true)
                                        // The first flight's date formatted with its year is
                                        // followed by the one-way suffix string.
                                        departureDate(
                                            DateUtils.formatDateToMMMMDDYYYY(item.flights?.get(0)?.departureDate.toString())
                                                    + context.getString(R.string.empty_departure_date_one_way)
                                        )
                                        // A false checkinCompleted runs the time-window check.
                                        // True or null goes to the else branch and disables the
                                        // button.
                                        if (it.checkinCompleted == false) {
                                            // check-in opens within 24 hours and closes 45 minutes before departure
                                            val hours = Utility.getHours(
                                                Utility.differenceBwDates(
                                                    Utility.parseDate(
                                                        DateUtils.formatDateToDateTimeInfo(
                                                            it.flightStatus?.departure?.scheduledDateTime.toString()
                                                        )
                                                    ),
                                                    Utility.getCurrentDate()
                                                )
                                            )
                                            // Both values come from the same difference between
                                            // the scheduled departure, reparsed from its string
                                            // form, and the current time. One is converted to
                                            // hours and the other to minutes, so the current time
                                            // is read twice.
                                            val minutes = Utility.getMinutes(
                                                Utility.differenceBwDates(
                                                    Utility.parseDate(
                                                        DateUtils.formatDateToDateTimeInfo(
                                                            it.flightStatus?.departure?.scheduledDateTime.toString()
                                                        )
                                                    ),
                                                    Utility.getCurrentDate()
                                                )
                                            )
                                            // If either conversion yields null, neither setter
                                            // runs, and the button keeps whatever enabled state
                                            // the model already had.
                                            if (hours != null && minutes != null) {
                                                // The button is enabled only when hours is at most
                                                // 24 and minutes is at least 45. For example, hours
                                                // 10 with minutes 600 enables it, hours 25 disables
                                                // it, and hours 0 with minutes 30 disables it.
                                                if (hours <= 24L && minutes >= 45L) {
                                                    departCheckInEnabled(true)
                                                } else {
                                                    departCheckInEnabled(false)
                                                }
                                            }
                                        } else {
                                            departCheckInEnabled(false)
                                        }
                                        this.departCity(it.origin?.code)
                                        // The month's string is lowercased with the English locale
                                        // and then capitalized, so an upper-case name such as
                                        // MARCH shows as March. The fixed locale keeps the
                                        // lowercasing independent of the device language.
                                        this.departMonth(
                                            StringUtils.capitalize(
                                                it.flightStatus?.departure?.scheduledDateTime?.month
                                                    ?.toString()
                                                    ?.lowercase(Locale.ENGLISH)
                                            )
                                        )
                                        // The day of the month is shown as plain digits, e.g. 7,
                                        // without padding.
                                        this.departDay(
                                            it.flightStatus?.departure?.scheduledDateTime?.dayOfMonth
                                                .toString()
                                        )
                                        this.departFlightNumber(it.number)
                                        // The scheduled time is passed as its string form and
                                        // formatted into hour, minute and AM/PM text.
                                        this.departTime(
                                            DateUtils.formatDateToHhMmA(
                                                it.flightStatus?.departure?.scheduledDateTime.toString()
                                            )
                                        )
                                        this.arriveCity(it.destination?.code)
                                        this.arriveTime(
                                            DateUtils.formatDateToHhMmA(
                                                it.flightStatus?.arrival?.scheduledDateTime.toString()
                                            )
                                        )
                                    }
                                }
                            }
                            // The round-trip branch fills the departing section from the first
                            // flight and the return section from the second. Each section's
                            // check-in button is evaluated independently.
                            TripType.ROUNDTRIP -> {
                                departFlightInfo?.let {
                                    // As in the one-way branch, a null canceled flag throws, and a
                                    // canceled departing flight leaves its section unset.
                                    if (!it.canceled!!) {
                                        if (it.checkinCompleted == false) {
                                            // check-in opens within 24 hours and closes 45 minutes before departure
                                            val hours = Utility.getHours(
                                                Utility.differenceBwDates(
                                                    Utility.parseDate(
                                                        DateUtils.formatDateToDateTimeInfo(
                                                            it.flightStatus?.departure?.scheduledDateTime.toString()
                                                        )
                                                    ),
                                                    Utility.getCurrentDate()
                                                )
                                            )
                                            val minutes = Utility.getMinutes(
                                                Utility.differenceBwDates(
                                                    Utility.parseDate(
                                                        DateUtils.formatDateToDateTimeInfo(
                                                            it.flightStatus?.departure?.scheduledDateTime.toString()
                                                        )
                                                    ),
                                                    Utility.getCurrentDate()
                                                )
                                            )
                                            // This is the same window rule as the one-way case. It
                                            // applies only to the departing button here; the
                                            // return flight gets its own check below.
                                            if (hours != null && minutes != null) {
                                                if (hours <= 24L && minutes >= 45L) {
                                                    departCheckInEnabled(true)
                                                } else {
                                                    departCheckInEnabled(false)
                                                }
                                            }
                                        } else {
                                            departCheckInEnabled(false)
                                        }
                                        // Unlike the one-way branch, the visibility is set after
                                        // the check-in decision. The order does not matter,
                                        // because both only set model properties.
                                        departVisibility(true)
                                        this.departCity(it.origin?.code)
                                        this.departMonth(
                                            StringUtils.capitalize(
                                                it.flightStatus?.departure?.scheduledDateTime?.month
                                                    ?.toString()?.lowercase(Locale.ENGLISH)
                                            )
                                        )
                                        this.departDay(
                                            it.flightStatus?.departure?.scheduledDateTime?.dayOfMonth
                                                .toString()
                                        )
                                        this.departFlightNumber(it.number)
                                        this.departTime(
                                            DateUtils.formatDateToHhMmA(
                                                it.flightStatus?.departure?.scheduledDateTime.toString()
                                            )
                                        )
                                        this.arriveCity(it.destination?.code)
                                        this.arriveTime(
                                            DateUtils.formatDateToHhMmA(
                                                it.flightStatus?.arrival?.scheduledDateTime.toString()

                                            )
                                        )
                                    }
                                }

                                // This label is set even when the departing flight is canceled. It
                                // reads the first and second flights' dates and shows the first
                                // without a year, a hyphen, the second with its year, and the
                                // round-trip suffix. The flights list must contain a second
                                // element.
                                departureDate(
                                    DateUtils.formatDateToMMMMDD(item.flights?.get(0)?.departureDate.toString()) + " - "
                                            + DateUtils.formatDateToMMMMDDYYYY(item.flights?.get(1)?.departureDate.toString())
                                            + context.getString(R.string.empty_departure_date_round_trip)
                                )

                                // A return section is built only when the trip has exactly two
                                // flights. With any other count, the return fields are not set in
                                // this branch.
                                val returnFlightInfo =
                                    if (item.flights.size == 2)
                                        item.flights?.get(1)
                                    else null

                                returnFlightInfo?.let {
                                    // A canceled return flight leaves the return section's
                                    // visibility and fields unset.
                                    if (!it.canceled!!) {
                                        if (it.checkinCompleted == false) {
                                            // check-in opens within 24 hours and closes 45 minutes before departure
                                            val hours = Utility.getHours(
                                                Utility.differenceBwDates(
                                                    Utility.parseDate(
                                                        DateUtils.formatDateToDateTimeInfo(
                                                            it.flightStatus?.departure?.scheduledDateTime.toString()
                                                        )
                                                    ),
                                                    Utility.getCurrentDate()
                                                )
                                            )
                                            val minutes = Utility.getMinutes(
                                                Utility.differenceBwDates(
                                                    Utility.parseDate(
                                                        DateUtils.formatDateToDateTimeInfo(
                                                            it.flightStatus?.departure?.scheduledDateTime.toString()
                                                        )
                                                    ),
                                                    Utility.getCurrentDate()
                                                )
                                            )
                                            // The return button follows the same 24-hour and
                                            // 45-minute rule, applied to the second flight's
                                            // scheduled departure.
                                            if (hours != null && minutes != null) {
                                                if (hours <= 24L && minutes >= 45L) {
                                                    returnCheckInEnabled(true)
                                                } else {
                                                    returnCheckInEnabled(false)
                                                }
                                            }
                                        } else {
                                            returnCheckInEnabled(false)
                                        }
                                        // The return section is shown only here, for a return
                                        // flight that is not canceled.
                                        returnVisibility(true)
                                        this.returnDepartCity(it.origin?.code)
                                        this.returnDepartDay(
                                            it.flightStatus?.departure?.scheduledDateTime?.dayOfMonth
                                                .toString()
                                        )
                                        // The month is formatted the same way as for departure,
                                        // e.g. MARCH becomes March.
                                        this.returnDepartMonth(
                                            StringUtils.capitalize(
                                                it.flightStatus?.departure?.scheduledDateTime?.month
                                                    ?.toString()?.lowercase(Locale.ENGLISH)
                                            )
                                        )
                                        this.returnDepartFlightNumber(it.number)
                                        // The return flight's departure and arrival times use the
                                        // same hour, minute and AM/PM formatter as the departing
                                        // leg.
                                        this.returnDepartTime(
                                            DateUtils.formatDateToHhMmA(
                                                it.flightStatus?.departure?.scheduledDateTime.toString()

                                            )
                                        )
                                        this.returnArriveCity(it.destination?.code)
                                        this.returnArriveTime(
                                            DateUtils.formatDateToHhMmA(
                                                it.flightStatus?.arrival?.scheduledDateTime.toString()

                                            )
                                        )
                                    }
                                }
                            }
                            else -> {
                            }
                        }

                        // click listener for departCheckIn button
                        departCheckInClick(object : DepartCheckInClickListener {
                            override fun onDepartCheckInClicked() {

                                // The URL is assembled when the button is tapped, so it uses
                                // assetsBaseUrl as it stands then. An empty trip number leaves the
                                // query value blank.
                                var flightUrl = "$assetsBaseUrl/online-checkin?confCode="
                                if (!TextUtils.isEmpty(item.number)) {
                                    flightUrl += item.number
                                }

                                UniversalUtils.openWebPageInBrowser(context, flightUrl)
                                // Rebuilding after opening the browser re-runs buildModels, which
                                // re-evaluates every check-in window against the current time.
                                requestModelBuild()
                            }
                        })

                        // click listener for returnCheckIn button
                        returnCheckInClick(object : ReturnCheckInClickListener {
                            override fun onReturnCheckInClicked() {

                                var flightUrl = "$assetsBaseUrl/online-checkin?confCode="
                                if (!TextUtils.isEmpty(item.number)) {
                                    flightUrl += item.number
                                }

                                // Unlike the departing and manage-trip handlers, this one does not
                                // request a model build after opening the page.
                                UniversalUtils.openWebPageInBrowser(context, flightUrl)
                            }
                        })

                        // click listener for ManageMyTrips button
                        manageMyTripsClick(object : ManageMyTrip {
                            override fun manageMyTripClicked() {

                                // This targets the trips page instead of check-in, with the same
                                // optional confirmation-number query value.
                                var tripsUrl = "$assetsBaseUrl/my-trips?confCode="
                                if (!TextUtils.isEmpty(item.number)) {
                                    tripsUrl += item.number
                                }
                                UniversalUtils.openWebPageInBrowser(context, tripsUrl)
                                // The rebuild refreshes all rows, including the time-based
                                // check-in button states.
                                requestModelBuild()
                            }
                        })

                    } else {
                        // A canceled or null-flagged trip still adds a row model, only hidden.
                        // This keeps each following row's index-based id aligned with its list
                        // position.
                        this.tripsVisibility(false)
                    }


                }.addTo(this)

        }
    }

}
