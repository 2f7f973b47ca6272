package com.jalvono.allegiant.modules.flightbooking

import android.os.Looper
import android.view.View
import android.widget.Button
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
