/*
 * Carries out one effect from the layout view model. Closing starts the hide animation and stores
 * the close callback for later. External URLs open through the context, and internal ones go to
 * the custom tab launcher.
 */
package com.raltetia.roktux

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.utils.openUrl
import com.raltetia.roktux.viewmodel.layout.LayoutContract

/**
 * Handler for layout effects (closing the layout and opening URLs).
 */
internal suspend fun handleLayoutEffect(
    effect: LayoutContract.LayoutEffect,
    context: Context,
    customTabLauncher: ManagedActivityResultLauncher<LayoutContract.LayoutEffect, *>,
    animateLayoutExit: MutableState<AnimationState>,
    onLayoutExit: MutableState<() -> Unit>,
    currentUrlEffect: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>
) {

    when (effect) {
        is LayoutContract.LayoutEffect.CloseLayout -> {
            // Closing is deferred: the stored onClose runs only when something later invokes the
            // onLayoutExit value, such as HideLayoutAndExit.
            animateLayoutExit.value = AnimationState.Hide
            onLayoutExit.value = effect.onClose
        }

        is LayoutContract.LayoutEffect.OpenUrlExternal -> {
            // This is recorded before opening so that UrlEffectLifecycleObserver can report the
            // close on resume; UrlOpenErrorHandler clears it on failure.
            currentUrlEffect.value = effect

            context.openUrl(
                effect.url,
                effect.id,
                effect.onClose,
                UrlOpenErrorHandler(effect, currentUrlEffect)
            )
        }

        is LayoutContract.LayoutEffect.OpenUrlInternal -> {
            customTabLauncher.launch(effect)
        }
    }
}
