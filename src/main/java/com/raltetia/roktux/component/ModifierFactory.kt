/*
 * Resolves a node's per-breakpoint style blocks into Compose values. createModifier builds the
 * layout and decoration chain, createTextStyle turns text styles into a TextState with the
 * transformed text, and createContainerUiProperties gives rows and columns their arrangement and
 * alignment. All three pick their block through the private select helper. The file-level toColor
 * reads a theme colour for the current mode, and evaluatePredicates decides whether a conditional
 * transition applies.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.raltetia.modelmapper.uimodel.BorderStyleUiModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltetia.modelmapper.uimodel.ArrangementUiModel
import com.raltetia.modelmapper.uimodel.BasicStateBlockModel
import com.raltetia.modelmapper.uimodel.ConditionalTransitionModifier
import com.raltetia.modelmapper.uimodel.ConditionalTransitionTextStyling
import com.raltetia.modelmapper.uimodel.ContainerProperties
import com.raltetia.modelmapper.uimodel.ContainerUiProperties
import com.raltetia.modelmapper.uimodel.HeightUiModel
import com.raltetia.modelmapper.uimodel.ModifierProperties
import com.raltetia.modelmapper.uimodel.TextStylingUiProperties
import com.raltetia.modelmapper.uimodel.TextUiTransform
import com.raltetia.modelmapper.uimodel.ThemeColorUiModel
import com.raltetia.modelmapper.uimodel.WhenUiPredicate
import com.raltetia.modelmapper.uimodel.WidthUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

/**
 * A text value with the style it is drawn in and the lines it may take.
 */
data class TextState(
    val value: String,
    val textStyle: TextStyle,
    val lineLimit: Int,
    val textTransform: TextUiTransform? = null,
)

/**
 * Turns a node's styles for the current breakpoint and state into Compose modifiers, text styles
 * and container arrangement. A breakpoint past the end of a style list uses the last entry; the
 * pressed styles, when given, replace the default ones while pressed. A conditional transition
 * replaces them while its predicates hold.
 */
class ModifierFactory(private val fontMap: Map<String, FontFamily> = emptyMap()) {

    /**
     * Builds the chain from the outside in: margin, rotation, size bounds, width, height,
     * background, border, then padding. Because Compose applies modifiers in that order, the
     * margin stays outside the painted background and border, and the padding ends up inside them.
     */
    @Composable
    fun createModifier(
        modifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>?,
        transitionModifiers: ConditionalTransitionModifier?,
        breakpointIndex: Int,
        isActionPressed: Boolean,
        isDarkModeEnabled: Boolean,
        state: OfferUiState,
    ): Modifier {
        // If the transition's predicates hold but it carries no modifier, resolution still falls
        // through to the style blocks. Only when neither source yields properties does the bare
        // Modifier come back, with nothing applied.
        val properties = transitionModifiers
            ?.takeIf { evaluatePredicates(it.predicates, breakpointIndex, isDarkModeEnabled, state) }
            ?.modifier
            ?: modifiers.select(breakpointIndex, isActionPressed)
            ?: return Modifier
        var modifier: Modifier = Modifier
        properties.margin?.let { modifier = modifier.padding(it) }
        // Rotation is placed after the margin, so it turns everything inside the margin, including
        // the background and border.
        properties.rotateZ?.let { modifier = modifier.rotate(it) }
        // A missing bound becomes Dp.Unspecified, which sizeIn treats as unconstrained. For
        // example, a node that sets only maxWidth = 200 is capped at 200dp wide and left free in
        // every other direction.
        modifier = modifier.sizeIn(
            minWidth = properties.minWidth?.dp ?: Dp.Unspecified,
            minHeight = properties.minHeight?.dp ?: Dp.Unspecified,
            maxWidth = properties.maxWidth?.dp ?: Dp.Unspecified,
            maxHeight = properties.maxHeight?.dp ?: Dp.Unspecified,
        )
        modifier = when (val width = properties.width) {
            is WidthUiModel.Fixed -> modifier.width(width.value.dp)
            is WidthUiModel.Percentage -> modifier.fillMaxWidth(width.value / 100f)
            WidthUiModel.MatchParent -> modifier.fillMaxWidth()
            WidthUiModel.WrapContent -> modifier.wrapContentWidth()
            // With no width set, the width is left to the size bounds and the parent's
            // constraints.
            null -> modifier
        }
        modifier = when (val height = properties.height) {
            is HeightUiModel.Fixed -> modifier.height(height.value.dp)
            is HeightUiModel.Percentage -> modifier.fillMaxHeight(height.value / 100f)
            HeightUiModel.MatchParent -> modifier.fillMaxHeight()
            HeightUiModel.WrapContent -> modifier.wrapContentHeight()
            null -> modifier
        }
        // The same shape is used for the background and the border, so a rounded background and
        // its border share the same corners.
        val shape = createBackgroundShape(properties)
        properties.backgroundColor?.let { modifier = modifier.background(it.toColor(isDarkModeEnabled), shape) }
        // Only the first entry of the borderWidth list is read, and it is used as one width for
        // the whole border.
        val borderWidth = properties.borderWidth?.firstOrNull()
        val borderColor = properties.borderColor
        // A border is drawn only when both a width and a colour are set, and it is left out of
        // this chain when the style is Dashed.
        if (borderWidth != null && borderColor != null && properties.borderStyle != BorderStyleUiModel.Dashed) {
            modifier = modifier.border(borderWidth.dp, borderColor.toColor(isDarkModeEnabled), shape)
        }
        // Padding is applied last, so it insets the content inside the background and border.
        properties.padding?.let { modifier = modifier.padding(it) }
        return modifier
    }

