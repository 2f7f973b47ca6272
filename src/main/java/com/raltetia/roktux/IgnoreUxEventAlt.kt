/*
 * A second no-op UX event callback that discards each event.
 */
package com.raltetia.roktux

import com.raltetia.roktux.event.RoktUxEvent

internal object IgnoreUxEventAlt : Function1<RoktUxEvent, Unit> {
    override fun invoke(event: RoktUxEvent) {

    }
}
