/*
 * Shows a full-screen, swipeable set of boarding passes for one flight, read first from the local
 * ORMLite database and then refreshed from the network. onCreate picks local rows either by the
 * flight number and departure date in a notification bundle or by the checked-in travelers of the
 * intent's flight, sorts them by name and hands them, with their Ssr_BoardingPass rows, to a pager
 * adapter. It then asks for fresh passes for checked-in, not yet boarded travelers, either through
 * a Retrofit call handled by BoardingPassCallback or through BoardingPassViewModel, whose success
 * flag is observed and fed to processPassportResult. updateBoardingPassesUI reloads the database
 * rows, rebuilds the adapter and, when the intent carried a reaccom id, sends its acknowledgement.
 */
package com.jalvono.allegiant.modules.checkin.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.tabs.TabLayout
import com.j256.ormlite.stmt.SelectArg
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.BoardingPassesAdapter
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.handlers.BoardingPassCallback
import com.jalvono.allegiant.handlers.ReaccomAckCallback
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper
import com.jalvono.allegiant.modules.checkin.data.Journeys.comparators.BoardingPassNameComparator
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.AcknowledgeReaccomInfo
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.TravelerList
import com.jalvono.allegiant.modules.checkin.data.PRIORITY_BOARDING_STATUS
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.restservices.JourneyRestService
import com.jalvono.allegiant.restservices.ReaccomRestService

import java.sql.SQLException
import java.util.ArrayList
import java.util.Collections

import retrofit2.Call
import retrofit2.Retrofit

class BoardingPassesActivity : FragmentActivity() {

    /**
     * Pages shown by the pager; null or empty after onCreate's lookup makes the screen close with
     * a toast.
     */
    private var boardingPassList: List<BoardingPass>? = null
    /**
     * Ssr_BoardingPass rows for boardingPassList, matched by id; passes without a row add nothing,
     * so it can be shorter than boardingPassList.
     */
    private var ssrBoardingPasses: List<Ssr_BoardingPass>? = null
    private var adapter: BoardingPassesAdapter? = null
    lateinit var retrofit: Retrofit
    /**
     * Kept so onStop can cancel it; only set on the legacy journey path.
     */
    private  var boardingPassCall: Call<BoardingPassResponse>? = null
    /**
     * Starts from the intent, but getBoardingPasses overwrites it with the first stored row's
     * itinerary number; getJourney looks the journey up by it.
     */
    private var confirmationCode: String? = null
    private var travelerDataSource: TravelerDataSource? = null
    /**
     * Used as the journey id both for the local traveler query and for the network refresh.
     */
    private var flightId: String? = null
    /**
     * Chooses which pager page is shown first.
     */
    private var travelerId: String? = null
    /**
     * When set, a successful refresh is acknowledged and showUnableToUpdateMessage shows its box.
     */
    private var reaccomId: String? = null
    private var unableToUpdateBox: RelativeLayout? = null

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager
    lateinit var viewModel: BoardingPassViewModel
    lateinit var databaseHelper: DatabaseHelper
    @JvmField
    var application: AllegiantApplication? = null

    /**
     * Returns passes for the given flight number that share the first row's itinerary number
     * (ignoring case) and whose local departure text starts with departureDate. The date test
     * compares the first ten characters exactly, so both values must use the same date format.
     * Empty, null or failing queries all yield an empty list, never null.
     */
    private fun getBoardingPasses(flightNumber: String?, departureDate: String?): List<BoardingPass> {
        val boardingPasses = ArrayList<BoardingPass>()
        return try {
            val boardingPassesByFlightNumber = databaseHelper.getBoardingPassDao()
                .getBoardingPassesByFlightNumber(flightNumber)
            if (boardingPassesByFlightNumber == null || boardingPassesByFlightNumber.isEmpty()) {
                boardingPasses
            } else {
                // Side effect: the confirmation code of the whole screen comes from whichever row
                // the query returns first.
                this.confirmationCode = boardingPassesByFlightNumber[0].getItineraryNbr()
                for (boardingPass in boardingPassesByFlightNumber) {
                    if (boardingPass != null && boardingPass.getDepartDateLocal() != null && boardingPass.getItineraryNbr()
                            .equals(confirmationCode, ignoreCase = true)
                    ) {
                        if (boardingPass.getDepartDateLocal().substring(0, 10) == departureDate) {
                            boardingPasses.add(boardingPass)
                        }
                    }
                }
                boardingPasses
            }
        } catch (e: SQLException) {
            Log.d(TAG, "An exception happened while retrieving boarding passes." + e.message)
            boardingPasses
        }
    }

