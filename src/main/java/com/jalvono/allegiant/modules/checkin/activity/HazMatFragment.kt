/*
 * Runs the check-in button screen and submits check-in for the travelers picked earlier in the
 * flow. onCreateView reads the current flight, its journey and the traveler list from the
 * application object, then subscribes to three HazMatViewModel LiveData flags. The button either
 * posts a "complete check-in lite" request through Retrofit for legacy journeys or asks the view
 * model to check in by traveler rph. On success it marks the stored travelers as checked in,
 * re-downloads the timeline cards, saves them and moves on to the timeline or the complete
 * check-in screen. On failure it shows an error dialog.
 */
package com.jalvono.allegiant.modules.checkin.activity

import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.Timeline
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.handlers.CompleteCheckinLiteCallback
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment
import com.jalvono.allegiant.restservices.CardsRestService
import com.jalvono.allegiant.restservices.JourneyRestService
import com.jalvono.allegiant.restservices.model.CheckinStats
import com.jalvono.allegiant.restservices.model.CompleteCheckinLiteRequest

import org.joda.time.DateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Must be hosted by ReviewCheckinActivity, which supplies the application object, Retrofit, flight
 * id and the dialog helpers used throughout.
 */
class HazMatFragment : Fragment() {
    // region Objects
    private lateinit var bind: Unbinder
    private lateinit var application: AllegiantApplication
    private lateinit var dataSource: FlightDataSource
    private lateinit var travelerDataSource: TravelerDataSource
    /**
     * Read by both check-in paths, by the local check-in update and by the inhibited-indicator
     * pass, so its choice in onCreateView decides who gets checked in.
     */
    private lateinit var travelers: MutableList<Traveler>
    private lateinit var flight: Flight
    /**
     * Nullable because the confirmation-code lookup in the timeline may find no journey; its
     * isLegacy flag picks the check-in path.
     */
    private var journey: Journey? = null
    private lateinit var reviewCheckinActivity: ReviewCheckinActivity
    private lateinit var viewModel: HazMatViewModel
    // endregion

