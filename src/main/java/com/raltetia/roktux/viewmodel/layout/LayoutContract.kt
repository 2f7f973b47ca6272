/*
 * The screen renders from LayoutState, reports interactions to LayoutViewModel.setEvent as
 * LayoutEvent, and carries out each LayoutEffect it receives once.
 */
package com.raltetia.roktux.viewmodel.layout

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.network.model.LinkOpenTarget

/**
 * What a layout screen shows (state), what it sends to its view model (events) and what the view
 * model asks the screen to do once (effects).
 */
interface LayoutContract {
    sealed class LayoutState {
        data object Loading : LayoutState()

        /**
         * The only state with content. LayoutViewModel changes offer data only while in this
         * state.
         */
        data class Ready(
            val layout: LayoutSchemaUiModel,
            val breakpoints: Map<String, Float>,
            val offerState: OfferUiState,
        ) : LayoutState()

        /**
         * LayoutViewModel never moves out of this state once it is set.
         */
        data object Closed : LayoutState()
    }

    sealed class LayoutEvent {
        data object UserInteracted : LayoutEvent()
        data class CloseSelected(val isDismissed: Boolean) : LayoutEvent()
        data class ViewableItemsChanged(val viewableItems: Int) : LayoutEvent()
        data class SetCurrentOffer(val offerIndex: Int) : LayoutEvent()
        data class UrlSelected(val url: String, val openLinks: LinkOpenTarget?) : LayoutEvent()
        /**
         * Only an exception marked critical closes the layout. Any other one is ignored.
         */
        data class UiException(val exception: Throwable, val isCritical: Boolean) : LayoutEvent()
    }

    sealed class LayoutEffect {
        /**
         * The screen must invoke onClose after running its own close. Only then does the view
         * model switch to Closed and notify its owner.
         */
        data class CloseLayout(val onClose: () -> Unit) : LayoutEffect()

        data class OpenUrlExternal(
            val url: String,
            val id: String,
            val onClose: (String) -> Unit,
            val onError: (String, Throwable) -> Unit,
        ) : LayoutEffect()

        data class OpenUrlInternal(val url: String, val id: String) : LayoutEffect()
    }
}
