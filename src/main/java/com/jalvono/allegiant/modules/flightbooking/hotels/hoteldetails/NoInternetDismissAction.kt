package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

/**
 * The no-internet dialog's dismiss button on the hotel details screen: the dialog closes itself,
 * and nothing else is done.
 */
internal object NoInternetDismissAction : () -> Unit {
    override fun invoke() {}
}
