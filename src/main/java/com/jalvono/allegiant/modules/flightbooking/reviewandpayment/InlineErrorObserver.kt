/*
 * Watches the inline error list and acts only on its first entry. For the terms-and-conditions
 * error it posts a runnable to the scroll view and focuses that error's view. The companion helper
 * scrolls the same view to its end.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

class InlineErrorObserver(
    private val fragment: ReviewAndPaymentFragmentForZeroOrNegative
) : Observer<ArrayList<ReviewAndPaymentViewModel.InlineErrorView>> {
    companion object {
        fun scrollToBottom(fragment: ReviewAndPaymentFragmentForZeroOrNegative) {
            with(fragment.binding.scrollView) {
                fling(fragment.binding.scrollView.height)
                // The deltas bring scrollX back to 0 and scrollY to the first child's height. For
                // example, a child 2000 tall at scrollY 300 scrolls down by 1700.
                smoothScrollBy(
                    0 - fragment.binding.scrollView.scrollX,
                    fragment.binding.scrollView.getChildAt(0).height - fragment.binding.scrollView.scrollY
                )
            }
        }
    }

    override fun onChanged(t: ArrayList<ReviewAndPaymentViewModel.InlineErrorView>) {
        if (t.isNotEmpty()) {
            // Other error kinds and an empty list do nothing.
            when (t[0]) {
                ReviewAndPaymentViewModel.InlineErrorView.TERMSCONDITIONS -> {
                    fragment.binding.scrollView.post(
                        ReviewAndPaymentViewCreatedRunnable(fragment, 4)
                    )
                    fragment.binding.termsConditionsInlineError.requestFocus()
                }
                else -> {
                }
            }
        }
    }
}
