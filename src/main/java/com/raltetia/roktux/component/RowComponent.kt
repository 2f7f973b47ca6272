/*
 * Renders a row layout node as a Compose Row. It resolves the node's container properties for the
 * current breakpoint and pressed state, then builds the row's modifier chain from the node's own
 * modifiers, its transition modifiers and the caller's modifier. Each non-null child gets its own
 * modifier, built from the container properties of the node that findWrappedChild returns: a
 * weight, a vertical self-alignment and, when stretching applies, a fill-height. The child is then
 * rendered through the layout factory. A remembered flag is shared between the row and its
 * children, so a child that self-aligns to Stretch makes the whole row fill its height on the next
 * recomposition.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEach

import com.raltetia.modelmapper.uimodel.AlignmentUiModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class RowComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.RowUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.RowUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        // These properties are resolved once per render and read three times: for the row's own
        // fill-height, for its vertical alignment and for each child's fill-height.
        val containerProperties =
            modifierFactory.createContainerUiProperties(
                containerProperties = model.containerProperties,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
            )
        // have layout check the self modifiers and rendering specs when in a row here and consume the weight modifier
        val isColumnStretched = remember { mutableStateOf(false) }
        // The order matters here. The node's own modifiers come first, then the caller's modifier
        // (which may carry a weight or alignment from an enclosing row or column), and fill-height
        // is appended last.
        val elementModifier =
            modifierFactory.createModifier(
                modifiers = model.ownModifiers,
                transitionModifiers = model.conditionalTransitionModifiers,
                breakpointIndex = breakpointIndex,
                isActionPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                state = offerState,
            ).then(
                modifier,
            ).then(
                if ((containerProperties.alignmentBias ==
                        AlignmentUiModel.Stretch.bias) ||
                    isColumnStretched.value
                ) {
                    // This branch is taken when the row stretches its children or when a child set
                    // isColumnStretched in an earlier composition. The flag is never set back to
                    // false here, so once it is set the row keeps filling its height.
                    Modifier.fillMaxHeight()
                } else {
                    Modifier
                },
            )
        // Scrolling is chained after elementModifier, so the row's size and styling modifiers wrap
        // the scrollable area.
        val scrollModifier = if (model.isScrollable) Modifier.horizontalScroll(rememberScrollState()) else Modifier

        Row(
            modifier = elementModifier.then(scrollModifier),
            horizontalArrangement = containerProperties.horizontalArrangement,
            verticalAlignment =
                BiasAlignment.Vertical(
                    if (containerProperties.alignmentBias ==
                        AlignmentUiModel.Stretch.bias
                    ) {
                        // BiasAlignment cannot express stretching, so Stretch falls back to the
                        // top-aligned Start bias. The stretch itself comes from the fill-height
                        // that is added to every child below.
                        AlignmentUiModel.Start.bias
                    } else {
                        containerProperties.alignmentBias
                    },
                ),
        ) {
            // Null children are dropped. findWrappedChild supplies the node whose container
            // properties decide weight and alignment, but the original component is the one that
            // gets rendered.
            model.children.filterNotNull().fastForEach { component ->
                val wrappedChild = findWrappedChild(component)
                val childContainerProperties =
                    modifierFactory.createContainerUiProperties(
                        containerProperties = wrappedChild.containerProperties,
                        breakpointIndex = breakpointIndex,
                        isPressed = isPressed,
                    )
                val weightModifier =
                    childContainerProperties.weight?.let {
                        // Modifier.weight is a RowScope extension, so it can only be built inside
                        // this Row block. A null weight leaves the child at its measured width.
                        Modifier.weight(it.toFloat())
                    } ?: Modifier
                // Example: a self-alignment bias of 1 yields BiasAlignment.Vertical(1f), which
                // bottom-aligns that child alone. A null bias leaves the row's verticalAlignment
                // in charge.
                val alignmentModifier =
                    when (val alignment = childContainerProperties.selfAlignmentBias?.toFloat()) {
                        AlignmentUiModel.Stretch.bias -> {
                            // Writing this state while the children compose schedules a
                            // recomposition, in which the row's own modifier picks up
                            // fillMaxHeight.
                            isColumnStretched.value = true
                            Modifier.fillMaxHeight()
                        }

                        null -> Modifier
                        else -> Modifier.align(BiasAlignment.Vertical(alignment))
                    }.then(
                        if (containerProperties.alignmentBias ==
                            AlignmentUiModel.Stretch.bias
                        ) {
                            Modifier.fillMaxHeight()
                        } else {
                            Modifier
                        },
                    )
                // Weight is chained before the alignment and fill-height modifiers, and every
                // other value is passed through unchanged.
                factory.CreateComposable(
                    component = component,
                    modifier = weightModifier.then(alignmentModifier),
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
