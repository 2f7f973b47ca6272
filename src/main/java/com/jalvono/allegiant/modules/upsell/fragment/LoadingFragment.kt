/*
 * Loading screen that reads launch flags and passenger details from the activity intent, copies
 * them into the shared booking state, and then fetches the order before sending the user to the
 * next screen. The flow has two steps. The find-order result either shows an error dialog, goes to
 * cancel trip, or starts a modify-order fetch. The modify-order result then fills the booking
 * state and picks the destination through the view model's redirect calls, which
 * NavigationObserver acts on. A local transactionId links the two observers. firstName, lastName
 * and confirmationNumber are set only when the intent has extras, and onViewCreated reads them.
 */
package com.jalvono.allegiant.modules.upsell.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserverForMt
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentLoadingBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.FindOrderResponse
import com.jalvono.allegiant.modules.flightbooking.models.Order
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Keeps no result of its own; every outcome is either a navigation event or a dialog event raised
 * on loadingViewModel.
 */
class LoadingFragment : BaseFragment() {

    /**
     * Injection runs in the constructor, so the injected fields are ready before onCreate.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    /**
     * Used as the prefix of the manage-travel web URL built in
     * createRequiredObjectForFurtherQuery.
     */
    @Inject
    lateinit var assetsBaseUrl: String

    /**
     * Activity-scoped, so its booking state is shared with the fragments this screen navigates to;
     * loadingViewModel lives only as long as this fragment.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private val loadingViewModel: LoadingViewModel by viewModels()

    private lateinit var binding: FragmentLoadingBinding

    /**
     * These flags come from the launch arguments and choose the branch taken once the order data
     * arrives.
     */
    private var isForChangeFlightDate = false

    private var redirectToReturnSegment = false

    private var makeChangesRedirectToReturnSegment = false

    private var isChangeCity = false

    private var makeChanges = false

    private var eswapChanges = false

    private var redirectToSpecialServiceFragment = false

    private var redirectToCancelTripFragment = false

