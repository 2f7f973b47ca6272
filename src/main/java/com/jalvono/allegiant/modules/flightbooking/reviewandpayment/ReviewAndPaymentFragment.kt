/*
 * Runs the review-and-payment checkout screen of the flight booking flow. It binds a screen-scoped
 * view model and the activity-wide booking view model into the layout, observes their LiveData
 * events, and turns those events into view changes, dialogs, navigation, analytics hits and
 * booking calls. onCreateView inflates the layout and wires the bindings, onViewCreated registers
 * the observers and starts the ICE, payment-settings, real ID and PayPal work, and onResume checks
 * the PayPal payment before re-deciding whether an insurance quote is needed. Several methods read
 * and write the shared flightBookingState directly, so its PayPal and insurance fields link them.
 * Insurance radio buttons are built at run time from each quote, and showTotalPrice recomputes the
 * shown total after every insurance change.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import com.jalvono.allegiant.PromosSummaryItemBindingModel_
import com.jalvono.allegiant.ReviewTaxesItemBindingModel_
import io.noties.markwon.Markwon
import org.commonmark.node.Node
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.material.snackbar.Snackbar
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ConfirmExitManageTravelEvent
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBinding
import com.jalvono.allegiant.fragment.RewardPointsBreakdown
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.bookingconfirmation.TotalReviewAndPaymentExtensionFunctions
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.getReviewFlightBookingState
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.setMarkDownText
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInDialogFragment
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItemPrice
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItemPrice
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType
import com.jalvono.allegiant.util.AccertifySDKImpl
import com.jalvono.allegiant.util.FeaturesDatabase
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.PayPalHelper
import com.jalvono.allegiant.util.PhonePrefixUtils
import com.jalvono.allegiant.util.UniversalUtils
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import com.jalvono.allegiant.util.orDef
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import pricing.Money

/**
 * Keeps no booking data of its own apart from lateinit helpers. State comes from the two view
 * models and the shared flightBookingState, and most views are reached through the generated
 * binding.
 */
class ReviewAndPaymentFragment : BaseFragment() {


    /**
     * Filled by the injection in the init block, so it is set when the fragment is constructed,
     * before any lifecycle callback reads or writes its navigation flags.
     */
    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    private lateinit var firebaseHelper: FirebaseHelper

    /**
     * Created in onCreateView. Quote feature segments are added to it when a quote arrives, and
     * validateOrCallTI reads them back, so that path needs onCreateView to have run first.
     */
    private lateinit var featuresDatabase: FeaturesDatabase

    /**
     * Scoped to this fragment, so it lives and dies with this fragment instance and holds the
     * screen's events and view states.
     */
    internal val reviewAndPaymentViewModel: ReviewAndPaymentViewModel by viewModels()

    /**
     * Assigned in onCreateView. Every method that touches views needs that assignment to have
     * happened first.
     */
    lateinit var binding: FragmentReviewAndPaymentBinding

