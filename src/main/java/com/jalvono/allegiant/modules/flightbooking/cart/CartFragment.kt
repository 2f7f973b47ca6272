/*
 * Shows the cart screen and the binding helpers its layouts use. The fragment inflates a
 * data-bound layout and binds it to its own CartViewModel and to the FlightBookingViewModel shared
 * across the activity. It seeds the cart from the current booking state, then registers observers.
 * These observers rebuild the Epoxy lists for fees, promos, taxes and travelers, run navigation,
 * log analytics and block input while loading. Top-level functions list each traveler's extras per
 * flight in a fixed type order, and style or relabel text views by comparing against localized
 * strings.
 */
package com.jalvono.allegiant.modules.flightbooking.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.ExtrasReviewItemBindingModel_
import com.jalvono.allegiant.ExtrasReviewTripflexItemBindingModel_
import com.jalvono.allegiant.GovernmentFeesItemBindingModel_
import com.jalvono.allegiant.PromosSummaryItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.ReviewTaxesItemBindingModel_
import com.jalvono.allegiant.TravelerReviewItemBindingModel_
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentCartBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.type.AncillaryShopItemType

class CartFragment : BaseFragment() {

    private lateinit var binding: FragmentCartBinding

    private val cartViewModel: CartViewModel by viewModels()

    /**
     * Scoped to the activity, so this is the same booking instance the other booking screens read
     * and update, not a fresh copy.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    init {
        // Runs at construction, before any lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        setupToolbar(
            aToolbar = binding.toolbar,
            aTitleID = R.string.cart_toolbar_title,
            anImageDrawableResID = R.drawable.ic_baseline_arrow_forward_ios_24
        )
        binding.apply {
            // Using the view's lifecycle lets LiveData expressions in the layout stop updating
            // when the view is destroyed, even while the fragment instance is kept on the back
            // stack.
            lifecycleOwner = viewLifecycleOwner
            cartViewModel = this@CartFragment.cartViewModel
            flightBookingViewModel = this@CartFragment.flightBookingViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart is seeded once from the booking state's current value, before any observer is
        // registered.
        cartViewModel.setupCart(flightBookingViewModel.flightBookingState.value)
        cartViewModel.apply {
            // The !! assertions mean government fees, taxes and traveler details must not emit
            // null, or the observer throws. Promos are passed on without that check.
            governmentFees.observe(viewLifecycleOwner, { buildGovFees(it!!) })
            promos.observe(viewLifecycleOwner, { buildPromos(it) })
            taxes.observe(viewLifecycleOwner, { buildTaxes(it!!) })
            travelerDetailsViewState.observe(viewLifecycleOwner, { buildTravelers(it!!) })
            navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
            onEditClickEvent.observe(viewLifecycleOwner, { item ->
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Cart",
                    "Edit | [Item - $item]"
                )
            })
            onCheckoutClickEvent.observe(viewLifecycleOwner, {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Cart",
                    "Checkout"
                )
                // If there is no recent order, the safe call leaves carOrderItem null, so the
                // preload below still runs.
                val mostRecentOrder =
                    flightBookingViewModel.flightBookingRepo.mostRecentOrder
                val carOrderItem = mostRecentOrder?.findCarOrderItem()
                // No car in the order yet: preload vehicles for the default car dates
                if (carOrderItem == null) {
                    // setDefaultCarDates mutates the shared booking state first, and only then are
                    // the pickup and drop-off dates read back. Vehicles are fetched only when both
                    // dates ended up non-null.
                    flightBookingViewModel.flightBookingState.value.apply {
                        setDefaultCarDates()
                        val fromDate = carPickupDate
                        val endDate = carDropOffDate
                        if (fromDate != null && endDate != null) {
                            flightBookingViewModel.fetchVehicles(fromDate, endDate)
                        }
                    }
                }
            })
            isLoadingState.observe(viewLifecycleOwner, {
                // Every loading emission toggles input, so a true must be followed by a false or
                // the screen stays blocked.
                if (it) disableUserInteractionWhileProgressBar() else enableUserInteractionWhileProgressBar()
            })
            ecommerceEvent.observe(viewLifecycleOwner, {
                trackAnalyticsEcommerce(it)
            })
            onEditBundleEvent.observe(viewLifecycleOwner, {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Cart",
                    "Edit | Bundle"
                )
            })
            flightSectionViewState.observe(viewLifecycleOwner, {
                // The plural header needs both a returning flight and a chosen returning bundle
                // tier. A round trip with only a departing bundle selected still gets the singular
                // header.
                binding.bundlesHeader.text = getString(
                    if (it!!.hasReturningFlight && flightBookingViewModel.flightBookingState.value.returningSelectedBundleTier != null) {
                        R.string.cart_bundles_header_plural
                    } else {
                        R.string.cart_bundles_header
                    }
                )
            })
        }
    }

    /**
     * Each emission replaces all models in this list. Ids come from the list position, so an entry
     * that moves is rebound in place rather than animated as a move.
     */
    private fun buildGovFees(fees: List<TaxOrGovernmentFeeViewState>) {
        binding.governmentFeesRecycler.withModels {
            fees.forEachIndexed { index, fee ->
                GovernmentFeesItemBindingModel_()
                    .id("government fee", index.toLong())
                    .fee(fee)
                    .addTo(this)
            }
        }
    }

