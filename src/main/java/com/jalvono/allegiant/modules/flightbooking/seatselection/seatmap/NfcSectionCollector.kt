package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection

/**
 * A lambda function object that adds each seat section it is given to [nfcSections].
 */
private class NfcSectionCollector(private val nfcSections: MutableList<SeatSection>) : (SeatSection) -> Unit {
    override fun invoke(it: SeatSection) {
        // Appends in the order given; a section passed twice is added twice.
        nfcSections.add(it)
    }
}
