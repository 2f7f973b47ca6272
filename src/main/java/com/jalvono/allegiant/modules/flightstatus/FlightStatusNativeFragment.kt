/*
 * Shows a two-tab flight status screen, with a flight-number tab and an airport tab, and runs the
 * status searches those tabs start. onCreate caches the host MainActivity and its application and
 * takes both view models from the activity's ViewModelStore. onViewCreated builds the pager at
 * once, or first waits for the route list through the location LiveData. Each search builds a REST
 * service from the activity's Retrofit instance and enqueues a call. Its callback either converts
 * the results and hands them to a listener through DateUtils.mDataList, or opens
 * ScheduledResultFragment with a bundle that also carries the days list filled by loadDate.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.syvetra.algtskrcommon.views.SlidingTabLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResultG4
import com.jalvono.allegiant.modules.flightstatus.network.GetScheduledFlightCall
import com.jalvono.allegiant.modules.flightstatus.network.GetSearchByFlightCall
import com.jalvono.allegiant.restservices.JourneyRestService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FlightStatusNativeFragment : BaseFragment() {

    var selectedDate : String? = null
    /**
     * Holds the route list once the location LiveData delivers it in onViewCreated; it keeps its
     * initial empty value when the tabs are built straight away.
     */
    private var routes: List<FlightLocation> = mutableListOf()
    /**
     * Three labelled dates built by loadDate and sent as "DAYS" to the result page; it stays empty
     * if loadDate was never called on this instance.
     */
    var days: ArrayList<String> = ArrayList<String>()
    /**
     * Both this and activity are set by activityInitialization from onCreate, and stay null if the
     * host is absent.
     */
    private var application: AllegiantApplication? = null
    private var activity: MainActivity? = null
    private var lookupsRestService: JourneyRestService? = null

    private lateinit var flightLocationViewModel: FlightLocationViewModel
    private lateinit var flightStatusViewModel: FlightStatusViewModel
    /**
     * Kept so the LiveData callback, which can fire long after onViewCreated returns, can still
     * build the tabs on this view.
     */
    private var parentView: View? = null

    /**
     * Calendar.getInstance uses the default time zone, and add(DATE) rolls over month and year
     * boundaries. For example, -1 on the first of a month gives the last day of the month before.
     */
    fun getDate(daysFromToday: Int): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, daysFromToday)
        return cal.time
    }

    @SuppressLint("SimpleDateFormat")
    fun loadDate() : ArrayList<String> {
        days = ArrayList<String>()

        // current date
        val timeNow = getDate(0)

        // yesterday
        val yesterday = getDate(-1)

        // tomorrow
        val tomorrow = getDate(1)

        // The pattern gives a short month name, a two-digit day and a four-digit year in the
        // default locale. Each entry then reads as a label followed by that date in parentheses.
        val DateFor = SimpleDateFormat("MMM dd, yyyy")
        val stringDate = DateFor.format(timeNow)
        val yesterdayTmp = DateFor.format(yesterday)
        val tomorrowTmp = DateFor.format(tomorrow)
        days.add("Yesterday (" + yesterdayTmp + ")")
        days.add("Today (" + stringDate + ")")
        days.add("Tomorrow (" + tomorrowTmp + ")")

        return days
    }

    /**
     * The order here fixes the tab positions that getPageTitle and onPageSelected rely on:
     * position 0 is the flight number search and position 1 is the airport search.
     */
    private fun initializeFragments(): List<Fragment> {
        val list = ArrayList<Fragment>()
        list.add(SearchByFlightFragment.getInstance(null))
        list.add(SearchByAirportFragment.getInstance(null))

        return list
    }

    private fun initializePager(fragments: List<Fragment>, parentView: View): ViewPager {

        // Uses childFragmentManager so the tab fragments belong to this fragment and not to the
        // activity.
        val pagerAdapter = LxrPagerAdapter(childFragmentManager, fragments)
        val viewPager = parentView.findViewById<ViewPager>(R.id.pager)
        viewPager.adapter = pagerAdapter

        return viewPager
    }

    /**
     * Serves the fixed list from initializeFragments; the page count always equals that list's
     * size, so two with the shown list.
     */
    inner class LxrPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

        fun getIconResId(index: Int): Int {
            return 0
        }

        /**
         * Returns titles only for positions 0 and 1 and null for any other. It needs activity to
         * be set, because the !! throws if activityInitialization found no MainActivity.
         */
        override fun getPageTitle(arg0: Int): String? {
            when (arg0) {
                0 -> return activity!!.getString(R.string.flight_number)
                1 -> return activity!!.getString(R.string.airports)
            }
            return null
        }

        override fun getCount(): Int {
            return this.fragments.size
        }

        override fun getItem(arg0: Int): Fragment {
            return this.fragments[arg0]
        }
    }

    /**
     * The fragments are created before the attachment check, so a detached call returns without
     * any pager being built. parentView must be non-null past that check, or the !! throws.
     */
    private fun initializeView(parentView: View?) {

        val fragments = initializeFragments()
        if (getActivity() == null || !isAdded)
            return

        val viewPager = initializePager(fragments, parentView!!)
        viewPager.currentItem = 0
        // The tracker is null when application is null, and every tracker call below is skipped in
        // that case.
        val gaTracker = application?.defaultTracker
        gaTracker?.setScreenName(getString(R.string.flight_status))

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position 0 passes an empty string to the activity's flight error setter; any other
            // position passes it to the airport setter. Each branch then reports that tab's screen
            // name.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    activity?.putFlightErrorMessage("")
                    gaTracker?.setScreenName(getString(R.string.flight_number))
                } else {
                    activity?.putAirPortErrorMessage("")
                    gaTracker?.setScreenName(getString(R.string.airports))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        val slidingTabLayout = parentView.findViewById<SlidingTabLayout>(R.id.tabs)
        slidingTabLayout.equalWidthTabs = true
        slidingTabLayout.setViewPager(viewPager)
    }

    /**
     * The activity comes in as a parameter, so this works on an instance that never ran onCreate.
     * That is also why the view model is fetched again below, since the lateinit would otherwise
     * throw on first access.
     */
    fun onSearchWithFlight(activity: MainActivity,
                           date: String?,
                           flightNumber: String?,
                           isValid: Boolean,
                           onUpdateFlightListListeners: OnUpdateFlightListListeners,
                           name: String) {

        // provideRetrofitForFlightStatus may be null. In that case the service is null and the !!
        // on the call throws before any request is made.
        lookupsRestService = activity.provideRetrofitForFlightStatus?.create(JourneyRestService::class.java)

        flightStatusViewModel = activity.run {
            ViewModelProvider(this.viewModelStore, this.defaultViewModelProviderFactory, this.defaultViewModelCreationExtras).get(FlightStatusViewModel::class.java)
        }
        val call = lookupsRestService!!.getFlightStatusByFlightNumber(date, flightNumber)
        activity.showCustomDialog(true)
        call.enqueue(GetSearchByFlightCall(activity, isValid){ response ->
            (flightStatusViewModel.flightBookingState.value as FlightBookingState).flightNumber = flightNumber
            listOf(response).forEach {
                (flightStatusViewModel.flightBookingState.value as FlightBookingState).originCode = it.departureInfo.locationCode
                (flightStatusViewModel.flightBookingState.value as FlightBookingState).destinationCode = it.arrivalInfo.locationCode
            }
            // When isValid is true, results go to the listener; otherwise a new result page is
            // pushed.
            if (isValid){
                val dataList = prepareFlightForResultPage(listOf(response))
                // An empty conversion is stored as null, so the listener receives null rather than
                // an empty list when no flight matched.
                DateUtils.mDataList = if (dataList.isNotEmpty() && dataList.size > 0) dataList else null
                onUpdateFlightListListeners.onUpdateFLightList(DateUtils.mDataList, name)
            }else{
                navigateToFlightStatusResult(listOf(response), isValid, name)
            }

        })
    }

    /**
     * Unlike the flight search, this path does not touch the view model. The callback passes this
     * fragment on so the shared branching logic can run.
     */
    fun onSearchWithAirport(activity: MainActivity,
                            date: String? ,
                            departureCode: String? ,
                            arrivalCode: String? ,
                            isValid: Boolean,
                            onUpdateFlightListListeners: OnUpdateFlightListListeners,
                            name: String){

        lookupsRestService = activity.provideRetrofitForFlightStatus?.create(JourneyRestService::class.java)
        val call = lookupsRestService!!.getFlightStatusByAirport(date, departureCode, arrivalCode)
        activity.showCustomDialog(true)

        call.enqueue(GetScheduledFlightCall(activity, isValid) { response ->
            forwardAirportSearchResult(isValid, this, onUpdateFlightListListeners, name, response)
        })
    }

    /**
     * The receiving fragment reads the keys "FLIGHT", "DAYS" and "NAME". Nothing is shown if
     * activity is null.
     */
    private fun openFlightStatusFragment(flightResults: ArrayList<FlightStatusResult>, name: String) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("FLIGHT", flightResults)
        bundle.putStringArrayList("DAYS", days)
        bundle.putString("NAME", name)
        activity?.replaceFragment(ScheduledResultFragment.getInstance(bundle), "ScheduledFlightStatus", true)
    }

    fun navigateToFlightStatusResult(
        flight: List<FlightStatusResultG4>?,
        isValid: Boolean,
        name: String
    ) {
        val flightStatusFormattedData = prepareFlightForResultPage(flight)
        openFlightStatusFragment(flightStatusFormattedData, name)
    }

    /* preparing data for status page  */
    private fun prepareFlightForResultPage(flight: List<FlightStatusResultG4>?) :ArrayList<FlightStatusResult>{
        val dataList = ArrayList<FlightStatusResult>()
            if (flight != null && flight.isNotEmpty()) {
                flight.forEach {
                    val flightResult = FlightStatusResult()
                    // Arrive
                    flightResult.arriveAirportName = it.arrivalInfo.city
                    flightResult.arriveAirportCode = it.arrivalInfo.locationCode

                    // Depart
                    flightResult.departAirportCode = it.departureInfo.locationCode
                    flightResult.departAirportName = it.departureInfo.city

                    // flight number
                    flightResult.flightNumber = it.flight.toString()

                    // Time
                    flightResult.departTime = DateUtils.getMostAccurateDepartureTime(it.departureInfo)
                    flightResult.arrivalTime = DateUtils.getMostAccurateArrivalTime(it.arrivalInfo)

                    flightResult.departureStatus = it.departStatus
                    flightResult.arrivalStatus = it.arrivalStatus

                    flightResult.departureScheduledTime = it.departureInfo.scheduledTime
                    flightResult.departureScheduledUTC = it.departureInfo.scheduledUTC
                    flightResult.departureEstimatedTime = it.departureInfo.estimatedTime
                    flightResult.departureActualTime = it.departureInfo.actualTime

                    flightResult.arrivalScheduledTime = it.arrivalInfo.scheduledTime
                    flightResult.arrivalScheduledUTC = it.arrivalInfo.scheduledUTC
                    flightResult.arrivalEstimatedTime = it.arrivalInfo.estimatedTime
                    flightResult.arrivalActualTime = it.arrivalInfo.actualTime
                    dataList.add(flightResult)

                }
            }
        return dataList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection and activityInitialization run before anything that reads activity, so the
        // action bar and title calls below see the cached host.
        AllegiantApplication.component().inject(this)
        activityInitialization()

            activity?.fakeActionBar?.visibility = View.VISIBLE
            activity?.titleText?.setText(R.string.flight_status_tab)

        // Both view models come from the activity's store, so this fragment shares the same
        // instances with its tab fragments and the result page.
        flightLocationViewModel = requireActivity().let { ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras).get(
            FlightLocationViewModel::class.java)
        }
        flightStatusViewModel = requireActivity().let { ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras).get(
            FlightStatusViewModel::class.java)
        }

        lookupsRestService = activity?.provideRetrofitForFlightStatus?.create(JourneyRestService::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.flight_status_fragment_tab_home, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.titleText?.setText(R.string.flight_status_tab)

        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        context?.resources?.getDimension(R.dimen.list_font)?.let { activity?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }

        // Returns quietly if there is no activity or no view with that id.
        val tabDivider = activity?.findViewById<View>(R.id.tabDivider) ?: return
        tabDivider.visibility = View.GONE
    }

    /**
     * If the application has no routes yet, they are loaded first and the tabs
     * are built once they arrive; otherwise the tabs are built right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentView = view

        // Waits for routes only when the application exists and reports a non-null, empty route
        // list. A null application or null routes falls through to building the tabs immediately.
        if (application != null && application!!.routes != null && application!!.routes!!.size == 0) {
            // The observer is tied to this fragment's view, so it is removed with the view.
            flightLocationViewModel.flightBookingRepo.flightLocationLiveData.observe(viewLifecycleOwner, Observer { response: ResultWrapper<List<FlightLocation>?>? ->
                if (response?.status == Status.LOADING) {
                    activity?.showCustomDialog(true)
                } else if (response?.status == Status.SUCCESS) {
                    activity?.showCustomDialog(false)
                    // A success with no data shows the default error, and the tabs are never built
                    // for this view.
                    response.data?.let {
                        application?.setRoutes(it)
                        routes = it
                        (flightStatusViewModel.flightBookingState.value as FlightBookingState).flightLocationDataList = it
                        initializeView(parentView)
                    } ?: run {
                        val msg = requireActivity().resources.getString(R.string.default_error_msg)
                        activity?.showError(msg)
                    }
                } else {
                    activity?.showCustomDialog(false)
                    val msg = requireActivity().resources.getString(R.string.default_error_msg)
                    activity?.showError(msg)
                }
            })
        } else {
            initializeView(parentView)
        }
    }

    /*function used to initiate activity object so from this object we can call method of activity
     */
    fun activityInitialization()
    {
        // The safe cast yields null when there is no host. A host of another type throws
        // ClassCastException.
        activity = getActivity() as MainActivity?
        application = activity?.allegiantApplication
    }
    /**
     * Mirrors the branching in onSearchWithFlight but takes a list of results. When isValid is
     * true, an empty conversion is again stored as null before the listener is called.
     */
    private fun forwardAirportSearchResult(isValid: Boolean,
                                         fragment: FlightStatusNativeFragment,
                                         onUpdateFlightListListeners: OnUpdateFlightListListeners,
                                         name: String,
                                         response: List<FlightStatusResultG4>?
    ) {
        if (isValid){
            val dataList = fragment.prepareFlightForResultPage(response)
            DateUtils.mDataList = if (dataList.isNotEmpty() && dataList.size > 0) dataList else null
            onUpdateFlightListListeners.onUpdateFLightList(DateUtils.mDataList, name)
        }else{
            fragment.navigateToFlightStatusResult(response, isValid, name)
        }
    }
    companion object
    {

        // Sets the given bundle, which may be null, as arguments. instanceCalling below returns an
        // instance with none set.
        fun getInstance(arg: Bundle?): FlightStatusNativeFragment {
            val fsNativeFragment = FlightStatusNativeFragment()
            fsNativeFragment.arguments = arg
            return fsNativeFragment
        }

        fun instanceCalling() : FlightStatusNativeFragment
        {
            return FlightStatusNativeFragment()
        }
    }
}
