/*
 * Reacts to the list of inline error views by scrolling to, or focusing, the field named by its
 * first entry. Most cases post their work to the scroll view, so it runs later on the UI thread
 * and reads view positions at that point rather than during the callback.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.Observer

/** Moves the screen to the first field reported with an inline error. */
internal class ReviewAndPaymentScrollObserver(internal val fragment: ReviewAndPaymentFragment) :
    Observer<ArrayList<ReviewAndPaymentViewModel.InlineErrorView>> {

    override fun onChanged(list: ArrayList<ReviewAndPaymentViewModel.InlineErrorView>) {
        // An empty list means there are no errors, so the screen stays where it is.
        if (list.isEmpty()) {
            return
        }
        // Only the first entry decides the action, and later entries are ignored. Values with no
        // case fall into the empty else branch.
        when (list[0]) {
            ReviewAndPaymentViewModel.InlineErrorView.PAYMENT -> {
                fragment.binding.scrollView.post {
                    fragment.binding.scrollView.scrollTo(
                        0,
                        fragment.binding.paymentSummaryLayout.paymentBillingView.y.toInt()
                    )
                }
            }
            ReviewAndPaymentViewModel.InlineErrorView.BILLING -> {
                fragment.binding.scrollView.post {
                    fragment.binding.scrollView.scrollTo(
                        0,
                        fragment.binding.paymentSummaryLayout.billingEmailView.y.toInt()
                    )
                }
            }
            ReviewAndPaymentViewModel.InlineErrorView.CVV -> {
                fragment.binding.scrollView.post {
                    fragment.binding.paymentSummaryLayout.CVVInput.requestFocus()
                }
            }
            ReviewAndPaymentViewModel.InlineErrorView.EMAIL -> {
                // Unlike the other cases, EMAIL focuses at once without posting.
                fragment.binding.paymentSummaryLayout.emailLayout.requestFocus()
            }
            ReviewAndPaymentViewModel.InlineErrorView.TERMSCONDITIONS -> {
                fragment.binding.scrollView.post {
                    val scrollView = fragment.binding.scrollView
                    scrollView.fling(fragment.binding.scrollView.height)
                    val bottomScrollView = fragment.binding.scrollView
                    // The scroll delta is content height minus current scroll. For example, a
                    // height of 2000 and scrollY of 500 scroll by 1500, and a scrollX of 0 gives a
                    // horizontal delta of 0.
                    val height = fragment.binding.scrollView.getChildAt(0).height
                    // Scroll to the bottom of the content
                    bottomScrollView.smoothScrollBy(0 - bottomScrollView.scrollX, height - bottomScrollView.scrollY)
                }
                // This focus request runs immediately, before the posted fling and scroll.
                fragment.binding.termsConditionsInlineError.requestFocus()
            }
            else -> {
            }
        }
    }
}
