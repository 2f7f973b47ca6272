/*
 * Shows a markdown message as a tap-to-open tooltip on an icon. bindMarkdownTooltip hides the icon
 * when there is no text. Otherwise it renders the text once with Markwon, tints the icon, and on
 * each tap builds a new Balloon placed above the icon. normalizeTooltipMarkdown runs before
 * rendering. It turns escaped newlines into real ones and escapes dashes at line starts, so they
 * show as literal dashes instead of bullet lists.
 */
package com.jalvono.allegiant.util

import android.content.res.Resources
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jalvono.allegiant.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import io.noties.markwon.Markwon
import kotlin.math.roundToInt

object TooltipUiUtils {
    /**
     * Multiline mode lets ^ match at every line start, and group 1 keeps that line's indentation.
     */
    private val listMarkerRegex = Regex("""(?m)^(\s*)-\s+""")

    fun bindMarkdownTooltip(
        icon: ImageView,
        messageMd: String?,
        markwon: Markwon,
        widthRatio: Float = 0.6f,
        textGravity: Int = Gravity.START,
        arrowPositionRules: ArrowPositionRules? = null,
        arrowPosition: Float? = null,
        @ColorRes iconTintRes: Int = R.color.onSurface,
        @ColorRes textColorRes: Int = R.color.tooltipText,
        @ColorRes backgroundColorRes: Int = R.color.background,
        textSizeSp: Float = 14f,
        cornerRadiusDp: Float = 6f,
        paddingDp: Int = 8,
    ) {
        // Null, empty and whitespace-only messages all count as no tooltip.
        val text = messageMd?.takeIf { it.isNotBlank() }
        if (text == null) {
            icon.visibility = View.GONE
            // Clearing the listener stops an icon that was bound before from still opening an
            // older tooltip.
            icon.setOnClickListener(null)
            return
        }

        // Rendered once per bind, so every tap reuses the same spanned text.
        val spanned = markwon.toMarkdown(normalizeTooltipMarkdown(text))

        icon.visibility = View.VISIBLE
        icon.setColorFilter(ContextCompat.getColor(icon.context, iconTintRes), PorterDuff.Mode.SRC_IN)
        icon.setOnClickListener {
            val context = icon.context

            // Each tap builds and shows a new balloon, so nothing is shared between taps.
            val builder = Balloon.Builder(context)
            // 12dp converted to pixels
            builder.arrowSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                Resources.getSystem().displayMetrics
            ).roundToInt()
            builder.widthRatio = widthRatio
            builder.setHeight(BalloonSizeSpec.WRAP)
            builder.setPadding(paddingDp)
            builder.textSize = textSizeSp
            // Unlike the arrow size, the corner radius stays a float pixel value and is not
            // rounded.
            builder.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp,
                Resources.getSystem().displayMetrics
            )
            builder.textGravity = textGravity
            builder.text = spanned
            builder.textColor = ContextCompat.getColor(icon.context, textColorRes)
            builder.backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
            // When this is null, the builder's own default is left in place; the same holds for
            // arrowPosition below.
            if (arrowPositionRules != null) {
                builder.arrowPositionRules = arrowPositionRules
            }
            if (arrowPosition != null) {
                builder.arrowPosition = arrowPosition
            }

            val balloon = builder.build()
            balloon.showAlignTop(icon)
        }
    }

    /**
     * The two-character sequence backslash-n becomes a real newline. Then "  - item" becomes "  \-
     * item", which keeps its indent and shows the dash as text.
     */
    fun normalizeTooltipMarkdown(messageMd: String): String {
        val withNewlines = messageMd.replace("\\n", "\n")

        // Convert: "- item"  ->  "\- item", keeping the leading indent
        return withNewlines.replace(listMarkerRegex, "$1\\\\- ")
    }
}
