/*
 * Hosts the car rental selection screen: it connects CarsViewModel events to the activity-scoped
 * FlightBookingViewModel, feeds CarsEpoxyController and reports analytics. onCreateView creates
 * the binding and the controller. onViewCreated then initialises CarsViewModel from the current
 * booking state, which must already be present, and registers the observers. A booking state
 * change rebuilds the list, new car data is filtered and marked as selected before a rebuild, and
 * car selection events add the car to the cart or remove it through the booking view model. The
 * ecommerce events pair an add-to-cart report, which stores a product id in the state, with a
 * later remove report that reads that id and clears it.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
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
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.AnalyticsImpressionData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentCarsListBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductName
import com.jalvono.allegiant.modules.flightbooking.cars.carpromos.VehiclePromoDetailsDialogue
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.orDef
import io.noties.markwon.Markwon
import javax.inject.Inject

/**
 * A binding adapter with several attributes requires all of them by default, so both must be set
 * in the layout. It installs the vendor offers adapter for the row.
 */
@BindingAdapter(value = ["setCarPriceListAdapter", "setIsSelectedRow"])
fun EpoxyRecyclerView.setCarPriceListAdapter(carVendorAdapter: CarsVendorAdapter, isSelectedRow: Boolean) {
  this.adapter = carVendorAdapter
}

