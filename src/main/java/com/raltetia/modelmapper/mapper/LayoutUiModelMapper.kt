/*
 * decode parses a JSON string, and map walks the decoded tree recursively. Styling blocks are
 * converted with their default and pressed states into UI properties. Text, column and row nodes
 * read their own element, while overlay and bottom sheet nodes read their wrapper element and
 * collapse their children into a single child. A When node is kept only if every one of its
 * predicates converts. The object has no fields, so each call depends only on its arguments.
 */
package com.raltetia.modelmapper.mapper

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltetia.modelmapper.uimodel.BorderStyleUiModel
import com.raltetia.network.model.BorderStyle
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.FontBaselineAlignment
import com.raltetia.network.model.FontJustification
import com.raltetia.network.model.FontStyle
import com.raltetia.network.model.InlineTextStylingProperties
import com.raltetia.network.model.TextDecoration
import com.raltetia.modelmapper.model.RootSchemaModelSerializer
import com.raltetia.modelmapper.uimodel.AlignmentUiModel
import com.raltetia.modelmapper.uimodel.ArrangementUiModel
import com.raltetia.modelmapper.uimodel.BasicStateBlockModel
import com.raltetia.modelmapper.uimodel.ContainerProperties
import com.raltetia.modelmapper.uimodel.HeightUiModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.modelmapper.uimodel.ModifierProperties
import com.raltetia.modelmapper.uimodel.TextStylingUiProperties
import com.raltetia.modelmapper.uimodel.TextUiTransform
import com.raltetia.modelmapper.uimodel.ThemeColorUiModel
import com.raltetia.modelmapper.uimodel.WhenUiPredicate
import com.raltetia.modelmapper.uimodel.WidthUiModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BooleanWhenCondition
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionHeightValue
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.DimensionWidthValue
import com.raltetia.network.model.EqualityWhenCondition
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.WhenPredicate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/**
 * Turns a placement's layout schema (the JSON text of its outer layout) into the UI model the
 * roktux components draw. Node kinds without a component map to null and are skipped.
 */
object LayoutUiModelMapper {

    /**
     * The schema is first wrapped as a JSON string literal through
     * JsonPrimitive(schema).toString(), so the serializer receives one quoted, escaped string
     * element rather than the object itself. Decoding errors propagate to the caller.
     */
    fun decode(schema: String): RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings> =
        Json.decodeFromString(RootSchemaModelSerializer, JsonPrimitive(schema).toString())

