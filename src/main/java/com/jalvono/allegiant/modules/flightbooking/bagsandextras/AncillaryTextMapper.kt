/*
 * Identity mapping that returns the given string unchanged as a CharSequence.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

internal object AncillaryTextMapper : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return it
    }
}