    // region Screen Data
    // Custom dimension index
    private val ITN_CODE_DIMEN = 1

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return HazMatFragment()
        }
    }
    // endregion

    // region Lifecycle Events
    override fun onCreateView(inflater: LayoutInflater, view: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_c_n_set_checkin_button, view, false)

        //Bind View
        bind = ButterKnife.bind(this, root)
        // A host of any other type makes this cast throw ClassCastException.
        reviewCheckinActivity = activity as ReviewCheckinActivity

        // Setup Application Objects
        application = reviewCheckinActivity.allegiantApplication
        // One opened helper is shared by the flight and traveler data sources, so both read and
        // write the same timeline database.
        val timelineDBHelper = application.timelineDBHelper.open()
        dataSource = FlightDataSource(timelineDBHelper)
        travelerDataSource = TravelerDataSource(timelineDBHelper)
        dataSource.init()

        // The location is read later when building the legacy request and when stamping local
        // check-in coordinates.
        application.updateLocation()
        val currentFlight: Flight? = reviewCheckinActivity.allegiantApplication.flight

        // Without a current flight the view comes back bare: flight, journey, travelers and the
        // three observers stay unset, so the rest of the screen relies on the application holding
        // a flight.
        if (currentFlight == null) return root
        flight = currentFlight
        journey = dataSource.buildTimeline().getJourneyForConfNumber(flight.confirmationCode)

        // Flight travelers: the selected ones when partial check-in is enabled, otherwise the current ones
        travelers = if (FirebaseStorageSharedPreferences.isPartialCheckInEnabled()) {
            reviewCheckinActivity.allegiantApplication.selectedTravelerList
        } else {
            reviewCheckinActivity.allegiantApplication.currentTravelers
        }

        // GA screen view
        application.defaultTracker!!.setScreenName(getString(R.string.GA_SCREEN_NUM_SANITIZE_INSTRUCTIONS))
        // Screen view hit tagged with the flight's confirmation code in custom dimension 1.
        application.defaultTracker!!.send(
            HitBuilders.ScreenViewBuilder()
                .setCustomDimension(ITN_CODE_DIMEN, flight.confirmationCode)
                .build()
        )

        // Scoped to this fragment's own ViewModelStore, so the same HazMatViewModel survives
        // configuration changes and is the one fetched again in checkInSelectedTravelers.
        val viewModelStoreOwner = ViewModelProvider(this.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(HazMatViewModel::class.java)
        this.viewModel = viewModelStoreOwner
        // Bound to viewLifecycleOwner, so the observers go away in onDestroyView. isCheckInSuccess
        // starts as false, so subscribing at once calls handleCheckInResult(false), which hides
        // the loading dialog.
        viewModel.isCheckInSuccess.observe(viewLifecycleOwner, Observer { checkInSuccess: Boolean ->
            handleCheckInResult(
                checkInSuccess
            )
        })
        // The inhibited-passenger flag goes to the handler whose dialog confirm button refreshes
        // the cards.
        viewModel.errorEventInhibited.observe(viewLifecycleOwner, Observer { errorEvent: Boolean ->
            handleCheckInFailure(
                errorEvent
            )
        })
        // The generic error flag goes to the handler that shows the same message with no confirm
        // action.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { errorEvent: Boolean ->
            handleCheckInFailureWithoutDialog(
                errorEvent
            )
        })
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView.
        bind.unbind()
    }

    override fun onResume() {
        super.onResume()
        // The root view has to be focusable and focused, or its key listener never receives the
        // back key.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back-key release is passed to the activity. Every other key event, including
                // back-key press, returns true and is consumed here.
                if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    reviewCheckinActivity.onBackPressed()
                    return false
                }
                return true
            }
        })
    }
    // endregion

    // region Click events
    @OnClick
    fun checkinButton() {
        // Click event for submit button
        checkInSelectedTravelers()
    }

    // endregion
    private fun checkInSelectedTravelers() {
        // Legacy journeys use the old REST call. Others go through the view model and its
        // observers.
        val check = journey!!.isLegacy
        if (check) {
            val builder = reviewCheckinActivity.retrofit!!.create(JourneyRestService::class.java)
            val call = builder.completeCheckinLite(flight.journeyId, fillCheckinLiteRequestBody())
            // The result of this path is handled by CompleteCheckinLiteCallback, not by the
            // LiveData handlers below.
            call.enqueue(CompleteCheckinLiteCallback(reviewCheckinActivity))
        } else {
            // The view-model path identifies travelers by rph, while the legacy body uses traveler
            // ids.
            val travelersList = mutableListOf<Int>()
            for(traveler in travelers){
                travelersList.add(traveler.rph)
            }
            // Returns the instance already created in onCreateView from the same store, so the
            // observers set up there receive this call's result.
            viewModel = ViewModelProvider(this.viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                .get(HazMatViewModel::class.java)
            viewModel.callCheckIn(reviewCheckinActivity.flightId,travelersList)
        }
        // The loading dialog is shown for both paths and hidden later by
        // handleCheckInResult(false) or the timeline callbacks.
        reviewCheckinActivity.showCustomDialog(true)
    }

    /**
     * Builds the legacy request: traveler ids plus stats (location, account, flight number,
     * itinerary number).
     */
    private fun fillCheckinLiteRequestBody(): CompleteCheckinLiteRequest {
        val body = CompleteCheckinLiteRequest()
        val travelerIds: MutableList<String> = ArrayList()
        for (traveler in travelers) {
            travelerIds.add(traveler.id)
        }
        body.travelers = travelerIds
        val stats = CheckinStats()
        val location: Location? = application.location

        // Only send a location that has non-zero coordinates
        if (location != null && (location.latitude != 0.0 && location.longitude != 0.0)) {
            stats.latitude = location.latitude.toString()
            stats.longitude = location.longitude.toString()
        }
        // A user id of 0 is treated as "no account" and sent as null. Any other value is sent as
        // its decimal string.
        stats.accountId = if (application.getUserId_2() == 0L) null else application.getUserId_2().toString()
        stats.flightNumber = flight.flightNumber
        // The itinerary number comes from the application's confirmation number, not from the
        // flight.
        stats.itnNumber = application.confirmationNumber
        body.checkinStats = stats
        return body
    }

    // region CheckIn Result Handler
    fun handleCheckInResult(success: Boolean) {
        // The order matters: analytics first, then the local database update, then the server
        // refresh, which may navigate away.
        if (success) {
            // Set google analytics check-in status event as 'completed'
            reviewCheckinActivity.sendCheckinStatusGAEvent("completed", "Check-in Complete", true)

            // Call method to update travelers checking status locally
            updateTravelersCheckInStatusLocally()

            // Refresh the cards and move on with check-in data updated
            updateCardsAndGoToNextFragment(inhibitedFlightSplit = false)
        } else {
            // Also runs for the initial false value and after every error, since the view model
            // sets isCheckInSuccess to false there too. This is what hides the loading dialog.
            reviewCheckinActivity.showCustomDialog(false)
        }
    }

    /*
    * Method called on error dialog confirm
    * */
    fun onErrorDialogConfirm(dialogInterface: DialogInterface, id: Int) {
        // Display loading dialog
        reviewCheckinActivity.showCustomDialog(true)

        // Update Cards and redirect user to timeline screen
        updateCardsAndGoToNextFragment(true)
    }

    /**
     * Confirming this dialog shows the loader and refreshes with inhibitedFlightSplit = true,
     * which always ends on the timeline screen.
     */
    fun handleCheckInFailure(error: Boolean) {
        if (error) {
            // Set google analytics check-in status event as 'failed'
            reviewCheckinActivity.sendCheckinStatusGAEvent("failed", "Check-in Failure", false)

            // Display checkin failed message
            reviewCheckinActivity.showError(
                getString(R.string.C_N_C_INHIBITED_TITLE),
                getString(R.string.C_N_C_FAIL_SUB_MSG),
                DialogInterface.OnClickListener { dialogInterface, id ->
                    onErrorDialogConfirm(dialogInterface, id)
                }
            )
        }
    }

    /**
     * With a null listener, dismissing the dialog triggers no refresh, and the user stays on this
     * screen.
     */
    fun handleCheckInFailureWithoutDialog(error: Boolean) {
        if (error) {
            // Set google analytics check-in status event as 'failed'
            reviewCheckinActivity.sendCheckinStatusGAEvent("failed", "Check-in Failure", false)

            // Display checkin failed message
            reviewCheckinActivity.showError(
                getString(R.string.C_N_C_INHIBITED_TITLE),
                getString(R.string.C_N_C_FAIL_SUB_MSG),
                null
            )
        }
    }
    // endregion

    // region Update timelines and redirect user to timeline screen
    private fun updateCardsAndGoToNextFragment(inhibitedFlightSplit: Boolean) {
        // Fetch and update timeline from server
        val confNumber = application.confirmationNumber
        // Uses the application's selected list, regardless of the partial check-in flag, to pick
        // the primary traveler. It shadows the travelers field. The names stay empty strings when
        // no primary traveler is found.
        val travelers = application.selectedTravelerList
        val primaryTraveler = TimelineUtils.getPrimaryTraveler(travelers)
        var lastName = ""
        var firstName = ""
        if (primaryTraveler != null) {
            firstName = primaryTraveler.firstName
            lastName = primaryTraveler.lastName
        }
        // The cards are re-fetched by confirmation number and primary traveler name.
        val call: Call<Timeline> =
            reviewCheckinActivity.retrofit!!.create(CardsRestService::class.java)
                .getCards(confNumber, firstName, lastName)
        call.enqueue(object : Callback<Timeline?> {
            // On a network failure the loader is hidden and the complete check-in screen is shown,
            // even though the timeline was not updated.
            override fun onFailure(call: Call<Timeline?>, t: Throwable) {
                reviewCheckinActivity.showCustomDialog(false)

                // For any network failures, even though we weren't able to update the timeline on the
                // client, go ahead and present the complete check-in screen
                reviewCheckinActivity.replaceFragmentWithCompleteCheckinLiteFragment()
            }

            override fun onResponse(call: Call<Timeline?>, response: Response<Timeline?>) {
                // Hide loading dialog
                reviewCheckinActivity.showCustomDialog(false)

                val timeline = response.body()
                // The timeline is stored only when the response succeeded and carries card data.
                // Otherwise local data is left as it was.
                if (response.isSuccessful && timeline != null && timeline.cardData != null) {
                    // For non-revenue timelines, switch the current flight to the matching one from the server
                    if (timeline.nonrev) {
                        // For non-revenue timelines, the first server flight matching both flight
                        // number and departure airport code replaces the application's current
                        // flight.
                        for (oneFlight in timeline.cardData!!.flights) {
                            // Match on flight number and departure airport
                            if (flight.flightNumber == oneFlight.flightNumber && flight!!.getDepartureAirport().code == oneFlight.getDepartureAirport().code) {
                                application.flight = oneFlight
                                break
                            }
                        }
                    }
                    // A journey holding the server's confirmation number is attached before the
                    // timeline is saved.
                    val journey = Journey.createJourney()
                        .confirmationCode(timeline.confirmationNumber)
                    timeline.journey = journey
                    if (inhibitedFlightSplit) {
                        // Apply inhibited indicators to airline's response travelers
                        updateInhibitedIndicatorForTravelers(timeline.cardData!!.travelers)
                    }
                    // Runs after the inhibited flags are written, so both updates land before the
                    // possible navigation below.
                    dataSource.insertOrUpdateTimeline(timeline)
                }

                // Selectees and inhibited journeys go back to the timeline
                if (timeline != null && timeline.cardData != null && anyTravelerSelectee(timeline) || inhibitedFlightSplit) {
                    SpecialServicesFragment.refreshTimeline = true
                    val intent = Intent(
                        requireActivity(),
                        TimelineActivity::class.java
                    )
                    // CLEAR_TOP with SINGLE_TOP reuses an existing TimelineActivity and closes the
                    // check-in screens above it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    return
                }

                // Reached with no selectee and no inhibited split, including when the refresh
                // response was unsuccessful.
                reviewCheckinActivity.replaceFragmentWithCompleteCheckinLiteFragment()
            }
        })
    }

    /**
     * Returns true at the first traveler with the selectee indicator. An empty list gives false.
     */
    fun anyTravelerSelectee(timeline: Timeline): Boolean {
        val travelers = timeline.cardData!!.travelers
        for (traveler in travelers) {
            if (traveler.isSelecteeIndicator) return true
        }
        return false
    }

    /**
     * For each local traveler, finds server travelers with the same id and flags the stored row as
     * inhibited. The doubly negated test is true whenever both isCheckedIn values are equal, e.g.
     * false and false.
     */
    private fun updateInhibitedIndicatorForTravelers(priceIfReaccommodationList: MutableList<Traveler?>) {
        // Apply inhibited indicators to local travelers
        for (localTraveler in travelers) {
            for (apiTraveler in priceIfReaccommodationList) {
                if (localTraveler.id == apiTraveler!!.id) {
                    if (!localTraveler.isCheckedIn == !apiTraveler.isCheckedIn) {
                        travelerDataSource.updateInhibitedIndicatorTrue(localTraveler.id)
                    }
                }
            }
        }
    }

    // endregion
    // region Handler Methods
    private fun updateTravelersCheckInStatusLocally() {
        // Loads the stored travelers for the confirmation number and updates only those whose id
        // is in the travelers field.
        val travelerDao = travelerDataSource
        val confirmationNumber = application.confirmationNumber
        val checkedTravelers: MutableList<Traveler> = travelerDao.getTravelersByConfCode(confirmationNumber)
        val availableNames: MutableList<String> = ArrayList()
        for (traveler in travelers) {
            availableNames.add(traveler.id)
        }
        // One timestamp is shared by every traveler updated in this pass.
        val date = DateTime()
        for (checkedTraveler in checkedTravelers) {
            if (availableNames.contains(checkedTraveler.id)) {
                checkedTraveler.isCheckedIn = true
                checkedTraveler.checkInDate = date
                val location: Location? = application.location
                // Unlike the legacy request, zero coordinates are stored as they are. Only a
                // missing location skips them.
                if (location != null) {
                    checkedTraveler.checkInLatitude = location.latitude
                    checkedTraveler.checkInLongitude = location.longitude
                }
                travelerDao.update(checkedTraveler)
            }
        }
    }
}
