package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import font.FontResolver
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType

class ReviewAndPaymentFragment : BaseFragment() {

    lateinit var binding: FragmentReviewAndPaymentBinding

    @SuppressLint("SetTextI18n")
    private fun paymentUiUpdates() {
        // The same string is saved as payPalAmountDue and parsed back to Float below, so both use
        // one rounded dollar value.
        val balanceDue = reviewAndPaymentViewModel.balanceDueForPositive.toDollars().toString()
        flightBookingViewModel.flightBookingState.value.payPalAmountDue = balanceDue
        reviewAndPaymentViewModel.isBalancePaid()
        reviewAndPaymentViewModel.isPaidByPayPal()
        binding.createProfileLayout.createPassword.clearFocus()
        binding.parentViewGroup.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // Both PayPal views start hidden and are shown again only when the stored PayPal payment
        // still fits the balance.
        binding.paymentSummaryLayout.ivPaypalLogo.visibility = View.GONE
        binding.paymentSummaryLayout.tvPayPalEmail.visibility = View.GONE
        val method = reviewAndPaymentViewModel.paymentMethodText.value.orEmpty()
        if (method.isNotEmpty()) {
            binding.paymentSummaryLayout.paymentMethodChevron.text = "EDIT"
        }
        val payPalPaymentInformation = flightBookingViewModel.flightBookingState.value.payPalPaymentInformation
        if (payPalPaymentInformation != null) {
            // When the flag is off, PayPal checkout hides travel insurance and resets the
            // selection to UNKNOWN__, so no insurance choice carries into the payment.
            val tiEnabledForPayPal = FirebaseStorageSharedPreferences.isTIEnabledForPaypal()
            if (!tiEnabledForPayPal) {
                binding.isTravelInsuranceVisible = false
                reviewAndPaymentViewModel.travelInsuranceSelection.value =
                    TravelInsuranceQuoteOptionType.UNKNOWN__
            }
            // && binds tighter than ||, so PayPal stays when the balance equals payPalAmount or
            // lies strictly between the bounds. With bounds 50 and 200, a balance of 120 keeps it,
            // while 200 or 50 keeps it only if payPalAmount is that value.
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
                binding.promoCodeLayout.voucherPromoAddEdit.visibility = View.GONE
            } else {
                //else clear data and call validateOrCallTI(true)
                flightBookingViewModel.flightBookingState.value.payPalPaymentInformation = null
                flightBookingViewModel.flightBookingState.value.payPalBillingAddress = null
                reviewAndPaymentViewModel.setupBillingAddressText()
                displayPayPalMessaging()
                reviewAndPaymentViewModel.isPaidByPayPal()
                reviewAndPaymentViewModel.resetTI()
                validateOrCallTI(true)
            }
        }
    }

    private fun setUpDynamicLayoutForRadioGroupOptions(quote: Quote) {
        val radioGroup = binding.travelInsuranceLayout.travelInsuranceRadioGroup
        // Clearing first lets the group be rebuilt on every quote without stacking duplicate
        // buttons.
        if (radioGroup.childCount > 0) {
            radioGroup.removeAllViews() // Remove all views within the RadioGroup
            radioGroup.invalidate() // Request a redraw
        }
        val typeface = FontResolver.getFont(requireContext(), R.font.barlowregular)
        val paddingStart =
            resources.getDimensionPixelSize(R.dimen.fragment_review_and_payment_text_padding)
        val radioButtonsId: Array<Int> = arrayOf(R.id.radio_button_select, R.id.decline_option)

        //add radios from quote contentDetails options
        quote.contentDetails?.options?.let { options ->

            for ((index, option) in options.withIndex()) {
                val radioButton = RadioButton(requireContext())

                // The id array has two entries, so options may hold at most two items; a third
                // index is out of bounds.
                radioButton.id = radioButtonsId[index]
                // The checked-change listener switches on this tag, so it must hold the enum type,
                // not its raw value.
                radioButton.tag = option.type
                radioButton.text = option.value
                radioButton.typeface = typeface
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                radioButton.gravity = Gravity.CENTER_VERTICAL
                // Comparing rawValue restores an earlier choice when the group is rebuilt.
                if (option.type.rawValue == reviewAndPaymentViewModel.travelInsuranceSelection.value?.rawValue) {
                    radioButton.isChecked = true
                }
                radioGroup.addView(radioButton)
                // The details block is added right after the first button, so it sits between the
                // select and decline options.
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
                    quote.contentDetails.intro?.let { intro ->
                        addTextViewToLayout(
                            R.id.radio_button_select_intro,
                            layout = linearLayout,
                            text = intro
                        )
                    }
                    quote.contentDetails.body?.let { body ->
                        addTextViewToLayout(
                            R.id.radio_button_select_body,
                            layout = linearLayout,
                            text = body
                        )
                    }
                    quote.contentDetails.callToAction?.let { callToAction ->
                        addTextViewToLayout(
                            R.id.radio_button_select_call_to_action,
                            layout = linearLayout,
                            text = callToAction
                        )
                    }
                    binding.travelInsuranceLayout.travelInsuranceRadioGroup.addView(linearLayout)
                }
            }
        }
        if (reviewAndPaymentViewModel.travelInsuranceSelection.value != TravelInsuranceQuoteOptionType.UNKNOWN__) {
            binding.isTravelInsuranceAdded =
                (reviewAndPaymentViewModel.travelInsuranceSelection.value == TravelInsuranceQuoteOptionType.SELECT_INSURANCE)
        } else {
            // clearCheck reports id -1 to any listener, and the listener casts the found view to
            // RadioButton, so the old listener is detached first.
            binding.travelInsuranceLayout.travelInsuranceRadioGroup.setOnCheckedChangeListener(null)
            binding.travelInsuranceLayout.travelInsuranceRadioGroup.clearCheck()
        }
        showTotalPrice()
        // The listener is attached after the buttons are added and checked, so restoring a
        // selection does not call setTISelection again.
        radioGroup.setOnCheckedChangeListener { group, checkedButtonId ->
            val checkedRadioButton = group.findViewById<View>(checkedButtonId) as RadioButton

            when (checkedRadioButton.tag) {
                TravelInsuranceQuoteOptionType.SELECT_INSURANCE -> {
                    reviewAndPaymentViewModel.setTISelection(TravelInsuranceQuoteOptionType.SELECT_INSURANCE)
                    // A null or empty translated label falls back to the bundled string resource.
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

            // This is recomputed after setTISelection so the price reflects the new choice.
            binding.isTravelInsuranceAdded =
                (reviewAndPaymentViewModel.travelInsuranceSelection.value == TravelInsuranceQuoteOptionType.SELECT_INSURANCE)

            showTotalPrice()

        }

    }

    private fun setUpPromoVouchersList(promoVouchers: List<PromoOrVoucherItemViewState>) {
        val EMBER = reviewAndPaymentViewModel
        EMBER.setVoucherPromoAddEditText(requireContext())
        reviewAndPaymentViewModel.isBalancePaid()
        val tooltipPopUp = listOf(
            "Get cash back for a covered trip cancellation or interruption",
            "Get cash back for a covered trip cancellation or interruption"
        )
        val myAdapter = ReviewPromoVoucherAdapter(promoVouchers, reviewAndPaymentViewModel)
        binding.promoCodeLayout.promoVoucherRecycler.adapter = myAdapter
        // An empty list hides the recycler entirely.
        if (promoVouchers.isEmpty()) {
            binding.promoCodeLayout.promoVoucherRecycler.visibility = View.GONE
        } else {
            binding.promoCodeLayout.promoVoucherRecycler.visibility = View.VISIBLE
        }
    }

}
