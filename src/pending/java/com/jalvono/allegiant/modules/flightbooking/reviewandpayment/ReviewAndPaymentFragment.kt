package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.graphics.Typeface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBinding
import com.jalvono.allegiant.fragment.RewardPointsBreakdown
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItemPrice
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItemPrice
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.util.FeaturesDatabase
import com.jalvono.allegiant.util.PayPalHelper
import com.jalvono.allegiant.util.orDef
import compat.ContextCompat
import fonts.FontResolver
import javax.inject.Inject
import pricing.Money

class ReviewAndPaymentFragment : BaseFragment() {

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    private lateinit var firebaseHelper: FirebaseHelper

    private lateinit var featuresDatabase: FeaturesDatabase

    private val reviewAndPaymentViewModel: ReviewAndPaymentViewModel by viewModels()

    lateinit var binding: FragmentReviewAndPaymentBinding

    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    init {
        // Injection runs in the constructor, so allegiantApplication is set before any lifecycle
        // callback.
        AllegiantApplication.component().inject(this)
    }

    private fun addBenefitsText(linearLayout: LinearLayout) {
        val benefitsIncludeTxt = TextView(requireContext())
        benefitsIncludeTxt.id = R.id.benefits_includes_txt

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            0, resources.getDimensionPixelSize(2131165379), 0, resources
                .getDimensionPixelSize(2131165366)
        )
        benefitsIncludeTxt.layoutParams = params

        benefitsIncludeTxt.text =
            reviewAndPaymentViewModel.flightBookingRepo.mostRecentICEBannerDataFR?.travelInsuranceBenefitsInclude
                ?: "Benefits include:"

        benefitsIncludeTxt.setTextColor(ContextCompat.getColor(requireContext(), 2131099700))
        benefitsIncludeTxt.textSize = 13f

        benefitsIncludeTxt.typeface = FontResolver.getFont(requireContext(), 2131296262)

