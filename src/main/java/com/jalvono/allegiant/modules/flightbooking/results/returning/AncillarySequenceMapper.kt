/*
 * Turns a bundle's ancillaries into a lazy sequence, and a null list yields an empty sequence
 * rather than failing.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle

internal object AncillarySequenceMapper : (Bundle) -> Sequence<Ancillary> {
    override fun invoke(bundle: Bundle): Sequence<Ancillary> = bundle.ancillaries.orEmpty().asSequence()
}
