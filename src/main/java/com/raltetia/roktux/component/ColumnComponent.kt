/*
 * Renders a column node. Its container properties, resolved for the current breakpoint and pressed
 * state, set the arrangement and alignment, and each non-null child is drawn through the factory
 * with a weight and horizontal alignment taken from that child's own properties. A Stretch
 * alignment has no Compose counterpart, so it becomes Start alignment plus fillMaxWidth on the
 * children.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.modelmapper.uimodel.AlignmentUiModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Lays children out vertically; Stretch alignment makes children fill the column's width.
 */
internal class ColumnComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.ColumnUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.ColumnUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        val containerProperties =
            modifierFactory.createContainerUiProperties(model.containerProperties, breakpointIndex, isPressed)
        // Stretch is detected by its bias value, which both the column and its children compare
        // against.
        val stretched = containerProperties.alignmentBias == AlignmentUiModel.Stretch.bias
        // The node's own modifiers come first, then the caller's, then vertical scrolling when the
        // node is scrollable.
        Column(
            modifier = modifierFactory.createModifier(
                model.ownModifiers,
                model.conditionalTransitionModifiers,
                breakpointIndex,
                isPressed,
                isDarkModeEnabled,
                offerState,
            ).then(modifier)
                .then(if (model.isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier),
            verticalArrangement = containerProperties.verticalArrangement,
            horizontalAlignment = BiasAlignment.Horizontal(
                if (stretched) AlignmentUiModel.Start.bias else containerProperties.alignmentBias,
            ),
        ) {
            // Null children are skipped, and each child's layout properties are read from the node
            // that findWrappedChild returns for it.
            model.children.filterNotNull().forEach { component ->
                val child = modifierFactory.createContainerUiProperties(
                    findWrappedChild(component).containerProperties,
                    breakpointIndex,
                    isPressed,
                )
                // Weight is applied in the column's scope, so it shares the remaining height among
                // the weighted children.
                val weightModifier = child.weight?.let { Modifier.weight(it) } ?: Modifier
                // A child's own alignment wins over the column's: Stretch fills the width, null
                // follows the column (filling only when the column stretches), and any other bias
                // aligns the child. Example: in a Stretch column, a child without an alignment
                // fills the width, while one with Center bias is centred.
                val alignmentModifier = when (val bias = child.selfAlignmentBias) {
                    AlignmentUiModel.Stretch.bias -> Modifier.fillMaxWidth()
                    null -> if (stretched) Modifier.fillMaxWidth() else Modifier
                    else -> Modifier.align(BiasAlignment.Horizontal(bias))
                }
                factory.CreateComposable(
                    component,
                    weightModifier.then(alignmentModifier),
                    isPressed,
                    offerState,
                    isDarkModeEnabled,
                    breakpointIndex,
                    onEventSent,
                )
            }
        }
    }
}
