/*
 * Runs the bags-and-extras step of flight booking. It shows carry-on, checked-bag, personal-item
 * and extras sections for the departing flight and, on round trips, the returning flight, then
 * turns the user's choices into calls on the shared booking view model. The activity-scoped
 * FlightBookingViewModel holds the booking state and the most recent order. The fragment-scoped
 * BagsAndExtrasViewModel holds the current selections and emits events, which this fragment
 * observes to open the pet-in-cabin, priority-access and Trip Flex dialogs and to feed their
 * results back into the selections. Five Epoxy controllers render the lists and rebuild when the
 * state or counts change. onCreateView must run before onViewCreated, because the observers
 * registered there use the controllers and binding it creates.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import pricing.Money
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ConfirmExitManageTravelEvent
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.FragmentBagsAndExtrasBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinDialogFragment
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSaveListener
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerItemType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogFragment
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupDialogFragment
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupMode
import com.jalvono.allegiant.modules.flightbooking.models.FlightAncillary
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.PhonePrefixUtils
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.CustomTabLauncher
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDateTime

/**
 * Holds only view wiring and transient carousel state. Selections and prices live in the two view
 * models, and this class reads and writes them through observers and dialog listeners.
 */
class BagsAndExtrasFragment : BaseFragment() {

    private lateinit var binding: FragmentBagsAndExtrasBinding

    private lateinit var carryOnNewEpoxyController: CarryOnNewEpoxyController

    private lateinit var checkedBagEpoxyController: CheckedBagEpoxyController

    private lateinit var carryOnReturnEpoxyController: CarryOnReturnEpoxyController

    private lateinit var checkedBagReturnEpoxyController: CheckedBagReturnEpoxyController

    private lateinit var extrasEpoxyController: ExtrasEpoxyController

    /**
     * Assigned in onCreateView from app, so every logging call made before the view exists would
     * hit an uninitialized lateinit.
     */
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Created anew on each initCarouselController call. setSelectedIndicator and setIndicatorColor
     * call into it, so they need at least one extras emission to have built the carousel first.
     */
    private lateinit var mIndicatorController: IndicatorController

    /**
     * Kept so the next initCarouselController can take the previous indicator out of
     * indicatorContainer before it adds a new one.
     */
    private var mIndicatorView: View? = null

    /**
     * Kept so the previous scroll listener can be detached before a new one is added, which leaves
     * exactly one listener driving the dots.
     */
    private var mIndicatorScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Mirrors the bundledPADeparture LiveData through its observer in onViewCreated.
     */
    private var departureSegBundledPA: Boolean = false

    /**
     * Mirrors the bundledPAReturn LiveData through its observer in onViewCreated.
     */
    private var returnSegBundledPA: Boolean = false

    /**
     * Count of Trip Flex order items that are not removable and have a quantity above zero, taken
     * once in onViewCreated from the most recent order, or 0 when there is no order.
     */
    private var nonBundledTripFlexListSize: Int = 0

    /**
     * Size of oldSelection, the removable priority-boarding order items with a quantity above
     * zero.
     */
    private var nonBundledPAlistSize: Int = 0

    /**
     * Lets the view-item-list analytics event fire at most once per fragment instance. The flag is
     * a field rather than view state, so recreating only the view does not send the event again.
     */
    private var isViewItemListEventCalled = false

    /**
     * Number of extras in the carousel. initCarouselController sizes the indicator with it, and
     * setSelectedIndicator treats size - 1 as the last position.
     */
    private var size: Int = 0

    lateinit var allegiantApplication: AllegiantApplication

    lateinit var changedBagAjax: String

    /**
     * Activity-scoped, so the booking state, repository and order are shared with the other
     * booking screens. The view model on the next line lives only as long as this fragment.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    internal val bagsAndExtrasViewModel: BagsAndExtrasViewModel by viewModels()

    /**
     * The horizontal layout manager of the extras carousel. setSelectedIndicator reads visible
     * positions from it and does nothing while it is null.
     */
    private var mLinearLayoutManager: LinearLayoutManager? = null

    init {
        // Injection runs in the constructor, before onCreate, so injected members are in place for
        // every lifecycle callback that follows.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the cart action
        // never appears in the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.view_cart, menu)
        val cartActionItem: MenuItem = menu.findItem(R.id.viewCart_action)
        // The click goes on the action view itself, because onOptionsItemSelected below handles
        // only the home button. A tap logs a click, opens the cart and logs a show-cart event for
        // the Bags page.
        val cartView = cartActionItem.actionView
        cartView?.setOnClickListener {
            trackAnalyticsEvent("Site Click Tracking", "Cart", "View Cart")
            flightBookingViewModel.showCart()
            flightBookingViewModel.logFAShowCartEvent(flightBookingViewModel, firebaseHelper, app, "BagsPage", "Bags")
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Setting lifecycleOwner lets LiveData expressions in the layout update with the view's
        // lifecycle. Both view models are bound, so the layout can read from either one.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bags_and_extras, container, false)
        setupToolbar(binding.toolbar, R.string.bags_and_extras, anImageDrawableResID = R.drawable.bags_and_extras_fragment_0159)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = bagsAndExtrasViewModel
        binding.flightBookingViewModel = flightBookingViewModel
        // Every Firebase logging call later in this class and in the dialogs it opens receives
        // this helper.
        firebaseHelper = FirebaseHelper(app)
        // The departing section shows only while the departing flight is not checked in and a
        // departing option exists. Otherwise it is GONE, so it takes no space.
        if (flightBookingViewModel.flightBookingState.value.isDepartingFlightCheckedIn.not() && flightBookingViewModel.flightBookingState.value.departingFlightOption != null) {
            binding.segmentBagsDepart.visibility = View.VISIBLE
        } else {
            binding.segmentBagsDepart.visibility = View.GONE
        }
        // The returning section needs a round trip and a returning flight option. Check-in status
        // of the return leg is not considered here.
        if (flightBookingViewModel.flightBookingState.value.isRoundTrip && flightBookingViewModel.flightBookingState.value.returningFlightOption != null) {
            binding.segmentBagsReturn.visibility = View.VISIBLE
        } else {
            binding.segmentBagsReturn.visibility = View.GONE
        }

        // When translations are present, setBundleTranslations uses them for all section labels,
        // even empty ones. Only a null translations object falls back to resource strings.
        val translations = flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations
        setBundleTranslations(binding, translations)
        // For these two route labels an empty translated string counts as missing, so the string
        // resource is used instead.
        val departingBagsLabel = translations?.ancillaryBundleTranslations?.departingBagsLabelMD?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.departing_bags)
        val returningBagsLabel = translations?.ancillaryBundleTranslations?.returningBagsLabelMD?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.returning_bags)
        // Builds the header as the label followed by the route in parentheses. For example, label
        // L with origin code ORIG and destination code DEST gives "L (ORIG to DEST)".
        binding.tvRoute.text = ("$departingBagsLabel (" + flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.origin?.code + " to " + flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.destination?.code + ")")

