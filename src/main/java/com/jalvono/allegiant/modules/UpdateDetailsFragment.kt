/*
 * Shows a half-screen panel for re-picking seats on a changed flight, filled from the hosting
 * UpdateDetailsActivity and its AllegiantApplication. onCreateView inflates the layout and caches
 * both in fields. Only when the application holds a flight does it log a screen view and wire the
 * views. onResume and the click handlers depend on those cached fields, so they do nothing before
 * onCreateView has run. The bullet texts sit in a companion list shared by every instance.
 */
package com.jalvono.allegiant.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel
import com.jalvono.allegiant.util.SingleLiveEvent
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class UpdateDetailsFragment : UpdateDetailsBaseFragment() {
    private var inflater: LayoutInflater? = null

    /**
     * Set in onCreateView; null before that, and the cast throws ClassCastException under any
     * other activity type.
     */
    private var activity: UpdateDetailsActivity? =null
    private var application: AllegiantApplication? = null

    private var selectNewSeatBtn: TextView? = null
    private lateinit var seatSelectionViewModel: SeatSelectionViewModel

    /**
     * initializeLayoutsViewHandlers copies whatever these hold at that moment into the LiveData
     * fields, so later assignments here do not reach those.
     */
    var _selectTravelerSeatClickEvent: SingleLiveEvent<*>? = null
    var selectTravelerSeatClickEvent: LiveData<*>? = null

    var _navigationEvent: SingleLiveEvent<*>? = null
    var navigationEvent: LiveData<*>? = null


    /**
     * JvmField exposes a plain field for ButterKnife binding; the other views are found with
     * findViewById in initializeLayoutsViewHandlers.
     */
    @BindView(R.id.toolbar_title_text)
    @JvmField
    var titleText: TextView? = null
    var travelersText: TextView? = null
    var bulletsList: RecyclerView? = null
    var departureLocation: TextView? = null
    var destinationLocation: TextView? = null
    var confirmationCode: TextView? = null
    var flightNum: TextView? = null
    var travelersListRecyclerview: RecyclerView? = null

    var bulletsListRecyclerView: BulletsListRecyclerView? = null
    var eswapTravlersListRecyclerView: EswapTravlersListRecyclerView? = null


    /**
     * This string is also sent as the analytics screen name.
     */
    override fun getTitleResId(): Int =
        R.string.msg_swap_to_half_screen_title_text

    override fun allowsBackPressed(): Boolean {
        return true
    }

    override fun getFragmentLayout(): Int {
        return R.layout.update_details_swap_to_half_view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.inflater = inflater

        val view = inflater.inflate(R.layout.update_details_swap_to_half_view, container, false).also {
            activity = getActivity() as UpdateDetailsActivity?
            application = activity?.allegiantApplication

            val flight = activity?.allegiantApplication?.flight
            // Without a flight, nothing is tracked or wired, so the select-seat button has no
            // listener and the text views keep their layout defaults.
            if (flight != null) {
                  application?.defaultTracker?.setScreenName(getString(R.string.msg_swap_to_half_screen_title_text))
                  application?.defaultTracker?.send(
                        HitBuilders.ScreenViewBuilder()
                            .setCustomDimension(1, flight.confirmationCode)
                            .build()
                )
                initializeLayoutsViewHandlers(it)
            }
        }
        return view
    }

    override  fun onResume() {
        super.onResume()
        // Skips wiring until onCreateView has cached the activity; tapping the close icon then
        // finishes the host activity.
        if ((activity != null) && (activity!!.closeIcon != null)) {
            activity!!.closeIcon!!.setOnClickListener {
                activity?.finish()
            }
        }

    }

    fun onCloseClick(v: View) {
        activity?.finish()
    }

    fun onChangeFlightClick(v: View) {
        // Uses the same flag sequence as the select-new-seat button, so both open the
        // change-flight screen the same way.
        activity?.startChangeFlightDateCityActivity(false, true, false, true, false)
    }

    /**
     * Needs activity and application already cached; application?.travelers!! throws
     * NullPointerException if either the application or its travelers is null.
     */
    private fun initializeLayoutsViewHandlers(view: View) {
        bulletsList = view.findViewById(R.id.bulletsList)
        departureLocation = view.findViewById(R.id.departureLocation)
        destinationLocation = view.findViewById(R.id.destinationLocation)
        confirmationCode = view.findViewById(R.id.confirmationCode)
        flightNum = view.findViewById(R.id.flightNum)

        travelersListRecyclerview =
            view.findViewById(R.id.travelersListRecyclerview)
        travelersText = view.findViewById(R.id.travelersText)

        selectNewSeatBtn = view.findViewById(R.id.selectNewSeatBtn)
        view.findViewById<TextView>(R.id.selectNewSeatBtn).setOnClickListener {
            activity?.startChangeFlightDateCityActivity(
                false,
                true,
                false,
                true,
                false
            )
        }
        selectNewSeatBtn?.text = "Select New Seat(s)"
        selectTravelerSeatClickEvent = _selectTravelerSeatClickEvent
        navigationEvent = _navigationEvent
        // Scoped to this fragment, not the activity, so it is not shared with other fragments.
        seatSelectionViewModel =
            ViewModelProvider(this).get(SeatSelectionViewModel::class.java)


        // A companion field, so this replaces the list for all instances; it must be filled before
        // the bullets adapter receives it.
        travelerPoints = ArrayList()
        travelerPoints!!.add("Please review the seats for the affected passengers below and update your  upcoming flight.")
        travelerPoints!!.add("Your current purchase will be applied towards the new seat selection.")
        travelerPoints!!.add("You will be able to adjust the seat selections for all traveler(s).")

            travelersText?.text = "TRAVELER(S)"

        bulletsList?.setHasFixedSize(false)
            // Built only while a context is attached; otherwise the list gets a null adapter.
            bulletsListRecyclerView = context?.let {
                BulletsListRecyclerView(
                    it, application?.travelers!!,
                    travelerPoints!!, false
                )
            }
        bulletsList?.adapter = bulletsListRecyclerView
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(getContext())
        bulletsList?.layoutManager = linearLayoutManager


        if (departureLocation != null) {
            departureLocation!!.text = application?.flight?.departureAirport?.code
        }

        if (destinationLocation != null) {
            destinationLocation!!.text = application?.flight?.arrivalAirport?.code
        }

        if (flightNum != null) {
            flightNum!!.text =
                "Flight: " + application?.flight?.flightNumber
        }

        if (confirmationCode != null) {
            // Read from the application, not from the flight's confirmationCode sent to analytics.
            confirmationCode!!.text = application?.confirmationNumber
        }

        travelersListRecyclerview?.setHasFixedSize(false)
        val travelersLayoutManager: LinearLayoutManager = LinearLayoutManager(getContext())
        travelersListRecyclerview?.layoutManager = travelersLayoutManager
        // requireContext throws IllegalStateException when detached, unlike the context?.let guard
        // above.
        eswapTravlersListRecyclerView = EswapTravlersListRecyclerView(
            requireContext(), application?.travelers!!
        )
        travelersListRecyclerview?.adapter = eswapTravlersListRecyclerView

    }

    companion object {
        var travelerPoints: ArrayList<String>? = null

        @JvmStatic
        fun newInstance(): UpdateDetailsFragment {
            return UpdateDetailsFragment()
        }
    }
}
