/*
 * Lets the user enter a known traveler number and a redress number for each traveler of the
 * selected journey, then saves them to the order and to the local traveler table. onCreate reads
 * the flight, journey and travelers from the application. onViewCreated starts loading the order
 * through KtnTravelersViewModel, and onResume builds one input row per traveler in mainLayout.
 * Continue copies each row's text into the order traveler whose id equals that traveler's rph,
 * submits the order travelers through the view model, and on the answer stores changed numbers,
 * schedules a card reload and leaves the screen. Rows are matched to travelers by position, so
 * mainLayout's children must keep the order of the travelers list.
 */
package com.jalvono.allegiant.modules.options_menu.fragment

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.cards.tasks.CardsRestTask
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler as FlightTraveler
import com.jalvono.allegiant.modules.options_menu.KtnTravelersViewModel
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity
import com.jalvono.allegiant.restservices.RestCallsUtils
import com.jalvono.allegiant.restservices.TravelerUpdateRestService
import com.jalvono.allegiant.restservices.model.ServerException
import com.jalvono.allegiant.util.RestErrorLoggingHelper
import com.jalvono.allegiant.util.UniversalUtils

import java.util.Objects

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KtnFragment : OptionsMenuBaseFragment() {
    private var flight: Flight? = null
    /**
     * Kept so onDestroyView can cancel an enqueued request; a cancelled call reaches onFailure,
     * which then returns without showing an error.
     */
    private var updateKtnCall: Call<Void>? = null
    private var confirmationCode: String? = null
    private lateinit var optionsMenuActivity: OptionsMenuActivity
    private lateinit var application: AllegiantApplication
    /**
     * Read once in onCreate; its order sets the row order in mainLayout and the indexes used by
     * applyOrderUpdates, applyTravelerUpdates and getTravelersToUpdate.
     */
    private var travelers: ArrayList<Traveler>? = null
    private var sqLiteDatabase: SQLiteDatabase? = null
    private var journey: Journey? = null
    /**
     * Assigned in onViewCreated, which runs before onResume uses it to inflate the rows.
     */
    private lateinit var inflaterChild: LayoutInflater
    /**
     * Held in a field because the delayed reload in applyTravelerUpdates uses it one second after
     * it is created.
     */
    private var cardRestTask: CardsRestTask? = null
    private lateinit var ktnTravelersViewModel: KtnTravelersViewModel

    /**
     * Holds one row per traveler; child i is always the row for travelers[i], because
     * getTravelersAndKtns adds each row at index tempNumber - 1.
     */
    @JvmField
    @BindView(R.id.ktnMainLayout)
    var mainLayout: LinearLayout? = null

    /**
     * Disabled in onStart and enabled by the first edit in any number field, so Continue is only
     * offered after the user changes something.
     */
    @JvmField
    @BindView(R.id.ktnContinueButton)
    var continueButton: Button? = null

    override fun getFragmentLayout(): Int =
        R.layout.ktn_main_layout
    override fun getTitleResId(): Int =
        R.string.ktn_fragment_03cc

    /**
     * Leaves without saving; the analytics event is sent only for journeys that are not non-rev.
     */
    @OnClick(R.id.ktnSkipButton)
    fun skipButton() {
        UniversalUtils.closeKeyboard(activity)
        if (!journey!!.isNonRev()) {
            sendGAEventForSkip()
        }
        goBackToOptionsMenuActivity()
    }

    private fun sendGAEventForSkip() {
        // The flow type is "Check-in" while the check-in window of the flight is open, otherwise
        // "Modify Order"; sendGAEvent uses the same rule.
        val checkinWindowOpen: Boolean = TimelineUtils.isCheckinWindowOpen(flight)
        val flowType = if (checkinWindowOpen) "Check-in" else "Modify Order"
        val eventBuilder = HitBuilders.EventBuilder()
            .setCategory("KTN Update")
            .setAction("tapped")
            .setLabel("KTN - Skip")
            .setCustomDimension(ITN_CODE_DIMEN, confirmationCode)
            .setCustomDimension(FLOW_TYPE_DIMEN, flowType)
            .build()
        application.getDefaultTracker().send(eventBuilder)
    }

    @JvmField
    @BindView(R.id.ktnSkipButton)
    var skipButton: AppCompatButton? = null

    /**
     * Every later step dereferences journey and travelers with !!, so it relies on the application
     * having a flight, a selected journey and a selected traveler list at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optionsMenuActivity = activity as OptionsMenuActivity
        application = optionsMenuActivity.getAllegiantApplication()
        // The close icon is shared with the activity; onDestroyView and
        // goBackToOptionsMenuActivity clear this background again.
        optionsMenuActivity.getCloseIcon().setBackground(context!!.resources.getDrawable(R.drawable.bags_and_extras_fragment_0159))
        optionsMenuActivity.getCloseIcon().setOnClickListener { goBackToOptionsMenuActivity() }
        ktnTravelersViewModel = ViewModelProvider(this).get(KtnTravelersViewModel::class.java)
        sqLiteDatabase = application.getTimelineDBHelper().open()
        // When the view model already carries the returntoBack flag, the activity's fragment back
        // stack is popped at once.
        if (ktnTravelersViewModel.returntoBack) {
            activity!!.getFragmentManager().popBackStack()
        }
        val flight = application.getFlight()
        this.flight = flight
        // Without a flight, confirmationCode, travelers and journey stay null, and the later !!
        // dereferences of travelers and journey throw.
        if (flight == null) {
            return
        }
        confirmationCode = flight.getConfirmationCode()
        travelers = application.getSelectedTravelerList() as ArrayList<Traveler>?
        journey = application.getSelectedJourney()
    }

    /**
     * onStart runs before onResume rebuilds the rows, and the rows fill their fields before
     * attaching listeners, so the button stays disabled until the user types.
     */
    override fun onStart() {
        super.onStart()
        continueButton!!.setEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isExecuted is true once the call has been enqueued, so only a request that was actually
        // started is cancelled.
        if ((updateKtnCall != null) && updateKtnCall!!.isExecuted()) {
            updateKtnCall!!.cancel()
        }
        optionsMenuActivity.getCloseIcon().setBackground(null)
    }

    @OnClick(R.id.ktnContinueButton)
    fun continueButton() {
        UniversalUtils.closeKeyboard(activity)
        updateTravelersKtns()
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps rows from doubling when the fragment resumes again; the rebuilt
        // fields show the stored traveler values, not text typed before the pause.
        mainLayout!!.removeAllViews()
        getTravelersAndKtns(travelers!!)
    }

    /**
     * Nothing is sent here directly; the work happens when modifyOrderData delivers the order
     * loaded by modifyOrder, so a tap before the order arrives only registers the observer.
     */
    private fun updateTravelersKtns() {
        val travelerDataSource = TravelerDataSource(sqLiteDatabase)
        JourneyDataSource(sqLiteDatabase).getJourneyWithConfNumber(arrayOf(confirmationCode))
        val travelerDataUpdated = ArrayList<Traveler>()
        if (ktnTravelersViewModel != null && ktnTravelersViewModel.flightBookingRepo != null) {
            // The observer stays registered until the view is destroyed, and each tap replaces it
            // with one holding its own updated list.
            ktnTravelersViewModel.modifyOrderData.removeObservers(viewLifecycleOwner)
            ktnTravelersViewModel.modifyOrderData.observe(viewLifecycleOwner, { modifyOrder ->
                applyOrderUpdates(travelerDataUpdated, travelerDataSource, modifyOrder)
            })
        }
    }

    /**
     * Builds one row per traveler, numbered from 1. With three travelers, the rows read "Traveler
     * 1:" to "Traveler 3:" at indexes 0 to 2, and only the third known traveler field gets the
     * Done action.
     */
    private fun getTravelersAndKtns(travelerList: List<Traveler>) {
        var tempNumber = 1
        for (traveler in travelerList) {
            val ktnTravelerView = inflaterChild.inflate(R.layout.ktn_traveler_layout, null)
            val ktnTNumber = ktnTravelerView.findViewById<TextView>(R.id.ktnTNumber)
            val ktnText = ktnTravelerView.findViewById<EditText>(R.id.ktnText)
            val ktnRedress = ktnTravelerView.findViewById<TextView>(R.id.ktnRedress)
            val ktnRedressText = ktnTravelerView.findViewById<EditText>(R.id.ktnRedressText)
            val ktnInfoRedress = ktnTravelerView
                .findViewById<TextView>(R.id.ktnInfoRedress)
            val ktnInfoKnownTraveler = ktnTravelerView
                .findViewById<TextView>(R.id.ktnInfoKnownTraveler)
            val ktnTravelerText = ktnTravelerView.findViewById<TextView>(R.id.ktnTravelerText)
            ktnInfoRedress
                .setOnClickListener { showRedressInformationDialog() }
            ktnInfoKnownTraveler
                .setOnClickListener { optionsMenuActivity.showKnownTravelerDialog() }
            // Stored values are set before the TextWatchers are attached below, so filling the
            // fields does not enable Continue.
            if (traveler.getKnownTraveler() != null) {
                ktnText.setText(traveler.getKnownTraveler())
                // Places the cursor after the loaded number.
                ktnText.setSelection(ktnText.getText().length)
            }
            if (traveler.getRedressNumber() != null) {
                ktnRedressText.setText(traveler.getRedressNumber())
            }

            // The last traveler's field finishes input
            if (tempNumber == travelerList.size) {
                ktnText.imeOptions = EditorInfo.IME_ACTION_DONE
            }
            // Any text change in either number field enables Continue; nothing disables it again
            // while the fragment is started.
            ktnText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    continueButton!!.setEnabled(true)
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })
            ktnRedressText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    continueButton!!.setEnabled(true)
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })
            ktnRedressText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    continueButton!!.setEnabled(true)
                }

                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            })
            ktnTNumber.text = "${traveler.getFirstName()} ${traveler.getLastName()}"
            // Legacy journeys get no redress input, so their redress fields stay empty and
            // applyOrderUpdates sends an empty redress number for them.
            if (journey!!.isLegacy()) {
                ktnRedress.visibility = View.GONE
                ktnRedressText.visibility = View.GONE
                ktnInfoRedress.visibility = View.GONE
            }
            ktnTravelerText.text = "Traveler $tempNumber:"
            mainLayout!!.addView(ktnTravelerView, tempNumber - 1)
            tempNumber += 1
        }
    }

    /**
     * Walks updatedTravelers by position against travelers, so it must not be longer than
     * travelers. It updates the stored travelers in place and returns those whose number changed.
     * For example, a stored known traveler number of null with an entered "123" is first set to
     * "", then differs, so the stored traveler takes "123" and is added.
     */
    private fun getTravelersToUpdate(updatedTravelers: List<Traveler>): List<Traveler> {
        var index = 0
        val travelerList = ArrayList<Traveler>()
        for (traveler in updatedTravelers) {
            // Null stored values become "" so that a field left empty, which arrives as "", does
            // not count as a change.
            if (travelers!![index].getKnownTraveler() == null) {
                travelers!![index].setKnownTraveler("")
            }
            if (travelers!![index].getRedressNumber() == null) {
                travelers!![index].setRedressNumber("")
            }
            if (traveler.getKnownTraveler() != travelers!![index].getKnownTraveler()) {
                travelers!![index].setKnownTraveler(traveler.getKnownTraveler())
                // A traveler is added once for each changed number, so one whose known traveler
                // number and redress number both changed appears twice.
                travelerList.add(travelers!![index])
            }
            // A null redress number means no value arrived, and the stored one is left unchanged.
            if (traveler.getRedressNumber() != null) {
                if (traveler.getRedressNumber() != travelers!![index]
                        .getRedressNumber()
                ) {
                    travelers!![index].setRedressNumber(traveler.getRedressNumber())
                    travelerList.add(travelers!![index])
                }
            }
            index++
        }
        return travelerList
    }

    private fun updateKtnsWithRest(
        travelerDataSource: TravelerDataSource,
        journeys: List<Journey>,
        travelerDataUpdated: List<Traveler>?
    ) {
        // Shows the blocking dialog until onResponse or onFailure hides it again.
        optionsMenuActivity.showCustomDialog(true)
        val restService = optionsMenuActivity.getRetrofit()
            .create<TravelerUpdateRestService>(TravelerUpdateRestService::class.java)
        // The request uses the order id of the first journey, so journeys must not be empty.
        updateKtnCall = restService.updateTravelersKtn(journeys[0].orderId, travelerDataUpdated)
        updateKtnCall!!
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    optionsMenuActivity.showCustomDialog(false)
                    val okHttp3Response = response.raw()
                    // Travelers are written to the database only after the server accepts the
                    // update; on any other status the screen stays open with an error dialog.
                    if (okHttp3Response.isSuccessful) {
                        for (traveler in (travelerDataUpdated)!!) {
                            travelerDataSource.update(traveler)
                        }
                        sendGAEvent(travelerDataUpdated)
                        goBackToOptionsMenuActivity()
                        return
                    }
                    optionsMenuActivity.showError(
                        null,
                        getString(R.string.ERROR_ON_UPDATE_TRAVELER_KTN),
                        null
                    )
                    // The server error is parsed from the response and logged with the request
                    // after the dialog is shown.
                    val serverException: ServerException? = RestCallsUtils.getServerException(response)
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException)
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    optionsMenuActivity.showCustomDialog(false)
                    // A call cancelled in onDestroyView ends here, and no dialog is shown for a
                    // view that no longer exists.
                    if (call.isCanceled) {
                        return
                    }
                    optionsMenuActivity.showError(
                        null,
                        getString(R.string.ERROR_ON_UPDATE_TRAVELER_KTN),
                        null
                    )
                    RestErrorLoggingHelper.logClientError(call.request(), t.message)
                }
            })
    }

    override fun allowsBackPressed(): Boolean {
        return true
    }

    /**
     * Navigates back through the activity and resets the close icon it shares with this fragment.
     */
    fun goBackToOptionsMenuActivity() {
        optionsMenuActivity.onBackPressed()
        optionsMenuActivity.getCloseIcon().setBackground(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row inflater comes from the activity, not from this fragment.
        inflaterChild = getActivity()!!.getLayoutInflater()
        optionsMenuActivity.showCustomDialog(false)
        // Error events from the view model are shown as an error dialog for as long as the view
        // exists.
        ktnTravelersViewModel.errorDialogEvent
            .observe(getViewLifecycleOwner(), { `is` ->
                UniversalUtils.showErrorDialog(requireContext(), `is`, ktnTravelersViewModel)
            })
        modifyOrder()
    }

    /**
     * Progress is driven by the view model's loading state, and the order for the journey is
     * requested as soon as the view is created, so it is usually ready before Continue is tapped.
     */
    private fun modifyOrder() {
        ktnTravelersViewModel.isLoadingState.observe(viewLifecycleOwner, { aBoolean ->
            optionsMenuActivity.showProgressDialog(aBoolean)
        })
        if (ktnTravelersViewModel != null && ktnTravelersViewModel.flightBookingRepo != null) {
            // The request uses the journey's confirmation code, lead traveler name and transaction
            // id; the no-argument call follows it.
            ktnTravelersViewModel.getModifyOrder(
                journey!!.confirmationCode,
                journey!!.travelerFirstName,
                journey!!.travelerLastName,
                journey!!.transactionId
            )
            ktnTravelersViewModel.getModifyOrder()
        }
    }

    /**
     * A null result does nothing. A result whose data is null throws from requireNonNull, and an
     * order without travelers sends nothing.
     */
    private fun applyOrderUpdates(
        travelerDataUpdated: ArrayList<Traveler>,
        travelerDataSource: TravelerDataSource,
        modifyOrder: ResultWrapper<*>?
    ) {
        if (modifyOrder != null) {
            val wOrder: Order = Objects.requireNonNull<Order>(modifyOrder.data as Order?)

            // Copy the entered numbers into the matching travelers of the order
            if (!wOrder.travelers.isEmpty()) {
                // Row i of mainLayout belongs to travelers[i]. Each row's entered numbers go to
                // the first order traveler whose id equals the stored rph as text, for example rph
                // 2 matches id "2". An order traveler with no matching row keeps its numbers.
                for (i in travelers!!.indices) {
                    val rowView = mainLayout!!.getChildAt(i)
                    val ktnText = rowView.findViewById<EditText>(R.id.ktnText)
                    val ktnRedressText = rowView.findViewById<EditText>(R.id.ktnRedressText)
                    for (ktnOrderTraveler in (modifyOrder.data as Order).travelers) {
                        if (ktnOrderTraveler.id == "${travelers!![i].rph}") {
                            (modifyOrder.data as Order).travelers
                                .get((modifyOrder.data as Order).travelers.indexOf(ktnOrderTraveler))
                                .knownTravelerNumber = ktnText.text.toString()
                            (modifyOrder.data as Order).travelers
                                .get((modifyOrder.data as Order).travelers.indexOf(ktnOrderTraveler))
                                .redressNumber = ktnRedressText.text.toString()
                            break
                        }
                    }
                }
                // The updated order travelers go to the view model with the journey's transaction
                // id, and the observer below replaces any earlier one so that a single handler
                // receives the answer.
                ktnTravelersViewModel.updateKtnTravelers(
                    journey!!.transactionId,
                    (modifyOrder.data as Order).travelers
                )
                ktnTravelersViewModel.updateKtnTravelers()
                ktnTravelersViewModel.KTNTravelerData.removeObservers(viewLifecycleOwner)
                ktnTravelersViewModel.KTNTravelerData
                    .observe(viewLifecycleOwner, { ktnOrderTravelerData ->
                        applyTravelerUpdates(
                            travelerDataUpdated,
                            travelerDataSource,
                            ktnOrderTravelerData
                        )
                    })
            }
        }
    }

    /**
     * Runs when the view model delivers the updated order travelers; null or empty data does
     * nothing and the fragment stays open.
     */
    private fun applyTravelerUpdates(
        travelerDataUpdated: ArrayList<Traveler>,
        travelerDataSource: TravelerDataSource,
        ktnTravelerData: List<FlightTraveler>?
    ) {
        if (ktnTravelerData != null && !ktnTravelerData.isEmpty()) {
            var traveler: Traveler
            for (i in travelers!!.indices) {
                // A new object carries the confirmed numbers, so the stored traveler still holds
                // the old ones when getTravelersToUpdate compares them.
                traveler = Traveler()
                // Only travelers found in the answer are added, so travelerDataUpdated lines up by
                // position with travelers only when every traveler matched.
                for (ktnTraveler in ktnTravelerData) {
                    if (ktnTraveler.id == "${travelers!![i].rph}") {
                        traveler.knownTraveler = ktnTraveler.knownTravelerNumber
                        traveler.redressNumber = ktnTraveler.redressNumber
                        travelerDataUpdated.add(traveler)
                    }
                }
            }

            // Reload the passenger's cards after a short delay
            val passenger: JsonJourneyParam.Passenger = JsonJourneyParam.Passenger(
                journey!!.travelerFirstName,
                journey!!.travelerLastName,
                application.getConfirmationNumber()
            )
            // The card reload is posted before the fragment navigates back and runs one second
            // later, even if the fragment has already been left.
            cardRestTask = CardsRestTask(getContext())
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    cardRestTask!!.getCardsByPassenger(passenger, false, false)
                }
            }, 1000)
            val travelersToUpdate = getTravelersToUpdate(travelerDataUpdated)
            // Only travelers whose numbers differ from the stored values are written to the local
            // table.
            if (!travelersToUpdate.isEmpty()) {
                for (travelerToUpdate in travelersToUpdate) {
                    travelerDataSource.update(travelerToUpdate)
                }
            }
            goBackToOptionsMenuActivity()
        }
    }

    /**
     * The event value is the number of entries in the list, and the booking type is "NRPS" for
     * non-rev journeys, otherwise "Regular".
     */
    private fun sendGAEvent(travelerDataUpdated: List<Traveler>) {
        val travelerCount: Long = travelerDataUpdated.size.toLong()
        val checkinWindowOpen: Boolean = TimelineUtils.isCheckinWindowOpen(flight)
        val flowType = if (checkinWindowOpen) "Check-in" else "Modify Order"
        var bookingType = "Regular"
        if (journey!!.isNonRev()) {
            bookingType = "NRPS"
        }
        application.getDefaultTracker()
            .send(
                HitBuilders.EventBuilder()
                    .setCategory("KTN Update")
                    .setAction("completed")
                    .setLabel("KTN submit")
                    .setValue(travelerCount)
                    .setCustomDimension(ITN_CODE_DIMEN, confirmationCode)
                    .setCustomDimension(FLOW_TYPE_DIMEN, flowType)
                    .setCustomDimension(BOOKING_TYPE_DIMEN, bookingType)
                    .build()
            )
    }

    /**
     * Back and outside taps cannot close the dialog, so only its button dismisses it; the link
     * text and its icon both open the same web page in the browser.
     */
    fun showRedressInformationDialog() {
        val redressDialogBuilder = MaterialAlertDialogBuilder(requireActivity())
        val inflater: LayoutInflater = layoutInflater
        val content: View = inflater.inflate(R.layout.custom_redress_dialog, null)
        val tsaLink = content.findViewById<TextView>(R.id.TSALink)
        val tsaLinkIcon = content.findViewById<ImageView>(R.id.TSALinkIcon)
        val dialogDismissButton = content.findViewById<TextView>(R.id.redressButton)
        redressDialogBuilder.setView(content)
        val dialog: androidx.appcompat.app.AlertDialog = redressDialogBuilder.create()
        dialogDismissButton
            .setOnClickListener { dialog.dismiss() }
        tsaLink
            .setOnClickListener {
                UniversalUtils.openWebPageInBrowser(
                    activity,
                    "https://www.tsa.gov/"
                )
            }
        tsaLinkIcon
            .setOnClickListener {
                UniversalUtils.openWebPageInBrowser(
                    activity,
                    "https://www.tsa.gov/"
                )
            }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    companion object {
        /**
         * Custom dimension indexes shared by the skip and submit analytics events.
         */
        private const val ITN_CODE_DIMEN = 1
        private const val FLOW_TYPE_DIMEN = 6
        private const val BOOKING_TYPE_DIMEN = 13

        @JvmStatic
        fun newInstance(arguments: Bundle?): KtnFragment {
            val fragment = KtnFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
