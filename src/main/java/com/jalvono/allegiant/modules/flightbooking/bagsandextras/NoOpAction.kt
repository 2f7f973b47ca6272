/*
 * A singleton callback that does nothing when invoked.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

object NoOpAction : (() -> Unit) {
    override fun invoke() {
        // No operation
    }
}
