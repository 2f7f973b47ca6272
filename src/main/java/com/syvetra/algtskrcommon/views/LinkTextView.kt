package com.syvetra.algtskrcommon.views

import app.ui.LinkItem
import app.ui.LinkSpan
import com.syvetra.algtskrcommon.R
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that makes specific text segments clickable as links
 */
class LinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs, 0) {
    val linkColor: Int

    /**
     * LinkMovementMethod is what passes taps on the text to its spans. Without it the link spans
     * never see a click.
     */
    init {
        // Enable link clicking
        isClickable = true
        // Keeps a tapped link from getting a highlight background.
        highlightColor = Color.TRANSPARENT
        movementMethod = LinkMovementMethod.getInstance()

        // Get theme colors
        val colorPrimaryValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, colorPrimaryValue, true)
        // For a color attribute, data holds the resolved ARGB value.
        linkColor = colorPrimaryValue.data
    }

    /**
     * Apply link spans to the specified segments in the text
     * @param linkItems List of LinkItem objects containing the text segments to link
     */
    fun applyLinks(linkItems: List<LinkItem>?) {
        val spannableString = SpannableString(text)

        // Only the first occurrence of each segment is linked, and segments absent from the text
        // are skipped. A null list still reassigns the text as a SpannableString.
        linkItems?.forEach { linkItem ->
            val start = text.indexOf(linkItem.text)
            val end = start + linkItem.text.length

            if (start >= 0 && end <= text.length) {
                // Apply link span
                spannableString.setSpan(
                    LinkSpan(this, linkItem),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Apply text color
                spannableString.setSpan(
                    ForegroundColorSpan(linkColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // This replaces the displayed text, so later calls match segments against the text with
        // its spans.
        text = spannableString
    }
}
