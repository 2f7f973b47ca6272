/*
 * Renders an overlay as a full-screen box painted with the model's background, hosting a
 * full-width Dialog whose backdrop positions the model's single child. The modifier factory turns
 * the model's container properties and modifiers into biases and a background colour for the
 * current breakpoint index, pressed state and dark mode. The layout factory then renders the child
 * with those same values and the event callback. A remembered flag is shared by the dialog's
 * dismiss request and the backdrop tap handler, so only one CloseSelected(true) event is sent from
 * this composition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.utils.interceptTap
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Renders OverlayUiModel through ComposableComponent, delegating child rendering to
 * LayoutUiModelFactory and styling to ModifierFactory.
 */
class OverlayComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableComponent<LayoutSchemaUiModel.OverlayUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.OverlayUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (event: LayoutContract.LayoutEvent) -> Unit
    ) {
        // Set by whichever close path fires first; both paths check it, so the second finds it
        // true and sends nothing.
        var isClosedByBackdrop by remember { mutableStateOf(false) }
        // Holds the overlay's own biases, which the inner backdrop box uses to place the child.
        val containerProperties = modifierFactory.createContainerUiProperties(
            model.containerProperties,
            breakpointIndex,
            isPressed
        )
        // Without edge-to-edge display the content is kept below the status bar; with it the box
        // may draw behind the status bar.
        val edgeToEdgeModifier = remember {
            if (!model.edgeToEdgeDisplay) Modifier.statusBarsPadding() else Modifier
        }

        // When the factory yields no background, Color.Unspecified is used and nothing is drawn.
        // The caller's modifier is applied here and again on the inner box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(edgeToEdgeModifier)
                .then(
                    Modifier.background(
                        modifierFactory.createBackground(
                            model.ownModifiers,
                            breakpointIndex,
                            isPressed,
                            isDarkModeEnabled
                        ) ?: Color.Unspecified,
                        shape = RectangleShape
                    )
                )
                .then(modifier),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // Back press and outside clicks are turned off in the properties, so closing is
            // expected to come from the backdrop tap handler and this guarded callback.
            Dialog(
                onDismissRequest = {
                    if (!isClosedByBackdrop) {
                        isClosedByBackdrop = true
                        onEventSent(LayoutContract.LayoutEvent.CloseSelected(true))
                    }
                },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                // Fills the dialog window and acts as the backdrop. arrangementBias is the
                // horizontal bias and alignmentBias the vertical one, so -1 to 1 runs from
                // start/top to end/bottom, with 0 centring.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Backdrop taps close only when the model sets allowBackdropToClose
                            // and no close event has been sent yet.
                            detectTapGestures(onTap = {
                                if (model.allowBackdropToClose && !isClosedByBackdrop) {
                                    isClosedByBackdrop = true
                                    onEventSent(LayoutContract.LayoutEvent.CloseSelected(true))
                                }
                            })
                        }
                        .animateContentSize()
                        .then(modifier),
                    contentAlignment = BiasAlignment(
                        containerProperties.arrangementBias,
                        containerProperties.alignmentBias
                    ),
                    propagateMinConstraints = false
                ) {
                    factory.CreateComposable(
                        model.child,
                        Modifier
                            // Taps on the child are swallowed so they do not reach the backdrop
                            .pointerInput(Unit) {
                                // Runs in the Main pass with the flag set to true and an empty
                                // handler, so the tap is only intercepted.
                                interceptTap(PointerEventPass.Main, true) {}
                            }
                            .then(
                                modifierFactory.createContainerUiProperties(
                                    model.child.containerProperties,
                                    breakpointIndex,
                                    isPressed
                                ).selfAlignmentBias?.let {
                                    // Only the vertical position is overridden and the horizontal
                                    // bias is fixed at centre. For example, a selfAlignmentBias of
                                    // 1 places the child at the bottom centre, whatever the
                                    // backdrop's own content alignment is.
                                    Modifier.align(
                                        BiasAlignment(
                                            horizontalBias = 0f,
                                            verticalBias = it.toFloat()
                                        )
                                    )
                                } ?: Modifier
                            ),
                        isPressed,
                        offerState,
                        isDarkModeEnabled,
                        breakpointIndex,
                        onEventSent
                    )
                }
            }
        }
    }
}
