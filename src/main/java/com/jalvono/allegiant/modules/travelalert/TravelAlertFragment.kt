/*
 * Shows the travel alert options screen for the selected journey and lets the user keep, rebook or
 * cancel the trip. onCreateView opens the timeline database and reads the cards, flights,
 * travelers and ground or hotel rows for the application's confirmation number. It turns them into
 * the isCanceled, isRescheduled and isPackageITN flags, which pick the buttons, labels and
 * per-flight rows. onViewCreated then observes the weather alert translations and uses the same
 * flags to choose the bullet list and the customer care text. The flags must be set in
 * onCreateView before the layout handlers and the observer read them.
 */
package com.jalvono.allegiant.modules.travelalert

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.core.text.parseAsHtml

import android.content.ActivityNotFoundException
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.database.CardsDataSource
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.database.GroundTransportationDataSource
import com.jalvono.allegiant.cards.database.HotelReservationDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.CardType
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.FlightDispositionType
import com.jalvono.allegiant.cards.models.FlightDispositionType.CANCEL
import com.jalvono.allegiant.cards.models.FlightDispositionType.CANCEL_WEATHER_ALERT
import com.jalvono.allegiant.cards.models.FlightDispositionType.RESCHEDULE
import com.jalvono.allegiant.cards.models.FlightDispositionType.RESCHEDULE_WEATHER_ALERT
import com.jalvono.allegiant.cards.models.FlightDispositionType.WEATHER_ALERT
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.modules.BulletsListRecyclerView
import com.jalvono.allegiant.modules.UpdateDetailsActivity
import com.jalvono.allegiant.modules.UpdateDetailsBaseFragment
import com.jalvono.allegiant.modules.flightbooking.models.WeatherAlert
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils
import com.jalvono.allegiant.util.BottomSheetWebViewForTravelAlertFragment

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Each flight row and each visibility choice is rebuilt from fields filled in onCreateView, so
 * those fields are only valid once the view has been created.
 */
class TravelAlertFragment : UpdateDetailsBaseFragment() {
    /**
     * Scoped to this fragment; its flightBookingRepo supplies the weather alert translations
     * observed in onViewCreated, and it saves order history when the user keeps the trip.
     */
    private val travelAlertViewModel: TravelAlertViewModel by viewModels()
    /**
     * Prefix for the travel alerts web page opened from latestTravelUpdatesText; reading it before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var assetsBaseUrl: String
    private var activity: UpdateDetailsActivity? = null
    private var application: AllegiantApplication? = null
    private var timelineDb: SQLiteDatabase? = null
    private lateinit var flightsDataSource: FlightDataSource
    private lateinit var travelerDataSource: TravelerDataSource
    private lateinit var cardsDataSource: CardsDataSource
    private lateinit var groundTransportationDataSource: GroundTransportationDataSource
    private lateinit var hotelReservationDataSource: HotelReservationDataSource
    private lateinit var tvAirCraftChange: TextView
    private lateinit var iropPackageText: LinearLayout
    private lateinit var latestTravelUpdatesText: TextView
    private lateinit var yesPlanToTakeFlightBtn: Button
    private lateinit var cancelMyTravelText: TextView
    private lateinit var textViewCustomerCare: TextView
    private lateinit var noChangesToTravelBtn: Button
    private lateinit var modifyTravelBtn: Button
    private lateinit var modifyTravelBtnAlternative: Button
    lateinit var topLayout: LinearLayout
    /**
     * Assigned only inside the translations observer, either from the result data or from a
     * fallback built out of string resources.
     */
    private lateinit var weatherAlert: WeatherAlert
    private lateinit var flightList: List<Flight>
    private var journey: Journey? = null
    /**
     * Taken from the first FLIGHT_NOTICE card and opened by every rebook button; if no such card
     * exists it stays null and those buttons do nothing.
     */
    private var urlReference: String? = null
    /**
     * Taken from the first NO_SEAT card; a flight counts as having no seat when this string
     * contains the flight's dataId.
     */
    private var flightReference: String? = null
    /**
     * Set by the first flight that has a disposition; isCanceled and isRescheduled are never both
     * true.
     */
    private var isCanceled: Boolean = false
    private var isRescheduled: Boolean = false
    /**
     * True when any flight's journey has at least one ground transportation or hotel reservation
     * row.
     */
    private var isPackageITN: Boolean = false
    private var travelers: List<Traveler>? = null
    private var inflater: LayoutInflater? = null
    var _navigationEvent: SingleLiveEvent<*>? = null
    var navigationEvent: LiveData<*>? = null
    var bulletsList: RecyclerView? = null
    var bulletsListRecyclerView: BulletsListRecyclerView? = null

