/*
 * Trims and upper-cases an ancillary's type for comparison, and a null type stays null.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import com.jalvono.allegiant.modules.flightbooking.models.Ancillary

internal object AncillaryTypeNormalizer : (Ancillary) -> String? {
    override fun invoke(ancillary: Ancillary): String? = ancillary.type?.trim()?.uppercase()
}