    /**
     * Shared with the hosting activity and its other fragments, so the booking state and
     * repository it exposes outlive this screen.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    init {
        // Injection runs at construction, before onAttach, so the application field can be used in
        // every lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Adds the heading above the insurance benefit rows. It uses the translated banner text when
     * the repository has one and the literal fallback otherwise. Only
     * setUpDynamicLayoutForRadioGroupOptions calls it, for the column that follows the first radio
     * option.
     */
    private fun addBenefitsText(linearLayout: LinearLayout) {
        val benefitsIncludeTxt = TextView(requireContext())
        benefitsIncludeTxt.id = R.id.benefits_includes_txt

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Sets top and bottom margins only. The indent of the enclosing column supplies the side
        // offset.
        params.setMargins(
            0, resources.getDimensionPixelSize(R.dimen.review_and_payment_fragment_00c3), 0, resources
                .getDimensionPixelSize(R.dimen.review_and_payment_fragment_00b6)
        )
        benefitsIncludeTxt.layoutParams = params

        benefitsIncludeTxt.text =
            reviewAndPaymentViewModel.flightBookingRepo.mostRecentICEBannerDataFR?.travelInsuranceBenefitsInclude
                ?: "Benefits include:"

        benefitsIncludeTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.seat_map_native_fragment_0034))
        benefitsIncludeTxt.textSize = 13f

        benefitsIncludeTxt.typeface = ResourcesCompat.getFont(requireContext(), R.font.review_and_payment_fragment_0006)

        linearLayout.addView(benefitsIncludeTxt)
    }

    /**
     * Appends one horizontal row, a bullet image followed by the text, to the given column.
     * Default arguments are evaluated at each call, so they read resources and the fragment
     * context, which are available while the view exists. The id lets a row be found again, such
     * as the intro, body and call-to-action rows.
     */
    private fun addTextViewToLayout(
        id: Int,
        margin: Int = resources.getDimensionPixelSize(R.dimen.review_and_payment_fragment_00b5),
        linearLayout: LinearLayout,
        text: String,
        color: Int = R.color.seat_map_native_fragment_0034,
        typeface: Typeface = ResourcesCompat.getFont(requireContext(), R.font.review_and_payment_fragment_0006)!!
    ) {
        val containerLayout = LinearLayout(requireContext())
        val containerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A bottom margin on each row separates consecutive rows in the column.
        containerLayoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.review_and_payment_fragment_00c5))
        containerLayoutParams.gravity = Gravity.TOP
        containerLayout.layoutParams = containerLayoutParams
        containerLayout.orientation = LinearLayout.HORIZONTAL

        val imageView = ImageView(requireContext())
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.review_and_payment_fragment_01bb))
        containerLayout.addView(imageView)

        val textView = TextView(requireContext())
        textView.id = id
        val textViewLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The start margin sets the gap between the bullet image and the text.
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
        fun onDoneEditorAction(callback: () -> Unit, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            return when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    callback.invoke()
                    false
                }
                else -> false
            }
        }

        /**
         * Records the login analytics event before flagging the click. The logInClicked observer
         * in onViewCreated then sets the return flag on the application.
         */
        @JvmStatic
        private fun onLoginClicked(fragment: ReviewAndPaymentFragment, view: View?) {
            fragment.reviewAndPaymentViewModel.triggerLoginEvent("login")
            fragment.reviewAndPaymentViewModel.logInClicked()
        }
    }

    /**
     * Hides the insurance section and marks insurance as not added, then recomputes the total so
     * it falls back to the bare balance due. onCreateView calls it before any quote exists, and
     * both callbacks of validateOrCallTI call it.
     */
    private fun hideTravelInsurance() {
        binding.isTravelInsuranceVisible = false
        binding.isTravelInsuranceAdded = false
        showTotalPrice()
    }

    /**
     * Hides the loyalty container and the promo discount row only when totalEarning is exactly 0.
     * A null total or any other number shows them. For example, 0 hides them, while 250 and null
     * both show them.
     */
    private fun checkForAlwaysLoyalityPoint(claimRewardPointsResp: RewardPointsBreakdown) {
        with(binding) {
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

    /**
     * Rebuilds the government fee list through a models builder keyed by the fixed string. This
     * runs on each emission of governmentFees, and a null emission arrives here as an empty list.
     */
    private fun buildGovFees(governmentFees: List<TaxOrGovernmentFeeViewState>) {
        binding.tripSummaryLayout.governmentFeesRecycler.withModels(GovFeesModelsBuilder(
            fees = governmentFees,
            governmentFeeKey = "government fee",
            fragment = this
        ))
    }

    /**
     * Will build the promos variables in the layout.
     */
    private fun buildPromos(promos: List<SummaryPromo>) {
        // Each row's id combines the "promos" key with the list index, so ids stay unique within
        // one build. The whole list is rebuilt on every call.
        binding.tripSummaryLayout.promosRecycler.withModels {
            promos.forEachIndexed { i, promo -> PromosSummaryItemBindingModel_().id("promos", i.toLong()).promo(promo).addTo(this) }
        }
    }

    /**
     * Will build the taxes variables in the layout.
     */
    private fun buildTaxes(taxes: List<TaxOrGovernmentFeeViewState>) {
        // Uses the same indexed-id scheme as the promos. A null taxes emission becomes an empty
        // list, which leaves no rows.
        binding.tripSummaryLayout.taxesRecycler.withModels {
            taxes.forEachIndexed { i, tax -> ReviewTaxesItemBindingModel_().id("taxes", i.toLong()).tax(tax).addTo(this) }
        }
    }

    /**
     * Travelers go through a models builder keyed by "travelers". A null emission is turned into
     * an empty list by the observer.
     */
    private fun buildTravelers(travelers: List<TravelerInfoViewState>) {
        binding.tripSummaryLayout.travelerRecycler.withModels(TravelersModelsBuilder(
            travelers = travelers,
            travelersKey = "travelers",
            fragment = this
        ))
    }

    /**
     * Chooses one notice. A mandatory hotel fee takes precedence. Otherwise the car notice is
     * shown only when the remote flag, the shared state's hasMandatoryCarFee and the first car
     * item's own flag all hold. In every other case the text is cleared. If the car branch is
     * entered but the car item has no mandatory fee, nothing is written, so the blank text set by
     * onCreateView remains.
     */
    private fun displayMandatoryText(
        binding: FragmentReviewAndPaymentBinding,
        mostRecentOrder: Order?,
        flightBookingState: FlightBookingState
    ) {
        // Only the first hotel item and the first car item are checked. A null order, an order
        // without such items, or a missing price leaves these values null.
        val hotelPriceMD: HotelOrderItemPrice? = mostRecentOrder?.getHotelOrderItems()?.firstOrNull()?.hotelPrice
        val pricingInfoMD: VehicleOrderItemPrice? = mostRecentOrder?.getCarOrderItems()?.firstOrNull()?.price

        if (hotelPriceMD?.isMandatoryFeesAvailable.orDef()) {
            binding.isMandatoryNoticeShown = hotelPriceMD?.isMandatoryFeesAvailable.orDef()
            // The hotel notice label comes from the passed state, while the car branch below also
            // reads the live shared state.
            binding.mandatoryNoticeText = flightBookingState.getDueTodayLabelPaymentPage()
        } else if (
            FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() &&
            flightBookingViewModel.flightBookingState.value.hasMandatoryCarFee
        ) {
            if (pricingInfoMD?.isMandatoryFeesAvailable.orDef()) {
                binding.isMandatoryNoticeShown = pricingInfoMD?.isMandatoryFeesAvailable.orDef()
                binding.mandatoryNoticeText = flightBookingState.totalSectionCarFeesAndTaxesLabelMD()
            }
        } else {
            binding.mandatoryNoticeText = ""
        }
    }

    /**
     * Shows the PayPal pay-later message only when all of these hold: the flow is not manage
     * travel, the balance due is not exactly zero, PayPal and its banner are switched on remotely,
     * and no PayPal payment has been chosen yet. It runs at the end of onViewCreated, and again
     * when paymentUiUpdates drops a PayPal payment that no longer fits the balance.
     */
    private fun displayPayPalMessaging() {
        if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            val balanceDue: Money? = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue

            // A null balance is not equal to Money(0), so an order without a balance still passes
            // this check. The amount passed below is then null.
            if (!(Money(0) == balanceDue)) {
                if (
                    FirebaseStorageSharedPreferences.getIsPayPalEnabled() &&
                    FirebaseStorageSharedPreferences.getPaypalBannerEnabled() &&
                    flightBookingViewModel.flightBookingState.value.payPalPaymentInformation == null
                ) {
                    val paypalHelper = PayPalHelper(
                        context = requireContext(),
                        flightBookingState = flightBookingViewModel.flightBookingState.value,
                        fragmentActivity = this,
                        activity = requireActivity()
                    )

                    // The amount is the balance converted to dollars and then to a Double. A
                    // missing client token is sent as an empty string.
                    paypalHelper.paypalMessageHandler(
                        token = flightBookingViewModel.flightBookingState.value.payPalClientToken.orEmpty(),
                        view = binding.payLaterMessageView,
                        amount = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue?.toDollars2()?.toDouble()
                    )
                }
            }
        }
    }

    /**
     * Hands the not-available message to the view model together with the current login state. It
     * is called from onViewCreated, on every login change, and when payment settings have
     * redemption enabled.
     */
    private fun displayVivaAllwaysPointsRewardPoints() {
        val rewardPointsText: CharSequence? = reviewAndPaymentViewModel
            .claimMyPointsTranslations.value?.allwaysRewardPointsNotAvailableMessage
        // A null or empty message falls back to the bundled string resource.
        if (rewardPointsText.isNullOrEmpty()) {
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
     * True only for a guest user, outside manage travel, who has ticked the claim-points box. It
     * reads the live checkbox, so the view must exist.
     */
    internal fun getIsRegisterUser(): Boolean =
        flightBookingViewModel.isUserAuthenticated().not() &&
            reviewAndPaymentViewModel.isRedirectedFromManageTravel().not() &&
            binding.allwaysMember.claimMyPoints.isChecked()

    /**
     * Refreshes the payment summary on each resume and after an ICE card response. It stores the
     * positive balance as the PayPal amount due and hides the PayPal logo and email. It shows them
     * again only if the stored PayPal payment still fits the balance. Otherwise it drops the
     * PayPal payment and billing address and re-runs the insurance check.
     */
    @SuppressLint("SetTextI18n")
    private fun paymentUiUpdates() {
        // The balance in dollars is kept as text, and the same string is parsed back to a float
        // for the PayPal range check below.
        val balanceDue = reviewAndPaymentViewModel.getBalanceDueForPositive()?.toDollars2().toString()
        flightBookingViewModel.flightBookingState.value.payPalAmountDue = balanceDue
        reviewAndPaymentViewModel.isBalancePaid()
        reviewAndPaymentViewModel.isPaidByPayPal()
        // Focus is cleared from the password field. FOCUS_AFTER_DESCENDANTS then lets child views
        // take focus before the parent group.
        binding.createProfileLayout.createPassword.clearFocus()
        binding.parentViewGroup.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // These stay hidden by default; only a PayPal payment that still fits the balance shows
        // them again below.
        binding.paymentSummaryLayout.ivPaypalLogo.visibility = View.GONE
        binding.paymentSummaryLayout.tvPayPalEmail.visibility = View.GONE
        // A non-empty payment method text switches the chevron label to EDIT. An empty one leaves
        // the label unchanged here.
        val method = reviewAndPaymentViewModel.paymentMethodText.value.orEmpty()
        if (method.isNotEmpty()) {
            binding.paymentSummaryLayout.paymentMethodChevron.text = "EDIT"
        }
        val payPalPaymentInformation = flightBookingViewModel.flightBookingState.value.payPalPaymentInformation
        if (payPalPaymentInformation != null) {
            // When insurance is not allowed with PayPal, the insurance section is hidden and the
            // selection is reset to UNKNOWN__.
            val tiEnabledForPayPal = FirebaseStorageSharedPreferences.isTIEnabledForPaypal()
            if (!tiEnabledForPayPal) {
                binding.isTravelInsuranceVisible = false
                reviewAndPaymentViewModel.travelInsuranceSelection.value =
                    TravelInsuranceQuoteOptionType.UNKNOWN__
            }
            // Precedence makes this A or (B and C). The PayPal payment stays when the balance
            // equals the PayPal amount, or when it lies strictly between the lower and upper
            // bounds. For example, with bounds 30 and 1500, a balance of 200 keeps the payment. A
            // balance of 1500 or 30 clears it, unless the PayPal amount is exactly that balance.
            if (balanceDue.toFloat() == payPalPaymentInformation.payPalAmount.toFloat()
                ||
                !(payPalPaymentInformation.payPalUpperBound <= balanceDue.toFloat())
                &&
                !(payPalPaymentInformation.payPalLowerBound >= balanceDue.toFloat())
            ) {
                //if True  then update UI
                binding.paymentSummaryLayout.ivPaypalLogo.visibility = View.VISIBLE
                binding.paymentSummaryLayout.tvPayPalEmail.visibility = View.VISIBLE
                binding.paymentSummaryLayout.paymentMethodText.visibility = View.GONE
                binding.paymentSummaryLayout.paymentMethodChevron.text = "EDIT"
                binding.paymentSummaryLayout.tvPayPalEmail.text =
                    payPalPaymentInformation.payPalEmail
                // While PayPal pays, the PayPal email replaces the method text and the voucher and
                // promo add/edit entry is hidden.
                binding.promoCodeLayout.voucherPromoAddEdit.visibility = View.GONE
            } else {
                //else clear data and call validateOrCallTI(true)
                flightBookingViewModel.flightBookingState.value.payPalPaymentInformation = null
                flightBookingViewModel.flightBookingState.value.payPalBillingAddress = null
                // With the PayPal data gone, this rebuilds the billing text, the pay-later message
                // and the PayPal flag, and resets insurance. validateOrCallTI(true) then
                // re-decides the insurance section for a balance that fell outside the PayPal
                // limits.
                reviewAndPaymentViewModel.setupBillingAddressText()
                displayPayPalMessaging()
                reviewAndPaymentViewModel.isPaidByPayPal()
                reviewAndPaymentViewModel.resetTI()
                validateOrCallTI(true)
            }
        }
    }

    /**
     * Rebuilds the insurance radio group from the quote's options each time a quote arrives.
     * Options map by position onto two fixed ids, so the layout expects at most two options. The
     * benefits column is added right after the first option. Each button's tag holds its option
     * type, which the change listener reads to set the selection. The method ends by syncing
     * isTravelInsuranceAdded and the total.
     */
    private fun setUpDynamicLayoutForRadioGroupOptions(quote: Quote) {
        val radioGroup = binding.travelInsuranceLayout.travelInsuranceRadioGroup
        // Clears the buttons and benefit rows left by a previous quote, so repeated calls do not
        // stack views.
        if (radioGroup.childCount > 0) {
            radioGroup.removeAllViews() // Remove all views within the RadioGroup
            radioGroup.invalidate() // Request a redraw
        }
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.barlowregular)
        val paddingStart =
            resources.getDimensionPixelSize(R.dimen.fragment_review_and_payment_text_padding)
        val radioButtonsId: Array<Int> = arrayOf(R.id.radio_button_select, R.id.decline_option)

        //add radios from quote contentDetails options
        quote.contentDetails?.options?.let { options ->

            for ((index, option) in options.withIndex()) {
                val radioButton = RadioButton(requireContext())

                // Position 0 gets radio_button_select and position 1 gets decline_option.
                radioButton.id = radioButtonsId[index]
                radioButton.tag = option.type
                radioButton.text = option.value
                radioButton.typeface = typeface
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                radioButton.gravity = Gravity.CENTER_VERTICAL
                // Pre-checks the button whose option type has the same raw value as the selection
                // the view model already holds.
                if (option.type.rawValue == reviewAndPaymentViewModel.travelInsuranceSelection.value?.rawValue) {
                    radioButton.isChecked = true
                }
                radioGroup.addView(radioButton)
                // The benefits column sits inside the radio group directly after the first button.
                // It is indented by the same text padding dimension read above.
                if (index == 0) {
                    val linearLayout = LinearLayout(requireContext())
                    linearLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            paddingStart,
                            0,
                            0,
                            0
                        )

                    }
                    linearLayout.orientation = LinearLayout.VERTICAL

                    addBenefitsText(linearLayout)
                    // The intro, body and call-to-action rows are each added only when the quote
                    // carries that text.
                    quote.contentDetails.intro?.let { intro ->
                        addTextViewToLayout(
                            R.id.radio_button_select_intro,
                            linearLayout = linearLayout,
                            text = intro
                        )
                    }
                    quote.contentDetails.body?.let { body ->
                        addTextViewToLayout(
                            R.id.radio_button_select_body,
                            linearLayout = linearLayout,
                            text = body
                        )
                    }
                    quote.contentDetails.callToAction?.let { callToAction ->
                        addTextViewToLayout(
                            R.id.radio_button_select_call_to_action,
                            linearLayout = linearLayout,
                            text = callToAction
                        )
                    }
                    binding.travelInsuranceLayout.travelInsuranceRadioGroup.addView(linearLayout)
                }
            }
        }
        // With a known selection, the added flag is set from it. With no selection, the old
        // listener is detached before clearCheck so that clearing does not run it, which leaves no
        // button checked.
        if (reviewAndPaymentViewModel.travelInsuranceSelection.value != TravelInsuranceQuoteOptionType.UNKNOWN__) {
            binding.isTravelInsuranceAdded =
                (reviewAndPaymentViewModel.travelInsuranceSelection.value == TravelInsuranceQuoteOptionType.SELECT_INSURANCE)
        } else {
            binding.travelInsuranceLayout.travelInsuranceRadioGroup.setOnCheckedChangeListener(null)
            binding.travelInsuranceLayout.travelInsuranceRadioGroup.clearCheck()
        }
        showTotalPrice()
        // This listener is set after the initial check state is applied. The checked button's tag
        // picks the branch. Each branch stores the selection and posts the translated total label,
        // or the bundled string when the translation is null or empty. postValue delivers that
        // label later on the main thread, not during this callback.
        radioGroup.setOnCheckedChangeListener { group, checkedButtonId ->
            val checkedRadioButton = group.findViewById<View>(checkedButtonId) as RadioButton

            when (checkedRadioButton.tag) {
                TravelInsuranceQuoteOptionType.SELECT_INSURANCE -> {
                    reviewAndPaymentViewModel.setTISelection(TravelInsuranceQuoteOptionType.SELECT_INSURANCE)
                    if (flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.totalDueTodayPaymentLabelMD.isNullOrEmpty()) {
                        reviewAndPaymentViewModel.get_isTravelInsuranceTotalMessage()
                            .postValue(requireContext().getString(R.string.total_price_selected_travel_insurance))
                    } else {
                        val totalValue =
                            flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.totalDueTodayPaymentLabelMD
                        reviewAndPaymentViewModel.get_isTravelInsuranceTotalMessage().postValue(
                            totalValue.toString()
                        )
                    }
                }

                TravelInsuranceQuoteOptionType.DECLINE_INSURANCE -> {
                    reviewAndPaymentViewModel.setTISelection(TravelInsuranceQuoteOptionType.DECLINE_INSURANCE)
                    if (flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.totalPaymentLabelMD.isNullOrEmpty()) {

                        reviewAndPaymentViewModel.get_isTravelInsuranceTotalMessage()
                            .postValue(requireContext().getString(R.string.total_price_without_travel_insurance))
                    } else {
                        val totalValue =
                            flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.totalPaymentLabelMD
                        reviewAndPaymentViewModel.get_isTravelInsuranceTotalMessage()
                            .postValue(totalValue.toString())
                    }

                }
            }

            // Any selection other than SELECT_INSURANCE, including decline, counts as not added,
            // so showTotalPrice drops the quote price.
            binding.isTravelInsuranceAdded =
                (reviewAndPaymentViewModel.travelInsuranceSelection.value == TravelInsuranceQuoteOptionType.SELECT_INSURANCE)

            showTotalPrice()

        }

    }

    /**
     * Called on every promoVoucherList emission. It refreshes the add/edit text and the paid
     * state, then replaces the adapter with a new one over the incoming list. The recycler is
     * hidden when that list is empty.
     */
    private fun setUpPromoVouchersList(promoVouchers: List<PromoOrVoucherItemViewState>) {
        reviewAndPaymentViewModel.setVoucherPromoAddEditText(requireContext())
        reviewAndPaymentViewModel.isBalancePaid()
        val tooltipPopUp = listOf(
            "Get cash back for a covered trip cancellation or interruption",
            "Get cash back for a covered trip cancellation or interruption"
        )
        val myAdapter = ReviewPromoVoucherAdapter(promoVouchers, reviewAndPaymentViewModel)
        binding.promoCodeLayout.promoVoucherRecycler.adapter = myAdapter
        if (promoVouchers.isEmpty()) {
            binding.promoCodeLayout.promoVoucherRecycler.visibility = View.GONE
        } else {
            binding.promoCodeLayout.promoVoucherRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Maps view-model click events to analytics events with a fixed category and action. Each
     * observer is tied to the view lifecycle, so it stops with the view and is registered again
     * when onViewCreated runs for a new view.
     */
    private fun setupAnalyticsEventListeners() {
        reviewAndPaymentViewModel.promoVoucherEvent.observe(viewLifecycleOwner, {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Review and Payment",
                "Apply Allegiant Voucher or Promo Code"
            )
        })

        reviewAndPaymentViewModel.expandSummaryEvent.observe(viewLifecycleOwner, {
            // The label depends on the expanded flag's value when the event arrives. Only the
            // expand case also sends a site click track.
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
            // Only true is reported as extras. False or null is reported as bags.
            if (it == true)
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

        // Null products are dropped. The remaining list replaces the post-booking payload held in
        // the booking state before the ecommerce hit is sent.
        reviewAndPaymentViewModel.ecommerceEvent.observe(viewLifecycleOwner, {
            val list = ArrayList<Product>()
            it.products?.forEach { product ->
                product?.let {
                    list.add(product)
                }
            }
            getReviewFlightBookingState().gaPayloadPostBooking.clear()
            getReviewFlightBookingState().gaPayloadPostBooking.addAll(list)
            trackAnalyticsEcommerce(it)
        })
    }

    /**
     * Sends checkout step 8 with USD as the currency. The label appends the departing flight's
     * destination code, so a missing code yields "Checkout | null" through string concatenation.
     */
    private fun setupScreenLoadEvents() {
        val productAction: ProductAction =
            ProductAction("checkout").setCheckoutStep(Integer.parseInt("8"))

        val destinationCode =
            flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.destination?.code
        val screenClick = "Checkout | " + destinationCode

        trackAnalyticsEcommerceStep(
            AnalyticsEcommerceData(
                "USD", productAction, "Checkout",
                "Ecommerce", screenClick, null, "8"
            )
        )
    }

    /**
     * Skipped in manage travel, which leaves the sticky total at its layout default. Otherwise the
     * sticky total is shown exactly when the fixed total inside the scroll view is not visible.
     * This is checked once now and again on every scroll.
     */
    private fun setupStickyFooter() {
        if (flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            return
        }
        binding.totalDueSticky.isVisible =
            !with(TotalReviewAndPaymentExtensionFunctions) { binding.scrollView.isViewVisible(
                binding.totalDueFixed
            ) }

        binding.scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            binding.totalDueSticky.isVisible =
                !with(TotalReviewAndPaymentExtensionFunctions) { binding.scrollView.isViewVisible(
                    binding.totalDueFixed
                ) }
        }
    }

    /**
     * Passes the current order, the quote input, the remote flags and the stored feature segments
     * to the state's isTravelQuoteApiBeCalled, which decides between the two callbacks. Both
     * callbacks reset the selection to UNKNOWN__ and hide the section. The hide path also resets
     * the view model's insurance data. The call path then requests a new quote, which the
     * travelerInsuranceQuote observer handles when it arrives.
     */
    private fun validateOrCallTI(hideTIWhenPayPalLimitExceed: Boolean = false) {
        flightBookingViewModel.flightBookingState.value.isTravelQuoteApiBeCalled(
            order = flightBookingViewModel.flightBookingRepo.mostRecentOrder,
            quotesRequestInput = reviewAndPaymentViewModel.quoteRequestInput.value,
            isTravelInsuranceEnabled = FirebaseStorageSharedPreferences.getIsTravelInsuranceEnabled(),
            isTIEnabledForPaypal = !FirebaseStorageSharedPreferences.isTIEnabledForPaypal() && flightBookingViewModel.flightBookingState.value.payPalPaymentInformation != null,
            isManageTravel = flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel,
            featureSegment = featuresDatabase.getFeatureList(),
            hideTravelInsurance = {
                reviewAndPaymentViewModel.setTISelection(TravelInsuranceQuoteOptionType.UNKNOWN__)
                reviewAndPaymentViewModel.resetTI()
                hideTravelInsurance()
            },
            callTravelInsuranceApi = {
                reviewAndPaymentViewModel.setTISelection(TravelInsuranceQuoteOptionType.UNKNOWN__)
                hideTravelInsurance()
                reviewAndPaymentViewModel.getQuote(featureSegmentList = featuresDatabase.getFeatureList())
            },
            countryCMSCode = reviewAndPaymentViewModel.validateCountriesList(FirebaseStorageSharedPreferences.getTravelInsuranceCountries()),
            hideTIWhenPayPalLimitExceed = hideTIWhenPayPalLimitExceed
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //Clear out prior billing information
        flightBookingViewModel.flightBookingState.value.paymentMethods?.forEach {
            // Blanks the updated CVV of every payment method in the shared state on each attach,
            // so no CVV entered earlier carries into this visit.
            it.payment.updatedCVV.value = ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs once per fragment creation, not once per view creation.
        AccertifySDKImpl.doSendTransaction(requireActivity())
        // A date or city change comes here from the flight results, past none of the screens that
        // load the phone prefixes the billing address form offers.
        val state = flightBookingViewModel.flightBookingState.value
        if (state.isRedirectedChangeFlightDate || state.isChangeFlightCity) {
            PhonePrefixUtils.init(requireContext(), flightBookingViewModel.countryRepository.countriesLiveData.value?.data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cancel_booking, menu)

        // The cancel item is visible only when the user is not logged in.
        menu.findItem(R.id.action_cancel_booking).isVisible =
            !flightBookingViewModel.isUserAuthenticated()

        val menuItem = menu.findItem(R.id.action_cancel_booking).actionView
        // A change from manage travel holds no flight search to go back to: its exit dialog
        // leaves the change, as the Up arrow does.
        menuItem?.setOnClickListener { showExitConfirmationDialog() }
    }

    /**
     * Inflates the binding and wires both view models into the root and into each included layout.
     * It also sets the promo recycler's flex layout, loads the PayPal logo and sets the markdown
     * texts. Observers are left to onViewCreated.
     */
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
        // Lets the LiveData bound in the layout follow the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)

        firebaseHelper = FirebaseHelper(allegiantApplication)
        featuresDatabase = FeaturesDatabase(requireContext(), null)

        // A failed login stored in the repository is reported as an unsuccessful login event on
        // each view creation.
        if (flightBookingViewModel.flightBookingRepo.loginCustomerLiveData.value?.status == Status.ERROR) {
            reviewAndPaymentViewModel.triggerLoginEvent("unsuccessful_login")
        }

        binding.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.flightBookingViewModel = flightBookingViewModel

        // Starts with insurance hidden and not added, so the first total shown is the bare balance
        // until a quote arrives.
        hideTravelInsurance()

        // -----> Display mandatory text
        binding.mandatoryNoticeText = ""
        // Called right after the notice text is blanked, so any branch that writes nothing leaves
        // the notice empty.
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

        // Promo and voucher chips are laid out left to right, starting at the left edge.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.promoCodeLayout.promoVoucherRecycler.layoutManager = flexboxLayoutManager

        val itemDecoration = FlexboxItemDecoration(requireContext())
        // Throws when the divider drawable is missing, which fails view creation.
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.empty_divider_large,
            ) ?: throw IllegalArgumentException("Drawable cannot be null."))
        itemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
        binding.promoCodeLayout.promoVoucherRecycler.addItemDecoration(itemDecoration)

        binding.termPrivacyLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel

        // Trip Summary
        binding.tripSummaryLayout.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.tripSummaryLayout.flightBookingViewModel = flightBookingViewModel

        binding.topTextHeaderForMt.reviewAndPaymentViewModel = reviewAndPaymentViewModel
        binding.topTextHeaderForMt.flightBookingViewModel = flightBookingViewModel

        val imageList =
            flightBookingViewModel.flightBookingState.value.mobileTranslations?.images ?: listOf()
        // Only the image entry with id payPalEmailLogo is loaded, from the assets base URL plus
        // the image's path.
        imageList.forEach { image ->
            if (image.id == "payPalEmailLogo") {
                Glide.with(requireContext())
                    .load((reviewAndPaymentViewModel.assetsBaseUrl + image.path).addUserAgentHeaderToUrl())
                    .into(
                        binding.paymentSummaryLayout.ivPaypalLogo,
                    )
            }
        }

        // Clears the car filter choices held in the shared state.
        flightBookingViewModel.flightBookingState.value.vehicleFilterSelections = null

        // Markdown translation for Review and payment screen.

        setMarkDownText(
            binding.termPrivacyLayout.tvContractOfCarriage,
            flightBookingViewModel.flightBookingState.value.mobileTranslations?.reviewAndPaymentScreenTranslations?.contractOfCarriageLinkMD
                ?: getString(R.string.contract_of_carriage_link_text),
        )

        // Outside manage travel the checkbox label is rendered as markdown, using the translation
        // or a bundled fallback. In manage travel it is a fixed string resource.
        if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            Markwon.create(requireContext()).setMarkdown(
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

    /**
     * The Up arrow tracks "Discard" and then asks for confirmation. Returning true stops any
     * further handling of that item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                reviewAndPaymentViewModel.triggerSiteClickTrack("Discard")
                showExitConfirmationDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Manage travel gets its own dialog, whose confirm action clears the booking state and
     * finishes the activity. Other flows use the view model's exit-to-search dialog.
     */
    private fun showExitConfirmationDialog() {
        if (reviewAndPaymentViewModel.isRedirectedFromManageTravel()) {
            ConfirmExitManageTravelEvent.showDialog(requireContext(), {
                flightBookingViewModel.clearBookingState()
                requireActivity().finish()
            })
        } else {
            flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
        }
    }

    /**
     * Order matters here. paymentUiUpdates may first drop a PayPal payment that no longer fits the
     * balance, and validateOrCallTI then reads the updated PayPal state when deciding on
     * insurance.
     */
    override fun onResume() {
        super.onResume()

        paymentUiUpdates()
        validateOrCallTI()
    }

    @SuppressLint("SetTextI18n")
    override

    /**
     * Resets the application's navigation flags, sends screen analytics, builds the review and
     * registers the screen's observers. Observer bodies run when their events fire. The closing
     * block starts the ICE, payment-settings, real ID and PayPal work whose results some of these
     * observers handle.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        // setupReview fills the view model from the shared state, and clearPreferences is then
        // given the same state.
        reviewAndPaymentViewModel.setupReview(
            flightBookingViewModel.flightBookingState.value, requireContext()
        )
        reviewAndPaymentViewModel.clearPreferences(flightBookingViewModel.flightBookingState.value)

        // Sets the manage-travel header text. The amount is interpolated using the balance's own
        // string form.
        binding.topTextHeaderForMt.textMessage.text =
            "The changes you made to your trip require you to pay ${reviewAndPaymentViewModel.getBalanceDueForPositive()} extra. You can confirm and pay by clicking the button below."

        setListeners()
        reviewAndPaymentViewModel.promoVoucherList.observe(
            viewLifecycleOwner,
            Observer(::setUpPromoVouchersList)
        )
        // Promo removals log the payment id. Any other type logs a plain voucher removal. Both
        // kinds remove the payment through the shared view model.
        reviewAndPaymentViewModel.removeReviewPromoVoucherPayment.observe(viewLifecycleOwner) {
            if (it.type == "promo") {
                trackAnalyticsEvent(
                    category = "Site Click Tracking",
                    action = "Allegiant Promo Code",
                    "Remove | " + it.paymentId
                )
            } else {
                trackAnalyticsEvent(
                    category = "Site Click Tracking",
                    action = "Allegiant Voucher",
                    label = "Remove"
                )
            }
            flightBookingViewModel.removePayment(paymentId = it.paymentId)
        }

        // The flag is cleared before acting, so each true value causes one reload. The state is
        // marked to fetch a quote before validateOrCallTI runs.
        reviewAndPaymentViewModel.shouldReloadTI.observe(viewLifecycleOwner, {
            if (it.orDef()) {
                reviewAndPaymentViewModel.setReloadTIFalse()
                reviewAndPaymentViewModel.flightBookingState.shouldGetQuote = true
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

        // The text arrives as HTML and is rendered with legacy mode.
        reviewAndPaymentViewModel.earnAdditionalPoints.observe(viewLifecycleOwner, Observer {
            binding.earnAdditionalPoints.text = HtmlCompat.fromHtml(
                it, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        })

        reviewAndPaymentViewModel.isFocussed.observe(viewLifecycleOwner, {
            binding.createProfileLayout.createPassword.requestFocus()
        })

        reviewAndPaymentViewModel.governmentFees.observe(viewLifecycleOwner) { buildGovFees(it.orEmpty()) }

        reviewAndPaymentViewModel.taxes.observe(viewLifecycleOwner) { buildTaxes(it.orEmpty()) }

        reviewAndPaymentViewModel.flightBookingPromos.observe(viewLifecycleOwner, ::buildPromos)

        reviewAndPaymentViewModel.travelerDetailsViewState.observe(
            viewLifecycleOwner,
            Observer { buildTravelers(it.orEmpty()) }
        )

        // Navigation events are handed to this fragment's nav controller.
        reviewAndPaymentViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        // The error dialog's retry action tracks a purchase click and submits the minimal book
        // order in the fragment's lifecycle scope.
        reviewAndPaymentViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ErrorObserver(requireContext(), {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Purchase My Trip"
                )
                lifecycleScope.launch {
                    submitMinimalBookOrderFirst()
                }
            })
        )

        // The no-internet dialog's first action retries with the second minimal-order submit. Its
        // other action does nothing.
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
                        submitMinimalBookOrderSecond()
                    }
                },
                { }
            )
        )

        reviewAndPaymentViewModel.toastEvent.observe(
            viewLifecycleOwner,
            ToastObserver(requireContext())
        )

        // Records where the login started. The booking activity sets fromReviewAndPayment, and any
        // other host sets fromManageTravel.
        reviewAndPaymentViewModel.logInClicked.observe(viewLifecycleOwner, Observer {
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

        // Opens the instant credit web view only for a non-empty URL. Before navigating, it saves
        // the token info in the state so the approved-card lookup can use it later. Navigation
        // goes through the parent fragment's controller.
        reviewAndPaymentViewModel.iceApplyNow.observe(viewLifecycleOwner, Observer { it ->
            it?.let {
                if (it.bofaUrl.isNotEmpty()) {
                    getReviewFlightBookingState()
                        .persistedICETokenInfo = it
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

        // An empty error string marks the label as in error without text, and null clears it.
        reviewAndPaymentViewModel.paymentMethodLabelExpired.observe(viewLifecycleOwner, Observer {
            binding.paymentSummaryLayout.paymentMethodLabel.error = if (it == true) "" else null

        })

        // The billing label error and the phone error line are shown or hidden together.
        reviewAndPaymentViewModel.billingAddressLabelError.observe(viewLifecycleOwner, Observer {
            if (it) {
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

        // Outside manage travel, the chosen payment is booked, and that path requires a non-null
        // payment. In manage travel, the order is modified instead.
        reviewAndPaymentViewModel.checkoutClickEvent.observe(
            viewLifecycleOwner,
            Observer { payment ->
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Review and Payment",
                    "Purchase My Trip"
                )
                if (!this.getReviewFlightBookingState().isRedirectedFromManageTravel) {
                    lifecycleScope.launch {
                        bookPayment(payment!!)
                    }
                } else {
                    lifecycleScope.launch {
                        modifyOrderFromPayment()
                    }
                }
            })

        reviewAndPaymentViewModel.bookingFailureDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext(), { })
        )

        // This dialog's action goes back one step.
        reviewAndPaymentViewModel.genericCustomStringDialogEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                event?.showDialog(
                    requireContext(),
                    { requireActivity().onBackPressed() })
            }
        )

        // Once the reservation hold has expired, this dialog's action finishes the whole activity.
        reviewAndPaymentViewModel.reservationHoldExpiredStringDialogEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                event?.showDialog(
                    requireContext(),
                    { requireActivity().finish() })
            }
        )

        // The scroll waits for the next layout pass, when the promo section's position is current.
        // The listener removes itself first, so it fires once per event.
        reviewAndPaymentViewModel.promoRemoveMessageVisible.observe(
            viewLifecycleOwner,
            Observer {
                if (it.orDef()) {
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

        // User interaction is blocked while loading is true and restored when it is false.
        reviewAndPaymentViewModel.isLoadingState.observe(viewLifecycleOwner, {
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

        // The highlighted button finishes the activity, and the normal button goes back one step.
        reviewAndPaymentViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(),
                highLightedButtonClick = {
                    requireActivity().finish()
                },
                normalButtonOnClick = {
                    requireActivity().onBackPressed()
                })
        )

        // Each customer update copies the application's credentials into the view model and
        // rebuilds the review.
        flightBookingViewModel.flightBookingRepo.customerLiveData.observe(viewLifecycleOwner, {
            flightBookingViewModel.credentials = allegiantApplication.credentials
            reviewAndPaymentViewModel.setupReview(
                this.getReviewFlightBookingState(), requireContext()
            )
        })

        flightBookingViewModel.isUserAuthenticatedLiveData.observe(viewLifecycleOwner, Observer {
            reviewAndPaymentViewModel.isLoyaltyAvailable(it, requireContext())
            displayVivaAllwaysPointsRewardPoints()
        })

        // Back shows the exit-to-search dialog instead of leaving, but only when the screen was
        // reached with one of the two flags below. Each flag is reset once it has been used. The
        // callback is tied to the view lifecycle, so it is removed with the view.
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


        // The chevron reads EDIT when a PayPal payment exists or the method text is non-empty, and
        // ADD otherwise.
        reviewAndPaymentViewModel.paymentMethodText.observe(viewLifecycleOwner, Observer {
            val payPalPaymentInformation = this.getReviewFlightBookingState().payPalPaymentInformation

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

        // Stored cards report their code. Other methods derive the card type from the token
        // through getCardTypeForFromCardNumber. The type is saved for promos only when the event
        // value is true.
        reviewAndPaymentViewModel.saveCardTypeEvent.observe(viewLifecycleOwner, Observer {
            // The last selected payment method wins
            val selectedPaymentMethod = this.getReviewFlightBookingState().paymentMethods.orEmpty().lastOrNull { selectedPayemntMethod ->
                selectedPayemntMethod.selected.orDef()
            }?.payment

            val cardType: String = if (selectedPaymentMethod?.methodOfFieldPopulation == MethodOfFieldPopulation.STORED_CARD)
                selectedPaymentMethod.code.orEmpty()
            else selectedPaymentMethod?.getCardTypeForFromCardNumber(selectedPaymentMethod.token ).orEmpty()

            if (it.orDef()) {

                flightBookingViewModel.saveCreditCardTypeForPromo(
                    cardType = cardType,
                    transactionId = this.getReviewFlightBookingState().transactionId.orEmpty()
                )

            }
        })

        reviewAndPaymentViewModel.removePayment.observe(viewLifecycleOwner, Observer {
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Allegiant Promo Code",
                "Remove | " + it.paymentId
            )
            flightBookingViewModel.removePayment(paymentId = it.paymentId)
        })

        // The order is re-fetched only when the event is true and at least one promo is shown.
        reviewAndPaymentViewModel.updateOrderEvent.observe(viewLifecycleOwner, Observer {
            if (it.orDef() && reviewAndPaymentViewModel.flightBookingPromos.value.orEmpty().isNotEmpty()) {
                flightBookingViewModel.getOrder(this.getReviewFlightBookingState().transactionId.orEmpty())
            }
        })
        // The banner shows outside manage travel when it is enabled remotely. For a logged-in user
        // it shows only if the loyalty card is not linked, and missing customer data gives false.
        // Guests always pass this last check.
        reviewAndPaymentViewModel.mostRecentICEBannerData.observe(viewLifecycleOwner, Observer {
            reviewAndPaymentViewModel.isDisplayICEBanner(
                !reviewAndPaymentViewModel.isRedirectedFromManageTravel()
                        && FirebaseStorageSharedPreferences.getInstantCreditBannerEnabledValue()
                        && if (flightBookingViewModel.isUserAuthenticated()) {
                    flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.isLoyaltyCardLinked
                        ?.not() ?: false
                } else {
                    true
                }
            )
            if (reviewAndPaymentViewModel.isDisplayICEBanner.value == true) {
                reviewAndPaymentViewModel.sendPromotionData()
            }

            // Runs only when the order has loyalty data. Point counts are grouped in US style, so
            // 12500 becomes "12,500". A missing statement credit shows as Money(0).
            if (reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder!!.loyalty?.let { true } != null) {
                val futureStatementCredit =
                    (reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder!!.loyalty?.futureStatementCredit?.fragments?.moneyTotal?.amount
                        ?: Money(0))
                val spanned: Spanned =
                    HtmlCompat.fromHtml(
                        resources.getString(R.string.ice_card_header_text),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                binding.bofaLayout.iceHeader.text = spanned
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
        FirebaseStorageSharedPreferences.getIceCardBanner().takeIf { it.isNotEmpty() }?.let {
            // Loaded with no disk cache and skipped when no URL is stored.
            Glide.with(requireContext()).load(it).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.bofaLayout.allegiantBofaImage)
        }

        // In manage travel, a success without a confirmation number is ignored. Any other success
        // finishes checkout. Errors show a snackbar only when a message exists, and loading does
        // nothing.
        flightBookingViewModel.flightBookingRepo.minimalBookOrderLiveData
            .observe(viewLifecycleOwner, {
                Logger.e("${it?.status} ")
                it?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            if (this@ReviewAndPaymentFragment.getReviewFlightBookingState().isRedirectedFromManageTravel) {
                                val confirmationNumber = it.data?.confirmationNumber
                                if (confirmationNumber.isNullOrEmpty()) return@let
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


        //BookOrder API
        flightBookingViewModel.flightBookingRepo.bookOrderLiveData
            .observe(viewLifecycleOwner, {
                // Handles the full book order result the same way as the minimal book order result
                // above.
                Logger.e("${it?.status} ")
                it?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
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

        // Done on the retype field runs the password check, which is skipped if the fragment is
        // detached.
        binding.createProfileLayout.retypePassword.onDone {
            context?.let {
                reviewAndPaymentViewModel.secretCodeValidation(it)
            }
        }

        // An empty message clears the field error. Any other message is shown as the error.
        reviewAndPaymentViewModel.emailAddressError.observe(viewLifecycleOwner, Observer {
            if (it.length == 0) {
                binding.paymentSummaryLayout.emailLayout.error = null
            } else {
                binding.paymentSummaryLayout.emailLayout.error =
                    reviewAndPaymentViewModel.emailAddressError.value
            }

        })

        // Scrolls to the first error only. A terms error scrolls to the terms layout, and any
        // other error scrolls to the payment divider.
        reviewAndPaymentViewModel.inlineErrorViews.observe(
            viewLifecycleOwner,
            Observer { errorViews ->
                errorViews.firstOrNull()?.let { errorView ->
                    binding.scrollView.smoothScrollTo(0, (if (errorView == ReviewAndPaymentViewModel.InlineErrorView.TERMSCONDITIONS) binding.termPrivacyLayout.root else binding.paymentDivider).top)
                }
            }
        )

        reviewAndPaymentViewModel.updateAllwaysMembersPoints(flightBookingViewModel.flightBookingRepo.mostRecentOrder)

        // The texts are filled in before checkForAlwaysLoyalityPoint, which hides the container
        // again when earnings are exactly 0. Missing loyalty points show as "0". Guests also see
        // the sign-up block with their claimable points.
        reviewAndPaymentViewModel.claimPoints.observe(
            viewLifecycleOwner,
            Observer { rewardPoints ->

                binding.allwaysMember.allwaysContainer.visibility = View.VISIBLE

                reviewAndPaymentViewModel.getTotalEarnings(rewardPoints.totalEarning)
                binding.allwaysMember.earnTotalPoints.text =
                    String.format(getString(R.string.you_can_earn_points_from_this_purchase), reviewAndPaymentViewModel.totalEarnings)

                binding.allwaysMember.allwaysLoyaltyPointsValue.text =
                    rewardPoints.allwaysPoints?.toString() ?: "0"
                binding.allwaysMember.allegiantWorldMastercardValue.text =
                    rewardPoints.masterCardPoints.toString()
                binding.allwaysMember.totalPointsValue.text =
                    rewardPoints.totalEarning.toString()

                checkForAlwaysLoyalityPoint(rewardPoints)

                if (!flightBookingViewModel.isUserAuthenticated()) {
                    binding.allwaysMember.signUpContainer.visibility = View.VISIBLE
                    reviewAndPaymentViewModel.getClaimYourPoints(rewardPoints.allwaysPoints)
                    binding.allwaysMember.claimYourPoints.text =
                        String.format(getString(R.string.claim_your_points), reviewAndPaymentViewModel.allwaysPoints)
                }
            })


        // Each non-null translation field overrides one view's text. Null fields leave the view as
        // it was.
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

                    // An empty message falls back to the bundled string, as
                    // displayVivaAllwaysPointsRewardPoints does. A null message leaves the points
                    // text untouched here.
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

                    // The earning title uses the anonymous or the authenticated translation
                    // according to the current login state.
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

        // Recomputes loyalty availability with the current login state.
        reviewAndPaymentViewModel.loadLoyaltyPoints.observe(viewLifecycleOwner, Observer {
            reviewAndPaymentViewModel.isLoyaltyAvailable(flightBookingViewModel.isUserAuthenticated(), requireContext())
        })

        // Looks up the approved card with the token saved when the web view was opened. Nothing
        // happens if no token info was saved.
        reviewAndPaymentViewModel.approvedIceCreditCard.observe(viewLifecycleOwner, {
            this.getReviewFlightBookingState().persistedICETokenInfo?.let {
                flightBookingViewModel.accessCCDetails(
                    tokenName = it.tokenName, token = it.token
                )
            }
        })

        // Requests quotes with the view model's prepared input and the transaction id, which falls
        // back to an empty string.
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

        // In the approved ICE flow without saved card details, this hides the banner, drops any
        // PayPal choice and fetches the card. With card details saved, it fetches again only for a
        // repeat-application response. Outside that flow, ICE is initialised.
        if (flightBookingViewModel.flightBookingState.value?.approvedICEFlow == true) {
            if (flightBookingViewModel.flightBookingState.value?.persistedICECreditCardInfo == null) {
                reviewAndPaymentViewModel.isDisplayICEBanner(false)
                flightBookingViewModel.flightBookingState.value?.payPalPaymentInformation = null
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

        // Only a true flag is forwarded. False or null leaves the view model as it is.
        if (payPalenabledApiResult == true) {
            reviewAndPaymentViewModel.isPayPalEnabledOrNot(payPalenabledApiResult)
        }

        when {
            // Missing settings are requested. When settings are present, the points message is
            // shown only if the redemption flag is set.
            paymentSettingsLoyaltyResponse == null -> {
                flightBookingViewModel.getPaymentSettingsLoyalty()
            }

            paymentSettingsLoyaltyResponse.isRedemptionEnabledForNavitaire -> {
                displayVivaAllwaysPointsRewardPoints()
            }
        }

        // Handled only when there is no PayPal payment. It rebuilds the payment and billing texts,
        // reruns paymentUiUpdates, shows the payment text and the add/edit entries, and then
        // resets the ICE process.
        reviewAndPaymentViewModel.iceCreditCardResponseProcessed.observe(
            viewLifecycleOwner,
            Observer {
                if (it == true && this@ReviewAndPaymentFragment.getReviewFlightBookingState().payPalPaymentInformation == null) {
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

        // A return time is sent only for a round trip that has a returning flight; otherwise null
        // is sent.
        reviewAndPaymentViewModel.makeApiCallForForRealIdData.observe(
            viewLifecycleOwner,
            Observer {
                val category = DestinationAdvertSection.BOOKING_CONFIRMATION
                val returningTime = if (this@ReviewAndPaymentFragment.getReviewFlightBookingState().isRoundTrip &&
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().returningFlightOption != null &&
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().returningFlightOption?.flight != null
                ) {
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().returningFlightOption?.flight?.departingTime
                } else {
                    null
                }
                flightBookingViewModel.getTravellersRealIDData(
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().originAirport?.airport?.code.toString(),
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().destinationAirport?.airport?.code.toString(),
                    this@ReviewAndPaymentFragment.getReviewFlightBookingState().departingFlightOption?.flight?.departingTime,
                    returningTime,
                    category
                )
            })

        // Stored in the state only when the response has content.
        reviewAndPaymentViewModel.travellerRealIdData.observe(viewLifecycleOwner, Observer {
            if (it.content != null) {
                this@ReviewAndPaymentFragment.getReviewFlightBookingState().confirmPageRealIDData = it
            }
        })

        displayVivaAllwaysPointsRewardPoints()

        // The section's visibility follows whether a quote exists. Feature segments are stored
        // before the radio layout is built, so later validateOrCallTI calls read them.
        reviewAndPaymentViewModel.travelerInsuranceQuote.observe(viewLifecycleOwner) { quote: Quote? ->
            binding.setIsTravelInsuranceVisible(quote != null)

            // Add feature details to FeaturesDatabase
            quote?.featureSegments?.forEach { featureSegment: FeatureSegment ->
                featuresDatabase.addFeatureDetails(featureSegment)
            }

            quote?.let { theInsuranceQuote ->
                binding.quote = theInsuranceQuote

                setUpDynamicLayoutForRadioGroupOptions(theInsuranceQuote)
                showTotalPrice()
            }
        }

        // Runs last in this method.
        displayPayPalMessaging()
    }

    /**
     * Any edit to either password field clears the error currently shown.
     */
    fun setListeners() {
        binding.createProfileLayout.createPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                reviewAndPaymentViewModel?.hideError()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.createProfileLayout.retypePassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                reviewAndPaymentViewModel?.hideError()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * trimIndent strips the common leading whitespace first. In markdown, text indented by four
     * spaces would otherwise render as a code block.
     */
    fun TextView.setMarkwonTranslationsText(text: String) {
        val markwon: Markwon = Markwon.create(requireContext())
        val markdown: Node = markwon.parse(text.trimIndent())
        val markdownNode: Spanned = markwon.render(markdown)
        markwon.setParsedMarkdown(this, markdownNode)
    }

    /**
     * With insurance added, the total is the balance plus the quote price. A missing quote adds
     * Money(0), and a missing balance gives null. For example, a balance of 250 and a quote of 30
     * give 280. Without insurance, the balance due is shown as it is. The binding receives the
     * string form, which is "null" when no value exists.
     */
    fun showTotalPrice() {
        val totalPrice = if (binding.isTravelInsuranceAdded) {
            val balanceDue = reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue
            // Insurance price is added only when a balance is known; a missing quote counts as zero
            balanceDue?.let {
                val travelerInsuranceQuote =
                    reviewAndPaymentViewModel.travelerInsuranceQuote.value?.totalPrice
                        ?: Money(0)
                it.add(travelerInsuranceQuote)
            }
        } else {
            reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue
        }

        binding.totalPrice = totalPrice.toString()
    }
}




/**
 * Binding adapter. A tax whose name exactly matches the localized recovery-charge string shows the
 * not-included variant instead. All other names are shown unchanged.
 */
@BindingAdapter("setTaxName")
fun setTaxName(view: TextView, item: TaxOrGovernmentFeeViewState) {
    view.text = when(item.name) {
        view.context.getString(R.string.taxes_recovery_charge) -> view.context.getString(R.string.taxes_recovery_charge_not_included)
        else -> item.name
    }
}
