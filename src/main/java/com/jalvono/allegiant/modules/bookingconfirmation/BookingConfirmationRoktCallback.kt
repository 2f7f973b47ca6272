package com.jalvono.allegiant.modules.bookingconfirmation

import com.raltetia.roktsdk.Rokt

/**
 * Every callback is an empty override, so load and indicator events are ignored.
 */
class BookingConfirmationRoktCallback: Rokt.RoktCallback {

    override fun onLoad() {
        // No - op
    }
    override fun onUnload(reason: Rokt.UnloadReasons) {
        // No - op
    }
    override fun onShouldShowLoadingIndicator() {
        // No - op
    }
    override fun onShouldHideLoadingIndicator() {
        // No - op
    }
}