    /**
     * Does nothing for a null id, or when no traveler is both checked in and not in state BOARDED
     * (case-insensitive). Legacy journeys use a Retrofit call whose callback writes to
     * databaseHelper; other journeys go through the view model, whose result comes back via the
     * isPassportSuccess observer set up at the end of onCreate.
     */
    private fun getBoardingPassesFromRest(journeyId: String?) {
        journeyId?.let {
            val travelerIds: MutableList<String> = ArrayList()
            val database = application!!.getTimelineDBHelper().open()
            val travelersByJourneyId = TravelerDataSource(database).getTravelersByJourneyId(journeyId)
            for (traveler in travelersByJourneyId) {

                if (traveler.isCheckedIn() && !"BOARDED".equals(traveler.getState(), ignoreCase = true)
                ) {
                    travelerIds.add(traveler.getId())
                }
            }
            if (!travelerIds.isEmpty()) {
                val travelerList = TravelerList()
                travelerList.setTravelers(travelerIds)
                // getJourney needs confirmationCode to match a stored journey.
                if (getJourney()!!.isLegacy) {
                    this.boardingPassCall =
                        this.retrofit.create(JourneyRestService::class.java).getBoardingPasses(
                            journeyId,
                            travelerList
                        )
                    this.boardingPassCall!!.enqueue(BoardingPassCallback(this,databaseHelper))
                } else {
                    // ViewModelProvider returns the same instance for this activity each time, so
                    // the observer registered later in onCreate watches this request.
                    this.viewModel = ViewModelProvider(this).get(BoardingPassViewModel::class.java)

                    // The flight row is keyed by the text "flight-" followed by the journey id.
                    val flight = FlightDataSource(database).readByDataReference("flight-$journeyId")
                    val journey = getJourney()!!
                    // All travelers of the journey are passed here, not just the filtered ids
                    // collected above.
                    this.viewModel.fetchPassportOrder(
                        journey.travelerFirstName,
                        journey.travelerLastName,
                        journey.confirmationCode,
                        travelersByJourneyId,
                        flight
                    )
                }
            }
        }
    }

    /**
     * Loads every stored pass whose travelerId belongs to a checked-in traveler of flightId, using
     * an SQL IN clause. On an SQLException the error is reported through the application and null
     * is returned, which onCreate treats like no passes.
     */
    private fun getLocalBoardingPassForCurrentFlight(): List<BoardingPass>? {
        return try {
            val boardingPassDao = databaseHelper.getBoardingPassDao()
            val queryBuilder = boardingPassDao.queryBuilder()
            val travelers = travelerDataSource!!.getTravelersByJourneyId(flightId)
            val checkedInTravelerIds = ArrayList<String>()
            for (traveler in travelers) {
                if (traveler.isCheckedIn) {
                    checkedInTravelerIds.add(traveler.id)
                }
            }
            boardingPassDao.query(queryBuilder.where().`in`("travelerId", checkedInTravelerIds).prepare())
        } catch (e: SQLException) {
            application!!.sendSqlExceptionToBackend(e)
            null
        }
    }

    /**
     * Runs one prepared query per pass, rebinding the SelectArg each time instead of building a
     * new query, and keeps only the rows found. If a query throws, the rows gathered so far are
     * returned after the error is reported.
     */
    private fun getLocalSsrsForBoardingPasses(boardingPasses: List<BoardingPass>): List<Ssr_BoardingPass> {
        val ssrRows = ArrayList<Ssr_BoardingPass>()
        try {
            val ssrBoardingPassDao = databaseHelper.getSsrBoardingPassDao()
            val queryBuilder = ssrBoardingPassDao.queryBuilder()
            val selectArg = SelectArg()
            val preparedQuery = queryBuilder.where().eq("_id", selectArg).prepare()
            for (boardingPass in boardingPasses) {
                selectArg.setValue(
                    boardingPass.getId())
                val ssrBoardingPass = ssrBoardingPassDao.queryForFirst(preparedQuery)
                if (ssrBoardingPass != null) {
                    ssrRows.add(ssrBoardingPass)
                }
            }
        } catch (e: SQLException) {
            application!!.sendSqlExceptionToBackend(e)
        }
        return ssrRows
    }

