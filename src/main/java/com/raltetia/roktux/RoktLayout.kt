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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.modelmapper.mapper.LayoutUiModelMapper
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.event.RoktPlatformEventsWrapper
import com.raltetia.roktux.event.RoktUxEvent
import kotlinx.serialization.json.Json
import com.raltetia.roktux.utils.AnimationState
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

/**
 * Draws the layout of one placement from its view model: picks the breakpoint for the screen
 * width and the colours for the colour mode, renders the layout's nodes with the given fonts,
 * reports the offer on screen to updateSavedState and carries out the view model's effects
 * (closing the layout, opening urls).
 */
@Composable
fun RoktLayout(
    layoutViewModel: LayoutViewModel,
    fontMap: Map<String, FontFamily>,
    modifier: Modifier,
    colorMode: ColorMode,
    updateSavedState: (Int, Map<String, Int>) -> Unit,
) {
    val state by layoutViewModel.uiState.collectAsState()
    val context = LocalContext.current
    val factory = remember(fontMap) { LayoutUiModelFactory(fontMap) }
    val isDarkModeEnabled = when (colorMode) {
        ColorMode.LIGHT -> false
        ColorMode.DARK -> true
        ColorMode.SYSTEM -> isSystemInDarkTheme()
    }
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
    // The offer on screen is saved so the layout can start from it again.
    LaunchedEffect(ready.offerState.currentOfferIndex) {
        updateSavedState(ready.offerState.currentOfferIndex, emptyMap())
    }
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

/**
 * Draws a placement given as its plugin's JSON (layout schema and offers), starting from the
 * config's saved view state, reporting the layout's interaction and completion to onRoktEvent and
 * its saved state to the config's view state listener.
 */
@Composable
internal fun RoktLayout(
    viewResponse: String,
    pageId: String,
    config: RoktUxConfig,
    onRoktEvent: (RoktUxEvent) -> Unit,
    roktCallback: (RoktPlatformEventsWrapper) -> Unit,
) {
    val plugin = remember(viewResponse) {
        runCatching { PluginJson.decodeFromString(NetworkPluginV2.serializer(), viewResponse) }.getOrNull()
    } ?: return
    val schema = remember(plugin) {
        runCatching { LayoutUiModelMapper.decode(plugin.config.outerLayoutSchema) }.getOrNull()
    } ?: return
    val layout = remember(schema) { LayoutUiModelMapper.map(schema.layout, config.edgeToEdgeDisplay) } ?: return
    val layoutId = pageId.ifEmpty { plugin.id }
    val layoutViewModel: LayoutViewModel = viewModel(
        key = plugin.id,
        factory = LayoutViewModel.RoktViewModelFactory(
            layout = layout,
            breakpoints = schema.breakpoints,
            offers = plugin.config.slots.map { it.offer?.creative?.copy.orEmpty() },
            onUserInteracted = { onRoktEvent(RoktUxEvent.LayoutInteractive(layoutId)) },
            onClose = { onRoktEvent(RoktUxEvent.LayoutCompleted(layoutId)) },
            // A saved state from the config starts the layout at the offer that was on screen.
            offerIndex = config.viewStateConfig?.viewState?.offerIndex ?: 0,
        ),
    )
    val forwarder = remember(config) { ViewStateForwarder(config) }
    RoktLayout(
        layoutViewModel,
        config.composeFontMap,
        Modifier,
        config.colorMode,
    ) { offerIndex, customState -> forwarder(RoktViewState(offerIndex, customState)) }
}

private val PluginJson = Json { ignoreUnknownKeys = true }
