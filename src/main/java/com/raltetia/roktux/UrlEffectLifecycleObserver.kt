/*
 * Reports the end of an externally opened URL when the owner resumes. If an effect is pending, its
 * onClose receives the effect id and the slot is cleared, so each pending effect is closed only
 * once.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raltetia.roktux.viewmodel.layout.LayoutContract

/**
 * Custom lifecycle observer for URL effects.
 */
internal class UrlEffectLifecycleObserver(
    private val currentUrlEffect: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        currentUrlEffect.value?.let { effect ->
            effect.onClose(effect.id)
            currentUrlEffect.value = null
        }
    }
}
