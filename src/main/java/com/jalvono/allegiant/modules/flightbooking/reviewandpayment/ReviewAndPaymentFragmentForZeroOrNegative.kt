/*
 * Shows the review-and-payment screen for a trip change whose balance due is zero or negative,
 * with a header that states either no added cost or a refund amount. The fragment owns a
 * ReviewAndPaymentViewModel and shares the activity's FlightBookingViewModel. onViewCreated seeds
 * the review from the shared booking state, then routes LiveData events from both view models to
 * dialogs, navigation, Epoxy lists and analytics calls. A checkout click launches
 * ModifyOrderAction, while retries from the error and no-internet dialogs launch BookOrderAction
 * or bookOrderForZeroOrNegative. The repository's booking result then either finishes checkout or
 * shows a Snackbar error.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.material.snackbar.Snackbar
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.PromosSummaryItemBindingModel_
import com.jalvono.allegiant.ReviewTaxesItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.core.ConfirmExitManageTravelEvent
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentForZeroOrNegativeBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInDialogFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.util.AccertifySDKImpl
import com.jalvono.allegiant.util.UniversalUtils
import kotlinx.coroutines.launch
import timber.log.Timber

class ReviewAndPaymentFragmentForZeroOrNegative : BaseFragment() {
    /**
     * Scoped to this fragment, so it is recreated with the fragment and holds only this screen's
     * review state.
     */
    internal val reviewAndPaymentViewModel: ReviewAndPaymentViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so every fragment in that activity reads and writes the same
     * booking state through it.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so observers that use it are registered only from
     * onViewCreated onward.
     */
    lateinit var binding: FragmentReviewAndPaymentForZeroOrNegativeBinding

    init {
        // Injection runs in the constructor, so injected members are ready before any lifecycle
        // callback.
        AllegiantApplication.component()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar's home button would not be routed to onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Sent only while the fragment is attached to an activity; when activity is null the call
        // is skipped.
        activity?.let { AccertifySDKImpl.doSendTransaction(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_review_and_payment_for_zero_or_negative,
            container,
            false
        )

        val toolbar = binding.toolbar
        setupToolbar(toolbar, R.string.review_and_payment, false, R.drawable.ic_close)

        // Tying bindings to the view lifecycle stops LiveData-driven layout updates once the view
        // is destroyed, even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.flightBookingViewModel = flightBookingViewModel

        val flexLayoutManager = FlexboxLayoutManager(requireContext())
        flexLayoutManager.flexDirection = FlexDirection.ROW
        flexLayoutManager.justifyContent = JustifyContent.FLEX_START

        // Retrieve the attribute value from the theme.
        val typedArray = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        // Get the drawable from the theme.
        typedArray.getDrawable(0)
        typedArray.recycle()

        // Fails fast when the divider drawable cannot be resolved.
        ContextCompat.getDrawable(requireContext(), R.drawable.flexbox_divider)
            ?: throw IllegalArgumentException("Drawable cannot be null.")

        // After setting the lifecycle owner.
        binding.termPrivacyLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.tripSummaryLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.tripSummaryLayout.flightBookingViewModel = flightBookingViewModel
        binding.topTextHeaderForMt.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.topTextHeaderForMt.flightBookingViewModel = flightBookingViewModel

        return binding.root
    }

    /**
     * Sets this EditText to single-line input with a Done key and calls callback when that key is
     * pressed.
     */
    fun EditText.onDone(callback: () -> Unit) {
        // Specify the action type you want the keyboard to display (e.g., "Done").
        imeOptions = EditorInfo.IME_ACTION_DONE

        // Set the maximum number of lines for this EditText.
        maxLines = 1

        // Invoke the callback when the keyboard's Done action is pressed.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.invoke()
            }
            // Returning false leaves the action unconsumed, so the system's default handling for
            // the Done key still runs after the callback.
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home (close) button is handled here; every other item goes to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            // A booking reached from manage travel exits by clearing the booking state and
            // finishing the whole activity once confirmed, while a new booking only asks the
            // shared view model to confirm a return to flight search.
            if (reviewAndPaymentViewModel.isRedirectedFromManageTravel()) {
                ConfirmExitManageTravelEvent.showDialog(requireContext(), {
                    flightBookingViewModel.clearBookingState()
                    requireActivity().finish()
                })
                return true
            } else {
                flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the paid state is checked again after returning from another
        // screen or app.
        reviewAndPaymentViewModel.isBalancePaid()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView("Review and Payment")
        setupScreenLoadEvents()
        val flightBookingState =
            flightBookingViewModel.flightBookingState.value
        // Reads the shared booking state once at view creation, so later changes to that state are
        // not applied here unless another observer pushes them.
        reviewAndPaymentViewModel.setupReview(flightBookingState, requireContext())

        /*
        If balance is zero, show text ->
            "The changes you made to your trip are at no additional cost."*/

        /*
        If balance is negative, show text ->
            "We'll be refunding $10. Please allow 24-48 hours for this transaction to be processed.  "*/
        if (reviewAndPaymentViewModel.isBalanceDueZero()) {
            binding.topTextHeaderForMt.textMessage.text =
                "The changes you made to your trip are at no additional cost."
        }
        if (reviewAndPaymentViewModel.isBalanceDueNegative()) {
            binding.topTextHeaderForMt.textMessage.text =
                "We’ll be refunding ${reviewAndPaymentViewModel.getBalanceDueForPositive()}. " +
                        "Please allow 24-48 hours for this transaction to be processed."
        }
        val isSignedIn = flightBookingViewModel.isUserAuthenticated()
        // Called once with the current sign-in state; the observer on isUserAuthenticatedLiveData
        // below repeats the check when that state changes.
        reviewAndPaymentViewModel.isLoyaltyAvailable(isSignedIn, requireContext())

        reviewAndPaymentViewModel.governmentFees.observe(viewLifecycleOwner) {
            // Null lists become empty, so the recycler is rebuilt with no rows instead of being
            // skipped.
            buildGovFees(it.orEmpty())
        }

        reviewAndPaymentViewModel.taxes.observe(viewLifecycleOwner) {
            buildTaxes(it.orEmpty())
        }

        reviewAndPaymentViewModel.promos.observe(viewLifecycleOwner) {
            buildPromos(it)
        }

        reviewAndPaymentViewModel.travelerDetailsViewState.observe(viewLifecycleOwner) {
            buildTravelers(it.orEmpty())
        }
        reviewAndPaymentViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        reviewAndPaymentViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ErrorObserver(
                requireContext()
            ) {
                // The retry lambda given to ErrorObserver logs the purchase click again and then
                // runs BookOrderAction on the fragment's lifecycle scope.
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment", "Purchase My Trip"
                )
                lifecycleScope.launch {
                    BookOrderAction(this@ReviewAndPaymentFragmentForZeroOrNegative)()
                }
            }
        )

        reviewAndPaymentViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment", "Purchase My Trip"
                )
                lifecycleScope.launch {
                    bookOrderForZeroOrNegative()
                }
            }, {})
        )

        reviewAndPaymentViewModel.toastEvent.observe(
            viewLifecycleOwner,
            ToastObserver(requireContext())
        )

        reviewAndPaymentViewModel.showLoginDialog.observe(viewLifecycleOwner) {
            // Shown with the child fragment manager, so the dialog belongs to this fragment; a
            // null tag means it cannot later be looked up by tag.
            LogInDialogFragment().show(childFragmentManager, null)
        }

        reviewAndPaymentViewModel.termsUrlClickEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Terms and Conditions"
            )
            // The event value is the URL to open; the same handling, with a different analytics
            // label, applies to the privacy link below.
            UniversalUtils.openWebPageInBrowser(activity, it)
        }
        reviewAndPaymentViewModel.privacyUrlClickEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Privacy Policy"
            )
            UniversalUtils.openWebPageInBrowser(activity, it)
        }
        reviewAndPaymentViewModel.checkoutClickEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Purchase My Trip"
            )
            lifecycleScope.launch {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed before the action ends.
                ModifyOrderAction(this@ReviewAndPaymentFragmentForZeroOrNegative)()
            }
        }

        reviewAndPaymentViewModel.bookingFailureDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext(), {})
        )
        reviewAndPaymentViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                {},
                {}
            )
        )
        reviewAndPaymentViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(), {
                // Positive button finishes the activity; negative button only goes back one step.
                activity?.finish()
            }, {
                activity?.onBackPressed()
            })
        )
        flightBookingViewModel.isUserAuthenticatedLiveData.observe(viewLifecycleOwner) {
            // Keeps loyalty availability in step with sign-in, for example after a login through
            // the dialog above.
            reviewAndPaymentViewModel.isLoyaltyAvailable(it, requireContext())
        }

        // Observes the shared repository result, so a result still held from an earlier booking
        // attempt is delivered again when this observer becomes active.
        flightBookingViewModel.flightBookingRepo.bookOrderLiveData.observe(viewLifecycleOwner) { result ->
            Timber.e("${result?.status}")
            result?.let {
                when (result.status) {
                    Status.SUCCESS -> {
                        // For manage-travel changes, a success with a null or empty confirmation
                        // number leaves the lambda early and checkout is not marked finished.
                        if (flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
                            if (result.data?.confirmationNumber.isNullOrEmpty())
                                return@observe
                        }
                        reviewAndPaymentViewModel.onCheckoutFinished()
                    }
                    // Loading results are ignored here; the loading overlay is driven by
                    // isLoadingState instead.
                    Status.LOADING -> {
                    }
                    Status.ERROR -> {
                        // An error result with a null message shows nothing.
                        result.message?.let { errMessage ->
                            Snackbar.make(
                                binding.rootViewGroup,
                                "Error: $errMessage",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }

        setupAnalyticsEventListeners()
        // Registered after the other observers; the view model receives the context here, after
        // setupReview has run.
        reviewAndPaymentViewModel.setVoucherPromoAddEditText(requireContext())

        reviewAndPaymentViewModel.inlineErrorViews.observe(
            viewLifecycleOwner,
            InlineErrorObserver(this)
        )

        // Any value this posts to makeApiCallForForRealIdData is still delivered to the observer
        // registered just below, because LiveData hands its latest value to a newly active
        // observer.
        reviewAndPaymentViewModel.callRealId()

        reviewAndPaymentViewModel.makeApiCallForForRealIdData.observe(viewLifecycleOwner) {
            val state = flightBookingViewModel.flightBookingState.value
            // Requires origin and destination airports to be set, and on a round trip a returning
            // departure time, since the !! operators throw otherwise; one-way trips pass null as
            // the return time.
            flightBookingViewModel.getTravellersRealIDData(
                state.originAirport!!.airport.code,
                state.destinationAirport!!.airport.code,
                state.departingFlightOption?.flight?.departingTime,
                if (!state.isRoundTrip) null else state.returningFlightOption?.flight?.departingTime!!,
                DestinationAdvertSection.BOOKING_CONFIRMATION
            )
        }

        reviewAndPaymentViewModel.onManageTravelClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                // Booking state is cleared before TimelineActivity starts, so the next flow does
                // not see this change's data, and this activity then finishes so back does not
                // return here.
                flightBookingViewModel.clearBookingState()
                trackAnalyticsEvent("Site Click Tracking", "Confirmation", "Modify Travel")
                val displayIntent =
                    Intent(requireContext(), TimelineActivity::class.java)
                startActivity(displayIntent)
                activity?.finish()


            }
        }

        reviewAndPaymentViewModel.isLoadingState.observe(viewLifecycleOwner) {
            // True blocks user input while the progress bar shows; false restores it.
            if (it) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }

        }

        reviewAndPaymentViewModel.travellerRealIdData.observe(viewLifecycleOwner) {
            // Data without content is dropped, so an earlier non-empty result stays stored in the
            // booking state.
            if (it.content != null) {
                flightBookingViewModel.flightBookingState.value.confirmPageRealIDData =
                    it
            }
        }

    }

    private fun buildGovFees(fees: List<TaxOrGovernmentFeeViewState>) {
        binding.tripSummaryLayout.governmentFeesRecycler
            .withModels(GovFeesModelBuilder(fees = fees, governmentFeeKey = "government fee", this))
    }

    private fun buildTaxes(taxes: List<TaxOrGovernmentFeeViewState>) {
        // Each row id combines the taxes prefix with the list index, so ids stay unique within one
        // build and stay stable for the same position across builds.
        binding.tripSummaryLayout.taxesRecycler.withModels { taxes.forEachIndexed { i, tax -> ReviewTaxesItemBindingModel_().id("taxes", i.toLong()).tax(tax).addTo(this) } }
    }

    private fun buildPromos(promos: List<SummaryPromo>) {
        // Same id scheme as taxes with a promos prefix; the list is passed without an orEmpty
        // guard.
        binding.tripSummaryLayout.promosRecycler.withModels { promos.forEachIndexed { i, promo -> PromosSummaryItemBindingModel_().id("promos", i.toLong()).promo(promo).addTo(this) } }
    }

    private fun buildTravelers(travelers: List<TravelerInfoViewState>) {
        // The travelers list, the travelers key and this fragment go to TravelersModelBuilder,
        // which builds the rows.
        binding.tripSummaryLayout.travelerRecycler
            .withModels(TravelersModelBuilder(travelers, "travelers", this))
    }

    private fun setupAnalyticsEventListeners() {
        reviewAndPaymentViewModel.promoVoucherEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Apply Allegiant Voucher or Promo Code"
            )
        }
        reviewAndPaymentViewModel.expandSummaryEvent.observe(viewLifecycleOwner) {
            // Reads the expanded flag after the event fires; a false or null flag is logged as a
            // collapse.
            if (reviewAndPaymentViewModel.isSummaryExpanded.value == true) {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment", "Expand Trip Summary"
                )
            } else {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment", "Collapse Trip Summary"
                )
            }
        }
        reviewAndPaymentViewModel.onEditFlightEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Edit | Flight Info"
            )
        }
        reviewAndPaymentViewModel.onEditBundleEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Edit | Bundle"
            )
        }
        reviewAndPaymentViewModel.onEditTravelerEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Edit | Travelers"
            )
        }
        reviewAndPaymentViewModel.onEditSeatEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Edit | Seats"
            )
        }
        reviewAndPaymentViewModel.onEditBagsAndExtrasEvent.observe(viewLifecycleOwner) {
            // True logs Extras; false or null logs Bags.
            if (it == true) {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment", "Edit | Extras"
                )
            } else {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment", "Edit | Bags"
                )
            }
        }
        reviewAndPaymentViewModel.onPaymentMethodEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Payment Method"
            )
        }
        reviewAndPaymentViewModel.onBillingAddressEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Billing Address"
            )
        }
        reviewAndPaymentViewModel.onEmailSignUpEvent.observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment", "Email Sign Up"
            )
        }
        reviewAndPaymentViewModel.ecommerceEvent.observe(viewLifecycleOwner) {
            val gaEcommerceProducts = ArrayList<Product>()
            val products = it.products
            // Null products are dropped, so the stored payload holds only non-null Product
            // entries.
            products?.let { gaEcommerceProductsSafe ->
                for (product in gaEcommerceProductsSafe) {
                    product?.let { it1 -> gaEcommerceProducts.add(it1) }
                }
            }
            flightBookingViewModel.flightBookingState.value
                .gaPayloadPostBooking.clear()
            flightBookingViewModel.flightBookingState.value
                .gaPayloadPostBooking.addAll(gaEcommerceProducts)
            trackAnalyticsEcommerce(it)
        }
    }

    private fun setupScreenLoadEvents() {
        val checkoutActionFieldObject = ProductAction(ProductAction.ACTION_CHECKOUT)
            .setCheckoutStep(Integer.parseInt("8"))
        trackAnalyticsEcommerceStep(
            AnalyticsEcommerceData(
                "USD",
                checkoutActionFieldObject,
                "Checkout",
                "Ecommerce",
                "Checkout | "
                        + flightBookingViewModel.flightBookingState.value
                    .departingFlightOption?.flight?.destination?.code,
                null,
                "8",
                null,
                null
            )
        )
    }
}
