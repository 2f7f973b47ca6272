package com.raltetia.roktsdk

import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktPlatformEvent
import com.raltetia.roktux.event.RoktUxEvent

/**
 * What the modal screen of a placement sends to its view model (events), what it shows (view
 * state) and what the view model asks it to do once (effects).
 */
interface RoktSdkContract {
    sealed class Event {
        data object XmlInitialLoad : Event()
        data class ViewStateChanged(val viewState: RoktViewState) : Event()
        data class UxEventSelected(val event: RoktUxEvent) : Event()
        data class PlatformEventSelected(val events: List<RoktPlatformEvent>) : Event()
    }

    /**
     * A url to open, with who hears when it closes or fails to open.
     */
    data class OpenLink(
        val url: String,
        val id: String,
        val onClose: (String) -> Unit,
        val onError: (String, Throwable) -> Unit,
    )

    sealed class Effect {
        data class OpenUrlInternal(val openLink: OpenLink) : Effect()
        data class OpenUrlExternal(val openLink: OpenLink) : Effect()
        data object CloseLayout : Effect()
    }

    /**
     * The placement's layout schema and the layout state to start from.
     */
    data class SdkViewState(
        val experienceResponse: String,
        val viewState: RoktViewState?,
    )
}
