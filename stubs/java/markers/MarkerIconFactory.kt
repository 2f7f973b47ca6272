// Stand-in for the map-pin icon factory the app imports as markers.MarkerIconFactory; the served map utilities' icon generator has no no-argument constructor, getContentView or setTextView, so it stays a stand-in.
package markers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Draws the background, then the content view holding the text, into one bitmap sized to the
 * content. The colour given last is the one the background is drawn with.
 */
class MarkerIconFactory {
    var background: Drawable? = null
    private var contentView: ViewGroup? = null
    private var textView: TextView? = null
    private var color: Int? = null

    fun setContentView(view: ViewGroup) {
        contentView = view
    }

    fun getContentView(): ViewGroup = contentView!!

    fun setTextView(view: TextView?) {
        textView = view
    }

    fun getTextView(): TextView? = textView

    fun setColor(color: Int) {
        this.color = color
        (background as? MarkerBackground)?.setColor(color)
    }

    fun makeIcon(text: CharSequence?): Bitmap {
        textView?.text = text
        val view = contentView!!
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        background?.let {
            color?.let { c -> (it as? MarkerBackground)?.setColor(c) }
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        view.draw(canvas)
        return bitmap
    }
}
