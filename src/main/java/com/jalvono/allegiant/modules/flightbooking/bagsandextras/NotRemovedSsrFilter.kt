/*
 * Predicate that keeps an SSR selection unless removed is exactly true; a null flag passes.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection

internal object NotRemovedSsrFilter : Function1<SsrSelection, Boolean> {
	override fun invoke(it: SsrSelection): Boolean {
		return it.removed != true
	}
}
