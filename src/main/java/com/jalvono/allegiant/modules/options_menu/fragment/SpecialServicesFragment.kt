/*
 * A screen where the user chooses special service requests (SSRs) for each selected traveler of a
 * booking and then saves them. onCreate loads flights and travelers from the local timeline
 * database and gets the shared view models. onCreateView builds the Epoxy controller, and
 * onViewCreated hands it to the expandable list, so onCreateView must run first. Expanding a group
 * feeds that traveler's SSR data into the controller; the controller's listeners send choices back
 * to TravelerSsrViewModel. Save validates the choices and sends them, then waits on
 * updateTravelerSsrsLiveData. On success it modifies the order and waits on bookOrderLiveData
 * before leaving the screen.
 */
package com.jalvono.allegiant.modules.options_menu.fragment

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.comparators.TravelerComparator
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.databinding.FragmentSsrBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrViewData
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrEpoxyController
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel
import com.jalvono.allegiant.modules.options_menu.adapter.ExpandableSSRsAdapter
import com.jalvono.allegiant.modules.options_menu.utils.ClickableText
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.ArrayList
import java.util.Collections

/**
 * Most lateinit fields are filled in onCreate and onCreateView. onViewCreated and the group
 * listeners read them, so the lifecycle order of those callbacks matters.
 */
class SpecialServicesFragment : BaseFragment() {
    @JvmField
    var roundTrip: Boolean = false

    /**
     * Holds how many SSR entries belong to the traveler whose group was last expanded. It is
     * recounted on every ssrViewData emission, and setListViewHeight uses it to choose 2500 or 800
     * per child row.
     */
    private var count = 0
    /**
     * Created in onViewCreated. setListViewHeight, the collapse listener and onGroupExpanded use
     * it with !!, so none of them may run before that point.
     */
    private var adapter: ExpandableSSRsAdapter? = null
    private lateinit var mainFooterText: TextView
    private lateinit var headerText: TextView
    private lateinit var extraInformationFooter: TextView
    private var informationFooterLink: TextView? = null

    private var additionalInfoLinkText: String? = null

    private var binding: FragmentSsrBinding? = null

    /**
     * Active flights for the selected travelers, computed in initData and passed to the adapter.
     */
    private lateinit var flights: List<Flight>
    private var progress: ProgressDialog? = null
    /**
     * Set true in onCreate only when at least one traveler is selected.
     */
    private var hasSSr = false
    /**
     * Replaced with getSsrSelections() on each save that passes validation.
     */
    internal var selectedSSrArrayList: ArrayList<SsrSelection> = ArrayList<SsrSelection>()
    /**
     * Result of the most recent validateSsrSelections call, read once in updateTravelerSSr.
     */
    private var processSelectesSsrs: Boolean? = null

    private lateinit var flightList: List<Flight>
    private lateinit var travelers: List<Traveler>
    /**
     * paxNum of the traveler in the most recently expanded group. The additional-info TextWatcher
     * tags its updates with this value.
     */
    private var travelerId: String? = null
    /**
     * The traveler whose group codes were last collected into groupCode.
     */
    private var tempTravelerId: String? = null
    /**
     * Non-empty group codes of the SSRs that match both the current traveler and flightId. It is
     * allocated in onViewCreated and handed to the controller on each ssrViewData emission.
     */
    private lateinit var groupCode: ArrayList<String?>
    /**
     * Recomputed on each emission: it ends true exactly when the last SSR in the list is not OTHS.
     */
    private var regroupingOfData: Boolean? = true
    /**
     * Id of the returning flight when the departing flight is already checked in, otherwise the
     * departing flight. It filters group codes and tags additional-info updates.
     */
    private var flightId: String? = null

    /**
     * Taken from the application in initData and sorted in onCreate. Group positions in the list
     * index directly into it.
     */
    private lateinit var selectedTravelerList: MutableList<Traveler>

    private lateinit var travelerSsrViewModel: TravelerSsrViewModel
    private lateinit var flightBookingViewModel: FlightBookingViewModel

