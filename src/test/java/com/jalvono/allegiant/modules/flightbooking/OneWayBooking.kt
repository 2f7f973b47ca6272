package com.jalvono.allegiant.modules.flightbooking

import android.os.Looper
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