@BindingAdapter("setLayoutOrientation")
fun EpoxyRecyclerView.setLayoutOrientation(isVertical: Boolean) {
  val layoutManager = LinearLayoutManager(
    this.context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
  this.layoutManager = layoutManager
}

class CarsListFragment : BaseFragment() {

    /**
     * Filled by injection, then replaced in onCreateView with an instance built from app.
     */
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    private val carsViewModel: CarsViewModel by viewModels()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private lateinit var binding: FragmentCarsListBinding

    /**
     * Created in onCreateView and kept for the life of the fragment; onDestroy reads its state.
     */
    private lateinit var carsEpoxyController: CarsEpoxyController
    private lateinit var carsAdvertRecyclerView: CarsAdvertRecyclerView

    init {
        // Runs at construction, so injection happens before any lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Reports a remove-from-cart event for the car in the latest order. It does so only when that
     * order has vehicle items and an earlier add event stored gaCarProductName. The stored id is
     * cleared in every case, so each add is matched by at most one remove.
     */
    private fun removeCarDetailsEcommerceEvent() {

        val selectedVehicle = flightBookingViewModel.flightBookingRepo.mostRecentOrder
            ?.orderItems
            ?.filterIsInstance<VehicleOrderItem>()
            ?.filter { it.type == OrderItemType.VEHICLE }

        val selectedProductId = flightBookingViewModel.flightBookingState.value?.gaCarProductName
        val selectedFlight = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)

        if (!selectedVehicle.isNullOrEmpty() && selectedProductId.isNullOrEmpty().not()) {
            val productAction = ProductAction(ProductAction.ACTION_REMOVE)
            // The label and product name use the destination code of the first flight order item,
            // with the product name joining the vendor name and that code with a hyphen. The name
            // is null when the vendor has no name.
            val actionLabel = "Remove from Cart | ${selectedFlight?.flight?.destination?.code}"
            val product =
                Product().setBrand("EHI").setCategory("3rd Party/Cars")
                    .setName(
                        selectedVehicle.firstOrNull()?.vendor?.name?.let {
                            "$it-${selectedFlight?.flight?.destination?.code}"
                        }
                    )
                    .setPrice(selectedVehicle.firstOrNull()?.price?.subtotal?.amount?.toDollars2()?.toDouble() ?: 0.0)
                    .setId(selectedProductId).setQuantity(1)
                    .setVariant(selectedVehicle.firstOrNull()?.vehicle?.category ?: "")

            val ecommerceData = AnalyticsEcommerceData(
                "USD",
                productAction,
                "Remove from Cart",
                "Ecommerce",
                actionLabel,
                listOf(product)
            )
            trackAnalyticsEcommerce(ecommerceData)
        }
        flightBookingViewModel.flightBookingState.value?.gaCarProductName = null
    }

    /**
     * Reports an add-to-cart event for the current vehicle selection, and returns without
     * reporting when there is none.
     */
    private fun setupCarDetailsEcommerceEvent() {
        if (flightBookingViewModel.flightBookingState.value?.vehicleSelection == null) {
            return
        }

        val vehicleSelection = flightBookingViewModel.flightBookingState.value?.vehicleSelection
        // The product id joins the vendor id and the offer id; for example, vendor 12 and offer
        // 345 give "12-345". The same id is stored on the state for the later remove event.
        val productId =
            "${vehicleSelection?.selectedVehicleVendorOffer?.vendor?.id}-${vehicleSelection?.selectedVehicleVendorOffer?.id}"
        val productAction = ProductAction(ProductAction.ACTION_ADD)

        val selectedFlight = flightBookingViewModel.flightBookingState.value?.departingFlightOption

        val actionLabel = "Add to Cart | ${selectedFlight?.flight?.destination?.code}"

        val product =
            Product().setBrand("EHI").setCategory("3rd Party/Cars")
                .setName(
                    vehicleSelection?.selectedVehicleVendorOffer?.vendor?.name?.let {
                        "$it-${selectedFlight?.flight?.destination?.code}"
                    }
                )
                .setPrice(
                    vehicleSelection?.selectedVehicleVendorOffer?.priceBreakdown?.price?.amount?.toDollars2()
                        ?.toDouble() ?: 0.0
                )
                .setId(productId)
                .setVariant(vehicleSelection?.selectedVehicle?.category ?: "")

        val ecommerceData = AnalyticsEcommerceData(
            "USD",
            productAction,
            "Add to Cart",
            "Ecommerce",
            actionLabel,
            listOf(product)
        )
        flightBookingViewModel.flightBookingState.value?.gaCarProductName = productId
        trackAnalyticsEcommerce(ecommerceData)
    }

    /**
     * Reports reaching checkout step 7, with no products. It runs once each time onViewCreated
     * runs.
     */
    private fun setupEcommerceEvent() {
        val productAction = ProductAction(ProductAction.ACTION_CHECKOUT).setCheckoutStep(
            Integer.parseInt("7")
        )

        val selectedFlight = flightBookingViewModel.flightBookingState.value?.departingFlightOption

        val actionLabel = "Checkout | ${selectedFlight?.flight?.destination?.code}"

        val ecommerceData = AnalyticsEcommerceData(
            "USD",
            productAction,
            "Checkout",
            "Ecommerce",
            actionLabel,
            null,
            "7"
        )
        trackAnalyticsEcommerceStep(ecommerceData)
    }

    /**
     * Reports one impression for every vendor offer of every vehicle in availableCarsData. That is
     * the unfiltered data, not the list shown on screen.
     */
    private fun setupImpressionsEvent() {
        val products = mutableListOf<Product>()
        val carsData = carsViewModel.availableCarsData.value
        carsData?.vehicles?.forEach { vehicleOfferState ->
            vehicleOfferState.vendorOffer.forEachIndexed { index, vehicleOffer ->
                val productAction = Product()
                    .setBrand("EHI")
                    .setCategory("3rd Party/Cars")
                    .setName(
                        vehicleOffer.vendor?.name?.let {
                            "$it-${flightBookingViewModel.flightBookingState.value?.departingFlightOption?.flight?.destination?.code}"
                        }
                    )
                    .setPrice(vehicleOffer.priceBreakdown?.price?.amount?.toDollars2()?.toDouble() ?: 0.0)
                    .setId("${vehicleOffer.vendor?.id}-${vehicleOffer.id}")
                    .setVariant(vehicleOfferState.vehicle.category)
                    .setPosition(index + 1)
                products.add(productAction)
            }
        }
        val impressionData = AnalyticsImpressionData(
            "Product Impression",
            "cheapest asc",
            products
        )
        trackAnalyticsImpression(impressionData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and the cart action to appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cart_action, menu)
        val toolComic = menu.findItem(R.id.action_cart)
        // The cart item uses an action view, so its clicks are taken from that view and not from
        // onOptionsItemSelected. When there is no action view, no listener is set.
        val cartButton = toolComic.actionView
        cartButton?.setOnClickListener {
            viewCartClick()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_cars_list, container, false)

        // Lets the LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = carsViewModel
        firebaseHelper = FirebaseHelper(app)

        binding.toolbar.apply {
            setupToolbar(this, R.string.select_car, true, R.drawable.ic_back_arrow)
        }

        // The controller is given an empty price-select callback.
        carsEpoxyController =
            CarsEpoxyController(requireContext(), carsViewModel) {
            }
        binding.carsRecyclerView.adapter = carsEpoxyController.adapter
        binding.carsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the filter selections on the state object the controller holds, which is the last
        // value it received from the activity-scoped LiveData, so the filters do not carry over.
        // This relies on the observer in onViewCreated having assigned that state.
        carsEpoxyController.flightBookingState.vehicleFilterSelections = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow shows the exit-to-flight-search confirmation and logs the
            // click, instead of popping this screen.
            android.R.id.home -> {
                flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
                val bundle = Bundle()
                bundle.putString("click_tracking_label", "Previous Page")
                bundle.putString("click_tracking_action", "Cars")
                firebaseHelper.logFAEvent("site_click_tracking", bundle, "CarsPage", "Cars")
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(
            "Auto",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel)
        )
        setupEcommerceEvent()
        carsViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(
                NavHostFragment.findNavController(
                    this
                )
            )
        )
        // This line and the next dereference the booking state with !!, so the state must already
        // be set when the view is created. CarsViewModel is initialised before any observer below
        // is registered.
        carsViewModel.init(flightBookingViewModel.flightBookingState.value!!)
        flightBookingViewModel.flightBookingState.value!!.currentActiveScreenNumber =
            FlightBookingState.ScreenNumber.CAR_SELECTION.number
        // Each new state goes to the controller and the view model, then the cart check is
        // repeated and the list is rebuilt.
        flightBookingViewModel.flightBookingState.observe(viewLifecycleOwner) {
            carsEpoxyController.flightBookingState = it
            carsViewModel.selCar = it.vehicleSelection
            carsViewModel.checkIfCarIsInCart()
            carsEpoxyController.requestModelBuild()
        }

        carsViewModel.makeApiCallForDestinationAdvert.observe(viewLifecycleOwner) {
            val state = flightBookingViewModel.flightBookingState.value!!
            // The search date is the return departure for a round trip, and otherwise three days
            // after the outbound departure; for example, an outbound on day 10 gives day 13.
            val searchDate = if (state.isRoundTrip)
                state.returningFlightOption?.flight?.departingTime
            else
                state.departingFlightOption?.flight?.departingTime?.plusDays(3)
            // Origin, destination, departure time and search date are all asserted non-null, so if
            // any of them is absent this throws.
            val destinationAdvertInput = DestinationAdvertInput(
                state.originAirport!!.airport.code,                                 // origin
                state.destinationAirport!!.airport.code,                                 // destination
                state.departingFlightOption?.flight?.departingTime!!,                    // departDate
                searchDate!!,                                                            // searchDate
                state.isRoundTrip,                                                       // isRoundTrip
                DestinationAdvertSection.BOOKING_VEHICLES                               // section
            )
            flightBookingViewModel.getCarsDestinationAdvert(destinationAdvertInput)
        }

        carsViewModel.availableCarsData.observe(viewLifecycleOwner) {
            // The order matters. updatedSelectedIndex marks the items in listOfAvailableCars, so
            // it runs after the filtered list is assigned, and the rebuild comes last so the rows
            // see the flags.
            carsEpoxyController.listOfAvailableCars = (carsEpoxyController.filterList(it.vehicles))
            carsViewModel.selCar?.also { veh ->
                carsEpoxyController.updatedSelectedIndex(veh)
            }
            carsEpoxyController.requestModelBuild()
            setupImpressionsEvent()
        }

        carsViewModel.carsAdvert.observe(viewLifecycleOwner) {
            // A null or empty advert list leaves the advert view as it was. A non-empty list gets
            // a new adapter each time.
            if (it.orEmpty().isNotEmpty()) {
                binding.carDestinationAdvertRecyclerView.visibility = View.VISIBLE
                carsAdvertRecyclerView = CarsAdvertRecyclerView(
                    requireContext(),
                    it.orEmpty(),
                    carsViewModel
                )
                binding.carDestinationAdvertRecyclerView.adapter = carsAdvertRecyclerView
                binding.carDestinationAdvertRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext())
            }
        }

        carsViewModel.carDetailsEvent.observe(viewLifecycleOwner) {
            val state = flightBookingViewModel.flightBookingState.value
            // The branches are checked in order. When the dates differ from the state, the carted
            // car is removed only if the dates were modified, and no car is added.
            when {
                it.pickUpDate != state?.carPickupDate ||
                    it.dropOffDate != state?.carDropOffDate -> {
                    if (carsViewModel.isSelectedCarInCart.value.orDef() && carsViewModel.isDateModified) {
                        carsViewModel.onClickRemoveButton()
                        carsViewModel.isDateModified = false
                    }
                }
                // LiveData also delivers while the view is started but not yet resumed. Such
                // events are dropped, so no car is added at that point.
                viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED -> return@observe
                // In mandatory-fee mode the flow does not go to the payment page; otherwise
                // isCarNavigateToPaymentPage is set to true. Both paths record the car as added,
                // mark it in the list, update the booking selection and add the car to the cart.
                FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() && state?.hasMandatoryCarFee == true -> {

                    flightBookingViewModel.flightBookingState.value?.isCarNavigateToPaymentPage = false
                    flightBookingViewModel.flightBookingState.value?.vehicleAddedToCart = it
                    carsEpoxyController.updatedSelectedIndex(it)
                    flightBookingViewModel.updateSelectedCar(it)
                    carsViewModel.addCarToCart()
                }
                else -> {

                    flightBookingViewModel.flightBookingState.value?.isCarNavigateToPaymentPage = true
                    flightBookingViewModel.flightBookingState.value?.vehicleAddedToCart = it
                    carsEpoxyController.updatedSelectedIndex(it)
                    flightBookingViewModel.updateSelectedCar(it)
                    carsViewModel.addCarToCart()
                }
            }
        }

        carsViewModel.onSkipCarsClickEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent("Site Click Tracking", "Rental Car", "Skip Cars")
            val existingOrder = flightBookingViewModel.flightBookingRepo.mostRecentOrder
            val car = existingOrder?.findCarOrderItem()
            // Default dates are set and vehicles fetched again only when the order has no car, and
            // the fetch also needs both dates to be non-null.
            if (car == null) {
                flightBookingViewModel.flightBookingState.value?.setDefaultCarDates()

                flightBookingViewModel.flightBookingState.value?.carPickupDate?.also {
                        pickUpDate ->
                    flightBookingViewModel.flightBookingState.value?.carDropOffDate?.also {
                            dropOffDate ->
                        flightBookingViewModel.fetchVehicles(pickUpDate, dropOffDate)
                    }
                }
            }
        }

        carsViewModel.onFilterClickEvent.observe(viewLifecycleOwner) {
            val bundle = Bundle().apply {
                putString("click_tracking_label", "Filter")
                putString("click_tracking_action", "Cars")
            }

            firebaseHelper.logFAEvent("site_click_tracking", bundle, "CarsPage", "Cars")
        }

        carsViewModel.onRateDetailsClickEvent.observe(viewLifecycleOwner) {
            val bundle = Bundle().apply{
                putString("click_tracking_action", "Cars")
                putString(
                    "click_tracking_label",
                    "Rate Details Popup Opened - ${carsViewModel.vendorName}"
                )
            }

            firebaseHelper.logFAEvent("site_click_tracking", bundle, "CarsPage", "Rate Details Popup")
        }

        carsViewModel.onEditDropOffClickEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent("Site Click Tracking", "Rental Car", "Modify")
        }

        carsViewModel.carRentalTermsClickEvent.observe(viewLifecycleOwner) {
            val bundle = Bundle().apply {
                putString("click_tracking_label", "Rental Terms")
                putString("click_tracking_action", "Cars")
            }
            firebaseHelper.logFAEvent("site_click_tracking", bundle, "CarsPage", "Cars")
        }

        carsViewModel.removeCarFromCart.observe(viewLifecycleOwner) {
            val tempList: List<String> = listOf(it)
            flightBookingViewModel.removeOrderItems(tempList)
        }

        carsViewModel.carSkipClicked.observe(viewLifecycleOwner) {
            val existingOrder = flightBookingViewModel.flightBookingRepo.mostRecentOrder
            val car = existingOrder?.findCarOrderItem()
            val orderItem: List<String> = listOf(car?.id.orEmpty())
            if (orderItem.isNotEmpty()) {
                flightBookingViewModel.removeOrderItems(orderItem)
            }
        }

        carsViewModel.resetSelectedList.observe(viewLifecycleOwner) {
            // Clears the chosen car from the booking state, the controller's state and the view
            // model, then pops this screen and opens the filter sheet.
            val bookingState = flightBookingViewModel.flightBookingState.value!!
            bookingState.vehicleSelection = null
            // resets selected car from epoxy list as well
            carsEpoxyController.flightBookingState.vehicleSelection = null
            carsViewModel.selCar = null

            NavHostFragment.findNavController(this).popBackStack()
            NavHostFragment.findNavController(this).navigate(R.id.cars_filter_bottom_sheet)

            // Emptying the list first means the filterList call below sees an empty list, so it
            // calls triggerZeroSearch.
            carsEpoxyController.listOfAvailableCars = (emptyList())

            // Refilters the shop offer data with the current selections, then repeats the cart
            // check and rebuilds the list.
            val filterCarsList =
                carsViewModel.vehicleShopOfferLiveData.value?.vehicles.orEmpty()
            carsEpoxyController.listOfAvailableCars = (
                carsEpoxyController.filterList(
                    filterCarsList
                )
            )
            carsViewModel.checkIfCarIsInCart()
            carsEpoxyController.requestModelBuild()
        }

        carsViewModel.checkoutClickEvent.observe(viewLifecycleOwner) {
            flightBookingViewModel.selectVehicle()
        }

        // Shows the promo dialog through the activity's fragment manager. When there is no
        // activity, the event is dropped.
        carsViewModel.selectedCarPromo.observe(viewLifecycleOwner) { car ->
            context?.also {
                VehiclePromoDetailsDialogue(it, carsViewModel, car).show(
                    activity?.supportFragmentManager ?: return@observe, ""
                )
            }
        }

        carsViewModel.continueClicked.observe(viewLifecycleOwner) {
            // Only a true value reports the add-to-cart event.
            if (it) {
                setupCarDetailsEcommerceEvent()
            }
        }

        // Both callbacks of the no-internet dialog are empty.
        carsViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {}, {})
        )

        // In the error dialog, one action finishes the activity and the other goes back.
        carsViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                { activity?.finish() },
                { activity?.onBackPressed() }
            )
        )

        carsViewModel.analyticsEcommerceEvent.observe(viewLifecycleOwner) {
            if (it) {
                removeCarDetailsEcommerceEvent()
            }
        }

        // Blocks touches while loading and restores them when loading ends.
        carsViewModel.isLoadingState.observe(viewLifecycleOwner) {
            if (it) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        }

        carsViewModel.clearPreferences(flightBookingViewModel.flightBookingState.value!!)

        val footerHelper: Markwon = Markwon.builder(requireContext()).build()
        // Mandatory-fee mode needs both the remote flag and the state's flag. In that mode the
        // footer disclaimer and the three button labels come from translations, with a local
        // string used whenever a translation is null or empty. Outside that mode, local strings
        // are used throughout.
        if (FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() && flightBookingViewModel.flightBookingState.value?.hasMandatoryCarFee == true) {
            (if (flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.carsPageDisclaimerTextMD?.isNotEmpty().orDef())
                flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.carsPageDisclaimerTextMD
            else requireContext().getString(R.string.car_insurance_disclaimer))?.let {
                // The footer text is rendered as Markdown.
                footerHelper.setMarkdown(binding.footerContent, it)
            }

            binding.removeFromCartButton.text =
                if (flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.removeCarButtonLabel?.isNotEmpty().orDef())
                    flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.removeCarButtonLabel
                else requireContext().getString(R.string.cars_remove_from_cart)
            binding.checkoutButton.text =
                if (flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.skipCarsButtonLabel?.isNotEmpty().orDef())
                    flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.skipCarsButtonLabel
                else requireContext().getString(R.string.checkout_button_title_car)
            binding.continueButton.text =
                if (flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.continueButtonLabel?.isNotEmpty().orDef())
                    flightBookingViewModel.flightBookingState.value?.carMobileTranslations?.carDealScreenTranslations?.continueButtonLabel
                else requireContext().getString(R.string.continue_btn_text)
        } else {
            footerHelper.setMarkdown(
                binding.footerContent,
                requireContext().getString(R.string.car_disclaimer_feature_flag_is_disabled)
            )
            binding.removeFromCartButton.text = requireContext().getString(R.string.cars_remove_from_cart)
            binding.checkoutButton.text = requireContext().getString(R.string.checkout_button_title_car)
            binding.continueButton.text = requireContext().getString(R.string.continue_btn_text)
        }
    }

    /**
     * The cart icon tracks the click, reports add-to-cart for any current selection, opens the
     * cart and logs the visit.
     */
    private fun viewCartClick() {
        trackAnalyticsEvent("Site Click Tracking", "Cart", "View Cart")
        setupCarDetailsEcommerceEvent()
        flightBookingViewModel.showCart()
        flightBookingViewModel.logFAShowCartEvent(
            flightBookingViewModel,
            firebaseHelper,
            app,
            "CarsPage",
            "Cars"
        )
    }
}