    /**
     * Turns the view model's passport data into a BoardingPassResponse and stores it through
     * BoardingPassCallback. Passport entries are joined to checked-in travelers when the
     * traveler's rph as text equals travellerId, ignoring case; unmatched entries produce no pass.
     * On a false flag nothing happens.
     */
    fun processPassportResult(passportSuccess: Boolean) {
        if (passportSuccess) {
            val boardingPassResponse = viewModel.passportData!!.value
            val checkinResponse = BoardingPassResponse()
            if (boardingPassResponse != null) {
                checkinResponse.setFlightId(boardingPassResponse.flight!!.journeyId)
            }
            val boardingPassInfos = ArrayList<BoardingPassResponse.BoardingPassInfo>()
            boardingPassResponse!!.travellerPassportInfo.forEach { travellerBoardingPassInfo ->
                boardingPassResponse.checkedInTraveller!!.forEach { traveler ->
                    if (traveler.rph.toString().equals(
                            travellerBoardingPassInfo.travellerId,
                            ignoreCase = true
                        )
                    ) {
                        val boardingPassInfo = BoardingPassResponse.BoardingPassInfo()
                        boardingPassInfo.firstName = traveler.firstName
                        boardingPassInfo.lastName = traveler.lastName
                        // Priority type is chosen in order: the BOFA flag plus ancillary
                        // PRIORITY_BOARDING_FREE gives PRIORITY_WITH_BOFA; otherwise a priority
                        // traveler gives PRIORITY; otherwise NORMAL. For example, flag off,
                        // ancillary free and a priority traveler gives PRIORITY.
                        if (FirebaseStorageSharedPreferences.getBOFAPriorityBoarding() && travellerBoardingPassInfo.ancillaryType != null && travellerBoardingPassInfo.ancillaryType == "PRIORITY_BOARDING_FREE") {
                            boardingPassInfo.ancillaryType =
                                PRIORITY_BOARDING_STATUS.PRIORITY_WITH_BOFA.toString()
                        } else if (traveler.isPriority()) {
                            boardingPassInfo.ancillaryType =
                                PRIORITY_BOARDING_STATUS.PRIORITY.toString()
                        } else {
                            boardingPassInfo.ancillaryType =
                                PRIORITY_BOARDING_STATUS.NORMAL.toString()
                        }
                        boardingPassInfo.barcodeData =
                            travellerBoardingPassInfo.barCode
                        // City and state are joined with a comma and space, as in "City, ST".
                        boardingPassInfo.arriveCityState =
                            boardingPassResponse.flight!!.arrivalAirport!!.city + ", " + boardingPassResponse.flight!!.arrivalAirport!!.state
                        boardingPassInfo.departCityState =
                            boardingPassResponse.flight!!.departureAirport!!.city + ", " + boardingPassResponse.flight!!.departureAirport!!.state
                        boardingPassInfo.travelerId = traveler.id
                        boardingPassInfo.flightNumber =
                            boardingPassResponse.flight!!.flightNumber
                        boardingPassInfo.boardDateTime =
                            boardingPassResponse.flight!!.boardingTime
                        boardingPassInfo.departDateLocal =
                            boardingPassResponse.flight!!.departureActualLocal
                        boardingPassInfo.checkedInBagCount = traveler.checkedBags.toString()
                        boardingPassInfo.itineraryNbr =
                            boardingPassResponse.flight!!.confirmationCode
                        boardingPassInfo.zone =
                            travellerBoardingPassInfo.boardingZone
                        // The barcode value fills both the barcode data and the image field.
                        boardingPassInfo.boardingPassImage =
                            travellerBoardingPassInfo.barCode
                        boardingPassInfo.terminalNumber = ""
                        boardingPassInfo.gateNumber =
                            travellerBoardingPassInfo.departureGate
                        boardingPassInfo.departingAirportCode =
                            boardingPassResponse.flight!!.departureAirport!!.code
                        boardingPassInfo.destinationAirportCode =
                            boardingPassResponse.flight!!.arrivalAirport!!.code
                        boardingPassInfo.seat =
                            travellerBoardingPassInfo.seatNumber
                        boardingPassInfo.ssrs = traveler.ssrs
                        boardingPassInfo.isPrecheckIndidcatorEnabled =
                            travellerBoardingPassInfo.preCheckIndicator
                        boardingPassInfo.hasCarryOn = traveler.isCarryOn
                        boardingPassInfo.hasPriorityBoarding = traveler.isPriority
                        boardingPassInfo.exitRow = travellerBoardingPassInfo.isExitRow
                        boardingPassInfo.boardingSequence =
                            travellerBoardingPassInfo.boardingSequence
                        boardingPassInfos.add(boardingPassInfo)
                    }
                    checkinResponse.info = boardingPassInfos
                    BoardingPassCallback(this, databaseHelper).saveOrUpdateBoardingPasses(checkinResponse)
                }
            }
        }
    }

