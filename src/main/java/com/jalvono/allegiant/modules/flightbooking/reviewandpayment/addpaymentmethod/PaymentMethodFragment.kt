/*
 * Lets the user add or edit a card payment, or start a PayPal pay-now or pay-later checkout,
 * during flight booking. Form fields are bound to a screen-scoped PaymentMethodViewModel, and
 * booking data is read and updated through the activity-scoped FlightBookingViewModel. The view
 * model is initialised in onCreateView with the booking's payment methods. onViewCreated then
 * wires field listeners, dropdown adapters and one observer per view-model event, and each
 * observer turns its event into a field error, a toast, navigation, a loader change or a booking
 * call. Saving reads the form and hands plain strings to saveClick, while PayPal flows set
 * isLoadingData, which onResume and navigateBackToReviewAndPaymentPage read to restore or clear
 * the loader.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import pricing.Money
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.PaymentMethodFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.monthsMenuList
import com.jalvono.allegiant.util.PayPalHelper
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.percentOf
import com.jalvono.allegiant.util.removeAllNonDigits
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import androidx.navigation.fragment.NavHostFragment
import org.joda.time.chrono.ISOChronology

class PaymentMethodFragment : BaseFragment() {

    /**
     * Injection runs when the instance is constructed, so injected members are ready before any
     * lifecycle callback runs.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Shared with the hosting activity, so booking state, payment removal and order refreshes made
     * here are seen by the other booking screens.
     */
    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it holds the selected index, the form validation and the events
     * observed in onViewCreated.
     */
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModels()

    /**
     * Zero-based position of the chosen month in monthsAdapter, or -1 when the dropdown text
     * matches no entry; it is recomputed on every save.
     */
    var monthSelectedIndex = -1

    /**
     * True from the moment a PayPal flow starts until that flow's cancel callback runs or
     * navigateBackToReviewAndPaymentPage consumes it.
     */
    private var isLoadingData = false

    internal lateinit var binding: PaymentMethodFragmentBinding

    private var isValidName = false

    /**
     * Null until onViewCreated builds it; a save before that leaves monthSelectedIndex at -1.
     */
    private var monthsAdapter: ArrayAdapter<String>? = null

    /**
     * Navigates back only while a PayPal flow is pending. The flag is cleared right after, so a
     * second call does nothing instead of navigating twice.
     */
    fun navigateBackToReviewAndPaymentPage() {
        if (isLoadingData) {
            paymentMethodViewModel.navigateBack()
            isLoadingData = false
            binding.paymentLoadingBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The navigation argument picks the stored method to edit; the title and the initial card
        // validity below both branch on it.
        arguments?.let {
            val safeArgs = PaymentMethodFragmentArgs.fromBundle(it)
            paymentMethodViewModel.selectedPaymentMethodIndex = safeArgs.paymentMethodIndex
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save_only, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.payment_method_fragment, container, false)
        // Both null and -1 mean a new method is being added; any other index means an existing one
        // is being edited.
        val title = when (paymentMethodViewModel.selectedPaymentMethodIndex) {
            null, -1 -> {
                R.string.allegiant_payment_method_title
            }
            else -> {
                R.string.allegiant_edit_payment_method_title
            }
        }
        setupToolbar(binding.toolbar, title)
        binding.viewModel = paymentMethodViewModel
        // Runs on every view creation, so the screen model is refreshed with the current
        // authentication state and the booking's current payment methods.
        paymentMethodViewModel.init(
            flightBookingViewModel.isUserAuthenticated(),
            flightBookingViewModel.flightBookingState.value.paymentMethods,
            flightBookingViewModel
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Add Payment Method",
                    "Cancel"
                )
                activity?.onBackPressed()
                return true
            }
            // Gathers the raw form values and leaves all validation to saveClick, which reports
            // problems back through the error events observed in onViewCreated.
            R.id.menu_action_save -> {
                trackAnalyticsEvent(
                    "Site Click Tracking",
                    "Add Payment Method",
                    "Save"
                )
                // ArrayAdapter.getPosition returns -1 when the text is not in the list, so an
                // empty or typed-in month gives -1.
                monthSelectedIndex = monthsAdapter?.getPosition(binding.monthDropdown.text.toString()) ?: -1

                // The month is sent one-based: position 2 becomes "3", and -1 becomes an empty
                // string. The card number keeps only its digits, and the store flag counts only
                // when the checkbox is shown.
                paymentMethodViewModel.saveClick(
                    cardNumber = binding.cardNumberTextField.text.toString().removeAllNonDigits(),
                    month = when (monthSelectedIndex) {
                        -1 -> ""
                        else -> (monthSelectedIndex + 1).toString()
                    },
                    year = binding.yearDropdown.text.toString(),
                    cvv = binding.cvvField.text.toString(),
                    shouldStoreCard = if (binding.saveCheckbox.isVisible) binding.saveCheckbox.isChecked else false
                )

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        //Loader status after coming back from paypal payment flow.
        if (isLoadingData) {
            binding.paymentLoadingBar.visibility = View.VISIBLE
            view?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardNumberTextField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onCardNumberFocusChange(v, hasFocus)
        }

        // Runs one validation of the name field as soon as the view exists; later checks happen
        // when the name field loses focus.
        isValidName = paymentMethodViewModel.validateCardHolderName(
            binding.nameTextField,
            getString(R.string.card_holder_name_error),
            binding.nameTextInputLayout
        )

        binding.nameTextField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onNameFocusChange(v, hasFocus)
        }

        binding.cvvField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onCvvFocusChange(v, hasFocus)
        }

        binding.nameTextField.setOnEditorActionListener { v, i, event ->
            onNameFieldEditorAction(v, i, event)
        }

        // When editing, the card field holds a stored masked number, so the card is marked valid
        // up front. onCardNumberFocusChange clears that number only if the user focuses the field.
        if (paymentMethodViewModel.selectedPaymentMethodIndex != null &&
            paymentMethodViewModel.selectedPaymentMethodIndex != -1
        ) {
            paymentMethodViewModel.validCreditCardEntered.set(true)
        }

        paymentMethodViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))

        paymentMethodViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(NavHostFragment.findNavController(this))
        )

        // Validation errors that belong to no single field are shown as a short toast with the
        // given string resource.
        paymentMethodViewModel.validationErrorEvent.observe(
            viewLifecycleOwner,
            object : Observer<Int> {
                override fun onChanged(errorString: Int) {
                    Toast.makeText(requireContext(), errorString, Toast.LENGTH_SHORT).show()
                }
            }
        )
        // This observer and the four field observers below share one pattern: set the error text
        // on that field's TextInputLayout, then remove the error icon so only the message is
        // shown.
        paymentMethodViewModel.nameErrorEvent.observe(
            viewLifecycleOwner,
            object : Observer<Int> {
                override fun onChanged(errorString: Int) {
                    val etError: TextInputLayout = binding.nameTextInputLayout
                    etError.error = getString(errorString)
                    binding.nameTextInputLayout.setErrorIconDrawable(null)
                }
            }
        )

        paymentMethodViewModel.isLoadingState.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(result: Boolean) {
                    if (result) {
                        binding.paymentLoadingBar.visibility = View.VISIBLE
                    } else {
                        binding.paymentLoadingBar.visibility = View.GONE
                    }
                }
            }
        )
        // Removal is only tracked here; the shared booking view model removes the payment by its
        // id.
        paymentMethodViewModel.removePayment.observe(
            viewLifecycleOwner,
            object : Observer<PromoOrVoucherItemViewState> {
                override fun onChanged(model: PromoOrVoucherItemViewState) {
                    trackAnalyticsEvent(
                        "Site Click Tracking",
                        "Allegiant Promo Code",
                        "Remove | " + model.paymentId
                    )
                    flightBookingViewModel.removePayment(model.paymentId)
                }
            }
        )
        // Pay-now flow; it differs from the pay-later observer below only in the flag passed to
        // payPalListener and in the success handler it invokes.
        paymentMethodViewModel.initializePaypalPayNow.observe(
            viewLifecycleOwner,
            {
                // The flag and loader are set before the emitted value is checked, so onResume
                // keeps the loader up while the PayPal screens are in front.
                isLoadingData = true
                binding.paymentLoadingBar.visibility = View.VISIBLE
                val flightBookingState: FlightBookingState =
                    flightBookingViewModel.flightBookingState.value
                val payPalAmountDue = flightBookingState.payPalAmountDue.orEmpty()
                // The amount due arrives as a string and is parsed to a Float for the surcharge
                // arithmetic below.
                val paypalTransactionAmount = payPalAmountDue.toFloat()
                // paypalAmount is the amount plus the percentOf result, and subTotal is the amount
                // minus it. For example, if percentOf yields 5 on 100, paypalAmount is 105 and
                // subTotal is 95.
                val paypalAmount = FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(
                    paypalTransactionAmount
                ) + paypalTransactionAmount
                val subTotal = paypalTransactionAmount - FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(
                    paypalTransactionAmount
                )
                if(it){
                    // The `this` passed here is the fragment, because the observer is a Kotlin
                    // lambda and not an anonymous object.
                    PayPalHelper(
                        requireContext(),
                        flightBookingState,
                        this,
                        requireActivity()
                    ).payPalListener(false,
                        {
                            // Inside this callback, `it` is the PayPal result rather than the
                            // emitted Boolean; the due amount and the two derived amounts are
                            // handed on with it.
                            PayPalPayNowSuccess(payPalAmountDue, paypalAmount, subTotal, this).invoke(it)
                        },
                        {
                            // Cancel or failure path: clears the pending flag, hides the loader
                            // and shows again the view that onResume may have hidden.
                            isLoadingData = false
                            binding.paymentLoadingBar.visibility = View.GONE
                            view.visibility = View.VISIBLE
                        }
                    )
                }
            }
        )
        // Pay-later flow; the steps match the pay-now observer above, but payPalListener receives
        // true and the success result goes to PayPalPayLaterSuccess.
        paymentMethodViewModel.initializePaypalPayLater.observe(
            viewLifecycleOwner,
            {
                isLoadingData = true
                binding.paymentLoadingBar.visibility = View.VISIBLE
                val flightBookingState: FlightBookingState =
                    flightBookingViewModel.flightBookingState.value
                val payPalAmountDue = flightBookingState.payPalAmountDue.orEmpty()
                val paypalTransactionAmount = payPalAmountDue.toFloat()
                val paypalAmount = FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(
                    paypalTransactionAmount
                ) + paypalTransactionAmount
                val subTotal = paypalTransactionAmount - FirebaseStorageSharedPreferences.getPaypalPercent().percentOf(
                    paypalTransactionAmount
                )
                if(it){
                    PayPalHelper(
                        requireContext(),
                        flightBookingState,
                        this,
                        requireActivity()
                    ).payPalListener(true,
                        {
                            PayPalPayLaterSuccess(payPalAmountDue, paypalAmount, subTotal, this).invoke(it)
                        },
                        {
                            isLoadingData = false
                            binding.paymentLoadingBar.visibility = View.GONE
                            view.visibility = View.VISIBLE
                        }
                    )
                }
            }
        )
        paymentMethodViewModel.cardErrorEvent.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(errorString: Int) {
                val etError: TextInputLayout = binding.cardTextInputLayout
                etError.error = getString(errorString)
                binding.cardTextInputLayout.setErrorIconDrawable(null)
            }
        }
        )
        paymentMethodViewModel.cvvErrorEvent.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(errorString: Int) {
                val etError: TextInputLayout = binding.cvvTextInputLayout
                etError.error = getString(errorString)
                binding.cvvTextInputLayout.setErrorIconDrawable(null)
            }
        }
        )
        paymentMethodViewModel.yearErrorEvent.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(errorString: Int) {
                val etError: TextInputLayout = binding.yearTextInputLayout
                etError.error = getString(errorString)
                binding.yearTextInputLayout.setErrorIconDrawable(null)
            }
        }
        )
        paymentMethodViewModel.monthErrorEvent.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(errorString: Int) {
                val etError: TextInputLayout = binding.monthTextInputLayout
                etError.error = getString(errorString)
                binding.monthTextInputLayout.setErrorIconDrawable(null)
            }
        }
        )
        // Only the first stored payment method is used. Its card type is derived from its token
        // and saved against the transaction for promotion handling.
        paymentMethodViewModel.saveCardTypeEvent.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(success: Boolean) {
                    val paymentMethods =
                        flightBookingViewModel.flightBookingState.value.paymentMethods ?: listOf()
                    val paymentMethodState = paymentMethods.elementAtOrNull(0)
                    val payment = paymentMethodState?.payment

                    if (success.orDef()) {
                        flightBookingViewModel.saveCreditCardTypeForPromo(
                            payment?.getCardTypeForFromCardNumber(payment.token).orEmpty(),
                            flightBookingViewModel.flightBookingState.value.transactionId.orEmpty()
                        )
                    }

                }
            }
        )
        // Reloads the order for the current transaction id whenever the view model reports that
        // the order has changed.
        paymentMethodViewModel.updateOrderEvent.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isUpdateNeeded: Boolean) {
                if (isUpdateNeeded.orDef()) {
                    flightBookingViewModel.getOrder(flightBookingViewModel.flightBookingState.value.transactionId.orEmpty())
                }
            }
        })

        // The PayPal buttons appear only when the remote flag enables PayPal and the booking was
        // not opened from trip management.
        if (FirebaseStorageSharedPreferences.getIsPayPalEnabled() && !flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            binding.llPayPalCheckOut.visibility = View.VISIBLE
        } else {
            binding.llPayPalCheckOut.visibility = View.GONE
        }

        monthsAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_dropdown, monthsMenuList)
        binding.monthDropdown.setAdapter(monthsAdapter)

        // current year, offered as the first of the selectable expiry years
        val currentMillis = DateTimeUtils.currentTimeMillis()
        // Shifts the instant so that UTC fields read the same local time as the default zone,
        // which makes the next line yield the local calendar year.
        val localMillis = ISOChronology.getInstance().getZone().getMillisKeepLocal(DateTimeZone.UTC, currentMillis)
        val currentDateYear = ISOChronology.getInstanceUTC().year().get(localMillis)

        val yearsList = mutableListOf<Int>()
        // Offers 100 expiry years starting with the current one: if the current year is Y, the
        // entries run from Y to Y+99.
        for (longCurrent in 0 until 100) {
            yearsList.add(currentDateYear + longCurrent)
        }
        val yearArrayAdapter =
            ArrayAdapter(requireContext(), R.layout.spinner_dropdown, yearsList)
        binding.yearDropdown.setAdapter(yearArrayAdapter)

        //cvv, cardName, card# focus and soft key moves
        binding.cardNumberTextField.setOnEditorActionListener { v, actionId, event ->
            onCardNumberEditorAction(view, v, actionId, event)
        }

        // The dismiss listeners chain focus from month to year to CVV, and each step acts only
        // when its target is still empty.
        binding.monthDropdown.setOnDismissListener {
            focusYearDropdownIfEmpty()
        }
        binding.yearDropdown.setOnDismissListener {
            focusCvvFieldIfEmpty()
        }

        // Offers a retry when there is no connection. The positive action repeats the menu save
        // logic, so both places must be changed together; the negative action does nothing.
        paymentMethodViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                {
                    trackAnalyticsEvent(
                        "Site Click Tracking",
                        "Add Payment Method",
                        "Save"
                    )
                    monthSelectedIndex = monthsAdapter?.getPosition(binding.monthDropdown.text.toString()) ?: -1

                    paymentMethodViewModel.saveClick(
                        cardNumber = binding.cardNumberTextField.text.toString().removeAllNonDigits(),
                        month = when (monthSelectedIndex) {
                            -1 -> ""
                            else -> (monthSelectedIndex + 1).toString()
                        },
                        year = binding.yearDropdown.text.toString(),
                        cvv = binding.cvvField.text.toString(),
                        shouldStoreCard = if (binding.saveCheckbox.isVisible) binding.saveCheckbox.isChecked else false
                    )
                }, { }
            )
        )
        // Positive action closes the whole activity; negative action only goes back one step.
        paymentMethodViewModel.genericDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                {
                    activity?.finish()
                },
                {
                    activity?.onBackPressed()
                }
            )
        )

        // PayPal button texts from the mobile translations, with default strings as fallback
        val mobileTranslations = flightBookingViewModel.flightBookingState.value.mobileTranslations

        // API 24 and later take the mode argument of Html.fromHtml; older releases use the
        // deprecated one-argument form. Both branches fall back to string resources when the
        // translation is null or empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText.isNullOrEmpty()) {
                binding.paypalCheckOutText.text = requireContext().getString(R.string.ebp_pay_with_paypal)
            } else {
                // The translated text is trimmed and parsed as HTML, so markup in the translation
                // is rendered, not shown as text.
                binding.paypalCheckOutText.text =
                    Html.fromHtml(
                        mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText?.trim()
                            .toString(),
                        Html.FROM_HTML_MODE_LEGACY
                    )
            }

            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText.isNullOrEmpty()) {
                binding.paypalLaterText.text = requireContext().getString(R.string.ebp_pay_later_with_paypal)
            } else {
                binding.paypalLaterText.text =
                    Html.fromHtml(
                        mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText?.trim()
                            .toString(),
                        Html.FROM_HTML_MODE_LEGACY
                    )
            }
        } else {
            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText.isNullOrEmpty()) {
                binding.paypalCheckOutText.text = requireContext().getString(R.string.ebp_pay_with_paypal)
            } else {
                @Suppress("DEPRECATION")
                binding.paypalCheckOutText.text = Html.fromHtml(
                    mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalCheckOutButtonText?.trim().toString()
                )
            }

            if (mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText.isNullOrEmpty()) {
                binding.paypalLaterText.text = requireContext().getString(R.string.ebp_pay_later_with_paypal)
            } else {
                @Suppress("DEPRECATION")
                binding.paypalLaterText.text = Html.fromHtml(
                    mobileTranslations?.reviewAndPaymentScreenTranslations?.payPalPayLaterButtonText?.trim().toString()
                )
            }
        }

        // Only the two image ids handled below are used. Each image loads from the assets base URL
        // plus its path, and it is hidden when the path text is empty.
        for (images in mobileTranslations?.images.orEmpty()) {
            if (images.id == "paypalCheckOutLogo") {
                if (images.path.toString().isNotEmpty()) {
                    Glide.with(requireContext())
                        .load((paymentMethodViewModel.assetsBaseUrl + images.path).addUserAgentHeaderToUrl())
                        .into(binding.paypalCheckOutImage)
                } else {
                    binding.paypalCheckOutImage.visibility = View.GONE
                }
            }
            if (images.id == "payPalPayLater") {
                if (images.path.toString().isNotEmpty()) {
                    Glide.with(requireContext())
                        .load((paymentMethodViewModel.assetsBaseUrl + images.path).addUserAgentHeaderToUrl())
                        .into(binding.payLaterImage)
                } else {
                    binding.payLaterImage.visibility = View.GONE
                }
            }
        }

        //To load the paypal messaging
        if (!flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) {
            val balanceDue =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue

            if (!(Money(0) == balanceDue) && FirebaseStorageSharedPreferences.getIsPayPalEnabled()) {

                // The messaging view receives the client token and the order's balance due
                // converted to dollars as a Double.
                PayPalHelper(
                    requireContext(),
                    flightBookingViewModel.flightBookingState.value,
                    this,
                    requireActivity()
                ).paypalMessageHandler(
                    flightBookingViewModel.flightBookingState.value.payPalClientToken.orEmpty(),
                    binding.payLaterMessageView,
                    amount = (
                            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue?.toDollars2()
                                ?.toDouble()
                            )
                )
            }
        }
    }

    /**
     * Hides the keyboard and opens the month dropdown on the card number's "next" action while no month is chosen.
     */
    private fun onCardNumberEditorAction(
        view: View,
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean = when (actionId) {
        // NEXT is always consumed by returning true, so the default focus move never happens. When
        // a month is already chosen, the action does nothing at all.
        EditorInfo.IME_ACTION_NEXT -> {
            if (binding.monthDropdown.text.isNullOrEmpty()) {
                val imm =
                    context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden because the month is picked from a dropdown list, not
                // typed.
                imm.hideSoftInputFromWindow(view.windowToken, 0)

                binding.monthDropdown.requestFocus()
                binding.monthDropdown.showDropDown()
            }
            true
        }
        else -> false
    }

    /**
     * Losing focus validates the typed number. Gaining focus clears the field only while it still
     * shows the selected method's masked number, so a new full number can be typed.
     */
    fun onCardNumberFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            paymentMethodViewModel.validateEnteredCreditCard(binding.cardNumberTextField.text.toString())
        } else {
            if (paymentMethodViewModel.getSelectedPaymentMethod()?.payment?.getMaskedCardNumber() ==
                binding.cardNumberTextField.text.toString()
            ) {
                binding.cardNumberTextField.setText("")
            }
        }
    }

    /**
     * DONE on the name field hides the keyboard and moves focus to the card number; other actions
     * fall through to the default handling.
     */
    fun onNameFieldEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.nameTextField.windowToken, 0)

                binding.cardNumberTextField.requestFocus()
                true
            }

            else -> false
        }
    }

    /**
     * The name is validated only when its field loses focus.
     */
    fun onNameFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) paymentMethodViewModel.validateCardHolderName(
            binding.nameTextField,
            getString(R.string.card_holder_name_error), binding.nameTextInputLayout
        )
    }

    /**
     * Every time the CVV field gains focus, it is cleared, so the code must be typed again in
     * full.
     */
    fun onCvvFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.cvvField.setText("")
        }
    }


    // if year dropdown is empty after clicking dismiss("Done" or outside of dropdown) for month dropdown, focus on dropdown to pull it up
    fun focusYearDropdownIfEmpty() {
        // Opens the year list only while no year is shown; a year already chosen is left alone.
        if (binding.yearDropdown.text.isNullOrEmpty()) {
            binding.yearDropdown.requestFocus()
            binding.yearDropdown.showDropDown()
        }
    }

    // if cvv field is empty after clicking dismiss("Done" or outside of dropdown) for year dropdown, focus on it and show the keyboard
    fun focusCvvFieldIfEmpty() {
        // Focus alone may not bring up the keyboard, so it is requested explicitly for the CVV
        // field.
        if (binding.cvvField.text.isNullOrEmpty()) {
            binding.cvvField.requestFocus()
            val imm =
                context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.cvvField, 0)
        }

    }
}
