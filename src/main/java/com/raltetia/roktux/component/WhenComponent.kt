/*
 * Shows or hides its children depending on whether the node's predicates hold for the current
 * breakpoint, dark mode setting and offer state. The change is animated with the node's enter and
 * exit transitions. The predicate result keys a remembered visibility flag, and a launched effect
 * turns that flag on after composition so the enter transition has a hidden state to animate from.
 * Each non-null child is wrapped in its own AnimatedVisibility, which receives the caller's
 * modifier and the shared flag.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEach

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class WhenComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.WhenUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.WhenUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        val shouldShow =
            evaluatePredicates(
                model.predicates,
                breakpointIndex,
                isDarkModeEnabled,
                offerState,
            )
        // Without transitions the content is shown right away; otherwise it starts hidden so the enter transition runs
        val isVisibleState = remember(shouldShow) {
            // The state is keyed on shouldShow, so any change in the predicate result discards the
            // old flag. When shouldShow turns false, the new flag starts false and
            // AnimatedVisibility plays the exit transition.
            mutableStateOf(
                shouldShow &&
                    model.transition.inTransition == EnterTransition.None &&
                    model.transition.outTransition == ExitTransition.None,
            )
        }

        // This runs after composition each time shouldShow changes. Flipping the flag then takes
        // AnimatedVisibility from hidden to shown and plays the enter transition.
        LaunchedEffect(shouldShow) {
            if (shouldShow && !isVisibleState.value) {
                isVisibleState.value = true
            }
        }

        model.children.filterNotNull().fastForEach { component ->
            AnimatedVisibility(
                visible = isVisibleState.value,
                modifier = modifier,
                enter = model.transition.inTransition,
                exit = model.transition.outTransition,
            ) {
                modifierFactory.createContainerUiProperties(
                    containerProperties = component.containerProperties,
                    breakpointIndex = breakpointIndex,
                    isPressed = isPressed,
                )

                // The child receives a bare Modifier because the caller's modifier is already
                // applied to the surrounding AnimatedVisibility.
                factory.CreateComposable(
                    component = component,
                    modifier = Modifier,
                    isPressed = isPressed,
                    state = offerState,
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                    onEventSent = onEventSent,
                )
            }
        }
    }
}
