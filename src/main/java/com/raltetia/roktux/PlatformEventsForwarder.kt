/*
 * Wraps each batch of platform events with the integration config, which is read from the context
 * at call time. It then passes the wrapper to onPlatformEvent. An empty list is still forwarded.
 */
package com.raltetia.roktux

import android.content.Context
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktPlatformEventsWrapper

internal class PlatformEventsForwarder(

    private val onPlatformEvent: (RoktPlatformEventsWrapper) -> Unit,

    private val context: Context

) : Function1<List<RoktPlatformEvent>, Unit> {

    override fun invoke(events: List<RoktPlatformEvent>) {
        onPlatformEvent.invoke(
            RoktPlatformEventsWrapper(
                RoktUx.getIntegrationConfig(context),
                events
            )
        )
    }
}
