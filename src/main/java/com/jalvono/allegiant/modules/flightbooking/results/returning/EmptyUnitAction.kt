/*
 * Does nothing, for callers that need a no-argument callback.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
