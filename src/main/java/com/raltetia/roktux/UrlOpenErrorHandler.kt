/*
 * When an external URL fails to open, clears the pending effect so that the resume observer
 * reports no close. It then passes the effect id and the error to the effect's onError.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import com.raltetia.roktux.viewmodel.layout.LayoutContract

/**
 * Error handler for URL opening failures.
 */
internal class UrlOpenErrorHandler(
    private val effect: LayoutContract.LayoutEffect,
    private val currentUrlEffect: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        currentUrlEffect.value = null
        (effect as LayoutContract.LayoutEffect.OpenUrlExternal).onError(
            effect.id,
            error
        )
    }
}
