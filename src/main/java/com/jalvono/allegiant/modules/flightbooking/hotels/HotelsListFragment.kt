/*
 * Shows the hotel step of the flight booking flow: a paged hotel list, an optional featured
 * sunseeker hotel, destination adverts and a markdown disclaimer. It is backed by a
 * fragment-scoped HotelsViewModel and by the activity-scoped FlightBookingViewModel, which holds
 * the shared FlightBookingState. onCreateView binds the layout, copies package search dates into
 * that state and builds the Epoxy controller. onViewCreated then initializes the hotels view model
 * and wires its LiveData events: these ask the booking view model to fetch adverts, the default
 * sort and hotel pages, and feed the results back into the list, pagination and sunseeker views.
 * Much of the state is read and written directly on flightBookingState.value, so flags such as
 * hotelsScrollTop and isHotelModifiedClearStatus carry meaning from one observer to the next.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.AnalyticsPromotionData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.FragmentHotelsListBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductName
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.orDef
import javax.inject.Inject
import logging.Logger2
import android.widget.TextView
import androidx.core.content.ContextCompat.getDrawable

/**
 * Hosts the hotel list and receives page clicks from PaginationListAdapter through
 * onItemClickListeners, which is why it passes itself to that adapter in loadPointsPagination.
 */
class HotelsListFragment : BaseFragment(), onItemClickListeners  {

    /**
     * Scoped to this fragment, so its search, filter and pagination state is rebuilt whenever the
     * fragment is recreated, while flightBookingViewModel below outlives it in the activity.
     */
    private val hotelsViewModel: HotelsViewModel by viewModels()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private lateinit var binding: FragmentHotelsListBinding

    private lateinit var hotelsAdvertRecyclerView: HotelsAdvertRecyclerView
    private lateinit var flightBookingActivity: FlightBookingActivity

    private lateinit var application: AllegiantApplication

    /**
     * Set once the view model reports that continue was pressed; it only records that the
     * begin-checkout event was sent.
     */
    private var continueButtonClicked: Boolean = false
    private var removeHotel: Boolean = false
    private lateinit var hotelOrderItem: HotelOrderItem

    private lateinit var hotelsEpoxyController: HotelsEpoxyController
    private lateinit var paginationListAdapter: PaginationListAdapter
    /**
     * Gates the Firebase select-item event so that only the first hotel details event of this
     * fragment instance logs it.
     */
    private var selectHotel = true

    /**
     * Both are filled by the component injection in init; firebaseHelper may be replaced later in
     * onCreateView.
     */
    @Inject lateinit var flightBookingRepo: FlightBookingRepo
    @Inject lateinit var firebaseHelper: FirebaseHelper

    init {
        // Injection runs in the constructor, so flightBookingRepo and firebaseHelper are ready
        // before any lifecycle callback reads them.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the cart icon with its counter appears in
        // the toolbar.
        setHasOptionsMenu(true)
        arguments?.let {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cart_with_counter, menu)
        val menuItem = menu.findItem(R.id.item_cart)
        val cartView: View? = menuItem.actionView
        // The click listener sits on the action view rather than using onOptionsItemSelected,
        // because a custom action view consumes its own clicks. It reads application, which is
        // assigned only in onCreateView when the host is a FlightBookingActivity.
        cartView?.setOnClickListener {
            trackAnalyticsEvent("Site Click Tracking", "Cart", "View Cart")
            flightBookingViewModel.showCart()
            flightBookingViewModel.logFAShowCartEvent(
                flightBookingViewModel,
                firebaseHelper,
                application,
                "HotelsPage", "Hotels Listing")
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotels_list, container, false)
        // Ties the binding's LiveData observation to the view lifecycle, so bound views stop
        // updating once the view is destroyed, even though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.apply {
            hotelsViewModel = this@HotelsListFragment.hotelsViewModel
            sunseekerView.viewModel = this@HotelsListFragment.hotelsViewModel
            totalFilterLayout.viewModel = this@HotelsListFragment.hotelsViewModel
        }

        val toolbar = binding.toolbar
        setupToolbar(toolbar, R.string.text_hotels, anImageDrawableResID = R.drawable.ic_arrow_back_black)
        // Must run before the controller is built, because the controller receives the sum of
        // seatsBagsAndExtrasTotalCost and seatsBagsAndExtrasTaxesCost as computed here.
        hotelsViewModel.getSeatsBagsAndExtrasTotal(flightBookingViewModel.flightBookingState.value)

        hotelsEpoxyController = HotelsEpoxyController(
            requireContext(),
            hotelsViewModel,
            flightBookingViewModel,
            hotelsViewModel.seatsBagsAndExtrasTotalCost.add(hotelsViewModel.seatsBagsAndExtrasTaxesCost))