    /**
     * Column, Row and When build their child lists with map, so unsupported children stay in them
     * as null entries, whereas Overlay and BottomSheet drop them. edgeToEdgeDisplay reaches only
     * the top-level Overlay or BottomSheet, because recursive calls pass the default false.
     */
    fun map(node: LayoutSchemaModel, edgeToEdgeDisplay: Boolean = false): LayoutSchemaUiModel? = when (node) {
        is LayoutSchemaModel.BasicText -> {
            // Basic text gets no border, since modifierProperties is called without one. With
            // container null, it also gets no arrangement, alignment or gap; only weight and
            // alignSelf from its flex-child styles are set.
            val own = node.node.styles?.elements?.own
            LayoutSchemaUiModel.BasicTextUiModel(
                ownModifiers = own.blocks { modifierProperties(it.spacing, it.background, it.dimension) },
                containerProperties = own.blocks { containerProperties(null, it.flexChild) },
                value = node.node.value,
                textStyles = own.blocks { textProperties(it.text) },
            )
        }
        is LayoutSchemaModel.RichText -> {
            // Unlike basic text, rich text also passes border styling. Its link styles come from a
            // separate link element, whose inline text styling is first converted to
            // TextStylingProperties so that textProperties can be reused.
            val own = node.node.styles?.elements?.own
            LayoutSchemaUiModel.RichTextUiModel(
                ownModifiers = own.blocks { modifierProperties(it.spacing, it.background, it.dimension, it.border) },
                containerProperties = own.blocks { containerProperties(null, it.flexChild) },
                value = node.node.value,
                textStyles = own.blocks { textProperties(it.text) },
                linkStyles = node.node.styles?.elements?.link.blocks { textProperties(it.text.toTextStylingProperties()) },
                openLinks = node.node.openLinks,
            )
        }
        is LayoutSchemaModel.Column -> {
            // Containers pass both parts. Arrangement, alignment and gap come from the container
            // styles, and weight and alignSelf come from the flex-child styles.
            val own = node.node.styles?.elements?.own
            LayoutSchemaUiModel.ColumnUiModel(
                ownModifiers = own.blocks { modifierProperties(it.spacing, it.background, it.dimension, it.border) },
                containerProperties = own.blocks { containerProperties(it.container, it.flexChild) },
                children = node.node.children.map { map(it) }.toImmutableList(),
            )
        }
        is LayoutSchemaModel.Row -> {
            // Built exactly like Column; only the resulting UI model type differs.
            val own = node.node.styles?.elements?.own
            LayoutSchemaUiModel.RowUiModel(
                ownModifiers = own.blocks { modifierProperties(it.spacing, it.background, it.dimension, it.border) },
                containerProperties = own.blocks { containerProperties(it.container, it.flexChild) },
                children = node.node.children.map { map(it) }.toImmutableList(),
            )
        }
        is LayoutSchemaModel.Overlay -> {
            // Only the wrapper's background feeds the modifiers, so any spacing, dimension or
            // border in the wrapper is ignored. With no flex-child styles, the container
            // properties carry no weight and no alignSelf.
            val wrapper = node.node.styles?.elements?.wrapper
            // Unsupported children are dropped here. If exactly one child remains it is used as
            // is; otherwise the children are wrapped in an unstyled Column, so two children become
            // a Column of two and none become an empty Column.
            val children = node.node.children.mapNotNull { map(it) }
            LayoutSchemaUiModel.OverlayUiModel(
                ownModifiers = wrapper.blocks { modifierProperties(null, it.background, null) },
                containerProperties = wrapper.blocks { containerProperties(it.container, null) },
                child = children.singleOrNull() ?: LayoutSchemaUiModel.ColumnUiModel(children = children.toImmutableList()),
                allowBackdropToClose = node.node.allowBackdropToClose,
                edgeToEdgeDisplay = edgeToEdgeDisplay,
            )
        }
        is LayoutSchemaModel.BottomSheet -> {
            // Mapped the same way as Overlay, but the result is a bottom sheet model.
            val wrapper = node.node.styles?.elements?.wrapper
            val children = node.node.children.mapNotNull { map(it) }
            LayoutSchemaUiModel.BottomSheetUiModel(
                ownModifiers = wrapper.blocks { modifierProperties(null, it.background, null) },
                containerProperties = wrapper.blocks { containerProperties(it.container, null) },
                child = children.singleOrNull() ?: LayoutSchemaUiModel.ColumnUiModel(children = children.toImmutableList()),
                allowBackdropToClose = node.node.allowBackdropToClose,
                edgeToEdgeDisplay = edgeToEdgeDisplay,
            )
        }
        is LayoutSchemaModel.When -> {
            // If any predicate is unsupported, the whole When maps to null and its children are
            // not shown. For example, predicates [DarkMode, unknown] give null, while [DarkMode]
            // gives a WhenUiModel.
            val predicates = node.node.predicates.map { predicate(it) }
            if (predicates.any { it == null }) {
                null
            } else {
                LayoutSchemaUiModel.WhenUiModel(
                    children = node.node.children.map { map(it) }.toImmutableList(),
                    predicates = predicates.filterNotNull().toImmutableList(),
                )
            }
        }
        else -> null
    }

    /**
     * Only DarkMode and StaticBoolean convert; every other kind returns null. The condition
     * becomes a boolean, which is true only for Is or IsTrue.
     */
    private fun predicate(predicate: WhenPredicate): WhenUiPredicate? = when (predicate) {
        is WhenPredicate.DarkMode ->
            WhenUiPredicate.DarkMode(predicate.predicate.value, predicate.predicate.condition == EqualityWhenCondition.Is)
        is WhenPredicate.StaticBoolean ->
            WhenUiPredicate.StaticBoolean(predicate.predicate.value, predicate.predicate.condition == BooleanWhenCondition.IsTrue)
        else -> null
    }

