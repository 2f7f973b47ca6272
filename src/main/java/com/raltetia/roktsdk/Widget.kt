package com.raltetia.roktsdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.raltetia.core.di.Module
import com.raltetia.modelmapper.mapper.LayoutUiModelMapper
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.roktux.ColorMode
import com.raltetia.roktux.DIComponentInjectorContent
import com.raltetia.roktux.viewmodel.component.DIComponentViewModel
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

/**
 * The view a partner puts in its layout where an embedded placement is shown. Rokt.execute binds
 * the placement's plugin to it by the placeholder name the partner gives; the widget then draws
 * the plugin's layout (roktux) with the offers of its slots, until the layout closes.
 */
class Widget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The plugin shown here, null until a placement is bound.
     */
    var plugin: NetworkPluginV2? = null
        private set

    private var viewModelStore: ViewModelStore? = null

    internal fun bind(plugin: NetworkPluginV2) {
        this.plugin = plugin
        contentDescription = plugin.name
        visibility = VISIBLE
        viewModelStore?.clear()
        viewModelStore = null
        removeAllViews()
        // A plugin whose layout schema has no node this SDK draws shows nothing.
        val schema = runCatching { LayoutUiModelMapper.decode(plugin.config.outerLayoutSchema) }.getOrNull() ?: return
        val layout = LayoutUiModelMapper.map(schema.layout) ?: return
        val component = Module().apply {
            provideModuleScoped {
                LayoutViewModel.RoktViewModelFactory(
                    layout = layout,
                    breakpoints = schema.breakpoints,
                    offers = plugin.config.slots.map { it.offer?.creative?.copy.orEmpty() },
                    onClose = { unbind() },
                )
            }
        }
        val content = DIComponentInjectorContent(DIComponentViewModel(component), emptyMap(), Modifier, ColorMode.SYSTEM) { _, _ -> }
        // The placement's view models live in this widget's own store, cleared when it is unbound.
        val store = ViewModelStore().also { viewModelStore = it }
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        addView(
            ComposeView(context).apply {
                setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content() } }
            },
        )
    }

    internal fun unbind() {
        plugin = null
        viewModelStore?.clear()
        viewModelStore = null
        removeAllViews()
    }
}