        // Only an exact, case-sensitive bundle name makes its matching icon visible; any other
        // name shows none. The same name sets the departing tier and the details text.
        bagsAndExtrasViewModel.departingBundleItems.observe(viewLifecycleOwner) { bundle ->
            if (bundle != null) {
                when (bundle.bundle.name) {
                    "Allegiant Total Bundle" -> binding.extraTotalIcon.visibility =
                        View.VISIBLE

                    "Allegiant Bonus Bundle" -> binding.extraBonusIcon.visibility =
                        View.VISIBLE

                    "Allegiant Basic Bundle" -> {
                        binding.extraBasicIcon.visibility = View.VISIBLE
                    }
                }
                // getBundleTier maps the name to 1, 2 or 3, and to 0 for any other name.
                flightBookingViewModel.flightBookingState.value.departingBundleTier = getBundleTier(bundle.bundle.name)
                binding.tvbundleDetails.text = getBundleData(bundle.bundle.ancillaries)
                // The "D" entry in bundleTypes is written only while the departing flight is not
                // checked in. PriorityAccessDialogFragment later receives this map.
                if (flightBookingViewModel.flightBookingState.value.isDepartingFlightCheckedIn.not()) {
                    bagsAndExtrasViewModel.bundleTypes["D"] = bundle.bundle.name
                }
            }
        }
        // The returning observer is registered only on round trips, so one-way trips never put an
        // "R" key into bundleTypes.
        if (flightBookingViewModel.flightBookingState.value.isRoundTrip) {
            bagsAndExtrasViewModel.returningBundleOrderItem.observe(viewLifecycleOwner) { bundle ->
                if (bundle != null) {
                    if (bundle.bundle.name == "Allegiant Bonus Bundle") {
                        binding.extraBonusIconReturn.visibility = View.VISIBLE
                    } else if (bundle.bundle.name == "Allegiant Total Bundle") {
                        binding.extraTotalIconReturn.visibility = View.VISIBLE
                    } else if (bundle.bundle.name == "Allegiant Basic Bundle") {
                        binding.extraBasicIconReturn.visibility = View.VISIBLE
                    }
                    // getBundleData also refills bundleArr, so after both observers have run it
                    // reflects whichever bundle was processed last.
                    binding.tvbundleDetailsReturn.text = getBundleData(bundle.bundle.ancillaries)
                    flightBookingViewModel.flightBookingState.value.returningBundleTier = getBundleTier(bundle.bundle.name)
                    bagsAndExtrasViewModel.bundleTypes["R"] = bundle.bundle.name
                }
            }
            binding.tvRouteReturn.setText(R.string.returning_bags)
            // The final text is the returning label plus the returning route in parentheses, built
            // the same way as the departing header.
            binding.tvRouteReturn.text = ("$returningBagsLabel (" + flightBookingViewModel.flightBookingState.value.returningFlightOption?.flight?.origin?.code + " to " + flightBookingViewModel.flightBookingState.value.returningFlightOption?.flight?.destination?.code + ")")
        }

        // The flag must be copied here, because onViewCreated passes
        // bagsAndExtrasViewModel.isLoggedIn back into init.
        bagsAndExtrasViewModel.isLoggedIn = allegiantApplication.isLoggedIn
        // All four bag controllers share bagsAndExtrasViewModel and get a vertical
        // LinearLayoutManager. Their flightBookingState is supplied later by the state observer in
        // onViewCreated.
        carryOnNewEpoxyController = CarryOnNewEpoxyController(requireContext(), bagsAndExtrasViewModel)
        binding.carryOnLayout.flightsRecycler.adapter = carryOnNewEpoxyController.adapter
        binding.carryOnLayout.flightsRecycler.layoutManager = LinearLayoutManager(requireContext())

        checkedBagEpoxyController = CheckedBagEpoxyController(requireContext(), bagsAndExtrasViewModel)
        binding.checkedBagLayout.checkedBagflightsRecycler.adapter = checkedBagEpoxyController.adapter
        binding.checkedBagLayout.checkedBagflightsRecycler.layoutManager = LinearLayoutManager(requireContext())

        carryOnReturnEpoxyController =
            CarryOnReturnEpoxyController(requireContext(), bagsAndExtrasViewModel)
        binding.carryOnLayoutReturn.flightsRecycler.adapter = carryOnReturnEpoxyController.adapter
        binding.carryOnLayoutReturn.flightsRecycler.layoutManager = LinearLayoutManager(requireContext())

        checkedBagReturnEpoxyController =
            CheckedBagReturnEpoxyController(requireContext(), bagsAndExtrasViewModel)
        binding.checkedBagLayoutReturn.checkedBagflightsRecycler.adapter =
            checkedBagReturnEpoxyController.adapter
        binding.checkedBagLayoutReturn.checkedBagflightsRecycler.layoutManager = LinearLayoutManager(requireContext())

        extrasEpoxyController =
            ExtrasEpoxyController(requireContext(), bagsAndExtrasViewModel)
        // The carousel starts with the first extra as the visible item.
        extrasEpoxyController.visibleItemIndex = 0
        // The visibility tracker lets the carousel's Epoxy models receive visibility callbacks as
        // they scroll in and out of view.
        EpoxyVisibilityTracker().attach(binding.extrasRecyclerView)
        binding.extrasRecyclerView.adapter = extrasEpoxyController.adapter
        // Horizontal and not reversed. It is kept in mLinearLayoutManager for the indicator
        // lookups.
        mLinearLayoutManager = PeekingLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.extrasRecyclerView.layoutManager = mLinearLayoutManager

