/*
 * Shows the confirmation screen after a flight booking or a manage-travel change, using three view
 * models shared with the host activity. onCreate reads the bookedFlightSuccess navigation argument
 * and, for manage-travel flows, adds a back handler. onCreateView builds the binding and the
 * mandatory-fee notice. onViewCreated then fires the screen-load analytics, registers every
 * observer, sets up the claim-points and Real ID sections, and requests translations. When the
 * confirmation order arrives for a fresh booking, it sends the purchase analytics once and asks
 * CardsRestTask for timeline cards; updateTimeline receives them, stores the journey and decides
 * whether check-in is open. Most paths read flightBookingState with !!, so that state must be set
 * before this fragment is created.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.AbstractDataSource
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.Timeline
import com.jalvono.allegiant.cards.tasks.CardsRestTask
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.BookingConfirmationFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog.ShareItineraryDialogFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.deals.model.UserProfile
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.logindialog.LogInViewModel
import com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.UniversalUtils
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.removeUnderLineFromLink
import com.jalvono.allegiant.util.toSKUDateString
import com.raltetia.roktsdk.Rokt
import androidx.navigation.fragment.findNavController
import io.noties.markwon.Markwon
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Implements CardsRestCallFinished so that the CardsRestTask started in the order observer can
 * report its timeline back through updateTimeline.
 */
