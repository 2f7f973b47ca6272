package com.jalvono.allegiant.modules.flightbooking

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.MaterialShapeDrawable
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [probe] gives a value, for up to about 10 s. */
fun <T> waitFor(what: String, probe: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Presses this control as a user can: one laid out with a size, a button showing its word. */
fun View.pressAsUser(): Boolean {
    val name = if (id == View.NO_ID) javaClass.simpleName else resources.getResourceEntryName(id)
    check(width > 0 && height > 0) { "$name can't be pressed: it is ${width}x$height" }
    check(this !is Button || text.isNotBlank()) { "$name can't be pressed: a button with no word" }
    return performClick()
}

/** Each button the dialog shows reads on the dialog: its text colour against the dialog's own background, at least 3:1. */
fun AlertDialog.assertButtonsRead() {
    val background = checkNotNull(window!!.decorView.background.solidColor()) { "the dialog's background colour" }
    listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
        .mapNotNull { getButton(it)?.takeIf { button -> button.isShown } }.also { check(it.isNotEmpty()) { "the dialog shows no button" } }
        .forEach {
            val contrast = ColorUtils.calculateContrast(ColorUtils.compositeColors(it.currentTextColor, background), background)
            check(contrast >= 3.0) { "'${it.text}' reads at ${"%.1f".format(contrast)}:1 on its dialog" }
        }
}

private fun Drawable.solidColor(): Int? = when (this) {
    is InsetDrawable -> drawable?.solidColor()
    is GradientDrawable -> color?.defaultColor
    is MaterialShapeDrawable -> fillColor?.defaultColor
    is ColorDrawable -> color
    else -> null
}
