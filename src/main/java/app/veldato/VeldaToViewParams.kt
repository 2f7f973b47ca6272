/*
 * Collects optional settings for a view's compound drawables, given as resource ids or as Drawable
 * objects, along with padding, icon size, tint and size resources.
 */
package app.veldato

import android.graphics.drawable.Drawable

data class VeldaToViewParams(
    val drawableStartRes: Int? = null,
    val drawableEndRes: Int? = null,
    val drawableBottomRes: Int? = null,
    val drawableTopRes: Int? = null,
    internal var drawableStart: Drawable? = null,
    internal var drawableEnd: Drawable? = null,
    internal var drawableBottom: Drawable? = null,
    internal var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int?,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null
)
