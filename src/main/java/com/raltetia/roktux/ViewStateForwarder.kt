/*
 * Forwards each view state to the configured change listener, and does nothing when no config or
 * listener is set.
 */
package com.raltetia.roktux

internal class ViewStateForwarder(
    private val roktUxConfig: RoktUxConfig
) : Function1<RoktViewState, Unit> {

    override fun invoke(viewState: RoktViewState) {
        roktUxConfig.viewStateConfig?.viewStateChange?.invoke(viewState)
    }
}
