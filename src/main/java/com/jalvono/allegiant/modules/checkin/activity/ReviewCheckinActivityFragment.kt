/*
 * Shows the review step before check-in: a header with the flight's date, number and airports, one
 * row per selected traveler, and a check-in section with two buttons below the rows. All data is
 * read from the host activity's application object in onCreateView, and onResume reloads the
 * traveler list and rebuilds the rows. Tapping check-in on a non-rev journey can start check-in
 * through the view model's beginCheckIn. The view model's isCheckInSuccess LiveData then drives
 * handleCheckInResult, which hides the progress dialog and opens the hazmat step on success.
 * Regular journeys open CheckinCustomDialog, which is given the same view model.
 */
package com.jalvono.allegiant.modules.checkin.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.NonRevType
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.modules.checkin.custom.CheckinCustomDialog
import com.jalvono.allegiant.modules.checkin.custom.SsrInfoCustomDialog
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import java.util.Locale

class ReviewCheckinActivityFragment : Fragment() {

    // declare view elements
    private lateinit var mainLayout: LinearLayout
    private lateinit var nrsaMessageLayout: RelativeLayout

    // declare member fields
    private lateinit var travelers: List<Traveler>
    /**
     * Nullable, but several paths dereference it with !!. These are the seat fallback, the click
     * handler and the analytics event, so those paths need a selected journey.
     */
    private var journey: Journey? = null
    /**
     * Set in onCreateView and cast to ReviewCheckinActivity, so every later use assumes that host
     * type.
     */
    private lateinit var activity: ReviewCheckinActivity
    private lateinit var application: AllegiantApplication
    private lateinit var inflater: LayoutInflater
    private lateinit var flight: Flight
    private lateinit var viewModel: ReviewCheckInViewModel
    /**
     * Per-traveler scratch state that getSSRs overwrites on each call and getTravelerInfo reads
     * right after. Rows must therefore be built one traveler at a time, in that order.
     */
    private var specialServiceRequestsList: ArrayList<String>? = null
    private var ssrBoardingPasses: ArrayList<Ssr_BoardingPass>? = null

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            // Takes no arguments; everything the fragment shows comes from the activity's
            // application object.
            return ReviewCheckinActivityFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.inflater = inflater
        val view = inflater.inflate(R.layout.activity_review_checkin, container, false)
        bindUIElements(view)
        activity = getActivity() as ReviewCheckinActivity

