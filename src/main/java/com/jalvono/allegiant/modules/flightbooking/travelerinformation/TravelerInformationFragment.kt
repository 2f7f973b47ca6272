/*
 * Runs the traveler-details step of flight booking. It inflates a data-bound layout, seeds a
 * screen-scoped view model from the activity-scoped booking state, and shows travelers and lap
 * infants through an Epoxy controller in a RecyclerView. The screen view model raises events
 * (confirm, errors, duplicates, no internet, navigation, vehicle fetch), which onViewCreated
 * observes and forwards to the shared booking view model or to dialogs. Analytics go through the
 * base-class tracking helpers and a FirebaseHelper. onCreateView must run first, since it sets the
 * binding, controller and firebaseHelper that later callbacks read.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringDialogEvent
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentTravelerInformationBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Phone
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.util.GenericCustomStringDialog
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class TravelerInformationFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so its view data is rebuilt from the booking state whenever a new
     * fragment instance is created.
     */
    private val travelerInformationViewModel: TravelerInformationViewModel by viewModels()
    /**
     * Shared with the host activity, so traveler, car and checkout state written here is seen by
     * the other booking screens.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private lateinit var binding: FragmentTravelerInformationBinding
    /**
     * Assigned in onCreateView and fed again by the LiveData observers in onViewCreated.
     */
    private lateinit var travelerInformationEpoxyController: TravelerInformationEpoxyController
    /**
     * Created at the end of onCreateView. onResume and the cart click read it, so neither may run
     * before the view exists.
     */
    private lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    init {
        // Injects in the constructor, so flightBookingRepo is set before any lifecycle callback
        // runs.
        AllegiantApplication.component().inject(this)
    }

    private fun hideKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // requireView throws when there is no view, so this may only be called while the view
        // exists, as it is from onViewCreated.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    // Long-pressing the toolbar fills every traveler with placeholder data
    private fun setupDebugHelpers() {
        binding.toolbar.apply {
            isClickable = true
            isFocusable = true
            setOnLongClickListener {
                // Each replacement keeps the original id, primary flag and SSRs, and writes into
                // the existing list at the same index. The birth date is always today minus 20
                // years.
                flightBookingViewModel.flightBookingState.value.travelers?.forEachIndexed { index, traveler ->
                    val debugTraveler =
                        Traveler(
                            traveler.id,
                            "First$index",
                            "",
                            "Last$index",
                            NameSuffix.NOT_SELECTED,
                            Gender.FEMALE,
                            LocalDate.now().minusYears(20),
                            "",
                            "",
                            "",
                            "",
                            Phone("", PhoneType.NOT_SELECTED, "", ""),
                            traveler.isPrimary,
                            traveler.ssrs,
                            isEligibleForSubmittingResidencyDetails = false
                        )
                    (flightBookingViewModel.flightBookingState.value.travelers as MutableList<Traveler>).set(
                        index,
                        debugTraveler
                    )
                }
                // Returning false leaves the long click unconsumed.
                false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cart, menu)
        menu.apply {
            // The cart item uses an action view, and taps on an action view are not routed to
            // onOptionsItemSelected, so the listener is set here. If the item has no action view,
            // no listener is set.
            val menuItem = findItem(R.id.action_cart).actionView
            menuItem?.setOnClickListener {
                trackAnalyticsEvent("Site Click Tracking", "Cart", "View Cart")
                flightBookingViewModel.showCart()

                // Uses the same content group and screen labels as the screen view logged in
                // onResume.
                flightBookingViewModel.logFAShowCartEvent(
                    flightBookingViewModel,
                    firebaseHelper,
                    app,
                    "TravelersPage",
                    "Traveler Summary"
                )
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_traveler_information,
                container,
                false
            )
        binding.viewModel = travelerInformationViewModel
        setupToolbar(binding.toolbar, R.string.traveler_information_title, anImageDrawableResID = R.drawable.ic_back)
        binding.lifecycleOwner = viewLifecycleOwner
        travelerInformationEpoxyController = TravelerInformationEpoxyController(requireContext())
        // Copies real-ID data only when the booking state has some, so a null never overwrites the
        // controller's own value.
        if (flightBookingViewModel.flightBookingState.value.travelerRealIDData != null) {
            travelerInformationEpoxyController.travelerRealIDData =
                flightBookingViewModel.flightBookingState.value.travelerRealIDData
        }
        // Must run before the controller is given the view model and asked to build, so the first
        // build has traveler data. The authentication flag is passed through unchanged.
        travelerInformationViewModel.initTravelersViewData(
            flightBookingViewModel.flightBookingState.value,
            flightBookingViewModel.isUserAuthenticated()
        )
        travelerInformationEpoxyController.viewModel = travelerInformationViewModel
        binding.recyclerView.adapter = travelerInformationEpoxyController.adapter
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // This first build runs after the adapter is attached. Later builds are triggered by the
        // observers in onViewCreated.
        travelerInformationEpoxyController.requestModelBuild()
        // Translations are requested only when the screen view model has none yet, so re-creating
        // the view does not fetch them again.
        if (travelerInformationViewModel.travelerPageTranslation.value == null) {
            flightBookingViewModel.fetchTravelerPageTranslations()
        }

        travelerInformationViewModel.clearEmptyTravellerData()
        // Created last, before the root is returned, so it exists by the time onResume runs.
        firebaseHelper = FirebaseHelper(app)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Up shows a confirmation dialog instead of navigating, and returning true stops
                // further handling of the item.
                flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        firebaseHelper.triggerScreenView(
            "TravelersPage",
            "Traveler Summary",
            "TravelerInformationFragment"
        )
    }

    private fun setupScreenLoadEvents() {
        // Checkout page analytics event
        val contentAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        // The same step number is passed as the last argument of AnalyticsEcommerceData below.
        contentAction.setCheckoutStep("3".toInt())

        val airportCode = flightBookingViewModel.flightBookingState.value.departingFlightOption
            ?.flight?.destination?.code
        // The code is read through a safe-call chain, so a missing flight or destination gives
        // "Checkout | null". A destination code XYZ gives "Checkout | XYZ".
        val screenName = "Checkout | " + airportCode
        trackAnalyticsEcommerceStep(
            AnalyticsEcommerceData(
                "USD",
                contentAction,
                "Checkout",
                "Ecommerce",
                screenName,
                null,
                "3"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page screen view event
        trackScreenView(
            "Traveler",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel)
        )
        setupScreenLoadEvents()

        // Runs while the view exists, which hideKeyboard's requireView call needs.
        hideKeyboard()
        // Resets the checkout flag every time this screen's view is created.
        flightBookingViewModel.flightBookingState.value.canCheckOut = false
        // Each emission hands the new list to the controller and rebuilds, because the controller
        // does not observe the view model itself.
        travelerInformationViewModel.travelersViewData.observe(viewLifecycleOwner) {
            travelerInformationEpoxyController.travelers = it
            travelerInformationEpoxyController.requestModelBuild()
        }
        travelerInformationViewModel.infantViewData.observe(viewLifecycleOwner) {
            travelerInformationEpoxyController.infantsInLap = it
            travelerInformationEpoxyController.requestModelBuild()
        }

        // Blocks user input while loading is true and restores it when loading becomes false.
        travelerInformationViewModel.isLoadingState().observe(viewLifecycleOwner) {
            if (it) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        }

        travelerInformationViewModel.hotelsEventVehicles.observe(viewLifecycleOwner) {
            // Start from the default car dates before fetching vehicles
            flightBookingViewModel.flightBookingState.value.setDefaultCarDates()
            // If either date is still null after defaulting, the current time is used in its
            // place.
            flightBookingViewModel.fetchVehicles(
                flightBookingViewModel.flightBookingState.value.carPickupDate ?: LocalDateTime.now(),
                flightBookingViewModel.flightBookingState.value.carDropOffDate ?: LocalDateTime.now()
            )
        }
        travelerInformationViewModel.confirmTravelersClickEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Traveler",
                "Confirm Travelers"
            )

            // Confirmation itself is done by the shared view model. This observer only records the
            // click and forwards it.
            flightBookingViewModel.confirmTravelers()
        }

        travelerInformationViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        // The positive button clears every traveler's SSRs by passing an empty list.
        travelerInformationViewModel.errorDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(
                requireContext(),
                positiveAction =
                    {
                        flightBookingViewModel.updateTravelerSsrs(arrayListOf())
                    }
            )
        )

        // Retry repeats the whole confirm call, the same path the confirm button uses.
        travelerInformationViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ErrorObserver(
                requireContext(),
                retryAction = { flightBookingViewModel.confirmTravelers() }
            )
        )

        // The dialog opens only on true. Its title, message and button text come from the
        // translations, so they are null until those have loaded.
        travelerInformationViewModel.showDuplicateDialog.observe(viewLifecycleOwner) {
            if (it) {
                GenericStringDialogEvent(
                    GenericCustomStringDialog.ViewData(
                        null,
                        travelerInformationViewModel.travelerPageTranslation.value?.fetchDuplicateTravelerErrorTitle(),
                        null,
                        travelerInformationViewModel.travelerPageTranslation.value?.fetchDuplicateTravelerErrorMessage(),
                        travelerInformationViewModel.travelerPageTranslation.value?.fetchDuplicateTravelerEditButtonText()
                    )
                ).showDialog(
                    requireContext(),
                    {
                        // The first and third callbacks both acknowledge the duplicate, and the
                        // second does nothing. Either one that acknowledges lets the view model
                        // reset the flag.
                        travelerInformationViewModel.userAcknowledged()
                    },
                    { },
                    {
                        travelerInformationViewModel.userAcknowledged()
                    }
                )
            }
        }

        // The highlighted button retries confirmation. The other button only closes the dialog.
        travelerInformationViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                highLightedButtonClick = { flightBookingViewModel.confirmTravelers() }, normalButtonOnClick = {  }
            )
        )

        // The highlighted button closes the whole activity, while the other goes back one step.
        travelerInformationViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                highLightedButtonClick = { activity?.finish() },
                normalButtonOnClick = {
                    activity?.onBackPressed()
                }
            )
        )

        // The tracked position is read from the screen view model's booking state at the moment
        // the event arrives.
        travelerInformationViewModel.onAddEditInfoEvent.observe(viewLifecycleOwner) {
            // Add/edit traveler tap, tagged with the traveler's position
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Traveler",
                "Add Traveler | [${travelerInformationViewModel.flightBookingState.currentlyEditingTravelerPosition}]"
            )
        }

        travelerInformationViewModel.confirmTravelerClick.observe(viewLifecycleOwner) {
            if (it) {
                // Logged only when the flag is true, so a false emission records no begin-checkout
                // event.
                firebaseHelper.logFAEventForBeginCheckout(
                    flightBookingViewModel,
                    contentGroup = "TravelersPage",
                    screenView = "Traveler Summary"
                )
            }
        }

    }
}
