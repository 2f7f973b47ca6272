package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.lifecycle.Observer

/** Clears the returning flight option when the same flight is selected again after a Manage Travel redirect. */
internal class RedirectedFromManageTravelObserver(
    private val owner: ReturningFlightFragment,
) : Observer<Boolean> {
    override fun onChanged(isRedirected: Boolean) {
        // All three flags must hold; otherwise the chosen returning option is left untouched.
        if (isRedirected &&
            owner.returningFlightViewModel.isRedirectedFromManageTravel &&
            owner.returningFlightViewModel.isSameReturningFlightSelected()
        ) {
            owner.flightBookingViewModel.setReturningFlightOption(null)
        }
    }
}
