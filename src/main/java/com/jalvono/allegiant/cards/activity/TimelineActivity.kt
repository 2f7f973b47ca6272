/*
 * Shows the user's trips as a scrolling list of cards read from a local SQLite timeline database
 * through a LoaderManager loader, and refreshes those trips from the server through CardsRestTask.
 * onCreate reads the launch intent to choose a load source and a scroll target, wires the
 * RecyclerView, adapter, sticky headers and pull-to-refresh, and starts the configuration and
 * remote-config fetches. onResume registers a connectivity receiver, starts the loader and usually
 * requests a card update, whose callbacks store or delete timelines through the loader. Each
 * delivered Timeline is validated against business rules, bound to the adapter, scrolled to a
 * computed index, and checked for missing boarding passes, and revalidation is then scheduled on a
 * shared Handler. Boarding passes come from a REST call for legacy journeys or from a view model
 * passport order whose result is turned into stored boarding pass records.
 */
package com.jalvono.allegiant.cards.activity

import android.app.LoaderManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.Loader
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.metrics.AddTrace
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.cards.adapter.CardDataAdapter
import com.jalvono.allegiant.cards.database.AbstractDataSource
import com.jalvono.allegiant.cards.database.CardsDataSource
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.cards.loaders.TimelineLoader
import com.jalvono.allegiant.cards.logic.CardValidator
import com.jalvono.allegiant.cards.models.CardType
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.FlightDispositionType
import com.jalvono.allegiant.cards.models.FlightStatusType
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.LoadSource
import com.jalvono.allegiant.cards.models.Timeline
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.cards.tasks.CardsRestTask
import com.jalvono.allegiant.cards.utils.ScrollBackListener
import com.jalvono.allegiant.cards.utils.ScrollUtils
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.handlers.BoardingPassCallback
import com.jalvono.allegiant.handlers.ConfigurationsCall
import com.jalvono.allegiant.handlers.ReaccomAckCallback
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.activity.ReviewCheckinActivity
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.AcknowledgeReaccomInfo
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse.BoardingPassInfo
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.TravelerList
import com.jalvono.allegiant.modules.checkin.data.PRIORITY_BOARDING_STATUS
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.checkin.util.GeneralUtils
import com.jalvono.allegiant.modules.flightbooking.models.JourneyCheckInStatus
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment
import com.jalvono.allegiant.restservices.ConfigurationsRestService
import com.jalvono.allegiant.restservices.CrashLogsRestTask
import com.jalvono.allegiant.restservices.JourneyRestService
import com.jalvono.allegiant.restservices.ReaccomRestService
import com.jalvono.allegiant.restservices.model.ConfigurationData
import com.jalvono.allegiant.util.AccessTokenUtil
import com.jalvono.allegiant.util.CrashLoggingHelper
import com.jalvono.allegiant.util.SafeLogger
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError
import app.init.AccountProtectionInitializer
import java.sql.SQLException
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration

/**
 * Acts as the loader callback for Timeline, as the CardsRestTask callback through updateTimeline
 * and updateTrips, and as the ScrollBackListener target through showIndicator and hideIndicator.
 */
class TimelineActivity : AppCompatActivity(), LoaderManager.LoaderCallbacks<Timeline>, CardsRestTask.CardsRestCallFinished, ScrollBackListener.ScrollBackAction {
    /**
     * Nothing in this class assigns application, retrofit or databaseHelper, so they must be
     * filled by the inject call in onCreate before any use; reading them earlier throws for an
     * uninitialized lateinit property.
     */
    internal lateinit var application: AllegiantApplication
    internal lateinit var retrofit: Retrofit
    /**
     * Assigned in onCreate right after injection, wrapping the application, and handed to every
     * ConfigurationsCall.
     */
    public lateinit var firebaseHelper: FirebaseHelper
    internal lateinit var databaseHelper: DatabaseHelper
    /**
     * Scoped to this activity; onCreate observes its isPassportSuccess flag and routes each change
     * to onPassportStatusChanged.
     */
    private val viewModel: TimelineViewModel by viewModels()

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var mNetworkConnectivity: AccountProtectionInitializer? = null
    /**
     * Opened once in onCreate and shared by every data source built here (cards, flights,
     * journeys), so it must exist before any of them is created.
     */
    private var timelineDb: SQLiteDatabase? = null

    /**
     * Scroll target taken from the launch intent or a push notification; it is only read by
     * ScrollUtils.getScrollIndex while scrollIndex is still null.
     */
    private var scrollFlightDataId: String? = null
    private var scrollCardType: CardType? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: CardDataAdapter? = null
    private var flightsDataSource: FlightDataSource? = null
    private var cardRestTask: CardsRestTask? = null
    /**
     * Set by startSurvey and read in onActivityResult to mark the surveyed flight as completed.
     */
    private var flightDataId: String? = null
    private var sdkInstance: SurveyMonkey? = null
    private var loader: TimelineLoader? = null
    private var snackbar: Snackbar? = null
    /**
     * Created on the main thread in onCreate; carries the revalidation loop, which is cleared at
     * every onLoadFinished and in onStop.
     */
    private var handler: Handler? = null

    /**
     * Chosen in onCreate from the intent, read in onResume to decide whether and how to call
     * updateCards, passed to ScrollUtils, then set to null after the first load.
     */
    private var loadSource: LoadSource? = null
    /**
     * Confirmation codes already refreshed by the user-id request, so updateAllTrips skips them
     * instead of asking for the same trip twice.
     */
    private var updatedTrips: MutableList<String>? = null
    /**
     * Backs the TimelineLoader and is also used directly to delete orphan cards and to build a
     * timeline in notifyDataChanged.
     */
    private var cardsDataSource: AbstractDataSource<*>? = null
    @JvmField var assetsURL: String? = null
    @JvmField var vivaURL: String? = null
    private var coordinatorLayoutView: View? = null
    private var progress: ProgressDialog? = null
    private var backToFlightIndicator: ImageView? = null
    private var headersDecor: StickyHeaderDecoration? = null
    /**
     * Once set, from the "index" extra or from the first load, later loads reuse this value
     * instead of recomputing it.
     */
    private var scrollIndex: Int? = null
    /**
     * When true, the back button only finishes this screen instead of returning to MainActivity.
     */
    private var controlFromProfile: Boolean? = false

