package com.raltetia.roktsdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltetia.network.model.NetworkPluginV2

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
    }

    internal fun unbind() {
        plugin = null
        removeAllViews()
    }
}