    @BindView(R.id.titleText)
    @JvmField
    var titleText: TextView? = null

    /**
     * Runs the whole data load on the main thread before returning the view, so the flags and
     * lists exist before onViewCreated's observer can fire.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.inflater = inflater
        val view: View = inflater.inflate(R.layout.fragment_travel_alert_options, container, false)

        AllegiantApplication.component().inject(this)

        // Without an UpdateDetailsActivity host, application, journey and the database are null,
        // and the data sources are built with a null database.
        activity = getActivity() as UpdateDetailsActivity?
        if (activity != null) {
            application = activity!!.allegiantApplication
        } else {
            application = null
        }
        journey = if (application != null) application!!.selectedJourney else null

        timelineDb = application?.timelineDBHelper?.open()
        flightsDataSource = FlightDataSource(timelineDb)
        travelerDataSource = TravelerDataSource(timelineDb)
        cardsDataSource = CardsDataSource(timelineDb)
        groundTransportationDataSource = GroundTransportationDataSource(timelineDb)
        hotelReservationDataSource = HotelReservationDataSource(timelineDb)

        // Obtain necessary urlReference and flightReference from cards.
        val cards = cardsDataSource.getCardsWithConfNum(application?.confirmationNumber)
        // Two separate loops are used so each card type finds its own first match, whatever order
        // the cards come in.
        for (card in cards) {
            if (card.cardType.equals(CardType.FLIGHT_NOTICE.name)) {
                urlReference = card.urlReference
                break
            }
        }

        for (card in cards) {
            if (card.cardType.equals(CardType.NO_SEAT.name)) {
                flightReference = card.flightReference
                break
            }
        }

        // Get the flights for this trip and see if they were canceled or rescheduled
        flightList = flightsDataSource.getFlightsByConfCode(application?.confirmationNumber)
        // Here application is dereferenced with !!, so the fragment needs a non-null application
        // at this point or it throws.
        travelers = travelerDataSource.getTravelersByConfCode(application!!.confirmationNumber)
        // Link the travelers to their flights
        TravelerUtils.linkTravelerToFlights(flightList, travelers)

        // The first affected flight decides whether the trip counts as canceled or rescheduled
        for (flight in flightList) {
            // The loop stops at the first flight that is canceled or rescheduled. For flights
            // [RESCHEDULE, CANCEL] it breaks on the first one, so isRescheduled is true and
            // isCanceled stays false. Flights with no disposition, or with only WEATHER_ALERT,
            // leave both flags false.
            if (flight.flightDispositionType != null && (flight.flightDispositionType == FlightDispositionType.CANCEL_WEATHER_ALERT || flight.flightDispositionType == FlightDispositionType.CANCEL)) {
                isCanceled = true
                break
            }
            if (flight.flightDispositionType != null && (flight.flightDispositionType == FlightDispositionType.RESCHEDULE_WEATHER_ALERT || flight.flightDispositionType == FlightDispositionType.RESCHEDULE)) {
                isRescheduled = true
                break
            }
        }

        // ITN Data
        if (flightList.any {
            // any stops at the first flight whose journey has ground or hotel rows, so later
            // journeys are not queried once a match is found. A null list from either source
            // counts as empty.
            val groundTransportList =
                groundTransportationDataSource.readByJourneyId(it.journeyId)
            val hotelReservationsList = hotelReservationDataSource.readByJourneyId(it.journeyId)
            (groundTransportList?.isNotEmpty() == true) || (hotelReservationsList?.isNotEmpty() == true)
        }) {
            isPackageITN = true
        }

        // Sends a screen view hit with custom dimension 1 set to the confirmation number; with no
        // application, no hit is sent.
        application?.defaultTracker?.setScreenName(getString(R.string.travel_alert_options_title))
        application?.defaultTracker?.send(
            HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, application!!.confirmationNumber).build()
        )

        findViewByIds(view) // Set view objects

        // Must run after findViewByIds, because every lateinit view it touches is assigned there.
        initializeLayoutsViewHandlers(view) // Text view content, click listeners, etc.

        return view
    }

    /**
     * The close icon listener is set again on each resume. If OptionsMenuFragment reports a
     * completed cancellation, this screen finishes itself as soon as it comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && activity!!.closeIcon != null) {
            activity!!.closeIcon!!.setOnClickListener { activity?.finish() }
        }

        if (OptionsMenuFragment.isCancelCompleted){
            requireActivity().finish()
        }
    }

    private fun findViewByIds(view: View) {
        bulletsList = view.findViewById(R.id.travelHub_outfitYourTravelerList)
        topLayout = view.findViewById(R.id.topLayout)
        tvAirCraftChange = view.findViewById(R.id.tvAirCraftChange)
        iropPackageText = view.findViewById(R.id.irop_package_text)
        noChangesToTravelBtn = view.findViewById(R.id.no_changes_to_travel_btn)
        latestTravelUpdatesText = view.findViewById(R.id.latest_travel_updates_text)
        modifyTravelBtn = view.findViewById(R.id.modify_travel_btn)
        modifyTravelBtnAlternative = view.findViewById(R.id.modify_travel_btn_alternative)
        yesPlanToTakeFlightBtn = view.findViewById(R.id.yes_plan_to_take_flight_btn)
        cancelMyTravelText = view.findViewById(R.id.cancel_my_travel_text)
        textViewCustomerCare = view.findViewById(R.id.textViewCustomerCare)
    }

    /**
     * Order matters here. The visibility choices below run first, and addFlightsToLinearLayout
     * runs last, so it can still hide modifyTravelBtnAlternative for a flight with no seat.
     */
    private fun initializeLayoutsViewHandlers(view: View) {
        // Canceled takes priority over rescheduled. A trip with neither flag shows the weather
        // alert text.
        tvAirCraftChange.text =
            if (isCanceled) {
                getString(R.string.travel_alert_options_aircraft_canceled)
            } else if (isRescheduled) {
                getString(R.string.travel_alert_options_aircraft_rescheduled)
            } else {
                getString(R.string.flight_status_bar_disruption_weatheralert)
            }

        // Shown for IROP package itineraries and IROP non rev journeys only
        iropPackageText.visibility = when {
            // The trip is irop when it is canceled or rescheduled. For irop package trips the text
            // is shown even for non-rev journeys; for irop trips that are not packages only
            // non-rev journeys show it.
            isIrop() && isPackageITN -> View.VISIBLE
            isIrop() -> if (journey?.isNonRev == true) View.VISIBLE else View.GONE
            else -> View.GONE
        }

        // no changes button
        noChangesToTravelBtn.visibility = if (isIrop()) View.GONE else View.VISIBLE

        // Saves order history for the journey's creator and order number with every flight, then
        // closes the host activity.
        noChangesToTravelBtn.setOnClickListener {
            travelAlertViewModel.saveOrderHistory(
                journey?.createdBy,
                journey?.orderNumber,
                flightList
            )
            requireActivity().finish()
        }

        // latest travel button
        latestTravelUpdatesText.visibility = if (isIrop()) View.INVISIBLE else View.VISIBLE

        // Irop trips use INVISIBLE rather than GONE, so the link still takes up its layout space.
        latestTravelUpdatesText.setOnClickListener {
            // Opens a bottom sheet web view at assetsBaseUrl followed by /travel-alerts, hosted in
            // this fragment's child fragment manager.
            val fragment = BottomSheetWebViewForTravelAlertFragment.newInstance(assetsBaseUrl + "/travel-alerts")
            fragment.show(childFragmentManager, fragment.tag)
        }

        // modify travel button, cancel travel text, and yes plan to take flight button
        if (isIrop() && journey?.isNonRev == true) {
            // Non revenue orders do not have change/modify and cancel flight options. Only close window
            modifyTravelBtn.visibility = View.GONE
            // The branches run in order, so a non-rev irop journey never reaches the package
            // checks below. yesPlanToTakeFlightBtn and modifyTravelBtnAlternative are made visible
            // only in some branches; every other branch leaves them as inflated.
            cancelMyTravelText.visibility = View.GONE
        } else if (isIrop() && !isPackageITN) {
            // The flight has been canceled with no orphaned ITN package. Both modify and cancel show
            if (isCanceled) {
                // Irop and not a package, and since isRescheduled cannot also be true here, this
                // is a canceled trip, which gets rebook and cancel but no yes button.
                modifyTravelBtn.visibility = View.VISIBLE
                cancelMyTravelText.visibility = View.VISIBLE
            } else {
                // Flight has been rescheduled, the yes button shows as well
                modifyTravelBtn.visibility = View.VISIBLE
                yesPlanToTakeFlightBtn.visibility = View.VISIBLE
                cancelMyTravelText.visibility = View.VISIBLE
            }
        } else if (isRescheduled && isPackageITN) {
            // Is rescheduled with ITN package
            modifyTravelBtn.visibility = View.GONE
            // Only a rescheduled package trip shows the yes button without rebook or cancel. A
            // canceled package trip falls through to the last branch and loses both.
            yesPlanToTakeFlightBtn.visibility = View.VISIBLE
            cancelMyTravelText.visibility = View.GONE
        } else {
            // All other trips
            if (isPackageITN || (journey != null && journey!!.isNonRev)) {
                // For example, a weather alert only, non-package, revenue trip takes the else path
                // and shows the alternative rebook button together with the cancel text.
                modifyTravelBtn.visibility = View.GONE
                cancelMyTravelText.visibility = View.GONE
            } else {
                modifyTravelBtnAlternative.visibility = View.VISIBLE
                cancelMyTravelText.visibility = View.VISIBLE
            }
        }

        // The rebook, alternative rebook and yes buttons all open the same FLIGHT_NOTICE
        // urlReference.
        modifyTravelBtn.setOnClickListener { linkToRebookWebpage(urlReference) }

        modifyTravelBtnAlternative.setOnClickListener { linkToRebookWebpage(urlReference) }

        yesPlanToTakeFlightBtn.setOnClickListener { linkToRebookWebpage(urlReference) }

        cancelMyTravelText.setOnClickListener {
            // Flags the application to redirect to the cancel trip screen before the host activity
            // starts its change flight flow.
            application?.setRedirectToCancelTripFragment(true)
            activity?.startChangeFlightDateCityActivity(false, true, false, false, true)
        }

        navigationEvent = _navigationEvent

        // Builds the flight rows last, once flightList and flightReference are final.
        addFlightsToLinearLayout()
    }

