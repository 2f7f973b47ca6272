/*
 * Draws a selection bar under the selected child tab and a full-width base line along the bottom.
 * As positionOffset grows from 0, the bar slides toward the next child and its color blends toward
 * the next color. Callers set selectedIndex and positionOffset, which onDraw reads; these plain
 * properties do not invalidate, so a redraw has to be requested separately. Colors come from a
 * TabColorizer loaded with one color, and the base line uses the theme's foreground color at 15%
 * alpha.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.annotation.ColorInt

class TabIndicatorView(context: Context) : LinearLayout(context, null) {

    var selectedIndex: Int = 0
    var positionOffset: Float = 0f
    private val palette: TabColorizer
    private val baseLineHeight: Int
    private val baseLinePaint: Paint
    private val indicatorHeight: Int
    private val indicatorPaint: Paint

    init {
        // A LinearLayout skips onDraw by default; without this call neither line would be drawn.
        setWillNotDraw(false)

        val density = resources.displayMetrics.density

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorForeground, outValue, true)
        @ColorInt val baseLineColor = outValue.data
        val baseLineTransparency = 0.15f

        palette = TabColorizer()
        palette.setColors(intArrayOf(0xFF33B5E5.toInt()))

        // 0 * density gives a base line zero pixels tall, so its rectangle covers no area.
        baseLineHeight = (0 * density).toInt()
        baseLinePaint = Paint().apply {
            color = Color.argb(
                    (0xFF * baseLineTransparency).toInt(),
                    Color.red(baseLineColor),
                    Color.green(baseLineColor),
                    Color.blue(baseLineColor))
        }

        // Converts 3 dp to whole pixels by truncation; for example, density 2.625 gives 7.875,
        // stored as 7.
        indicatorHeight = (3 * density).toInt()
        indicatorPaint = Paint()
    }

    @Suppress("DuplicatedCode")
    override fun onDraw(canvas: Canvas) {
        val height = height

        // default: line below current tab
        if (childCount > 0) {
            // selectedIndex must lie in 0 until childCount; otherwise getChildAt returns null and
            // reading left throws.
            val currentView = getChildAt(selectedIndex)
            var lineLeft = currentView.left
            var lineRight = currentView.right
            var color: Int? = palette.getColor(selectedIndex)

            // if there is an offset, start interpolating left and right coordinates between current and next tab
            if (positionOffset > 0f && selectedIndex < getChildCount() - 1) {

                // update indicator line color but only if colors are different
                val nextColor: Int? = palette.getColor(selectedIndex + 1)
                // Blending runs only when both colors exist and differ.
                if (color != nextColor && color != null && nextColor != null) {
                    // The next color goes first, so positionOffset is its share: at 0.25 the
                    // result is 25% next color and 75% current.
                    color = blendColors(nextColor, color, positionOffset)
                }

                val nextView = getChildAt(selectedIndex + 1)
                // Example: current left 0, next left 200, offset 0.25 gives 0.25*200 + 0.75*0 =
                // 50.
                lineLeft = (positionOffset * nextView.left + (1f - positionOffset) * lineLeft).toInt()
                lineRight = (positionOffset * nextView.right + (1f - positionOffset) * lineRight).toInt()
            }

            // If the palette gives no color, the paint keeps the color it last had.
            indicatorPaint.apply {
                (color?.also { setColor(it) })
            }

            // draw indicator line
            canvas.drawRect(
                    lineLeft.toFloat(),
                    (height - indicatorHeight).toFloat(),
                    lineRight.toFloat(),
                    height.toFloat(),
                    indicatorPaint)
        }

        // The base line is drawn even when there are no child tabs.
        canvas.drawRect(
                0f,
                (height - baseLineHeight).toFloat(),
                getWidth().toFloat(),
                height.toFloat(),
                baseLinePaint)
    }

    // Mixes two colors channel by channel; ratio is the share of the first color.
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val red = Color.red(color1) * ratio + Color.red(color2) * inverseRatio
        val green = Color.green(color1) * ratio + Color.green(color2) * inverseRatio
        val blue = Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio
        // Alpha is dropped and the result is opaque. Example: red 255 and 0 at ratio 0.25 gives
        // 63.75, truncated to 63.
        return Color.rgb(red.toInt(), green.toInt(), blue.toInt())
    }
}