        return binding.root
    }

    internal fun addPetInCabinSelection(
        travelerItem: PetInCabinTravelerViewData,
        departFlightId: String,
        returnFlightId: String,
        removed: Boolean,
    ) {
        // A DEPARTING item uses the departing flight id, and every other item type uses the return
        // flight id.
        val flightId = if (travelerItem.itemType == PetInCabinTravelerItemType.DEPARTING) departFlightId else returnFlightId
        // Only appends a PETC entry carrying the removed flag. Callers that want a fresh list
        // reset ssrSelectionsForMT before the first call.
        bagsAndExtrasViewModel.ssrSelectionsForMT.add(
            SsrSelection("PETC", flightId, travelerItem.traveler.id, removed = removed)
        )
    }

    // Returns the new selections whose quantity went down compared to the old ones
    private fun compareOldAndNewSelection(
        oldSelection: ArrayList<TravelerAncillarySelection>,
        newSelection: ArrayList<TravelerAncillarySelection>,
    ): ArrayList<TravelerAncillarySelection> {
        val list = ArrayList<TravelerAncillarySelection>()
        // Compares entries pairwise by index, so newSelection must hold at least as many items as
        // oldSelection. For example, old quantity 2 and new 1 is kept (1 - 2 = -1), old 1 and new
        // 3 is skipped, and equal quantities fail the first test.
        oldSelection.forEachIndexed { index, selection ->
            if (selection.quantity != newSelection[index].quantity &&
                newSelection[index].quantity - selection.quantity <= 0
            ) {
                list.add(newSelection[index])
            }
        }
        return list
    }

    /**
     * Returns true on the first SSR selection of any code whose traveler id and flight id both
     * match, and false for an empty list.
     */
    private fun existsInPreviousSsrSelections(traveler: Traveler, matchAgainstFlightId: String): Boolean {
        for (selection in bagsAndExtrasViewModel.selections.ssrSelections) {
            if (selection.travelerId == traveler.id && selection.flightId == matchAgainstFlightId) {
                return true
            }
        }
        return false
    }

    private fun fetchCarsDetails() {
        // Fetches vehicles only when the order has no car item yet. setDefaultCarDates runs first
        // so the pickup and drop-off dates can be filled in, and the fetch needs both to be
        // non-null.
        val mostRecentOrder = flightBookingViewModel.flightBookingRepo.mostRecentOrder
        if (mostRecentOrder?.findCarOrderItem() == null) {
            flightBookingViewModel.flightBookingState.value.setDefaultCarDates()
            val carPickupDate = flightBookingViewModel.flightBookingState.value.carPickupDate
            if (carPickupDate != null) {
                val carDropOffDate = flightBookingViewModel.flightBookingState.value.carDropOffDate
                if (carDropOffDate != null) {
                    flightBookingViewModel.fetchVehicles(carPickupDate, carDropOffDate)
                }
            }
        }
    }

    private fun getBundleData(ancillaries: List<FlightAncillary>): String {
        // Side effect: bundleArr is refilled with every ancillary type name except SEAT. Clearing
        // it first means it holds only the bundle passed in this call.
        bagsAndExtrasViewModel.bundleArr.clear()
        ancillaries.forEach {
            if (it.type.name != "SEAT") {
                bagsAndExtrasViewModel.bundleArr.add(it.type.name)
            }
        }
        // This fixed order sets the order of the text, whatever the order of ancillaries. Types
        // not listed here add nothing.
        val list = listOf(
            "ONE_PERSONAL_ITEM",
            "CARRY_ON_BAG",
            "CHECK_IN_BAG",
            "PRIORITY_BOARDING",
            "TRIP_FLEX",
        )
        val packagesValues = mapOf(
            Pair("ONE_PERSONAL_ITEM", "1 Personal Item"),
            Pair("CARRY_ON_BAG", "1 Carry-On"),
            Pair("CHECK_IN_BAG", "1 Checked Bag"),
            Pair("PRIORITY_BOARDING", "Priority Access"),
            Pair("TRIP_FLEX", "Trip Flex"),
        )
        val filteredList = list.filter { bagsAndExtrasViewModel.bundleArr.contains(it) }

        val translatedList = filteredList.mapNotNull { key -> packagesValues[key] }

        // For example, CHECK_IN_BAG and CARRY_ON_BAG give "1 Carry-On and 1 Checked Bag". Adding
        // TRIP_FLEX gives "1 Carry-On, 1 Checked Bag, and Trip Flex", and no matching types give
        // an empty string.
        return when (translatedList.size) {
            0 -> ""
            1 -> translatedList[0]
            2 -> translatedList.joinToString(" and ")
            else -> translatedList.dropLast(1).joinToString(", ") + ", and " + translatedList.last()
        }
    }

    private fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        // A color value equal to 1 leaves that indicator color as the controller set it. Any other
        // value is applied.
        if (selectedIndicatorColor != 1) {
            mIndicatorController.setSelectedIndicatorColor(selectedIndicatorColor)
        }
        if (unselectedIndicatorColor != 1) {
            mIndicatorController.setUnselectedIndicatorColor(unselectedIndicatorColor)
        }
    }

    private fun initCarouselController() {
        // Runs on every extras data emission. Removing the prior view and listener first keeps one
        // indicator and one scroll listener at a time.
        mIndicatorView?.let { binding.indicatorContainer.removeView(it) }
        mIndicatorScrollListener?.let { binding.extrasRecyclerView.removeOnScrollListener(it) }
        mIndicatorController = DefaultIndicatorController()
        val indicatorView = mIndicatorController.newInstance(requireActivity())
        binding.indicatorContainer.addView(indicatorView)
        mIndicatorView = indicatorView
        // Reads the current size, so callers must set size before calling, as the extras data
        // observer does.
        mIndicatorController.initialize(size)
        setIndicatorColor(
            ContextCompat.getColor(requireActivity(), R.color.dark_theme_accent_black),
            ContextCompat.getColor(requireActivity(), R.color.color_bag_indicator),
        )
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                // Any scroll, in either direction, recomputes the selected dot.
                setSelectedIndicator()
            }
        }
        binding.extrasRecyclerView.addOnScrollListener(scrollListener)
        mIndicatorScrollListener = scrollListener
    }

    internal fun setSelectedIndicator() {
        // When the last item is fully visible, the last dot is selected even if an earlier item is
        // first visible. Otherwise the first visible position wins. For example, with size 4 and
        // item 3 fully shown the result is dot 3, and with only items 1 and 2 shown it is dot 1.
        if (mLinearLayoutManager != null &&
            mLinearLayoutManager?.findLastCompletelyVisibleItemPosition() == size - 1
        ) {
            mIndicatorController.selectPosition(size - 1)
        } else if (mLinearLayoutManager != null) {
            mIndicatorController.selectPosition(mLinearLayoutManager?.findFirstVisibleItemPosition() ?: 0)
        }
    }

    private fun setBundleTranslations(
        binding: FragmentBagsAndExtrasBinding,
        flightBundleMobileTranslations: FlightBundleTranslations?,
    ) {
        // With translations present, every label in the depart, return, personal-item and totals
        // sections comes from ancillaryBundleTranslations. The else branch uses resource strings
        // only when the whole object is null.
        if (flightBundleMobileTranslations != null) {
            val ancillaryBundleTranslation = flightBundleMobileTranslations.ancillaryBundleTranslations
            binding.carryOnLayout.carryOnTitle.text = ancillaryBundleTranslation.carryOnLabelMD
            binding.carryOnLayout.includedTitle.text = ancillaryBundleTranslation.includedLabelMD
            binding.carryOnLayout.afterFlightTextCarryOn.text = ancillaryBundleTranslation.afterFlightPurchaseLabelMD
            binding.carryOnLayout.atTheAirportText.text = ancillaryBundleTranslation.atAirportLabelMD
            binding.carryOnLayout.pricePerPackageText.text = ancillaryBundleTranslation.pricesPerPackageTextMD
            binding.carryOnLayout.dimensionsText.text = ancillaryBundleTranslation.carryOnDimensionsMD

            binding.checkedBagLayout.checkedBagOnTitle.text = ancillaryBundleTranslation.checkedBagLabelMD
            binding.checkedBagLayout.includedTitle.text = ancillaryBundleTranslation.includedLabelMD
            binding.checkedBagLayout.atTheAirportText.text = ancillaryBundleTranslation.atAirportLabelMD
            binding.checkedBagLayout.afterFlightTextCheckBag.text =
                ancillaryBundleTranslation.afterFlightPurchaseLabelMD
            binding.checkedBagLayout.pricePerPackageText.text = ancillaryBundleTranslation.pricesPerPackageTextMD
            binding.checkedBagLayout.upToPoundsText.text = ancillaryBundleTranslation.checkedBagWeightMD

            binding.carryOnLayoutReturn.carryOnTitle.text = ancillaryBundleTranslation.carryOnLabelMD
            binding.carryOnLayoutReturn.includedTitle.text = ancillaryBundleTranslation.includedLabelMD
            binding.carryOnLayoutReturn.afterFlightTextCarryOn.text =
                ancillaryBundleTranslation.afterFlightPurchaseLabelMD
            binding.carryOnLayoutReturn.atTheAirportText.text = ancillaryBundleTranslation.atAirportLabelMD
            binding.carryOnLayoutReturn.pricePerPackageText.text = ancillaryBundleTranslation.pricesPerPackageTextMD
            binding.carryOnLayoutReturn.dimensionsText.text = ancillaryBundleTranslation.carryOnDimensionsMD

            // The returning checked-bag layout exposes carryOnTitle and afterFlightTextCarryOn
            // instead of the departing layout's names, so it is bound through those ids.
            binding.checkedBagLayoutReturn.carryOnTitle.text = ancillaryBundleTranslation.checkedBagLabelMD
            binding.checkedBagLayoutReturn.includedTitle.text = ancillaryBundleTranslation.includedLabelMD
            binding.checkedBagLayoutReturn.atTheAirportText.text = ancillaryBundleTranslation.atAirportLabelMD
            binding.checkedBagLayoutReturn.afterFlightTextCarryOn.text =
                ancillaryBundleTranslation.afterFlightPurchaseLabelMD
            binding.checkedBagLayoutReturn.pricePerPackageText.text = ancillaryBundleTranslation.pricesPerPackageTextMD
            binding.checkedBagLayoutReturn.upToPoundsText.text = ancillaryBundleTranslation.checkedBagWeightMD

            binding.freePersonalItemLayout.personalItemSize.text = ancillaryBundleTranslation.personalItemDimensionsMD
            binding.freePersonalItemLayout.personalItemTitle.text = ancillaryBundleTranslation.personalItemLabelMD
            binding.freePersonalItemLayout.includedTitle.text = ancillaryBundleTranslation.includedLabelMD
            binding.freePersonalItemLayout.personalItemDescription.text = ancillaryBundleTranslation.personalItemExamplesMD
            binding.freePersonalItemLayout.personalItemDescriptionOne.text =
                ancillaryBundleTranslation.personalItemIncludedTextMD

            binding.freePersonalItemLayoutReturn.personalItemSize.text =
                ancillaryBundleTranslation.personalItemDimensionsMD
            binding.freePersonalItemLayoutReturn.personalItemTitle.text = ancillaryBundleTranslation.personalItemLabelMD
            binding.freePersonalItemLayoutReturn.includedTitle.text = ancillaryBundleTranslation.includedLabelMD
            binding.freePersonalItemLayoutReturn.personalItemDescription.text = ancillaryBundleTranslation.personalItemExamplesMD
            binding.freePersonalItemLayoutReturn.personalItemDescriptionOne.text =
                ancillaryBundleTranslation.personalItemIncludedTextMD

            binding.bagTotalsText.text = ancillaryBundleTranslation.bagTotalsLabelMD
            binding.atTheAirportBottomText.text = ancillaryBundleTranslation.atAirportLabelMD
            binding.afterFlightPurchaseBottomText.text = ancillaryBundleTranslation.afterFlightPurchaseLabelMD
            binding.payNowText.text = ancillaryBundleTranslation.payNowLabelMD
        } else {
            // Fallback labels from resources, applied to the same views as the translated branch
            // so that both paths fill every label.
            binding.carryOnLayout.carryOnTitle.text = getString(R.string.one_carry_on)
            binding.carryOnLayout.includedTitle.text = getString(R.string.included)
            binding.carryOnLayout.afterFlightTextCarryOn.text = getString(R.string.after_flight_purchase)
            binding.carryOnLayout.atTheAirportText.text = getString(R.string.at_airport)
            binding.carryOnLayout.pricePerPackageText.text = getString(R.string.price_per_packages)
            binding.carryOnLayout.dimensionsText.text = getString(R.string.carry_on_dimensions)

            binding.checkedBagLayout.checkedBagOnTitle.text = getString(R.string.one_checked_bag)
            binding.checkedBagLayout.includedTitle.text = getString(R.string.included)
            binding.checkedBagLayout.atTheAirportText.text = getString(R.string.at_airport)
            binding.checkedBagLayout.afterFlightTextCheckBag.text = getString(R.string.after_flight_purchase)
            // Checked-bag sections use their own price-per-package string, while carry-on sections
            // use price_per_packages.
            binding.checkedBagLayout.pricePerPackageText.text = getString(R.string.price_per_checked_bags_packages)
            binding.checkedBagLayout.upToPoundsText.text = getString(R.string.checked_bags_weight)

            binding.carryOnLayoutReturn.carryOnTitle.text = getString(R.string.one_carry_on)
            binding.carryOnLayoutReturn.includedTitle.text = getString(R.string.included)
            binding.carryOnLayoutReturn.afterFlightTextCarryOn.text = getString(R.string.after_flight_purchase)
            binding.carryOnLayoutReturn.atTheAirportText.text = getString(R.string.at_airport)
            binding.carryOnLayoutReturn.pricePerPackageText.text = getString(R.string.price_per_packages)
            binding.carryOnLayoutReturn.dimensionsText.text = getString(R.string.carry_on_dimensions)

            binding.checkedBagLayoutReturn.carryOnTitle.text = getString(R.string.one_checked_bag)
            binding.checkedBagLayoutReturn.includedTitle.text = getString(R.string.included)
            binding.checkedBagLayoutReturn.atTheAirportText.text = getString(R.string.at_airport)
            binding.checkedBagLayoutReturn.afterFlightTextCarryOn.text = getString(R.string.after_flight_purchase)
            binding.checkedBagLayoutReturn.pricePerPackageText.text = getString(R.string.price_per_checked_bags_packages)
            binding.checkedBagLayoutReturn.upToPoundsText.text = getString(R.string.checked_bags_weight)

            binding.freePersonalItemLayout.personalItemSize.text = getString(R.string.personal_item_size)
            binding.freePersonalItemLayout.personalItemTitle.text = getString(R.string.one_personal_item)
            binding.freePersonalItemLayout.includedTitle.text = getString(R.string.included)
            binding.freePersonalItemLayout.personalItemDescription.text = getString(R.string.personal_item_description)
            binding.freePersonalItemLayout.personalItemDescriptionOne.text =
                getString(R.string.personal_item_description_one)

            binding.freePersonalItemLayoutReturn.personalItemSize.text = getString(R.string.personal_item_size)
            binding.freePersonalItemLayoutReturn.personalItemTitle.text = getString(R.string.one_personal_item)
            binding.freePersonalItemLayoutReturn.includedTitle.text = getString(R.string.included)
            binding.freePersonalItemLayoutReturn.personalItemDescription.text =
                getString(R.string.personal_item_description)
            binding.freePersonalItemLayoutReturn.personalItemDescriptionOne.text =
                getString(R.string.personal_item_description_one)

            // The bottom totals area gets the same at-airport and after-purchase labels as the
            // sections above.
            binding.bagTotalsText.text = getString(R.string.charitem_bag_totals)
            binding.atTheAirportBottomText.text = getString(R.string.at_airport)
            binding.afterFlightPurchaseBottomText.text = getString(R.string.after_flight_purchase)
            binding.payNowText.text = getString(R.string.pay_now)
        }
    }

    /**
     * Matches exact, case-sensitive names: Basic is 1, Bonus is 2 and Total is 3. Null or any
     * other name gives 0.
     */
    fun getBundleTier(bundleData: String?): Int =
        when (bundleData) {
            "Allegiant Basic Bundle" -> 1
            "Allegiant Bonus Bundle" -> 2
            "Allegiant Total Bundle" -> 3
            else -> 0
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Home, the toolbar's up button, logs a Previous Page click and then asks for
                // confirmation instead of navigating back. Returning true consumes the event.
                firebaseHelper.logFAEvent("site_click_tracking", bundleOf("click_tracking_label" to "Previous Page", "click_tracking_action" to "Bags"),
                    "BagsPage", "Bags")
                // In the manage-travel flow, confirming clears the booking state and finishes the
                // activity. Otherwise the booking view model shows its exit-to-search dialog.
                if (bagsAndExtrasViewModel.isRedirectedFromManageTravel()) {
                    ConfirmExitManageTravelEvent.showDialog(requireContext(), {
                        flightBookingViewModel.clearBookingState()
                        requireActivity().finish()
                    })
                } else {
                    flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
                }
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onPause() {
        super.onPause()
        // Detaches the view model's checkout observer whenever the fragment leaves the foreground.
        bagsAndExtrasViewModel.removeCheckOutObserver()
    }

    override fun onResume() {
        super.onResume()
        firebaseHelper.triggerScreenView("BagsPage", "Bags",
            "BagsAndExtrasFragment")
        // A loading flag still true on resume is reset, so the isLoadingState observer can
        // re-enable user interaction.
        if (bagsAndExtrasViewModel.isLoadingState.value == true) {
            bagsAndExtrasViewModel.resetLoadingState()
        }
        // On every resume the Trip Flex total is recomputed from the latest order and the popup
        // scenario is refreshed. invalidateUi then fires uiInvalidate, whose observer rebuilds the
        // carousel.
        bagsAndExtrasViewModel.calcTripFlexTotalFromMostRecentOrder(
            bagsAndExtrasViewModel.flightBookingRepo.mostRecentOrder,
        )
        bagsAndExtrasViewModel.refreshTripFlexPopupScenario()
        bagsAndExtrasViewModel.invalidateUi()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(
            "Bags and extras",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel),
        )
        sendCheckoutStepAnalytics()
        // Checkout is disabled whenever the page's view is created.
        flightBookingViewModel.flightBookingState.value.canCheckOut = false

        // Every state emission replaces the state held by the four bag controllers and asks each
        // one to rebuild. The extras controller is not part of this.
        flightBookingViewModel.flightBookingState.observe(viewLifecycleOwner) {
            carryOnNewEpoxyController.flightBookingState = it
            checkedBagEpoxyController.flightBookingState = it
            carryOnReturnEpoxyController.flightBookingState = it
            checkedBagReturnEpoxyController.flightBookingState = it

            carryOnNewEpoxyController.requestModelBuild()
            checkedBagEpoxyController.requestModelBuild()
            carryOnReturnEpoxyController.requestModelBuild()
            checkedBagReturnEpoxyController.requestModelBuild()

        }

        // Receives the current booking state, the analytics helper and the login flag copied in
        // onCreateView.
        bagsAndExtrasViewModel.init(
            flightBookingViewModel.flightBookingState.value,
            firebaseHelper,
            bagsAndExtrasViewModel.isLoggedIn,
        )

        // Carry on extrasViewModel observers
        bagsAndExtrasViewModel.numberOfCarryOnDepartingFlight.observe(viewLifecycleOwner) {
            // Each count change rebuilds only the controller for that bag type and leg.
            carryOnNewEpoxyController.requestModelBuild()
        }
        bagsAndExtrasViewModel.numberOfCarryOnReturningFlight.observe(viewLifecycleOwner) {
            carryOnReturnEpoxyController.requestModelBuild()
        }

        // Checked bag extrasViewModel observers
        bagsAndExtrasViewModel.numberOfCheckedBagsDepartingFlight.observe(viewLifecycleOwner) {
            checkedBagEpoxyController.requestModelBuild()
        }
        bagsAndExtrasViewModel.numberOfCheckedBagsReturningFlight.observe(viewLifecycleOwner) {
            checkedBagReturnEpoxyController.requestModelBuild()
        }

        bagsAndExtrasViewModel.availableBagsAndExtrasData.observe(viewLifecycleOwner) {
            // A null value is skipped entirely and leaves the carousel as it was.
            it ?: return@observe
            // The flag is set even when there is no order, so a missing order skips the event for
            // the rest of this fragment's life.
            if (!isViewItemListEventCalled) {
                val mostRecentOrder = flightBookingViewModel.flightBookingRepo.mostRecentOrder
                if (mostRecentOrder != null) {
                    firebaseHelper.logViewItemListEventAncillaries(
                        it,
                        flightBookingViewModel.flightBookingState.value, mostRecentOrder
                    )
                }
                isViewItemListEventCalled = true
            }

            // The extras list is handed over as is here, while rebuildExtrasEpoxy hands over
            // copies.
            extrasEpoxyController.listOfExtraViewData = it.extras

            val petInCabinExtra = it.extras.firstOrNull { item -> item.type == ExtraViewType.PET_IN_CABIN }
            // The pet price is recalculated only when a pet-in-cabin extra with a price exists.
            petInCabinExtra?.price?.let { extraPrice ->
                bagsAndExtrasViewModel.calculateSelectedPetInCabPrice(
                    bagsAndExtrasViewModel.selections.ssrSelections, extraPrice
                )
            }
            // size must be set before initCarouselController, which sizes the indicator from it.
            size = it.extras.size
            extrasEpoxyController.requestModelBuild()
            initCarouselController()
        }

        bagsAndExtrasViewModel.calcTripFlexTotalFromMostRecentOrder(
            bagsAndExtrasViewModel.flightBookingRepo.mostRecentOrder,
        )

        bagsAndExtrasViewModel.analyticsEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(it)
        }

        bagsAndExtrasViewModel.petInCabinClickEvent.observe(viewLifecycleOwner) {
            // A missing pet extra or price gives a zero amount in "$". A missing flight option
            // gives an empty flight id.
            val petInCabinPrice =
                bagsAndExtrasViewModel.availableBagsAndExtrasData.value?.extras?.firstOrNull { extra ->
                    extra.type == ExtraViewType.PET_IN_CABIN
                }?.price ?: MoneyTotal(Money(0), "$")
            val departFlightId = flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.flightId ?: ""
            val returnFlightId = flightBookingViewModel.flightBookingState.value.returningFlightOption?.flight?.flightId ?: ""
            //Seat Selection checks
            val departingExitRowSeat =
                flightBookingViewModel.flightBookingState.value.seatSelections?.firstOrNull { selection -> selection.flightId == departFlightId && selection.isExitRowSeat }
            val returningExitRowSeat =
                flightBookingViewModel.flightBookingState.value.seatSelections?.firstOrNull { selection -> selection.flightId == returnFlightId && selection.isExitRowSeat }
            // True when an exit-row seat is selected on either flight. The dialog receives this
            // flag.
            val isEmergencyExitSeatSelected =
                departingExitRowSeat?.isExitRowSeat.orDef() || returningExitRowSeat?.isExitRowSeat.orDef()
            PetInCabinDialogFragment().show(
                childFragmentManager,
                petInCabinPrice,
                bagsAndExtrasViewModel.selections.ssrSelections,
                departFlightId,
                returnFlightId,
                isEmergencyExitSeatSelected,
                object : PetInCabinTravelerSaveListener {
                    // An empty list leaves the existing PETC selections as they are, but the price
                    // is still recalculated and the event still logged. A non-empty list first
                    // drops every PETC entry from selections.ssrSelections and starts
                    // ssrSelectionsForMT afresh. Each checked traveler goes into both lists; an
                    // unchecked one is sent as removed.
                    override fun onSave(list: List<PetInCabinTravelerViewData>) {
                        if (list.isNotEmpty()) {
                            bagsAndExtrasViewModel.selections.ssrSelections.removeAll { selection -> selection.code == "PETC" }
                            bagsAndExtrasViewModel.ssrSelectionsForMT = ArrayList()
                            list.forEach { traveler -> addPetInCabinSelection(traveler, departFlightId,
                                returnFlightId, !traveler.isChecked)
                                // last() is the entry addPetInCabinSelection has just appended, so
                                // that call must stay before this one. Only checked travelers are
                                // also added to selections.ssrSelections.
                                if (traveler.isChecked) bagsAndExtrasViewModel.selections.ssrSelections.add(bagsAndExtrasViewModel.ssrSelectionsForMT.last()) }
                            // Passes true when at least one traveler in the saved list is checked.
                            bagsAndExtrasViewModel.petInCabinTravelerModified(list.any { traveler -> traveler.isChecked })
                        }
                        bagsAndExtrasViewModel.calculateSelectedPetInCabPrice(
                            bagsAndExtrasViewModel.selections.ssrSelections, petInCabinPrice)
                        trackAnalyticsEvent("Site Click Tracking", "Pet in Cabin",
                            "Pet In Cabin Selected")
                    }

                    fun onTrackEvent(
                        eventType: String,
                        eventLabel: String,
                    ) {
                        // Forwards the dialog's events under the "Pet in Cabin" action.
                        trackAnalyticsEvent(eventType, "Pet in Cabin", eventLabel)
                    }
                },
                firebaseHelper,
                bagsAndExtrasViewModel.availableBagsAndExtrasData.value,
            )
        }

        // Trip Flex updated results
        parentFragmentManager.setFragmentResultListener(
            "TRIP_FLEX_UPDATED",
            viewLifecycleOwner
        ) { _, _ ->
            rebuildExtrasEpoxy()
        }

        bagsAndExtrasViewModel.bundledPADeparture.observe(viewLifecycleOwner) {
            // Stored for the departing leg from the view model's priority-access bundle flag.
            departureSegBundledPA = it
        }
        bagsAndExtrasViewModel.bundledPAReturn.observe(viewLifecycleOwner) {
            returnSegBundledPA = it
        }

        bagsAndExtrasViewModel.removeAllSSREvent.observe(viewLifecycleOwner) {
            // Uses the booking state at the moment the event fires.
            removeAllSSR(flightBookingViewModel.flightBookingState.value)
        }

        //Fetch details for Trip Flex
        nonBundledTripFlexListSize =
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getTravelerAncillaryOrderItem()?.filter {
                // Keeps Trip Flex items that are not removable and have a quantity above zero.
                // With no order the count falls back to 0.
                it.ancillaryType == AncillaryShopItemType.TRIP_FLEX && !it.isRemovable && it.quantity > 0
            }?.size ?: 0

        //fetch details for priority access
        var oldSelection =
            flightBookingViewModel.flightBookingRepo.mostRecentOrder!!.getTravelerAncillaryOrderItem().filter { travelerAncillaryOrderItem ->
                travelerAncillaryOrderItem.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING &&
                        travelerAncillaryOrderItem.isRemovable &&
                        travelerAncillaryOrderItem.quantity > 0
            }

        // oldSelection is read with !!, so the most recent order must exist when the view is
        // created. It holds removable priority-boarding items with a quantity above zero.
        nonBundledPAlistSize = oldSelection.size

        // Like the initial calculation below, the dialog's save passes oldSelection only in the
        // manage-travel flow. A missing priority access price counts as zero, and a missing flight
        // option gives an empty flight id.
        bagsAndExtrasViewModel.priorityAccessClickEvent.observe(viewLifecycleOwner) {
            val priceOfItem =
                bagsAndExtrasViewModel.availableBagsAndExtrasData.value?.extras?.firstOrNull { extraData -> extraData.type == ExtraViewType.PRIORITY_ACCESS }?.price
                    ?: MoneyTotal(Money(0), "$")
            val departFlightId =
                flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.flightId ?: ""
            val returnFlightId =
                flightBookingViewModel.flightBookingState.value.returningFlightOption?.flight?.flightId ?: ""
            // The dialog receives the same bundleTypes map that the bundle observers fill under
            // "D" and "R".
            PriorityAccessDialogFragment(bagsAndExtrasViewModel.bundleTypes).show(
                childFragmentManager,
                priceOfItem,
                bagsAndExtrasViewModel.selections.travelerSelections,
                departFlightId,
                returnFlightId,
                // The dialog's save listener: the selections, the amount, the card's selected state
                // and the carousel's indicator.
                PriorityAccessSaveListener(this, Ref.ObjectRef<List<TravelerAncillaryOrderItem>>().apply { element = oldSelection },
                    priceOfItem, departFlightId, returnFlightId),
                firebaseHelper,
                bagsAndExtrasViewModel.availableBagsAndExtrasData.value)
        }

        //set values for Priority Access
        val mostRecentOrder = bagsAndExtrasViewModel.flightBookingRepo.mostRecentOrder
        // Order item 0 is read for the departing price and item 1 for the returning price. No
        // order gives an empty list, and then both prices are null.
        val orderItems = mostRecentOrder?.getFlightOrderItems() ?: emptyList()
        var priceOfItem: MoneyTotal?

        if (flightBookingViewModel.flightBookingState.value.departingFlightOption != null) {
            // The departing price is the basePrice of the first PRIORITY_BOARDING ancillary on
            // order item 0, or null when there is none.
            val flightBasePrice =
                orderItems.getOrNull(0)?.let { it.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.PRIORITY_BOARDING }?.basePrice }
            priceOfItem = flightBasePrice
        } else {
            priceOfItem = MoneyTotal(Money(0), "$")
        }

        // A round trip reads order item 1, while a one-way trip reuses the departing price.
        val returnPriceOfItem = if (flightBookingViewModel.flightBookingState.value.isRoundTrip) {
            orderItems.getOrNull(1)?.let { it.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.PRIORITY_BOARDING }?.basePrice }
        } else {
            priceOfItem
        }
        // Falls back to the returning price only when the departing amount equals zero. For
        // example, a round trip with departing 0 and returning 15 uses 15, while a one-way trip at
        // 0 stays 0. A null departing price is not replaced here and becomes zero in the call
        // below.
        if ((Money(0) == priceOfItem?.amount)) {
            priceOfItem = returnPriceOfItem
        }

        // Passes oldSelection only in the manage-travel flow and null otherwise, along with the
        // current selections.
        bagsAndExtrasViewModel.calculatePriorityAccessAmount(
            if (flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
                oldSelection
            } else {
                null
            },
            bagsAndExtrasViewModel.selections, priceOfItem ?: MoneyTotal(Money(0), "$"))
        // The extras data may not be loaded yet, which gives a zero price here. The extras
        // observer recalculates once data with a pet price arrives.
        bagsAndExtrasViewModel.calculateSelectedPetInCabPrice(bagsAndExtrasViewModel.selections.ssrSelections,
            bagsAndExtrasViewModel.availableBagsAndExtrasData.value?.extras?.firstOrNull { extra ->
                extra.type == ExtraViewType.PET_IN_CABIN
            }?.price ?: MoneyTotal(Money(0), "$")
        )

        bagsAndExtrasViewModel.priorityAccessSelectedPrice.observe(viewLifecycleOwner) {
            // A priority-access price change rebuilds only the extras carousel.
            extrasEpoxyController.requestModelBuild()
        }

        bagsAndExtrasViewModel.petInCabSelectedPrice.observe(viewLifecycleOwner) {
            // A pet-in-cabin price change rebuilds only the extras carousel.
            extrasEpoxyController.requestModelBuild()
        }

        bagsAndExtrasViewModel.selectTravelerAncillariesEvent.observe(viewLifecycleOwner) {
            val updateTravelerAncillariesSelections = bagsAndExtrasViewModel.selections
            // In the manage-travel flow, each traveler selection is replaced in place by a copy
            // that carries journey ids from the order's flight item with the same flight id.
            if (bagsAndExtrasViewModel.isRedirectedFromManageTravel()) {
                val travelerAncillaryOrderItems = flightBookingViewModel.flightBookingRepo.mostRecentOrder
                updateTravelerAncillariesSelections.travelerSelections.forEachIndexed { index, travelerAncillarySelection ->
                    val flightOrderItem =
                        travelerAncillaryOrderItems?.findFlightOrderItemByFlightId(travelerAncillarySelection.flightId)

                    // journeyTravelerId is picked by position: travelerId must be numeric and
                    // one-based within journeyTravelerIds, so travelerId "2" takes element 1. An
                    // empty id list sets only journeyId, and a missing flight item leaves both ids
                    // null.
                    updateTravelerAncillariesSelections.travelerSelections.set(index,
                        if (flightOrderItem?.journeyTravelerIds?.isEmpty() == true) {
                            updateTravelerAncillariesSelections.travelerSelections[index].copy(journeyId = flightOrderItem?.journeyId)
                        } else {
                            updateTravelerAncillariesSelections.travelerSelections[index].copy(journeyId = flightOrderItem?.journeyId,
                                journeyTravelerId = flightOrderItem?.journeyTravelerIds?.get(travelerAncillarySelection.travelerId.toInt() - 1))
                        })
                }

                flightBookingViewModel.setBagsAndExtrasSelections(updateTravelerAncillariesSelections)
                // The called status is set before the update request starts.
                bagsAndExtrasViewModel.setUpdateTravelAncilaryCalledStatus(true)
                flightBookingViewModel.updateTravelerAncillaries()
            } else {
                flightBookingViewModel.setBagsAndExtrasSelections(updateTravelerAncillariesSelections)
                // Outside manage travel, the selections are stored and sent through the select
                // call instead of the update call.
                flightBookingViewModel.selectTravelerAncillaries()
            }
        }

        bagsAndExtrasViewModel.selectItineraryAncillariesEvent.observe(viewLifecycleOwner) {
            // Itinerary-level selections are stored and sent separately from traveler selections.
            flightBookingViewModel.setItineraryAncillarySelections(bagsAndExtrasViewModel.selections.itinerarySelections)
            flightBookingViewModel.selectItineraryAncillaries()
        }

        bagsAndExtrasViewModel.updateTravelerSsrsEvent.observe(viewLifecycleOwner) {
            val updateTravelerSsrsSelections = bagsAndExtrasViewModel.selections
            flightBookingViewModel.setBagsAndExtrasSelections(updateTravelerSsrsSelections)
            // Along with the full selections, the SSR update sends ssrSelectionsForMT, the list
            // built by pet-in-cabin saves and by removeAllSSR.
            flightBookingViewModel.updateTravelerSsrs(bagsAndExtrasViewModel.ssrSelectionsForMT)

        }

        bagsAndExtrasViewModel.confirmClickEvent.observe(viewLifecycleOwner) {
            val updateTravelAncilaryBagsSelections = bagsAndExtrasViewModel.selections
            // Applies the same journey-id mapping as the select event above, with the same
            // one-based travelerId rule.
            if (bagsAndExtrasViewModel.isRedirectedFromManageTravel()) {
                val travelerAncillaryOrderItems = flightBookingViewModel.flightBookingRepo.mostRecentOrder
                updateTravelAncilaryBagsSelections.travelerSelections.forEachIndexed { index, travelerAncillarySelection ->
                    val flightOrderItem =
                        travelerAncillaryOrderItems?.findFlightOrderItemByFlightId(travelerAncillarySelection.flightId)

                    updateTravelAncilaryBagsSelections.travelerSelections.set(index,
                        if (flightOrderItem?.journeyTravelerIds?.isEmpty() == true) {
                            updateTravelAncilaryBagsSelections.travelerSelections[index].copy(journeyId = flightOrderItem?.journeyId)
                        } else {
                            updateTravelAncilaryBagsSelections.travelerSelections[index].copy(journeyId = flightOrderItem?.journeyId,
                                journeyTravelerId = flightOrderItem?.journeyTravelerIds?.get(travelerAncillarySelection.travelerId.toInt() - 1))
                        })

                }

                flightBookingViewModel.setBagsAndExtrasSelections(updateTravelAncilaryBagsSelections)
                // With makeChanges set and no traveler selections, the view model redirects using
                // the order instead of sending an update. Every other manage-travel case sends the
                // update.
                if (flightBookingViewModel.flightBookingState.value.makeChanges) {
                    if (updateTravelAncilaryBagsSelections.travelerSelections.isNullOrEmpty()) {
                        bagsAndExtrasViewModel.redirectForManageTrip(travelerAncillaryOrderItems)
                    } else {
                        bagsAndExtrasViewModel.setUpdateTravelAncilaryCalledStatus(true)
                        flightBookingViewModel.updateTravelerAncillaries()
                    }
                } else {
                    bagsAndExtrasViewModel.setUpdateTravelAncilaryCalledStatus(true)
                    flightBookingViewModel.updateTravelerAncillaries()
                }
                // Phone prefixes are initialized from the cached country list, whose data may be
                // null.
                PhonePrefixUtils.init(
                    requireContext(),
                    flightBookingViewModel.countryRepository.countriesLiveData.value?.data,
                )
            } else {
                flightBookingViewModel.setBagsAndExtrasSelections(updateTravelAncilaryBagsSelections)
                flightBookingViewModel.selectTravelerAncillaries()
            }

            // Runs for both flows once the submit call has started, with both trailing flags
            // false.
            val bagsSelectedInfo = bagsAndExtrasViewModel.bagsSelectedInformation
            flightBookingViewModel.setBagsSelectedInformation(bagsSelectedInfo, false, false)
        }

        bagsAndExtrasViewModel.makeApiCallForHotels.observe(viewLifecycleOwner) {
            // Car dates are defaulted first. The hotel search is sorted by price ascending, starts
            // at page 0 and uses the page size from preferences.
            flightBookingViewModel.flightBookingState.value.setDefaultCarDates()
            flightBookingViewModel.getHotels(
                HotelSort.PRICE_ASC,
                0,
                FirebaseStorageSharedPreferences.getHotelPaginationCount(),
                bagsAndExtrasViewModel.hotelSearchInput.value, null)
            // These observers are attached each time the event fires. They are bound to the view
            // lifecycle, so they go away with the view.
            bagsAndExtrasViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
            bagsAndExtrasViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        }

        bagsAndExtrasViewModel.bagsAndExtrasSelectedEvent.observe(viewLifecycleOwner) {
            bagsAndExtrasViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        }
        // Navigation events from the view model drive this fragment's NavController.
        bagsAndExtrasViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        bagsAndExtrasViewModel.bagsAndExtrasSelectedEventVehicles.observe(viewLifecycleOwner) {
            bagsAndExtrasViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        }
        bagsAndExtrasViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        bagsAndExtrasViewModel.makeApiCallForVehicles.observe(viewLifecycleOwner) {
            flightBookingViewModel.flightBookingState.value.setDefaultCarDates()
            // A missing pickup or drop-off date falls back to the current time.
            flightBookingViewModel.fetchVehicles(
                flightBookingViewModel.flightBookingState.value.carPickupDate ?: LocalDateTime.now(),
                flightBookingViewModel.flightBookingState.value.carDropOffDate ?: LocalDateTime.now())
            bagsAndExtrasViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        }
        bagsAndExtrasViewModel.noInternetCustomDialogEvent.observe(viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {
                if (bagsAndExtrasViewModel.isRedirectedFromManageTravel()) {
                    bagsAndExtrasViewModel.setUpdateTravelAncilaryCalledStatus(true)
                    flightBookingViewModel.updateTravelerAncillaries()
                } else {
                    flightBookingViewModel.selectTravelerAncillaries()
                }
            }) {

            })

        bagsAndExtrasViewModel.errorCustomDialogEvent.observe(viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(), {
                activity?.finish()
            }) {
                activity?.onBackPressed()
            })

        bagsAndExtrasViewModel.analyticsEcommerceEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEcommerce(it)
        }

        binding.showBagsPolicy.setOnClickListener {
            // Opens the baggage policy URL in a custom tab, then logs a navigation click with the
            // link text, URL and location.
            CustomTabLauncher.openCustomTab(requireContext(), changedBagAjax)
            val bundle = Bundle()
            bundle.putString("link_text", "View Baggage Policy")
            bundle.putString("link_url", changedBagAjax)
            bundle.putString("click_location", "Bags")
            firebaseHelper.logFAEvent("site_navigation_clicks", bundle, "BagsPage", "Bags")
        }

        // Bags selection confirmation dialog
        bagsAndExtrasViewModel.bagsSelectionConfirmationDialogEvent.observe(viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {
                // The first action logs a back click and scrolls the page to the top, so the user
                // can review the selections.
                val bundle = Bundle()
                bundle.putString("click_tracking_label", activity?.resources?.getString(R.string.bags_and_extras_confirmation_back))
                bundle.putString("click_tracking_action", "Bags")
                firebaseHelper.logFAEvent("site_click_tracking", bundle,
                    "BagsPage",
                    "Bags")
                val scrollViewToTop = binding.scrollView
                scrollViewToTop.smoothScrollTo(0, 0)
            }) {
                // The continue action logs its click and then calls finalConfirmClick.
                val bundle = Bundle()
                bundle.putString("click_tracking_label", activity?.resources?.getString(R.string.bags_and_extras_confirmation_continue))
                bundle.putString("click_tracking_action", "Bags")
                firebaseHelper.logFAEvent("site_click_tracking", bundle,
                    "BagsPage",
                    "Bags")
                bagsAndExtrasViewModel.finalConfirmClick()
            })

        bagsAndExtrasViewModel.isLoadingState.observe(viewLifecycleOwner) {
            // True disables interaction and false enables it. A null value does neither.
            if (it == true) {
                disableUserInteractionWhileProgressBar()
            } else if (it == false) {
                enableUserInteractionWhileProgressBar()
                if (flightBookingViewModel.flightBookingState.value.isFromPetinCabin) {
                    // The flag is cleared before navigating, so one flag set leads to one
                    // navigation. The NavController comes from the parent fragment's view, and
                    // navigation is skipped when that view is missing.
                    flightBookingViewModel.flightBookingState.value.isFromPetinCabin = false
                    val parentView = parentFragment?.view
                    if (parentView != null) {
                        parentView.findNavController()
                            .navigate(R.id.action_bagsAndExtrasFragment_to_petInCabinFragment2, null)
                    }
                }
            }
        }


        // Trip Flex popup
        bagsAndExtrasViewModel.tripFlexPopupMode.observe(viewLifecycleOwner) { mode ->
            mode?.let {
                // A popup already shown under the tag is not shown twice. The mode is cleared in
                // both branches, so the last value is not acted on again when the LiveData
                // redelivers it.
                val tripFlexPopupBundle = parentFragmentManager.findFragmentByTag("TripFlexPopup")
                if (tripFlexPopupBundle != null) {
                    // Pop up already visible, do not show again
                    bagsAndExtrasViewModel.clearTripFlexPopup()
                } else {
                    // Maps each mode to itself. The when has no else, so a new enum constant needs
                    // a branch here.
                    val level = when (it) {
                        TripFlexPopupMode.BOTH_ALA_CARTE -> TripFlexPopupMode.BOTH_ALA_CARTE

                        TripFlexPopupMode.RETURN_ONLY -> TripFlexPopupMode.RETURN_ONLY

                        TripFlexPopupMode.DEPART_ONLY -> TripFlexPopupMode.DEPART_ONLY
                    }

                    // A missing transaction id becomes an empty string.
                    val transactionId =
                        flightBookingViewModel.flightBookingState.value.transactionId
                            ?: ""

                    val tripFlexPopupFragment = TripFlexPopupDialogFragment()
                    tripFlexPopupFragment.show(
                        parentFragmentManager, level, transactionId,
                        firebaseHelper
                    )

                    bagsAndExtrasViewModel.clearTripFlexPopup()
                }
            }
        }

        // Commit the Trip Flex selections returned by the popup
        parentFragmentManager.setFragmentResultListener(
            "TRIP_FLEX_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            val departAncillaryIds =
                bundle.getStringArrayList("selectedDep")?.toSet()
                    ?: emptySet()
            // A missing key becomes an empty set, and duplicate ids collapse in the set.
            val returningAncillaryIds =
                bundle.getStringArrayList("selectedRet")?.toSet()
                    ?: emptySet()
            // Order of steps: commit the ids, refresh the scenario, recompute the total from the
            // order, clear the in-progress selection, and then invalidateUi rebuilds the carousel.
            bagsAndExtrasViewModel.setTripFlexCommitted(
                departAncillaryIds,
                returningAncillaryIds,
            )
            bagsAndExtrasViewModel.refreshTripFlexPopupScenario()
            bagsAndExtrasViewModel.calcTripFlexTotalFromMostRecentOrder(bagsAndExtrasViewModel.flightBookingRepo.mostRecentOrder)
            bagsAndExtrasViewModel.setTripFlexSelection(null)
            bagsAndExtrasViewModel.invalidateUi()
        }

        // Each invalidation rebuilds the carousel from the view model's current extras.
        bagsAndExtrasViewModel.uiInvalidate.observe(viewLifecycleOwner) { rebuildExtrasEpoxy() }
    }

    /**
     * Clears every pet-in-cabin selection. It builds one unchecked item per traveler for the
     * departing flight, and also for the returning flight on round trips, and after a delay sends
     * them all as removed.
     */
    private fun removeAllSSR(flightBookingState: FlightBookingState) {
        val petInCabinPrice =
            bagsAndExtrasViewModel.availableBagsAndExtrasData.value?.extras?.firstOrNull { extra ->
                extra.type == ExtraViewType.PET_IN_CABIN
            }?.price ?: MoneyTotal(Money(0), "$")
        val departFlightId = flightBookingState.departingFlightOption?.flight?.flightId ?: ""
        val returnFlightId = flightBookingState.returningFlightOption?.flight?.flightId ?: ""
        //Seat Selection checks
        val departingExitRowSeat =
            flightBookingState.seatSelections?.firstOrNull { selection -> selection.flightId == departFlightId && selection.isExitRowSeat }
        val returningExitRowSeat =
            flightBookingState.seatSelections?.firstOrNull { selection -> selection.flightId == returnFlightId && selection.isExitRowSeat }
        // Computed the same way as in the pet-in-cabin click handler, but nothing in this method
        // reads it afterwards.
        val isEmergencyExitSeatSelected =
            departingExitRowSeat?.isExitRowSeat == true || returningExitRowSeat?.isExitRowSeat == true

        //Traveler set up for PetInCabinDialogFragment
        val listItems = mutableListOf<PetInCabinTravelerViewData>().apply {
            // Each item is built unchecked, so every traveler ends up marked as removed.
            flightBookingState.travelers?.forEach { traveler ->
                add(PetInCabinTravelerViewData(traveler, false, PetInCabinTravelerItemType.DEPARTING))
            }

            if (flightBookingState.isRoundTrip) {
                flightBookingState.travelers?.forEach { traveler ->
                    add(PetInCabinTravelerViewData(traveler, false, PetInCabinTravelerItemType.RETURNING))
                }
            }
        }

        // Handler() binds to the calling thread's looper, and the body runs 1000 ms later. It
        // reads the selections as they are at that moment, not at the time of the call.
        Handler().postDelayed({
            val petInCabinSelections = mutableListOf<SsrSelection>()
            // PETC entries are collected first and then removed, so the list is not changed while
            // it is being filtered.
            bagsAndExtrasViewModel.selections.ssrSelections.filter { selection -> selection.code == "PETC" }
                .forEach { selection -> petInCabinSelections.add(selection) }
            bagsAndExtrasViewModel.selections.ssrSelections.removeAll(petInCabinSelections)
            bagsAndExtrasViewModel.ssrSelectionsForMT = ArrayList()
            // ssrSelectionsForMT ends up with one removed PETC entry per traveler per flight.
            listItems.forEach { traveler ->
                addPetInCabinSelection(traveler, departFlightId, returnFlightId, true)

            }
            trackAnalyticsEvent("Site Click Tracking", "Pet in Cabin",
                "Pet In Cabin Selected")

            bagsAndExtrasViewModel.calculateSelectedPetInCabPrice(
                bagsAndExtrasViewModel.selections.ssrSelections, petInCabinPrice
            )
            // Every item is unchecked, so this always passes false.
            bagsAndExtrasViewModel.petInCabinTravelerModified(listItems.any { traveler -> traveler.isChecked })
        }, 1000L)

        // Runs at once, before the delayed block, and needs the indicator controller to exist
        // already.
        setSelectedIndicator()
    }

    // Rebuilds the extras carousel from fresh view model values
    fun rebuildExtrasEpoxy() {
        val data = bagsAndExtrasViewModel.availableBagsAndExtrasData.value
        // Each extra is copied as a shallow data-class copy, so the controller receives new
        // instances. Missing data gives an empty list.
        val list = data?.extras?.map { it.copy() } ?: emptyList()
        extrasEpoxyController.listOfExtraViewData = list
        // size is updated, but the indicator is not reinitialized, so the dot count stays as
        // initCarouselController last set it.
        size = data?.extras?.size ?: 0
        extrasEpoxyController.requestModelBuild()
    }

    private fun sendCheckoutStepAnalytics() {
        // Reports this page as checkout step 5.
        val currentPageAction = ProductAction("checkout").setCheckoutStep("5".toInt())
        val departingFlightOption = flightBookingViewModel.flightBookingState.value.departingFlightOption
        // For example, destination code DEST gives "Checkout | DEST". A missing departing option
        // leaves the code null.
        val detailScreenName = "Checkout | " + departingFlightOption?.flight?.destination?.code
        val pOption = AnalyticsEcommerceData("USD",
            currentPageAction,
            "Checkout",
            "Ecommerce",
            detailScreenName,
            step = "5")
        // The ecommerce step is sent with USD currency and the Checkout and Ecommerce labels.
        trackAnalyticsEcommerceStep(pOption)
    }
}




/**
 * value is a color resource id, resolved through the view's own context. Context.getColor requires
 * API level 23 or higher.
 */
fun setBundleColor(view: LinearLayout, value: Int) { view.setBackgroundColor(view.context.getColor(value))}
