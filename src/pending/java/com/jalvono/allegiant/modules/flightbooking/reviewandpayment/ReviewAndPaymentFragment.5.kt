package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.airportlist.getReviewFlightBookingState
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInDialogFragment
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.util.FeaturesDatabase
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.UniversalUtils
import com.jalvono.allegiant.util.orDef
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Review-and-payment screen of the booking flow. It binds the review view model's state to the
 * layout, forwards user actions to the shared booking view model, and reports screen and click
 * analytics.
 */
class ReviewAndPaymentFragment : BaseFragment() {

    lateinit var binding: FragmentReviewAndPaymentBinding
    private lateinit var featuresDatabase: FeaturesDatabase

    @SuppressLint("SetTextI18n")
    override
    /**
     * Wires every observer against viewLifecycleOwner, so they are dropped when the view is
     * destroyed and re-added when the view is recreated. Calls placed before an observe() call run
     * first, and LiveData hands the latest value to an observer once it becomes active.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both origin flags are reset on every view creation. The logInClicked observer sets one
        // of them again depending on the hosting activity.
        allegiantApplication.fromReviewAndPayment = false
        allegiantApplication.fromManageTravel = false
        trackScreenView(
            "Review and Payment",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel)
        )
        setupScreenLoadEvents()
        // Translations are fetched only when the reservation message is missing or empty.
        if (reviewAndPaymentViewModel.flightBookingRepo.reviewPageTranslationsLiveData.value?.data?.fetchReservationMessage().isNullOrEmpty()) {
            flightBookingViewModel.fetchReviewPageTranslations()
        }
        reviewAndPaymentViewModel.setupReview(
            flightBookingViewModel.flightBookingState.value, requireContext()
        )
        reviewAndPaymentViewModel.clearPreferences(flightBookingViewModel.flightBookingState.value)

        // balanceDueForPositive is read once here. The header text does not follow later changes
        // to the balance.
        binding.topTextHeaderForMt.textMessage.text =
            "The changes you made to your trip require you to pay ${reviewAndPaymentViewModel.balanceDueForPositive} extra. You can confirm and pay by clicking the button below."

        setListeners()
        reviewAndPaymentViewModel.promoVoucherList.observe(
            viewLifecycleOwner,
            Observer(::setUpPromoVouchersList)
        )
        reviewAndPaymentViewModel.removeReviewPromoVoucherPayment.observe(viewLifecycleOwner) {
            // Promo removals log the payment id; voucher removals log only "Remove".
            if (it.type == "promo") {
                trackAnalyticsEvent(
                    category = "Site Click Tracking",
                    event = "Allegiant Promo Code",
                    "Remove | " + it.paymentId
                )
            } else {
                trackAnalyticsEvent(
                    category = "Site Click Tracking",
                    event = "Allegiant Voucher",
                    eventDescription = "Remove"
                )
            }
            flightBookingViewModel.removePayment(paymentId = it.paymentId)
        }

        reviewAndPaymentViewModel.shouldReloadTI.observe(viewLifecycleOwner, {
            // The flag is reset first so the same emission cannot start the call again. The quote
            // flag is set before validateOrCallTI() so that call sees a fresh quote is wanted.
            if (it.orDef()) {
                reviewAndPaymentViewModel.setReloadTIFalse()
                reviewAndPaymentViewModel.flightBookingState.setShouldGetQuote(true)
                validateOrCallTI()
            }
        })

        reviewAndPaymentViewModel.emailSignUpCheckboxCheckedIn()

        reviewAndPaymentViewModel.receivePromotionCheckboxVisibility.observe(
            viewLifecycleOwner,
            Observer {
                binding.paymentSummaryLayout.promoCheckBox.visibility = it
            })

        reviewAndPaymentViewModel.isLoyaltyAvailable(
            flightBookingViewModel.isUserAuthenticated(),
            requireContext()
        )

        reviewAndPaymentViewModel.earnAdditionalPoints.observe(viewLifecycleOwner, Observer {
            binding.earnAdditionalPoints.text = HtmlCompat.fromHtml(
                it, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        })

        reviewAndPaymentViewModel.isFocussed().observe(viewLifecycleOwner, {
            binding.createProfileLayout.createPassword.requestFocus()
        })

        reviewAndPaymentViewModel.governmentFees.observe(viewLifecycleOwner, ::buildGovFees)

        reviewAndPaymentViewModel.taxes.observe(viewLifecycleOwner, ::buildTaxes)

        reviewAndPaymentViewModel.flightBookingPromos.observe(viewLifecycleOwner, ::buildPromos)

        reviewAndPaymentViewModel.travelerDetailsViewState.observe(
            viewLifecycleOwner,
            Observer(::buildTravelers)
        )

        reviewAndPaymentViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        reviewAndPaymentViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ErrorObserver(requireContext(), {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Purchase My Trip"
                )
                // lifecycleScope is the fragment's scope, not the view's, so a started purchase
                // keeps running until the fragment itself is destroyed.
                lifecycleScope.launch {
                    reviewAndPaymentViewModel.purchase(this@ReviewAndPaymentFragment)
                }
            })
        )

        reviewAndPaymentViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                {
                    trackAnalyticsEvent(
                        "Site Click Tracking",
                        "Review and Payment",
                        "Purchase My Trip"
                    )
                    lifecycleScope.launch {
                        reviewAndPaymentViewModel.purchase(this@ReviewAndPaymentFragment)
                    }
                },
                { }
            )
        )

        reviewAndPaymentViewModel.toastEvent.observe(
            viewLifecycleOwner,
            ToastObserver(requireContext())
        )

        reviewAndPaymentViewModel.logInClicked.observe(viewLifecycleOwner, Observer {
            // Records where the login came from: the booking activity sets fromReviewAndPayment,
            // any other host sets fromManageTravel.
            if (activity is FlightBookingActivity) {
                allegiantApplication.fromReviewAndPayment = true
            } else {
                allegiantApplication.fromManageTravel = true
            }
        })

        reviewAndPaymentViewModel.applyForCreditCardAdClicked.observe(viewLifecycleOwner, Observer {
            flightBookingViewModel.iceApplyNow()
        })

        reviewAndPaymentViewModel.showLoginDialog.observe(viewLifecycleOwner, Observer {
            LogInDialogFragment().show(childFragmentManager, null)
        })

        reviewAndPaymentViewModel.iceApplyNow.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                // Navigation happens only when a URL is present. The token info is persisted first
                // so the approvedIceCreditCard observer can read it back.
                if (it.bofaUrl.isNotEmpty()) {
                    getReviewFlightBookingState()
                        .setPersistedICETokenInfo(it)
                    // Navigation goes through the parent fragment's view. Without a parent or
                    // view, the safe calls make this a no-op.
                    ReviewAndPaymentFragmentDirections.actionReviewAndPaymentFragmentToInstantCreditWebView(
                        it.bofaUrl,
                        it.payload,
                        it.tokenName,
                        it.token
                    ).let { direction ->
                        this.parentFragment?.view?.findNavController()?.navigate(direction)
                    }
                }
            }
        })

        reviewAndPaymentViewModel.paymentMethodLabelExpired.observe(viewLifecycleOwner, Observer {
            // An empty string puts the field in error state without message text; null clears it.
            binding.paymentSummaryLayout.paymentMethodLabel.error = if (it == true) "" else null

        })

        reviewAndPaymentViewModel.billingAddressLabelError.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The phone error line is shown and hidden together with the label's error state.
                binding.paymentSummaryLayout.billingAddressLabel.error = ""
                binding.paymentSummaryLayout.billingAddressTextPhoneError.visibility = View.VISIBLE
            } else {
                binding.paymentSummaryLayout.billingAddressLabel.error = null
                binding.paymentSummaryLayout.billingAddressTextPhoneError.visibility = View.GONE
            }

        })

        reviewAndPaymentViewModel.useLoyaltyPointsCtaClickEvent.observe(
            viewLifecycleOwner,
            Observer {
                this.trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Use my MyAllegiant Points | ${this.getReviewFlightBookingState().departingFlightOption?.flight?.destination?.code}"
                )
            })

        reviewAndPaymentViewModel.termsUrlClickEvent.observe(
            viewLifecycleOwner,
            Observer { termsUrl ->
                this.trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Terms and Conditions"
                )
                UniversalUtils.openWebPageInBrowser(requireActivity(), termsUrl)
            })

        reviewAndPaymentViewModel.privacyUrlClickEvent.observe(
            viewLifecycleOwner,
            Observer { privacyUrl ->
                this.trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Privacy Policy"
                )
                UniversalUtils.openWebPageInBrowser(requireActivity(), privacyUrl)
            })

        reviewAndPaymentViewModel.contractCarriageClickEvent.observe(
            viewLifecycleOwner,
            Observer { url ->
                UniversalUtils.openWebPageInBrowser(requireActivity(), url)
            })

        reviewAndPaymentViewModel.checkoutClickEvent.observe(
            viewLifecycleOwner,
            Observer { payment ->
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Purchase My Trip"
                )
                // The manage-travel path checks out without the payment argument.
                if (!this.getReviewFlightBookingState().isRedirectedFromManageTravel) {
                    lifecycleScope.launch {
                        reviewAndPaymentViewModel.checkout(this@ReviewAndPaymentFragment, payment)
                    }
                } else {
                    lifecycleScope.launch {
                        reviewAndPaymentViewModel.checkoutFromManageTravel(this@ReviewAndPaymentFragment)
                    }
                }
            })

        reviewAndPaymentViewModel.bookingFailureDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext(), { })
        )

        reviewAndPaymentViewModel.genericCustomStringDialogEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                event?.showDialog(
                    requireContext(),
                    { requireActivity().onBackPressed() })
            }
        )

        reviewAndPaymentViewModel.reservationHoldExpiredStringDialogEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                event?.showDialog(
                    requireContext(),
                    { requireActivity().finish() })
            }
        )

        reviewAndPaymentViewModel.promoRemoveMessageVisible.observe(
            viewLifecycleOwner,
            Observer {
                if (it.orDef()) {
                    // The listener waits for the next layout pass so promoCodeLayout.root.top is
                    // measured. It removes itself first so the scroll runs only once per emission.
                    binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                binding.scrollView.smoothScrollTo(0, binding.promoCodeLayout.root.top)
                            }
                        }
                    )
                }
            }
        )

        reviewAndPaymentViewModel.isLoadingState().observe(viewLifecycleOwner, {
            if (it) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        })


        reviewAndPaymentViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                { },
                { }
            )
        )

        reviewAndPaymentViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(),
                onOkClick = {
                    requireActivity().finish()
                },
                onCancelClick = {
                    requireActivity().onBackPressed()
                })
        )

        flightBookingViewModel.flightBookingRepo.customerLiveData.observe(viewLifecycleOwner, {
            flightBookingViewModel.setCredentials(allegiantApplication.credentials)
            reviewAndPaymentViewModel.setupReview(
                this.getReviewFlightBookingState(), requireContext()
            )
        })

        flightBookingViewModel.isUserAuthenticatedLiveData.observe(viewLifecycleOwner, Observer {
            reviewAndPaymentViewModel.isLoyaltyAvailable(it, requireContext())
            displayVivaAllwaysPointsRewardPoints()
        })

        // The custom back handler is added only when arriving back from review-and-payment or from
        // manage travel, and each flag is cleared so a later view creation uses default back
        // handling. The callback is tied to viewLifecycleOwner and is removed with the view.
        val backPressedCallback =
            (object :
                OnBackPressedCallback(true) {
                override
                fun handleOnBackPressed() {
                    flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
                }
            })
        when {
            allegiantApplication.fromBackFromReviewAndPayment -> {
                allegiantApplication.fromBackFromReviewAndPayment = false
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner, backPressedCallback
                )
            }

            allegiantApplication.fromManageTravel -> {
                allegiantApplication.fromManageTravel = false
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner, backPressedCallback
                )
            }
        }


        reviewAndPaymentViewModel.paymentMethodText.observe(viewLifecycleOwner, Observer {
            val payPalPaymentInformation = this.getReviewFlightBookingState().payPalPaymentInformation

            // Any PayPal information takes precedence. Otherwise a non-empty method text shows
            // "EDIT", and a null or empty one shows "ADD".
            when {
                payPalPaymentInformation != null -> {
                    binding.paymentSummaryLayout.paymentMethodChevron.text = "EDIT"
                }

                it.orEmpty().isNotEmpty() -> {
                    binding.paymentSummaryLayout.paymentMethodChevron.text = "EDIT"
                }

                else -> {
                    binding.paymentSummaryLayout.paymentMethodChevron.text = "ADD"
                }
            }
        })

        reviewAndPaymentViewModel.saveCardTypeEvent.observe(viewLifecycleOwner, Observer {
            // The last selected payment method wins
            val selectedPaymentMethod = this.getReviewFlightBookingState().paymentMethods.orEmpty().lastOrNull { selectedPayemntMethod ->
                selectedPayemntMethod.selected.orDef()
            }?.payment

            // Stored cards use their code as the type; other cards derive it from the token. The
            // type is computed on every emission but is saved only when the event value is true.
            val cardType: String = if (selectedPaymentMethod?.methodOfFieldPopulation == MethodOfFieldPopulation.STORED_CARD)
                selectedPaymentMethod.code.orEmpty()
            else selectedPaymentMethod?.getCardTypeForFromCardNumber(selectedPaymentMethod.token ).orEmpty()

            if (it.orDef()) {

                flightBookingViewModel.saveCreditCardTypeForPromo(
                    creditCardType = cardType,
                    transactionId = this.getReviewFlightBookingState().transactionId.orEmpty()
                )

            }
        })

        reviewAndPaymentViewModel.removePayment.observe(viewLifecycleOwner, Observer {
            // Every removal here is logged under the promo-code event, whatever the payment type.
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Allegiant Promo Code",
                "Remove | " + it.paymentId
            )
            flightBookingViewModel.removePayment(paymentId = it.paymentId)
        })

        reviewAndPaymentViewModel.updateOrderEvent.observe(viewLifecycleOwner, Observer {
            // The order is refetched only when at least one promo is applied.
            if (it.orDef() && reviewAndPaymentViewModel.flightBookingPromos.value.orEmpty().isNotEmpty()) {
                flightBookingViewModel.getOrder(this.getReviewFlightBookingState().transactionId.orEmpty())
            }
        })
        reviewAndPaymentViewModel.mostRecentICEBannerData.observe(viewLifecycleOwner, Observer {
            // The banner shows only outside the manage-travel path and when the remote flag is on.
            // A signed-in user must also have no linked loyalty card; missing customer data counts
            // as linked, so the banner stays hidden. Anonymous users always pass the last check.
            reviewAndPaymentViewModel.isDisplayICEBanner(
                !reviewAndPaymentViewModel.isRedirectedFromManageTravel
                        && FirebaseStorageSharedPreferences.instantCreditBannerEnabledValue
                        && if (flightBookingViewModel.isUserAuthenticated()) {
                    flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.isLoyaltyCardLinked
                        ?.not() ?: false
                } else {
                    true
                }
            )
            // Promotion data is sent only when the banner ends up displayed.
            if (reviewAndPaymentViewModel.isDisplayICEBanner.value == true) {
                reviewAndPaymentViewModel.sendPromotionData()
            }

            // `loyalty?.let { true } != null` holds exactly when loyalty is non-null.
            // mostRecentOrder is dereferenced with !!, so this observer throws if no order has
            // been loaded.
            if (reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder!!.loyalty?.let { true } != null) {
                val futureStatementCredit =
                    (reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder!!.loyalty?.futureStatementCredit?.fragments?.moneyTotal?.amount
                        ?: Y2.b(0))
                val spanned: Spanned =
                    HtmlCompat.fromHtml(
                        resources.getString(R.string.ice_card_header_text),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                binding.bofaLayout.iceHeader.text = spanned
                // NumberFormat with Locale.US groups digits with commas whatever the device locale
                // is, e.g. 12500 becomes "12,500".
                reviewAndPaymentViewModel.setICEBannerHeaderText(
                    "$futureStatementCredit",
                    NumberFormat.getNumberInstance(Locale.US)
                        .format(reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder!!.loyalty?.bonusPoints)
                )
                reviewAndPaymentViewModel.setICELoyaltyDescription(
                    NumberFormat.getNumberInstance(Locale.US)
                        .format(reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder!!.loyalty?.bonusAndRewardPoints)
                )

            }

        })

        //ICECardBanner
        FirebaseStorageSharedPreferences.iceCardBanner.takeIf { it.isNotEmpty() }?.let {
            // The banner image loads only when a non-empty URL is configured.
            Glide.with(requireContext()).load(it).d(C3.m_2.b)
                .into(binding.bofaLayout.allegiantBofaImage)
        }

        flightBookingViewModel.flightBookingRepo.minimalBookOrderLiveData
            .observe(viewLifecycleOwner, {
                Logger.e("${it?.status} ")
                it?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // From manage travel, a success without a confirmation number returns
                            // from the let block and skips onCheckoutFinished(). The regular
                            // booking path finishes on any success.
                            if (this@ReviewAndPaymentFragment.getReviewFlightBookingState().isRedirectedFromManageTravel) {
                                val confirmationNumber = it.data?.confirmationNumber
                                if (confirmationNumber.isNullOrEmpty()) return@let
                            }
                            reviewAndPaymentViewModel.onCheckoutFinished()
                        }

                        Status.LOADING -> {

                        }

                        Status.ERROR -> {
                            // The snackbar appears only when the error carries a message. An error
                            // without one shows nothing here.
                            it.takeIf { it.message != null }?.let {
                                Snackbar.make(
                                    binding.rootViewGroup, "Error: ${it.message}",
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                }

            })


        //BookOrder API
        flightBookingViewModel.flightBookingRepo.bookOrderLiveData
            .observe(viewLifecycleOwner, {
                Logger.e("${it?.status} ")
                it?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Same rule as the minimal book order above: a manage-travel success
                            // needs a confirmation number before checkout is finished.
                            if (this@ReviewAndPaymentFragment.getReviewFlightBookingState().isRedirectedFromManageTravel) {
                                val confirmationNumbers = it.data?.confirmationNumber
                                if (confirmationNumbers.isNullOrEmpty()) return@let
                            }
                            reviewAndPaymentViewModel.onCheckoutFinished()
                        }

                        Status.LOADING -> {

                        }

                        Status.ERROR -> {
                            it.takeIf { it.message != null }?.let {
                                Snackbar.make(
                                    binding.rootViewGroup, "Error: ${it.message}",
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                }
            })
        setupAnalyticsEventListeners()
        reviewAndPaymentViewModel.setVoucherPromoAddEditText(requireContext())

        // Validation runs on the keyboard's done action and is skipped if the fragment has no
        // context.
        binding.createProfileLayout.retypePassword.onDone {
            context?.let {
                reviewAndPaymentViewModel.secretCodeValidation(it)
            }
        }

        reviewAndPaymentViewModel.emailAddressError.observe(viewLifecycleOwner, Observer {
            // An empty message clears the field error.
            if (it.length == 0) {
                binding.paymentSummaryLayout.emailLayout.error = null
            } else {
                binding.paymentSummaryLayout.emailLayout.error =
                    reviewAndPaymentViewModel.emailAddressError.value
            }

        })

        // Scrolls to the first error view only. An empty list leaves the scroll position alone.
        reviewAndPaymentViewModel.inlineErrorViews.observe(
            viewLifecycleOwner,
            Observer { errorViews ->
                errorViews.firstOrNull()?.let { errorView ->
                    binding.scrollView.smoothScrollTo(0, errorView.top)
                }
            }
        )

        reviewAndPaymentViewModel.updateAllwaysMembersPoints(flightBookingViewModel.flightBookingRepo.mostRecentOrder)

        reviewAndPaymentViewModel.claimPoints.observe(
            viewLifecycleOwner,
            Observer { rewardPoints ->

                binding.allwaysMember.allwaysContainer.visibility = View.VISIBLE

                // getTotalEarnings() runs first because the formatted text reads totalEarnings
                // from the view model.
                reviewAndPaymentViewModel.getTotalEarnings(rewardPoints.totalEarning)
                binding.allwaysMember.earnTotalPoints.text =
                    String.format(getString(R.string.you_can_earn_points_from_this_purchase), reviewAndPaymentViewModel.totalEarnings)

                // A null point count is shown as "0".
                binding.allwaysMember.allwaysLoyaltyPointsValue.text =
                    rewardPoints.allwaysPoints?.toString() ?: "0"
                binding.allwaysMember.allegiantWorldMastercardValue.text =
                    rewardPoints.masterCardPoints.toString()
                binding.allwaysMember.totalPointsValue.text =
                    rewardPoints.totalEarning.toString()

                checkForAlwaysLoyalityPoint(rewardPoints)

                // The sign-up prompt is for anonymous users only. getClaimYourPoints() must run
                // before allwaysPoints is read for the text.
                if (!flightBookingViewModel.isUserAuthenticated()) {
                    binding.allwaysMember.signUpContainer.visibility = View.VISIBLE
                    reviewAndPaymentViewModel.getClaimYourPoints(rewardPoints.allwaysPoints)
                    binding.allwaysMember.claimYourPoints.text =
                        String.format(getString(R.string.claim_your_points), reviewAndPaymentViewModel.allwaysPoints)
                }
            })


        reviewAndPaymentViewModel.claimMyPointsTranslations.observe(
            viewLifecycleOwner,
            {
                if (it != null) {
                    it.becomeAnAllwaysMember?.let { source ->
                        binding.allwaysMember.becomeAllwaysMember.setMarkwonTranslationsText(source)
                    }

                    it.claimYourPointsTitle?.let { source ->
                        binding.allwaysMember.claimYourPoints.setMarkwonTranslationsText(
                            reviewAndPaymentViewModel.getPointsText(
                                source,
                                reviewAndPaymentViewModel.allwaysPoints,
                                requireContext().getString(R.string.replace_points)
                            )
                        )
                    }

                    it.claimYourPointsDescription?.let { source ->
                        binding.allwaysMember.noLimits.setMarkwonTranslationsText(source)
                    }

                    it.claimYourPointsCheckboxLabel?.let { source ->
                        binding.allwaysMember.claimMyPoints.text = source
                    }

                    it.allways?.let { source ->
                        binding.allwaysMember.allways.setMarkwonTranslationsText(source)
                    }

                    // A blank translation falls back to the bundled string. A null one skips the
                    // call altogether.
                    it.allwaysRewardPointsNotAvailableMessage?.let { source ->
                        if (source.isNotEmpty()) {
                            reviewAndPaymentViewModel.getPointsTextViva(
                                source,
                                flightBookingViewModel.isUserAuthenticated()
                            )
                        } else {
                            reviewAndPaymentViewModel.getPointsTextViva(
                                getString(R.string.viva_points_redemption_msg),
                                flightBookingViewModel.isUserAuthenticated()
                            )
                        }
                    }

                    // Anonymous and signed-in users get different earning titles, both filled with
                    // the same totalEarnings.
                    if (!flightBookingViewModel.isUserAuthenticated()) {
                        it.estimatedEarningTitleAnonymous?.let { source ->
                            binding.allwaysMember.earnTotalPoints.setMarkwonTranslationsText(
                                reviewAndPaymentViewModel.getPointsText(
                                    source,
                                    reviewAndPaymentViewModel.totalEarnings,
                                    requireContext().getString(R.string.replace_points)
                                )
                            )
                        }
                    } else {
                        it.estimatedEarningTitleAuthenticated?.let { source ->
                            binding.allwaysMember.earnTotalPoints.setMarkwonTranslationsText(
                                reviewAndPaymentViewModel.getPointsText(
                                    source,
                                    reviewAndPaymentViewModel.totalEarnings,
                                    requireContext().getString(R.string.replace_points)
                                )
                            )
                        }
                    }


                    it.allwaysLoyaltyPoints?.let { source ->
                        binding.allwaysMember.allwaysLoyaltyPoints.setMarkwonTranslationsText(source)
                    }

                    it.allegiantWorldMastercard?.let { source ->
                        binding.allwaysMember.allegiantWorldMastercard.setMarkwonTranslationsText(
                            source
                        )
                    }

                    it.estimatedEarningDescriptionAnonymous?.let { source ->
                        binding.allwaysMember.estimatedEarningText.setMarkwonTranslationsText(source)
                    }
                }
            })

        reviewAndPaymentViewModel.loadLoyaltyPoints.observe(viewLifecycleOwner, Observer {
            reviewAndPaymentViewModel.isLoyaltyAvailable(flightBookingViewModel.isUserAuthenticated(), requireContext())
        })

        reviewAndPaymentViewModel.approvedIceCreditCard.observe(viewLifecycleOwner, {
            this.getReviewFlightBookingState().persistedICETokenInfo?.let {
                flightBookingViewModel.accessCCDetails(
                    tokenName = it.tokenName, token = it.token
                )
            }
        })

        reviewAndPaymentViewModel.quotesApiCall.observe(viewLifecycleOwner, Observer {
            flightBookingViewModel.getQuotes(
                reviewAndPaymentViewModel.quoteRequestInputForApi,
                this.getReviewFlightBookingState().transactionId.orEmpty()
            )
        })

        reviewAndPaymentViewModel.siteClickEventForApplyNow.observe(viewLifecycleOwner, Observer {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment|Allegiant World Mastercard",
                "Apply"
            )
        })

        reviewAndPaymentViewModel.analyticsPromoImpressionEvent.observe(
            viewLifecycleOwner,
            Observer {
                trackAnalyticsPromoImpression(it)
            }
        )

        // In the approved instant-credit flow without stored card details, the banner is hidden
        // and any PayPal selection is cleared before the card details are fetched. With stored
        // details, a refetch happens only for the "ApplyForInstantCreditResponseRepeat" token
        // type. Outside the approved flow, initICE() runs instead.
        if (flightBookingViewModel.flightBookingState.value?.approvedICEFlow == true) {
            if (flightBookingViewModel.flightBookingState.value?.persistedICECreditCardInfo == null) {
                reviewAndPaymentViewModel.isDisplayICEBanner(false)
                flightBookingViewModel.flightBookingState.value?.setPayPalPaymentInformation(null)
                reviewAndPaymentViewModel.fetchIceCreditCardDetails()
            } else if (flightBookingViewModel.flightBookingState.value?.persistedICETokenInfo != null) {
                if (flightBookingViewModel.flightBookingState.value?.persistedICETokenInfo?.__typename == "ApplyForInstantCreditResponseRepeat") {
                    reviewAndPaymentViewModel.fetchIceCreditCardDetails()
                }
            }

        } else {
            reviewAndPaymentViewModel.initICE()
        }

        val paymentSettingsLoyaltyResponse =
            flightBookingViewModel.flightBookingState.value?.paymentSettingsLoyaltyData

        val payPalenabledApiResult: Boolean? =
            flightBookingViewModel.flightBookingState.value?.paymentSettingsLoyaltyData?.payPal?.enabled

        // The view model is told only about an enabled PayPal. False or null leaves its current
        // setting.
        if (payPalenabledApiResult == true) {
            reviewAndPaymentViewModel.isPayPalEnabledOrNot(payPalenabledApiResult)
        }

        when {
            // Settings are fetched when absent. When present, points are shown only if redemption
            // is enabled.
            paymentSettingsLoyaltyResponse == null -> {
                flightBookingViewModel.getPaymentSettingsLoyalty()
            }

            paymentSettingsLoyaltyResponse.isRedemptionEnabledForNavitaire -> {
                displayVivaAllwaysPointsRewardPoints()
            }
        }

        reviewAndPaymentViewModel.iceCreditCardResponseProcessed.observe(
            viewLifecycleOwner,
            Observer {
                // Payment UI is rebuilt from the card response only when no PayPal information is
                // set. resetICEProcess() runs last, after the UI is updated.
                if (it && this@ReviewAndPaymentFragment.getReviewFlightBookingState().payPalPaymentInformation == null) {
                    reviewAndPaymentViewModel.setupPaymentMethodAndBillingAddressText(
                        requireContext()
                    )
                    reviewAndPaymentViewModel.setupBillingAddressText()
                    paymentUiUpdates()
                    binding.paymentSummaryLayout.paymentMethodText.visibility = View.VISIBLE
                    binding.promoCodeLayout.voucherPromoAddEdit.visibility = View.VISIBLE
                    binding.promoCodeLayout.myallegiantPointsLoginAddEdit.visibility =
                        View.VISIBLE
                    reviewAndPaymentViewModel.resetICEProcess()
                }
            })

        reviewAndPaymentViewModel.callRealId()

        reviewAndPaymentViewModel.makeApiCallForForRealIdData.observe(
            viewLifecycleOwner,
            Observer {
                val category = DestinationAdvertSection.BOOKING_CONFIRMATION
                // A returning departure time is sent only for a round trip with a returning
                // flight; otherwise it is null.
                val returningTime = if (this@ReviewAndPaymentFragment.getReviewFlightBookingState().isRoundTrip &&
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().returningFlightOption != null &&
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().returningFlightOption?.flight != null
                ) {
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().returningFlightOption?.flight?.departingTime
                } else {
                    null
                }
                // toString() on a null airport code gives the text "null", not an empty string.
                flightBookingViewModel.getTravellersRealIDData(
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().originAirport?.airport?.code.toString(),
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().destinationAirport?.airport?.code.toString(),
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().departingFlightOption?.flight?.departingTime,
                    returningTime,
                    category
                )
            })

        reviewAndPaymentViewModel.travellerRealIdData.observe(viewLifecycleOwner, Observer {
            // The real-ID data is stored only when it has content.
            if (it.content != null) {
                this@ReviewAndPaymentFragment.getReviewFlightBookingState().setConfirmPageRealIDData(it)
            }
        })

        // Runs on every view creation, regardless of the settings check above.
        displayVivaAllwaysPointsRewardPoints()

        // Visibility follows the quote on every emission, including null. Binding and layout
        // updates run only for a non-null quote.
        reviewAndPaymentViewModel.travelerInsuranceQuote.observe(viewLifecycleOwner) { quote: Quote? ->
            binding.setIsTravelInsuranceVisible(quote != null)

            // Add feature details to FeaturesDatabase
            quote?.featureSegments?.forEach { featureSegment: FeatureSegment ->
                featuresDatabase.addFeatureDetails(featureSegment)
            }

            quote?.let { theInsuranceQuote ->
                binding.quote = theInsuranceQuote

                // Option rows are built before showTotalPrice() runs.
                setUpDynamicLayoutForRadioGroupOptions(theInsuranceQuote)
                showTotalPrice()
            }
        }

        displayPayPalMessaging()
    }



}