        application = activity.allegiantApplication
        // Without a flight the view is returned before the view model is created and before any
        // rows are built. onResume checks for that case.
        flight = activity.allegiantApplication.flight ?: return view
        travelers = activity.allegiantApplication.selectedTravelerList
        journey = activity.allegiantApplication.selectedJourney
        viewModel = ViewModelProvider(this).get(ReviewCheckInViewModel::class.java)
        // Resets the flag before observing because the observer receives the current value at
        // once. A leftover true would otherwise reopen the hazmat step; false only hides the
        // progress dialog.
        viewModel.isCheckInSuccess.value = false
        viewModel.isCheckInSuccess.observe(viewLifecycleOwner) { onCheckInSuccess: Boolean? ->
            handleCheckInResult(
                onCheckInSuccess
            )
        }
        populateHeader(view)
        addTravelers()

        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so changes made on other screens show up when the user returns.
        travelers = activity.allegiantApplication.selectedTravelerList
        activity.titleText.text = getString(R.string.txtReviewCheckIn)
        // Skipped when onCreateView returned early with no flight, since addTravelers needs the
        // fields set after that point.
        if (::viewModel.isInitialized) addTravelers()
    }

    private fun bindUIElements(view: View) {
        // cache references to the layout views
        mainLayout = view.findViewById(R.id.layTravelerList)
        nrsaMessageLayout = view.findViewById(R.id.layNSRAMessage)
    }

    private fun populateHeader(view: View) {
        // populate elements with data
        val date = view.findViewById<TextView>(R.id.txtDate)
        val flightNumber = view.findViewById<TextView>(R.id.txtFlightNumber)
        val departureAirport = view.findViewById<TextView>(R.id.departAirportCode)
        val destinationAirport = view.findViewById<TextView>(R.id.destAirportCode)

        date.text = TimelineUtils.formatDateForReviewCheckin(flight.departureScheduledLocal)
        flightNumber.text = flight.flightNumber
        departureAirport.text = flight.departureAirport.code
        destinationAirport.text = flight.arrivalAirport.code
    }

    private fun addTravelers() {
        // addTravelers runs from both onCreateView and onResume on first display. Clearing first
        // keeps the rows from appearing twice.
        mainLayout.removeAllViews()
        // The count doubles as the insert position, so the check-in section lands after the rows.
        // With 3 travelers the rows take indices 0 to 2 and the section goes at 3.
        val travelerCount = getTravelersSection(travelers)
        // The getter inflates a new view on every read, so one instance is kept here to be wired
        // up and added.
        val checkinSection = checkinSection
        initializeCheckinViewHandlers(checkinSection)
        mainLayout.addView(checkinSection, travelerCount)
    }

    private fun getTravelerInfo(traveler: Traveler): View {
        val travelerInfo = inflater.inflate(R.layout.checked_in_traveler_info, null)
        val name = travelerInfo.findViewById<TextView>(R.id.txtViewName)
        val checkedBags = travelerInfo.findViewById<TextView>(R.id.checkedInBagNumber)
        val carryOn = travelerInfo.findViewById<TextView>(R.id.txtViewCarryOnCnt)
        val priorityText = travelerInfo.findViewById<TextView>(R.id.txtViewPriority)
        val isPriority = travelerInfo.findViewById<ImageView>(R.id.imgViewPriorityAccess)
        val seatNumber = travelerInfo.findViewById<TextView>(R.id.txtViewSeatNbr)
        val priorityAccessLayout = travelerInfo.findViewById<View>(R.id.layPriorityAccess)
        val specialServiceLayout = travelerInfo.findViewById<View>(R.id.laySpecialServiceRequests)
        val seatNumberLayout = travelerInfo.findViewById<View>(R.id.laySeatNumber)
        val specialServiceTxt =
            travelerInfo.findViewById<TextView>(R.id.special_services_requests_txt)
        val ssrsInfo_ImageButton =
            travelerInfo.findViewById<ImageView>(R.id.specialServiceDisplayImg)
        name.text = traveler.firstName + " " + traveler.lastName
        checkedBags.text = traveler.checkedBags.toString()
        // The boolean is shown as a count of 0 or 1.
        if (traveler.isCarryOn) {
            carryOn.text = "1"
        } else {
            carryOn.text = "0"
        }
        if (traveler.isPriority) {
            priorityAccessLayout.visibility = View.VISIBLE
            priorityText.text = "PA"
        } else {
            priorityAccessLayout.visibility = View.GONE
            priorityText.text = ""
        }
        // An assigned seat always wins. Without one, a checked-in traveler shows "pending" and
        // others hide the seat row. A non-rev journey then overrides either case with the
        // space-availability text.
        if (traveler.seat != null) {
            seatNumberLayout.visibility = View.VISIBLE
            isPriority.visibility = View.VISIBLE
            seatNumber.visibility = View.VISIBLE
            seatNumber.text = traveler.seat
        } else {
            if (traveler.isCheckedIn) {
                seatNumberLayout.visibility = View.VISIBLE
                isPriority.visibility = View.VISIBLE
                seatNumber.visibility = View.VISIBLE
                seatNumber.setText(R.string.pending)
            } else {
                seatNumberLayout.visibility = View.GONE
                isPriority.visibility = View.GONE
                seatNumber.visibility = View.GONE
            }
            if (journey!!.isNonRev) {
                seatNumberLayout.visibility = View.VISIBLE
                isPriority.visibility = View.VISIBLE
                seatNumber.visibility = View.VISIBLE
                seatNumber.setText(R.string.space_availability)
            }
        }
        // Must run before the checks below, which read the fields it just refilled for this
        // traveler.
        getSSRs(traveler)
        if (specialServiceRequestsList == null || specialServiceRequestsList!!.isEmpty()) {
            // Do not show the row if no SSR request is available
            specialServiceLayout.visibility = View.GONE
            specialServiceTxt.visibility = View.GONE
            ssrsInfo_ImageButton.visibility = View.GONE
        } else {
            var specialServiceStr = StringBuilder()
            specialServiceTxt.visibility = View.VISIBLE
            // Each SSR code is followed by three spaces. For INFT, a bold infant name with
            // initials is added. For example, an infant Sam (no middle name) Lee gives "INFT<b>
            // (Sam L)</b>   ".
            for (special in traveler.ssrs) {
                specialServiceStr.append(special.code)
                if ("INFT" == special.code) {
                    // Marks the end of the bare code so a failed name build can be rolled back to
                    // it.
                    val entryEnd = specialServiceStr.length
                    try {
                        // Add the infant's name with initials, in bold
                        val infantOnLap = special.infantOnLap
                        if (infantOnLap != null) {
                            specialServiceStr.append("<b>")
                            if (infantOnLap.middleName == "") {
                                specialServiceStr.append(
                                    " (" + infantOnLap.firstName + " " + infantOnLap.lastName.substring(
                                        0,
                                        1
                                    ).uppercase(Locale.ROOT) + ")"
                                )
                            } else {
                                specialServiceStr.append(
                                    " (" + infantOnLap.firstName + " " +
                                            infantOnLap.middleName.substring(0, 1).uppercase(
                                                Locale.ROOT
                                            )
                                            + " " + infantOnLap.lastName.substring(0, 1).uppercase(
                                        Locale.ROOT
                                    ) + ")"
                                )
                            }
                            specialServiceStr.append("</b>")
                        }
                    } catch (e: Exception) {
                        // Any exception, such as substring on an empty name, truncates back to the
                        // code. This drops partial text, including an unclosed bold tag.
                        specialServiceStr.setLength(entryEnd)
                    }
                }
                specialServiceStr.append("   ")
            }
            // The two-argument fromHtml needs API 24; older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                specialServiceTxt.text = Html.fromHtml(specialServiceStr.toString(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                specialServiceTxt.text = Html.fromHtml(specialServiceStr.toString())
            }
            // getSSRs builds exactly one boarding pass per traveler, so this gathers that
            // traveler's SSR copies. The list is captured by this row's click listener.
            val specialServiceRequests = ArrayList<SpecialServiceRequest>()
            if (ssrBoardingPasses != null) {
                for (ssrBoardingPass in ssrBoardingPasses!!) {
                    ssrBoardingPass.ssr?.let { specialServiceRequests.addAll(it) }
                }
            }
            ssrsInfo_ImageButton.visibility = View.VISIBLE
            ssrsInfo_ImageButton.setOnClickListener { view ->
                showSsrInfo(specialServiceRequests, view)
            }
        }
        return travelerInfo
    }

    /**
     * Replaces both scratch fields. The code list gets each SSR code, and one Ssr_BoardingPass
     * gets a copy of each SSR with description and code. infantOnLap is copied only for INFT
     * entries that have one.
     */
    private fun getSSRs(traveler: Traveler) {
        specialServiceRequestsList = ArrayList()
        ssrBoardingPasses = ArrayList()
        val ssrBoardingPass = Ssr_BoardingPass()
        val specialServiceRequestList = ArrayList<SpecialServiceRequest>()
        for (t_ssrs in traveler.ssrs) {
            specialServiceRequestsList!!.add(t_ssrs.code)
            val ssr = SpecialServiceRequest()
            ssr.description = t_ssrs.description
            ssr.code = t_ssrs.code
            if ("INFT" == t_ssrs.code) {
                val onLap = t_ssrs.infantOnLap
                if (onLap != null) {
                    ssr.infantOnLap = onLap
                }
            }
            specialServiceRequestList.add(ssr)
        }
        ssrBoardingPass.setSsr(specialServiceRequestList)
        ssrBoardingPasses!!.add(ssrBoardingPass)
    }

    private fun getTravelersSection(travelers: List<Traveler>): Int {
        var index = 0
        for (traveler in travelers) {
            val travelerDisplay = getTravelerInfo(traveler)
            mainLayout.addView(travelerDisplay, index)
            index += 1
        }
        return index
    }

    /**
     * Public, but each read inflates a new, unattached view.
     */
    val checkinSection: View
        get() = inflater.inflate(R.layout.checked_in_traveler_checkin_section, null)

    private fun initializeCheckinViewHandlers(checkinSection: View) {
        val makeChanges = checkinSection.findViewById<Button>(R.id.btnMakeChanges)
        val checkIn = checkinSection.findViewById<Button>(R.id.btnCheckIn)
        val statusMessage = checkinSection.findViewById<TextView>(R.id.txtStatus)
        // With no journey the button labels stay as the layout defines them. NRSA and NRPS both
        // relabel the button "next", set a status text and remove the NRSA message. Other journeys
        // use the check-in label and hide the message while keeping its space.
        if (journey != null) {
            if (journey!!.isNonRev && journey!!.nonRevType == NonRevType.NRSA) {
                makeChanges.setText(R.string.next)
                statusMessage.setText(R.string.status_pending)
                nrsaMessageLayout.visibility = View.GONE
            } else if (journey!!.isNonRev && journey!!.nonRevType == NonRevType.NRPS) {
                makeChanges.setText(R.string.next)
                statusMessage.setText(R.string.status_confirmed)
                nrsaMessageLayout.visibility = View.GONE
            } else {
                makeChanges.setText(R.string.checkIn)
                nrsaMessageLayout.visibility = View.INVISIBLE
            }
        }
        makeChanges.setOnClickListener { view -> handleMakeChangesClick(view) }
        checkIn.setOnClickListener { view -> handleCheckInClick(view) }
    }

    /**
     * Yes continues with RedirectToHazMatPage; cancel dismisses the dialog and closes the whole
     * activity.
     */
    private fun AlertForMoreThanOnePaxCount() {
        AlertDialog.Builder(activity)
            .setMessage("All Travelers on this itinerary will be included for check-in.")
            .setPositiveButton(
                R.string.yes
            ) { dialog, which -> confirmPaxCount(dialog, which) }
            .setNegativeButton(R.string.cancel) { dialog, which -> cancelPaxCount(dialog, which) }
            .show()
    }

    /**
     * Legacy journeys go straight to the hazmat fragment. Others need a non-empty transactionId;
     * the progress dialog is then hidden later by handleCheckInResult via the LiveData observer.
     * With an empty transactionId the dialog is hidden at once and nothing else happens.
     */
    private fun RedirectToHazMatPage() {
        //show progress bar and navigate to Haz Material
        activity.showCustomDialog(true)
        // Reads the journey fresh from the application object, shadowing the field.
        val journey = activity.allegiantApplication.selectedJourney
        if (journey.isLegacy) {
            activity.addHazMatFragment()
        } else {
            val flight = activity.allegiantApplication.flight
            val transactionId = journey.transactionId
            if (!(transactionId == "")) {
                val flightId = flight.journeyId
                val passengerFirstName = journey.travelerFirstName
                val passengerLastName = journey.travelerLastName
                val pnr = journey.confirmationCode
                // The empty-string prefix turns the confirmation code into a String argument.
                viewModel.beginCheckIn(flightId, passengerFirstName, passengerLastName, "" + pnr)
            } else {
                activity.showCustomDialog(false)
            }
        }
    }

    /**
     * The dialog and button arguments are unused; they match the button listener signature.
     */
    fun confirmPaxCount(dialog: DialogInterface, which: Int) {
        RedirectToHazMatPage()
    }

    fun cancelPaxCount(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }

    private fun showSsrInfo(s_ssrs: List<SpecialServiceRequest>, view: View) {
        SsrInfoCustomDialog(context, s_ssrs).show()
    }

    fun handleCheckInResult(onCheckInSuccess: Boolean?) {
        // Runs for false and null results too, so the progress dialog is hidden after any result.
        activity.showCustomDialog(false)
        if (onCheckInSuccess == true) {
            // The flight id is handed to the activity before the hazmat fragment is added.
            activity.putFlightId(viewModel.flightIdLiveData.value)
            activity.addHazMatFragment()
        }
    }

    fun handleCheckInClick(view: View) {
        sendGAEvent("Check-In")
        if (journey!!.isNonRev) {
            // A non-rev check-in covering fewer travelers than are on the booking needs the
            // partial check-in flag. With 2 of 3 selected and the flag off, the user is told all
            // will be included.
            if (travelers.size < activity.allegiantApplication.currentTravelers.size && !FirebaseStorageSharedPreferences.isPartialCheckInEnabled()) {
                AlertForMoreThanOnePaxCount()
            } else {
                RedirectToHazMatPage()
            }
        } else {
            // Non-rev and regular journeys start check-in differently: only non-rev ones call
            // beginCheckIn here.
            CheckinCustomDialog(activity, viewModel).show()
        }
    }

    fun handleMakeChangesClick(view: View) {
        sendGAEvent("Make Changes")
        (requireActivity() as ReviewCheckinActivity).optionMenuIntent()
    }

    /**
     * Label is the tapped action. Traveler count and confirmation code are attached for every
     * action except the hazmat URL label.
     */
    private fun sendGAEvent(action: String) {
        val builder = HitBuilders.EventBuilder()
            .setCategory("check-in")
            .setAction("tapped")
            .setLabel(action)
        if ("Haz. Mat URL" != action) {
            builder.setValue(travelers.size.toLong())
                .setCustomDimension(1, flight.confirmationCode)
        }
        if (action == "Check-In") {
            // Dimension 13 is chosen from isNonRev alone: any non-rev journey is sent as "NRPS",
            // others as "Regular".
            builder.setCustomDimension(13, if (journey!!.isNonRev) "NRPS" else "Regular")
        }
        application.defaultTracker.send(builder.build())
    }

}
