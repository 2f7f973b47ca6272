package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ConfirmExitManageTravelEvent
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.bookingconfirmation.TotalReviewAndPaymentExtensionFunctions
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.setMarkDownText
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import com.jalvono.allegiant.util.FeaturesDatabase

class ReviewAndPaymentFragment : BaseFragment() {

    internal lateinit var binding: FragmentReviewAndPaymentBinding

    private lateinit var firebaseHelper: FirebaseHelper

    private lateinit var featuresDatabase: FeaturesDatabase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TotalReviewAndPaymentExtensionFunctions.getViewBinding(
            inflater,
            R.layout.fragment_review_and_payment,
            container,
        )

        setupToolbar(binding.toolbar, R.string.review_and_payment, false, R.drawable.cross_white)
        // Binding to the view lifecycle stops LiveData updates when the view is destroyed, even
        // while the fragment itself lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)

        firebaseHelper = FirebaseHelper(allegiantApplication)
        featuresDatabase = FeaturesDatabase(requireContext(), null)

        // This runs on every view creation, so the unsuccessful login event fires again each time
        // while the stored login result is still ERROR.
        if (flightBookingViewModel.flightBookingRepo.loginCustomerLiveData.value?.status == Status.ERROR) {
            reviewAndPaymentViewModel.triggerLoginEvent("unsuccessful_login")
        }

        binding.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.flightBookingViewModel = flightBookingViewModel

        hideTravelInsurance()

        // -----> Display mandatory text
        binding.mandatoryNoticeText = ""
        displayMandatoryText(
            binding,
            flightBookingViewModel.flightBookingRepo.mostRecentOrder,
            flightBookingViewModel.flightBookingState.value,
        )
        // <---- Display mandatory text

        binding.bofaLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.bofaLayout.flightBookingViewModel = flightBookingViewModel

        binding.createProfileLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.createProfileLayout.flightBookingViewModel = flightBookingViewModel

        binding.paymentSummaryLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.paymentSummaryLayout.flightBookingViewModel = flightBookingViewModel

        binding.promoCodeLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.promoCodeLayout.flightBookingViewModel = flightBookingViewModel

        binding.allwaysMember.flightBookingViewModel = flightBookingViewModel
        binding.allwaysMember.reviewAndPaymentViewModel = reviewAndPaymentViewModel

        setupStickyFooter()

        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.P(0)
        flexboxLayoutManager.O()
        binding.promoCodeLayout.promoVoucherRecycler.layoutManager = flexboxLayoutManager

        val itemDecoration = v5.e_2(requireContext())
        // Creating the view fails outright if the divider drawable cannot be loaded; there is no
        // fallback divider.
        itemDecoration.a =
            Y0.h_2.getDrawable(
                requireContext(),
                com.brandingbrand.restlib.R.drawable.empty_divider_large,
            ) ?: throw IllegalArgumentException("Drawable cannot be null.")
        itemDecoration.b = 3
        binding.promoCodeLayout.promoVoucherRecycler.i(itemDecoration)

        binding.termPrivacyLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel

        // Trip Summary
        binding.tripSummaryLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.tripSummaryLayout.flightBookingViewModel = flightBookingViewModel

        binding.topTextHeaderForMt.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.topTextHeaderForMt.flightBookingViewModel = flightBookingViewModel

        val imageList =
            flightBookingViewModel.flightBookingState.value.mobileTranslations?.images ?: listOf()
        // Only the image with id "payPalEmailLogo" is loaded. If none matches, the PayPal logo
        // view keeps whatever its layout sets.
        imageList.forEach { image ->
            if (image.id == "payPalEmailLogo") {
                Glide.d(requireContext())
                    .l(addUserAgentHeaderToUrl(reviewAndPaymentViewModel.assetsBaseUrl + image.path))
                    .into(
                        binding.paymentSummaryLayout.ivPaypalLogo,
                    )
            }
        }

        // The shared booking state loses any vehicle filter choice every time this view is
        // created, including when it is rebuilt after coming back from the back stack.
        flightBookingViewModel.flightBookingState.value.vehicleFilterSelections = null

        // Markdown translation for Review and payment screen.

        setMarkDownText(
            binding.termPrivacyLayout.tvContractOfCarriage,
            flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.contractOfCarriageLinkMD
                ?: getString(R.string.contract_of_carriage_link_text),
        )

        // The manage travel flow shows fixed resource text, not the markdown translation, so that
        // flow never uses the translated checkbox label.
        if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            r9.c_2.b(requireContext()).c(
                binding.agreementCheckBox,
                flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.termsAndConditionsCheckboxLabelMD
                    ?: getString(R.string.purchase_terms_and_conditions_agreement_checkbox_text),
            )
        } else {
            binding.agreementCheckBox.text = getText(R.string.payment_text_for_pnr_flow)
        }

        setMarkDownText(
            binding.tvTermsAndConditionsTitle,
            flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.termsAndConditionsSectionLabelMD
                ?: getString(R.string.review_t_and_c_title),
        )

        return binding.root
    }

    // To add action on EditText on click on done from keyboard
    fun EditText.onDone(callback: () -> Unit) {
        imeOptions = EditorInfo.IME_ACTION_DONE
        maxLines = 1
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback.invoke()
                true
            } else {
                false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                reviewAndPaymentViewModel.triggerSiteClickTrack("Discard")
                // Leaving the manage travel flow clears the booking state before the activity
                // finishes. Other flows only show the confirmation dialog and stay here until it
                // is answered.
                if (reviewAndPaymentViewModel.isRedirectedFromManageTravel) {
                    ConfirmExitManageTravelEvent.showDialog(requireContext(), {
                        flightBookingViewModel.clearBookingState()
                        requireActivity().finish()
                    })
                } else {
                    flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
                }
                // The home action is consumed here, so only other menu items reach the superclass.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Payment UI and the TI check are redone on every resume, for example after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()

        paymentUiUpdates()
        validateOrCallTI()
    }
}
