/*
 * Sends each layout node to the renderer built for its subtype. One ModifierFactory, made from the
 * font map, is shared by every renderer. The row, column, When, overlay and bottom sheet renderers
 * are also built with this factory itself. findWrappedChild unwraps nested When nodes to find the
 * node whose container properties apply.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Picks the component that draws each kind of layout node and draws it.
 */
class LayoutUiModelFactory(fontMap: Map<String, FontFamily> = emptyMap()) {
    /**
     * Created once for each factory and handed to every renderer below, so all of them look up
     * font family names in the same fontMap.
     */
    private val modifierFactory = ModifierFactory(fontMap)
    private val basicText = BasicTextComponent(modifierFactory)
    private val richText = RichTextComponent(modifierFactory)
    /**
     * From here down the renderers also take this factory, while the two text renderers above take
     * only the modifier factory.
     */
    private val column = ColumnComponent(this, modifierFactory)
    private val row = RowComponent(this, modifierFactory)
    private val whenComponent = WhenComponent(this, modifierFactory)
    private val overlay = OverlayComponent(this, modifierFactory)
    private val bottomSheet = BottomSheetComponent(this, modifierFactory)

    @Composable
    fun CreateComposable(
        component: LayoutSchemaUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        state: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        // Each argument is passed through unchanged. A subtype with no branch here falls to else
        // and draws nothing, so a new node type needs its own branch before it can appear.
        when (component) {
            is LayoutSchemaUiModel.BasicTextUiModel ->
                basicText.Render(component, modifier, isPressed, state, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.RichTextUiModel ->
                richText.Render(component, modifier, isPressed, state, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.ColumnUiModel ->
                column.Render(component, modifier, isPressed, state, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.RowUiModel ->
                row.Render(component, modifier, isPressed, state, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.BottomSheetUiModel ->
                bottomSheet.Render(component, modifier, isPressed, state, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.OverlayUiModel ->
                overlay.Render(component, modifier, isPressed, state, isDarkModeEnabled, breakpointIndex, onEventSent)
            is LayoutSchemaUiModel.WhenUiModel ->
                whenComponent.Render(component, modifier, isPressed, state, isDarkModeEnabled, breakpointIndex, onEventSent)
            else -> Unit
        }
    }
}

/**
 * A When node lends its first child's container properties to the row or column around it.
 */
internal fun findWrappedChild(component: LayoutSchemaUiModel): LayoutSchemaUiModel =
    if (component is LayoutSchemaUiModel.WhenUiModel) {
        // Skips null children, takes the first non-null one and unwraps that child again, so
        // nested When nodes resolve along their first children. For example, When[null, When[Row]]
        // gives the Row. A When with no non-null child returns itself.
        component.children.firstOrNull { it != null }?.let { findWrappedChild(it) } ?: component
    } else {
        component
    }