    /**
     * The shape of a node's background and border: rounded by its border radius, else a rectangle.
     */
    fun createBackgroundShape(properties: ModifierProperties): Shape =
        properties.borderRadius?.let { RoundedCornerShape(it.dp) } ?: RectangleShape

    /**
     * The background colour of the node's styles, null when they set none.
     */
    fun createBackground(
        modifiers: ImmutableList<BasicStateBlockModel<ModifierProperties>>?,
        breakpointIndex: Int,
        isPressed: Boolean,
        isDarkModeEnabled: Boolean,
    ): Color? = modifiers.select(breakpointIndex, isPressed)?.backgroundColor?.toColor(isDarkModeEnabled)

    /**
     * The orientation argument acts as the breakpoint index, both for the transition predicates
     * and for picking the block. When there are no styles at all, a default
     * TextStylingUiProperties is used, so every call still returns a TextState.
     */
    @Composable
    fun createTextStyle(
        textValue: String,
        textStyles: ImmutableList<BasicStateBlockModel<TextStylingUiProperties>>?,
        orientation: Int,
        isPressed: Boolean,
        isDarkModeEnabled: Boolean,
        offerState: OfferUiState,
        conditionalTransitionTextStyling: ConditionalTransitionTextStyling?,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ): TextState {
        // This resolves in the same order as createModifier. A holding transition with null
        // textStyles falls through to the style blocks.
        val styles = conditionalTransitionTextStyling
            ?.takeIf { evaluatePredicates(it.predicates, orientation, isDarkModeEnabled, offerState) }
            ?.textStyles
            ?: textStyles.select(orientation, isPressed)
            ?: TextStylingUiProperties()
        // The transformed string is what TextState carries as its value, and the transform is
        // returned beside it. Uppercase and Lowercase use Kotlin's locale-invariant conversions.
        val value = when (styles.textTransform) {
            TextUiTransform.Uppercase -> textValue.uppercase()
            TextUiTransform.Lowercase -> textValue.lowercase()
            // Splits on single spaces only and titlecases each word's first character in the
            // default locale. The rest of each word keeps its case. For example, "hello  big
            // world" becomes "Hello  Big World": the empty word between the two spaces survives
            // the split and the join.
            TextUiTransform.Capitalize -> textValue.split(" ").joinToString(" ") { word ->
                word.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            }
            null -> textValue
        }
        // Unset size, line height and letter spacing take TextStyle.Default values. An unset
        // colour or alignment becomes Unspecified. A fontFamily name missing from fontMap gives
        // null, which is the default family. FontWeight rejects a weight outside 1 to 1000 with an
        // exception.
        val textStyle = TextStyle(
            color = styles.textColor?.toColor(isDarkModeEnabled) ?: Color.Unspecified,
            fontSize = styles.fontSize?.sp ?: TextStyle.Default.fontSize,
            lineHeight = styles.lineHeight?.sp ?: TextStyle.Default.lineHeight,
            fontWeight = styles.fontWeight?.let { FontWeight(it) },
            letterSpacing = styles.letterSpacing?.sp ?: TextStyle.Default.letterSpacing,
            fontStyle = styles.fontStyle,
            fontFamily = styles.fontFamily?.let { fontMap[it] },
            textAlign = styles.horizontalTextAlign ?: TextAlign.Unspecified,
            baselineShift = styles.baselineTextAlign,
            textDecoration = styles.textDecoration,
        )
        // A missing lineLimit becomes Int.MAX_VALUE, which places no limit on the number of lines.
        return TextState(value, textStyle, styles.lineLimit ?: Int.MAX_VALUE, styles.textTransform)
    }

