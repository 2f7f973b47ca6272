/*
 * Shows one hotel's rooms and its information tab inside the flight booking flow, connecting a
 * screen-scoped HotelDetailsViewModel to the activity-scoped FlightBookingViewModel. onCreate
 * copies the hotel id and search criteria from the navigation arguments into the view model.
 * onCreateView inflates the binding and builds the two Epoxy controllers, and onViewCreated then
 * subscribes to the view model's LiveData events. Those observers forward room selection and
 * removal to the booking view model and turn analytics events into Firebase and Google Analytics
 * ecommerce hits. The fields removeCart, index and hotelName carry state between the add-to-cart
 * and remove-from-cart logging paths. Top-level helpers render amenity HTML, comma-corrected bold
 * markdown and a bulleted amenity list.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentHotelDetailsBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelPromoDetailsDialogue
import com.jalvono.allegiant.modules.flightbooking.models.HotelDetails
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import javax.inject.Inject
import android.os.Build
import android.text.Html
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.BulletLineTextBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity
import java.util.regex.Pattern

class HotelDetailsFragment : BaseFragment() {
    /**
     * Set by the init block's component injection, so it is already available in onCreate and
     * every later callback.
     */
    @Inject
    lateinit var firebaseHelper: FirebaseHelper
    /**
     * Scoped to this fragment, so room selections and tab state are lost when the fragment is
     * destroyed.
     */
    private val hotelDetailsViewModel: HotelDetailsViewModel by viewModels()
    /**
     * Shared with the other booking screens through the activity, which is why booking state
     * changes made here are seen elsewhere.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private lateinit var binding: FragmentHotelDetailsBinding

    /**
     * Both controllers are assigned in onCreateView, and the observers in onViewCreated use them,
     * so they depend on onCreateView having run first.
     */
    private lateinit var roomsEpoxyController: RoomsEpoxyController
    private lateinit var roomAmenitiesEpoxyController: RoomAmenitiesEpoxyController
    private lateinit var flightBookingActivity: FlightBookingActivity
    private lateinit var application: AllegiantApplication
    /**
     * Starts true and is cleared after the first non-empty amenity list, so view_item is logged at
     * most once per fragment instance.
     */
    private var logViewItemEvent = true
    /**
     * Holds the last non-null selected room index; the remove_from_cart event sends index + 1 as a
     * 1-based position.
     */
    var index = 0
    var hotelName: String = ""

    /**
     * Set true by the add-to-cart analytics path; the remove observer logs remove_from_cart only
     * while this is true and then resets it.
     */
    private var removeCart = false
    /**
     * Kept so that a later add-to-cart event can detach the previous observer before attaching a
     * new one, leaving at most one from this path on selectedRoomInformation.
     */
    private var lastAddToCartObserver: HotelDetailsFragmentAddToCartObserver? = null
    /**
     * Null emissions are ignored, so index keeps its previous value.
     */
    private val selectedRoomIndexObserver = Observer<Int?> {
        if (it != null) {
            index = it
        }
    }

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Without arguments, hotelId and searchCriteriaInput keep whatever defaults the view model
        // already has.
        arguments?.let {
            hotelDetailsViewModel.hotelId = HotelDetailsFragmentArgs.fromBundle(it).hotelId
            hotelDetailsViewModel.searchCriteriaInput = HotelDetailsFragmentArgs.fromBundle(it).searchCriteriaInput
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.hotel_details_menu, menu)

        // The listener is attached only when the cart item has an action view; the click reads
        // application, which onCreateView assigns.
        menu.findItem(R.id.cartIconMenuButton).actionView?.apply {
            setOnClickListener {
                flightBookingViewModel.showCart()
                flightBookingViewModel.logFAShowCartEvent(flightBookingViewModel, firebaseHelper, application, "HotelsPage", "Hotels Details")
            }
        }
        (super.onCreateOptionsMenu(menu, inflater))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_details, container, false)
        // Using the view lifecycle lets the layout's LiveData bindings stop updating when the view
        // is destroyed, even if the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.hotelDetailsViewModel = hotelDetailsViewModel
        binding.toolbar.let { setupToolbar(it, R.string.rooms, anImageDrawableResID = R.drawable.ic_back_arrow_24_logo_white) }
        // Runs before the controller is built, because the controller receives
        // seatsBagsAndExtrasTotalCost plus seatsBagsAndExtrasTaxesCost as they stand at that
        // moment.
        hotelDetailsViewModel.getSeatsBagsAndExtrasTotal(flightBookingViewModel.flightBookingState.value)
        roomsEpoxyController =
            RoomsEpoxyController(
                requireContext(),
                hotelDetailsViewModel,
                flightBookingViewModel,
                hotelDetailsViewModel.seatsBagsAndExtrasTotalCost.add(hotelDetailsViewModel.seatsBagsAndExtrasTaxesCost),
            )
        binding.roomsRecyclerView.adapter = roomsEpoxyController.adapter
        binding.roomsRecyclerView.layoutManager = LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)
        roomAmenitiesEpoxyController = RoomAmenitiesEpoxyController(requireContext(), hotelDetailsViewModel, flightBookingViewModel)
        binding.amenitiesRecyclerView.adapter = roomAmenitiesEpoxyController.adapter
        // Amenities are laid out in two columns, while rooms use the single vertical list above.
        binding.amenitiesRecyclerView.layoutManager = GridLayoutManager(this.requireContext(), 2)
        // Unchecked cast: hosting this fragment in any other activity throws ClassCastException
        // here.
        flightBookingActivity = activity as FlightBookingActivity
        application = flightBookingActivity.allegiantApplication
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow logs a click event and then pops the back stack; every other
        // item goes to the base class.
        return if (item.itemId == android.R.id.home) {
            trackAnalyticsEvent("Site Click Tracking", "Hotel", "Back to Results")
            NavigationEvent.Back().navigate(findNavController())
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared booking flag each time this view is created, so checkout is not
        // allowed from this screen's starting state.
        flightBookingViewModel.flightBookingState.value.canCheckOut = false
        // Runs before the observers below are attached, passing the shared booking view model and
        // the analytics helper to the view model.
        hotelDetailsViewModel.init(flightBookingViewModel, firebaseHelper)
        hotelDetailsViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
        hotelDetailsViewModel.roomInformation.observe(
            viewLifecycleOwner,
            Observer<HotelDetails> {
                // Null rooms or amenities become empty lists, so the controllers build no models
                // instead of failing.
                roomsEpoxyController.listOfRooms = it.rooms ?: emptyList()
                roomsEpoxyController.requestModelBuild()
                roomAmenitiesEpoxyController.listOfAmenities = it.amenities ?: emptyList()
                roomAmenitiesEpoxyController.requestModelBuild()
            },
        )
        // Opens the promo dialog listing the tapped room's promos (empty when null); it only shows
        // while a context exists.
        hotelDetailsViewModel.selectedHotelDetailedPromo.observe(
            viewLifecycleOwner,
            Observer { productPromo ->
                context?.let { context ->
                    HotelPromoDetailsDialogue(context, productPromo.hotelRoom.roomPromos ?: emptyList()).show(
                        flightBookingActivity.supportFragmentManager,
                        "",
                    )

                    val promotion = Promotion()
                    val products = ArrayList<Product>()
                    productPromo.hotelRoom.roomPromos?.forEach {
                        promotion.setName(it.headlineDescription).setCreative(it.code)
                        var product = Product()
                            .setBrand(GoogleAnalyticsHelper.BRAND_TYPE)
                            .setCategory("3rd Party/Hotels")
                            .setName(productPromo.hotelInformationData.hotelName)
                            .setPosition(productPromo.position + 1)
                            .setVariant(productPromo.hotelRoom.name ?: "")
                            .setId(productPromo.hotelRoom.id)
                        products.add(product)
                    }
                }
            },
        )
        // Retry reloads the hotel through the booking view model with the same criteria and hotel
        // id; dismissing uses NoInternetDismissAction.
        hotelDetailsViewModel.noInternetDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(), {
            flightBookingViewModel.getHotelDetails(hotelDetailsViewModel.searchCriteriaInput, hotelDetailsViewModel.hotelId)
        }, NoInternetDismissAction))
        hotelDetailsViewModel.analyticsImpressionEvent.observe(
            viewLifecycleOwner,
            Observer { analyticsImpressionData ->
                trackAnalyticsImpression(analyticsImpressionData)
            },
        )
        hotelDetailsViewModel.analyticsPromoImpressionEvent.observe(
            viewLifecycleOwner,
            Observer { analyticsPromoImpressionData ->
                trackAnalyticsPromoImpression(analyticsPromoImpressionData)
            },
        )

        // Sort impressions go through the same tracking call as the regular impressions above.
        hotelDetailsViewModel.analyticsImpressionSortEvent.observe(
            viewLifecycleOwner,
            Observer { analyticsImpressionSortData ->
                trackAnalyticsImpression(analyticsImpressionSortData)
            },
        )

        // The first callback finishes the whole booking activity; the second performs a back
        // press.
        hotelDetailsViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(), {
                flightBookingActivity.finish()
            }, { flightBookingActivity.onBackPressed() }),
        )

        // Selecting a room is carried out by the booking view model, which receives the room id.
        hotelDetailsViewModel.selectHotelAPI.observe(
            viewLifecycleOwner,
            Observer { hotelRoomId ->
                flightBookingViewModel.selectHotelRoom(hotelRoomId)
            },
        )

        hotelDetailsViewModel.removeHotelFromCart.observe(
            viewLifecycleOwner,
            Observer {
                // The single order item is wrapped in a list because removeOrderItems takes a
                // list.
                flightBookingViewModel.removeOrderItems(listOf(it))
            },
        )

        hotelDetailsViewModel.removeCartEvent.observe(
            viewLifecycleOwner,
            Observer { removeCart ->
                if (removeCart) {
                    removeRoomDetailsEcommerceEvent()
                }
            },
        )

        hotelDetailsViewModel.continueButtonClicked.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    // Attached only after continue is pressed; because LiveData delivers its
                    // latest value to a new observer, the currently selected room reaches it right
                    // away.
                    hotelDetailsViewModel.selectedRoomInformation.observe(viewLifecycleOwner, HotelDetailsFragmentBeginCheckoutObserver(this))
                }
            },
        )

        hotelDetailsViewModel.analyticsAddEcommerceEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    addToCartForGAEventForHotelRoom()
                }
            },
        )

        hotelDetailsViewModel.hotelsEventVehicles.observe(
            viewLifecycleOwner,
            Observer {
                // The emitted value is ignored; any emission resets the car dates in the shared
                // state.
                flightBookingViewModel.flightBookingState.value.setDefaultCarDates()
            },
        )

        hotelDetailsViewModel.selectedRoomId.observe(
            viewLifecycleOwner,
            Observer {
                // Any selected room id, whatever its value, sets hotelsScrollTop on the shared
                // state.
                flightBookingViewModel.flightBookingState.value.hotelsScrollTop = true
            },
        )

        hotelDetailsViewModel.hotelInfoTabClicked.observe(
            viewLifecycleOwner,
            Observer {
                displayHotelInfo(it)
            },
        )

        // Second observer on the same LiveData: true makes the information button semibold and the
        // rates button regular, and false reverses this.
        hotelDetailsViewModel.hotelInfoTabClicked.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    // After the fragment detaches, context is null and the typeface becomes null,
                    // which falls back to the default font.
                    binding.roomRatesButton.typeface = context?.let { context -> ResourcesCompat.getFont(context, R.font.opensansregular) }
                    binding.roomInformationButton.typeface = context?.let { context -> ResourcesCompat.getFont(context, R.font.opensanssemibold) }
                } else {
                    binding.roomRatesButton.typeface = context?.let { context -> ResourcesCompat.getFont(context, R.font.opensanssemibold) }
                    binding.roomInformationButton.typeface = context?.let { context -> ResourcesCompat.getFont(context, R.font.opensansregular) }
                }
            },
        )
        hotelDetailsViewModel.isLoadingState.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                if (isLoading) disableUserInteractionWhileProgressBar() else enableUserInteractionWhileProgressBar()
            },
        )

        hotelDetailsViewModel.hotelAmenityList.observe(
            viewLifecycleOwner,
            Observer {
                // The amenity strings both fill the information list and, the first time, trigger
                // view_item logging.
                loadHotelAdditionalInfo(it, hotelDetailsViewModel)
            },
        )
        hotelDetailsViewModel.moreInfoEvent.observe(
            viewLifecycleOwner,
            Observer {
                setUpMoreInfoProductClickEcommerceEvent(it.hotelName, it.roomName, it.position, it.roomID)
            },
        )

        // Tied to the fragment's lifecycle rather than the view's. "ADD" clears the selections and
        // then handles the new one; "REMOVE" re-initialises the view model and logs the removal. A
        // missing key reads as "" and, like any other value, does nothing.
        parentFragmentManager.setFragmentResultListener(
            "ROOM_CHANGES",
            this,
            { _, bundle ->
                val result = bundle.getString("ROOM", "")
                if (result == "ADD") {
                    hotelDetailsViewModel.clearRoomSelections()
                    hotelDetailsViewModel.handleRoomSelected()
                } else if (result == "REMOVE") {
                    hotelDetailsViewModel.init(flightBookingViewModel, firebaseHelper)
                    removeRoomDetailsEcommerceEvent()
                }
            },
        )

        // The disclaimer below is chosen from the translations already present in the state at
        // this moment.
        flightBookingViewModel.getMobileTranslation()

        val flightBookingState = flightBookingViewModel.flightBookingState.value
        // Falls back to the bundled disclaimer when no translated one is available
        val hotelDisclaimersTranslated =
            if (!flightBookingState.mobileTranslations?.hotelScreenTranslations?.hotelsPageDisclaimerMD.isNullOrEmpty()) {
                flightBookingState.mobileTranslations?.hotelScreenTranslations?.hotelsPageDisclaimerMD
            } else {
                requireContext().getString(
                    R.string.hotels_page_disclaimer_markdown,
                )
            }
        // The plugin replaces Markwon's link handling, so taps on disclaimer links go through
        // handleLinkifyText.
        val markwon = Markwon
            .builder(requireContext())
            .apply {
                usePlugin(
                    object : AbstractMarkwonPlugin() {
                        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                            handleLinkifyText(builder)
                        }
                    },
                )
            }
            .build()
        // Guards the nullable type of the if-expression; the bundled string is never null.
        if (hotelDisclaimersTranslated != null) {
            markwon.setMarkdown(binding.footerText, hotelDisclaimersTranslated)
        }
    }

    private fun handleLinkifyText(builder: MarkwonConfiguration.Builder) {
        // Opens the tapped link with ACTION_VIEW, and then logs it as described below.
        builder.linkResolver { view, link ->
            view.context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link),
                ),
            )
            // After the intent starts, one analytics event is sent for each URLSpan in the text
            // that points at the tapped link. Non-TextView views or non-Spannable text send none.
            val sp = (view as? TextView)?.text ?: ""
            if (sp is Spannable) {
                // Matching is exact URL equality, so two spans with the same URL each send one
                // event.
                val urlSpans = sp.getSpans(0, sp.length, URLSpan::class.java).filter { it.url == link }
                for (span in urlSpans) {
                    // The event name is the visible text covered by the span, not the URL.
                    val name = sp.subSequence(sp.getSpanStart(span), sp.getSpanEnd(span)).toString()
                    val url = span.url
                    sendSiteLinkNavigationEvent(name, url)
                }
            }
        }
    }

    private fun sendSiteLinkNavigationEvent(name: String, destinationUrl: String) {
        val data = bundleOf("link_text" to name, "link_url" to destinationUrl)
        val bookingState = flightBookingViewModel.flightBookingState.value
        // Gives a value like "XYZ | Hotel A". A missing airport code prints as "null". hotelName
        // is set only in loadHotelAdditionalInfo and is empty before that.
        data.putString("click_location", "${bookingState.destinationAirport?.airport?.code} | $hotelName")
        // Sent with the same screen names as the cart click, "HotelsPage" and "Hotels Details".
        firebaseHelper.logFAEvent("site_navigation_clicks", data, "HotelsPage", "Hotels Details")
    }

    /**
     * true shows the information tab and false shows the rates tab; the two pairs of views are
     * always set to opposite visibilities.
     */
    private fun displayHotelInfo(display: Boolean) {
        if (display) {
            binding.roomsRecyclerView.visibility = View.GONE
            binding.roomBottomContainer.visibility = View.GONE
            binding.amenitiesRecyclerView.visibility = View.VISIBLE
            binding.hotelInformationList.visibility = View.VISIBLE
        } else {
            binding.roomsRecyclerView.visibility = View.VISIBLE
            binding.roomBottomContainer.visibility = View.VISIBLE
            binding.amenitiesRecyclerView.visibility = View.GONE
            binding.hotelInformationList.visibility = View.GONE
        }
    }

    /**
     * An empty list changes nothing: there is no logging and no model rebuild.
     */
    private fun loadHotelAdditionalInfo(infoList: List<String>, viewModel: HotelDetailsViewModel) {
        if (infoList.isNotEmpty()) {
            if (logViewItemEvent) {
                val hotelId = viewModel.roomInformation.value?.id ?: ""
                // hotelName is assigned only inside this first-time branch, so later room
                // information does not change it; a missing value gives "".
                hotelName = viewModel.roomInformation.value?.name ?: ""
                firebaseHelper.logHotelFAViewItemEvent(hotelId, hotelName, viewModel.roomInformation.value?.rooms, flightBookingViewModel.flightBookingRepo, flightBookingViewModel.flightBookingState.value, "HotelsPage", "Hotels Details")
            }
            logViewItemEvent = false
            // The list is rebuilt on every non-empty emission, even after view_item has been
            // logged.
            binding.hotelInformationList.withModels(HotelDetailsFragmentLoadHotelAdditionalInfoLambda(infoList, viewModel, this))
        }
    }

    /**
     * Sets removeCart before checking the order, so the flag becomes true even when no hotel item
     * exists.
     */
    private fun addToCartForGAEventForHotelRoom() {
        removeCart = true
        // Keeps only HotelOrderItem entries whose type is HOTEL; a missing order gives null, which
        // the check below treats like an empty list.
        val hotelOrderItemList = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<HotelOrderItem>()?.filter { it.type == OrderItemType.HOTEL }
        val flightOrderItem = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        if (!hotelOrderItemList.isNullOrEmpty()) {
            // Observing again with the same observer instance and owner is accepted by LiveData
            // without adding a second copy.
            hotelDetailsViewModel.selectedRoomIndex.observe(viewLifecycleOwner, selectedRoomIndexObserver)
            // Detaching the previous add-to-cart observer stops repeated add events from logging
            // once per observer still attached.
            lastAddToCartObserver?.let { hotelDetailsViewModel.selectedRoomInformation.removeObserver(it) }
            val addToCartForHotelRoomObserver = HotelDetailsFragmentAddToCartObserver(hotelOrderItemList, this)
            lastAddToCartObserver = addToCartForHotelRoomObserver
            hotelDetailsViewModel.selectedRoomInformation.observe(viewLifecycleOwner, addToCartForHotelRoomObserver)
        }
    }

    /**
     * Logs a removal twice over: once to Firebase through a one-shot observer, and once as a
     * Google Analytics remove action built from the first hotel order item.
     */
    private fun removeRoomDetailsEcommerceEvent() {
        val hotelOrderItemList = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<HotelOrderItem>()?.filter { it.type == OrderItemType.HOTEL }
        val flightOrderItem = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        hotelDetailsViewModel.selectedRoomInformation.observe(
            viewLifecycleOwner,
            object : Observer<HotelRoom> {
                // If selectedRoomInformation already holds a value, this runs straight away during
                // observe. It logs only when an add was seen since the last removal, then clears
                // the flag and removes itself, so it fires at most once.
                override fun onChanged(value: HotelRoom) {
                    if (removeCart) {
                        // index + 1 gives a 1-based position; for example, index 2 is logged as 3.
                        firebaseHelper.logHotelAddOrRemoveCartAndBeginCheckout(hotelName, value, flightBookingViewModel.flightBookingRepo, flightBookingViewModel.flightBookingState.value, index + 1, "HotelsPage", "Hotels Details", "remove_from_cart")
                    }
                    removeCart = false
                    hotelDetailsViewModel.selectedRoomInformation.removeObserver(this)
                }
            },
        )
        // The Google Analytics hit is sent only while the order still contains a hotel item.
        if (!hotelOrderItemList.isNullOrEmpty()) {
            val productAction = ProductAction(ProductAction.ACTION_REMOVE)
            // A missing price total gives 0.0. The id joins hotel and room ids, for example "H1 -
            // R2"; a null id prints as "null".
            var product =
                Product()
                    .setBrand(GoogleAnalyticsHelper.BRAND_TYPE)
                    .setCategory("3rd Party/Hotels")
                    .setName(hotelOrderItemList.firstOrNull()?.hotel?.name)
                    .setPrice(hotelOrderItemList.firstOrNull()?.hotelPrice?.total?.toDollars2()?.toDouble() ?: 0.0)
                    .setQuantity(1)
                    .setId(hotelOrderItemList.firstOrNull()?.hotelId + " - " + hotelOrderItemList.firstOrNull()?.roomId)
                    .setVariant(hotelOrderItemList.firstOrNull()?.roomType ?: "")
            trackAnalyticsEcommerce(
                AnalyticsEcommerceData(
                    currencyCode = "USD",
                    productAction = productAction,
                    action = "Remove from Cart",
                    category = "Ecommerce",
                    label = "Remove from Cart | " + flightOrderItem?.flight?.destination?.code,
                    products = listOf(product),
                ),
            )
        }
    }

    /**
     * Reports a product click for the More Info action; position is offset so that room 0 is sent
     * as 1.
     */
    private fun setUpMoreInfoProductClickEcommerceEvent(hotelName: String, roomName: String, position: Int, roomID: String) {
        var product =
            Product()
                .setBrand(GoogleAnalyticsHelper.BRAND_TYPE)
                .setCategory("3rd Party/Hotels")
                .setName(hotelName)
                .setPosition(position + 1)
                .setVariant(roomName)
                .setId(roomID)
        trackAnalyticsEcommerce(
            AnalyticsEcommerceData(
                currencyCode = "USD",
                productAction = ProductAction(ProductAction.ACTION_CLICK),
                action = "Product Click",
                category = "Ecommerce",
                products = listOf(product),
            ),
        )
    }
}

