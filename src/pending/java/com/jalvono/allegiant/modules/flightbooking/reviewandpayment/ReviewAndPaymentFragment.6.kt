package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment

class ReviewAndPaymentFragment : BaseFragment() {

    lateinit var binding: FragmentReviewAndPaymentBinding
    lateinit var allegiantApplication: AllegiantApplication

    /**
     * Call only after binding is assigned; reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setListeners() {
        binding.createProfileLayout.createPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Any edit to the new password clears the shown error, so a stale message never
            // outlives the input that caused it.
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

    fun setMarkwonTranslationsText(textView: TextView, text: String) {
        val markwon: r9.e_2 = r9.c_2.b(requireContext())
        // trimIndent removes the shared leading indentation and blank first and last lines before
        // the text is parsed.
        val markdown: Yc.e_2 = markwon.d(text.trimIndent())
        val markdownNode: r9.o_2 = markwon.e(markdown)
        markwon.f(textView, markdownNode)
    }

    fun showTotalPrice() {
        val totalPrice = if (binding.isTravelInsuranceAdded) {
            val balanceDue = reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue
            // Insurance price is added only when a balance is known; a missing quote counts as zero
            balanceDue?.let {
                val travelerInsuranceQuote =
                    reviewAndPaymentViewModel.travelerInsuranceQuote.value?.totalPrice
                        ?: Y2.b(0)
                it.h(travelerInsuranceQuote)
            }
        } else {
            reviewAndPaymentViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue
        }

        // If there is no recent order or balance, totalPrice is null, and Kotlin's toString() on
        // null puts the text "null" into the binding.
        binding.totalPrice = totalPrice.toString()
    }
}