class BookingConfirmationFragment : BaseFragment(),
    CardsRestTask.CardsRestCallFinished {

    /**
     * All three view models are scoped to the activity, so their LiveData and flags outlive this
     * fragment's view and are shared with other screens in the same activity.
     */
    private val bookingConfirmationViewModel: BookingConfirmationViewModel by activityViewModels()
    private val loginViewModel: LogInViewModel by activityViewModels() // linked to login dialog
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any use before that throws, so every method that touches the
     * binding runs only after the view is created.
     */
    private lateinit var binding: BookingConfirmationFragmentBinding

    /**
     * Created only when the host is FlightBookingActivity; in other hosts it stays null and the
     * Firebase screen view and purchase events are skipped.
     */
    private var firebaseHelper: FirebaseHelper? = null

    /**
     * Set in the same FlightBookingActivity branch as firebaseHelper; the only read is in the
     * Firebase purchase call, which runs only when firebaseHelper is non-null.
     */
    private lateinit var application: AllegiantApplication
    lateinit var vivaURL: String
    /**
     * Stays null until updateTimeline builds it from the fetched timeline; the check-in handler
     * reads it to choose between the special check-in popup and TimelineActivity.
     */
    private var journey: Journey? = null
    /**
     * Taken from the navigation arguments in onCreate and reset to false once the order observer
     * has sent analytics and requested cards, so that block runs only once per fragment instance.
     */
    private var bookedFlightSuccess = false
    /**
     * Rokt.execute requires a callback; this one ignores every load, unload and loading-indicator
     * notification.
     */
    private val roktCalllback = object : Rokt.RoktCallback {
        override fun onLoad() {}
        override fun onUnload(reason: Rokt.UnloadReasons) {}
        override fun onShouldShowLoadingIndicator() {}
        override fun onShouldHideLoadingIndicator() {}
    }


    /**
     * Runs at construction, before any lifecycle callback, so injected dependencies are in place
     * by onCreate.
     */
    init {
        AllegiantApplication.component().inject(this)
    }
    /**
     * Shows the embedded Rokt offer at most once per activity: a null flag counts as allowed, and
     * the shared flag is set to false before executing, so later emissions of the attributes
     * LiveData do nothing.
     */
    private fun callRocketAdvertisement() {
        if (flightBookingViewModel.rocketPopUpValidity.value != false) {
            flightBookingViewModel.rocketPopUpValidity.value = false
            // The placement holds the widget only through a weak reference, so it does not keep
            // the fragment's view alive.
            val roktWidgets = WeakReference(binding.roktWidget)
            // Every missing value becomes an empty string, so the map holds no nulls. The dest*
            // values are read from the departing flight's destination.
            val attributes = hashMapOf(
                "sandbox" to "false",
                "amount" to (bookingConfirmationViewModel.totalPaid.value?.toString() ?: ""),
                "confirmationref" to (bookingConfirmationViewModel.getConfirmationNumber().value ?: ""),
                "departairport" to (bookingConfirmationViewModel.flightSectionViewState.value?.departingFlight?.origin?.displayName ?: ""),
                "departairportcode" to (bookingConfirmationViewModel.flightSectionViewState.value?.departingFlight?.origin?.code ?: ""),
                "departcity" to (bookingConfirmationViewModel.flightSectionViewState.value?.departingFlight?.origin?.city ?: ""),
                "destairport" to (bookingConfirmationViewModel.flightSectionViewState.value?.departingFlight?.destination?.displayName ?: ""),
                "destairportcode" to (bookingConfirmationViewModel.flightSectionViewState.value?.departingFlight?.destination?.code ?:""),
                "destcity" to (bookingConfirmationViewModel.flightSectionViewState.value?.departingFlight?.destination?.city ?: ""),
                "email" to (bookingConfirmationViewModel.getConfirmationEmail().value ?: ""),
                "firstname" to (bookingConfirmationViewModel.get_order().value?.travelers?.firstOrNull()?.firstName ?: ""),
                "lastname" to (bookingConfirmationViewModel.get_order().value?.travelers?.firstOrNull()?.lastName ?: ""),
                "country" to "US"
            )
            val placement = hashMapOf("RoktEmbedded1" to roktWidgets) // placement name mapped to the widget where the offer is shown
            // Sends the page identifier, the attribute map, the empty callback and the single
            // placement in one call.
            Rokt.execute(
                "Booking Confirmation",
                attributes,
                roktCalllback,
                placement
            )
        }
    }

    /**
     * Fills the view model's credentials from the application only when the view model has none
     * yet and a customer is known. With credentials already present or a null customer, nothing
     * changes.
     */
    private fun checkUpdateCustomerData(customer: Customer?) {
        if (flightBookingViewModel.credentials == null && customer != null) {
            (activity?.application as? AllegiantApplication)?.let {
                flightBookingViewModel.credentials = it.credentials
            }
        }
    }
    /**
     * Posts true only when Real ID data exists and its content is non-empty; only then is the data
     * bound. A missing object and empty content both post false, and because postValue is used the
     * change arrives on a later main-thread pass.
     */
    fun checkRealIDAvailable () {
        if(flightBookingViewModel.flightBookingState.value?.confirmPageRealIDData != null) {
            if(flightBookingViewModel.flightBookingState.value?.confirmPageRealIDData?.content?.isNotEmpty() == true) {
                bookingConfirmationViewModel.isRealIDAvailable().postValue(true)
                binding.realIdData = flightBookingViewModel.flightBookingState.value?.confirmPageRealIDData
            }
            else {
                bookingConfirmationViewModel.isRealIDAvailable().postValue(false)
            }
        }
        else {
            bookingConfirmationViewModel.isRealIDAvailable().postValue(false)
        }
    }
    /**
     * Wires the claim-my-points section: the static highlight text, resend-email clicks and their
     * result messages, the existing-account message, and the translation-driven texts that replace
     * the defaults once they load.
     */
    private fun claimMyPointsSetUp() {
        if (bookingConfirmationViewModel.reSendEmailUiDisplay.value == true) {
            setEmailHighlightText(binding.receiveEmailTextClaimMyPoints)
        }
        // The click payload is handed unchanged to the flight booking view model, which performs
        // the resend.
        bookingConfirmationViewModel.reSendEmailClick.observe(viewLifecycleOwner) {
            flightBookingViewModel.reSendEmail(it)
        }
        // Result codes of the resend call: 0 hides the message, 1 shows a failure message, 2 shows
        // a success message that names the customer's email; any other value leaves the view as it
        // is.
        bookingConfirmationViewModel.reSendEmailApiCall.observe(viewLifecycleOwner) { it ->
            when (it) {
                0 -> {
                    binding.reSendEmailApiMessage.visibility = View.GONE
                }

                // A translated failure message is used when translations and that field both
                // exist; otherwise the bundled string resource is used.
                1 -> {
                    binding.reSendEmailApiMessage.visibility = View.VISIBLE
                    binding.reSendEmailApiMessage.text =
                        if (bookingConfirmationViewModel.confirmationPageTranslations.value != null && bookingConfirmationViewModel.confirmationPageTranslations.value?.resendEmailFailureMessage != null) {
                            bookingConfirmationViewModel.confirmationPageTranslations.value?.resendEmailFailureMessage
                                ?: ""
                        } else {
                            context?.getString(
                                R.string.booking_confirmation_fragment_0659
                            )
                        }
                }

                // The translated success text carries an email placeholder, the
                // R.string.replace_email token, which getEmailText replaces with customerEmail;
                // without the translation, a formatted resource string receives the email
                // directly.
                2 -> {
                    binding.reSendEmailApiMessage.visibility = View.VISIBLE
                    binding.reSendEmailApiMessage.text =
                        if (bookingConfirmationViewModel.confirmationPageTranslations.value != null && bookingConfirmationViewModel.confirmationPageTranslations.value?.resendEmailSuccessMessage != null) {
                            bookingConfirmationViewModel.getEmailText(
                                bookingConfirmationViewModel.confirmationPageTranslations.value?.resendEmailSuccessMessage
                                    ?: "",
                                bookingConfirmationViewModel.customerEmail,
                                requireContext().getString(R.string.replace_email)
                            )
                        } else {
                            context?.getString(
                                R.string.booking_confirmation_fragment_065a,
                                bookingConfirmationViewModel.customerEmail
                            )
                        }
                }

                else -> {}
            }
        }
        // Renders the existing-account message at once with whatever translations are present; the
        // translation observer below renders it again when accountAlreadyExists arrives.
        if (bookingConfirmationViewModel.reSendExistingEmailUiDisplay.value == true) {
            setExistingMailClaimPointsMessage(
                binding.existingMailMessage,
                context,
                bookingConfirmationViewModel.confirmationPageTranslations.value
            )
        }
        // A true emission asks the flight booking view model to fetch the confirmation-page
        // translations; false is ignored.
        bookingConfirmationViewModel.translationsApiCall.observe(viewLifecycleOwner) {
            if (it) flightBookingViewModel.fetchConfirmationPageTranslations()
        }
        // Each translated field that is present replaces the matching text, rendered as markdown;
        // absent fields leave the earlier text in place.
        bookingConfirmationViewModel.confirmationPageTranslations.observe(viewLifecycleOwner) {
            it?.let { tranlations ->
                tranlations.allwaysConfirmationPageTitle?.let {
                    setMarkwonText(
                        binding.thankYouForYourInterest,
                        it
                    )
                }
                tranlations.allwaysConfirmationPageDescription?.let {
                    setMarkwonText(
                        binding.receiveEmailTextClaimMyPoints,
                        it
                    )
                }
                // Rebuilds the whole existing-account message from the view model's current
                // translations, not only from this field.
                tranlations.accountAlreadyExists?.let {
                    setExistingMailClaimPointsMessage(
                        binding.existingMailMessage,
                        context,
                        bookingConfirmationViewModel.confirmationPageTranslations.value
                    )
                }
                tranlations.confirmationPageAllwaysSectionDisclaimer?.let {
                    setMarkwonText(
                        binding.appliedAfterSomeHoursLater,
                        it
                    )
                }

            }
        }
    }

    /**
     * Clears the shared booking state before leaving, so a later booking flow starts empty.
     * MainActivity receives HOME_SELECTED, and CLEAR_TOP with SINGLE_TOP reuses an existing
     * MainActivity in the task and finishes the activities above it.
     */
    private fun clearBookingViewModelDataThenGoHome() {
        flightBookingViewModel.clearBookingState()
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.putExtra("HOME_SELECTED", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Chooses the notice from the first hotel item and the first car item only; a hotel fee takes
     * priority over a car fee. Example: hotel flagged → the due-today label; no hotel fee, car-fee
     * switch on, state hasMandatoryCarFee and car item flagged → the car fees-and-taxes label;
     * car-fee switch or state flag off → empty text. When the car conditions pass but the car item
     * is not flagged, nothing is set here and the empty text from onCreateView remains.
     */
    private fun displayMandatoryFee(
        binding: BookingConfirmationFragmentBinding,
        order: Order?,
        flightBookingState: FlightBookingState
    ) {
        val hotelMandatoryFeeInfo = order?.getHotelOrderItems()?.firstOrNull()?.hotelPrice
        val carMandatoryfeeInfo = order?.getCarOrderItems()?.firstOrNull()?.price
        // Hotels
        if (hotelMandatoryFeeInfo?.isMandatoryFeesAvailable.orDef()) {
            with(binding) {
                isMandatoryNoticeShown =
                    hotelMandatoryFeeInfo?.isMandatoryFeesAvailable.orDef()
                mandatoryNoticeText = flightBookingState.getDueTodayLabelConfirmationPage()
            }
        } else {
            // Car
            if (FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() && flightBookingViewModel.flightBookingState.value?.hasMandatoryCarFee == true) {
                if (carMandatoryfeeInfo?.isMandatoryFeesAvailable.orDef()) {
                    with(binding) {
                        isMandatoryNoticeShown =
                            carMandatoryfeeInfo?.isMandatoryFeesAvailable.orDef()
                        mandatoryNoticeText =
                            flightBookingState.totalSectionCarFeesAndTaxesLabelMDConfirmationPage()
                    }
                }
            } else { // default message
                binding.mandatoryNoticeText = ""
            }
        }
    }


    private fun performLogIn() {
        // log in if the user chose to create a profile and both email and password are set
        if (flightBookingViewModel.flightBookingState.value?.createProfileFlag == true && flightBookingViewModel.flightBookingState.value?.emailId != null && flightBookingViewModel.flightBookingState.value?.password != null) {
            loginViewModel.setEmailWithCode(
                flightBookingViewModel.flightBookingState.value?.emailId!!,
                flightBookingViewModel.flightBookingState.value?.password!!
            )
            // Starts the login; its loading state is mirrored by the isLoadingState observer, and
            // the customerLiveData observer clears the stored password once customer data arrives.
            loginViewModel.logInClicked()
        }
    }

    /**
     * The factory wraps whatever is set in a SpannableString, so setText with BufferType.SPANNABLE
     * gives the view a spannable buffer; the text itself is always the fixed claim-points resource
     * string.
     */
    private fun setEmailHighlightText(view: TextView) {
        val spannableFactory = object : Spannable.Factory() {
            override fun newSpannable(source: CharSequence?): Spannable {
                return SpannableString(source ?: "")
            }
        }
        view.setSpannableFactory(spannableFactory)
        view.setText(
            view.context.getString(R.string.claim_your_aa_travel_points),
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * Builds the "account already exists" message: the translated text with the email inserted,
     * the markdown link token replaced by the help text, then passed through getAlteredText. It
     * falls back to a resource string, then bolds the email and the customer-care phrase and makes
     * the "here" phrase a link that starts the existing-user claim.
     */
    private fun setExistingMailClaimPointsMessage(
        view: TextView,
        context: Context?,
        confirmationPageTranslations: ConfirmationPageTranslations?
    ) {
        // Without a context (fragment detached) the view is left untouched.
        context ?: return
        val mText =
            bookingConfirmationViewModel.getEmailText(
                confirmationPageTranslations?.accountAlreadyExists ?: "",
                bookingConfirmationViewModel.customerEmail, requireContext().getString(R.string.replace_email)
            )
        // The resource fallback is used when translations are missing or the substituted
        // translation comes out empty.
        val text =
            if (confirmationPageTranslations == null || mText.isEmpty()) context.getString(
                R.string.existing_account_message,
                bookingConfirmationViewModel.customerEmail
            ) else {
                val mText = mText.replace(
                    context.getString(R.string.complete_profile_markdown_link),
                    confirmationPageTranslations.helpWithYourAccount ?: ""
                )
                bookingConfirmationViewModel.getAlteredText(mText)
            }
        val spanStart = context.getString(R.string.here_text)
        val spanAnsupervised = context.getString(R.string.customer_care)
        val startBoldIndex = text.indexOf(bookingConfirmationViewModel.customerEmail ?: "")
        val endBoldIndex = startBoldIndex + (bookingConfirmationViewModel.customerEmail
            ?: "").length
        val word = SpannableString(text)
        word.setSpan(StyleSpan(Typeface.BOLD), startBoldIndex, endBoldIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only the first occurrence of the "here" phrase becomes clickable.
        if (text.contains(spanStart)) {
            val clickableSpanhere: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    bookingConfirmationViewModel.claimMyPointsExistingUser()
                }
                // Draws the link orange without an underline, unlike the default link look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = context.getColor(R.color.actionOrange1)
                }
            }
            val spanIndexhere = text.indexOf(spanStart)
            word.setSpan(
                clickableSpanhere,
                spanIndexhere,
                spanIndexhere + spanStart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Only the first occurrence of the customer-care phrase is bolded.
        if (text.contains(spanAnsupervised)) {
            val startIndex = text.indexOf(spanAnsupervised)
            val endIndex = startIndex + context.getString(R.string.customer_care).length

            word.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view.setText(word, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the "here"
        // link would not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupEcommerce(order: Order) {
        val products = ArrayList<Product>()

        products.addAll(flightBookingViewModel.flightBookingState.value?.gaPayloadPostBooking!!)

        // Kotlin's toString on a null name gives the text "null", so an order without a card
        // payment stores "null".
        flightBookingViewModel.flightBookingState.value?.cardName = order.getCreditCardPayment()?.name.toString()

        // Add Insurance Product to Collection
        order.findTravelInsuranceItem()?.let { shareInsuranceItem ->
            val item = order.getFlightOrderItems().getOrNull(0)
            val insuranceProduct = Product()
                .setBrand("Allianz")
                .setCategory("Travel Insurance")
                .setName("Air Ancillary/Travel Insurance/" + item?.flight?.origin?.code + item?.flight?.destination?.code)
                .setPrice(shareInsuranceItem.price.amount.toDollars2().toDouble())
                .setId("Travel Insurance-${item?.flight?.origin?.code}${item?.flight?.destination?.code}-${item?.flight?.number}-${item?.flight?.departingTime?.toSKUDateString()}-D")
                .setQuantity(1)
            products.add(insuranceProduct)
        }

        // List of promo or voucher code that is used
        val couponCodes: ArrayList<String> = ArrayList()
        // Only VOUCHER and PROMO payments count: vouchers give their id and promos their
        // description, joined with "|" (e.g. "V123|SPRING"). A payment with either method that is
        // neither subtype adds nothing.
        order.payments.orEmpty()
            .filter { it.paymentMethod == PaymentMethod.VOUCHER || it.paymentMethod == PaymentMethod.PROMO }
            .forEach {
                when (it) {
                    is VoucherPayment -> couponCodes.add(it.id)
                    is PromoPayment -> couponCodes.add(it.description)
                }
            }

        // Set transaction details
        val action = ProductAction("purchase")
            .setTransactionId(order.confirmationNumber.orEmpty())
            .setTransactionAffiliation("M - Booking")
            .setTransactionRevenue(order.price.total.add(order.price.taxes.amount.subtract(order.price.fees.amount))
                .toDollars2().toDouble())
            .setTransactionCouponCode(
                couponCodes.asIterable().joinToString(
                    separator = "|",
                    transform = { it }
                )
            )
            .setTransactionTax(order.price.taxes.amount.subtract(order.price.fees.amount).toDollars2().toDouble())

        // The label uses the destination of the first flight item, e.g. "Purchase | XYZ".
        val screenName = "Purchase | ${order.getFirstFlightOrderItem()?.flight?.destination?.code}"
        val ecommerceData = AnalyticsEcommerceData(
            currencyCode = "USD",
            productAction = action,
            action = "Purchase",
            category = "Ecommerce",
            label = screenName,
            products = products,
            customDimension = GoogleAnalyticsHelper.gaCustomDimension(
                flightBookingViewModel,
                couponCodes,
                GoogleAnalyticsHelper.Custom_Dimensions_Screen.CONFIRMATION
            ),
            customMetric = GoogleAnalyticsHelper.gaCustomMetrics(flightBookingViewModel, order)
        )
        trackAnalyticsEcommerce(ecommerceData)
        flightBookingViewModel.flightBookingState.value?.gaPayloadPostBooking?.clear()
        flightBookingViewModel.flightBookingState.value?.gaTravelerSaved = false
    }

    /**
     * Manage-travel variant: it reports a modify event with custom dimensions but no products,
     * transaction or metrics, and resets the same saved analytics state as setupEcommerce.
     */
    private fun setupEcommerceForMCCP() {
        val ecommerceData = AnalyticsEcommerceData(
            action = "M - Modify",
            category = "Ecommerce",
            label = "MCCP | M - Modify",
            customDimension = GoogleAnalyticsHelper.gaCustomDimension(
                flightBookingViewModel,
                null,
                GoogleAnalyticsHelper.Custom_Dimensions_Screen.CONFIRMATION
            )
        )
        trackAnalyticsEcommerce(ecommerceData)
        flightBookingViewModel.flightBookingState.value?.gaPayloadPostBooking?.clear()
        flightBookingViewModel.flightBookingState.value?.gaTravelerSaved = false
    }

    /**
     * Starts loading the confirmation from the shared booking state, which must be non-null, then
     * registers every observer on the view lifecycle so they stop when the view is destroyed.
     */
    private fun setupListeners() {
        bookingConfirmationViewModel.loadConfirmation(flightBookingViewModel.flightBookingState.value!!) // load confirmation data

        bookingConfirmationViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )

        // After tracking, the *Fired call lets the view model reset the event so it is not tracked
        // twice.
        bookingConfirmationViewModel.getOnConditionsNavEvent().observe(viewLifecycleOwner) {
            if (it) {
                trackAnalyticsEvent(
                    category = "Site Click Tracking",
                    action = "Confirmation",
                    label = "Conditions"
                )
                bookingConfirmationViewModel.onConditionsNavEventFired()
            }
        }

        bookingConfirmationViewModel.getOnReceiptNavEvent().observe(viewLifecycleOwner) {
            if (it) {
                trackAnalyticsEvent(
                    category = "Site Click Tracking",
                    action = "Confirmation",
                    label = "Receipt and Payment"
                )
                bookingConfirmationViewModel.onReceiptNavEventFired()
            }
        }

        // Runs for each emission of the confirmation order: purchase analytics and the card fetch
        // only while bookedFlightSuccess is set, then login, promo tracking and the one-time
        // Firebase purchase events, and finally loadOrderInfo on every emission, null included.
        bookingConfirmationViewModel.getConfirmationOrder().observe(viewLifecycleOwner) {
            it?.let { order ->
                if (bookedFlightSuccess) {
                    if (flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel) {
                        // GoogleAnalyticsEcommerce: MCCP purchase
                        trackAnalyticsEvent(
                            category = "Manage Travel",
                            action = "Checkout",
                            label = "Checkout | MCCP"
                        )
                        setupEcommerceForMCCP()
                    } else {
                        setupEcommerce(order)
                    }
                    bookedFlightSuccess = false

                    // With no primary traveler the passenger still gets the confirmation number
                    // but null names.
                    val primaryTraveler = order.travelers.find { traveler -> traveler.isPrimary }
                    val passenger = JsonJourneyParam.Passenger(
                        primaryTraveler?.firstName,
                        primaryTraveler?.lastName,
                        order.confirmationNumber
                    )
                    // Cards are fetched only for new bookings; the result comes back through
                    // updateTimeline, which makes check-in available.
                    if (!flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel){
                        CardsRestTask(
                            requireActivity(),
                            this
                        ).getCardsByPassenger(passenger, true, true)
                    }
                }

                // Called on every order emission; performLogIn itself checks the create-profile
                // flag, email and password.
                performLogIn()

                // Add promo details for tracking
                var promoDetails = ""
                for (viewstate in flightBookingViewModel.getPromoVoucherList()) {
                    if (viewstate.type == "promo") {
                        promoDetails += "${viewstate.nameApplied},"
                    }
                }
                if (promoDetails != "") {
                    promoDetails = promoDetails.replace(":","")
                    promoDetails = if (promoDetails.last().toString() == ",") promoDetails.dropLast(1) else promoDetails
                }

                // The triggered flag lives in the activity-scoped view model, so these Firebase
                // events are logged once even if the fragment's view is recreated. Both
                // begin_checkout and purchase are logged here, one after the other.
                if (firebaseHelper != null && bookingConfirmationViewModel.isPurchaseEventTriggered.value == false) {
                    bookingConfirmationViewModel.setPurchaseEventTriggered()

                    firebaseHelper!!.logBeginCheckoutPurchaseEvent(flightBookingViewModel, order, application, "PaymentPage", "Payment", promoDetails, "begin_checkout")
                    firebaseHelper!!.logBeginCheckoutPurchaseEvent(flightBookingViewModel, order, application, "ConfirmationPage", "Confirmation", promoDetails, "purchase")
                }
            }
            bookingConfirmationViewModel.loadOrderInfo()
        }

        loginViewModel.isLoadingState.observe(viewLifecycleOwner) {
            bookingConfirmationViewModel.setLoadingState(it) // mirrors the login loading state on this screen
        }

        // When customer data arrives, a user profile is stored on the application only if the
        // login produced credentials. The application's credentials are copied into the booking
        // view model and the stored password is cleared.
        flightBookingViewModel.flightBookingRepo.customerLiveData.observe(viewLifecycleOwner) {
            it?.data?.let { customer ->
                (activity?.application as? AllegiantApplication)?.let { myApplication ->
                    if (loginViewModel.credentials != null) {
                        myApplication.userProfile = UserProfile(customer, loginViewModel.credentials)
                    }
                    flightBookingViewModel.credentials = myApplication.credentials
                    flightBookingViewModel.flightBookingState.value!!.password = null
                }
            }
        }

        bookingConfirmationViewModel.toastEvent.observe(
            viewLifecycleOwner,
            ToastObserver(requireContext())
        )

        // Each emitted confirmation number is sent as a tracking label.
        bookingConfirmationViewModel.getConfirmationNumber().observe(viewLifecycleOwner) {
            trackAnalyticsEvent(
                category = "Site Click Tracking",
                action = "Confirmation",
                label = it
            )
        }

        // Clears the booking state, opens TimelineActivity and finishes the current activity, so
        // back does not return to this confirmation.
        bookingConfirmationViewModel.getOnManageTravelClicked().observe(viewLifecycleOwner) {
            if (it) {
                flightBookingViewModel.clearBookingState()
                trackAnalyticsEvent(
                    category = "Site Click Tracking",
                    action = "Confirmation",
                    label = "Modify Travel"
                )
                val intent = Intent(requireContext(), TimelineActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
        }

        // A journey flagged isVivaNavitaire gets the special check-in popup and the activity stays
        // open; otherwise, including before updateTimeline has set a journey, the flow opens
        // TimelineActivity and finishes.
        bookingConfirmationViewModel.getOnCheckInClicked().observe(viewLifecycleOwner) {
            if (it) {
                flightBookingViewModel.clearBookingState()
                if (journey != null && journey!!.isVivaNavitaire) {
                    UniversalUtils.showVivaCheckinCustomPopUp(journey, requireActivity())
                } else {
                    val intent = Intent(requireContext(), TimelineActivity::class.java)
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }

        bookingConfirmationViewModel.backPressedEvent.observe(viewLifecycleOwner) {
            if (it) clearBookingViewModelDataThenGoHome()
        }

        // Failure dialogs use an empty action, so dismissing one only closes it.
        bookingConfirmationViewModel.claimFailureDialogEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext(), { })
        )

        // Uses the customer value present right now, before setUpClaimMyPoints receives the
        // authentication status.
        val customer = flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data
        checkUpdateCustomerData(customer)
        bookingConfirmationViewModel.setUpClaimMyPoints(
            flightBookingViewModel.isUserAuthenticated(),
            requireContext()
        )
        // When the attributes are ready, manage-travel flows need both the general and the MCCP
        // Rokt switches; new bookings need only the general switch.
        bookingConfirmationViewModel.getAttributesLiveData().observe(
            viewLifecycleOwner,
            {
                if (it) {
                    if (FirebaseStorageSharedPreferences.getRoktOfferEnable() && flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel && FirebaseStorageSharedPreferences.getMCCPRoktOfferEnable()) {
                        callRocketAdvertisement()
                    } else if (FirebaseStorageSharedPreferences.getRoktOfferEnable() && !flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel) callRocketAdvertisement()
                }
            }
        )
    }

    /**
     * Reports checkout step 9. The label is "Checkout | M - Modify" for manage-travel flows and
     * otherwise "Checkout | " plus the departing flight's destination code, which prints as "null"
     * when absent.
     */
    private fun setupScreenLoadEvents() {
        val action = ProductAction("checkout")
            .setCheckoutStep(Integer.parseInt("9"))

        val destinationCode = if (flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel) {
            "M - Modify"
        } else {
            flightBookingViewModel.flightBookingState.value!!.departingFlightOption?.flight?.destination?.code
        }

        val screenName = "Checkout | $destinationCode"

        val ecommerceData = AnalyticsEcommerceData(
            currencyCode = "USD",
            productAction = action,
            action = "Checkout",
            category = "Ecommerce",
            label = screenName,
            step = "9"
        )
        trackAnalyticsEcommerceStep(ecommerceData)

    }

    /**
     * Tracks the share click and shows the share dialog as a child fragment, so the dialog's
     * lifetime follows this fragment.
     */
    private fun shareBooking() {
        trackAnalyticsEvent(
            category = "Site Click Tracking",
            action = "Confirmation",
            label = "Share"
        )
        requireContext().run {
            val title = getString(
                R.string.flightbooking_review_flight_mango_confirmation_number,
                bookingConfirmationViewModel.getConfirmationNumber().value ?: ""
            )

            val returnDate =
                if (bookingConfirmationViewModel.getArrivalFlightDate().value != null)
                    getString(
                        R.string.flightbooking_review_flight_departing_return,
                        bookingConfirmationViewModel.getDepartureFlightDate().value, bookingConfirmationViewModel.getArrivalFlightDate().value
                    )
                else getString(
                    R.string.one_way_format,
                    bookingConfirmationViewModel.getDepartureFlightDate().value
                )

            ShareItineraryDialogFragment().show(childFragmentManager, "share-itinerary-dialog")
        }
    }

    /**
     * The argument is read on every creation, including recreation. The back handler is added only
     * for manage-travel flows, is tied to this fragment's lifecycle, and sends the user home after
     * clearing the booking state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookedFlightSuccess = BookingConfirmationFragmentArgs.fromBundle(requireArguments()).bookedFlightSuccess
        if(flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel) {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    clearBookingViewModelDataThenGoHome()
                }
            })
        }
    }

    /**
     * The binding uses the view lifecycle owner so its LiveData bindings stop with the view. The
     * Firebase helper exists only inside FlightBookingActivity, and the fee notice is computed
     * once from the repository's most recent order.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.booking_confirmation_fragment,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = bookingConfirmationViewModel

        if (requireActivity() is FlightBookingActivity) {
            (activity?.application as AllegiantApplication).also {
                application = it
            }
            firebaseHelper = FirebaseHelper(application)
        }

        val toolbar = binding.toolbar
        setupToolbar(toolbar, R.string.booking_confirm_title, false, R.drawable.ic_arrow_back)


        // The notice is reset first because displayMandatoryFee can leave it unset in one car
        // branch.
        binding.mandatoryNoticeText = ""
        displayMandatoryFee(binding, flightBookingViewModel.flightBookingRepo.mostRecentOrder,flightBookingViewModel.flightBookingState.value!!)

        bookingConfirmationViewModel.context = requireContext()

        // Without this call the options-menu callbacks below would not run.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_booking_confirmation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The toolbar home button clears the booking and goes to MainActivity; the share item records
     * the click through the view model and then opens the share dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                clearBookingViewModelDataThenGoHome()
                true
            }
            R.id.share_option -> {
                bookingConfirmationViewModel.triggerSiteClickTrack(EVENT_COMPONENT_TEXT_SHARE)
                shareBooking()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The share item is hidden for manage-travel flows and left as inflated for new bookings.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.share_option)
        item?.let {
            if (flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel) {
                item.isVisible = false
            }
        }
    }

    /**
     * Sends a Firebase screen view on each resume, only when the helper exists.
     */
    override fun onResume() {
        super.onResume()
        firebaseHelper?.triggerScreenView(
            "PaymentPage",
            "Payment",
            "BookingConfirmationFragment"
        )
    }

    /**
     * Order matters: the observers and setUpClaimMyPoints in setupListeners run before
     * claimMyPointsSetUp reads the resend-email flags, and translations are requested last, after
     * their observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView(
            screenName = "Confirmation"
        )
        setupScreenLoadEvents() // ecommerce
        setupListeners()
        // The message view's links must be tappable, shown without underline and in orange.
        binding.message.apply {
            this.movementMethod = LinkMovementMethod.getInstance()
            removeUnderLineFromLink()
            this.setLinkTextColor(this.context.resources.getColor(R.color.actionOrange1))
        }
        claimMyPointsSetUp()
        checkRealIDAvailable()
        bookingConfirmationViewModel.fetchTranslations()
    }
    /*
    * Renders markdown text into the text view
    * */
    fun setMarkwonText(textView: TextView, text: String) {
        // A new Markwon instance is built on each call. trimIndent removes common leading
        // indentation, so indented text is not rendered as a markdown code block.
        val markwon = Markwon.create(requireContext())
        val markdown = markwon.parse(text.trimIndent())
        val renderedMarkdown = markwon.render(markdown)
        markwon.setParsedMarkdown(textView, renderedMarkdown)
    }

    override fun updateTrips(trips: MutableList<Timeline>) {
        TODO("Not yet implemented")
    }

    /**
     * Callback from CardsRestTask. Timelines without cards are ignored. The journey comes from the
     * primary traveler and stays null if there is none. The timeline is stored in the local
     * database with that journey, and check-in availability comes from the first flight's check-in
     * window.
     */
    override fun updateTimeline(timeline: Timeline?) {
        timeline?.let {
            if (it.cards.isNotEmpty()) {
                val db: SQLiteDatabase? = (activity?.application as? AllegiantApplication)?.timelineDBHelper?.open()

                val dataSource: AbstractDataSource<Journey> = JourneyDataSource(db)
                dataSource.init()

                journey = it.cardData.travelers.find { traveler -> traveler.isPrimary == true }?.let { primaryTraveler ->
                    Journey.createJourney()
                        .confirmationCode(timeline.confirmationNumber)
                        .travelerFirstName(primaryTraveler.firstName)
                        .travelerLastName(primaryTraveler.lastName)
                        .allegiantUserID(primaryTraveler.allegiantUserId)
                        .orderId(timeline.orderId)
                        .balanceDue(timeline.balanceDue.toDouble())
                        .nonRev(timeline.nonrev)
                        .restrictReturnSegmentCheckIn(timeline.restrictReturnSegmentCheckIn)
                        .vendorConfirmationNumber(timeline.vendorConfirmationNumber)
                        .transactionId(timeline.transactionId)
                        .operatedBy(timeline.operatedBy)
                        .providerId(timeline.providerId)
                        .nonRevType(timeline.nonRevType)
                        .bundle(timeline.cardData.isBundled)
                        .bozoPnr(timeline.bozoPnr)
                }

                timeline.journey = journey
                dataSource.insertOrUpdateTimeline(timeline)

                // Only the first flight decides whether check-in is offered on this screen.
                val flight = timeline.cardData?.flights?.get(0)
                val isCheckInAvailable = TimelineUtils.isCheckinWindowOpen(flight)
                bookingConfirmationViewModel.getCanCheckIn().value = isCheckInAvailable
            }
        }
    }

    companion object {
        /**
         * Label passed to the view model when the share menu item is tapped.
         */
        private const val EVENT_COMPONENT_TEXT_SHARE = "Share"
    }
}