    private lateinit var ssrEpoxyController: TravelerSsrEpoxyController
    /**
     * Built in onCreateView from the most recent order's customer. Reused when updateTravellerSSR
     * asks to modify the order.
     */
    private lateinit var bookOrderCustomer: BookOrderCustomer
    /**
     * Read by the click handlers of the policy and contact spans. Reading a lateinit before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    protected lateinit var contactUsUrl: String
    protected lateinit var mdotFaqsUrl: String

    /**
     * initData reads this field, so onCreate runs the component injection before calling initData.
     */
    lateinit var application: AllegiantApplication

    /**
     * Second step of a save, registered with observeForever by updateTravellerSSR. SUCCESS keeps
     * the loading dialog up for 3000 ms, then tears down and leaves. ERROR tears down at once and
     * shows the service-down dialog, whose button also leaves.
     */
    private val bookOrderObserver: Observer<ResultWrapper<Order>?> =
        object : Observer<ResultWrapper<Order>?> {
            override fun onChanged(orderResultWrapper: ResultWrapper<Order>?) {
                if (orderResultWrapper != null && orderResultWrapper.status.equals(Status.SUCCESS)) {
                    // Set before the delay, so the flag is already true when the screen closes. It
                    // lives on the companion, so it outlives this instance.
                    refreshTimeline = true
                    // LiveData calls onChanged on the main thread, so this no-argument Handler
                    // posts to the main looper.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            // stop observing and leave the screen once the delay has passed
                            dismissLoadingDialog()
                            // Both observers were added with observeForever, which is not tied to
                            // a lifecycle. They are removed by hand here; otherwise they would
                            // keep receiving results after the screen closes.
                            flightBookingViewModel!!.flightBookingRepo.bookOrderLiveData
                                .removeObserver(
                                    this@SpecialServicesFragment.bookOrderObserver
                                )

                            flightBookingViewModel!!.flightBookingRepo.updateTravelerSsrsLiveData
                                .removeObserver(this@SpecialServicesFragment.updateTravellerSSR)
                            // The fragment may have been removed during the 3-second wait, and
                            // requireActivity would then throw.
                            if (this@SpecialServicesFragment.isAdded()) {
                                requireActivity().onBackPressed()
                            }
                        }
                    }, 3000L)
                } else if (orderResultWrapper != null && orderResultWrapper.status.equals(
                        Status.ERROR
                    )
                ) {
                    dismissLoadingDialog()
                    flightBookingViewModel!!.flightBookingRepo.bookOrderLiveData
                        .removeObserver(this@SpecialServicesFragment.bookOrderObserver)
                    flightBookingViewModel!!.flightBookingRepo.updateTravelerSsrsLiveData
                        .removeObserver(this@SpecialServicesFragment.updateTravellerSSR)
                    // An error result clears the flag that a successful booking sets.
                    refreshTimeline = false
                    this@SpecialServicesFragment.errorDialogue(
                        requireActivity().getResources()
                            .getString(R.string.allegiant_service_down)
                    )
                }
            }
        }

    /**
     * First step of a save, registered after updateTravelerSsrsForMT is called. SUCCESS waits 1000
     * ms, then asks for the order to be modified and starts observing bookOrderLiveData. The
     * loading dialog stays up until bookOrderObserver dismisses it. ERROR removes only this
     * observer, because bookOrderObserver has not been added yet at this stage.
     */
    private val updateTravellerSSR: Observer<ResultWrapper<Order>?> =
        object : Observer<ResultWrapper<Order>?> {
            override fun onChanged(spiceModelResultWrapper: ResultWrapper<Order>?) {
                if (spiceModelResultWrapper != null && spiceModelResultWrapper.status.equals(
                        Status.SUCCESS
                    )
                ) {
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            // The modify request goes out before bookOrderObserver is registered.
                            // LiveData still delivers the latest value to an observer added later,
                            // so a fast response is not lost.
                            flightBookingViewModel!!.modifyOrderForZeroOrNegative(
                                bookOrderCustomer
                            )
                            flightBookingViewModel!!.flightBookingRepo.bookOrderLiveData
                                .observeForever(bookOrderObserver)
                        }
                    }, 1000L)
                } else if (spiceModelResultWrapper != null && spiceModelResultWrapper.status.equals(
                        Status.ERROR
                    )
                ) {
                    dismissLoadingDialog()
                    flightBookingViewModel!!.flightBookingRepo.updateTravelerSsrsLiveData
                        .removeObserver(this@SpecialServicesFragment.updateTravellerSSR)
                    this@SpecialServicesFragment.errorDialogue(
                        requireActivity().getResources()
                            .getString(R.string.allegiant_service_down)
                    )
                }
            }
        }

    /**
     * Shows the message with a single yes button and does nothing when the fragment has no
     * activity. Only the service-down message sends the user back a screen. The no-selection and
     * invalid-input messages just close the dialog and leave the user on this screen.
     */
    private fun errorDialogue(status: String?) {
        if (getActivity() != null) {
            val alert = MaterialAlertDialogBuilder(requireActivity())
            alert.setMessage(status)
            val listener: DialogInterface.OnClickListener =
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        // Kotlin's String?.equals returns false for a null status, so a null
                        // message never triggers the back navigation.
                        if (status.equals(
                                requireActivity()
                                    .getResources().getString(R.string.allegiant_service_down)
                            )
                        ) {
                            requireActivity().onBackPressed() // go back a screen
                        }
                    }
                }
            alert.setPositiveButton(alert.context.getText(android.R.string.yes), listener)
            val dialog = alert.create()
            dialog.show()
        }
    }

    /**
     * Loads every flight and traveler stored under the application's confirmation number. It then
     * links travelers to flights and keeps the active flights for the selected travelers in
     * flights.
     */
    private fun initData() {
        // clear the redirect to this screen
        application.isRedirectToSpecialServiceFragment = false

        // Open the data source for the traveler card info
        val db = application.timelineDBHelper!!.open()
        val flightsDataSource = FlightDataSource(db)
        val travelerDataSource = TravelerDataSource(db)


        // Only the flight data source is initialised before its query runs.
        flightsDataSource.init()

        selectedTravelerList = application.selectedTravelerList
        flightList = flightsDataSource.getFlightsByConfCode(application.confirmationNumber)
        travelers = travelerDataSource.getTravelersByConfCode(application.confirmationNumber)
        // Linking runs first. getActiveFlights then works on flightList together with the selected
        // travelers.
        TravelerUtils.linkTravelerToFlights(flightList, travelers, selectedTravelerList)
        flights = FlightUtils.getActiveFlights(flightList, selectedTravelerList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AllegiantApplication.component().inject(this)
        initData()
        flightBookingViewModel = ViewModelProvider(requireActivity()).get(FlightBookingViewModel::class.java)
        travelerSsrViewModel = ViewModelProvider(requireActivity()).get(TravelerSsrViewModel::class.java)
        // With no current flight, onCreate stops here: the traveler list is not sorted, hasSSr
        // stays false and no analytics hit is sent.
        val flight = application.flight ?: return

        // The adapter gets this same list in onViewCreated, and onGroupExpanded indexes it by
        // group position. Sorting here keeps group i and traveler i the same person.
        Collections.sort(selectedTravelerList, TravelerComparator())
        if (selectedTravelerList.isNotEmpty()) {
            hasSSr = true
        }


        // Sends a screen-view hit whose custom dimension 1 carries the booking's confirmation
        // code.
        application.defaultTracker.setScreenName(getString(R.string.special_service_request_title))
        application.defaultTracker.send(
            HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, flight.getConfirmationCode())
                .build()
        )
    }

    /**
     * Runs only because onCreateView calls setHasOptionsMenu(true). The save item in this menu is
     * handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ssr_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ssr, container, false)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        setupToolbar(
            toolbar,
            getString(R.string.special_service_request_title),
            true,
            R.drawable.ic_close_white
        )

        mainFooterText = view.findViewById(R.id.special_services_main_footer)
        headerText = view.findViewById(R.id.ssr_header_text)
        // LinkMovementMethod is needed so the anchors produced by HtmlCompat respond to taps. The
        // same pairing is repeated for the two footer TextViews.
        headerText.setMovementMethod(LinkMovementMethod.getInstance())
        headerText.setText(
            HtmlCompat.fromHtml(this.getString(R.string.ssr_header_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

        mainFooterText.setMovementMethod(LinkMovementMethod.getInstance())
        mainFooterText.setText(
            HtmlCompat.fromHtml(this.getString(R.string.supply_special_assistance), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

        extraInformationFooter = view.findViewById(R.id.special_services_extra_information)
        extraInformationFooter.setMovementMethod(LinkMovementMethod.getInstance())
        extraInformationFooter.setText(
            HtmlCompat.fromHtml(this.getString(R.string.ssr_server_error), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )


        // pick the returning flight when the departing flight is already checked in, else the departing one
        if (flightBookingViewModel!!.flightBookingState.value!!.isDepartingFlightCheckedIn) {
            flightId = flightBookingViewModel!!.flightBookingState.value!!
                .returningFlightOption!!.flight.flightId
        } else {
            flightId = flightBookingViewModel!!.flightBookingState.value!!
                .departingFlightOption!!.flight.flightId
        }

        // customer details used later to modify the order
        bookOrderCustomer = BookOrderCustomer(
            flightBookingViewModel!!.flightBookingRepo.mostRecentOrder!!.customer!!.firstName!!,
            flightBookingViewModel!!.flightBookingRepo.mostRecentOrder!!.customer!!.lastName!!,
            flightBookingViewModel!!.flightBookingRepo.mostRecentOrder!!.customer!!.email!!,
            "",
            "", false
        )

        flightBookingViewModel!!.getMobileTranslation()

        // The controller is created here because onViewCreated passes it to the adapter. Its two
        // listeners route the user's picks and free text into TravelerSsrViewModel.
        ssrEpoxyController = TravelerSsrEpoxyController(requireContext()).apply {
            ssrSelectionListener = object : SsrSelectionListener {
                override fun onSelected(ssrCode: String, flightId: String, travelerId: String?) {
                    // The controller may report a null traveler id; !! turns that into a
                    // NullPointerException.
                    travelerSsrViewModel.onSsrSelectedForMT(ssrCode, flightId, travelerId!!)
                }
            }
            additionalInfoDepartingTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence, start: Int, before: Int, count: Int
                ) {
                }

                // Only the finished text is forwarded. It is tagged with the fragment's current
                // flightId and travelerId, that is, the traveler of the last expanded group.
                override fun afterTextChanged(editable: Editable) {
                    travelerSsrViewModel.onAdditionalInfoUpdatedForMT(
                        editable.toString(),
                        this@SpecialServicesFragment.flightId,
                        this@SpecialServicesFragment.travelerId!!
                    )
                }
            }
        }
        setHasOptionsMenu(true)

        return view
    }

    /**
     * Home clears refreshTimeline before going back. Save shows the loading dialog and drops both
     * result observers first, so each save starts with neither registered. updateTravelerSSr then
     * adds them again step by step.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            refreshTimeline = false
            requireActivity().onBackPressed()
            return true
        } else if (item.getItemId() == R.id.menu_save) {
            showLoadingDialog()
            flightBookingViewModel!!.flightBookingRepo.updateTravelerSsrsLiveData
                .removeObserver(updateTravellerSSR)
            flightBookingViewModel!!.flightBookingRepo.bookOrderLiveData
                .removeObserver(bookOrderObserver)
            updateTravelerSSr()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<ExpandableListView>(R.id.ssr_expandable_list_view)

        // The adapter receives the same sorted traveler list and the controller built in
        // onCreateView.
        adapter = ExpandableSSRsAdapter(this, flights, selectedTravelerList, ssrEpoxyController)
        listView.setAdapter(adapter)
        // Passing null removes the default expand and collapse arrow.
        listView.setGroupIndicator(null)
        // First sizing, done before any group is expanded.
        setListViewHeight(listView)

        // Must be called before a group can be expanded, because onGroupExpanded observes
        // ssrViewData from this view model.
        travelerSsrViewModel.init(flightBookingViewModel!!.flightBookingState.value)

        // Created here, so onGroupExpanded, which can only fire after this method, always finds it
        // allocated.
        groupCode = ArrayList()

        listView.setOnGroupExpandListener { groupPosition ->
            onGroupExpanded(listView, groupPosition)
        }

        listView.setOnGroupCollapseListener(object : ExpandableListView.OnGroupCollapseListener {
            override fun onGroupCollapse(groupPosition: Int) {
                var i = 0
                val count = adapter!!.getGroupCount()
                while (i < count) {
                    if (listView.isGroupExpanded(i)) {
                        break
                    }
                    i++
                }
                // Recomputed after a collapse so the list shrinks to the groups that are still
                // open.
                setListViewHeight(listView)
            }
        })
    }


    private fun setFooterText() {
        val footerText = SpannableStringBuilder()

        val pageText = getString(R.string.page)
        val specialServiceText = getString(R.string.special_service_policy)

        footerText.append(pageText).append(" ").append(specialServiceText)

        val policyClickableText: ClickableText = object : ClickableText(getActivity()) {
            override fun onClick(widget: View) {
                // open browser to that page
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mdotFaqsUrl)))
            }
        }

        val policyTextLocation = footerText.length - specialServiceText.length
        footerText.setSpan(
            policyClickableText, policyTextLocation, footerText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mainFooterText.setText(footerText)
        mainFooterText.setMovementMethod(LinkMovementMethod.getInstance())

        if (hasSSr) {
            val ssrText = SpannableStringBuilder()
            val ssrInfo = getString(R.string.special_needs_of_infants)
            val policyText = getString(R.string.special_service_policy)
            val baggagePolicy = getString(R.string.allegiant_constitution_of_carriage)
            val forInfo = getString(R.string.for_more_information)
            val contactUs = getString(R.string.contact_us)

            ssrText.append(ssrInfo).append(" ").append(policyText).append(" ").append(baggagePolicy)
                .append(" ").append(forInfo).append(" ").append(contactUs)

            val policyStart = ssrInfo.length + 1
            ssrText.setSpan(
                policyClickableText, policyStart, policyStart + policyText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val contactClickableText: ClickableText =
                object : ClickableText(getContext()) {
                    override fun onClick(widget: View) {
                        // open the contact us page
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contactUsUrl)))
                    }
                }

            val contactTextLocation = ssrText.length - forInfo.length - contactUs.length - 1
            val forTextLocation = ssrText.length - contactUs.length - 1
            ssrText.setSpan(
                contactClickableText, contactTextLocation, forTextLocation,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


    private fun setHeaderText() {
        val policyText = SpannableStringBuilder()
        val specialServiceText = getString(R.string.special_service_policy)

        policyText.append(
            "Aerovista is happy to assist passengers with disabilities. " +
                "An Aerovista representative must be notified at the airport to receive disability " +
                "accommodations. Please visit our ",
        )
            .append(specialServiceText)
            .append(" page for more information")

        val policyClickableText: ClickableText = object : ClickableText(requireActivity()) {
            override fun onClick(widget: View) {
                // open browser to that page
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mdotFaqsUrl)))
            }
        }

        val policyTextLocation = 174
        policyText.setSpan(
            policyClickableText,
            policyTextLocation,
            policyTextLocation + specialServiceText.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        headerText.setText(policyText)
        headerText.setMovementMethod(LinkMovementMethod.getInstance())
    }


    /**
     * Resizes the expandable list to fit its groups and expanded children.
     */
    private fun setListViewHeight(listView: ExpandableListView) {
        // *** dynamically resizing group and child views ****

        var totalHeight = 0
        // with a single child view, size the list from that view's measured height
        var listViewLayoutParams = listView.layoutParams

        if (listView.childCount == 1) {
            var height = 0

            for (i in 0 until listView.childCount) {
                height += listView.getChildAt(i).measuredHeight
                height += listView.dividerHeight
            }
            listViewLayoutParams.height = height * 10
        } else {
            // Heights are estimates, not measurements: 200 per group, plus 2500 or 800 per child
            // of each expanded group, plus one divider between each pair of groups. Example: 3
            // groups, group 1 open with 4 children, count 3, divider 2 gives 600 + 4×2500 + 2×2 =
            // 10604.
            for (i in 0 until adapter!!.getGroupCount()) {
                // measure the group view
                var groupView: View? = null
                groupView =
                    adapter!!.getGroupView(i, true, groupView, listView)
                groupView.measure(0, 0)
                val groupItemHeight = 200
                totalHeight += groupItemHeight

                if (listView.isGroupExpanded(i)) {
                    for (j in 0 until adapter!!.getChildrenCount(i)) {
                        // measure each child under this group
                        adapter!!.getChildView(i, j, false, null, listView).measure(0, 0)
                        // count is the SSR total for the expanded traveler, not this group's child
                        // count. So one traveler with three or more SSRs enlarges every child row.
                        if (count > 2) totalHeight += 2500 // estimated height of each ssr item
                        else totalHeight += 800
                    }
                }
            }

            listViewLayoutParams = listView.layoutParams
            totalHeight += listView.dividerHeight * (adapter!!.getGroupCount() - 1)
            listViewLayoutParams.height = totalHeight
            listView.layoutParams = listViewLayoutParams
            // Needed so the new height is applied in the next layout pass.
            listView.requestLayout()
        }
    }

    /**
     * Observes ssrViewData for the view's lifecycle. Each emission recounts the traveler's SSRs,
     * moves leading OTHS entries to the end and resizes the list. It then feeds the controller and
     * rebuilds it. Finally it collapses every other group, so only one traveler is open at a time.
     */
    fun onGroupExpanded(listView: ExpandableListView, groupPosition: Int) {
        // rebuild the ssr list for the expanded traveler and collapse the other groups
        travelerSsrViewModel.ssrViewData.observe(
            this.getViewLifecycleOwner(),
            object : Observer<List<SsrViewData>?> {
                override fun onChanged(ssrViewData: List<SsrViewData>?) {
                    // The cast keeps the same list object the view model emitted, so the
                    // reordering below changes that list in place.
                    val ssrs: MutableList<SsrViewData>? = ssrViewData as MutableList<SsrViewData>?

                    if (ssrs != null) {
                        this@SpecialServicesFragment.count = 0
                        // Works only because selectedTravelerList was sorted in the same order the
                        // adapter uses for its groups.
                        travelerId = selectedTravelerList[groupPosition].paxNum
                        for (i in ssrs.indices) {
                            // Counts this traveler's SSRs across all flights, not only flightId.
                            if (ssrs[i].travelerId.equals(travelerId)) {
                                this@SpecialServicesFragment.count++
                            }


                            // regroupingOfData ends up true only when the last ssr is not OTHS
                            if (ssrs[i].code.equals("OTHS") == true) {
                                regroupingOfData = false
                            } else {
                                regroupingOfData = true
                            }
                        }

                        // move leading OTHS entries to the end of the list
                        if (ssrs.size > 0 && regroupingOfData == true) {
                            // Runs only when the last entry is not OTHS, so a non-OTHS entry
                            // eventually reaches index 0 and the loop ends. Example: [OTHS, A, B]
                            // becomes [A, B, OTHS]. [A, OTHS] is left unchanged because
                            // regroupingOfData is false.
                            while (ssrs[0].code.equals("OTHS")) {
                                ssrs.add(ssrs.size, ssrs[0])
                                ssrs.removeAt(0)
                            }
                        }


                        // Resized after count is updated, so the per-child estimate reflects this
                        // traveler.
                        setListViewHeight(listView)

                        ssrEpoxyController!!.flightBookingState =
                            flightBookingViewModel!!.flightBookingState.value
                        ssrEpoxyController!!.ssrs = ssrs
                        ssrEpoxyController!!.travellerId = travelerId

                        // When tempTravelerId is null or not the same reference as travelerId, the
                        // codes are collected again. Otherwise the list from the previous emission
                        // is reused.
                        if (tempTravelerId == null || (tempTravelerId != null && tempTravelerId !== travelerId)) {
                            tempTravelerId = travelerId
                            groupCode.clear()
                            for (i in ssrs.indices) {
                                if (ssrs[i].travelerId.equals(travelerId) &&
                                    ssrs[i].flightId.equals(flightId)
                                ) {
                                    // Null and empty group codes are skipped and duplicates are
                                    // kept, in list order.
                                    if (ssrs[i].groupCode != null && !ssrs[i].groupCode!!.isEmpty()) {
                                        groupCode.add(ssrs[i].groupCode)
                                    }
                                }
                            }
                        }
                        // The null check above keeps nulls out of groupCode, so the element cast
                        // to String holds.
                        ssrEpoxyController!!.groupCode = groupCode as ArrayList<String>
                        // The controller rebuilds its models from the state, ssrs, travellerId and
                        // groupCode set just above.
                        ssrEpoxyController!!.requestModelBuild()

                        listView.smoothScrollToPosition(0)
                    }
                }
            })

        // Collapsing triggers the collapse listener, which resizes the list each time.
        val len = adapter!!.getGroupCount()
        for (i in 0 until len) {
            if (i != groupPosition) {
                listView.collapseGroup(i)
            }
        }
    }

    // start progress dialog
    fun showLoadingDialog() {
        // Built once and reused on later saves. It is non-cancelable and indeterminate, with the
        // background dimmed to 0.4.
        if (progress == null) {
            progress = ProgressDialog(getActivity(), R.style.dialog_theme)
            progress!!.setTitle("Updating SSRs")
            progress!!.setMessage("")
            progress!!.setCancelable(false)
            progress!!.setIndeterminate(true)
            progress!!.setIndeterminateDrawable(
                ContextCompat.getDrawable(getActivity()!!, R.drawable.loading_progress)
            )
            progress!!.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progress!!.getWindow()!!.getAttributes().dimAmount = 0.4f
        }

        // getActivity()!! throws if the fragment is detached. The isFinishing check avoids showing
        // a dialog on an activity that is closing.
        if (!getActivity()!!.isFinishing()) progress!!.show()
    }

    // dismiss progress dialog
    fun dismissLoadingDialog() {
        if (progress != null && progress!!.isShowing() && !getActivity()!!.isFinishing()) {
            progress!!.dismiss()
        }
    }

    // prepare and test special request ssr before sending data to api.
    fun updateTravelerSSr() {
        // Validation runs before anything is sent. Failure shows the invalid-input dialog, and an
        // empty selection shows the no-selection dialog. Both leave the user on the screen.
        processSelectesSsrs = travelerSsrViewModel!!.validateSsrSelections()


        if (processSelectesSsrs == true) {
            selectedSSrArrayList = travelerSsrViewModel!!.getSsrSelections()

            if (!selectedSSrArrayList.isEmpty() && selectedSSrArrayList != null) {
                // The request is sent first and the observer added afterwards. LiveData hands the
                // observer the latest value on registration, so the response is still seen.
                flightBookingViewModel!!.updateTravelerSsrsForMT(selectedSSrArrayList)
                // observer is setup to handle response from api call
                flightBookingViewModel!!.flightBookingRepo.updateTravelerSsrsLiveData
                    .observeForever(updateTravellerSSR)
            } else {
                // no ssr selected return error view.
                dismissLoadingDialog()
                this.errorDialogue(requireActivity().resources.getString(R.string.no_ssr_selected))
            }
        } else {
            // the selections did not pass validation
            dismissLoadingDialog()
            this.errorDialogue(
                requireActivity().resources.getString(R.string.empty_ssr_wrong_input)
            )
        }
    }

    companion object {
        /**
         * Set true only after a successful book-order result. It is set false on an error result
         * and when leaving through the home button.
         */
        @JvmField
        var refreshTimeline: Boolean = false

        @JvmStatic
        fun newInstance(args: Bundle?): SpecialServicesFragment {
            return SpecialServicesFragment()
        }
    }
}
