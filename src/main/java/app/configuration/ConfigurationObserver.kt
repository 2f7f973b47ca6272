package app.configuration

import android.content.Context
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager

class ConfigurationObserver(val context: Context) {
    suspend fun startObserving() {
        // User-details updates for this context are handled by ConfigurationCollector kind 0.
        val holder = TSEventsManager.getInstance(context)
        // The observed flow never completes, so this collection does not return
        holder.flow.collect(ConfigurationCollector(context, 0))
    }
}