    /**
     * Inflates one item per flight into topLayout, in flightList order, and fills in the label,
     * status badge, airports and times.
     */
    private fun addFlightsToLinearLayout() {
        // Remove views in case we are just updating and not on create
        if (topLayout.childCount > 0) {
            // Any existing rows are cleared first, so calling this again replaces the rows instead
            // of duplicating them.
            topLayout.removeAllViews()
            topLayout.invalidate()
        }

        // Dynamically add flights
        flightList.forEachIndexed { index, flight ->
            val portion: View = layoutInflater.inflate(R.layout.fragment_travel_alert_options_item, topLayout, false)
            // With several flights the first is Departing and all the rest are Returning; for
            // three flights that gives Departing, Returning, Returning. A single flight is
            // labelled Flight.
            val flightLabel: String = if (flightList.size > 1) {
                if (index == 0) "Departing Flight" else "Returning Flight"
            } else {
                "Flight"
            }

            val tvFlightLabelAndNumber = portion.findViewById<TextView>(R.id.txt_flight_label_and_number)
            val builder = SpannableStringBuilder()

            builder.append(flightLabel)
            builder.append(" ")

            // Only the flight number is bolded. For "Flight 123" the label plus space has length
            // 7, so the bold span covers [7, 10), and the EXCLUSIVE flags keep it from spreading
            // to text added at either edge.
            val flightNumberSpanStart = builder.length
            builder.append(flight.flightNumber)
            val flightNumberSpanEnd = builder.length
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                flightNumberSpanStart,
                flightNumberSpanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvFlightLabelAndNumber.text = SpannedString(builder)

            val tvFlightAffectedStatus = portion.findViewById<TextView>(R.id.txt_flight_affected_status)

            // A disposition decides the badge text, color and background. Cancel types get red,
            // reschedule types yellow, and WEATHER_ALERT the plain rounded background; any other
            // type shows an empty badge with no background.
            if(flight.flightDispositionType != null) {
                tvFlightAffectedStatus.visibility = View.VISIBLE
                tvFlightAffectedStatus.text = when(flight.flightDispositionType) {
                    CANCEL_WEATHER_ALERT, CANCEL ->
                        getString(R.string.flight_status_bar_disruption_canceled)
                    RESCHEDULE, RESCHEDULE_WEATHER_ALERT ->
                        getString(R.string.flight_status_bar_disruption_rescheduled)
                    WEATHER_ALERT ->
                        getString(R.string.flight_status_bar_disruption_weatheralert)
                    else -> {
                        ""
                    }
                }
                tvFlightAffectedStatus.setTextColor(when(flight.flightDispositionType) {
                    CANCEL_WEATHER_ALERT, CANCEL->
                        ContextCompat.getColor(requireActivity(), R.color.decorativeBatmanRed)
                    else ->
                        ContextCompat.getColor(requireActivity(), R.color.primaryText40)
                })
                tvFlightAffectedStatus.background = when(flight.flightDispositionType) {
                    CANCEL_WEATHER_ALERT, CANCEL ->
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_red)
                    RESCHEDULE, RESCHEDULE_WEATHER_ALERT->
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_yellow)
                    WEATHER_ALERT ->
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_bg)
                    else -> null
                }
            }else if(flightReference != null && flightReference!!.contains(flight.dataId)){
                // This is a substring match on flightReference, so a dataId that occurs inside
                // another id also matches. A no-seat flight hides the alternative rebook button
                // for the whole screen, not just for its own row.
                modifyTravelBtnAlternative.visibility = View.GONE
                tvFlightAffectedStatus.visibility = View.VISIBLE
                tvFlightAffectedStatus.text = getString(R.string.flight_status_no_seat_text)
                tvFlightAffectedStatus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.primaryText40))
                tvFlightAffectedStatus.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_border)
            } else {
                tvFlightAffectedStatus.visibility = View.GONE
            }
            portion.findViewById<TextView>(R.id.txt_flight_date_from).text =
                flight.departureAirport.code
            portion.findViewById<TextView>(R.id.txt_flight_date_to).text =
                flight.arrivalAirport.code
            // Estimated local times are preferred, and the scheduled times are used only when no
            // estimate exists.
            portion.findViewById<TextView>(R.id.fragment_travel_alert_option_item_dateFrom).text =
                TimelineUtils.displayDateFormattedForTravelAlert(
                    if (flight.departureEstimatedLocal == null) flight.departureScheduledLocal else flight.departureEstimatedLocal
                )
            portion.findViewById<TextView>(R.id.fragment_travel_alert_option_item_dateTo).text =
                TimelineUtils.displayDateFormattedForTravelAlert(
                    if (flight.arrivalEstimatedLocal == null) flight.arrivalScheduledLocal else flight.arrivalEstimatedLocal
                )
            portion.findViewById<TextView>(R.id.fragment_travel_alert_option_item_port1).text =
                flight.departureAirport.name
            portion.findViewById<TextView>(R.id.fragment_travel_alert_option_item_port2).text =
                flight.arrivalAirport.name
            // The row is inflated with attachToRoot false and added here, so the parent's layout
            // params apply.
            topLayout.addView(portion)
        }
    }

    /**
     * Irop means the trip is canceled or rescheduled; a weather alert alone does not count.
     */
    private fun isIrop(): Boolean {
        return isCanceled || isRescheduled
    }

    /*
    Called from the button onClickListeners
     */
    private fun linkToRebookWebpage(urlReference: String?) {
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        // A null URL does nothing. A null host activity also does nothing, and if no app can
        // handle ACTION_VIEW the user sees a toast.
        if (urlReference != null) {
            intent.setData(Uri.parse(urlReference))
            try {
                if (activity != null) activity!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "No browsers found to open web page", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun allowsBackPressed(): Boolean {
        return true
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_travel_alert_options
    }

    override fun getTitleResId(): Int {
        return R.string.travel_alert_options_title
    }

    /**
     * Turns an HTML list into plain text items. For "<li>A</li><li>B</li>", splitting on </li>
     * gives "<li>A", "<li>B" and "". After trimming and removing the prefix these become "A", "B"
     * and "", and the empty string is dropped, leaving [A, B].
     */
    private fun extractListItems(html: String): ArrayList<String> {
        val items = ArrayList<String>()
        // Split the html content by '</li>'
        val parts = html.split("</li>")

        for (part in parts) {
            // Remove leading and trailing whitespace and '<li>' tags if present
            val cleanPart = part.trim().removePrefix("<li>").removeSuffix("</li>")

            // Any leftover tags and entities inside an item are turned into plain text, with the
            // legacy mode flag used on API N and above.
            if (cleanPart.isNotEmpty()) {
                // Use Html.fromHtml() to strip remaining HTML tags
                val spannedContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(cleanPart, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(cleanPart)
                }

                // Convert the spanned content back to plain text and add it to items
                items.add(spannedContent.toString())
            }
        }

        return items
    }

    /**
     * Always adds the customer action item, then adds the customer guide only when the trip is not
     * a package, so the result has one or two items.
     */
    private fun addItemsFromCustomerActionAndGuide(weatherAlert: WeatherAlert): ArrayList<String> {
        val items = ArrayList<String>()
        val customerAction = weatherAlert.customerAction
        items.add(customerAction.toString())
        if (!isPackageITN) {
            val customerGuide = weatherAlert.customerGuide
            items.add(customerGuide.toString())
        }
        return items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // runs again on each new emission. When the result data is null, a fallback built from the
        // translation key strings is used.
        travelAlertViewModel.flightBookingRepo.weatherAlertTranslationsLiveData
            .observe(viewLifecycleOwner) { result ->
                weatherAlert = result.data ?: WeatherAlert(
                    getString(R.string.travel_alert_translation_key_travel_alert_title),
                    getString(R.string.travel_alert_translation_key_bullet_2_what_allegiant_is_doing),
                    getString(R.string.travel_alert_translation_key_bullet_3_if_you_have_to_change_your_flight),
                    getString(R.string.travel_alert_translation_key_bullet_4_if_you_opt_for_add_ons_itns),
                    null,
                    null,
                    null,
                    null,
                    getString(R.string.travel_alert_translation_key_customer_care_message),
                    getString(R.string.travel_alert_translation_key_rescheduled_flight_customer_care_message),
                    getString(R.string.travel_alert_translation_key_weather_alert_mmt_submsg_1),
                    getString(R.string.travel_alert_translation_key_weather_alert_mmt_submsg_1_non_rev),
                    getString(R.string.travel_alert_translation_key_weather_alert_mmt_submsg_1_for_package_itns),
                    getString(R.string.travel_alert_translation_key_rescheduled_flight_options)
                )

                // This value is overwritten on the next line; travelerPoints lives in the
                // companion object, so every instance of this fragment shares it.
                travelerPoints = ArrayList()

                // Bullets follow the same priority as the aircraft text: canceled, then
                // rescheduled, then weather alert. Non-rev journeys get an empty list except in
                // the weather alert branch, which has its own non-rev text. When a chosen template
                // is null, the result is null.
                travelerPoints = when {
                    isCanceled -> if(journey?.isNonRev == true) ArrayList() else addItemsFromCustomerActionAndGuide(
                        weatherAlert
                    )

                    isRescheduled -> {
                        if (isPackageITN) {
                            weatherAlert.rescheduledFlightOptionsForPackageItns?.trimIndent()
                                ?.let { extractListItems(it) }
                        } else {
                            if(journey?.isNonRev == true) ArrayList() else weatherAlert.rescheduledFlightOptions?.trimIndent()
                                ?.let { extractListItems(it) }
                        }
                    }

                    else -> if (isPackageITN){
                        weatherAlert.weatherAlertOptionsForPackageItns?.trimIndent()
                            ?.let { extractListItems(it) }
                    } else {
                        if(journey?.isNonRev == true) weatherAlert.weatherAlertOptionsForNonRev?.trimIndent()
                            ?.let { extractListItems(it) } else weatherAlert.weatherAlertOptions?.trimIndent()
                            ?.let { extractListItems(it) }
                    }
                }

                bulletsList?.setHasFixedSize(false)
                bulletsList?.setNestedScrollingEnabled(false)
                // No adapter is built while the fragment has no context. When it does have one,
                // the bullets are passed together with the application's travelers.
                bulletsListRecyclerView = context?.let {
                    // application.travelers must be non-null here, or this throws. A null
                    // travelerPoints is passed as an empty list.
                    BulletsListRecyclerView(it, application?.travelers!!, travelerPoints ?: ArrayList(), true)
                }
                bulletsList?.adapter = bulletsListRecyclerView
                bulletsList?.layoutManager = LinearLayoutManager(context)

                // Non-rev irop journeys get nonRevIropMessage with every anchor replaced by its
                // inner text, so <a href="x">call us</a> becomes "call us", and the result is then
                // parsed as HTML. Rescheduled and weather alert trips use the rescheduled customer
                // care message.
                textViewCustomerCare.text = if (isIrop() && (journey?.isNonRev == true)) {
                    weatherAlert.nonRevIropMessage?.let {
                        Regex("<a[^>]*>(.*?)</a>").replace(
                            it, "$1"
                        )
                    }?.parseAsHtml()?.trim()
                } else if(isCanceled){
                    // The canceled message is only trimmed and not passed through parseAsHtml(), unlike
                    // the other two branches.
                    weatherAlert.customerCareMessage?.trim()
                } else {
                    weatherAlert.rescheduledFlightCustomerCareMessage?.parseAsHtml()?.trim()
                }
            }
    }

    companion object {
        /**
         * Shared by every instance and kept after this screen closes; it is reassigned on each
         * emission of the translations observer.
         */
        var travelerPoints: ArrayList<String>? = null

        @JvmStatic
        fun newInstance(): TravelAlertFragment {
            return TravelAlertFragment()
        }
    }
}
