/*
 * Renders a group of offers as a NavHost whose single destination stacks one marketing composable
 * per viewable offer, starting at the offer index carried in the route. Once the target offer
 * index changes after the first composition, the container runs its hide animation. When that
 * finishes, the back stack is swapped for a screen at the target index, the new current offer is
 * reported, and the show animation runs. The viewable count, a missing ViewModelStoreOwner and the
 * first load are reported upward through onEventSent, and child events are forwarded the same way.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.modelmapper.uimodel.TransitionUiModel
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.utils.fadeInOutAnimationModifier
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Children are drawn through factory.CreateComposable, and the container's styling comes from
 * modifierFactory before the animation, semantics and focus modifiers are added.
 */
internal class GroupedDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.GroupedDistributionUiModel> {

    @Suppress("LongParameterList")
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.GroupedDistributionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        val navController: NavHostController = rememberNavController()
        val currentScreen: LayoutVariants.MarketingScreen =
            remember(offerState.currentOfferIndex) {
                LayoutVariants.MarketingScreen(offerState.currentOfferIndex)
            }
        var animationState: AnimationState by remember { mutableStateOf(AnimationState.Show) }
        val focusRequester = remember { FocusRequester() }
        // Saved across recreation so that the effect below, which also runs on its first
        // composition, does not start a hide animation for the initial target index.
        var firstRender by rememberSaveable { mutableStateOf(true) }
        // Runs again each time targetOfferIndex changes. Requesting focus moves focus to the
        // container, whose content description is derived from offerState.
        LaunchedEffect(offerState.targetOfferIndex) {
            if (!firstRender) {
                animationState = AnimationState.Hide
                focusRequester.requestFocus()
            } else {
                firstRender = false
            }
        }
        // Recomputed on every recomposition from the breakpoint, the model's viewable items and
        // the last offer index.
        val viewableItems = getViewableItems(breakpointIndex, model.viewableItems, offerState.lastOfferIndex)
        // Keyed on the count, so the event is sent once per distinct value rather than on every
        // recomposition.
        LaunchedEffect(viewableItems) {
            onEventSent(LayoutContract.LayoutEvent.ViewableItemsChanged(viewableItems))
        }

        // NavHost needs a ViewModelStoreOwner; report the failure instead of rendering
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
        try {
            if (viewModelStoreOwner == null) {
                throw IllegalStateException(
                    "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
                )
            }
            // This must be done before NavHost is composed.
            navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
        } catch (e: Exception) {
            onEventSent(LayoutContract.LayoutEvent.UiException(e, true))
            // Returning early also skips the FirstOfferLoaded effect at the end.
            return
        }
        // The fade receives half the transition's duration: a duration of 600 becomes 300, and any
        // other transition type or a null duration gives 0. On completion, popping before
        // navigating leaves only one screen on the back stack.
        val containerModifier = modifierFactory.createModifier(
            model.ownModifiers,
            model.conditionalTransitionModifiers,
            breakpointIndex,
            isPressed,
            isDarkModeEnabled,
            offerState,
        ).fadeInOutAnimationModifier(
            animationState,
            (model.transition as? TransitionUiModel.FadeInOutTransition)?.duration
                ?.div(2) ?: 0,
            onAnimationCompletion = {
                navController.popBackStack()
                navController.navigate(
                    LayoutVariants.MarketingScreen(offerState.targetOfferIndex),
                )
                onEventSent(LayoutContract.LayoutEvent.SetCurrentOffer(offerState.targetOfferIndex))
                animationState = AnimationState.Show
            },
        ).animateContentSize()
            .then(modifier)
            .semantics {
                contentDescription = getAccessibilityDescription(offerState)
            }
            .focusRequester(focusRequester)
            .focusable()
        NavHost(
            navController = navController,
            startDestination = currentScreen,
            modifier = containerModifier,
            route = null,
            enterTransition = {
                EnterTransition.None
            },
            exitTransition = {
                ExitTransition.None
            },
        ) {
            // The route's offerIndex is the first offer shown. For example, offerIndex 4 with
            // three viewable items renders offers 4, 5 and 6, and each child gets a state copy
            // carrying its own index and the shared count.
            composable<LayoutVariants.MarketingScreen> { backStackEntry ->
                val screen = backStackEntry.toRoute<LayoutVariants.MarketingScreen>()
                Column {
                    // A count of zero or less leaves the column empty.
                    for (index in 0 until viewableItems) {
                        factory.CreateComposable(
                            LayoutSchemaUiModel.MarketingUiModel(),
                            modifier,
                            isPressed,
                            offerState.copy(
                                currentOfferIndex = screen.offerIndex + index,
                                viewableItems = viewableItems,
                            ),
                            isDarkModeEnabled,
                            breakpointIndex,
                        ) { event ->
                            // With a single visible offer, a selection behaves like a one-by-one layout
                            if (event is LayoutContract.LayoutEvent.ResponseOptionSelected && viewableItems == 1) {
                                onEventSent(event.copy(shouldProgress = true))
                            } else {
                                onEventSent(event)
                            }
                        }
                    }
                }
            }
        }
        // With a Unit key, this runs once per entry into composition, and only when the
        // ViewModelStoreOwner check has passed.
        LaunchedEffect(Unit) {
            onEventSent(LayoutContract.LayoutEvent.FirstOfferLoaded)
        }
    }
}