    /**
     * A screenBrightness of 1 is the top of the window's 0 to 1 range and overrides the user's
     * setting while this window is shown.
     */
    private fun setFullBrightness() {
        val window = window
        val attributes = window.attributes
        attributes.screenBrightness = 1f
        window.attributes = attributes
    }

    @OnClick(R.id.close_boarding_passes)
    fun closeBoardingPasses() {
        onBackPressed()
    }

    /**
     * Returns the first journey stored under confirmationCode, or null when the code is unset or
     * no journey matches.
     */
    fun getJourney(): Journey? {
        if (this.confirmationCode == null) return null
        val journeyWithConfNumber = travelerDataSource?.getJourneyWithConfNumber(arrayOf(this.confirmationCode!!))
        return if (journeyWithConfNumber == null || journeyWithConfNumber.size <= 0) {
            null
        } else {
            journeyWithConfNumber[0]
        }
    }

    /**
     * Does not call super; instead it returns to TimelineActivity. CLEAR_TOP with SINGLE_TOP
     * reuses an existing timeline instance and removes activities above it, and the extra tells
     * the timeline the user came from this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, TimelineActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(INTENT_DATA_BOARDING_PASS, true)
        startActivity(intent)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val window = window
        // A window feature must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_boarding_pass)
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this)
        unableToUpdateBox = findViewById(R.id.unable_to_update_box)
        // Must run before any database or network use below: retrofit and databaseHelper are
        // lateinit and are not assigned anywhere in this class.
        AllegiantApplication.component().inject(this)
        setFullBrightness()


        this.application = this.getApplication() as AllegiantApplication
        this.travelerDataSource =
            TravelerDataSource(this.application!!.getTimelineDBHelper().open())
        this.travelerDataSource?.init()

        val intent = intent
        if (intent.hasExtra(TRAVELER_ID)) {
            this.travelerId = intent.extras!!.getString(TRAVELER_ID)
        }
        // Flight id and confirmation code are read only as a pair; the reaccom id is only read
        // when both are present.
        if (intent.hasExtra(FLIGHT_ID) && intent.hasExtra(CONFIRMATION_CODE)) {
            this.flightId = intent.extras!!.getString(FLIGHT_ID)
            this.confirmationCode = intent.extras!!.getString(CONFIRMATION_CODE)
            if (intent.hasExtra(REACCOM_ID)) {
                this.reaccomId = intent.extras!!.getString(REACCOM_ID)
            }
        }
        // A notification bundle selects passes by flight number and date; otherwise passes come
        // from the checked-in travelers of flightId.
        if (intent.getBundleExtra("flight_notification") != null) {
            val bundleExtra = intent.getBundleExtra("flight_notification")
            this.boardingPassList = getBoardingPasses(
                bundleExtra!!.getString("flightNumber"),
                bundleExtra.getString("departureDate")
            )
        } else {
            this.boardingPassList = getLocalBoardingPassForCurrentFlight()
        }
        this.application!!.getDefaultTracker()!!.setScreenName("Boarding Pass")
        // Custom dimension ITN_CODE_DIMEN carries the confirmation code on the screen view hit.
        this.application!!.getDefaultTracker()!!.send(
            HitBuilders.ScreenViewBuilder()
                .setCustomDimension(ITN_CODE_DIMEN, this.confirmationCode).build()
        )
        // With no passes the screen shows a toast and goes back, and the return skips the network
        // refresh and pager setup.
        if (this.boardingPassList == null || this.boardingPassList!!.size == 0) {
            Toast.makeText(
                this,
                "No Boarding Pass information available",
                Toast.LENGTH_SHORT
            ).show()
            onBackPressed()
            return
        }
        // Started after the local passes are confirmed, so the local pages show while the refresh
        // runs.
        getBoardingPassesFromRest(this.flightId)
        this.ssrBoardingPasses = getLocalSsrsForBoardingPasses(boardingPassList!!)
        // Sorting happens after the Ssr_BoardingPass lookup; the lookup matches by id, not by
        // position.
        Collections.sort(
            this.boardingPassList!!,
            BoardingPassNameComparator()
        )
        adapter =
            BoardingPassesAdapter(
                supportFragmentManager,
                boardingPassList!!,
                this.confirmationCode, ssrBoardingPasses
            )
        val currentItem = viewPager.currentItem
        viewPager.adapter = adapter
        // Without a traveler id the pager keeps the page it held before the adapter was set.
        if (this.travelerId != null) {
            // Index of the requested traveler's pass; past the last page when none matches
            val iterator = this.boardingPassList!!.iterator()
            var i = 0
            while (iterator.hasNext() && iterator.next().getTravelerId() != this.travelerId) {
                i++
            }
            viewPager.currentItem = i
        }
        this.viewPager = findViewById(R.id.view_pager)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager, false)
        if (this.boardingPassList != null) {
            // Tabs only help with more than one pass, so a single pass hides them.
            if (this.boardingPassList!!.size <= 1) {
                tabLayout.visibility = View.GONE
            } else {
                tabLayout.visibility = View.VISIBLE
            }
        }
        this.viewModel = ViewModelProvider(this).get(BoardingPassViewModel::class.java)

        // Each success flag from the view model is handed to processPassportResult while this
        // activity is at least started.
        this.viewModel.isPassportSuccess.observe(
            this,
            Observer { passportSuccess ->
                this.processPassportResult(
                    passportSuccess
                )
            })
    }

    /**
     * Only an already enqueued call is cancelled; the view-model request is not touched here.
     */
    override fun onStop() {
        super.onStop()
        val call = this.boardingPassCall

        if (call != null && call.isExecuted) {
            this.boardingPassCall!!.cancel()
        }
    }

