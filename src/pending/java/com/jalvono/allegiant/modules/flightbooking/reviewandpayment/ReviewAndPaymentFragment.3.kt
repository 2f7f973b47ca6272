package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.bookingconfirmation.TotalReviewAndPaymentExtensionFunctions
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.airportlist.getReviewFlightBookingState
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType
import com.jalvono.allegiant.util.AccertifySDKImpl
import com.jalvono.allegiant.util.FeaturesDatabase

class ReviewAndPaymentFragment : BaseFragment() {
    lateinit var binding: FragmentReviewAndPaymentBinding
    private lateinit var featuresDatabase: FeaturesDatabase

    lateinit var allegiantApplication: AllegiantApplication

    private fun setupAnalyticsEventListeners() {
        reviewAndPaymentViewModel.promoVoucherEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Apply Allegiant Voucher or Promo Code"
            )
        })

        reviewAndPaymentViewModel.expandSummaryEvent.observe(viewLifecycleOwner, {
            // This reads the expanded flag when the event arrives. Only the expand case also sends
            // the extra site click track.
            if (reviewAndPaymentViewModel.isSummaryExpanded.value == true) {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Expand Trip Summary"
                )
                reviewAndPaymentViewModel.triggerSiteClickTrack("Expand Trip Summary")
            } else {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Collapse Trip Summary"
                )
            }
        })

        reviewAndPaymentViewModel.onEditFlightEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Edit | Flight Info"
            )
        })

        reviewAndPaymentViewModel.onEditBundleEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Edit | Bundle"
            )
        })

        reviewAndPaymentViewModel.onEditTravelerEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Edit | Travelers"
            )
        })

        reviewAndPaymentViewModel.onEditSeatEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Edit | Seats"
            )
        })

        reviewAndPaymentViewModel.onEditBagsAndExtrasEvent.observe(viewLifecycleOwner, {
            // A true payload means the extras edit, and false means the bags edit.
            if (it)
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Edit | Extras"
                )
            else
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Edit | Bags"
                )
        })

        reviewAndPaymentViewModel.onPaymentMethodEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Payment Method"
            )
        })

        reviewAndPaymentViewModel.onBillingAddressEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Billing Address"
            )
        })

        reviewAndPaymentViewModel.onEmailSignUpEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Email Sign Up"
            )
        })

        reviewAndPaymentViewModel.ecommerceEvent.observe(viewLifecycleOwner, {
            val list = ArrayList<Product>()
            // Null products, and a null product list, are skipped, so the stored payload never
            // holds nulls.
            it.products?.forEach { product ->
                product?.let {
                    list.add(product)
                }
            }
            // Clearing before addAll replaces the stored post-booking payload, so each ecommerce
            // event overwrites the previous products instead of appending to them.
            getReviewFlightBookingState().gaPayloadPostBooking.clear()
            getReviewFlightBookingState().gaPayloadPostBooking.addAll(list)
            trackAnalyticsEcommerce(it)
        })
    }

    private fun setupScreenLoadEvents() {
        // This reports checkout step 8. Integer.parseInt("8") gives 8, and the same "8" is passed
        // as the step label below.
        val productAction: ProductAction =
            ProductAction("checkout").setCheckoutStep(Integer.parseInt("8"))

        val destinationCode =
            flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.destination?.code
        // A missing departing destination makes this the text "Checkout | null".
        val screenClick = "Checkout | " + destinationCode

        trackAnalyticsEcommerceStep(
            AnalyticsEcommerceData(
                "USD", productAction, "Checkout",
                "Ecommerce", screenClick, null, "8"
            )
        )
    }

    private fun setupStickyFooter() {
        // In the manage-travel flow the sticky total keeps its layout visibility and no scroll
        // listener is attached.
        if (flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            return
        }
        // The initial state is set before any scroll happens, so the sticky total already shows at
        // load when the fixed total starts off screen.
        binding.totalDueSticky.isVisible =
            !TotalReviewAndPaymentExtensionFunctions.isViewVisible(
                binding.scrollView,
                binding.totalDueFixed
            )

        binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            binding.totalDueSticky.isVisible =
                !TotalReviewAndPaymentExtensionFunctions.isViewVisible(
                    binding.scrollView,
                    binding.totalDueFixed
                )
        }
    }

    /**
     * Both callbacks reset the selection to UNKNOWN__ and hide the travel insurance section. Only
     * onError then requests a fresh quote, while onSuccess also calls resetTI.
     */
    private fun validateOrCallTI(hideTIWhenPayPalLimitExceed: Boolean = false) {
        flightBookingViewModel.flightBookingState.value.isTravelQuoteApiBeCalled(
            mostRecentOrder = flightBookingViewModel.flightBookingRepo.getMostRecentOrder(),
            quoteRequestInput = reviewAndPaymentViewModel.quoteRequestInput.value,
            enableTI = FirebaseStorageSharedPreferences.getIsTravelInsuranceEnabled(),
            isPayPalPaymentMethodSelected = !FirebaseStorageSharedPreferences.isTIEnabledForPaypal() && flightBookingViewModel.flightBookingState.value.payPalPaymentInformation != null,
            isRedirectedFromManageTravel = flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel,
            featureList = featuresDatabase.getFeatureList(),
            onSuccess = {
                reviewAndPaymentViewModel.setTISelection(TravelInsuranceQuoteOptionType.UNKNOWN__)
                reviewAndPaymentViewModel.resetTI()
                hideTravelInsurance()
            },
            onError = {
                reviewAndPaymentViewModel.setTISelection(TravelInsuranceQuoteOptionType.UNKNOWN__)
                hideTravelInsurance()
                reviewAndPaymentViewModel.getQuote(featureDatabase = featuresDatabase.getFeatureList())
            },
            countryList = reviewAndPaymentViewModel.validateCountriesList(FirebaseStorageSharedPreferences.travelInsuranceCountries),
            hideTIWhenPayPalLimitExceed = hideTIWhenPayPalLimitExceed
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Clear out prior billing information
        flightBookingViewModel.flightBookingState.value.paymentMethods?.forEach {
            // Every stored payment method's CVV is blanked on each attach, so a CVV typed earlier
            // is never carried into this screen.
            it.payment.updatedCVV.value = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This runs on each fragment creation, before any view exists.
        AccertifySDKImpl.doSendTransaction(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cancel_booking, menu)

        // Cancel booking is shown only to users who are not authenticated.
        menu.findItem(R.id.action_cancel_booking).isVisible =
            !flightBookingViewModel.isUserAuthenticated()

        // The click handler is attached only when the menu item has an action view, because a null
        // actionView skips it.
        val menuItem = menu.findItem(R.id.action_cancel_booking).actionView
        menuItem?.setOnClickListener {
            onMenuActionViewClick(this@ReviewAndPaymentFragment, it)
        }
    }
}
