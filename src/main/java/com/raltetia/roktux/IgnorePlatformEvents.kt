/*
 * Provides a no-op platform-events callback that discards every wrapper it receives.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal object IgnorePlatformEvents : Function1<RoktPlatformEventsWrapper, Unit> {
    override fun invoke(wrapper: RoktPlatformEventsWrapper) {

    }
}
