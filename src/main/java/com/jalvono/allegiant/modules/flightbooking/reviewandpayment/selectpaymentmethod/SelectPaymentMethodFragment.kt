/*
 * Lets the traveller pick or check a card for the booking, or start PayPal pay-now or pay-later
 * checkout, and feeds the results back into booking state shared with the activity. onCreateView
 * copies the booking's payment methods, with blank edit fields, into a screen-scoped view model.
 * The save menu item then sends the chosen card either to an expired-card save or to a CVV check
 * in that model. onViewCreated links the model's events to toasts, navigation, order refresh,
 * payment removal and the PayPal flows, then fills the PayPal buttons from remote translations and
 * images. The isLoadingData flag ties a running PayPal flow to onResume, which hides the view, and
 * to the return navigation.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.braintreepayments.api.PayPalAccountNonce
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.SelectPaymentMethodFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.PayPalPaymentInformation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils
import com.jalvono.allegiant.util.PayPalHelper
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.percentOf
import pricing.Money

/**
 * Needs an activity that hosts FlightBookingViewModel, because that model is shared across booking
 * screens, while the selection model lives only as long as this fragment.
 */
class SelectPaymentMethodFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: SelectPaymentMethodFragmentBinding
    /**
     * Built in onCreateView around the selection view model so item views can report back to it;
     * the list observer feeds it data and asks it to rebuild.
     */
    private lateinit var paymentMethodEpoxyController: PaymentMethodEpoxyController

    /**
     * Scoped to the activity, so the payment methods, PayPal amounts and order data read here are
     * the objects other booking screens see, and writes to payPalPaymentInformation are visible to
     * them.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * Scoped to this fragment and filled by init in onCreateView; its LiveData events drive all
     * the observers registered in onViewCreated.
     */
    private val selectPaymentViewModel: SelectPaymentMethodViewModel by viewModels()

    /**
     * Set true by the PayPal observers when a flow starts. While it is true, onResume hides the
     * whole view and navigateBackToReviewAndPaymentPage issues the back navigation, after which it
     * is reset to false.
     */
    private var isLoadingData = false

    /**
     * Runs at construction, so injected members are ready before any lifecycle callback.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Called from the PayPal success callbacks after the result is stored. Back navigation fires
     * only while a PayPal flow is marked as running, and the flag is cleared right after, so a
     * later call does not navigate again. The PayPal section's visibility is then worked out again
     * by the same rule used in onViewCreated.
     */
    private fun navigateBackToReviewAndPaymentPage() {
        if (isLoadingData) {
            selectPaymentViewModel.navigateBack()
            isLoadingData = false
        }
        // PayPal is offered only when the stored remote setting enables it and the booking was not
        // opened from manage travel; every other case hides the section.
        if (FirebaseStorageSharedPreferences.getIsPayPalEnabled()) {
            if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
                binding.llPayPalCheckOut.visibility = View.VISIBLE
            }else{
                binding.llPayPalCheckOut.visibility = View.GONE
            }
        } else {
            binding.llPayPalCheckOut.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the save and cancel menu would never be created, so onOptionsItemSelected
        // would never receive menu_save.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_cancel, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through data binding and not attached to the container; the fragment manager
        // attaches the returned root.
        binding = DataBindingUtil
            .inflate(inflater, R.layout.select_payment_method_fragment, container, false)

        setupToolbar(binding.toolbar, R.string.title_payment_method_page)

        binding.viewModel = selectPaymentViewModel

        // The controller's adapter is set on the list before any data exists; items appear once
        // the paymentMethodsLiveData observer in onViewCreated hands the list over.
        paymentMethodEpoxyController = PaymentMethodEpoxyController(requireContext(), selectPaymentViewModel)
        binding.recyclerView.adapter = paymentMethodEpoxyController.adapter

        // Working copies of the booking's payment methods, so edits on this screen go into fresh
        // fields rather than the booking state's own, except for the CVV noted below. A null
        // payment list leaves this empty, which later hides paymentViewGroup.
        val list = ArrayList<PaymentMethodItemViewState>()

        // Each entry keeps its selected flag and payment data, but its expiry month and year
        // always start as blank LiveData.
        flightBookingViewModel.flightBookingState.value.paymentMethods?.forEach { paymentMethodItemViewState ->
            list.add(
                PaymentMethodItemViewState(
                    paymentMethodItemViewState.selected,
                    paymentMethodItemViewState.payment.copy(
                        updatedCVV = if (!paymentMethodItemViewState.selected) {
                            // Unselected cards get a blank CVV field, so a CVV typed earlier does
                            // not carry over to them.
                            MutableLiveData("")
                        } else {
                            // The selected card passes on the same LiveData instance, so a CVV
                            // entered earlier stays shown, and edits to it are also seen through
                            // the booking state's entry.
                            paymentMethodItemViewState.payment.updatedCVV
                        },
                        updatedMonth = MutableLiveData(""),
                        updatedYear = MutableLiveData("")
                    )
                )
            )
        }

        // Hands the copies and the shared booking model to the selection model; this must run
        // before the observers in onViewCreated read paymentMethodsLiveData.
        selectPaymentViewModel.init(list, flightBookingViewModel)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Save acts on the item at selectedPaymentMethodIndex, which must be a valid index
            // into the current list. A null list does nothing, but the click is still consumed.
            R.id.menu_save -> {
                selectPaymentViewModel
                    .paymentMethodsLiveData
                    .value
                    ?.get(selectPaymentViewModel.selectedPaymentMethodIndex)
                    ?.run {
                        // A card that is both selected and expired needs a new expiry date, so its
                        // month, year and CVV all go to saveClick. Any other case only has its CVV
                        // checked.
                        if (selected && payment.cardExpired.orDef()) {
                            selectPaymentViewModel
                                .paymentMethodsLiveData
                                .value
                                ?.get(selectPaymentViewModel.selectedPaymentMethodIndex)
                                ?.run {
                                    // Missing LiveData or null values become empty strings, so the
                                    // view model decides on blank fields and reports through the
                                    // month, year and CVV error events.
                                    val updatedMonth: String =
                                        this.payment.updatedMonth?.value ?: ""
                                    val updatedYear: String =
                                        this.payment.updatedYear?.value ?: ""
                                    val updatedCVV: String =
                                        this.payment.updatedCVV?.value ?: ""
                                    // Stored cards carry a card-type code that BillingUtils maps
                                    // to a type. Other cards have their type worked out from the
                                    // token, using an empty string when no token is set.
                                    val cardType = when (this.payment.methodOfFieldPopulation) {
                                        MethodOfFieldPopulation.STORED_CARD -> {
                                            BillingUtils.getCreditCardTypeByCode(this.payment.code)
                                        }
                                        else -> {
                                            this.payment.getCardTypeForNonSavedCard(
                                                this.payment.token ?: ""
                                            )
                                        }
                                    }
                                    // The expiry and CVV checks, and any follow-up toasts,
                                    // navigation or order refresh, come from the selection view
                                    // model, not from this fragment.
                                    selectPaymentViewModel.saveClick(
                                        updatedMonth,
                                        updatedYear,
                                        updatedCVV,
                                        cardType
                                    )
                                }
                        } else {
                            // Looks up the same selected index as above, so the CVV-only path
                            // works on the same item.
                            selectPaymentViewModel
                                .paymentMethodsLiveData
                                .value
                                ?.get(selectPaymentViewModel.selectedPaymentMethodIndex)
                                ?.run {
                                    val updatedCVV: String = this.payment.updatedCVV?.value ?: ""

                                    val cardType = when (this.payment.methodOfFieldPopulation) {
                                        MethodOfFieldPopulation.STORED_CARD -> {
                                            BillingUtils.getCreditCardTypeByCode(this.payment.code)
                                        }
                                        else -> {
                                            this.payment.getCardTypeForNonSavedCard(
                                                this.payment.token ?: ""
                                            )
                                        }
                                    }
                                    // Only the CVV and card type are passed here, since this path
                                    // leaves the stored expiry unchanged.
                                    selectPaymentViewModel.cvvCheck(updatedCVV, cardType)
                                }
                        }
                    }
                // Returning true tells the framework the save item was handled, whichever branch
                // ran.
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Coming back from an external PayPal screen resumes the fragment. While a flow is marked as
     * running, the whole view stays hidden, and the onError callbacks make it visible again.
     */
    override fun onResume() {
        super.onResume()

        if(isLoadingData){
            this.view?.visibility = View.GONE
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again if it is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list hides the payment section; each new list is handed to the controller
        // before a rebuild is requested.
        selectPaymentViewModel
            .paymentMethodsLiveData
            .observe(viewLifecycleOwner) { list ->
                binding.paymentViewGroup.isVisible = list.isNotEmpty()
                paymentMethodEpoxyController.paymentMethod = emptyList<PaymentMethodItemViewState>() // begin empty
                paymentMethodEpoxyController.paymentMethod = list // add data once empty
                paymentMethodEpoxyController.requestModelBuild()     // rebuild models
            }

        selectPaymentViewModel
            .toastEvent
            .observe(viewLifecycleOwner, ToastObserver(requireContext()))

        selectPaymentViewModel
            .navigationEvent
            .observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        // The card type sent for the promo comes from the first payment method in the booking
        // state, not from the selected index, and is read from that method's card number token. A
        // false or missing event does nothing.
        selectPaymentViewModel
            .saveCardTypeEvent
            .observe(viewLifecycleOwner) { cardTypeEvent ->
                val paymentSelected = flightBookingViewModel.flightBookingState.value.paymentMethods?.firstOrNull()?.payment
                if (cardTypeEvent.orDef()) {
                    flightBookingViewModel.saveCreditCardTypeForPromo(
                        paymentSelected?.getCardTypeForFromCardNumber(paymentSelected.token)
                            ?: "",
                        flightBookingViewModel.flightBookingState.value.transactionId ?: ""
                    )
                }
            }

        // Only true shows the loading bar; false or null hides it.
        selectPaymentViewModel
            .isPaymentLoadingState
            .observe(viewLifecycleOwner){state ->
                if (state == true) {
                    binding.progressLoadingBar.visibility = View.VISIBLE
                } else {
                    binding.progressLoadingBar.visibility = View.GONE
                }
            }

        // Starts PayPal pay-now. The loading flag and progress bar are set on every emission, but
        // the PayPal flow starts only when the event is true.
        selectPaymentViewModel
            .initializePaypalPayNow
            .observe(viewLifecycleOwner){ eventState ->
                isLoadingData = true
                binding.progressLoadingBar.visibility = View.VISIBLE
                // The amount due must be set before this event fires; if it is null, the !!
                // throws.
                val payableAmount = flightBookingViewModel.flightBookingState.value.payPalAmountDue!!
                val floatAmountDue: Float = payableAmount.toFloat()
                // The bounds are the amount plus and minus whatever getPaypalPercent().percentOf
                // returns for it: if that returned 5 for an amount of 100, the upper bound is 105
                // and the lower is 95. They are fixed here, before the flow starts, and stored
                // with the result.
                val upperBound = floatAmountDue+(FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat()))
                val lowerBound = payableAmount.toFloat() - (FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat()))
                if(eventState) {
                    val payPalHelper = PayPalHelper(
                        requireContext(),
                        flightBookingViewModel.flightBookingState.value,
                        this, requireActivity()
                    )
                    // On success, the nonce, payer email, payer id, amount, bounds and device id
                    // (empty when null) go into the shared booking state before navigating back.
                    // On error, the progress bar is hidden and the view shown again, while
                    // isLoadingData stays true.
                    payPalHelper.payPalListener(isClickIsPayLater = false, onSuccess = { result: PayPalAccountNonce ->
                        val paymentId = result.string
                        val payerEmail = result.email.toString()
                        val payerId = result.payerId
                        val deviceId = flightBookingViewModel.flightBookingState.value.payPalDeviceId
                        val payPalPaymentInformation = PayPalPaymentInformation(
                            payPalNonce = paymentId,
                            payPalEmail = payerEmail,
                            payerId = payerId,
                            payPalAmount = payableAmount,
                            payPalUpperBound = upperBound,
                            payPalLowerBound = lowerBound,
                            payPalDeviceID = deviceId.orEmpty()
                        )
                        flightBookingViewModel.flightBookingState.value.payPalPaymentInformation = payPalPaymentInformation
                        navigateBackToReviewAndPaymentPage()
                    }, onError = { _ ->
                        binding.progressLoadingBar.visibility = View.GONE
                        view.visibility = View.VISIBLE
                    })
                }
            }

        // Works like the pay-now observer above but starts PayPal with isClickIsPayLater set, so
        // pay later uses the same amount, bounds and result handling.
        selectPaymentViewModel
            .initializePaypalPayLater
            .observe(viewLifecycleOwner){ eventState ->
                isLoadingData = true
                binding.progressLoadingBar.visibility = View.VISIBLE
                val payableAmount = flightBookingViewModel.flightBookingState.value.payPalAmountDue!!
                val floatAmountDue: Float = payableAmount.toFloat()
                val upperBound = floatAmountDue+(FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat()))
                val lowerBound = payableAmount.toFloat() - (FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat()))
                if(eventState) {
                    val payPalHelper = PayPalHelper(
                        requireContext(),
                        flightBookingViewModel.flightBookingState.value,
                        this, requireActivity()
                    )
                    payPalHelper.payPalListener(isClickIsPayLater = true, onSuccess = { result: PayPalAccountNonce ->
                        val paymentId = result.string
                        val payerEmail = result.email.toString()
                        val payerId = result.payerId
                        val deviceId = flightBookingViewModel.flightBookingState.value.payPalDeviceId
                        val payPalPaymentInformation = PayPalPaymentInformation(
                            payPalNonce = paymentId,
                            payPalEmail = payerEmail,
                            payerId = payerId,
                            payPalAmount = payableAmount,
                            payPalUpperBound = upperBound,
                            payPalLowerBound = lowerBound,
                            payPalDeviceID = deviceId.orEmpty()
                        )
                        flightBookingViewModel.flightBookingState.value.payPalPaymentInformation = payPalPaymentInformation
                        navigateBackToReviewAndPaymentPage()
                    }, onError = { _ ->
                        view.visibility = View.VISIBLE
                        binding.progressLoadingBar.visibility = View.GONE
                    })
                }
            }

        // A further observer on initializePaypalPayNow with the same steps as the first; LiveData
        // delivers each emission to every registered observer, so both run.
        selectPaymentViewModel
            .initializePaypalPayNow
            .observe(viewLifecycleOwner){ eventState ->
                isLoadingData = true
                binding.progressLoadingBar.visibility = View.VISIBLE
                val payableAmount = flightBookingViewModel.flightBookingState.value.payPalAmountDue!!
                val floatAmountDue: Float = payableAmount.toFloat()
                val upperBound = floatAmountDue+(FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat()))
                val lowerBound = payableAmount.toFloat() - (FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat()))
                if(eventState) {
                    val payPalHelper = PayPalHelper(
                        requireContext(),
                        flightBookingViewModel.flightBookingState.value,
                        this, requireActivity()
                    )
                    payPalHelper.payPalListener(isClickIsPayLater = false, onSuccess = { result: PayPalAccountNonce ->
                        val paymentId = result.string
                        val payerEmail = result.email.toString()
                        val payerId = result.payerId
                        val deviceId = flightBookingViewModel.flightBookingState.value.payPalDeviceId
                        val payPalPaymentInformation = PayPalPaymentInformation(
                            payPalNonce = paymentId,
                            payPalEmail = payerEmail,
                            payerId = payerId,
                            payPalAmount = payableAmount,
                            payPalUpperBound = upperBound,
                            payPalLowerBound = lowerBound,
                            payPalDeviceID = deviceId.orEmpty()
                        )
                        flightBookingViewModel.flightBookingState.value.payPalPaymentInformation = payPalPaymentInformation
                        navigateBackToReviewAndPaymentPage()
                    }, onError = { _ ->
                        binding.progressLoadingBar.visibility = View.GONE
                        view.visibility = View.VISIBLE
                    })
                }
            }

        // A further observer on initializePaypalPayLater matching the one above; it also receives
        // every emission.
        selectPaymentViewModel
            .initializePaypalPayLater
            .observe(viewLifecycleOwner){eventState ->
                isLoadingData = true
                binding.progressLoadingBar.visibility = View.VISIBLE
                val payableAmount = flightBookingViewModel.flightBookingState.value.payPalAmountDue!!
                val floatAmountDue: Float = payableAmount.toFloat()
                val upperBound = floatAmountDue+(FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat()))
                val lowerBound = (payableAmount.toFloat() - (FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(floatAmountDue.toFloat())))
                if(eventState) {
                    val payPalHelper = PayPalHelper(
                        requireContext(),
                        flightBookingViewModel.flightBookingState.value,
                        this, requireActivity())
                    payPalHelper.payPalListener(isClickIsPayLater = true, onSuccess = { result: PayPalAccountNonce ->
                        val paymentId = result.string
                        val payerEmail = result.email.toString()
                        val payerId = result.payerId
                        val deviceId = flightBookingViewModel.flightBookingState.value.payPalDeviceId
                        val payPalPaymentInformation = PayPalPaymentInformation(
                            payPalNonce = paymentId,
                            payPalEmail = payerEmail,
                            payerId = payerId,
                            payPalAmount = payableAmount,
                            payPalUpperBound = upperBound,
                            payPalLowerBound = lowerBound,
                            payPalDeviceID = deviceId.orEmpty()
                        )
                        flightBookingViewModel.flightBookingState.value.payPalPaymentInformation = payPalPaymentInformation
                        navigateBackToReviewAndPaymentPage()
                    }, onError = { _ ->
                        view.visibility = View.VISIBLE
                        binding.progressLoadingBar.visibility = View.GONE
                    })
                }
            }

        // Sends an analytics click event naming the payment id, then asks the shared booking model
        // to remove that payment.
        selectPaymentViewModel
            .removePayment
            .observe(viewLifecycleOwner) { event ->
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Allegiant Promo Code",
                    "Remove | ${event?.paymentId}"
                )
                // The event must be non-null here; the analytics string above accepts null, but
                // this call does not.
                flightBookingViewModel.removePayment(event!!.paymentId)
            }

        // Only a true Boolean reloads the order for the current transaction, using an empty id
        // when none is set; other values and a failed cast do nothing.
        selectPaymentViewModel
            .updateOrderEvent
            .observe(viewLifecycleOwner) { updateOrderEvent ->
                if ((updateOrderEvent as? Boolean).orDef()) {
                    flightBookingViewModel.getOrder(
                        flightBookingViewModel.flightBookingState.value.transactionId ?: ""
                    )
                }
            }

        // Each error event carries a string resource id, which is shown as a short toast.
        selectPaymentViewModel
            .cvvErrorEvent
            .observe(viewLifecycleOwner) {integer ->
                Toast.makeText(requireContext(), getString(integer), Toast.LENGTH_SHORT).show()
            }
        selectPaymentViewModel
            .yearErrorEvent
            .observe(viewLifecycleOwner) {integer ->
                Toast.makeText(requireContext(), getString(integer), Toast.LENGTH_SHORT).show()
            }
        selectPaymentViewModel
            .monthErrorEvent
            .observe(viewLifecycleOwner) {integer ->
                Toast.makeText(requireContext(), getString(integer), Toast.LENGTH_SHORT).show()
            }

        // Sets the PayPal section's starting visibility, using the same rule
        // navigateBackToReviewAndPaymentPage applies after a PayPal result.
        if (FirebaseStorageSharedPreferences.getIsPayPalEnabled()) {
            if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
                binding.llPayPalCheckOut.visibility = View.VISIBLE
            }else{
                binding.llPayPalCheckOut.visibility = View.GONE
            }
        } else {
            binding.llPayPalCheckOut.visibility = View.GONE
        }

        // Remote translations override the button labels; a null translations object, or a null or
        // empty label, falls back to the app's own string resource.
        val mobileTranslations = flightBookingViewModel.flightBookingState.value.mobileTranslations
        // Html.fromHtml with a mode flag exists only from API 24; older devices use the
        // one-argument form, which is why the deprecation warning is suppressed below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // checkoutText
            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText.isNullOrEmpty()) {
                binding.paypalCheckOutText.text = requireContext().getString(R.string.paypal_check_out)
            } else {
                binding.paypalCheckOutText.text = Html.fromHtml(mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText.toString().trim(), Html.FROM_HTML_MODE_LEGACY)
            }
            // laterText
            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText.isNullOrEmpty()) {
                binding.paypalLaterText.text = requireContext().getString(R.string.pay_later_with_paypal)
            } else {
                binding.paypalLaterText.text = Html.fromHtml(mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText.toString().trim(), Html.FROM_HTML_MODE_LEGACY)
            }
        } else {
            // checkoutText
            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText.isNullOrEmpty()) {
                binding.paypalCheckOutText.text = requireContext().getString(R.string.paypal_check_out)
            } else {
                @Suppress("DEPRECATION")
                binding.paypalCheckOutText.text = Html.fromHtml(mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText.toString().trim())
            }
            // laterText
            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText.isNullOrEmpty()) {
                binding.paypalLaterText.text = requireContext().getString(R.string.pay_later_with_paypal)
            } else {
                @Suppress("DEPRECATION")
                binding.paypalLaterText.text = Html.fromHtml(mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText.toString().trim())
            }
        }

        // Only images with the ids paypalCheckOutLogo and payPalPayLater are used; every matching
        // entry in the list is handled in turn.
        mobileTranslations?.images?.forEach { image ->
            if (image.id == "paypalCheckOutLogo") {
                // A non-empty path is joined to the view model's assets base URL, passed through
                // the user-agent header helper and loaded with Glide; an empty path hides the logo
                // view.
                if (image.path.toString().length > 0) {
                    Glide.with(requireContext())
                        .load((selectPaymentViewModel.assetsBaseUrl + image.path).addUserAgentHeaderToUrl())
                        .into(binding.paypalCheckOutImage)
                } else {
                    binding.paypalCheckOutImage.visibility = View.GONE
                }
            }
            if (image.id == "payPalPayLater") {
                if (image.path.toString().length > 0) {
                    Glide.with(requireContext())
                        .load((selectPaymentViewModel.assetsBaseUrl + image.path).addUserAgentHeaderToUrl())
                        .into(binding.payLaterImage)
                } else {
                    binding.payLaterImage.visibility = View.GONE
                }
            }
        }

        // The pay-later message is set up only outside manage travel, only when PayPal is enabled,
        // and only when the latest order's balance is not zero.
        if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            // With no recent order or price, the null balance does not equal Money(0), so the
            // message is still set up, with a null amount.
            if (flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue != Money(0)) {
                if (FirebaseStorageSharedPreferences.getIsPayPalEnabled()) {
                    val payPalHelper = PayPalHelper(
                        requireContext(),
                        flightBookingViewModel.flightBookingState.value,
                        this, requireActivity())
                    // Passes the PayPal client token (empty when missing), the message view, and
                    // the balance in dollars as a Double.
                    payPalHelper.paypalMessageHandler(flightBookingViewModel.flightBookingState.value.payPalClientToken.orEmpty(), binding.payLaterMessageView, flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue?.toDollars2()?.toDouble())
                }
            }
        }
    }
}