        binding.hotelsRecyclerView.adapter = hotelsEpoxyController.adapter
        // With PREVENT_WHEN_EMPTY, a saved scroll position is restored only after the adapter has
        // items, so an empty first Epoxy build does not discard it.
        binding.hotelsRecyclerView.adapter?.stateRestorationPolicy=RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.hotelsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Fills the hotel dates, room count and location from the package search criteria only
        // when no check-in date is stored yet, so dates already chosen on an earlier visit are
        // kept. If the criteria are null, nothing is copied.
        if (flightBookingViewModel.flightBookingState.value.hotelCheckInDate == null) {
            flightBookingViewModel.flightBookingState.value.packageHotelSearchCriteria?.apply {
                flightBookingViewModel.flightBookingState.value.hotelCheckInDate = checkIn
                flightBookingViewModel.flightBookingState.value.hotelCheckOutDate = checkOut
                flightBookingViewModel.flightBookingState.value.roomCount = roomsCount
                flightBookingViewModel.flightBookingState.value.locationCode = locationCode
            }
          }

        //Hotel Disclaimer text Mark Down
        flightBookingViewModel.getMobileTranslation()
        // Falls back to the bundled disclaimer string when the translated markdown is null or
        // empty; otherwise the translated text is rendered as markdown into footerText.
        val hotelDisclaimerText = if (flightBookingViewModel.flightBookingState.value?.mobileTranslations?.hotelScreenTranslations?.hotelsPageDisclaimerMD.isNullOrEmpty()) {
            getString(R.string.hotel_disclaimer)
        } else {
            flightBookingViewModel.flightBookingState.value?.mobileTranslations?.hotelScreenTranslations?.hotelsPageDisclaimerMD
        }
        val markdown = io.noties.markwon.Markwon.builder(requireContext()).build()
        hotelDisclaimerText?.let { markdown.setMarkdown(binding.footerText , it) }