    /**
     * Registered in onResume and unregistered in onPause; each broadcast re-reads the active
     * network and shows or hides the offline snackbar.
     */
    var internetConnectionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isConnected = getConnectivityStatus(context)
            displaySnackBar(isConnected)
        }
    }

    fun getAllegiantApplication(): AllegiantApplication {
        return application
    }

    /**
     * Asynchronous; the ConfigurationsCall callback passes the parsed ConfigurationData to
     * onConfigurationLoaded. Runs from onCreate and again on every updateCards call, including
     * those that stop at the interval check.
     */
    private fun configurationFlagsRestCall() {
        val timelineService = retrofit.create(ConfigurationsRestService::class.java)
        val c = timelineService.configuration
        c.enqueue(ConfigurationsCall({ configurationData ->
            onConfigurationLoaded(
                configurationData
            )
        }, firebaseHelper))
    }

    /**
     * Collects flights that allow mobile boarding passes, have not arrived, and have at least one
     * checked-in traveler with no stored pass, each flight and traveler added once. Example:
     * flight A of journey J1 whose traveler T1 has no pass, and flight B of J2 whose traveler T2
     * already has one, give flightsLeft = [A] and travelers = [T1]. The traveler list is shared
     * across flights; getBoardingPasses later filters it by journey id.
     */
    private fun downloadBPs(timeline: Timeline) {
        val flights = timeline.cardData.flights
        val travelers: MutableList<Traveler> = ArrayList()
        val flightsLeft: MutableList<Flight> = ArrayList()
        for (flight in flights) {
            if (flight.isAllowsMobileBoardingPass && !TimelineUtils.hasFlightArrived(flight)) {
                // The returned list is checked again for isCheckedIn before the database lookup.
                val tempTraveler = timeline.getCheckedInTravelersForJourneyId(flight.journeyId)
                if (!tempTraveler.isEmpty()) {
                    for (traveler in tempTraveler) {
                        if (traveler.isCheckedIn) {
                            try {
                                val boardingPass =
                                    databaseHelper.boardingPassDao.getBoardingPassByTravelerId(traveler.id)
                                if (boardingPass == null) {
                                    if (!flightsLeft.contains(flight)) {
                                        flightsLeft.add(flight)
                                    }
                                    if (!travelers.contains(traveler)) {
                                        travelers.add(traveler)
                                    }
                                }
                            } catch (e: SQLException) {
                                // The failing traveler is skipped and the loop carries on with the
                                // rest after the exception is reported.
                                application.sendSqlExceptionToBackend(e)
                            }
                        }
                    }
                }
            }
        }
        if (!flightsLeft.isEmpty()) {
            for (flight in flightsLeft) {
                // Flights whose confirmation code has no journey in the timeline are skipped
                // rather than requested.
                val journey = timeline.getJourneyForConfNumber(flight.confirmationCode) ?: continue
                // Set before each request, so with several flights it ends up holding the last one
                // requested.
                application.flight = flight
                getBoardingPasses(
                    flight,
                    travelers,
                    journey
                )
            }
        }
    }

    /**
     * Keeps only travelers whose journey id matches the flight's, ignoring case, who are checked
     * in and whose state is BOARDED or CHECKED_IN; with none left no request is made. Legacy
     * journeys post those ids to JourneyRestService and BoardingPassCallback stores the reply.
     * Other journeys go through the view model, which receives the whole traveler list and answers
     * through isPassportSuccess.
     */
    private fun getBoardingPasses(flight: Flight, travelers: List<Traveler>, journey: Journey) {
        val travelersIds: MutableList<String> = ArrayList()
        val journeyId = flight.journeyId
        for (traveler in travelers) {
            if (traveler.journeyId.equals(
                    journeyId,
                    ignoreCase = true
                ) && traveler.isCheckedIn && ("BOARDED".equals(
                    traveler.state,
                    ignoreCase = true
                ) || "CHECKED_IN".equals(traveler.state, ignoreCase = true))
            ) {
                travelersIds.add(traveler.id)
            }
        }
        if (travelersIds.isEmpty()) {
            return
        }
        val travelersList = TravelerList()
        travelersList.travelers = travelersIds
        if (journey.isLegacy) {
            val journeyService = retrofit.create(JourneyRestService::class.java)
            val call = journeyService.getBoardingPasses(journeyId, travelersList)
            call.enqueue(BoardingPassCallback(this, databaseHelper))
        } else {
            viewModel.fetchPassportOrder(journey.travelerFirstName, journey.travelerLastName, journey.confirmationCode, travelers, flight)
        }
    }

    /**
     * Returns false when there is no active network (null) as well as when the active one is not
     * connected.
     */
    private fun getConnectivityStatus(context: Context): Boolean {
        val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Configuration is saved to preferences before any forced update, so onLoadFinished can later
     * read it back through loadConfigurationsFromPreferences.
     */
    private fun onConfigurationLoaded(configurationData: ConfigurationData) {
        val isForceUpdate = configurationData.isForceUpdate
        val url = configurationData.updateUrl
        application.saveConfigurationsToPreferences(configurationData)
        if (isForceUpdate) {
            GeneralUtils.forceAppUpdate(this, url)
        }
    }

    /**
     * Called by the isPassportSuccess observer; a false value does nothing. On success each pair
     * of passport info and checked-in traveller whose rph text equals the travellerId, ignoring
     * case, becomes one BoardingPassInfo filled from the traveller, the passport entry and the
     * flight.
     */
    fun onPassportStatusChanged(viewModel: TimelineViewModel, isSuccess: Boolean) {
        if (isSuccess) {
            val passportResData = viewModel.passportData!!.value
            val beBoarding =
                BoardingPassResponse()
            if (passportResData != null) {
                // The response's flightId carries the flight's journeyId, the key the boarding
                // pass store works with.
                val flightNum = passportResData.flight!!.journeyId
                beBoarding.flightId = flightNum
            }
            val infos: MutableList<BoardingPassInfo> =
                ArrayList()
            for (flightInfo in passportResData!!.travellerPassportInfo) {
                for (traveler in passportResData.checkedInTraveller!!) {
                    if (traveler.rph.toString().equals(flightInfo.travellerId, ignoreCase = true)) {
                        val boardingPassInfoInfo =
                            BoardingPassInfo()
                        boardingPassInfoInfo.firstName = traveler.firstName
                        boardingPassInfoInfo.lastName = traveler.lastName
                        // Checked in order, so a free priority-boarding ancillary with the remote
                        // flag on yields PRIORITY_WITH_BOFA even for a traveler whose isPriority
                        // is true; isPriority alone gives PRIORITY, and anything else gives
                        // NORMAL.
                        when {
                            FirebaseStorageSharedPreferences.getBOFAPriorityBoarding() && flightInfo.ancillaryType != null && flightInfo.ancillaryType == "PRIORITY_BOARDING_FREE" -> {
                                boardingPassInfoInfo.ancillaryType = PRIORITY_BOARDING_STATUS.PRIORITY_WITH_BOFA.toString()
                            }
                            traveler.isPriority -> {
                                boardingPassInfoInfo.ancillaryType = PRIORITY_BOARDING_STATUS.PRIORITY.toString()
                            }
                            else -> {
                                boardingPassInfoInfo.ancillaryType = PRIORITY_BOARDING_STATUS.NORMAL.toString()
                            }
                        }
                        // The same barCode value fills both barcodeData and boardingPassImage.
                        boardingPassInfoInfo.barcodeData = flightInfo.barCode
                        // City and state are joined as "city, state" for both the arrival and the
                        // departure airport.
                        boardingPassInfoInfo.arriveCityState = passportResData.flight!!.arrivalAirport.city + ", " + passportResData.flight!!.arrivalAirport.state
                        boardingPassInfoInfo.departCityState = passportResData.flight!!.departureAirport.city + ", " + passportResData.flight!!.departureAirport.state
                        boardingPassInfoInfo.travelerId = traveler.id
                        boardingPassInfoInfo.flightNumber = passportResData.flight!!.flightNumber
                        boardingPassInfoInfo.boardDateTime = passportResData.flight!!.boardingTime
                        boardingPassInfoInfo.departDateLocal = passportResData.flight!!.departureActualLocal
                        boardingPassInfoInfo.checkedInBagCount = traveler.checkedBags.toString()
                        boardingPassInfoInfo.itineraryNbr = passportResData.flight!!.confirmationCode
                        boardingPassInfoInfo.zone = flightInfo.boardingZone
                        boardingPassInfoInfo.boardingPassImage = flightInfo.barCode
                        boardingPassInfoInfo.terminalNumber = ""
                        boardingPassInfoInfo.gateNumber = flightInfo.departureGate
                        boardingPassInfoInfo.departingAirportCode = passportResData.flight!!.departureAirport.code
                        boardingPassInfoInfo.destinationAirportCode = passportResData.flight!!.arrivalAirport.code
                        boardingPassInfoInfo.seat = flightInfo.seatNumber
                        boardingPassInfoInfo.ssrs = traveler.ssrs
                        boardingPassInfoInfo.hasCarryOn = traveler.isCarryOn
                        boardingPassInfoInfo.hasPriorityBoarding = traveler.isPriority
                        boardingPassInfoInfo.isPrecheckIndidcatorEnabled = flightInfo.preCheckIndicator
                        boardingPassInfoInfo.exitRow = flightInfo.isExitRow
                        boardingPassInfoInfo.setBoardingSequence(flightInfo.boardingSequence)
                        infos.add(boardingPassInfoInfo)
                    }
                    // This runs for every traveller/passport pair, matched or not, so the same
                    // response is saved repeatedly with the list of infos built so far.
                    beBoarding.info = infos
                    BoardingPassCallback(this, databaseHelper).saveOrUpdateBoardingPasses(beBoarding)
                }
            }
        }
    }

    /**
     * Returns at the first checked-in traveler; an empty list yields false.
     */
    fun isAtLeastOneTravelerCheckedIn(travelers: List<Traveler>): Boolean {
        for (traveler in travelers) {
            if (traveler.isCheckedIn) {
                return true
            }
        }
        return false
    }

    /**
     * The loading dialog stays up until something calls dismissLoadingDialog; ReaccomAckCallback
     * is given this activity when the acknowledgement request is enqueued.
     */
    public fun reaccomAck(confirmationNumber: String, reaccomId: String) {
        showLoadingDialog()
        val reaccomService = retrofit.create(ReaccomRestService::class.java)
        val info =
            AcknowledgeReaccomInfo()
        info.setConfirmationNumber(confirmationNumber)
        info.setReaccomId(reaccomId)
        val call = reaccomService.acknowledgeReaccom(info)
        call.enqueue(ReaccomAckCallback(this))
    }

    /**
     * Runs only when the fetch task succeeded, otherwise the stored rental settings stay
     * untouched. Stored values from "RENTAL_CAR" fall back to the given defaults and are compared
     * with the remote ones. Example: nothing stored yields 48 hours, the remote value is 24, the
     * hours differ, so the file is rewritten with 24 and all trips are refreshed.
     */
    private fun onRemoteConfigFetched(
        rentalDefHours: Int,
        rentalDefUrl: String,
        rentalDefVisibility: Boolean,
        mFirebaseRemoteConfig: FirebaseRemoteConfig,
        task: Task<*>
    ) {
        if (task.isSuccessful) {
            val sharedPref = getSharedPreferences("RENTAL_CAR", Context.MODE_PRIVATE)
            val rentalHours = sharedPref.getInt("hours", rentalDefHours)
            val rentalUrl = sharedPref.getString("rentalUrl", rentalDefUrl)
            val rentalVisibility = sharedPref.getBoolean("enable", rentalDefVisibility)
            val rentalHoursFromRemote =
                mFirebaseRemoteConfig.getLong("showRentalNotificationBeforeInHours").toInt()
            val rentalUrlFromRemote = mFirebaseRemoteConfig.getString("rentalCarNotificationLink")
            val rentalVisibilityFromRemote =
                mFirebaseRemoteConfig.getBoolean("enableRentalCarNotification")
            val isHoursChanged = rentalHours != rentalHoursFromRemote
            val isUrlChanged = rentalUrl != rentalUrlFromRemote
            // xor is true exactly when the stored and remote visibility flags differ.
            if (isHoursChanged || isUrlChanged || rentalVisibility xor rentalVisibilityFromRemote) {
                val editor = sharedPref.edit()
                // The first apply wipes every key in this preferences file; the three new values
                // then follow in a second apply.
                editor.clear().apply()
                editor.putInt("hours", rentalHoursFromRemote)
                editor.putString("rentalUrl", rentalUrlFromRemote)
                editor.putBoolean("enable", rentalVisibilityFromRemote)
                editor.apply()
                updateAllTrips()
            }
        }
    }

    /**
     * Deletes the stored cards for a confirmation code whose journey is missing and drops the same
     * cards from the in-memory list. The iterator's remove is needed because removing inside a
     * for-each over the list would throw ConcurrentModificationException.
     */
    private fun removeOrphanData(timeline: Timeline, confirmationCode: String) {
        CrashLoggingHelper.logHandledException(Exception("Journey is null for confNo: $confirmationCode"))
        cardsDataSource!!.delete(confirmationCode)
        val iterator = timeline.cards.iterator()
        while (iterator.hasNext()) {
            val card = iterator.next()
            if (confirmationCode == card.confirmationCode) {
                iterator.remove()
            }
        }
    }

    /**
     * Negative indexes are ignored. Scrolls are throttled through companion fields shared by every
     * instance: a scroll at second 100 stores 100, a load at 105 is skipped (5 < 7), and one at
     * 107 scrolls (7 >= 7).
     */
    private fun scrollTheViewToDesiredIndex(desiredIndex: Int) {
        if (desiredIndex < 0) {
            return
        }
        val currentTime = System.currentTimeMillis() / 1000
        if (currentTime - LATEST_SCROLL_TIME_SECONDS >= SCROLL_TIMEOUT_SECONDS) {
            LATEST_SCROLL_TIME_SECONDS = currentTime
            mRecyclerView!!.smoothScrollToPosition(desiredIndex)
        }
    }

    /**
     * The itinerary goes into custom dimension ITN_CODE_DIMEN; it is null when startSurvey could
     * not read it.
     */
    private fun sendGAEvent(itinerary: String?) {
        val tracker = application.defaultTracker
        tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("Survey")
                .setAction("tapped")
                .setLabel("Take a Survey")
                .setCustomDimension(ITN_CODE_DIMEN, itinerary)
                .build()
        )
    }

    /**
     * The dialog closes after 2500 ms on the Timer's background thread, and the timer cancels
     * itself after that single run so its thread ends.
     */
    private fun showThankYouMessage() {
        val thankyou = MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.show_thankyou_message_survey))
            .create()
        thankyou.show()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (thankyou.isShowing) thankyou.dismiss()
                timer.cancel()
            }
        }, 2500)
    }

    /**
     * Same refresh as updateCards but without the configuration call, the update-interval check or
     * the last-updated timestamp.
     */
    private fun updateAllFlightsStatusFromPushNotification() {
        updatedTrips = ArrayList()
        if (application.isLoggedIn) {
            val userId = application.getUserId_2()
            cardRestTask!!.getCardsByUserId(userId.toString())
        } else {
            updateAllTrips()
        }
    }

    /**
     * Requests cards for each stored journey not already in updatedTrips; lastCall is true only
     * for the journey that is last in the list. Example: journeys [A, B, C] with A already updated
     * send B with lastCall false and C with lastCall true.
     */
    private fun updateAllTrips() {
        val journeydatasource = JourneyDataSource(timelineDb)
        val journeys: List<Journey> = journeydatasource.read()
        val iterator = journeys.iterator()
        while (iterator.hasNext()) {
            val journey = iterator.next()
            // updatedTrips is null until the first refresh sets it, so it is created on demand
            // here.
            if (updatedTrips == null) {
                updatedTrips = ArrayList()
            }
            if (!updatedTrips!!.contains(journey.confirmationCode)) {
                val passenger = JsonJourneyParam.Passenger()
                passenger.confirmationCode = journey.confirmationCode
                passenger.firstName = journey.travelerFirstName
                passenger.lastName = journey.travelerLastName
                val lastCall = !iterator.hasNext()
                cardRestTask!!.getCardsByPassenger(passenger, lastCall, false)
            }
        }
    }

    /**
     * The configuration is always fetched first. When getUserTripsFromServer is true and
     * CardsRestTask reports it is not yet time to update, nothing else happens; refreshContent
     * passes false to bypass that check. Logged-in users get one user-id request whose updateTrips
     * callback then fills in the remaining stored trips.
     */
    private fun updateCards(getUserTripsFromServer: Boolean) {
        configurationFlagsRestCall()
        if (getUserTripsFromServer && !CardsRestTask.isReadyToBeUpdated(this)) {
            return
        }
        updatedTrips = ArrayList()
        if (application.isLoggedIn) {
            val userId = application.getUserId_2()
            cardRestTask!!.getCardsByUserId(userId.toString())
        } else {
            updateAllTrips()
        }
        // Recorded right after the requests are sent, which is what the interval check above
        // compares against next time.
        CardsRestTask.updateLastUpdatedTime(this)
    }

    /**
     * The remote config is fetched at most once per 3600 s and these defaults apply until a fetch
     * succeeds. Binding the listener to this activity detaches it when the activity stops; the
     * same defaults are passed on as fallbacks for missing preference values.
     */
    private fun updateFirebaseRemoteConfigData() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        val defaultDataMap: MutableMap<String, Any> = HashMap()
        defaultDataMap["showRentalNotificationBeforeInHours"] = 48
        defaultDataMap["rentalCarNotificationLink"] = "https://partners.rentalcar.com/allegiantmobile"
        defaultDataMap["enableRentalCarNotification"] = false
        mFirebaseRemoteConfig.setDefaultsAsync(defaultDataMap)

        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this,
                OnCompleteListener<Boolean?> { task ->
                    onRemoteConfigFetched(
                        48,
                        "https://partners.rentalcar.com/allegiantmobile",
                        false,
                        mFirebaseRemoteConfig,
                        task
                    )
                })
    }

    /**
     * The flight data source is created on demand; when no flight matches the number and departure
     * date, nothing changes.
     */
    private fun updateFlightStatus(flightNumber: String?, dateOfDeparture: String?, status: String?) {
        if (flightsDataSource == null) {
            flightsDataSource = FlightDataSource(timelineDb)
        }
        val flight = flightsDataSource!!.readFlightByNumberAndDeparture(flightNumber, dateOfDeparture)
        if (flight != null) {
            flightsDataSource!!.updateFlightStatus(flight, status)
        }
    }

    /**
     * Callback for a single-passenger refresh: a timeline with no cards is deleted along with its
     * boarding passes, otherwise it gets a journey carrying its confirmation code and is stored
     * through the loader. The refresh spinner stops in every case, including a null timeline or a
     * loader not yet created.
     */
    override fun updateTimeline(timeline: Timeline?) {
        if (timeline != null && loader != null) {
            if (timeline.cards.isEmpty()) {
                loader!!.delete(timeline)
                databaseHelper.deleteBoardingPassesByConfNumber(timeline.confirmationNumber)
            } else {
                timeline.journey =
                    Journey.createJourney().confirmationCode(timeline.confirmationNumber)
                loader!!.update(timeline)
            }
        }
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Callback for the user-id refresh, acting only for logged-in users once the loader exists.
     * Each returned trip is recorded in updatedTrips and stored with the user id, or deleted with
     * its boarding passes when it has no cards. updateAllTrips then requests the stored trips the
     * server did not return, before the list is reset.
     */
    override fun updateTrips(timelines: MutableList<Timeline>) {
        if (application.isLoggedIn && loader != null) {
            for (timeline in timelines) {
                // updatedTrips is set to a fresh list by updateCards or
                // updateAllFlightsStatusFromPushNotification before the user-id request is sent.
                updatedTrips!!.add(timeline.confirmationNumber)
                if (!timeline.cards.isEmpty()) {
                    val userId = application.getUserId_2()
                    timeline.journey = Journey.createJourney()
                        .allegiantUserID(userId).confirmationCode(timeline.confirmationNumber)
                    loader!!.update(timeline)
                } else {
                    loader!!.delete(timeline)
                    databaseHelper.deleteBoardingPassesByConfNumber(timeline.confirmationNumber)
                }
            }
            updateAllTrips()
            updatedTrips = ArrayList()
        }
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Handles every request code as the survey result. A non-OK result with no data returns early;
     * otherwise the error is read from the intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoadingDialog()
        if (resultCode != RESULT_OK) {
            if (data == null) {
                Log.d(TAG, "Intent data from Survey Sdk are null.")
                return
            }
            val smError = data.getSerializableExtra(SM_ERROR) as SMError?
            Log.d("SM-ERROR", smError!!.description)
            // Only a user cancel from the client-error domain returns quietly. Example: client
            // domain with code 1 returns; client domain with code 2, or any other domain, is
            // reported and then falls through to the same completion handling as RESULT_OK.
            if (SM_SDK_CLIENT_DOMAIN != smError.domain || smError.errorCode != ERROR_CODE_USER_CANCELED) {
                val sdkErrorCode =
                    smError.errorCode.toString()
                val sdkErrorMessage = smError.description
                val domain = smError.domain
                val crashLogsRestTask = CrashLogsRestTask()
                crashLogsRestTask.sendErrorToBackend(sdkErrorCode, sdkErrorMessage, domain)
            } else {
                return
            }
        }
        if (flightsDataSource == null) {
            flightsDataSource = FlightDataSource(timelineDb)
        }
        // Uses the flight reference saved by startSurvey; an unknown reference leaves the database
        // unchanged but the thank-you message still shows.
        val flightByDataReference = flightsDataSource!!.readByDataReference(flightDataId)
        if (flightByDataReference != null) {
            flightByDataReference.isSurveyCompleted = true
            flightsDataSource!!.update(flightByDataReference)
        }
        showThankYouMessage()
    }

    /**
     * The loader is kept in a field so the CardsRestTask callbacks can write through it.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Timeline> {
        loader = TimelineLoader(this, cardsDataSource)
        return loader as TimelineLoader
    }

    /**
     * A null timeline, or one missing cards, card data or journeys, leads to FindTripActivity with
     * the empty_timeline flag; this activity is not finished.
     */
    override fun onLoadFinished(loader: Loader<Timeline>, newData: Timeline?) {
        if (newData == null || newData.cards.isEmpty() || newData.cardData == null || newData.journeys.isEmpty()) {
            Toast.makeText(this, "No more active trips.", Toast.LENGTH_LONG).show()
            val backTofindTrip =
                Intent(this, FindTripActivity::class.java)
            backTofindTrip.putExtra("empty_timeline", true)
            startActivity(backTofindTrip)
            return
        }
        validateBusinessLogic(newData)
        mAdapter!!.setData(newData)
        val configurationData = application.loadConfigurationsFromPreferences()
        // Computed only on the first load unless the intent already supplied an index; later loads
        // keep the same position.
        if (scrollIndex == null) {
            scrollIndex = ScrollUtils.getScrollIndex(
                newData,
                scrollFlightDataId,
                scrollCardType,
                configurationData,
                loadSource,
                databaseHelper
            )
        }
        // After this, ScrollUtils gets no load source and onResume falls through to
        // updateCards(true).
        loadSource = null
        scrollTheViewToDesiredIndex(scrollIndex!!)
        //Generate an event when the timeline is scrolled
        mRecyclerView?.clearOnScrollListeners()
        val defaultIndex = ScrollUtils.getDefaultScrollIndex(newData, configurationData)
        mRecyclerView!!.addOnScrollListener(ScrollBackListener(this, defaultIndex))
        downloadBPs(newData)

        //Re-validate the business logic every 4 seconds, starting after an initial delay
        handler!!.removeCallbacksAndMessages(null)
        // A one-slot array lets the runnable reschedule itself by reference. The first run comes
        // after 50000 ms and then every 4000 ms, always on this load's timeline, until the next
        // load or onStop removes it.
        val revalidate = arrayOfNulls<Runnable>(1)
        revalidate[0] = Runnable {
            validateBusinessLogic(newData)
            handler!!.postDelayed(revalidate[0]!!, 4000)
        }
        handler!!.postDelayed(revalidate[0]!!, 50000)
        // Besides closing the dialog, this can start the refresh spinner once, according to the
        // TimelineUtils flag.
        dismissLoadingDialog()
    }

    /**
     * Empties the adapter when the loader's data is no longer valid.
     */
    override fun onLoaderReset(loader: Loader<Timeline>) {
        mAdapter!!.clear()
    }

    /**
     * Pairs with the registration in onResume; unregistering a receiver that was never registered
     * throws.
     */
    override fun onPause() {
        unregisterReceiver(internetConnectionReceiver)
        super.onPause()
    }

    /**
     * initLoader reuses the existing loader with this id when there is one, so returning to the
     * screen does not create a new TimelineLoader.
     */
    override fun onResume() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(internetConnectionReceiver, intentFilter)
        loaderManager.initLoader(LOADER_ID, null, this)
        super.onResume()

        //Refresh trips unless the screen was opened from the upsell flow or a push notification
        if (loadSource != LoadSource.UPSELL_FLOW && loadSource != LoadSource.PUSH_NOTIFICATION) {
            var endPointCall = true
            if (loadSource == LoadSource.BOARDING_PASSES) {
                //Skip the update interval check if user came from boarding passes screen
                endPointCall = false
            }
            // true applies the CardsRestTask update-interval check; false, after the boarding
            // passes screen, always refreshes.
            updateCards(endPointCall)
        }

        //refresh the timeline after returning from Special Services
        if (SpecialServicesFragment.refreshTimeline) {
            // Each flag is cleared before use so the refresh happens once per return. Setting
            // isRefreshing only shows the spinner and does not call the OnRefreshListener; the
            // CardsRestTask callbacks switch it off again.
            SpecialServicesFragment.refreshTimeline = false
            swipeRefreshLayout.isRefreshing = true
        }

        //refresh the timeline after completing cancel flow
        if (OptionsMenuFragment.isCancelCompleted) {
            OptionsMenuFragment.isCancelCompleted = false
            swipeRefreshLayout.isRefreshing = true
        }

        AccessTokenUtil.validateAccessToken(this, application)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Stops the revalidation loop while the screen is not visible; it restarts only on the
        // next onLoadFinished.
        handler!!.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Outside the profile flow, MainActivity is brought forward with the NAVIGATE_FROM_TIMELINE
     * extra; CLEAR_TOP with SINGLE_TOP reuses an existing instance and closes the activities above
     * it.
     */
    override fun onBackPressed() {
        if(controlFromProfile == true){
            finish()
        }else {
            val mainBack =
                    Intent(this, MainActivity::class.java)
            mainBack.putExtra("NAVIGATE_FROM_TIMELINE", true)
            mainBack.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP

            startActivity(mainBack)
            finish()
        }
    }

    /**
     * Called by ScrollBackListener; the click listener is removed along with hiding the view.
     */
    override fun hideIndicator() {
        backToFlightIndicator!!.visibility = View.GONE
        backToFlightIndicator!!.setOnClickListener(null)
    }

    /**
     * The priority-boarding icon is used when the name equals the priority boarding string,
     * otherwise the flight icon; tapping scrolls back to the given index.
     */
    override fun showIndicator(index: Int, name: String) {
        if (name == getString(R.string.PRIORITY_BOARDING_TXT)) {
            backToFlightIndicator!!.setImageResource(R.drawable.pb_left_nonselected_pos)
        } else {
            backToFlightIndicator!!.setImageResource(R.drawable.flight_left_nonselected_pos)
        }
        backToFlightIndicator!!.background =
            ContextCompat.getDrawable(this, R.drawable.indicator_transparent_bg)
        backToFlightIndicator!!.visibility = View.VISIBLE
        backToFlightIndicator!!.setOnClickListener(View.OnClickListener { v ->
            scrollToIndicatorPosition(
                index,
                v
            )
        })
    }

    /**
     * The dismiss is skipped while the activity is finishing. When the TimelineUtils flag is 0 the
     * refresh spinner starts and the flag is set to 1, so this happens only once until something
     * sets the flag back to 0.
     */
    fun dismissLoadingDialog() {
        if (progress != null && progress!!.isShowing && !isFinishing) {
            progress!!.dismiss()
        }

        //Setting to false the flag responsible to refresh the listview on return from second or next screens
        if(TimelineUtils.getDataAfterScreenReload() == 0){
            swipeRefreshLayout.isRefreshing = true
            TimelineUtils.setDataAfterScreenReload(1)
        }
    }

    /**
     * The dialog is built once and reused: it cannot be cancelled, spins indefinitely and dims the
     * screen behind it by 0.4. It is not shown while the activity is finishing.
     */
    fun showLoadingDialog() {
        if (progress == null) {
            progress =
                ProgressDialog(this, R.style.progressDialogStyle)
            progress!!.setTitle("")
            progress!!.setMessage("")
            progress!!.setCancelable(false)
            progress!!.isIndeterminate = true
            progress!!.setIndeterminateDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.origami_spinner
                )
            )
            progress!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progress!!.window!!.attributes.dimAmount = 0.4f
        }
        if (!isFinishing) {
            progress!!.show()
        }
    }

    /**
     * At most one indefinite snackbar exists: a second disconnect while it shows does nothing, and
     * reconnecting dismisses it and clears the field so the next disconnect builds a new one.
     */
    private fun displaySnackBar(isConnected: Boolean) {
        if (!isConnected) {
            if (snackbar == null) {
                snackbar = Snackbar.make(
                    coordinatorLayoutView!!,
                    coordinatorLayoutView!!.resources.getText(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE
                )
                val textView =
                    snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                textView.gravity = Gravity.CENTER_HORIZONTAL
                snackbar!!.show()
            }
        } else {
            if (snackbar != null) {
                snackbar!!.dismiss()
                snackbar = null
            }
        }
    }

    /**
     * Scrolls at once, without the time throttle used by scrollTheViewToDesiredIndex.
     */
    private fun scrollToIndicatorPosition(index: Int, v: View?) {
        mRecyclerView!!.smoothScrollToPosition(index)
    }

    /**
     * Without a listener, OK also closes the loading dialog; a supplied listener replaces that, so
     * the loading dialog stays unless the listener closes it.
     */
    fun showAlertDialog(title: String?, message: String?, listener: DialogInterface.OnClickListener?) {
        val alertDialog: AlertDialog =
            MaterialAlertDialogBuilder(this).create()
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        if (listener == null) {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { d, w ->
                d.dismiss()
                dismissLoadingDialog()
            }
        } else {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", listener)
        }
        alertDialog.show()
    }

    /**
     * Pull-to-refresh entry point; passing false skips the update-interval check so a manual
     * refresh always reaches the server.
     */
    public fun refreshContent() {
        val isConnected = mNetworkConnectivity!!.isNetworkConnected(this)
        //update the cards if connected, otherwise just stop the refresh indicator
        if (isConnected) {
            updateCards(false)
        } else {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    public fun startOptionMenuIntent() {
        val intent = Intent(this, OptionsMenuActivity::class.java)
        startActivity(
            intent
        )
    }

    public fun startReviewAndCheckInIntent() {
        val checkInIntent =
            Intent(this@TimelineActivity, ReviewCheckinActivity::class.java)
        startActivity(checkInIntent)
    }

    /**
     * These getters only read the cancellation state held by the application.
     */
    public fun getTypeOfCancellation(): String? {
        return application.cancelledMessageModel.typeOfCancel
    }

    public fun getCancelledMessage(): SpannableStringBuilder? {
        return application.cancelledMessageModel.description
    }

    public fun getCancellationTitle(): String? {
        return application.cancelledMessageModel.title
    }

    public fun getCancelledPnr(): String? {
        return application.cancelledPnr
    }

    /**
     * A null token does nothing. The flight reference is stored before the connectivity check, and
     * offline users get an alert instead of the survey. The result comes back to onActivityResult
     * under REQUEST_CODE.
     */
    public fun startSurvey(flightDataId: String?, surveyToken: String?, customVar: JSONObject) {
        if (surveyToken != null) {

            this.flightDataId = flightDataId
            if (!getConnectivityStatus(this)) {
                showAlertDialog(
                    getString(R.string.title_unable_to_connect),
                    getString(R.string.text_internet_required), null
                )
                return
            }

            showLoadingDialog()
            var itinerary: String? = null
            try {
                // JSONObject.get throws JSONException for a missing key, so a survey without an
                // "Itinerary" entry is still started with a null itinerary.
                itinerary = customVar["Itinerary"].toString()
            } catch (e: JSONException) {
                SafeLogger.v(
                    "TimelineAcvitiy", "Could not parse the custom variables json:" +
                            e.message
                )
            }
            //Send event to GA when Survey SDK is started, and include the itinerary code
            sendGAEvent(itinerary)

            sdkInstance!!.startSMFeedbackActivityForResult(
                this, REQUEST_CODE, surveyToken,
                customVar
            )
        }
    }

    fun getRetrofit(): Retrofit? {
        return retrofit
    }

    /**
     * Injection must come before the first use of application; the timeline database is opened
     * before the data sources that wrap it are created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timeline)
        AllegiantApplication.component().inject(this)
        sdkInstance = SurveyMonkey()
        coordinatorLayoutView = findViewById(R.id.coordinatorLayoutView)
        backToFlightIndicator =
            findViewById<View>(R.id.backToFlightIndicator) as ImageView
        backToFlightIndicator!!.visibility = View.GONE
        application.defaultTracker.setScreenName("Timeline")
        application.defaultTracker.send(HitBuilders.ScreenViewBuilder().build())
        firebaseHelper = FirebaseHelper(application)
        timelineDb = application.timelineDBHelper.open()
        mNetworkConnectivity = AccountProtectionInitializer()
        cardRestTask =
            CardsRestTask(this)
        val launchIntent = intent
        var orderHandled = false
        // Only one launch source is used: a notification bundle first, then a flight reference,
        // then an "index" extra, which sets scrollIndex directly.
        if (launchIntent.getBundleExtra("flight_notification") != null) {
            orderHandled = true
            val bundle = launchIntent.getBundleExtra("flight_notification")
            loadSource = LoadSource.PUSH_NOTIFICATION
            // CANCELLED only stores the new status; DELAYED stores it and scrolls to the flight;
            // GATE_IN scrolls to that flight's survey card; GATE_CHANGED scrolls to the flight. A
            // flight not found locally gives no scroll target.
            if ("FLIGHTNOTIFICATION" == bundle!!.getString("type")) {
                val flightNumber = bundle.getString("flightNumber")
                val dateOfDeparture =
                    bundle.getString("departureDate")
                val status = bundle.getString("status")
                // Created here so updateFlightStatus reuses it instead of building another one.
                flightsDataSource = FlightDataSource(timelineDb)
                val flight =
                    flightsDataSource!!.readFlightByNumberAndDeparture(flightNumber, dateOfDeparture)
                if ("CANCELLED" == status) {
                    updateFlightStatus(flightNumber, dateOfDeparture, status)
                } else if ("DELAYED" == status) {
                    updateFlightStatus(flightNumber, dateOfDeparture, status)
                    if (flight != null) {
                        scrollFlightDataId = flight.dataId
                    }
                } else if ("GATE_IN" == status) {
                    if (flight != null) {
                        scrollFlightDataId = flight.dataId
                        scrollCardType = CardType.SURVEY
                    }
                } else if ("GATE_CHANGED" == status) {
                    if (flight != null) {
                        scrollFlightDataId = flight.dataId
                    }
                }
                // Any flight notification of this type refreshes all trips from the server;
                // onResume then skips its own update because loadSource is PUSH_NOTIFICATION.
                updateAllFlightsStatusFromPushNotification()
            }
        } else if (launchIntent.getStringExtra("flight_reference") != null) {
            orderHandled = true
            scrollFlightDataId = launchIntent.getStringExtra("flight_reference")
        } else if (intent.getIntExtra("index", -1) != -1) {
            scrollIndex = intent.getIntExtra("index", 0)
        }
        if (!orderHandled) {
            if (intent.getStringExtra("flight_reference") != null) {
                scrollFlightDataId = intent.getStringExtra("flight_reference")
            }
        }

        //determine what the loadsource is
        if (intent.getBooleanExtra("UPSELL_FLOW", false)) {
            loadSource = LoadSource.UPSELL_FLOW
        } else if (intent.getBooleanExtra("CHECKIN_BUTTON", false)) {
            loadSource = LoadSource.CHECK_IN_BUTTON
        } else if (intent.getBooleanExtra("FROM_BOARDING_PASS_SCREEN", false)) {
            loadSource = LoadSource.BOARDING_PASSES
        }

        // The flag is overwritten only when the extra is present; otherwise it keeps its false
        // default.
        if(intent.hasExtra("am_from_profile")) {
            controlFromProfile = intent.getBooleanExtra("am_from_profile", false)
        }

        swipeRefreshLayout =
            findViewById<View>(R.id.pull_to_refresh) as SwipeRefreshLayout
        mRecyclerView = findViewById<View>(R.id.listView) as RecyclerView
        // Keeps up to 52 off-screen card views, so scrolling back does not rebind them.
        mRecyclerView!!.setItemViewCacheSize(52)
        // Must exist before onResume's initLoader, because onCreateLoader hands it to the
        // TimelineLoader.
        cardsDataSource =
            CardsDataSource(timelineDb)
        // use a linear layout manager
        val layoutManager: LinearLayoutManagerWithSmoothScroller =
            LinearLayoutManagerWithSmoothScroller(this)
        mRecyclerView!!.layoutManager = layoutManager
        mAdapter =
            CardDataAdapter(this)
        mRecyclerView!!.adapter = mAdapter
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // Firebase Performance records each onRefresh call as a trace named SwipeToRefresh.
            @AddTrace(name = "SwipeToRefresh", enabled = true /* optional */)
            override fun onRefresh() {
                refreshContent()
            }
        })
        headersDecor =
            StickyHeaderDecoration(mAdapter!!)
        mRecyclerView!!.addItemDecoration(headersDecor!!)
        // On a full data change, the sticky header decoration is removed when the adapter holds
        // exactly one item, and the cached headers are rebuilt.
        mAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (mAdapter!!.itemCount == 1) {
                    mRecyclerView!!.removeItemDecoration(headersDecor!!)
                }
                headersDecor!!.invalidateHeaders()
            }
        })

        // Created on the main thread, so the revalidation runnables run on the UI thread.
        if (handler == null) {
            handler = Handler()
        }
        //Calling config rest service explicitly to get the updated configuration
        configurationFlagsRestCall()
        updateFirebaseRemoteConfigData()

        // LiveData delivers each change only while this activity is at least started.
        viewModel.isPassportSuccess.observe(this) { isSuccess -> onPassportStatusChanged(viewModel, isSuccess) }
    }

    //validate displayable cards through business logic
    private fun validateBusinessLogic(timeline: Timeline) {
        val cards = timeline.cards
        val journeyCheckInStatusList: MutableList<JourneyCheckInStatus> =
            ArrayList()
        var i = 0
        while (i < cards.size) {
            val card = cards[i]
            // The same traveler list is assigned on every pass.
            application.travelers = timeline.cardData.travelers
            val travelers = timeline.getTravelersForId(card.travelersReference)
            val flight = timeline.getFlightForId(card.flightReference)
            val hotelReservation = timeline.getHotelReservationForId(card.hotelReference)
            val groundTransportation = timeline.getGroundTransportationForId(
                    card.rentalCarReference
            )
            val journey = timeline.getJourneyForConfNumber(flight.confirmationCode)
            if (journey != null) {
                CardValidator.Start().withCard(card)
                        .withTravelers(travelers)
                        .withHotelReservation(hotelReservation)
                        .withGroundTransportation(groundTransportation)
                        .withFlight(flight)
                        .withJourney(journey)
                        .validate()
                if (journey.isLegacy || journey.isG4Navitaire) {

                    //skip any business logic when it's not a Navitaire or Legacy trip
                    if (card.cardTypeValue == CardType.FLIGHT_NOTICE) {
                        val cardVisibility = TimelineUtils.getCardVisibility(card)
                        if (cardVisibility == View.VISIBLE) {
                            // For a visible notice, a reaccommodated reschedule and a pending
                            // reschedule both redirect changes to the return segment; a cancelled
                            // departure also hides the buttons for all segments.
                            if (flight?.flightDispositionType != null && flight.flightDispositionType == FlightDispositionType.RESCHEDULE) {
                                if (flight.isReaccom) {
                                    journey.isMakeChangesRedirectToReturnSegment = true
                                }
                            } else if (flight?.flightDispositionType != null && flight.flightDispositionType == FlightDispositionType.RESCHEDULE_PENDING) {
                                journey.isMakeChangesRedirectToReturnSegment = true
                            } else if (flight?.departureStatus == FlightStatusType.CANCELLED) {
                                journey.isMakeChangesRedirectToReturnSegment = true
                                journey.isShouldHideButtonForAllSegment = true
                            }
                        } else {
                            //will store the actual value
                            if (journey.isMakeChangesRedirectToReturnSegment) {
                                flight?.isMakeChangesRedirectToReturnSegment = true
                            }
                        }
                    }
                    if (card.cardTypeValue == CardType.CHECKIN_NOTICE || card.cardTypeValue == CardType.CHECKIN_CLOSED || card.cardTypeValue == CardType.CHECKIN_COMPLETE || card.cardTypeValue == CardType.CHECKIN_OPEN) {
                        val cardVisibility = TimelineUtils.getCardVisibility(card)
                        if (cardVisibility == View.VISIBLE) {
                            // Only visible check-in cards are reported, each with the flight
                            // number and whether anyone is checked in.
                            journeyCheckInStatusList.add(JourneyCheckInStatus(
                                    card.confirmationCode,
                                    card.cardTypeValue,
                                    flight.flightNumber,
                                    isAtLeastOneTravelerCheckedIn(travelers)
                            ))
                            if (card.cardTypeValue == CardType.CHECKIN_OPEN) {

                                //redirect to return segment logic when a traveler is checked in
                                val oneTravelerIsCheckedIn = isAtLeastOneTravelerCheckedIn(travelers)
                                // Example: no one checked in and no special traveler hides the
                                // change-date button and keeps whatever redirect flag the journey
                                // already had; one checked-in traveler shows the button and sets
                                // redirect and stop-change to true.
                                flight.isVisibleChangeFlightDateButton = oneTravelerIsCheckedIn || TimelineUtils.anyTravelerSpecial(card, timeline)
                                //journey flag to calculate the redirectToReturnSegment
                                journey.isRedirectToReturnSegment = oneTravelerIsCheckedIn || journey.isRedirectToReturnSegment || TimelineUtils.anyTravelerSpecial(card, timeline)

                                flight.isShouldStopChangeFlightDateAndCity = oneTravelerIsCheckedIn
                                flight.isRedirectToReturnSegment = oneTravelerIsCheckedIn || journey.isRedirectToReturnSegment || TimelineUtils.anyTravelerSpecial(card, timeline)

                            } else {
                                // Visible notice, closed and complete check-in cards always show
                                // the change button and set every redirect flag on both flight and
                                // journey.
                                flight?.isMakeChangesRedirectToReturnSegment = true
                                flight?.isVisibleChangeFlightDateButton = true
                                //journey flag to calculate the redirectToReturnSegment
                                journey.isRedirectToReturnSegment = true
                                journey.isMakeChangesRedirectToReturnSegment = true
                            }
                        } else {
                            //will store the actual value
                            if (journey.isRedirectToReturnSegment) {
                                // A hidden check-in card copies the journey flags set by earlier
                                // cards onto its own flight.
                                flight.isRedirectToReturnSegment = true
                            }
                            if (journey.isMakeChangesRedirectToReturnSegment) {
                                flight.isMakeChangesRedirectToReturnSegment = true
                            }
                        }
                    }
                }
            } else {
                // The orphan cards leave timeline.cards, which the loop reads through cards, so it
                // restarts from index 0 instead of running on with shifted indexes.
                removeOrphanData(timeline, flight.confirmationCode)
                // restart from the first card after removing orphan cards
                i = -1
            }
            i++
        }
        // Published only after the whole pass, replacing the previous list.
        application.journeys = journeyCheckInStatusList
    }

    /**
     * Rebuilds the timeline straight from the database, outside the loader, binding the adapter
     * before the flags are recomputed.
     */
    fun notifyDataChanged() {
        val timeline = cardsDataSource!!.buildTimeline()
        mAdapter!!.setData(timeline)
        validateBusinessLogic(timeline)
    }

    companion object {
        private const val TAG = "TimelineActivity"
        /**
         * Passed to the survey SDK; onActivityResult does not check it.
         */
        private const val REQUEST_CODE = 0
        private const val LOADER_ID = 1
        private const val ITN_CODE_DIMEN = 1
        private const val ERROR_CODE_USER_CANCELED = 1
        private const val SM_ERROR = "smError"
        private const val SM_SDK_CLIENT_DOMAIN = "SurveyMonkeySDK_ClientError"
        /**
         * Scroll throttling state lives in the companion, so it is shared by every instance of
         * this activity and survives its recreation within the same process.
         */
        private var SCROLL_TIMEOUT_SECONDS: Long = 7
        private var LATEST_SCROLL_TIME_SECONDS: Long = 0
    }
}
