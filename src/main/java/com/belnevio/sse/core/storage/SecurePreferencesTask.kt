package com.belnevio.sse.core.storage

import com.belnevio.sse.core.MMECore

/**
 * Delayed store reset posted by [SecurePreferencesImpl]: mode 0 resets the secure preference
 * store name, any other mode the "f" store name.
 */
internal class SecurePreferencesTask(private val mode: Int) : Runnable {
    override fun run() {
        val storage = MMECore.instance.storage as? SecurePreferencesImpl ?: return
        if (mode == 0) {
            storage.resetSecurePreferenceStore()
        } else {
            storage.resetSecurePreferenceStoref()
        }
    }
}
