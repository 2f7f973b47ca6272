/*
 * Another no-op platform-events callback that ignores each wrapper passed to it.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal object IgnorePlatformEventsAlt : Function1<RoktPlatformEventsWrapper, Unit> {
    override fun invoke(wrapper: RoktPlatformEventsWrapper) {

    }
}
