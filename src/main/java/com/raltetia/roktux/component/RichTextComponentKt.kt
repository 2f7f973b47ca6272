/*
 * Converts HTML markup into a Compose AnnotatedString. The markup is parsed into Android spans and
 * the plain text is case-transformed. Each supported span becomes a SpanStyle over the same
 * character range, and link spans also get a URL_TAG string annotation holding their url.
 * getTransformText supplies the case handling, both for the whole text and separately for each
 * span's range.
 */
package com.raltetia.roktux.component

import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.raltetia.modelmapper.uimodel.TextUiTransform
import java.util.Locale

/**
 * Tag of the annotations that hold a link's url.
 */
internal const val URL_TAG = "URL"

/**
 * Turns an HTML string into an AnnotatedString. Known span kinds become SpanStyles, and URL spans
 * become url annotations (tag URL_TAG) for the text's click handler.
 */
@Composable
internal fun String.asHTML(
    fontSize: TextUnit,
    linkStyle: SpanStyle,
    textTransform: TextUiTransform?,
    linkMarkTransform: TextUiTransform?
): AnnotatedString = buildAnnotatedString {
        // Compact mode separates block elements with single line breaks; the resulting Spanned
        // carries both the text and the span ranges read below.
        val spannedText = HtmlCompat.fromHtml(this@asHTML, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Asking for Any collects every span kind in one pass; kinds without a mapping drop out in
        // the when below.
        val spans = spannedText.getSpans(
            0,
            spannedText.length,
            Any::class.java
        )
        // The whole-text transform runs first, so each span's range is re-cased on top of it.
        var plainText = getTransformText(
            spannedText.toString(),
            textTransform
        )

        // Bullet spans get neither the mark transform nor a style, though their list text stays in
        // plainText.
        spans
            .filterNot { it is BulletSpan }
            .forEach { span ->
            val start = spannedText.getSpanStart(span)
            val end = spannedText.getSpanEnd(span)
            // Every other span range, links or not, is re-cased with linkMarkTransform, and a null
            // transform leaves it as is; with Uppercase, '<b>sale</b> now' gives bold range 0..4,
            // 'sale' becomes 'SALE', and the text reads 'SALE now'.
            val convertedSubString = plainText.substring(start, end)
            getTransformText(convertedSubString, linkMarkTransform)
                .let {
                    plainText =
                        plainText.replaceRange(start, end, it).toString()
                }
            // A URL range gets both a link annotation and linkStyle; the text's click handler reads
            // the annotation.
            val spanStyle: SpanStyle? = if (span is URLSpan){
                addStringAnnotation(
                    tag = URL_TAG,
                    annotation = span.url,
                    start = start,
                    end = end
                )
                // The url range takes the caller's whole link SpanStyle.
                linkStyle
            }

            else {
                when (span) {
                    // translate style tags
                    is StyleSpan -> when (span.style) {
                        Typeface.BOLD -> SpanStyle(
                            fontWeight = FontWeight.Bold
                        )

                        Typeface.ITALIC -> SpanStyle(
                            fontStyle = FontStyle.Italic
                        )

                        Typeface.BOLD_ITALIC -> SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        )

                        else -> null
                    }

                    // handle html underlines
                    is UnderlineSpan -> SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )

                    // handle html relative size tags
                    is RelativeSizeSpan -> {
                        // The base size is scaled numerically: a 16sp base with sizeChange 1.25
                        // gives 20sp.
                        val baseFontSize = fontSize.value
                        // scale the base font size by the relative size
                        val textSize = baseFontSize * span.sizeChange
                        SpanStyle(fontSize = textSize.sp)
                    }

                    // handle html background color
                    is BackgroundColorSpan -> SpanStyle(
                        background = Color(span.backgroundColor)
                    )

                    // handle html color tags
                    is ForegroundColorSpan -> SpanStyle(
                        color = Color(span.foregroundColor)
                    )

                    // handle html strikethrough tags
                    is StrikethroughSpan -> SpanStyle(
                        textDecoration = TextDecoration.LineThrough
                    )

                    // handle html superscript
                    is SuperscriptSpan -> SpanStyle(
                        baselineShift = BaselineShift.Superscript
                    )

                    // handle html subscript
                    is SubscriptSpan -> SpanStyle(
                        baselineShift = BaselineShift.Subscript
                    )

                    else -> null
                }
            }

            // A null style, from an unmapped span or typeface style, adds nothing, but the range
            // was still re-cased above.
            spanStyle?.let {
                addStyle(it, start, end)
            }
        }
        // Styles and annotations were recorded with absolute offsets into an empty builder, so
        // appending plainText last, at position 0, lines those offsets up with the text.
        append(plainText)
    }

/**
 * Any transform other than the three handled, including null, returns the text unchanged.
 */
private fun getTransformText(
    text: String,
    textTransform: TextUiTransform?
) = when (textTransform) {
        TextUiTransform.Uppercase -> text.uppercase()
        TextUiTransform.Lowercase -> text.lowercase()
        TextUiTransform.Capitalize -> {
            // Words split on single spaces only, so repeated spaces survive as empty words and
            // tabs or newlines don't start a word: 'hello  WORLD' becomes 'Hello  WORLD'.
            text.split(" ").joinToString(" ") { word ->
                word.replaceFirstChar { char ->
                    if (char.isLowerCase()) {
                        // use the titlecase form of the first character
                        char.titlecase(Locale.getDefault())
                    } else {
                        // First characters that are already upper-case, or are not lower-case
                        // letters, are kept unchanged.
                        char.toString()
                    }
                }
            }
        }

        else -> text
    }
