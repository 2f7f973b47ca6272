/*
 * Shows a review list of seat selections, one flight card per traveler, and routes the screen's
 * events between a fragment-scoped SeatSelectionViewModel and two activity-scoped view models
 * (FlightBookingViewModel and SeatMapViewModel) that share booking state across screens.
 * onCreateView inflates the binding, picks the toolbar title and may clear earlier seat
 * selections. onViewCreated then passes the shared booking state to setupReview and attaches
 * observers. Travelers coming from the seat map feed setTravelerData, and each non-null
 * seatSelectionData rebuilds the Epoxy models. Dialog, error and retry events lead back to
 * actuallySaveSeats or end the activity. Two top-level helpers, for a layout background color and
 * a traveler Epoxy list, sit after the class.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import pricing.Money
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.TravelerItemBindingModel_
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ConfirmExitManageTravelEvent
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.SeatSelectionReviewFragmentBinding
import com.jalvono.allegiant.flightCard
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryPageTranslations
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.PayPalHelper
import com.jalvono.allegiant.util.PhonePrefixUtils
import io.noties.markwon.Markwon
import javax.inject.Inject
import io.noties.markwon.SoftBreakAddsNewLinePlugin

/**
 * Most state lives in the shared flightBookingState, so writes made here, such as canCheckOut,
 * seatViewData or the currently selected traveler, are seen by every screen using the same
 * activity view model.
 */
class SeatSelectionReviewFragment : BaseFragment() {


    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    lateinit var initialSeatSelections: ArrayList<TravelerSeatSelectionViewData>

    private val seatSelectionViewModel by viewModels<SeatSelectionViewModel>()

    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()

    private val seatMapViewModel by activityViewModels<SeatMapViewModel>()

    private lateinit var binding: SeatSelectionReviewFragmentBinding

    /**
     * Injection runs when the fragment is constructed, so firebaseHelper and flightBookingRepo are
     * set before any lifecycle callback reads them.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    companion object{
        var initialSeatSelection: List<TravelerSeatSelectionViewData>? = null
    }

    /**
     * Appends the three texts to the repository's bullet contents in first, second, third order.
     * Each value goes through toString(), so a null triple or a null element adds the literal text
     * "null", not nothing. Calling it again appends three more entries, because nothing is cleared
     * first.
     */
    private fun addBulletContents(pointContents: Triple<String?, String?, String?>?){
        var bullet1 = pointContents?.first
        var bullet2 = pointContents?.second
        var bullet3 = pointContents?.third
        flightBookingViewModel.flightBookingRepo.priorityAccessBulletContents += bullet1.toString()
        flightBookingViewModel.flightBookingRepo.priorityAccessBulletContents += bullet2.toString()
        flightBookingViewModel.flightBookingRepo.priorityAccessBulletContents += bullet3.toString()
    }

    /**
     * A null or blank markdown value falls back to the given string resource, so the label is
     * never empty. For example, a blank basic label renders R.string.included_basic. A new Markwon
     * instance, with soft breaks rendered as new lines, is built on every call.
     */
    private fun getMarkdown(context: Context, markdown: String?, fallbackResId: Int): CharSequence {
        val resolvedMarkdown = markdown?.takeIf { it.isNotBlank() } ?: context.getString(fallbackResId)
        val markwon = Markwon.builder(context)
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .build()
        return markwon.toMarkdown(resolvedMarkdown)
    }

    /**
     * withModels replaces the Epoxy model-building callback and asks for a rebuild. Calling this
     * on each seatSelectionData emission therefore redraws every card from the current value
     * rather than adding cards.
     */
    private fun setupEpoxyDataBinding() {
        binding.seatReviewEpoxyRecycler.withModels {
            // Each pass stores the current traveler in the shared state's seatViewData, so after
            // the loop that field holds the last traveler in the list. With no data, the list is
            // empty and no cards are built.
            seatSelectionViewModel.seatSelectionData.value?.travelersViewData?.forEachIndexed { index, travelerViewData ->
                flightBookingViewModel.flightBookingState.value.seatViewData = travelerViewData

                // The index-based id keeps cards stable across rebuilds. Two travelers give the
                // ids ("FlightCard", 0) and ("FlightCard", 1).
                flightCard {
                    id("FlightCard", index.toLong())
                    seatSelectionCardViewData(travelerViewData)
                    seatSelectionViewModel(this@SeatSelectionReviewFragment.seatSelectionViewModel)
                    // The basic, bonus and totals labels all come from the optional seat page
                    // translations. A null at any level of the chain reaches getMarkdown as null
                    // and shows the matching bundled string.
                    val basicLabel = flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations?.seatPageTranslations?.basicSeatOptionsLabelMD
                    basicIncludeText(getMarkdown(requireContext(), basicLabel, R.string.included_basic))
                    val bonusLabel =  flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations?.seatPageTranslations?.bonusSeatOptionsLabelMD
                    bonusIncludeText(getMarkdown(requireContext(), bonusLabel,  R.string.included_bonus))
                    val totalsLabel =  flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations?.seatPageTranslations?.totalSeatOptionsLabelMD

                    totalIncludeText(getMarkdown(requireContext(), totalsLabel,  R.string.included_total))
                }
            }
        }
    }