    /**
     * Text styles for rich text and its links: styles the node does not set come from
     * hoverStyles (the body's styles, for links).
     */
    @Composable
    fun createTextStyle(
        textValue: String,
        textStyles: ImmutableList<BasicStateBlockModel<TextStylingUiProperties>>?,
        orientation: Int,
        isPressed: Boolean,
        isDarkModeEnabled: Boolean,
        offerState: OfferUiState,
        conditionalTransitionStyling: ConditionalTransitionTextStyling? = null,
        hoverStyles: ImmutableList<BasicStateBlockModel<TextStylingUiProperties>>? = null,
        sendOnEventSent: Boolean = false,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ): TextState = createTextStyle(
        textValue = textValue,
        textStyles = if (textStyles.isNullOrEmpty()) hoverStyles else textStyles,
        orientation = orientation,
        isPressed = isPressed,
        isDarkModeEnabled = isDarkModeEnabled,
        offerState = offerState,
        conditionalTransitionTextStyling = conditionalTransitionStyling,
        onEventSent = onEventSent,
    )

    /**
     * With a gap, both arrangements become spacedBy, with the bias aligning the spaced group.
     * Without a gap, only the sign of the bias matters. For example, bias -1 with gap 8 packs
     * items 8dp apart at the start, while bias 0.3 with no gap gives End.
     */
    internal fun createContainerUiProperties(
        containerProperties: ImmutableList<BasicStateBlockModel<ContainerProperties>>?,
        breakpointIndex: Int,
        isPressed: Boolean,
    ): ContainerUiProperties {
        val properties = containerProperties.select(breakpointIndex, isPressed) ?: ContainerProperties()
        // A node with no arrangement uses the bias of ArrangementUiModel.Start.
        val arrangementBias = (properties.arrangementUiModel ?: ArrangementUiModel.Start).bias
        val gap = properties.gap?.dp
        val horizontal = when {
            gap != null -> Arrangement.spacedBy(gap, androidx.compose.ui.BiasAlignment.Horizontal(arrangementBias))
            arrangementBias < 0f -> Arrangement.Start
            arrangementBias > 0f -> Arrangement.End
            else -> Arrangement.Center
        }
        val vertical = when {
            gap != null -> Arrangement.spacedBy(gap, androidx.compose.ui.BiasAlignment.Vertical(arrangementBias))
            arrangementBias < 0f -> Arrangement.Top
            arrangementBias > 0f -> Arrangement.Bottom
            else -> Arrangement.Center
        }
        // alignSelfVertical wins over alignSelfHorizontal when both are set, and with neither the
        // self-alignment bias is null. A missing alignment gives bias -1f, which BiasAlignment
        // places at the start or top edge.
        return ContainerUiProperties(
            weight = properties.weight,
            selfAlignmentBias = (properties.alignSelfVertical ?: properties.alignSelfHorizontal)?.bias,
            alignmentBias = properties.alignmentUiModel?.bias ?: -1f,
            arrangementBias = arrangementBias,
            horizontalArrangement = horizontal,
            verticalArrangement = vertical,
            gap = gap,
        )
    }

    /**
     * getOrNull also returns null for a negative index, so that too falls back to the last block.
     * For example, with 3 blocks, breakpoint 5 picks block index 2.
     */
    private fun <T> ImmutableList<BasicStateBlockModel<T>>?.select(breakpointIndex: Int, isPressed: Boolean): T? {
        // Returning null here lets callers supply their own default, such as the bare Modifier or
        // empty properties.
        if (this.isNullOrEmpty()) return null
        val block = getOrNull(breakpointIndex) ?: last()
        return if (isPressed) block.pressed ?: block.default else block.default
    }
}

/**
 * The colour for the current mode; dark mode falls back to the light colour.
 */
internal fun ThemeColorUiModel.toColor(isDarkModeEnabled: Boolean): Color =
    Color(android.graphics.Color.parseColor(if (isDarkModeEnabled) dark ?: light else light))

/**
 * True when every predicate holds.
 */
internal fun evaluatePredicates(
    predicates: List<WhenUiPredicate>,
    breakpointIndex: Int,
    isDarkModeEnabled: Boolean,
    offerState: OfferUiState,
): Boolean = predicates.all { predicate ->
    when (predicate) {
        is WhenUiPredicate.DarkMode -> (isDarkModeEnabled == predicate.isDarkMode) == predicate.equals
        is WhenUiPredicate.StaticBoolean -> predicate.value == predicate.isTrue
    }
}
