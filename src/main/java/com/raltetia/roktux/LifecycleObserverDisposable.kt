/*
 * Removes the URL-effect lifecycle observer from its owner when the enclosing DisposableEffect
 * leaves composition, so that it stops receiving resume events.
 */
package com.raltetia.roktux

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Custom DisposableEffectResult for lifecycle observer cleanup.
 */
internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: UrlEffectLifecycleObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
