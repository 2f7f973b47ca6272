/*
 * Runs the flight status search by origin airport, destination airport and day, as a child of
 * FlightStatusNativeFragment inside MainActivity. Airport codes and the chosen day come from the
 * activity-scoped FlightStatusViewModel and are shown in the selectors. Tapping a selector or the
 * day swaps in a picker fragment through the activity. The search button validates input and turns
 * the day label into a date offset. It then resets shared state and the activity's error LiveData,
 * and hands off to the parent's onSearchWithAirport. Errors come back through the activity's
 * airportErrorMessage, and each non-empty message is also logged as a zero-result search.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult

/**
 * Lifecycle order matters: onCreate resolves the activity and parent, onCreateView binds views and
 * registers the error observer, and onViewCreated fills the selectors and then calls initView.
 */
open class SearchByAirportFragment : BaseFragment() {

    @BindView(R.id.error_layout)
    lateinit var errorLayout: LinearLayout
    @BindView(R.id.tvErrorMessages)
    lateinit var tvErrorMessage: TextView
    @BindView(R.id.ivCancelMessage)
    lateinit var ivCancelMessage: ImageView
    @BindView(R.id.originAirportClear)
    lateinit var originAirportClear: ImageView

    @BindView(R.id.destinationAirportClear)
    lateinit var destinationAirportClear: ImageView

    @BindView(R.id.tvOriginLabel)
    lateinit var departureLabel: TextView

    @BindView(R.id.tvDestinationLabel)
    lateinit var arrivalLabel: TextView

    @BindView(R.id.originAirportSelector)
    lateinit var departureSelector: TextView

    @BindView(R.id.destinationAirportSelector)
    lateinit var arrivalSelector: TextView

    @BindView(R.id.firstFlightDate)
    lateinit var selectDate: TextView

    @BindView(R.id.searchButton)
    lateinit var searchButton: TextView

    private var mActivity: MainActivity? = null
    /**
     * Set in onCreate by a cast that throws if the parent fragment is not a
     * FlightStatusNativeFragment.
     */
    lateinit var parentFragment: FlightStatusNativeFragment
    var selectedDate: String? = null
    /**
     * Copied from the view model in onCreateView and sent as the origin in searches and the
     * zero-result search term.
     */
    var depatureCode: String? = null
    var arrivalCode: String? = null
    var isErrorISVisible: Boolean = false

    var longitude: String? = null
    var latitude: String? = null
    /**
     * Formatted date sent with the search; loadDateView sets it to today's date, so it is
     * non-empty before any search.
     */
    var date: String? = null

    lateinit var firebaseHelper: FirebaseHelper
    open lateinit var bind: Unbinder

    private var allegiantApplication: AllegiantApplication? = null
    private val flightStatusViewModel: FlightStatusViewModel by activityViewModels()

    /**
     * Runs in the constructor, so injection is done before any lifecycle callback uses
     * firebaseHelper.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Passed to onSearchWithAirport as the result callback.
     */
    var onUpdateListeners: OnUpdateFlightListListeners = object : OnUpdateFlightListListeners {
        override fun onUpdateFLightList(mDataList: ArrayList<FlightStatusResult>, name: String) {
            // This screen does not show the result list itself
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the host activity is not a MainActivity, and the next line throws if there is
        // no activity.
        mActivity = activity as MainActivity?
        allegiantApplication = mActivity!!.getAllegiantApplication()
        parentFragment = getParentFragment() as FlightStatusNativeFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.flight_status_airport_fragment, container, false)
        // Read on every view creation, so a code picked in an airport list shows when this view is
        // rebuilt.
        depatureCode = flightStatusViewModel.flightBookingState.value.originCode
        arrivalCode = flightStatusViewModel.flightBookingState.value.destinationCode
        // Must come before any access to the @BindView fields, which are lateinit and throw until
        // bound.
        bind = ButterKnife.bind(this, rootView)
        // Tied to viewLifecycleOwner, so the observer is removed with the view; a null or empty
        // message hides the error block.
        mActivity?.airportErrorMessage?.observe(viewLifecycleOwner, Observer<String> {
            if (it.isNullOrEmpty()) {
                errorLayout.visibility = View.GONE
            } else {
                // Logged with the current codes each time a non-empty message arrives.
                logFAEventZero_search_result()
                errorLayout.visibility = View.VISIBLE
                tvErrorMessage.text = it
            }
        })
        ivCancelMessage.setOnClickListener {
            errorLayout.visibility = View.GONE
            // Both messages are cleared here so a dismissed message is not shown again.
            mActivity?.airportErrorMessage?.value = ""
            mActivity?.airportErrorMessageInScheduleResultFragment?.value = ""
        }
        return rootView
    }

