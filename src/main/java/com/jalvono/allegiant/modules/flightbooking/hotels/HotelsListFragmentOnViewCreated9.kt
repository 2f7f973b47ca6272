/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

class HotelsListFragmentOnViewCreated9 : Function0<Unit> {

    override fun invoke() {
    }
}
