/*
 * A no-op UX event callback that ignores every event it receives.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal object IgnoreUxEvent : Function1<RoktUxEvent, Unit> {
    override fun invoke(event: RoktUxEvent) {

    }
}
