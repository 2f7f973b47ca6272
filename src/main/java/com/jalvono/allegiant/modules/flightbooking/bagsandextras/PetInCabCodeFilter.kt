/*
 * Predicate matching SSR selections whose code equals the code of SsrCode.PETC, using plain
 * equality with no case folding.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection

internal object PetInCabCodeFilter : Function1<SsrSelection, Boolean> {
	override fun invoke(it: SsrSelection): Boolean {
		return it.code == SsrCode.PETC.code
	}
}