    private lateinit var firstName: String
    private lateinit var lastName: String
    private lateinit var confirmationNumber: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read from the activity's intent extras, not from the fragment's own
        // arguments; with no extras, every flag stays false.
        requireActivity().intent?.extras?.let { bundle ->
            val args = LoadingFragmentArgs.fromBundle(bundle)
            isForChangeFlightDate = args.isForChangeFlightDate
            isChangeCity = args.changeFlightCity
            redirectToReturnSegment = args.redirectToReturnSegment
            makeChangesRedirectToReturnSegment = args.makeChangesRedirectToReturnSegment
            makeChanges = args.makeChanges
            eswapChanges = args.eswapChanges
            firstName = args.firstName
            lastName = args.lastName
            confirmationNumber = args.confirmationNumber
            redirectToSpecialServiceFragment = args.redirectToSpecialServiceFragment
            redirectToCancelTripFragment = args.redirectToCancelTripFragment

            // Gives the fragment view model the booking state as it is at this moment, before the
            // flags below are written into it.
            loadingViewModel.flightBookingState = flightBookingViewModel.flightBookingState.value

            // These two lines only ever set true, so a true value already in the shared state is
            // not cleared here.
            if (makeChanges) flightBookingViewModel.flightBookingState.value.makeChanges = true
            if (eswapChanges) flightBookingViewModel.flightBookingState.value.eswapChanges = true

            // Unlike the two lines above, these are overwritten in both directions on every launch
            // with extras.
            flightBookingViewModel.flightBookingState.value.isRedirectedChangeFlightDate = isForChangeFlightDate
            flightBookingViewModel.flightBookingState.value.isChangeFlightCity = isChangeCity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Redirect calls on loadingViewModel become navigation through this observer.
        loadingViewModel.navigationEvent.observe(
            viewLifecycleOwner, NavigationObserver(navController)
        )

        // Runs each time the view is created, so returning to this screen fetches the order again;
        // the response comes back through loadingViewModel.findOrderData.
        flightBookingViewModel.findOrder(confirmationNumber, firstName, lastName, true)
        loadingViewModel.getFindOrder()
        loadingViewModel.getConfiguration()
        // On the no-internet dialog, the first action retries the same find-order request and the
        // second leaves the screen.
        loadingViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(), {
                    flightBookingViewModel.findOrder(
                        confirmationNumber, firstName, lastName, true
                    )
                }, {
                    requireActivity().onBackPressed()
                }
            )
        )

        loadingViewModel.genericDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(), {
                    requireActivity().finish()
                }, {
                    requireActivity().onBackPressed()
                }
            )
        )

        // Raised for a hotel or car order through errorDialog, and also when a change of city is
        // restricted.
        loadingViewModel.errorHotelDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserverForMt(
                requireContext(), {
                    requireActivity().finish()
                }, {
                    requireActivity().onBackPressed()
                }
            )
        )

        // Written by the find-order observer and read later by the modify-order observer, so
        // find-order data has to arrive first.
        var transactionId: String? = null

        loadingViewModel.findOrderData.observe(viewLifecycleOwner, object : Observer<FindOrderResponse?> {
            override fun onChanged(findOrderResponse: FindOrderResponse?) {
                // A null response or order counts as having no hotel or vehicle.
                val hasHotelOrCarOrder = findOrderResponse?.order?.hasHotelOrVehicleOrder == true
                // Example: an order with a hotel and makeChanges false shows the error dialog, and
                // no modify-order fetch starts.
                if (hasHotelOrCarOrder && !makeChanges) {
                    loadingViewModel.errorDialog()
                } else {
                    // A null response without a hotel or car order does nothing.
                    findOrderResponse?.let {
                        // Cancel trip skips the modify-order fetch and navigates straight away
                        // with the transaction id.
                        if (redirectToCancelTripFragment) {
                            transactionId = findOrderResponse.transactionId
                            val updateTransactionId = findOrderResponse.transactionId
                            flightBookingViewModel.updateTransactionIdForCancelTrip(updateTransactionId!!)
                            loadingViewModel.redirectToCancelTripFragment()
                        } else {
                            // Any other path requests the modify order; its result arrives through
                            // getModifyOrder below.
                            loadingViewModel.geModifyOrder()
                            flightBookingViewModel.getModifyOrder(
                                confirmationNumber, firstName, lastName, findOrderResponse.transactionId.toString()
                            )
                            transactionId = findOrderResponse.transactionId
                        }
                    }
                }
            }
        })

        loadingViewModel.getModifyOrder.observe(
            viewLifecycleOwner, object : Observer<Order?> {
                override fun onChanged(order: Order?) {
                    order?.let { modifyOrder ->
                        createRequiredObjectForFurtherQuery(FindOrderResponse(transactionId, modifyOrder))
                        flightBookingViewModel.flightBookingState.value.isLoyaltyCardLinked = modifyOrder.isLoyaltyCardLinked
                        // Seat swap selects the order's first traveler and the flight whose number
                        // matches the application's flight, then opens the seat map.
                        if (eswapChanges) {
                            flightBookingViewModel.flightBookingState.value.eswapTravellersList = allegiantApplication.travelers
                            flightBookingViewModel.flightBookingState.value.currentlySelectingSeatForTravelerId =
                                modifyOrder.travelers[0].id
                            flightBookingViewModel.flightBookingState.value.currentlySelectingSeatForFlight =
                                modifyOrder.getFlightOrderItems().firstOrNull { it.flight.number.equals(allegiantApplication.flight.flightNumber) }!!.flight
                            loadingViewModel.redirectToSeatMapFragment()
                        } else if (makeChanges || redirectToSpecialServiceFragment || redirectToCancelTripFragment) {
                            flightBookingViewModel.flightBookingState.value.seatSelections?.clear()
                            // Keep only the travelers whose id is among the app's selected traveler indexes
                            flightBookingViewModel.flightBookingState.value.travelers =
                                flightBookingViewModel.flightBookingState.value.travelers?.filter { traveler -> traveler.id == app.selectedTravelerIndex.firstOrNull { traveler.id == it.toString() }.toString() }?.toMutableList()
                            // The original seats are captured only the first time, so a later pass
                            // keeps the first snapshot.
                            if (flightBookingViewModel.flightBookingState.value.originalBookedSeat == null) {
                                flightBookingViewModel.flightBookingState.value.originalBookedSeat = modifyOrder.findAllSeatOrderItems()
                            }
                            // Posts the same mutated object again so observers of the booking
                            // state are told of the changes.
                            flightBookingViewModel.flightBookingState.postValue(flightBookingViewModel.flightBookingState.value)
                            // Priority order: special services first, then cancel trip, then seat
                            // selection review as the default.
                            if (redirectToSpecialServiceFragment) {
                                loadingViewModel.redirectToSpecialServiceFragment()
                            } else if (redirectToCancelTripFragment) {
                                loadingViewModel.redirectToCancelTripFragment()
                            } else {
                                loadingViewModel.redirectToSeatSelectionReviewFragment()
                            }
                        }
                        // Runs for every non-null order, whichever branch was taken above.
                        isTravelerDepartingFlightCheckedIn()
                    }
                }

            }
        )
    }

    /**
     * Stores the order for manage travel and, only when neither makeChanges nor eswapChanges is
     * set, picks the route: web manage travel, date change, or city change.
     */
    private fun createRequiredObjectForFurtherQuery(findOrderResponse: FindOrderResponse) {
        flightBookingViewModel.updateFindOrderDataForManageTravel(findOrderResponse, makeChanges, makeChangesRedirectToReturnSegment)
        if (!makeChanges && !eswapChanges) {
            // An order with a bundle item records the last completed step, then opens the web flow
            // once that step is confirmed.
            findOrderResponse.order?.findBundleOrderItem()?.let {
                flightBookingViewModel.handleUpdateLastCompletedStep(findOrderResponse.transactionId.orEmpty())
                // A new observer is added on each call, and each one that sees true starts the
                // browser.
                loadingViewModel.updateLastCompletedStepFetched.observe(viewLifecycleOwner, object : Observer<Boolean> {
                    override fun onChanged(t: Boolean) {
                        if (t) {
                            val url = "${assetsBaseUrl}/manage-travel/${findOrderResponse.transactionId}/flights"
                            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            requireActivity().finish()
                        }
                    }
                })
            } ?: if (isForChangeFlightDate) {
                flightBookingViewModel.fetchFlightMarket()
                loadingViewModel.getFlightMarket()
                // Once the flight market is fetched, a flight search starts, and the return flag
                // picks the returning or departing flight list.
                loadingViewModel.isFlightMarketFetched.observe(viewLifecycleOwner, object : Observer<Boolean> {
                    override fun onChanged(it: Boolean) {
                        if (it) {
                            flightBookingViewModel.searchFlights()
                            if (redirectToReturnSegment) {
                                loadingViewModel.redirectToReturningFlightFragment()
                            } else {
                                loadingViewModel.redirectToDepartingFlightFragment()
                            }
                        }
                    }
                })
            } else {
                // A restricted change of city shows the error dialog; otherwise locations are
                // fetched and flight search opens.
                if (loadingViewModel.isChangeCityRestricted(flightBookingViewModel)) loadingViewModel.errorDialog()
                else {
                    flightBookingViewModel.fetchFlightLocations()
                    loadingViewModel.redirectToFlightSearchFragment()
                }
            }
        }
    }


    /**
     * Sets isDepartingFlightCheckedIn from the application's check-in statuses that match this
     * confirmation and the departing flight number.
     */
    private fun isTravelerDepartingFlightCheckedIn() {
        val checkedInCurrentTravelers = allegiantApplication.journeyCheckInStatuses.filter { checkedInTraveler ->
            checkedInTraveler.confirmationCode == confirmationNumber && checkedInTraveler.flightNumber == flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.number
        }

        // Each matched status overwrites the flag, so the last one decides. With no match, or with
        // no current flight number, or an empty one, the flag is left as it was.
        checkedInCurrentTravelers.forEach { checkedInTraveler ->
            allegiantApplication.currentFlight?.flightNumber?.let {
                if (it.isNotEmpty()) {
                    // True only when the current flight number equals the returning flight number
                    // and the departing flight number equals this status's flight number.
                    flightBookingViewModel.flightBookingState.value.isDepartingFlightCheckedIn =
                        it == flightBookingViewModel.flightBookingState.value.returningFlightOption?.flight?.number &&
                            flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.number.equals(checkedInTraveler.flightNumber)
                }
            }
        }
    }
}