    /**
     * Each block's default state goes through the given function, and so does its pressed state
     * when present, keeping list order. A null list gives null, and an empty list gives an empty
     * list.
     */
    private fun <S, T> List<BasicStateStylingBlock<S>>?.blocks(map: (S) -> T): ImmutableList<BasicStateBlockModel<T>>? =
        this?.map { block -> BasicStateBlockModel(map(block.default), block.pressed?.let(map)) }?.toImmutableList()

    /**
     * borderWidth splits on whitespace and keeps only the numeric parts, so "1 2px 3" gives [1.0,
     * 3.0]. Padding and margin go through paddingValues and become null when the value count is
     * unsupported. Fit maps to WrapContent, and colors keep both their light and dark variants.
     */
    private fun modifierProperties(
        spacing: SpacingStylingProperties?,
        background: BackgroundStylingProperties?,
        dimension: DimensionStylingProperties?,
        border: BorderStylingProperties? = null,
    ) = ModifierProperties(
        minWidth = dimension?.minWidth,
        maxWidth = dimension?.maxWidth,
        minHeight = dimension?.minHeight,
        maxHeight = dimension?.maxHeight,
        rotateZ = dimension?.rotateZ,
        borderRadius = border?.borderRadius,
        borderColor = border?.borderColor?.let { ThemeColorUiModel(it.light, it.dark) },
        borderWidth = border?.borderWidth?.trim()?.split(Regex("\\s+"))?.mapNotNull { it.toFloatOrNull() }?.toImmutableList(),
        borderStyle = when (border?.borderStyle) {
            BorderStyle.Solid -> BorderStyleUiModel.Solid
            BorderStyle.Dashed -> BorderStyleUiModel.Dashed
            null -> null
        },
        padding = spacing?.padding?.let { paddingValues(it) },
        margin = spacing?.margin?.let { paddingValues(it) },
        backgroundColor = background?.backgroundColor?.let { ThemeColorUiModel(it.light, it.dark) },
        width = when (val width = dimension?.width) {
            is DimensionWidthValue.Fixed -> WidthUiModel.Fixed(width.value)
            is DimensionWidthValue.Percentage -> WidthUiModel.Percentage(width.value)
            is DimensionWidthValue.Fit -> WidthUiModel.WrapContent
            null -> null
        },
        height = when (val height = dimension?.height) {
            is DimensionHeightValue.Fixed -> HeightUiModel.Fixed(height.value)
            is DimensionHeightValue.Percentage -> HeightUiModel.Percentage(height.value)
            is DimensionHeightValue.Fit -> HeightUiModel.WrapContent
            null -> null
        },
    )

    /**
     * Weight and alignSelf always come from flexChild; justification, alignItems and gap come from
     * container, and each is null when its source is null.
     */
    private fun containerProperties(container: ContainerStylingProperties?, flexChild: FlexChildStylingProperties?) =
        ContainerProperties(
            weight = flexChild?.weight,
            arrangementUiModel = when (container?.justifyContent) {
                // FlexStart and a missing value both give null, so only Center and FlexEnd produce
                // an arrangement.
                FlexJustification.Center -> ArrangementUiModel.Center
                FlexJustification.FlexEnd -> ArrangementUiModel.End
                FlexJustification.FlexStart, null -> null
            },
            alignmentUiModel = container?.alignItems?.let { alignment(it) },
            alignSelfVertical = flexChild?.alignSelf?.let { alignment(it) },
            gap = container?.gap,
        )

    /**
     * Both alignItems and alignSelf use this. The four flex alignments map one to one, with
     * FlexStart becoming Start and FlexEnd becoming End.
     */
    private fun alignment(alignment: FlexAlignment) = when (alignment) {
        FlexAlignment.Center -> AlignmentUiModel.Center
        FlexAlignment.FlexStart -> AlignmentUiModel.Start
        FlexAlignment.FlexEnd -> AlignmentUiModel.End
        FlexAlignment.Stretch -> AlignmentUiModel.Stretch
    }