        // application and the replacement FirebaseHelper are set only when the host is a
        // FlightBookingActivity. Because onCreateView runs before onViewCreated,
        // hotelsViewModel.init below receives this replaced helper rather than the injected one.
        if(requireActivity() is FlightBookingActivity) {
            flightBookingActivity = (activity as FlightBookingActivity)
            application = flightBookingActivity.allegiantApplication
            firebaseHelper = FirebaseHelper(application)
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow does not pop the back stack. It asks for confirmation before
        // leaving to flight search, and returning true stops any further handling.
        if (item.itemId == android.R.id.home) {
            flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Page labels are numeric strings. A click on the page already shown is ignored; any other
     * page sets the refresh flag (which scrolls to the top), records the page and refetches.
     */
    override fun onPageClick(positon: String) {
       if(positon != hotelsViewModel.currentPage) {
            trackAnalyticsEvent("Site Click Tracking",
                "Hotel", positon)
           hotelsViewModel._hotelResultsRefresh.value = true
           hotelsViewModel.changePageIndex(positon)
           // The offset counts hotels skipped before the page. For example, page "3" with a
           // pagination count of 10 gives (3 - 1) * 10 = 20. A label that is not a number makes
           // toInt throw NumberFormatException.
           hotelsViewModel.offsetPageValue = (positon.toInt() - 1) * FirebaseStorageSharedPreferences.getHotelPaginationCount()
           hotelsViewModel.hotelResultsAPICall()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView("Hotels",GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel))
        setupEcommerceEvent()
        // Marks the hotels screen as current and blocks checkout until a later step allows it
        // again.
        flightBookingViewModel.flightBookingState.value.canCheckOut = false
        flightBookingViewModel.flightBookingState.value.currentActiveScreenNumber = FlightBookingState.ScreenNumber.HOTELS.number

        // Must run before the observers below are registered, since it hands the view model the
        // shared booking state and helper it works from.
        hotelsViewModel.init(flightBookingViewModel.flightBookingState.value, firebaseHelper)

        hotelsViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )
        val mostRecentOrder = flightBookingViewModel.flightBookingRepo.mostRecentOrder
        // When the latest order has no car item, default pickup and drop-off dates are written
        // into the state and vehicles are prefetched. The fetch happens only when both dates are
        // set.
        if (mostRecentOrder?.findCarOrderItem() == null) {
            flightBookingViewModel.flightBookingState.value
                .setDefaultCarDates()
            // make sure pick up / drop off date / time are initialized in FlightBookingState
            val pickUpDate = flightBookingViewModel.flightBookingState.value.carPickupDate
            if (pickUpDate != null) {
                flightBookingViewModel.flightBookingState.value.carDropOffDate?.let { carDropOffDate ->
                    flightBookingViewModel.fetchVehicles(
                        pickUpDate,
                        carDropOffDate
                    )
                }
            }
        }
        // The selected hotel name flows from the activity-scoped LiveData into the hotels view
        // model here. searchByPropertyHotelList writes it back the other way further down.
        flightBookingViewModel.selectedHotelNameLiveData.observe(viewLifecycleOwner,{
            hotelsViewModel.selectedHotelName.value = it
        })
        hotelsViewModel.makeApiCallForDestinationAdvert.observe(viewLifecycleOwner, {
            with(flightBookingViewModel.flightBookingState.value) {
                // For one-way trips the advert check-in is the departing time plus 3 days. For round
                // trips it is the return flight's departing time. A missing airport code,
                // departing time or check-in throws NullPointerException.
                val checkIn = if (!isRoundTrip) {
                    departingFlightOption?.flight?.departingTime?.plusDays(3)
                } else {
                    returningFlightOption?.flight?.departingTime!!
                }

                // The departing time serves as the advert's start date and checkIn as its end
                // date. For a one-way departure on the 10th, checkIn is the 13th.
                val input = DestinationAdvertInput(
                    originAirport?.airport?.code!!,
                    destinationAirport?.airport?.code!!,
                    departingFlightOption?.flight?.departingTime!!,
                    checkIn!!,
                    isRoundTrip,
                    DestinationAdvertSection.BOOKING_HOTELS
                )
                flightBookingViewModel.getHotelsDestinationAdvert(input)
            }
        })

        hotelsViewModel.makeApiCallForHotelDefaultSort.observe(viewLifecycleOwner, {
            flightBookingViewModel.getHotelDefaultSort()
        })

        // Resolves the sort before fetching: a stored sortSelected wins, and when none is stored
        // the view model's default sort is saved into the state and used. The page offset and page
        // size come from the current pagination settings.
        hotelsViewModel.makeApiCallForHotels.observe(viewLifecycleOwner, {
            val defaultSort = hotelsViewModel.defaultSort
            flightBookingViewModel.flightBookingState.value.defaultSort = hotelsViewModel.defaultSort

            if (flightBookingViewModel.flightBookingState.value.sortSelected == null) {
                flightBookingViewModel.flightBookingState.value.sortSelected = defaultSort
            }
            val selectedSort = flightBookingViewModel.flightBookingState.value.sortSelected ?: defaultSort

            // When the search was modified, paging restarts from scratch. Any hotel already in the
            // latest order is then removed, because it no longer matches the new search. The flag
            // is reset in handleUIVisibility.
            if (flightBookingViewModel.flightBookingState.value.isHotelModifiedClearStatus) {
                hotelsViewModel.clearPaginationData()
            }

            if(flightBookingViewModel.flightBookingState.value.isHotelModifiedClearStatus) {
                if (flightBookingRepo.mostRecentOrder?.findHotelOrderItem()  != null) {
                    hotelsViewModel.onClickRemoveButton()
                }
            }
            flightBookingViewModel.getHotels(
                selectedSort,
                hotelsViewModel.offsetPageValue,
                FirebaseStorageSharedPreferences.getHotelPaginationCount(),
                hotelsViewModel.hotelSearchInput.value,
                hotelsViewModel.getSelectedFilters())
        })

        // Rechecks which hotel is in the cart before refetching, so the reloaded list reflects the
        // current cart.
        hotelsViewModel.resetSelectedList.observe(viewLifecycleOwner, {
            hotelsViewModel.checkIfHotelsIsInCart()
            hotelsViewModel.hotelResultsAPICall()
        })

        hotelsViewModel.removeHotelFromCart.observe(viewLifecycleOwner, {
            // The view model supplies a single order item, which is wrapped in a list for the
            // batch removal call.
            flightBookingViewModel.removeOrderItems(listOf(it))
        })

        hotelsViewModel.hotelAdvert.observe(viewLifecycleOwner, {
            // Shows the advert list only for a non-empty result; a null or empty result hides it.
            // A new adapter and layout manager are attached on each non-empty emission.
            if (it?.isNotEmpty() == true) {
                binding.hotelsDestinationAdvertRecyclerView.visibility = View.VISIBLE
                hotelsAdvertRecyclerView =
                    HotelsAdvertRecyclerView(requireContext(), it ?: listOf(), hotelsViewModel)
                binding.hotelsDestinationAdvertRecyclerView.adapter = hotelsAdvertRecyclerView
                binding.hotelsDestinationAdvertRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            } else {
                binding.hotelsDestinationAdvertRecyclerView.visibility = View.GONE
            }
        })

        hotelsViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                { },
                { })
        )

        hotelsViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        hotelsViewModel.errorCustomDialogEvent.observe(viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                { flightBookingActivity.finish() },
                { flightBookingActivity.onBackPressed() }))

        hotelsViewModel.hotelInformation.observe(
            viewLifecycleOwner,
            Observer {
                // When hotelsScrollTop is set and hotels were returned, the list is replaced and
                // rebuilt here, and the early return skips the shared rebuild at the end.
                // Otherwise the list is updated without that reset, and an empty result shows the
                // no-hotels state.
                if (!it.hotelsList.isNullOrEmpty() && flightBookingViewModel.flightBookingState.value.hotelsScrollTop) {
                    hotelsEpoxyController.listOfAvailableHotels = (listOf())
                    hotelsEpoxyController.listOfAvailableHotels = (it.hotelsList)
                    hotelsEpoxyController.requestModelBuild()
                    handleUIVisibility(false)
                    handleTheSunseekerUIVisiblity(it.hotelsList)
                    //Analytics for Hotels Listing
                    firebaseHelper.logHotelFAViewItemListEvent(it.hotelsList ?: emptyList(),
                        flightBookingViewModel.flightBookingRepo, flightBookingViewModel.flightBookingState.value,
                        "HotelsPage", "Hotels Listing")
                    // Skips the requestModelBuild at the end of this observer, since this branch
                    // already requested a build.
                    return@Observer

                } else {
                    if ((it.hotelsList ?: emptyList()).isNotEmpty()) {
                        hotelsEpoxyController.listOfAvailableHotels = (it.hotelsList ?: emptyList())
                        handleUIVisibility(false)
                        handleTheSunseekerUIVisiblity(it.hotelsList ?: emptyList())

                        //Analytics for Hotels Listing
                        firebaseHelper.logHotelFAViewItemListEvent(it.hotelsList ?: emptyList(),
                            flightBookingViewModel.flightBookingRepo, flightBookingViewModel.flightBookingState.value,
                            "HotelsPage", "Hotels Listing")
                    } else {
                        // Clears the list so the rebuild at the end removes hotel rows left over
                        // from a previous page.
                        hotelsEpoxyController.listOfAvailableHotels = (listOf())
                        handleUIVisibility(true)
                    }

                }
                hotelsEpoxyController.requestModelBuild()

            })

        hotelsViewModel.analyticsImpressionSortEvent.observe(viewLifecycleOwner) {
            trackAnalyticsImpression(it)
        }
        hotelsViewModel.analyticsPromoImpressionEvent.observe(viewLifecycleOwner) {
            trackAnalyticsPromoImpression(it)
        }
        hotelsViewModel.analyticsAdvertPromoImpressionEvent.observe(viewLifecycleOwner) {
            trackAnalyticsPromoImpression(it)
        }

        // Opens the promo details dialog on the activity's fragment manager with an empty tag,
        // then sends the promo click with the tapped hotel and its zero-based index. Nothing
        // happens if the fragment is detached and context is null.
        hotelsViewModel.selectedHotelPromo.observe(viewLifecycleOwner, {
            context?.let { context ->
                val dialog = HotelPromoDetailsDialogue(context, it.hotelPromos)
                dialog.show(flightBookingActivity.supportFragmentManager, "")
                sendPromoClickEventToGA(it.hotelPromos, it.index, it.hotel)
            }
        })

        hotelsViewModel.hotelRoomSelectChange.observe(viewLifecycleOwner, {
          // Room selection changes are recorded as the scroll-to-top flag, which the
          // hotelInformation observer reads on the next result.
          flightBookingViewModel.flightBookingState.value.hotelsScrollTop = it
        })

        hotelsViewModel.hotelResultsRefresh.observe(viewLifecycleOwner, {
            // The same flag is stored before the scroll, so the next hotelInformation emission
            // takes the scroll-top branch whenever a refresh was requested.
            flightBookingViewModel.flightBookingState.value.hotelsScrollTop = it

            if ( it == true) {
                // Scroll to the top of the NestedScrollView
                binding.nestedScrollView.smoothScrollTo(
                    0,
                    0
                )
            }
        })

        // A true value logs remove_from_cart for the shared hotelRoom at index 1. hotelRoom is a
        // lateinit companion field, so it must already be assigned when this fires, or reading it
        // throws.
        hotelsViewModel.analyticsEcommerceEvent.observe(viewLifecycleOwner) { proceedToCheckout ->
            if (proceedToCheckout) {
                removeHotel = true
                //Analytics for Hotels Remove Cart
                firebaseHelper.logHotelAddOrRemoveCartAndBeginCheckout(
                    hotelData = hotelRoom,
                    value = flightBookingViewModel.flightBookingRepo, flightBookingState = flightBookingViewModel.flightBookingState.value,
                    index = 1,
                    contentGroup = "HotelsPage", screenView = "Hotels Listing", eventName = FirebaseAnalytics.Event.REMOVE_FROM_CART)
            }
        }

        // A true value logs begin_checkout, also from the companion hotelRoom at index 1.
        hotelsViewModel.continueButtonClicked.observe(viewLifecycleOwner, { isButtonClicked ->
            if (isButtonClicked) {
                continueButtonClicked = true
                //Analytics for Begin Checkout
                firebaseHelper.logHotelAddOrRemoveCartAndBeginCheckout(
                    hotelData = hotelRoom,
                    value = flightBookingViewModel.flightBookingRepo, flightBookingState = flightBookingViewModel.flightBookingState.value,
                    index = 1,
                    contentGroup = "HotelsPage", screenView = "Hotels Listing", eventName = FirebaseAnalytics.Event.BEGIN_CHECKOUT)
            }
        })

        // Keeps the latest hotel order item emitted by the view model.
        hotelsViewModel.hotelOrderItem.observe(viewLifecycleOwner) {orderItem->
            hotelOrderItem = orderItem
        }

        hotelsViewModel.currentPageListData.observe(viewLifecycleOwner, Observer {
                loadPointsPagination(it)
        })

        //All Pagination showing or hiding
        hotelsViewModel.leftArrowPagination.observe(viewLifecycleOwner, Observer {
            // A null value leaves the arrow clickable, since null falls back to true; otherwise
            // the arrow's clickability follows the emitted value.
            binding.leftArrowPagination.isClickable = it?.let{
                it
            }?:run{ true }
        })

        hotelsViewModel.rightArrowPagination.observe(viewLifecycleOwner, Observer {
            binding.rightArrowPagination.isClickable = it?.let{
                it
            }?:run{ true }
        })

        // Every details event sends the Google Analytics product click, but only the first one per
        // fragment instance sends the Firebase select_item event, because selectHotel is cleared
        // right after.
        hotelsViewModel.hotelsDetailsEvent.observe(viewLifecycleOwner, {
            if (selectHotel) {
            firebaseHelper.logHotelDetailsFASelectItemEvent(it.hotel,
                flightBookingViewModel.flightBookingRepo, flightBookingViewModel.flightBookingState.value,
                it.position,
                "HotelsPage", "Hotels Listing")
            }
            selectHotel = false

            setUpHotelProductClickEcommerceEvent(it.hotel, it.position)
        })

        hotelsViewModel.displayPagination.observe(viewLifecycleOwner) {
            if (it) {
                binding.hotelsPaginationLayout.visibility = View.VISIBLE
            } else {
                binding.hotelsPaginationLayout.visibility = View.GONE
            }
        }

        // While loading, the no-hotels message is hidden and user input is blocked; a null value
        // changes nothing.
        hotelsViewModel.isLoadingState.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                if (isLoading) {
                    binding.noHotelsErrorMessage.visibility = View.GONE
                    disableUserInteractionWhileProgressBar()
                } else {
                    enableUserInteractionWhileProgressBar()
                }
            }
        }

        hotelsViewModel.searchByPropertyHotelList.observe(viewLifecycleOwner,{
            flightBookingViewModel.selectedHotelNameLiveData.value = it
        })

        hotelsViewModel.siteClickEventString.observe(viewLifecycleOwner, {
            // Maps the view model's click labels to Google Analytics events; see
            // siteClickTracking.
            siteClickTracking(it)
        })
    }

    /**
     * Picks the hotel shown in the sunseeker card. This is the first hotel on the page flagged
     * sunseekerPromotion, or otherwise the one stored in the booking state from an earlier page.
     * For example, if page 1 stored hotel A and page 2 has no flagged hotel, A is still shown. The
     * stored one is dropped only on the first page (offset 0) of a modified search.
     */
    private fun handleTheSunseekerUIVisiblity(hotelsList: List<Hotel>) {
        if (hotelsList.isEmpty()) {
            return
        }
        var hotel: Hotel? = null
        hotel = hotelsList.firstOrNull { hotel1 -> hotel1.sunseekerPromotion ?: false }

        if (hotel != null) {
            flightBookingViewModel.flightBookingState.value.sunseekerHotel = hotel
        }

        if (hotel == null
            && hotelsViewModel.offsetPageValue == 0
            && flightBookingViewModel.flightBookingState.value.isHotelModified) {
            flightBookingViewModel.flightBookingState.value.sunseekerHotel = null
        }

        if (flightBookingViewModel.flightBookingState.value.sunseekerHotel != null) {
            hotel = flightBookingViewModel.flightBookingState.value.sunseekerHotel
        }

        if (hotel == null) {
            // postValue is used, so the visibility change reaches observers asynchronously on the
            // main thread rather than during this call.
            hotelsViewModel.isSunseekerVisible.postValue(false)
            return
        } else {
            flightBookingViewModel.flightBookingState.value.sunseekerHotel = hotel
            hotelsViewModel.isSunseekerVisible.postValue(true)
            var hotelDueToday: String? = ""
            // The due-at-checkout label is built only when the amount, filled with its default
            // when null, does not print as "$0.00". Otherwise totalDueAtHotelCheckout stays an
            // empty string.
            if (hotel.prices?.totalDueAtHotelCheckout.orDef().toString() != "$0.00"){
                hotelDueToday = setHotelDueToday(flightBookingViewModel.flightBookingState.value, hotel.prices?.totalDueAtHotelCheckout?.toString() ?: "")
            }
            binding.sunseekerView.apply {
                this.hotel = hotel
                this.hotelImageUrl = hotelsViewModel.assetsBaseUrl + hotel.decodedImageURL()
                this.hotelNameText = hotel.Name
                this.hotelRating = emptyCheck(hotel.rating)
                this.promoText = constructPromoText(hotel.promos ?: listOf())
                this.packageDisplayText = constructPackageDisplayText()
                // Package price plus seat, bag and extra costs and their taxes. The per-person
                // figure and the total text below both use this same sum.
                this.perPersonPrice = hotelsEpoxyController.getPerPersonPrice((hotel.prices?.packageTotal?.amount).orDef()
                    .add(hotelsViewModel.seatsBagsAndExtrasTotalCost).add(hotelsViewModel.seatsBagsAndExtrasTaxesCost)
                )
                this.totalPackagePriceText =
                    "${(hotel.prices?.packageTotal?.amount).orDef()
                        .add(hotelsViewModel.seatsBagsAndExtrasTotalCost)
                        .add(hotelsViewModel.seatsBagsAndExtrasTaxesCost)
                    }"
                this.featuredFlag = hotel.featured
                this.totalDueAtHotelCheckout = hotelDueToday
                // The sunseeker card always reports index 0, whatever the hotel's position in the
                // list.
                this.hotelIndex = 0
            }
        }
    }

    /**
     * A null or empty rating gives 0; any other text that is not a number makes toFloat throw
     * NumberFormatException.
     */
    private fun emptyCheck(rating: String?): Float {
        if (rating.isNullOrEmpty() == false) {
            return rating.toFloat()
        }
        return 0f
    }

    /**
     * Switches between the hotel list and the no-hotels state. On the empty path it logs a
     * zero_search_results event carrying the name typed into the search box, and picks one of two
     * messages depending on whether the search was modified.
     */
    private fun handleUIVisibility(noHotelsPresent: Boolean) {
        if (noHotelsPresent) {
            binding.hotelsRecyclerView.visibility = View.GONE
            binding.hotelsBottomLayout.visibility = View.GONE
            binding.hotelsPaginationLayout.visibility = View.GONE

            //Analytics for Search Terms
            if (requireActivity() is FlightBookingActivity) {
                val selectedKey = binding.totalFilterLayout.etSearchByName.text.toString()
                val bundle = Bundle().apply {
                    putString("search_term", selectedKey)
                }
                firebaseHelper.logFAEvent("zero_search_results", bundle,
                    "HotelsPage", "Hotels Listing")
            }

            // For a modified search the "no hotels found" message is shown and reported as a
            // client error. For an unmodified search the "no hotels available" text is only set
            // here and becomes visible only through the checks below.
            if (flightBookingViewModel.flightBookingState.value.isHotelModified ){
                context?.let {
                    binding.noHotelsErrorMessage.text = it.getString(R.string.no_hotels_found)
                }
                binding.noHotelsErrorMessage.visibility = View.VISIBLE
                sendClientErrorsToGA(binding.noHotelsErrorMessage.text.toString())
            }else{
                context?.let {
                    binding.noHotelsErrorMessage.text = it.getString(R.string.no_hotels_available)
                }
            }

            // A non-empty property search or any non-null filter list also shows and reports the
            // message. The returns that follow skip the reset of isHotelModifiedClearStatus at the
            // end of this method, leaving that flag as it was.
            if (flightBookingViewModel.flightBookingState.value.selectedSearchByProperty != null
                    && flightBookingViewModel.flightBookingState.value.selectedSearchByProperty!!.isNotEmpty()) {
                binding.noHotelsErrorMessage.visibility = View.VISIBLE
                sendClientErrorsToGA(binding.noHotelsErrorMessage.text.toString())
                return
            } else if (flightBookingViewModel.flightBookingState.value.selectedFilterNameCountList != null) {
                binding.noHotelsErrorMessage.visibility = View.VISIBLE
                sendClientErrorsToGA(binding.noHotelsErrorMessage.text.toString())
                return
            }

        } else {
            binding.hotelsRecyclerView.visibility = View.VISIBLE
            binding.hotelsBottomLayout.visibility = View.VISIBLE

            // With hotels present, pagination is shown only when page labels exist; a null or
            // empty page list hides it.
            hotelsViewModel.currentPageListData.value?.let {
                if (it.isNotEmpty()) {
                    binding.hotelsPaginationLayout.visibility = View.VISIBLE
                } else {
                    binding.hotelsPaginationLayout.visibility = View.GONE
                }
            } ?: run {
                binding.hotelsPaginationLayout.visibility = View.GONE
            }
            binding.noHotelsErrorMessage.visibility = View.GONE
        }
        // Clears the flag that made the hotels observer reset pagination and remove the cart
        // hotel, so the next fetch keeps both.
        flightBookingViewModel.flightBookingState.value.isHotelModifiedClearStatus = false
    }

    /**
     * An empty page list hides pagination. Otherwise a new adapter is built with the current page
     * and this fragment as the click listener, so every emission redraws the page row.
     */
    private fun loadPointsPagination(pagesList: List<String>) {

        if (pagesList.isEmpty()) {
            binding.hotelsPaginationLayout.visibility = View.GONE
        } else {
            binding.hotelsPaginationLayout.visibility = View.VISIBLE
            paginationListAdapter =  PaginationListAdapter(requireContext(), pagesList, this, hotelsViewModel.currentPage)
            binding.hotelsPaginationRecyclerView.adapter = paginationListAdapter
            binding.hotelsPaginationRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

    }

    /**
     * Builds a Google Analytics remove event from the first hotel item of the latest order and
     * returns early when there is none. The product id is "hotelId - roomId", the price is the
     * item total in dollars or 0.0, and the step label carries the first flight's destination
     * code.
     */
    private fun removeHotelsEcommerceEvent() {
        val hotelOrderItem =
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<HotelOrderItem>()
                ?.filter { it.type == OrderItemType.HOTEL }
        val mostRecentOrder = flightBookingViewModel.flightBookingRepo.mostRecentOrder
        val flightOrderItem = mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)

        if (hotelOrderItem.isNullOrEmpty()) {
            return
        }

            val productAction = ProductAction("remove")
            val categoryName = "3rd Party/Hotels"
            val productList = listOf(
                setProductName(
                    setProductBrandAndCategory(GoogleAnalyticsHelper, Product(), categoryName),
                    hotelOrderItem.firstOrNull()?.hotel?.name
                )
                    .setPrice(hotelOrderItem.firstOrNull()?.hotelPrice?.total?.toDollars2()?.toDouble() ?: 0.0)
                    .setQuantity(1)
                    .setId(hotelOrderItem.firstOrNull()?.hotelId + " - " + hotelOrderItem.firstOrNull()?.roomId)
                    .setVariant(hotelOrderItem.firstOrNull()?.roomType ?: "")
            )
            trackAnalyticsEcommerce(
                AnalyticsEcommerceData(
                    "USD",
                    productAction,
                    "Remove from Cart",
                    "Ecommerce",
                    "Remove from Cart | ${flightOrderItem?.flight?.destination?.code}",
                    productList
                )
            )
    }

    /**
     * Every client error is reported under the "Booking Path" category, with the shown message as
     * the label.
     */
    private fun sendClientErrorsToGA(noHotelsErrorMessage: String) {
        val category = "Booking Path"
        trackAnalyticsEvent("Client Side Error", category , noHotelsErrorMessage)

    }

    /**
     * The promo list must not be null, since the !! throws otherwise. Each loop pass overwrites
     * the same Promotion's name and creative, so the last promo's values are the ones sent. The
     * position is one-based, so index 0 is reported as 1.
     */
    private fun sendPromoClickEventToGA(
        hotelPromos: List<HotelPromo>?,
        index: Int,
        hotel: Hotel
    ) {
        val promo = Promotion()
        val products = mutableListOf<Product>()
        hotelPromos!!.forEach {
            promo.setName(it.headlineDescription).setCreative(it.code)
        }
        products.add(
            setProductBrandAndCategory(GoogleAnalyticsHelper, Product(), "3rd Party/Hotels")
                .setName(hotel.Name ?: "")
                .setPosition(index + 1).setId(hotel.id)
        )
        trackAnalyticsPromotion (
           AnalyticsPromotionData(
            "Promo Click",
            "Ecommerce",
            promo,
            impressionList = products
        ))
    }

    /**
     * Joins the state's due-today label and the amount with a single space; a null amount appears
     * as the text "null".
     */
    private fun setHotelDueToday(flightBookingState: FlightBookingState, totalDueAtCheckout: String?): String {
        return "${flightBookingState.getHotelDueTodayLabel()} $totalDueAtCheckout"
    }

    private fun setupEcommerceEvent() {
        // Reports the hotel screen as checkout step 6 of the ecommerce funnel, labelled with the
        // departing flight's destination code.
        val productAction =
                ProductAction("checkout").setCheckoutStep("6".toInt())
        val flightOption = flightBookingViewModel.flightBookingState.value.departingFlightOption
        val curCheckoutStep = "Checkout | ${flightOption?.flight?.destination?.code}"
        trackAnalyticsEcommerceStep(
            AnalyticsEcommerceData("USD",
            productAction,
            "Checkout",
            "Ecommerce",curCheckoutStep, step = "6")

        )
    }

    /**
     * Only the six listed labels produce a Google Analytics event, each sent under the "Hotel"
     * category with the same label; any other label is only logged.
     */
    private fun siteClickTracking(clickCategory: String) {
        when(clickCategory) {

            "Next Page" -> {
                trackAnalyticsEvent("Site Click Tracking", "Hotel", "Next Page")
            }

            "Skip Hotels" -> {
                trackAnalyticsEvent("Site Click Tracking", "Hotel", "Skip Hotels")
            }

            "Taxes, carrier charges, & government fees" -> {
                trackAnalyticsEvent("Site Click Tracking", "Hotel", "Taxes, carrier charges, & government fees")
            }
            "Previous Page" -> {
                trackAnalyticsEvent("Site Click Tracking", "Hotel", "Previous Page")

            }
            "Customize Hotel Stay" -> {
                trackAnalyticsEvent("Site Click Tracking", "Hotel", "Customize Hotel Stay" )

            }

            "See Terms" -> {
                trackAnalyticsEvent("Site Click Tracking", "Hotel", "See Terms")
            }

            else -> Logger2.log()

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the activity-scoped hotel name, so a later instance of this screen starts without
        // a carried-over name filter.
        flightBookingViewModel.selectedHotelNameLiveData.value = ""
    }

    /**
     * The one-based position matches the promo click event, so index 2 is reported as position 3.
     */
    fun setUpHotelProductClickEcommerceEvent(
        hotel: Hotel,
        index: Int
    ) {

        val productAction = ProductAction("click")
        val categoryName = "3rd Party/Hotels"


        val productList = listOf(
            setProductBrandAndCategory(GoogleAnalyticsHelper, Product(), categoryName)
                .setName(hotel.Name ?: "")
                .setPosition(index +1)
                .setId(hotel.id)
        )
        trackAnalyticsEcommerce(
            AnalyticsEcommerceData(
                "USD",
                productAction,
                "Product Click",
                "Ecommerce",
                products = productList
            )
        )
    }

    /**
     * Chooses the flight plus hotel plus car label whenever a vehicle is selected in the booking
     * state, and the flight plus hotel label otherwise.
     */
    fun constructPackageDisplayText(): String {
        // has car
        return if (flightBookingViewModel.flightBookingState.value.vehicleSelection != null) {
            requireActivity().getString(R.string.flight_hotel_car)
        }
        // no car
        else {
            requireActivity().getString(R.string.flight_hotel)
        }
    }

    /**
     * Shows the first promo's headline, plus the count of the other promos when there are more.
     * For example, three promos headed "Free breakfast" give "Free breakfast + 2"; an empty list
     * gives "".
     */
    fun constructPromoText(hotelPromos: List<HotelPromo>): String {
        if (hotelPromos.size == 0) {
            return ""
        }
        else if (hotelPromos.size == 1) {
            return hotelPromos[0].headlineDescription.orEmpty()
        }
        else {
            val promo = hotelPromos[0].headlineDescription.orEmpty()
            return "$promo + ${hotelPromos.size - 1}"
        }
    }

    companion object {
        /**
         * Shared by every instance of this fragment. The checkout and remove-cart analytics read
         * it, so it must be assigned before those events fire.
         */
        lateinit var hotelRoom: HotelRoom
    }
}

/**
 * Styles a filter chip: when no selection is applied it uses a flat light background with colored
 * text, and when a selection is applied it uses the rectangular drawable with white text.
 */
fun TextView.setCustomText(filterSelectionApplied: Boolean) {
    if (!filterSelectionApplied) {
        setBackgroundColor(context.getColor(R.color.color_EFF4F9))
        setTextColor(context.getColor(R.color.gradient_4C3FFF))
    } else {
        background = getDrawable(context, R.drawable.btn_rectangular_4c3fff)
        setTextColor(context.getColor(R.color.white))
    }
}
