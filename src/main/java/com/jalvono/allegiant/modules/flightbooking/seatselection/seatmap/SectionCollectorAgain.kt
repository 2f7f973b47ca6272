package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection

/**
 * A lambda function object that adds each seat section it is given to [sections].
 */
private class SectionCollectorAgain(private val sections: MutableList<SeatSection>) : (SeatSection) -> Unit {
    override fun invoke(it: SeatSection) {
        // Appends in the order given; repeated sections are not filtered out.
        sections.add(it)
    }
}
