/*
 * Renders a rich-text model as clickable styled text. The model's value is resolved against the
 * offer state, and two styles are built by the modifier factory: a body style and a link style,
 * with the body styles passed in as the link's hover styles. The body style's value is parsed as
 * HTML into an annotated string. Taps are mapped back through the url annotations placed on link
 * ranges and reported as a URL selection event.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.RichTextUiModel
import com.raltetia.roktux.utils.getValue
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Every style and modifier applied here comes from the modifier factory; the component keeps no
 * state of its own between renders.
 */
class RichTextComponent(private val modifierFactory: ModifierFactory) :
    ComposableComponent<RichTextUiModel> {

    @Composable
    override fun Render(
        model: RichTextUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // The value is resolved from the offer state and its viewable items; a null result means
        // nothing at all is emitted, not even an empty container.
        val text = model.value.getValue(offerState, offerState.viewableItems)
        if (text == null) {
            return;
        }

        // The body style is built from the model's text styles plus its conditional transition
        // styling; its value, font size and transform drive the HTML parsing below.
        val richTextStyle = modifierFactory.createTextStyle(
            text,
            model.textStyles,
            breakpointIndex,
            isPressed,
            isDarkModeEnabled,
            offerState,
            conditionalTransitionStyling = model.conditionalTransitionTextStyling,
            sendOnEventSent = true,
            onEventSent = onEventSent
        )

        // Only this style's text fields and transform are used, copied into the SpanStyle that
        // asHTML lays over each link range.
        val richLinkStyle = modifierFactory.createTextStyle(
            text,
            model.linkStyles,
            breakpointIndex,
            isPressed,
            isDarkModeEnabled,
            offerState,
            hoverStyles = model.textStyles,
            sendOnEventSent = true,
            onEventSent = onEventSent,
        )

        // An empty string skips rendering, so no modifiers or click handling are attached for it.
        if (text.isNotEmpty()) {
            // The HTML source is the body style's value rather than text itself, so whatever
            // createTextStyle returns there is what gets parsed.
            val span = richTextStyle.value
                .asHTML(
                    richTextStyle.textStyle.fontSize,
                    SpanStyle(
                        color = richLinkStyle.textStyle.color,
                        fontSize = richLinkStyle.textStyle.fontSize,
                        fontWeight = richLinkStyle.textStyle.fontWeight,
                        fontStyle = richLinkStyle.textStyle.fontStyle,
                        fontFamily = richLinkStyle.textStyle.fontFamily,
                        letterSpacing = richLinkStyle.textStyle.letterSpacing,
                        baselineShift = richLinkStyle.textStyle.baselineShift,
                        textDecoration = richLinkStyle.textStyle.textDecoration,
                    ),
                    richTextStyle.textTransform,
                    richLinkStyle.textTransform,
                )

            // The model's own and conditional modifiers come first, and the caller's modifier is
            // chained after them with then.
            ClickableText(
                modifier = modifierFactory.createModifier(
                    model.ownModifiers,
                    model.conditionalTransitionModifiers,
                    breakpointIndex,
                    isPressed,
                    isDarkModeEnabled,
                    offerState
                ).then(modifier),
                text = span,
                style = richTextStyle.textStyle,
                maxLines = richTextStyle.lineLimit,
                onClick = { offset ->
                    span.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let {
                        // Only a tap whose offset falls inside a url annotation sends an event,
                        // carrying that url and the model's openLinks setting; where ranges
                        // overlap, the first matching annotation is used.
                        onEventSent(LayoutEvent.UrlSelected(it.item, model.openLinks))
                    }
                }
            )
        }
    }
}
