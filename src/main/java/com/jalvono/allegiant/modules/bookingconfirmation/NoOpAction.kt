package com.jalvono.allegiant.modules.bookingconfirmation

/**
 * A shared zero-argument callback that does nothing and returns Unit.
 */
private object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