    private fun initView() {
        loadDateView()
        onSearch()
    }

    /**
     * Only installs the click listener; the search itself runs on click.
     */
    fun onSearch() {
        this.searchButton.setOnClickListener {
            if (inputNotEmpty()) {
                logFAEventSite_click_tracking()
                // Case-insensitive prefix match, e.g. a label starting "Tomorrow" gives offset 1
                // to getDate. A label matching none of the three keeps the previous date.
                if (selectDate.text.toString().startsWith("Yesterday", true)) {
                    date = DateUtils.parseToUI(parentFragment.getDate(-1))
                    flightStatusViewModel.flightBookingState.value.selectedDay = selectDate.text.toString()

                } else if (selectDate.text.toString().startsWith("Today", true)) {
                    date = DateUtils.parseToUI(parentFragment.getDate(0))
                    flightStatusViewModel.flightBookingState.value.selectedDay = selectDate.text.toString()

                } else if (selectDate.text.toString().startsWith("Tomorrow", true)) {
                    date = DateUtils.parseToUI(parentFragment.getDate(1))
                    flightStatusViewModel.flightBookingState.value.selectedDay = selectDate.text.toString()
                }
                // Shows the dialog and clears old messages and cached state, including the
                // last-updated time, before the new search starts.
                mActivity?.showCustomDialog(true)
                mActivity?.flightErrorMessageInScheduleResultFragment?.value = ""
                mActivity?.airportErrorMessageInScheduleResultFragment?.value = ""
                flightStatusViewModel.flightBookingState.value.isFromSearchByAirport = true
                mActivity?.putFlightNumberMessage("")
                flightStatusViewModel.flightBookingState.value.isDataCleared = true
                flightStatusViewModel.flightBookingState.value.savedLastUpdatedTime = ""
                // false and the "SEARCH_BY_AIRPORT" tag are fixed for this screen; mActivity!!
                // throws if the fragment has no activity.
                parentFragment.onSearchWithAirport(
                    mActivity!!,
                    date,
                    depatureCode,
                    arrivalCode,
                    false,
                    onUpdateListeners,
                    "SEARCH_BY_AIRPORT"
                )
            } else {
                // Highlight the labels of the missing airports
                if (TextUtils.isEmpty(departureSelector.text)) {
                    // Missing airports turn their label red only on Android 10 and later; older
                    // versions set it black.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        departureLabel.setTextColor(Color.RED)
                    } else {
                        departureLabel.setTextColor(Color.BLACK)
                    }
                }
                if (TextUtils.isEmpty(arrivalSelector.text)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        arrivalLabel.setTextColor(Color.RED)
                    } else {
                        arrivalLabel.setTextColor(Color.BLACK)
                    }
                }
            }
        }
    }

    private fun inputNotEmpty(): Boolean {
        // Since loadDateView fills date, the two selector texts in practice decide whether a
        // search runs.
        return !TextUtils.isEmpty(date) &&
                !TextUtils.isEmpty(departureSelector.text) &&
                !TextUtils.isEmpty(arrivalSelector.text)
    }

    /*
    * Shows the saved or default day and opens the day picker on click
    */
    private fun loadDateView() {

        // days[1] is the default label below, so this list needs at least two entries or indexing
        // throws.
        val days = parentFragment.loadDate()
        date =
            DateUtils.parseToUI(parentFragment.getDate(0))
        // The !! throws if selectedDate is null; an empty value falls back to days[1].
        if (flightStatusViewModel.flightBookingState.value.selectedDate!!.isNotEmpty()) {
            selectDate.text = flightStatusViewModel.flightBookingState.value.selectedDate
        } else {
            selectDate.text = days[1]
        }
        // Passes the day list, the current label and the origin page to the date picker. Both
        // error messages are cleared first so they are not shown again on return.
        selectDate.setOnClickListener {
            val bundle = Bundle()
            bundle.putStringArrayList("DAYS", days)
            bundle.putString("selectedDate", selectDate.text.toString())
            bundle.putString("PAGE_NAVIGATION", "SearchByAirport")

            mActivity?.airportErrorMessage?.value = ""
            mActivity?.airportErrorMessageInScheduleResultFragment?.value = ""

            mActivity?.replaceFragment(
                FlightStatusDepartureDateFragment.getInstance(
                    bundle
                ), "DepartureDate", true
            )
        }
    }

    /**
     * Runs after onCreateView has bound the views and copied the codes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        departureSelector.setOnClickListener {
            mActivity?.replaceFragment(FlightStatusOriginAirportListFragment(), "ScheduledFlightStatus", true)
        }
        // A null code leaves the selector empty, which hides the clear icon below.
        departureSelector.text = depatureCode

        if (departureSelector.text.toString().isNotEmpty()) {
            originAirportClear.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space when there is no code, while the clear action below
            // uses GONE.
            originAirportClear.visibility = View.INVISIBLE
        }
        originAirportClear.setOnClickListener {
            // depatureCode is not reset here, but inputNotEmpty checks the selector text, so
            // search stays blocked until an origin is chosen again.
            departureSelector.text = ""
            flightStatusViewModel.clearOriginAirport()
            originAirportClear.visibility = View.GONE
        }

        arrivalSelector.setOnClickListener {
            mActivity?.replaceFragment(FlightStatusDestinationAirportListFragment(), "DestinationAirports", true)
        }
        arrivalSelector.text = arrivalCode

        if (arrivalSelector.text.toString().isNotEmpty()) {
            destinationAirportClear.visibility = View.VISIBLE
        } else {
            destinationAirportClear.visibility = View.INVISIBLE
        }
        destinationAirportClear.setOnClickListener {
            // Same as the origin clear: arrivalCode keeps its old value, and the empty selector
            // blocks searching.
            arrivalSelector.text = ""
            flightStatusViewModel.clearDestinationAirport()
            destinationAirportClear.visibility = View.GONE
        }

        // Called last because it needs the bound views and parentFragment.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases ButterKnife's view references; the bound fields must not be used after this.
        bind.unbind()
    }

    /**
     * Logs the CHECK STATUS click under Flight Status / By Airport.
     */
    fun logFAEventSite_click_tracking() {
        val bundle = Bundle()
        bundle.putString("click_tracking_label", "CHECK STATUS")
        bundle.putString("click_tracking_action", "Flight Status")
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle,
            "Flight Status",
            "By Airport"
        )
    }

    fun logFAEventZero_search_result() {
        val bundle = Bundle()
        // Codes are joined with no separator, e.g. "AAA" and "BBB" give "AAABBB". A null code adds
        // the text "null".
        bundle.putString("search_term", "$depatureCode$arrivalCode")
        firebaseHelper.logFAEvent(
            "zero_search_results",
            bundle,
            "Flight Status",
            "By Airport"
        )
    }

    companion object {
        /**
         * Attaches the given bundle as the fragment's arguments; a null bundle leaves none.
         */
        fun getInstance(bundle: Bundle?): SearchByAirportFragment {
            val fragment = SearchByAirportFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
