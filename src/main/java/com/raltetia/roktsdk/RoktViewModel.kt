/*
 * Backs one modal placement screen. On XmlInitialLoad it looks the plugin up by id in
 * RoktImplementation and publishes it as JSON with the last saved layout state, or publishes an
 * error when the id is unknown. Later events store the layout state, post platform events through
 * RoktImplementation, or turn LayoutCompleted into a one-shot CloseLayout effect.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.raltetia.core.ui.BaseViewState
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.roktux.RoktViewState
import com.raltetia.roktux.event.RoktUxEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Loads the placement a modal screen shows, keeps its layout state and closes the screen when the
 * layout completes.
 */
class RoktViewModel(
    private val pluginId: String,
    private val implementation: RoktImplementation,
) : ViewModel() {
    /**
     * Empty until the screen sends XmlInitialLoad.
     */
    private val _viewState = MutableStateFlow<BaseViewState<RoktSdkContract.SdkViewState>>(BaseViewState.Empty)
    val viewState: StateFlow<BaseViewState<RoktSdkContract.SdkViewState>> = _viewState

    /**
     * Buffered, so a CloseLayout sent before the screen collects is kept; receiveAsFlow hands each
     * effect to only one collector.
     */
    private val _effect = Channel<RoktSdkContract.Effect>(Channel.BUFFERED)
    val effect: Flow<RoktSdkContract.Effect> = _effect.receiveAsFlow()

    /**
     * Lives as long as the view model, so a repeated XmlInitialLoad restarts the layout from the
     * last reported state.
     */
    private var savedViewState: RoktViewState? = null

    fun setEvent(event: RoktSdkContract.Event) {
        when (event) {
            RoktSdkContract.Event.XmlInitialLoad -> {
                val plugin = implementation.plugin(pluginId)
                _viewState.value = if (plugin != null) {
                    // The plugin is encoded back to JSON, the form that the roktux RoktLayout
                    // decodes.
                    BaseViewState.Success(RoktSdkContract.SdkViewState(Json.encodeToString(NetworkPluginV2.serializer(), plugin), savedViewState))
                } else {
                    // No plugin is registered under this id in RoktImplementation.
                    BaseViewState.Error(IllegalStateException("No placement $pluginId"))
                }
            }
            is RoktSdkContract.Event.ViewStateChanged -> savedViewState = event.viewState
            is RoktSdkContract.Event.UxEventSelected -> if (event.event is RoktUxEvent.LayoutCompleted) {
                viewModelScope.launch { _effect.send(RoktSdkContract.Effect.CloseLayout) }
            }
            is RoktSdkContract.Event.PlatformEventSelected -> implementation.postPlatformEvents(event.events)
        }
    }

    /**
     * Ignores modelClass and always builds a RoktViewModel, so the cast holds only when
     * RoktViewModel is requested.
     */
    class RoktViewModelFactory(
        private val pluginId: String,
        private val implementation: RoktImplementation,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RoktViewModel(pluginId, implementation) as T
    }
}