    /**
     * The message box is only shown in the reaccom flow; otherwise the call is ignored.
     */
    fun showUnableToUpdateMessage() {
        if (this.reaccomId != null) {
            unableToUpdateBox!!.visibility = View.VISIBLE
        }
    }

    /**
     * Ignored when the activity is finishing or the response holds no passes. The pages are
     * rebuilt from the database rather than from the response, so the response must already be
     * saved locally. With a reaccom id, the acknowledgement is sent only after this successful
     * refresh.
     */
    fun updateBoardingPassesUI(boardingPassResponse: BoardingPassResponse) {
        if (!isFinishing && !boardingPassResponse.info.isEmpty()) {
            this.boardingPassList = getLocalBoardingPassForCurrentFlight()
            this.ssrBoardingPasses = getLocalSsrsForBoardingPasses(boardingPassList!!)
            Collections.sort(
                boardingPassList!!,
            BoardingPassNameComparator()
            )
            this.adapter =
                BoardingPassesAdapter(
                    supportFragmentManager,
                    boardingPassList,
                    this.confirmationCode, this.ssrBoardingPasses
                )
            this.viewPager.adapter = this.adapter
            if (this.reaccomId != null) {
                val reaccomRestService =
                    this.retrofit.create(ReaccomRestService::class.java) as ReaccomRestService
                val acknowledgeReaccomInfo = AcknowledgeReaccomInfo()
                acknowledgeReaccomInfo.setConfirmationNumber(this.confirmationCode)
                acknowledgeReaccomInfo.setReaccomId(this.reaccomId)
                reaccomRestService.acknowledgeReaccom(acknowledgeReaccomInfo).enqueue(
                    ReaccomAckCallback(this))
            }
        }
    }

    companion object {

        /**
         * Extra key put on the intent back to TimelineActivity; public so that screen can read it.
         */
        const val INTENT_DATA_BOARDING_PASS = "FROM_BOARDING_PASS_SCREEN"
        private const val TAG = "BoardingPasses"
        /**
         * Intent extra keys read in onCreate.
         */
        private const val FLIGHT_ID = "flight_id"
        private const val CONFIRMATION_CODE = "confirmation_code"
        private const val TRAVELER_ID = "traveler_id"
        private const val REACCOM_ID = "reaccom_id"
        /**
         * Index of the analytics custom dimension that holds the confirmation code.
         */
        private const val ITN_CODE_DIMEN = 1
    }
}
