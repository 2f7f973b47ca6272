/*
 * Shows the booking's receipt and payment breakdown, with promotions, vouchers, government fees
 * and taxes each in its own RecyclerView. onCreateView inflates the data-bound layout, creates the
 * three Epoxy controllers and sets up the toolbar. onViewCreated then seeds the receipt view model
 * from the shared flight booking state and attaches the controllers' adapters. Each LiveData
 * observer passes only non-empty lists to its controller and asks for a rebuild, so a null or
 * empty emission leaves the earlier rows in place.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.ReviewTaxesItemBindingModel_
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.databinding.BookingConfirmationReceiptPaymentFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

private const val TAXES_KEY = "taxes"

class ReceiptPaymentFragment : BaseFragment() {

    lateinit var firebaseHelper: FirebaseHelper

    init {
        // Runs when the fragment is constructed, before any lifecycle callback, so injected
        // members are in place before a click can be logged.
        AllegiantApplication.component().inject(this)
    }

    private lateinit var binding: BookingConfirmationReceiptPaymentFragmentBinding
    /**
     * Both view models are activity-scoped, so this fragment reads the same booking state that
     * other screens in the activity filled in.
     */
    private val receiptPaymentViewModel by activityViewModels<ReceiptPaymentViewModel>()
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()
    private lateinit var promotionsEpoxyController: ReceiptPaymentPromotionsEpoxyController
    private lateinit var vouchersEpoxyController: ReceiptPaymentPromotionsEpoxyController
    private lateinit var epoxyController: ReceiptPaymentFeesEpoxyController
    /**
     * Assigned only when a non-empty government fee list arrives; the header click reads it, and
     * that header exists only after fees have been rendered.
     */
    private lateinit var feesData: FeesData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate<BookingConfirmationReceiptPaymentFragmentBinding>(
            inflater, R.layout.booking_confirmation_receipt_payment_fragment, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = receiptPaymentViewModel
        }

        epoxyController = ReceiptPaymentFeesEpoxyController().apply {
            onGovFeeHeaderClickListener = object : GovFeeHeaderClickListener {
                override fun onGovHeaderClick(layout: LinearLayout, isExpanded: Boolean, item: Int) {
                    // Flips expansion from the flag the header reports rather than from feesData,
                    // which keeps its original value. A collapsed header (false) yields a copy
                    // with true, and the rebuild expands the list.
                    epoxyController.data = feesData.copy(isExpanded = !isExpanded)
                    epoxyController.requestModelBuild()
                }
            }
        }
        promotionsEpoxyController = ReceiptPaymentPromotionsEpoxyController()
        vouchersEpoxyController = ReceiptPaymentPromotionsEpoxyController()

        setupToolbar(
            binding.toolbar,
            aTitleID = R.string.booking_confirmation_receipt_and_payment_toolbar_title, anImageDrawableResID = R.drawable.ic_arrow_back_lighter
        )
        // Without this, the toolbar's home tap would not reach onOptionsItemSelected and the back
        // click would not be logged.
        setHasOptionsMenu(true)

        return binding.root
    }

    fun triggerSiteClickTrack(
        btnName: String? = null
    ) {
        // A null btnName is sent unchanged as the label; the last two arguments name the screen.
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundleOf(
                "click_tracking_label" to btnName,
                "click_tracking_action" to "Receipt And Payment"
            ),
            "ReceiptPaymentPage",
            "Receipt And Payment"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                triggerSiteClickTrack(
                    "Back Button"
                )
            }
        }
        // Logging does not consume the event, so the base class still handles the back navigation.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        // Both run after onCreateView, so the binding and all three controllers already exist.
        initAdapters()
    }

    private fun initAdapters() {
        binding.governmentFeesRecyclerView.adapter = this.epoxyController.adapter
        // Each list needs its own layout manager; one instance cannot be shared across
        // RecyclerViews.
        binding.governmentFeesRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.promotionsRecyclerView.adapter = this.promotionsEpoxyController.adapter
        binding.promotionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.vouchersRecyclerView.adapter = this.vouchersEpoxyController.adapter
        binding.vouchersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * resubscribe when it is recreated. The flight booking state must already hold a value,
     * because casting null to FlightBookingState throws.
     */
    private fun setupListeners() {
        // This passes a snapshot of the booking state taken when the view is created.
        receiptPaymentViewModel.init(flightBookingViewModel.flightBookingState.value as FlightBookingState)

        receiptPaymentViewModel.promotions.observe(viewLifecycleOwner) { paymentSummaryPromotions ->
            if (!paymentSummaryPromotions.isNullOrEmpty()) {
                promotionsEpoxyController.promotions = paymentSummaryPromotions
                promotionsEpoxyController.requestModelBuild()
            }
        }

        receiptPaymentViewModel.vouchersList.observe(viewLifecycleOwner) { vouchers ->
            if (!vouchers.isNullOrEmpty()) {
                vouchersEpoxyController.promotions = vouchers
                vouchersEpoxyController.requestModelBuild()
            }
        }

        receiptPaymentViewModel.governmentFees.observe(viewLifecycleOwner) { fees ->
            if (!fees.isNullOrEmpty()) {
                // Each new fee list starts collapsed, which discards any expansion the user made.
                feesData = FeesData(receiptPaymentViewModel, false)
                epoxyController.data = feesData
                epoxyController.fees = fees
                epoxyController.requestModelBuild()
            }
        }

        receiptPaymentViewModel.taxes.observe(viewLifecycleOwner) { taxes ->
            if (!taxes.isNullOrEmpty()) {
                // Taxes are built inline rather than through a controller. Ids pair "taxes" with
                // the index, so three taxes get indexes 0, 1 and 2 and stay distinct on each
                // rebuild.
                binding.taxesRecyclerView.withModels {
                    taxes.forEachIndexed { index, taxOrGovernmentFeeViewState ->
                        ReviewTaxesItemBindingModel_().apply {
                            id("taxes", index.toLong())
                            tax(taxOrGovernmentFeeViewState)
                        }.addTo(this)
                    }
                }
            }
        }

    }
}
