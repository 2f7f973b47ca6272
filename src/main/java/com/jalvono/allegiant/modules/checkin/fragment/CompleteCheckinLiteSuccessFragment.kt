/*
 * Shows the check-in success screen inside ReviewCheckinActivity, sends analytics, and lets the
 * user continue to boarding passes or back to the timeline. onCreateView wires the continue button
 * from the current flight. For non-legacy journeys a tap asks a fragment-scoped view model for
 * passport data. The LiveData observer set up in onViewCreated then feeds onPassportResult, which
 * builds boarding pass records from that data plus locally stored travelers and saves them.
 * setViews lists travelers who failed check-in, and onResume shows or hides a card pointing to
 * notification settings depending on whether notifications are enabled.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.handlers.BoardingPassCallback
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.TravelerList
import com.jalvono.allegiant.modules.checkin.data.PRIORITY_BOARDING_STATUS
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment
import com.jalvono.allegiant.restservices.JourneyRestService
import javax.inject.Inject

class CompleteCheckinLiteSuccessFragment : Fragment() {
    @BindView(R.id.open_settings)
    lateinit var openSettings: TextView
    @BindView(R.id.notification_message)
    lateinit var notificationMessage: TextView
    @BindView(R.id.notifications_settings_layout)
    lateinit var notificationsSettingsLayout: CardView
    @BindView(R.id.optional_body_txt)
    lateinit var optionalBodyTxt: TextView
    @BindView(R.id.optional_header_txt)
    lateinit var optionalHeaderTxt: TextView
    @BindView(R.id.continue_btn)
    lateinit var continueBtn: Button

    /**
     * Filled by the component injection in onCreate; onPassportResult passes it to
     * BoardingPassCallback, while the legacy path uses the activity's own databaseHelper instead.
     */
    @Inject
    lateinit var databaseHelper: DatabaseHelper
    /**
     * Released in onDestroyView so the views bound in onCreateView are not held past the view's
     * life.
     */
    private lateinit var bind: Unbinder
    /**
     * Built in onCreateView over the timeline database opened there; onPassportResult reads stored
     * travelers through it.
     */
    private lateinit var travelerDataSource: TravelerDataSource
    /**
     * Set from getActivity() in onCreateView; that cast throws if the fragment is hosted by any
     * other activity type.
     */
    private lateinit var activity: ReviewCheckinActivity
    private lateinit var application: AllegiantApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the injected databaseHelper is already set by the time any
        // passport result is handled.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity = getActivity() as ReviewCheckinActivity
        val view = inflater.inflate(R.layout.fragment_home_checkin_success, container, false)
        bind = ButterKnife.bind(this, view)
        application = activity.allegiantApplication
        val dbHelper = application.timelineDBHelper
        val db = dbHelper.open()
        travelerDataSource = TravelerDataSource(db)
        // With no current flight the layout is still returned, but the continue button gets no
        // listener and setViews is skipped, so the failed-traveler texts keep their layout state.
        if (application.flight != null) {
            val allowsMobileBoardingPass = application.flight.isAllowsMobileBoardingPass
            SpecialServicesFragment.refreshTimeline = true
            application.defaultTracker.setScreenName("Check-in Complete")
            // The screen view carries the flight's confirmation code in the custom dimension at
            // index ITN_CODE_DIMEN.
            application.defaultTracker.send(
                HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(ITN_CODE_DIMEN, application.flight.confirmationCode)
                    .build()
            )
            // Flights without mobile boarding passes relabel the button, and a tap then leads to
            // the timeline instead of fetching passes.
            if (!allowsMobileBoardingPass){
                continueBtn.setText(R.string.itinerary_btn)
            }
            continueBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    analytics.segment.ClickTracer.enter(v)
                    // The finally block ends the click trace even if starting the call or the
                    // activity throws.
                    try {
                        if (allowsMobileBoardingPass) {
                            makeGenerateBoardingPassesCall(application)
                        } else {
                            val intent = Intent(activity, TimelineActivity::class.java)
                            // CLEAR_TOP with SINGLE_TOP returns to an existing TimelineActivity in
                            // the task, dropping the activities above it, rather than stacking a
                            // new copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        }
                    } finally {
                        analytics.segment.TraceEndTracer.exit(1)
                    }
                }
            })
            setViews()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bind.unbind()
    }

    override fun onResume() {
        super.onResume()
        checkIfNotificationsAreTurnedOff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) is scoped to this fragment, so this is the same instance that
        // makeGenerateBoardingPassesCall later asks to fetch passport data.
        val model: CompleteCheckInLiteSuccessViewModel = ViewModelProvider(this).get(CompleteCheckInLiteSuccessViewModel::class.java)

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and a recreated
        // view subscribes again.
        model.isPassportSuccess.observe(viewLifecycleOwner){ isSuccess->
            onPassportResult(model, isSuccess)
        }
    }
    
    private fun makeGenerateBoardingPassesCall(application: AllegiantApplication) {
        val restService = activity.retrofit.create(JourneyRestService::class.java)
        val selectedTravelerList = application.selectedTravelerList
        // Only the ids of the selected travelers are sent; for example, two selected travelers
        // give a two-entry travelers list.
        val travelers: MutableList<String> = ArrayList()
        for (selectedTraveler in selectedTravelerList) {
            travelers.add(selectedTraveler.id)
        }
        val journeyId = application.flight.journeyId
        val travelerList = TravelerList()
        travelerList.travelers = travelers
        // Legacy journeys get boarding passes straight from the REST call, handled by
        // BoardingPassCallback; other journeys fetch passport data through the view model, whose
        // outcome reaches onPassportResult through the isPassportSuccess observer.
        if (application.selectedJourney.isLegacy) {
            val callback = restService.getBoardingPasses(journeyId, travelerList)
            callback.enqueue(BoardingPassCallback(activity, activity.databaseHelper))
        } else {
            val  model: CompleteCheckInLiteSuccessViewModel = ViewModelProvider(this).get(CompleteCheckInLiteSuccessViewModel::class.java)
            model.fetchPassportOrder(
                application.selectedJourney.travelerFirstName,
                application.selectedJourney.travelerLastName,
                application.selectedJourney.confirmationCode,
                selectedTravelerList,
                application.flight
            )
        }
        // The dialog is shown on both paths right after the request starts, and nothing in this
        // method hides it.
        activity.showCustomDialog(true)
    }

    /**
     * Does nothing unless the fetch succeeded and passport data is present; otherwise it merges
     * each passport entry with matching stored travelers, saves the result and opens the boarding
     * pass screen.
     */
    fun onPassportResult(model: CompleteCheckInLiteSuccessViewModel, isSuccess: Boolean) {
        if (isSuccess && model.passportData.value!=null) {
            val passportMetaData = model.passportData.value
            val boardingPassResponse = BoardingPassResponse()
            // The flight inside the passport data is asserted non-null, so a result without a
            // flight throws here.
            boardingPassResponse.flightId = passportMetaData!!.flight!!.journeyId
            val boardingPassInfoList: MutableList<BoardingPassResponse.BoardingPassInfo> =
                ArrayList()
            for (passport in passportMetaData.travellerPassportInfo) {
                // The stored travelers for the current journey are read again for each passport
                // entry.
                val travelers = travelerDataSource.getTravelersByJourneyId(
                    application.flight.journeyId
                )
                for (traveler in travelers) {
                    // A stored traveler matches a passport entry when its rph, as text, equals the
                    // passport's travellerId ignoring case; unmatched travelers add no entry.
                    if (traveler.rph.toString().equals(passport.travellerId,ignoreCase = true))
                    {
                    val boardingPassInfo = BoardingPassResponse.BoardingPassInfo()
                        boardingPassInfo.firstName = traveler.firstName
                        boardingPassInfo.lastName = traveler.lastName
                        // The BOFA flag takes precedence: with it enabled and the passport
                        // ancillary type PRIORITY_BOARDING_FREE, the status is PRIORITY_WITH_BOFA
                        // even for a priority traveler; otherwise the stored priority flag chooses
                        // between PRIORITY and NORMAL.
                        if(FirebaseStorageSharedPreferences.getBOFAPriorityBoarding() &&
                            passport.ancillaryType!=null &&
                            passport.ancillaryType.equals("PRIORITY_BOARDING_FREE"))
                        {
                            boardingPassInfo.ancillaryType = PRIORITY_BOARDING_STATUS.PRIORITY_WITH_BOFA.toString()
                        }
                        else if (traveler.isPriority) {
                            boardingPassInfo.ancillaryType = PRIORITY_BOARDING_STATUS.PRIORITY.toString()
                        } else {
                            boardingPassInfo.ancillaryType = PRIORITY_BOARDING_STATUS.NORMAL.toString()
                        }

                        // passport metadata passport barcode link
                        // journey metadata arrival city, state
                        boardingPassInfo.barcodeData = passport.barCode
                        // City and state are joined with a comma and a space, so a city X in state
                        // Y gives "X, Y".
                        boardingPassInfo.arriveCityState = passportMetaData.flight!!.arrivalAirport.city + ", " +
                                passportMetaData.flight!!.arrivalAirport.state
                        boardingPassInfo.departCityState = passportMetaData.flight!!.departureAirport.city + ", " +
                                passportMetaData.flight!!.departureAirport.state
                        boardingPassInfo.travelerId = traveler.id
                    //journey metadata flightnumber
                    boardingPassInfo.flightNumber = passportMetaData.flight!!.flightNumber
                    //journey metadata boarding time
                    boardingPassInfo.boardDateTime = passportMetaData.flight!!.boardingTime
                    //journey metadata departure actual local
                    boardingPassInfo.departDateLocal = passportMetaData.flight!!.departureActualLocal
                    //checked bags from local
                    boardingPassInfo.checkedInBagCount = traveler.checkedBags.toString()
                    //journey metadata confirmationcode
                    boardingPassInfo.itineraryNbr = passportMetaData.flight!!.confirmationCode
                    //passport metadata boarding zone
                    boardingPassInfo.zone = passport.boardingZone
                    //passport metadata passport barcode link
                    boardingPassInfo.boardingPassImage = passport.barCode
                    //empty
                    boardingPassInfo.terminalNumber = ""
                    //passport metadata gate number
                    boardingPassInfo.gateNumber = passport.departureGate
                    //journey metadata departure airport code
                    boardingPassInfo.departingAirportCode = passportMetaData.flight!!.departureAirport.code
                    //journey metadata destination airport code
                    boardingPassInfo.destinationAirportCode = passportMetaData.flight!!.arrivalAirport.code
                    //passport metadata seat number
                    boardingPassInfo.seat = passport.seatNumber
                    //local data ssrs
                    boardingPassInfo.ssrs = traveler.ssrs
                    //local data has carry on
                    boardingPassInfo.hasCarryOn = traveler.isCarryOn
                    //local data has priority boarding
                    boardingPassInfo.hasPriorityBoarding = traveler.isPriority
                    //passport metadata pre check indicator
                    boardingPassInfo.isPrecheckIndidcatorEnabled = passport.preCheckIndicator
                    //passport metadata exit row
                    boardingPassInfo.exitRow = passport.isExitRow
                    // passport boarding sequence
                    boardingPassInfo.boardingSequence = passport.boardingSequence
                    boardingPassInfoList.add(boardingPassInfo)
                }
                // Runs once per stored traveler after the match check, so each save passes the
                // list accumulated so far for this result.
                boardingPassResponse.info = boardingPassInfoList
                val boardingPassCallback = BoardingPassCallback(
                    requireContext(),
                    databaseHelper
                )
                boardingPassCallback.saveOrUpdateBoardingPasses(boardingPassResponse)
            }}
            // The boarding pass screen opens after the loops whether or not any traveler matched.
            activity.openBoardingPassActivity(true)
        }
    }

    private fun setViews() {
        // Each failed entry is cast to Traveler, and any other element type throws
        // ClassCastException.
        if (!activity.failedToCheckInTravelers.isEmpty()) {
            val failedTravelersSize = activity.failedToCheckInTravelers.size
            // Names are joined as a list: for three names A, B and C, indexes below size-2 get ",
            // " and index size-2 gets the localized "and", giving "A, B and C"; two names give "A
            // and B".
            if (failedTravelersSize >= 2) {
                val failedTravelers = StringBuilder()
                for (i in 0 until failedTravelersSize) {
                    failedTravelers.append(
                        (activity.failedToCheckInTravelers[i] as Traveler).fullName
                    )
                    if (i < failedTravelersSize - 2) {
                        failedTravelers.append(", ")
                    } else if (i == failedTravelersSize - 2) {
                        failedTravelers.append(" ").append(activity.getString(R.string.flymenu_checkin_success_and))
                            .append(" ")
                    }
                }
                optionalBodyTxt.text = activity.getString(R.string.flymenu_checkin_success_failed_to_check_travelers, failedTravelers.toString())
            } else {
                // Exactly one failed traveler uses the singular message with that traveler's full
                // name.
                optionalBodyTxt.text = activity.getString(
                    R.string.flymenu_checkin_success_failed_to_check_traveler,
                    (activity.failedToCheckInTravelers[0] as Traveler).fullName
                )
            }
            optionalHeaderTxt.visibility = View.VISIBLE
            optionalBodyTxt.visibility = View.VISIBLE
        } else {
            optionalHeaderTxt.visibility = View.GONE
            optionalBodyTxt.visibility = View.GONE
        }
    }

    @OnClick(R.id.open_settings)
    fun openNotificationsSettings() {
        val intent = Intent()
        // Both branches use the same action: above N_MR1 the package goes in EXTRA_APP_PACKAGE,
        // and older releases get the app_package and app_uid extras instead.
        if (SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
        }

        // The tap is reported before the settings screen opens and is tagged with the
        // application's confirmation number.
        activity.allegiantApplication.defaultTracker
            .send(HitBuilders.EventBuilder()
                .setCategory("Permissions")
                .setAction("tapped")
                .setLabel("Change Notification Settings")
                .setCustomDimension(ITN_CODE_DIMEN, activity.allegiantApplication.confirmationNumber)
                .build())
        activity.startActivity(intent)
    }

    private fun checkIfNotificationsAreTurnedOff() {
        // Runs on every resume, so returning from the settings screen shows or hides the card to
        // match the current state.
        val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        if (areNotificationsEnabled) {
            notificationsSettingsLayout.visibility = View.GONE
        } else {
            notificationsSettingsLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Index of the analytics custom dimension that carries the confirmation code in both
         * tracked hits.
         */
        private val ITN_CODE_DIMEN = 1

        @JvmStatic
        fun newInstance(): Fragment {
            return CompleteCheckinLiteSuccessFragment()
        }
    }
}
