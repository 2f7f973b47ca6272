/*
 * Builds navigation directions leading out of the review-and-payment screen. Two data classes each
 * carry one argument in their Bundle, and the companion factories return either these,
 * argument-free ActionOnlyNavDirections for local actions, or directions borrowed from the
 * manage-travel graph. The action IDs and the Bundle keys must match what the navigation graph and
 * its destinations expect.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor leaves the companion factories and the nested classes as the only way to
 * use this holder.
 */
class ReviewAndPaymentFragmentForZeroOrNegativeDirections private constructor() {
    /**
     * Tells the confirmation screen whether the flight booking succeeded; the default is false, so
     * a call with no argument reports no success.
     */
    data class ActionReviewAndPaymentFragmentToBookingConfirmationFragment(
        val bookedFlightSuccess: Boolean = false,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_reviewAndPaymentFragment_to_bookingConfirmationFragment

        /**
         * The getter builds a new Bundle on every read, so changing one returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putBoolean("bookedFlightSuccess", this@ActionReviewAndPaymentFragmentToBookingConfirmationFragment.bookedFlightSuccess)
            }
    }

    /**
     * Carries the index of the payment method to open; the default of -1 is put into the Bundle
     * unchanged when no index is given.
     */
    data class ActionReviewAndPaymentFragmentToPaymentMethodFragment(
        val paymentMethodIndex: Int = -1,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_reviewAndPaymentFragment_to_paymentMethodFragment

        override val arguments: Bundle get() =
            Bundle().apply {
                putInt("paymentMethodIndex", this@ActionReviewAndPaymentFragmentToPaymentMethodFragment.paymentMethodIndex)
            }
    }

    /**
     * The shared actions delegate to the manage-travel graph's directions, so their IDs come from
     * that graph rather than from this screen.
     */
    companion object {
        fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditBundlesFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBundlesFragment()

        fun actionEditCarsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditCarsListFragment()

        fun actionEditDepartingFlightFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

        /**
         * Actions with no arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
         */
        fun actionReviewAndPaymentFragmentToAddBillingAddressFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_addBillingAddressFragment)

        fun actionReviewAndPaymentFragmentToBookingConfirmationFragment(bookedFlightSuccess: Boolean = false): NavDirections =
            ActionReviewAndPaymentFragmentToBookingConfirmationFragment(bookedFlightSuccess)

        fun actionReviewAndPaymentFragmentToLoyaltyPointsFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_loyaltyPointsFragment)

        fun actionReviewAndPaymentFragmentToPaymentMethodFragment(paymentMethodIndex: Int = -1): NavDirections =
            ActionReviewAndPaymentFragmentToPaymentMethodFragment(paymentMethodIndex)

        fun actionReviewAndPaymentFragmentToSelectPaymentMethodFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_selectPaymentMethodFragment)

        fun actionReviewAndPaymentFragmentToVoucherOrPromoCodeFragment(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_voucherOrPromoCodeFragment)
    }
}
