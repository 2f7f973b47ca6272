/*
 * Shows a layout in its own activity for a partner data bundle carried by the launching intent.
 * The companion's startActivity packs the PartnerDataInfo and plugin id into extras, and onCreate
 * reads them back. It closes at once unless Rokt.roktImplementation reports that bundle's execute
 * as successful; otherwise it builds a per-plugin component and view model inside Compose. The
 * view model gets an initial load event, its effects open URLs or close the activity, and its
 * Success state is drawn by RoktLayout, whose events are sent back to the view model.
 */
package com.raltetia.roktsdk.ui.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.compose.InternalUrlV2
import com.raltetia.core.compose.launcherForCustomTabActivityResult
import com.raltetia.core.composablescoped.WithComposableScopedViewModelStoreOwner
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.utilities.openUrl
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.R
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.RoktViewModel
import com.raltetia.roktsdk.di.RoktSdkComponent
import com.raltetia.roktsdk.transformColorMode
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.RoktUxConfig
import com.raltetia.roktux.ViewStateConfig

internal class RoktModalActivity : ComponentActivity() {

    @SuppressLint("PrivateResource")
    override fun finish() {
        super.finish()
        // This runs after super.finish() so the transition override applies to this closing; an
        // enter animation of 0 means no animation for the screen shown underneath.
        overridePendingTransition(0, 2130771969)
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val partnerDataInfo = if (extras != null) {
            // From API 33 the typed getParcelable overload is used, and older releases fall back
            // to the deprecated untyped one; either gives null when the key is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(PARTNER_ID_KEY, PartnerDataInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<PartnerDataInfo>(PARTNER_ID_KEY)
            }
        } else {
            null
        }
        // A missing plugin id becomes an empty string instead of null, so it can still key
        // remember and the scoped view model owner below.
        val pluginId = intent.getStringExtra(PLUGIN_ID_KEY).orEmpty()
        // Nothing to show unless the matching execute call succeeded
        if (partnerDataInfo == null || !Rokt.roktImplementation.isExecuteSuccess(partnerDataInfo.executeId)) {
            // Returning right after finish skips setContent, so no UI is built for a missing
            // bundle or an execute that did not succeed.
            finish()
            return
        }
        // Only an explicit true turns on edge-to-edge here; a null config mode or a null flag
        // leaves the default window insets.
        if (partnerDataInfo.partnerAppConfigMode?.edgeToEdgeDisplay == true) {
            enableEdgeToEdge()
        }
        if (partnerDataInfo.isOverlay) {
            // Overlay bundles get the translucent theme before any content is set.
            setTheme(R.style.RoktTheme_AppCompat_Translucent)
        }
        val content: @Composable () -> Unit = {
            val appComponent = Rokt.roktImplementation.appComponent
            val component = remember(pluginId) {
                // Keyed on pluginId, the component is built once and kept across recompositions; a
                // different plugin id would build a new one.
                RoktSdkComponent(appComponent, pluginId, partnerDataInfo)
            }

            WithComposableScopedViewModelStoreOwner(pluginId) {
                // The view model comes from the factory held by this component and is stored in
                // the owner scoped to pluginId, so it is shared only within that scope.
                val viewModel: RoktViewModel =
                    viewModel(factory = component.get(RoktViewModel.RoktViewModelFactory::class.java))
                // The tab launcher, initial load, effect handling and layout are all set up only
                // when a view model store owner is present.
                if (LocalViewModelStoreOwner.current != null) {
                    val customTabLauncher = launcherForCustomTabActivityResult()
                    // Keyed on Unit, this sends XmlInitialLoad once when the block first enters
                    // composition, not on each recomposition.
                    LaunchedEffect(Unit) {
                        viewModel.setEvent(RoktSdkContract.Event.XmlInitialLoad)
                    }
                    val context = LocalContext.current
                    // Collection restarts only if the effect flow instance changes, and effects
                    // are handled one at a time in the order they are emitted.
                    LaunchedEffect(viewModel.effect) {
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                is RoktSdkContract.Effect.OpenUrlInternal -> {
                                    // If no app can open the tab, the exception is passed to
                                    // onError.
                                    try {
                                        customTabLauncher.launch(
                                            InternalUrlV2(
                                                effect.openLink.url,
                                                {
                                                    // Both callbacks pass the link id, so the view model
                                                    // can tell which opened link closed or failed.
                                                    effect.openLink.onClose.invoke(effect.openLink.id)
                                                },
                                                { error ->
                                                    effect.openLink.onError.invoke(
                                                        effect.openLink.id,
                                                        error
                                                    )
                                                }
                                            )
                                        )
                                    } catch (e: ActivityNotFoundException) {
                                        // No app can handle the URL
                                        effect.openLink.onError.invoke(effect.openLink.id, e)
                                    }
                                }

                                is RoktSdkContract.Effect.OpenUrlExternal -> {
                                    // External links go through the openUrl utility with the
                                    // composition's context, reporting close or failure with the
                                    // same link id as the internal path.
                                    openUrl(
                                        context,
                                        effect.openLink.url,
                                        {
                                            effect.openLink.onClose.invoke(effect.openLink.id)
                                        },
                                        {
                                            effect.openLink.onError.invoke(effect.openLink.id, it)
                                        }
                                    )
                                }

                                is RoktSdkContract.Effect.CloseLayout -> {
                                    // Closing goes through the overridden finish, so the custom
                                    // exit transition is used here too.
                                    finish()
                                }

                                else -> {
                                    /*no-op*/
                                }
                            }
                        }
                    }
                    val viewStateState = viewModel.viewState.collectAsState()
                    // Font families are fetched once per composition from the app component's
                    // FontFamilyStore and passed to the layout.
                    val composeFontMap = remember {
                        Rokt.roktImplementation.appComponent.get(FontFamilyStore::class.java)
                            .getAllFontFamilies(context)
                    }
                    // Only a Success state draws anything; any other view state leaves the screen
                    // empty.
                    if (viewStateState.value is BaseViewState.Success) {
                        val viewState = viewStateState.value as BaseViewState.Success
                        val sdkViewState = viewState.model
                        RoktLayout(
                            viewResponse = sdkViewState.experienceResponse,
                            pageId = "",
                            config = RoktUxConfig.builder()
                                .colorMode(partnerDataInfo.partnerAppConfigMode?.colorMode.transformColorMode())
                                .viewStateConfig(
                                    ViewStateConfig(
                                        sdkViewState.viewState,
                                        {
                                            // State changes made inside RoktLayout are sent back
                                            // as ViewStateChanged events, so the view model keeps
                                            // the current state.
                                            viewModel.setEvent(RoktSdkContract.Event.ViewStateChanged(it))
                                        }
                                    )
                                )
                                .composeFontMap(composeFontMap)
                                .edgeToEdgeDisplay(
                                    partnerDataInfo.partnerAppConfigMode?.edgeToEdgeDisplay != false,
                                )
                                .build(),
                            onRoktEvent = {
                                viewModel.setEvent(RoktSdkContract.Event.UxEventSelected(it))
                            },
                            roktCallback = {
                                viewModel.setEvent(RoktSdkContract.Event.PlatformEventSelected(it.events))
                            }
                        )
                    }
                }
            }
        }
        setContent(content = content)
    }

    companion object {
        private const val PARTNER_ID_KEY = "PARTNER_ID"
        private const val PLUGIN_ID_KEY = "PLUGIN_ID"

        fun startActivity(
            activity: Activity,
            partnerDataInfo: PartnerDataInfo,
            pluginId: String
        ) {
            // Both values travel as extras under the private keys that onCreate reads back with
            // the same names.
            val intent = Intent(activity, RoktModalActivity::class.java).apply {
                putExtra(PARTNER_ID_KEY, partnerDataInfo)
                putExtra(PLUGIN_ID_KEY, pluginId)
            }
            // The caller's activity starts this one, so it opens on top of that activity.
            activity.startActivity(intent)
        }
    }
}
