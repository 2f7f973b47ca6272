/*
 * Renders a schema-described text element in Compose by resolving its value from the offer state,
 * then asking ModifierFactory for both the text styling and the layout modifier. The resolved
 * string goes to createTextStyle, whose result supplies the displayed text, style and line limit,
 * while the caller's modifier is chained after the factory-built one.
 */
package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.utils.getValue
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

class BasicTextComponent(
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.BasicTextUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.BasicTextUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        val textValue = getValue(model.value, offerState, offerState.viewableItems)
        // A null value composes nothing and skips style creation.
        if (textValue == null) return

        val textState =
            modifierFactory.createTextStyle(
                textValue = textValue,
                textStyles = model.textStyles,
                orientation = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
                conditionalTransitionTextStyling = model.conditionalTransitionTextStyling,
                onEventSent = onEventSent,
            )

        // The style is built even for an empty string; only the Text call is skipped then.
        if (textValue.isNotEmpty()) {
            // Text that exceeds lineLimit is cut with an ellipsis, and the factory modifier
            // precedes the caller's modifier in the chain.
            Text(
                text = textState.value,
                modifier = modifierFactory.createModifier(
                    model.ownModifiers,
                    model.conditionalTransitionModifiers,
                    breakpointIndex,
                    isPressed,
                    isDarkModeEnabled,
                    offerState,
                ).then(modifier),
                overflow = TextOverflow.Ellipsis,
                style = textState.textStyle,
                maxLines = textState.lineLimit,
            )
        }
    }
}