    /**
     * The style parameter is nullable, so a block without text styling still yields an object with
     * every field null. fontWeight is parsed from a string, so "600" becomes 600 and "bold"
     * becomes null. textTransform matches only the exact lowercase words uppercase, lowercase and
     * capitalize.
     */
    private fun textProperties(text: TextStylingProperties?) = TextStylingUiProperties(
        textColor = text?.textColor?.let { ThemeColorUiModel(it.light, it.dark) },
        fontSize = text?.fontSize,
        fontFamily = text?.fontFamily,
        lineHeight = text?.lineHeight,
        fontWeight = text?.fontWeight?.toIntOrNull(),
        lineLimit = text?.lineLimit,
        textTransform = when (text?.textTransform) {
            "uppercase" -> TextUiTransform.Uppercase
            "lowercase" -> TextUiTransform.Lowercase
            "capitalize" -> TextUiTransform.Capitalize
            else -> null
        },
        letterSpacing = text?.letterSpacing,
        horizontalTextAlign = when (text?.horizontalTextAlign) {
            FontJustification.Left -> TextAlign.Left
            FontJustification.Right -> TextAlign.Right
            FontJustification.Center -> TextAlign.Center
            FontJustification.Start -> TextAlign.Start
            FontJustification.End -> TextAlign.End
            FontJustification.Justify -> TextAlign.Justify
            null -> null
        },
        baselineTextAlign = when (text?.baselineTextAlign) {
            // Super and Sub become the Compose superscript and subscript shifts, and Baseline
            // becomes no shift.
            FontBaselineAlignment.Super -> BaselineShift.Superscript
            FontBaselineAlignment.Sub -> BaselineShift.Subscript
            FontBaselineAlignment.Baseline -> BaselineShift.None
            null -> null
        },
        fontStyle = when (text?.fontStyle) {
            // Fully qualified names keep the Compose types apart from the network enums, which are
            // imported under the same simple names.
            FontStyle.Normal -> androidx.compose.ui.text.font.FontStyle.Normal
            FontStyle.Italic -> androidx.compose.ui.text.font.FontStyle.Italic
            null -> null
        },
        textDecoration = when (text?.textDecoration) {
            TextDecoration.Underline -> androidx.compose.ui.text.style.TextDecoration.Underline
            // StrikeThrough corresponds to Compose's LineThrough.
            TextDecoration.StrikeThrough -> androidx.compose.ui.text.style.TextDecoration.LineThrough
            TextDecoration.None -> androidx.compose.ui.text.style.TextDecoration.None
            null -> null
        },
    )

    /**
     * Copies the inline link styling field by field into the general text styling type. lineLimit
     * is not passed here.
     */
    private fun InlineTextStylingProperties.toTextStylingProperties() = TextStylingProperties(
        textColor = textColor,
        fontSize = fontSize,
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        horizontalTextAlign = horizontalTextAlign,
        baselineTextAlign = baselineTextAlign,
        fontStyle = fontStyle,
        textTransform = textTransform,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )

    /**
     * CSS order: one value for all sides, two for vertical and horizontal, four for top, right,
     * bottom and left.
     */
    private fun paddingValues(value: String): PaddingValues? {
        // Non-numeric parts are dropped before the count, so "8 x 4" counts as two values. Three
        // values, or any count other than 1, 2 or 4, give null; all values are taken as dp.
        val parts = value.trim().split(Regex("\\s+")).mapNotNull { it.toFloatOrNull() }
        return when (parts.size) {
            1 -> PaddingValues(parts[0].dp)
            // The first value is vertical and the second horizontal, so "4 8" gives 4dp at top and
            // bottom and 8dp on both sides.
            2 -> PaddingValues(horizontal = parts[1].dp, vertical = parts[0].dp)
            // "1 2 3 4" gives top 1, end 2, bottom 3 and start 4. Right and left therefore map to
            // end and start, which swap sides in right-to-left layouts.
            4 -> PaddingValues(start = parts[3].dp, top = parts[0].dp, end = parts[1].dp, bottom = parts[2].dp)
            else -> null
        }
    }
}