        linearLayout.addView(benefitsIncludeTxt)
    }

    /**
     * Default arguments call resources and requireContext, so this throws if the fragment is not
     * attached.
     */
    private fun addTextViewToLayout(
        id: Int,
        margin: Int = resources.getDimensionPixelSize(2131165365),
        linearLayout: LinearLayout,
        text: String,
        color: Int = 2131099700,
        typeface: Typeface = FontResolver.getFont(requireContext(), 2131296262)
    ) {
        // Each entry is a horizontal row: the icon first, then the text.
        val containerLayout = LinearLayout(requireContext())
        val containerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        containerLayoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(2131165381))
        containerLayoutParams.gravity = Gravity.TOP
        containerLayout.layoutParams = containerLayoutParams
        containerLayout.orientation = LinearLayout.HORIZONTAL

        val imageView = ImageView(requireContext())
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131231163))
        containerLayout.addView(imageView)

        val textView = TextView(requireContext())
        textView.id = id
        val textViewLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The margin is applied to the left of the text only, spacing it from the icon.
        textViewLayoutParams.setMargins(margin, 0, 0, 0)
        textViewLayoutParams.gravity = Gravity.TOP
        textView.layoutParams = textViewLayoutParams
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(requireContext(), color))
        textView.typeface = typeface
        textView.textSize = 13f

        containerLayout.addView(textView)
        linearLayout.addView(containerLayout)
    }

    companion object {
        /**
         * Handles the Done action of a text field; never consumes the event.
         */
        @JvmStatic
        private fun onDoneEditorAction(callback: () -> Unit, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            return when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    callback.invoke()
                    false
                }
                else -> false
            }
        }

        /**
         * The login event is triggered before the view model handles the click.
         */
        @JvmStatic
        private fun onLoginClicked(fragment: ReviewAndPaymentFragment, view: View?) {
            fragment.reviewAndPaymentViewModel.triggerLoginEvent("login")
            fragment.reviewAndPaymentViewModel.logInClicked()
        }
    }

    /**
     * Both flags are cleared before the total is redrawn.
     */
    private fun hideTravelInsurance() {
        binding.isTravelInsuranceVisible = false
        binding.isTravelInsuranceAdded = false
        showTotalPrice()
    }

    private fun checkForAlwaysLoyalityPoint(claimRewardPointsResp: RewardPointsBreakdown) {
        with(binding) {
            // Only an exact zero hides the loyalty section and promo discount; a null total
            // earning leaves them visible.
            if (claimRewardPointsResp.totalEarning != null && claimRewardPointsResp.totalEarning == 0) {
                allwaysMember.allwaysContainer.visibility = View.GONE
                paymentSummaryLayout.llpromoDiscount.visibility = View.GONE
                paymentSummaryLayout.promoDiscountView.visibility = View.GONE
            } else {
                allwaysMember.allwaysContainer.visibility = View.VISIBLE
                paymentSummaryLayout.llpromoDiscount.visibility = View.VISIBLE
                paymentSummaryLayout.promoDiscountView.visibility = View.VISIBLE
            }
        }
    }

    private fun buildGovFees(governmentFees: List<TaxOrGovernmentFeeViewState>) {
        // The fragment is passed as the listener for row callbacks.
        binding.tripSummaryLayout.governmentFeesRecycler.adapter = GovFeesAdapter(
            govFeesList = governmentFees,
            govTag = "government fee",
            reviewAndPaymentFragmentLisener = this
        )
    }

    /**
     * Will build the promos variables in the layout.
     */
    private fun buildPromos(promos: List<SummaryPromo>) {
        binding.tripSummaryLayout.promosRecycler.adapter = PromosAdapter(
            promoList = promos,
            PromoTag = "promos"
        )
    }

    /**
     * Will build the taxes variables in the layout.
     */
    private fun buildTaxes(taxes: List<TaxOrGovernmentFeeViewState>) {
        binding.tripSummaryLayout.taxesRecycler.adapter = TaxesAdapter(
            taxesList = taxes,
            taxesTag = "taxes"
        )
    }

    private fun buildTravelers(travelers: List<TravelerInfoViewState>) {
        // The fragment is passed as the listener for row callbacks.
        binding.tripSummaryLayout.travelerRecycler.adapter = TravelersAdapter(
            travelersList = travelers,
            travelerTag = "travelers",
            reviewAndPaymentFragmentLisener = this
        )
    }

    /**
     * A hotel mandatory-fee notice takes precedence over the car one; the car notice needs the
     * remote flag, the booking-state flag and the car price flag all set.
     */
    private fun displayMandatoryText(
        binding: FragmentReviewAndPaymentBinding,
        mostRecentOrder: Order?,
        flightBookingState: FlightBookingState
    ) {
        val hotelPriceMD: HotelOrderItemPrice? = mostRecentOrder?.hotelOrderItems?.firstOrNull()?.hotelPrice
        val pricingInfoMD: VehicleOrderItemPrice? = mostRecentOrder?.carOrderItems?.firstOrNull()?.price

        if (hotelPriceMD?.isMandatoryFeesAvailable.orDef()) {
            binding.isMandatoryNoticeShown = hotelPriceMD?.isMandatoryFeesAvailable.orDef()
            binding.mandatoryNoticeText = flightBookingState.dueTodayLabelPaymentPage
        } else if (
            FirebaseStorageSharedPreferences.showCarsMandatoryFee &&
            flightBookingViewModel.flightBookingState.value.hasMandatoryCarFee
        ) {
            // When this is false nothing is changed, so any earlier notice state is kept.
            if (pricingInfoMD?.isMandatoryFeesAvailable.orDef()) {
                binding.isMandatoryNoticeShown = pricingInfoMD?.isMandatoryFeesAvailable.orDef()
                binding.mandatoryNoticeText = flightBookingState.totalSectionCarFeesAndTaxesLabelMD()
            }
        } else {
            // Only the text is cleared here; isMandatoryNoticeShown is left as it was.
            binding.mandatoryNoticeText = ""
        }
    }

    private fun displayPayPalMessaging() {
        // PayPal messaging is never shown for bookings reached from manage travel.
        if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            val balanceDue: Money? = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue

            if (!a_2.A(0, balanceDue)) {
                // The banner needs PayPal and its banner enabled remotely, and no PayPal payment
                // chosen yet.
                if (
                    FirebaseStorageSharedPreferences.getIsPayPalEnabled() &&
                    FirebaseStorageSharedPreferences.paypalBannerEnabled &&
                    flightBookingViewModel.flightBookingState.value.payPalPaymentInformation == null
                ) {
                    val paypalHelper = PayPalHelper(
                        context = requireContext(),
                        flightBookingState = flightBookingViewModel.flightBookingState.value,
                        lifecycleOwner = this,
                        lifecycleScope = requireActivity()
                    )

                    paypalHelper.paypalMessageHandler(
                        clientToken = flightBookingViewModel.flightBookingState.value.payPalClientToken,
                        payPalMessageView = binding.payLaterMessageView,
                        totalAmount = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue?.toDollars2()?.toDouble()
                    )
                }
            }
        }
    }

    private fun displayVivaAllwaysPointsRewardPoints() {
        val rewardPointsText: CharSequence? = reviewAndPaymentViewModel
            .claimMyPointsTranslations.value?.allwaysRewardPointsNotAvailableMessage
        // A null message fails this check and takes the else branch, not the string resource.
        if (rewardPointsText?.isEmpty() == true) {
            reviewAndPaymentViewModel.getPointsTextViva(
                getString(R.string.viva_points_redemption_msg),
                flightBookingViewModel.isUserAuthenticated()
            )
        } else {
            reviewAndPaymentViewModel.getPointsTextViva(
                reviewAndPaymentViewModel.claimMyPointsTranslations.value
                    ?.allwaysRewardPointsNotAvailableMessage.toString(),
                flightBookingViewModel.isUserAuthenticated()
            )
        }
    }

    /**
     * True only for a guest who did not come from manage travel and has ticked claim-my-points.
     */
    internal fun getIsRegisterUser(): Boolean =
        flightBookingViewModel.isUserAuthenticated().not() &&
            reviewAndPaymentViewModel.isRedirectedFromManageTravel().not() &&
            binding.allwaysMember.claimMyPoints.isChecked()
}
