package com.raltetia.roktsdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.raltetia.modelmapper.mapper.LayoutUiModelMapper
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.roktux.RoktLayout
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

/**
 * The view a partner puts in its layout where an embedded placement is shown. Rokt.execute binds
 * the placement's plugin to it by the placeholder name the partner gives.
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

    internal fun bind(plugin: NetworkPluginV2) {
        this.plugin = plugin
        contentDescription = plugin.name
        visibility = VISIBLE
        removeAllViews()
        // A plugin whose layout schema has no node this SDK draws shows nothing.
        val schema = runCatching { LayoutUiModelMapper.decode(plugin.config.outerLayoutSchema) }.getOrNull() ?: return
        val layout = LayoutUiModelMapper.map(schema.layout) ?: return
        val viewModel = LayoutViewModel(
            layout = layout,
            breakpoints = schema.breakpoints,
            offers = plugin.config.slots.map { it.offer?.creative?.copy.orEmpty() },
            onClose = { unbind() },
        )
        addView(ComposeView(context).apply { setContent { RoktLayout(viewModel) } })
    }

    internal fun unbind() {
        plugin = null
        removeAllViews()
    }
}
