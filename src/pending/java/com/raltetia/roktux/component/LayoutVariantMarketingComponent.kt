/*
 * Renders a marketing layout variant for one offer by building a per-offer MarketingComponent,
 * getting a MarketingViewModel from it and drawing that view model's UI model only once its state
 * is Success. Child events, user interactions and visibility changes go to the view model, not
 * straight to the parent. The view model reaches the caller only through effects, which are
 * collected and turned into LayoutEvents for the parent's onEventSent. The offer state passed down
 * is the caller's, with creativeCopy and customState taken from the view model's state.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.di.layout.LocalLayoutComponent
import com.raltetia.roktux.di.variants.marketing.MarketingComponent
import com.raltetia.roktux.utils.componentVisibilityChange
import com.raltetia.roktux.utils.onUserInteractionDetected
import com.raltetia.roktux.viewmodel.base.BaseContract
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState
import com.raltetia.roktux.viewmodel.variants.MarketingVariantContract
import com.raltetia.roktux.viewmodel.variants.MarketingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class LayoutVariantMarketingComponent(
    private val factory: LayoutUiModelFactory,
) : ComposableComponent<LayoutSchemaUiModel.MarketingUiModel> {
    @Suppress("LongMethod")
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.MarketingUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        val component = LocalLayoutComponent.current

        // remember has no keys, so this MarketingComponent keeps the offer index and custom states
        // it saw on first composition; a later change to currentOfferIndex does not rebuild it.
        // For index 2 it looks up offerCustomStates["2"], and uses an empty map when that entry is
        // missing.
        val marketingComponent = remember {
            MarketingComponent(
                component,
                offerState.currentOfferIndex,
                offerState.offerCustomStates[offerState.currentOfferIndex.toString()] ?: emptyMap(),
            )
        }
        // The factory comes from the MarketingComponent, so the view model is wired to that
        // component's offer index and custom states.
        val viewModel: MarketingViewModel = marketingComponent
            .run {
                // The offer index is the view model key, so each offer index gets its own
                // MarketingViewModel instance from the ViewModel store. This key tracks the
                // current index even though the remembered component does not.
                val key = offerState.currentOfferIndex.toString()
                val factory = get(MarketingViewModel.MarketingViewModelFactory::class.java)
                viewModel(key = key, factory = factory)
            }
        // Reading the collected state here makes every new view state recompose this function.
        val viewState = viewModel.viewState.collectAsState().value

        // Error and Empty draw nothing, so the variant takes no space until the view model
        // succeeds.
        when (viewState) {
            is BaseContract.BaseViewState.Error,
            BaseContract.BaseViewState.Empty,
            -> Unit

            is BaseContract.BaseViewState.Success ->
                Column(
                    modifier = modifier
                        .semantics { hideFromAccessibility() },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    factory.CreateComposable(
                        uiModel = viewState.value.uiModel,
                        modifier = Modifier
                            .componentVisibilityChange(
                                { layoutItemIndex, visibilityInfo ->
                                    // Dispatching to the marketing view model
                                    viewModel.setEvent(
                                        LayoutContract.LayoutEvent.OfferVisibilityChanged(
                                            layoutItemIndex,
                                            visibilityInfo.visible && !visibilityInfo.obscured &&
                                                !visibilityInfo.incorrectlySized,
                                        ),
                                    )
                                },
                                viewModel.currentOffer,
                            )
                            .onUserInteractionDetected {
                                // Dispatching to the marketing view model
                                viewModel.setEvent(LayoutContract.LayoutEvent.UserInteracted)
                            },
                        isLight = isPressed,
                        // Pass through the offer state, but override creativeCopy and customState
                        // because they may be provided by the MarketingViewModel.
                        offerState =
                            offerState.copy(
                                creativeCopy = viewState.value.creativeCopy,
                                customState = viewState.value.customState,
                            ),
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = { viewModel.setEvent(it) },
                    )
                }
        }
        // Keyed on the effect flow, this collection restarts only if the view model exposes a
        // different flow object, and it stops when the composable leaves composition.
        LaunchedEffect(viewModel.effect) {
            viewModel.effect.onEach { effect ->
                when (effect) {
                    is MarketingVariantContract.LayoutVariantEffect.SetSignalViewed -> {
                        // A viewed signal becomes the parent's SignalViewed event for that offer
                        // id.
                        onEventSent(LayoutContract.LayoutEvent.SignalViewed(effect.offerId))
                    }

                    is MarketingVariantContract.LayoutVariantEffect.PropagateEvent -> {
                        // Propagated events reach the parent unchanged; apart from SignalViewed,
                        // this is the only way events reach onEventSent.
                        onEventSent(effect.event)
                    }
                }
            }.collect()
        }
    }
}