/**
 * On API 24 and above it parses the amenity bullet HTML in legacy mode; older devices use the
 * deprecated single-argument overload with the same input.
 */
fun setCustomText(textView: TextView, viewModel: HotelDetailsViewModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text  = Html.fromHtml(viewModel.formBulletPointsForAmenities(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            textView.text  = Html.fromHtml(viewModel.formBulletPointsForAmenities())
        }
    }



 /**
  * Trims the text inside each **...** pair and moves a trailing comma outside the markers before
  * rendering. For example, "Has ** Pool,** and spa" becomes "Has **Pool**, and spa". A value of
  * length 2 such as "a," is left as "**a,**".
  */
 fun setMarkDownText(textView: TextView, markDownText: String) {
        var updatedText = markDownText
        // Captures the text between a pair of double asterisks that holds no asterisk itself.
        val p = Pattern.compile("\\*\\*([^\\*]*)\\*\\*")
        // Matching runs over the original text, so the replacements made into updatedText do not
        // shift later matches.
        val m = p.matcher(markDownText)
        while (m.find()) {
            m.group(1)?.let { TBoldString ->
                val TBold = TBoldString.trim()
                // A trailing comma inside the bold markers is moved outside of them
                val TCorrectBold = if (TBold.length > 2 && TBold.get(TBold.length - 1) == ',') {
                    val TNegative = TBold.substring(0, TBold.length - 1)
                    "**$TNegative**,"
                } else {
                    "**$TBold**"
                }
                // Replaces every occurrence of that exact original match, ignoring case, not just
                // the one at the current position.
                updatedText = updatedText.replace("**${m.group(1)}**", TCorrectBold, true)
            }
        }

        // Uses the default configuration, so links rendered here do not go through
        // handleLinkifyText.
        val markDown = Markwon.create(textView.context)
        // trimIndent removes the common leading indentation and blank first and last lines before
        // parsing.
        val node = markDown.parse(updatedText.trimIndent())
        val markdown = markDown.render(node)
        markDown.setParsedMarkdown(textView, markdown)
    }


 /**
  * Builds one bullet model per amenity; an empty list builds no models.
  */
 fun EpoxyRecyclerView.setupHotelContentRecycler(contentList: List<HotelAmenity>) {

    withModels {
        contentList.forEachIndexed{ position, amenity->
            val model = BulletLineTextBindingModel_()
            // Ids come from list position, so reordering amenities rebinds existing rows rather
            // than moving them.
            model.id("amenities", position.toLong())
            model.amenity(amenity.name)
            model.addTo(this)
        }
    }
}
