package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import android.os.FileObserver
import java.io.File
import unnamed.EventListener
import unnamed.InteractionEvent

/**
 * Watches one screenshots folder: a file created there while the screen is shown is reported as a
 * screenshot of that screen.
 */
class ScreenshotFileObserver(
    dir: File,
    private val context: Context,
    private val screenName: String,
    private val callback: EventListener,
) : FileObserver(dir.path, CREATE) {

    override fun onEvent(event: Int, path: String?) {
        if (event and CREATE != 0 && path != null) {
            callback.onEvent(InteractionEvent("screenshot", System.currentTimeMillis(), screenName))
        }
    }
}
