package app.configuration

import android.content.Context
import app.datasync.EventManager

class ConfigurationObserver(val context: Context) {
    suspend fun startObserving() {
        // User-details updates for this context are handled by ConfigurationCollector kind 0.
        val holder = EventManager.configHolder.forContext(context)
        // The observed flow never completes, so this collection does not return
        holder.userDetailsFlow.a.collect(ConfigurationCollector(context, 0))
    }
}
