/*
 * Shows a model's single child inside a full-height modal bottom sheet. The child is drawn through
 * the layout factory, and the scrim colour and corner shape come from the modifier factory for the
 * current breakpoint. A tap on the content sets a remembered flag, which sends UserInteracted once
 * through a LaunchedEffect. Dismissal sends CloseSelected(true), preceded by UserInteracted only
 * if no tap was recorded, so a dismiss after a tap does not report the interaction a second time.
 */
package com.raltetia.roktux.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.waterfall
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.SecureFlagPolicy
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.utils.interceptTap
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

class BottomSheetComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.BottomSheetUiModel> {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress(
        "LongMethod",
        "LongParameterList",
    )
    override fun Render(
        model: LayoutSchemaUiModel.BottomSheetUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // The result of createBackground is used below as the scrim colour behind the sheet, not
        // as the sheet's own fill.
        val sheetModifiers =
            modifierFactory.createBackground(
                model.ownModifiers,
                breakpointIndex,
                isPressed,
                false,
            )

        // skipPartiallyExpanded opens the sheet straight to full height. When allowBackdropToClose
        // is false, every change toward Hidden is rejected, so a swipe down or scrim tap leaves
        // the sheet expanded.
        val sheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = {
                    // The sheet may only be hidden when the backdrop is allowed to close it
                    model.allowBackdropToClose || it != SheetValue.Hidden
                },
            )

        // Match the shape of inner child composable if present, otherwise fall back to a rectangle.
        val shape =
            model.child.ownModifiers
                ?.getOrNull(breakpointIndex)
                ?.default
                ?.let { modifierFactory.createBackgroundShape(it) }
                ?: RectangleShape

        // Set once the user taps the sheet content
        val hasUserInteracted = remember { mutableStateOf(false) }

        // A null background from the factory falls back to the theme scrim at 32% alpha.
        @Suppress("MagicNumber")
        val scrimColor =
            sheetModifiers
                ?: MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f)

        // containerColor is Unspecified, so the sheet paints no fill of its own and the child's
        // background shows. The empty dragHandle removes the handle, and back presses do not
        // dismiss the sheet.
        ModalBottomSheet(
            onDismissRequest = {
                if (!hasUserInteracted.value) {
                    // UserInteracted is sent before CloseSelected so listeners see an interaction
                    // even when the user closed the sheet without tapping its content.
                    onEventSent(LayoutEvent.UserInteracted)
                }
                onEventSent(LayoutEvent.CloseSelected(true))
            },
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = Color.Unspecified,
            scrimColor = scrimColor,
            dragHandle = {},
            properties = ModalBottomSheetProperties(SecureFlagPolicy.Inherit, isFocusable = true, shouldDismissOnBackPress = false),
            windowInsets = run {
                // The choice is read on each recomposition, but the matching content padding
                // further down is remembered once.
                if (model.edgeToEdgeDisplay) {
                    // Leave the keyboard out of the insets; the content applies imePadding itself.
                    WindowInsets.waterfall
                } else {
                    // Default behaviour
                    BottomSheetDefaults.windowInsets
                }
            },
        ) {
            BackHandler(enabled = false) {
                onEventSent(LayoutEvent.CloseSelected(true))
            }

            // Edge to edge sheets pad their content for the keyboard
            val contentModifier =
                remember {
                    // This remember has no keys, so it keeps the padding chosen from the first
                    // edgeToEdgeDisplay value seen while the content stays composed.
                    if (model.edgeToEdgeDisplay) {
                        Modifier.imePadding()
                    } else {
                        Modifier
                    }
                }

            // The modifiers are chained in order: size changes animate, taps are observed, and the
            // keyboard padding is added last. The pointerInput key is Unit, so the tap handler is
            // not restarted on recomposition and keeps writing to the same remembered flag.
            factory.CreateComposable(
                model.child,
                Modifier
                    .animateContentSize()
                    .pointerInput(Unit) {
                        interceptTap {
                            hasUserInteracted.value = true
                        }
                    }.then(contentModifier),
                isPressed,
                offerState,
                isDarkModeEnabled,
                breakpointIndex,
                onEventSent,
            )

            // The effect enters composition only once the flag turns true. Because it is keyed on
            // Unit, later recompositions with the flag still set do not send the event again.
            if (hasUserInteracted.value) {
                LaunchedEffect(Unit) {
                    onEventSent(LayoutEvent.UserInteracted)
                }
            }
        }
    }
}
