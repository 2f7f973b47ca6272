/*
 * Shows a flight-number search form with a day picker and hands each valid search to the enclosing
 * FlightStatusNativeFragment. State is shared in two places: the activity-scoped
 * FlightStatusViewModel holds a FlightBookingState that every step reads and writes, and
 * MainActivity's LiveData fields carry the typed flight number and error messages across fragment
 * swaps. onCreate must run first to set mActivity and parentFragment. onCreateView then binds
 * views and attaches observers, and onViewCreated fills the day label before installing the search
 * click handler. The day label's first word selects a date offset, which becomes the date sent
 * with the search.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState

class SearchByFlightFragment : BaseFragment() {

    @BindView(R.id.searchButton)
    lateinit var searchButton: TextView

    @BindView(R.id.flightNumberEditText)
    lateinit var flightNumberView: EditText

    @BindView(R.id.firstFlightDate)
    lateinit var selectDate: TextView

    @BindView(R.id.error_layout)
    lateinit var errorLayout: LinearLayout

    @BindView(R.id.tvErrorMessages)
    lateinit var tvErrorMessage: TextView

    @BindView(R.id.ivCancelMessage)
    lateinit var ivCancelMessage: ImageView

    @BindView(R.id.tvFlightNumber)
    lateinit var tvFlightNumber: TextView


    /**
     * Not assigned anywhere in this class, so it must be set before either log method runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Scoped to the activity, so other fragments of MainActivity see the same FlightBookingState.
     * Every `value as FlightBookingState` cast throws if the LiveData holds no value yet.
     */
    private val  flightStatusViewModel: FlightStatusViewModel by activityViewModels()
    private var mActivity: MainActivity? = null
    /**
     * Set in onCreateView and released in onDestroyView, so it is valid only while the view
     * exists.
     */
    lateinit  var bind: Unbinder
    /**
     * Assigned in onCreate. The cast there fails unless this fragment is hosted as a child of a
     * FlightStatusNativeFragment.
     */
    lateinit var parentFragment: FlightStatusNativeFragment


    /**
     * UI-formatted date string that onSearch passes to onSearchWithFlight. loadDateView first sets
     * it to the day at offset 0.
     */
    internal var date: String? = null

    internal var flightNumber: String? = null
    private var allegiantApplication: AllegiantApplication? = null

    /**
     * Runs at construction, before any lifecycle callback.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    var onUpdateListeners: OnUpdateFlightListListeners = object : OnUpdateFlightListListeners {
        override fun onUpdateFLightList(mDataList: java.util.ArrayList<com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult>, name: String){
        }

    }

    /**
     * The local list `date` shadows the field, so `this.date` is needed to reach the field. List
     * entry 1 is the default label shown when no day was kept in the state.
     */
    private fun loadDateView() {
        val date: ArrayList<String> = parentFragment.loadDate()
            this.date = DateUtils.parseToUI(parentFragment.getDate(0))
        // `!!` throws if selectedDateForFlight is null. An empty string falls through to the
        // default label.
        if ((flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDateForFlight!!.length > 0) {
            selectDate.text =
                (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDateForFlight
        }else{
            selectDate.text = date[1]
        }
        // Before leaving for the date picker, the typed flight number is stored in the activity.
        // The flightNumberMessage observer writes it back into the field when this view is
        // rebuilt. Both error messages are also cleared, so no stale error shows on return.
        selectDate.setOnClickListener { Unit ->
            run {

                (flightStatusViewModel.flightBookingState.value as FlightBookingState).isDataCleared=false
                val bundle = Bundle()
                bundle.putStringArrayList("DAYS", date)
                bundle.putString("selectedDate", selectDate.text.toString())
                bundle.putString("PAGE_NAVIGATION", "SearchByFlight")
                mActivity?.putFlightNumberMessage(flightNumberView.text.toString())

                mActivity?.flightErrorMessage?.value = ""
                mActivity?.flightErrorMessageInScheduleResultFragment?.value = ""
                mActivity?.replaceFragment(
                    FlightStatusDepartureDateFragment.getInstance(bundle),
                    "DepartureDate",
                    true
                )

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as MainActivity?
        allegiantApplication = mActivity!!.allegiantApplication
        // the hosting fragment, read through Fragment's own getter
        parentFragment = super.getParentFragment() as FlightStatusNativeFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_search_by_flight, container, false)
        bind = ButterKnife.bind(this, view)
        // Coming over from the airport search resets the kept day to the default label. It also
        // clears the flag, so the reset happens once per switch.
        if((flightStatusViewModel.flightBookingState.value as FlightBookingState).isFromSearchByAirport) {
            (flightStatusViewModel.flightBookingState.value as FlightBookingState).isFromSearchByAirport=false
            (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDateForFlight = parentFragment.loadDate()[1]
            flightNumber = ""
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. A
        // non-empty message shows the error bar and logs a zero-results event. An empty message
        // hides the bar.
        mActivity?.flightErrorMessage?.observe(viewLifecycleOwner, object :
            Observer<String> {
            override fun onChanged(t: String) {
                if (t?.isNotEmpty() == true) {
                    logFAEventZero_search_result()
                    errorLayout.visibility = View.VISIBLE
                    tvErrorMessage.text = t
                } else {
                    errorLayout.visibility = View.GONE
                }
            }
        })
        mActivity?.flightNumberMessage?.observe(viewLifecycleOwner, object :
            Observer<String> {
            // An empty value clears the field only when the state says data was cleared. Otherwise
            // the text the user typed stays.
            override fun onChanged(t: String) {
                if (t?.isNotEmpty() == true) {
                    flightNumberView.setText(t)
                } else {
                    if ((flightStatusViewModel.flightBookingState.value as FlightBookingState).isDataCleared) {
                        flightNumberView.setText("")
                    }
                }
            }
        })
        // Clearing the LiveData as well as hiding the bar stops the observer from showing the same
        // error again on the next view rebuild.
        ivCancelMessage.setOnClickListener { errorLayout.visibility = View.GONE
            mActivity?.flightErrorMessage?.value = ""
            mActivity?.flightErrorMessageInScheduleResultFragment?.value = ""
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bind.unbind()
    }

    /**
     * Only installs the click handler, so it must run after ButterKnife binding. onViewCreated
     * calls it.
     */
    fun onSearch() {
        searchButton.setOnClickListener {
            flightNumber = flightNumberView.text.toString()
            // Both values are needed. With a number but an empty date, the click does nothing.
            if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(flightNumber)) {
                logFAEventSite_click_tracking()
                tvFlightNumber.setTextColor(Color.BLACK)
                // The label is matched by its first word, ignoring case. Any other label leaves date as it was last set,
                // which after loadDateView is the day at offset 0.
                if (selectDate.text.toString().startsWith("Yesterday", true)) {
                    // Example: a label starting with "tomorrow" matches the third branch, so date
                    // becomes the formatted day at offset 1.
                    date = DateUtils.parseToUI(parentFragment?.getDate(-1))
                    (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDay = selectDate.text.toString()
                } else if (selectDate.text.toString().startsWith("Today", true)) {
                    date = DateUtils.parseToUI(parentFragment?.getDate(0))
                    (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDay = selectDate.text.toString()
                } else if (selectDate.text.toString().startsWith("Tomorrow", true)) {
                    date = DateUtils.parseToUI(parentFragment?.getDate(1))
                    (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDay = selectDate.text.toString()
                }
                (flightStatusViewModel.flightBookingState.value as FlightBookingState).isFromSearchByFlight=true
                mActivity?.putFlightNumberMessage(flightNumberView.text.toString())
                mActivity?.showCustomDialog(true)
                mActivity?.flightErrorMessageInScheduleResultFragment?.value = ""
                mActivity?.airportErrorMessageInScheduleResultFragment?.value = ""
                (flightStatusViewModel.flightBookingState.value as FlightBookingState).isDataCleared=false
                (flightStatusViewModel.flightBookingState.value as FlightBookingState).savedLastUpdatedTime = ""
                parentFragment?.onSearchWithFlight(
                    mActivity!!,
                    date,
                    flightNumber,
                    false,
                    onUpdateListeners,
                    "SEARCH_BY_FLIGHT"
                )
            }else if (TextUtils.isEmpty(flightNumber)) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    tvFlightNumber.setTextColor(Color.RED)
                }else {
                    tvFlightNumber.setTextColor(Color.RED)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadDateView()
        onSearch()
    }

    /**
     * Logs the "CHECK STATUS" click under the "Flight Status" and "By Flight" labels.
     */
    fun logFAEventSite_click_tracking() {
        val bundle = bundleOf("click_tracking_label" to "CHECK STATUS",
            "click_tracking_action" to "Flight Status")
        firebaseHelper.logFAEvent("site_click_tracking", bundle,
            "Flight Status", "By Flight")
    }

    fun logFAEventZero_search_result() {
        val bundle = Bundle().apply {
            // The search term is the origin code followed directly by the destination code with no
            // separator. For example, "AAA" and "BBB" give "AAABBB".
            putString("search_term",(flightStatusViewModel.flightBookingState.value as FlightBookingState).originCode+
                    (flightStatusViewModel.flightBookingState.value as FlightBookingState).destinationCode)
        }
        firebaseHelper.logFAEvent("zero_search_results", bundle,
            "Flight Status", "By Flight")
    }

    companion object {

        /**
         * The bundle is attached unchanged as the fragment's arguments and can be null. This class
         * never reads its arguments.
         */
        fun getInstance(bundle: Bundle?): SearchByFlightFragment {
            val fragment = SearchByFlightFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