    /**
     * Reports checkout step 4 as an ecommerce event in USD. The detail text is "Checkout | "
     * followed by the departing destination code, which becomes "Checkout | null" when any part of
     * that chain is null.
     */
    private fun setupScreenLoadEvents() {
        //Present Product/Trip Details for Analytics
        val productAction = ProductAction(ProductAction.ACTION_CHECKOUT)
            .setCheckoutStep("4".toInt())
        val analyticsDetail = "Checkout | " + flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.destination?.code

        trackAnalyticsEcommerceStep(AnalyticsEcommerceData("USD", productAction, "Checkout", "Ecommerce",
            analyticsDetail, null, "4"))
    }

    /**
     * Runs from onCreateView. Clearing resets the flag, so seat selections are wiped once per flag
     * set and not on later view recreations.
     */
    fun clearTheSeatsIfChildIsNotNext(){
        val flightBookingState = flightBookingViewModel.flightBookingState.value
        if(flightBookingState.isChildNotSelectedToNext) {
            flightBookingState.seatSelections?.clear()
            flightBookingState.isChildNotSelectedToNext = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.flight_booking_menu, menu)
        // When eswapChanges is set, the cart item is hidden. The click listener below is still
        // attached to its action view.
        if (flightBookingViewModel.flightBookingState.value.eswapChanges) {
            val cartItem: MenuItem = menu.findItem(R.id.menu_cart)
            cartItem.isVisible = false
        }
        // The listener sits on the item's action view, so it only exists if the menu layout gives
        // the cart an action view. Tapping it tracks the click, opens the cart and logs the
        // Firebase cart event.
        menu.findItem(R.id.menu_cart).actionView?.run {
            setOnClickListener {
                trackAnalyticsEvent("Site Click Tracking", "Cart", "View Cart")
                flightBookingViewModel.showCart()
                flightBookingViewModel.logFAShowCartEvent(flightBookingViewModel, firebaseHelper, app, "SeatsPage", "Seats Summary")
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.seat_selection_review_fragment, container, false)
        // The pay-later message starts hidden. Only the PayPal branch at the end of onViewCreated
        // hands this view to the PayPal helper.
        binding.payLaterMessageView.visibility = View.GONE
        // Replaces the injected helper with a new one built from app. The menu, dialog and
        // screen-view logging in this fragment uses this instance.
        firebaseHelper = FirebaseHelper(app)

        val toolbar = binding.toolbar
        // The same flag that hides the cart switches the title to the review-and-pay text. Both
        // titles keep the close icon.
        if (flightBookingViewModel.flightBookingState.value.eswapChanges) {
            setupToolbar(toolbar, R.string.review_and_pay_title,false, R.drawable.ic_close_white)
        } else {
            setupToolbar(toolbar, R.string.seats_page_title,false, R.drawable.ic_close_white)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.seatSelectionViewModel = seatSelectionViewModel
        binding.flightBookingViewModel = flightBookingViewModel
        // Only the manage-travel path shows a flight number, taken from the application's current
        // flight. A missing flight or number gives the empty string, the same as the other branch.
        if(flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            var flightNumber = (requireActivity().application as AllegiantApplication).flight?.flightNumber ?: ""
            binding.selectedRouteFlightId = flightNumber
        }else{
            binding.selectedRouteFlightId = ""
        }
        clearTheSeatsIfChildIsNotNext()
        return binding.root
    }

    /**
     * Only the toolbar home button is handled here, and it consumes the event by returning true.
     * Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                //Manage travel seat change - double check warning
                if (flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
                    // From manage travel, confirming the dialog clears the shared booking state
                    // before finishing the activity, so no partial seat change stays behind. In
                    // the booking flow, the back click is logged first and then the exit-to-search
                    // confirmation is shown.
                    ConfirmExitManageTravelEvent.showDialog(
                        requireContext(),
                        {
                            flightBookingViewModel.clearBookingState()
                            requireActivity().finish()
                        }
                    )
                }else{
                    val bundle = Bundle()
                    bundle.putString("click_tracking_label", "Previous Page")
                    bundle.putString("click_tracking_action", "Seats Summary")
                    firebaseHelper.logFAEvent("site_click_tracking", bundle, "SeatsPage", "Seats Summary")
                    flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }


        return true
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen view on each resume, including a return from another screen, and not
        // only on first display.
        firebaseHelper.triggerScreenView("SeatsPage", "Seat Details"
            , "SeatSelectionReviewFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set screen view for analytics.
        trackScreenView("Seat Chooser",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel)
        )
        setupScreenLoadEvents()

        // Checkout is switched off each time this view is created. It stays off until other code
        // sets the shared flag again.
        flightBookingViewModel.flightBookingState.value.canCheckOut = false

        // The review is prepared from the shared state before any observer is attached. Events
        // that the view model posts while preparing are delivered once the observers below start,
        // if they are LiveData-backed.
        seatSelectionViewModel.setupReview(flightBookingViewModel.flightBookingState.value)

        // set the travelers when the seat map viewmodel tells us they're ready
        seatMapViewModel.travelers.observe(viewLifecycleOwner, Observer { travelers ->
            if (travelers != null) {
                // Null traveler lists are ignored, so an empty or not-yet-ready seat map leaves
                // the current review unchanged.
                seatSelectionViewModel.setTravelerData(travelers)
            }
        })

        // set up the data binding when the seatSelectionData is set
        seatSelectionViewModel.seatSelectionData.observe(viewLifecycleOwner, Observer { seatSelectionData ->
            if (seatSelectionData != null) {
                // setup the data binding once we have data
                setupEpoxyDataBinding()
            }
        })

        // set up anything you want to do when select my seats for me is clicked
        seatSelectionViewModel.selectMySeatsForMeClickEvent.observe(viewLifecycleOwner, Observer {
        })

        // set up any things you want to do when a traveler's seat is selected
        seatSelectionViewModel.selectTravelerSeatClickEvent.observe(viewLifecycleOwner, Observer { travelerAndFlight ->
            flightBookingViewModel.flightBookingState.value.currentlySelectingSeatForTravelerId = travelerAndFlight.first
            // The chosen traveler id and flight are stored in the activity-scoped state, not
            // locally, so they outlive this fragment and can be read after navigation.
            flightBookingViewModel.flightBookingState.value.currentlySelectingSeatForFlight = travelerAndFlight.second
        })

        // set up things you might want to do when save seats is clicked
        seatSelectionViewModel.saveSeatsClickEvent.observe(viewLifecycleOwner, Observer {
        })

        // set up dialog events
        seatSelectionViewModel.skipSeatsDialogEvent.observe(viewLifecycleOwner, GenericDialogObserver(requireContext(), positiveAction = {
            seatSelectionViewModel.confirmSkipSeat()
        }))

        seatSelectionViewModel.skipSeatsWithBundleDialogEvent.observe(viewLifecycleOwner, GenericDialogObserver(requireContext(), positiveAction = {
        }))

        // hook up to navigation events
        seatSelectionViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        // if the view model is loading, block user interaction
        seatSelectionViewModel.isLoadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        })


        // The first action only logs a click with the cancel label. The second logs a click with
        // the continue label and then performs the save.
        seatSelectionViewModel.seatSelectionConfirmationDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(), {
            val bundle = Bundle()
            bundle.putString("click_tracking_label", activity?.resources?.getString(R.string.cancel))
            bundle.putString("click_tracking_action", "Seats Summary")
            firebaseHelper.logFAEvent("site_click_tracking", bundle, "SeatsPage", "Seats Summary")
        }, {
            val bundle = Bundle()
            bundle.putString("click_tracking_label", activity?.resources?.getString(R.string.continue_string))
            bundle.putString("click_tracking_action", "Seats Summary")
            firebaseHelper.logFAEvent("site_click_tracking", bundle, "SeatsPage", "Seats Summary")
            seatSelectionViewModel.actuallySaveSeats()
        }))

        seatSelectionViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))

        // Retry on a generic error, and the highlighted button of the no-internet dialog, both
        // call actuallySaveSeats again with no extra state reset.
        seatSelectionViewModel.errorEvent.observe(viewLifecycleOwner, ErrorObserver(requireContext(), retryAction = {
            seatSelectionViewModel.actuallySaveSeats()
        }))
        seatSelectionViewModel.noInternetCustomDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(),
            highLightedButtonClick = {
                seatSelectionViewModel.actuallySaveSeats()
            }, normalButtonOnClick = {

        }))
        // On this error dialog, the highlighted button finishes the whole activity and the normal
        // button performs a single back press.
        seatSelectionViewModel.errorCustomDialogEvent.observe(viewLifecycleOwner, GenericStringCustomDialogObserver(requireContext(),
            highLightedButtonClick = {
                activity?.finish()
            }, normalButtonOnClick = {
                activity?.onBackPressed()
            }))
        // The translation observers are attached only in the manage-travel flow, so the
        // translation fetch and bullet additions never happen during booking.
        if(flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel){
            seatSelectionViewModel.translationsApiCall.observe(viewLifecycleOwner, Observer {
                if(it){
                    flightBookingViewModel.fetchAncillariesPageTranslations()
                }
            })

            seatSelectionViewModel.ancillariesPageTranslations.observe(viewLifecycleOwner, Observer {
                if(it!=null) {
                    // The repository value is read directly, not the observed value. A null or
                    // missing payload gives a null triple, which addBulletContents turns into
                    // three "null" entries. A payload of another type makes the cast throw.
                    val triple = (flightBookingViewModel.flightBookingRepo.ancillaryPageTranslationsLiveData.value?.data as AncillaryPageTranslations?)?.AncillaryPageTranslationsMessage()
                    addBulletContents(triple)
                }


            })
        }
        seatSelectionViewModel.analyticsEvent.observe(viewLifecycleOwner, Observer{
            trackAnalyticsEvent(it)
        })

        seatSelectionViewModel.analyticsEcommerceEvent.observe(viewLifecycleOwner, Observer{
            trackAnalyticsEcommerce(it)
        })

        //Remove Seat from Cart
        seatSelectionViewModel.removeSeatsFromCart.observe(viewLifecycleOwner, Observer {
            // The emitted value is passed unchanged to the booking view model, which removes those
            // order items from the cart.
            flightBookingViewModel.removeOrderItems(it)
        })
        //Remove Seat from Cart for MT
        seatSelectionViewModel.removeSeatsFromCartForMT.observe(viewLifecycleOwner, Observer {
           if(it) {
               // Only a true emission refreshes the flights, so a false value is ignored.
               flightBookingViewModel.updateFlights()
           }
        })

        //make the call for the hotels
        seatSelectionViewModel.makeApiCallForHotels.observe(viewLifecycleOwner, Observer {
            if(!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel){
                // Hotels are requested with the view model's sort, offset and search input, a page
                // size of 1000 and no final filter. The request is skipped entirely in the
                // manage-travel flow.
                flightBookingViewModel.getHotels(seatSelectionViewModel.defaultSort, seatSelectionViewModel.offsetPageValue, 1000, seatSelectionViewModel.hotelSearchInput.value, null)
            }
        })
        //make the call for the Payment Query
        seatSelectionViewModel.makeApiCallForPaymentQuery.observe(viewLifecycleOwner, Observer {
            if(!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel){
                // Payment settings are loaded only in the booking flow, in the same way as the
                // hotel call.
                flightBookingViewModel.getPaymentSettingsLoyalty()
            }
        })
        seatSelectionViewModel.isLoadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        })

        if (flightBookingViewModel.flightBookingState.value.eswapChanges) {
            // The country list may still be null if it has not loaded, and it is passed through
            // unchanged.
            PhonePrefixUtils.init(requireContext(),(flightBookingViewModel.countryRepository.countriesLiveData.value?.data))
        }
        // show the PayPal pay-later message when enabled
        if(!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            val balanceDue =  flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue
            // The PayPal message is set up unless the balance equals Money(0). A null balance is
            // not equal to Money(0), so it still enters this branch. Both PayPal flags must also
            // be true.
            if(!(Money(0) == balanceDue)) {
                if (FirebaseStorageSharedPreferences.getIsPayPalEnabled() && FirebaseStorageSharedPreferences.getPaypalBannerEnabled()) {
                    val payPalHelper = PayPalHelper(
                        requireContext(),
                        flightBookingViewModel.flightBookingState.value,
                        this, requireActivity()
                    )
                    val payPalClientToken =
                        flightBookingViewModel.flightBookingState.value.payPalClientToken
                    payPalHelper.paypalMessageHandler(
                        payPalClientToken.orEmpty(),
                        binding.payLaterMessageView,
                        flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue?.toDollars2()
                            ?.toDouble()
                    )
                }
            }
        }


    }
}




/**
 * The value is treated as a color resource id and resolved through the view's context before it is
 * applied as the background color.
 */
fun setBundleColor(view:LinearLayout, value: Int){
    view.setBackgroundColor(view.context.getColor(value))
}

/**
 * Sets a vertical linear layout and builds one traveler model per list entry, keyed by index.
 * Every row shares the same card data and view model. An empty list produces no rows, and each
 * call replaces the earlier models.
 */
fun EpoxyRecyclerView.setupTravelerRecyclerView(
    travelers: List<SeatSelectionTravelerViewData>,
    seatSelectionCardViewData: SeatSelectionCardViewData,
    seatSelectionViewModel: SeatSelectionViewModel,
) {
    layoutManager = LinearLayoutManager(context)
    withModels {
        travelers.forEachIndexed { index, item ->
            TravelerItemBindingModel_()
                .id("TravelerItem", index.toLong())
                .seatSelectionViewData(item)
                .seatSelectionCardViewData(seatSelectionCardViewData)
                .seatSelectionViewModel(seatSelectionViewModel)
                .addTo(this)
        }
    }
}
