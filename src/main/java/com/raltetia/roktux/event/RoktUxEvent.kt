package com.raltetia.roktux.event

/**
 * An event the layout reports to the integration that shows it.
 */
sealed class RoktUxEvent {
    data class LayoutInteractive(val layoutId: String) : RoktUxEvent()
    data class LayoutCompleted(val layoutId: String) : RoktUxEvent()
}