    private fun buildPromos(promos: List<SummaryPromo>) {
        binding.promosRecycler.withModels {
            promos.forEachIndexed { index, summaryPromo ->
                PromosSummaryItemBindingModel_()
                    .id("promos", index.toLong())
                    .promo(summaryPromo)
                    .addTo(this)
            }
        }
    }

    private fun buildTaxes(taxes: List<TaxOrGovernmentFeeViewState>) {
        binding.taxesRecycler.withModels {
            taxes.forEachIndexed { index, tax ->
                ReviewTaxesItemBindingModel_()
                    .id("taxes", index.toLong())
                    .tax(tax)
                    .addTo(this)
            }
        }
    }

    private fun buildTravelers(travelers: List<TravelerInfoViewState>) {
        binding.travelerRecycler.withModels {
            // The screen number is read from the booking state when the models are built, not when
            // the item is later bound.
            travelers.forEachIndexed { index, traveler ->
                TravelerReviewItemBindingModel_()
                    .id("travelers", index.toLong())
                    .traveler(traveler)
                    .screenNumber(flightBookingViewModel.flightBookingState.value.currentActiveScreenNumber)
                    .orderViewModel(cartViewModel)
                    .addBags(" Bags")
                    .addExtras(" Extras")
                    .addTo(this)
            }
        }
    }
}




/**
 * Null or empty input returns early and leaves the view's previous text and style unchanged.
 */
@BindingAdapter("styledIncludedText")
fun TextView.bindStyledIncludedText(value: String?) {
    if (value.isNullOrEmpty()) return
    // Only an exact match with the localized free text gets the pink colour. Both branches set the
    // same text and semibold font and differ only in colour.
    if (value == context.getString(R.string.free_text)) {
        this.text = value
        this.typeface = ResourcesCompat.getFont(context, R.font.proximanova_semibold)
        this.setTextColor(ContextCompat.getColor(context, R.color.colorActionPinkButton))
    } else {
        this.text = value
        this.typeface = ResourcesCompat.getFont(context, R.font.proximanova_semibold)
        this.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
    }
}

/**
 * Rebuilds this list with the traveler's extras, departing flight first and then returning, with
 * each flight's extras grouped by the type order below.
 */
fun EpoxyRecyclerView.setExtras(
    extras: List<TravelerInfoViewState.TripExtraViewState>,
    travelerState: TravelerInfoViewState,
    flightBookingState: FlightBookingState

) {
    // Order in which the extra types are listed for each flight
    val EXTRA_ORDER = listOf(
        AncillaryShopItemType.PRIORITY_BOARDING,
        AncillaryShopItemType.TRIP_FLEX,
        AncillaryShopItemType.UNKNOWN__
    )

    // A missing flight option or flight yields a null id, and that direction is skipped. A one-way
    // booking therefore shows only departing extras.
    val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
    val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId

    withModels {
        if (departingFlightId != null) {
            addExtrasForFlight(EXTRA_ORDER, extras, departingFlightId, true, travelerState)
        }
        if (returningFlightId != null) {
            addExtrasForFlight(EXTRA_ORDER, extras, returningFlightId, false, travelerState)
        }
    }
}

/**
 * Walks the types in the given order and, for each one, adds every extra whose flight id and type
 * both match. Extras whose type is not in the list are never shown.
 */
private fun EpoxyController.addExtrasForFlight(
    paramTypeOrder: List<AncillaryShopItemType>,
    extras: List<TravelerInfoViewState.TripExtraViewState>,
    flightId: String,
    isDeparting: Boolean,
    travelerState: TravelerInfoViewState

) {
    for (paramType in paramTypeOrder) {
        extras.filter { it.flightID == flightId && it.ancillaryShopItemType == paramType }
            .forEach { extra ->
                val directionStr = if (isDeparting) "DEP" else "RET"
                // The model id combines the flight id, the type and the direction tag, e.g.
                // departing trip-flex extras on a flight get the flight id, the trip-flex type and
                // DEP.
                val uniqueId = "${flightId}_${paramType}_$directionStr"

                // Trip-flex extras use their own item layout, while all other listed types share
                // the generic extras layout.
                if (paramType == AncillaryShopItemType.TRIP_FLEX) {
                    ExtrasReviewTripflexItemBindingModel_()
                        .id(uniqueId)
                        .extra(extra)
                        .travelerInfoState(travelerState)
                        .addTo(this)
                } else {
                    ExtrasReviewItemBindingModel_()
                        .id(uniqueId)
                        .extra(extra)
                        .travelerInfoState(travelerState)
                        .addTo(this)
                }
            }
    }
}

@BindingAdapter("adjustTax")
fun setTaxName(view: TextView, item: TaxOrGovernmentFeeViewState) {
    // Matches by equality with the localized string, so only the exact combined government taxes
    // and fees entry is shown under the shorter taxes-and-fees label. Every other name is shown as
    // given.
    if (item.name == view.context.getString(R.string.government_taxes_and_fees)) {
        view.setText(view.context.getString(R.string.taxes_and_fees))
    } else {
        view.setText(item.name)
    }
}
