/*
 * Shows one offer at a time inside a navigation host and swaps offers with a fade. When the target
 * offer index changes after the first composition, the code sets the animation state to Hide and
 * requests focus. The fade modifier's completion callback then replaces the back-stack entry with
 * the target screen, reports the new current offer and sets the state back to Show. The host's
 * view model store must be set before the host is composed. FirstOfferLoaded is reported from an
 * effect launched at the end.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.modelmapper.uimodel.TransitionUiModel
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.utils.fadeInOutAnimationModifier
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * The fade modifier receives the transition duration divided by this value, so a duration of 600
 * passes 300.
 */
private const val FadeFactor = 2

internal class OneByOneDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.OneByOneDistributionUiModel> {

    @Suppress("ModifierReused")
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.OneByOneDistributionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        val navController = rememberNavController()
        // Keyed on the current offer index; it is used only as the host's start destination.
        val screen = remember(offerState.currentOfferIndex) {
            LayoutVariants.MarketingScreen(index = offerState.currentOfferIndex)
        }
        // Shared by the target-index effect, which sets Hide, and the fade completion callback,
        // which sets Show again.
        var animationState: MutableState<AnimationState> = remember { mutableStateOf(AnimationState.Show) }
        // Saveable, so the flag survives recreation and a restored screen does not start a fade.
        val firstRender: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) }
        val focusRequester = remember { androidx.compose.ui.focus.FocusRequester() }

        // Reruns whenever the target index changes; the first run only clears the flag, so the
        // initial offer appears without a fade.
        LaunchedEffect(offerState.targetOfferIndex) {
            if (firstRender.value == false) {
                animationState.value = AnimationState.Hide
                focusRequester.requestFocus()
            } else {
                firstRender.value = false
            }
        }

        // A missing view model store owner is reported as a UI error instead of crashing
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        // The store is set before NavHost is composed; on failure the error is reported and the
        // early return skips the host and the FirstOfferLoaded event.
        try {
            navController.setViewModelStore(
                checkNotNull(viewModelStoreOwner) {
                    "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
                }.viewModelStore,
            )
        } catch (e: Exception) {
            onEventSent(LayoutContract.LayoutEvent.UiException(e, true))
            return
        }

        val updatedStateModifier = modifierFactory.createModifier(
            modifiers = model.ownModifiers,
            conditionalModifiers = model.conditionalTransitionModifiers,
            breakpointIndex = breakpointIndex,
            isPressed = isPressed,
            isDarkModeEnabled = isDarkModeEnabled,
            offerState = offerState,
        )
            .fadeInOutAnimationModifier(
                animationState.value,
                (model.transition as? TransitionUiModel.FadeInOutTransition)?.let { it.duration / FadeFactor } ?: 0,
                {
                    // Popping first and then navigating leaves only the target screen on the back
                    // stack. The new current offer is reported and the state returns to Show.
                    navController.popBackStack()
                    navController.navigate(
                        LayoutVariants.MarketingScreen(
                            index = offerState.targetOfferIndex,
                        )
                    )

                    onEventSent(LayoutContract.LayoutEvent.SetCurrentOffer(offerState.targetOfferIndex))
                    animationState.value = AnimationState.Show
                },
            )
            .animateContentSize()
            .then(modifier)
            .semantics {
                // Indices are zero-based, so current 0 with last 2 reads "Offer 1 of 3".
                contentDescription = String.format(
                    "Offer %d of %d",
                    offerState.currentOfferIndex + 1,
                    offerState.lastOfferIndex + 1,
                )
            }
            .focusRequester(focusRequester)
            .focusable()

        NavHost(
            navController = navController,
            startDestination = screen,
            modifier = updatedStateModifier,
            // disable transition animation
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
        ) {
            // Each destination renders an empty MarketingUiModel. ResponseOptionSelected events
            // are copied with animate set to true, and other events pass through unchanged.
            composable<LayoutVariants.MarketingScreen> {
                factory.CreateComposable(
                    model = LayoutSchemaUiModel.MarketingUiModel(),
                    modifier = modifier,
                    parentIsPressed = isPressed,
                    offerState = offerState,
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                    onEventSent = {
                        when (it) {
                            is LayoutContract.LayoutEvent.ResponseOptionSelected ->
                                onEventSent.invoke(it.copy(animate = true))
                            else -> onEventSent.invoke(it)
                        }
                    }
                )
            }
        }

        // Keyed on Unit, so it runs once per entry into composition and only if the view model
        // store was set.
        LaunchedEffect(Unit) {
            onEventSent(LayoutContract.LayoutEvent.FirstOfferLoaded)
        }
    }
}
