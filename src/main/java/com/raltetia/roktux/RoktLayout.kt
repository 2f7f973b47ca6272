package com.raltetia.roktux

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

/**
 * Draws the layout of one placement from its view model: picks the breakpoint for the screen
 * width, renders the layout's nodes and carries out the view model's effects (closing the layout,
 * opening urls).
 */
@Composable
fun RoktLayout(
    layoutViewModel: LayoutViewModel,
    modifier: Modifier = Modifier,
    isDarkModeEnabled: Boolean = isSystemInDarkTheme(),
) {
    val state by layoutViewModel.uiState.collectAsState()
    val context = LocalContext.current
    val factory = remember { LayoutUiModelFactory() }
    val animateLayoutExit = remember { mutableStateOf(AnimationState.Show) }
    val onLayoutExit = remember { mutableStateOf({}) }
    val currentUrlEffect = remember { mutableStateOf<LayoutContract.LayoutEffect.OpenUrlExternal?>(null) }
    val customTabLauncher = rememberLauncherForActivityResult(OpenUrlContract) {}
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = UrlEffectLifecycleObserver(currentUrlEffect)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    LaunchedEffect(layoutViewModel) {
        layoutViewModel.effects.collect { effect ->
            handleLayoutEffect(effect, context, customTabLauncher, animateLayoutExit, onLayoutExit, currentUrlEffect)
        }
    }
    val ready = state as? LayoutContract.LayoutState.Ready ?: return
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val breakpointIndex = (ready.breakpoints.values.sorted().count { it <= screenWidth } - 1).coerceAtLeast(0)
    val onEventSent = remember(layoutViewModel) { ViewModelEventSender(layoutViewModel) }
    AnimatedVisibility(
        visible = animateLayoutExit.value == AnimationState.Show,
        modifier = modifier,
    ) {
        factory.CreateComposable(
            ready.layout,
            Modifier,
            false,
            ready.offerState,
            isDarkModeEnabled,
            breakpointIndex,
            onEventSent,
        )
    }
    if (animateLayoutExit.value == AnimationState.Hide) {
        LaunchedEffect(Unit) { onLayoutExit.value.invoke() }
    }
}

/**
 * Opens an internal url in the app that handles it.
 */
private object OpenUrlContract : ActivityResultContract<LayoutContract.LayoutEffect, Unit>() {
    override fun createIntent(context: Context, input: LayoutContract.LayoutEffect): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse((input as LayoutContract.LayoutEffect.OpenUrlInternal).url))

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
