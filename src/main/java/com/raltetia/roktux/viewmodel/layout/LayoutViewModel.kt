/*
 * A new view model starts directly in Ready with the given layout, breakpoints and offers, and
 * never sets Loading. Events arrive through setEvent. State leaves through the uiState StateFlow,
 * and one-shot effects leave through a buffered channel exposed as a Flow. Offer events change the
 * OfferUiState inside Ready, while closing runs the onClose given by the factory.
 */
package com.raltetia.roktux.viewmodel.layout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.network.model.LinkOpenTarget
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the state of one placement's layout and turns the layout's events into state changes and
 * effects.
 */
class LayoutViewModel(
    layout: LayoutSchemaUiModel,
    breakpoints: Map<String, Float>,
    offers: List<Map<String, String>>,
    private val onUserInteracted: () -> Unit = {},
    private val onClose: () -> Unit = {},
    offerIndex: Int = 0,
) : ViewModel() {
    // lastOfferIndex is offers.size - 1 clamped at 0, so an empty list gives 0 and three offers
    // give 2. The current and target indexes both start at offerIndex as given.
    private val _uiState = MutableStateFlow<LayoutContract.LayoutState>(
        LayoutContract.LayoutState.Ready(
            layout,
            breakpoints,
            OfferUiState(currentOfferIndex = offerIndex, targetOfferIndex = offerIndex, lastOfferIndex = (offers.size - 1).coerceAtLeast(0), offers = offers),
        ),
    )
    val uiState: StateFlow<LayoutContract.LayoutState> = _uiState

    // BUFFERED lets send queue effects while no one is collecting. receiveAsFlow delivers each
    // effect to only one collector.
    private val _effects = Channel<LayoutContract.LayoutEffect>(Channel.BUFFERED)
    val effects: Flow<LayoutContract.LayoutEffect> = _effects.receiveAsFlow()

    // Makes onUserInteracted run only on the first UserInteracted event in this view model's life.
    private var hasUserInteracted = false

    fun setEvent(event: LayoutContract.LayoutEvent) {
        when (event) {
            LayoutContract.LayoutEvent.UserInteracted -> if (!hasUserInteracted) {
                hasUserInteracted = true
                onUserInteracted()
            }
            is LayoutContract.LayoutEvent.CloseSelected -> viewModelScope.launch {
                _effects.send(
                    LayoutContract.LayoutEffect.CloseLayout {
                        _uiState.value = LayoutContract.LayoutState.Closed
                        onClose()
                    },
                )
            }
            is LayoutContract.LayoutEvent.ViewableItemsChanged ->
                updateOffers { it.copy(viewableItems = event.viewableItems) }
            is LayoutContract.LayoutEvent.SetCurrentOffer ->
                updateOffers { it.copy(currentOfferIndex = event.offerIndex, targetOfferIndex = event.offerIndex) }
            is LayoutContract.LayoutEvent.UrlSelected -> viewModelScope.launch {
                // The url also serves as the effect's id.
                val id = event.url
                _effects.send(
                    if (event.openLinks == LinkOpenTarget.Internally) {
                        LayoutContract.LayoutEffect.OpenUrlInternal(event.url, id)
                    } else {
                        LayoutContract.LayoutEffect.OpenUrlExternal(event.url, id, onClose = {}, onError = { _, _ -> })
                    },
                )
            }
            is LayoutContract.LayoutEvent.UiException -> if (event.isCritical) {
                _uiState.value = LayoutContract.LayoutState.Closed
                onClose()
            }
        }
    }

    private fun updateOffers(change: (OfferUiState) -> OfferUiState) {
        // Does nothing unless the state is Ready, so offer events that arrive after closing are
        // dropped.
        val state = _uiState.value as? LayoutContract.LayoutState.Ready ?: return
        _uiState.value = state.copy(offerState = change(state.offerState))
    }

    /**
     * Builds the view model of one placement for viewModel(factory = ...).
     */
    class RoktViewModelFactory(
        private val layout: LayoutSchemaUiModel,
        private val breakpoints: Map<String, Float>,
        private val offers: List<Map<String, String>>,
        private val onUserInteracted: () -> Unit = {},
        private val onClose: () -> Unit = {},
        private val offerIndex: Int = 0,
    ) : ViewModelProvider.Factory {
        // create ignores modelClass and always builds a LayoutViewModel, then casts it to the
        // requested type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LayoutViewModel(layout, breakpoints, offers, onUserInteracted, onClose, offerIndex) as T
    }
}
