package core

import android.content.Context

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Gets a fresh session token: the server hands one back with every events response, so a refresh
 * sends the buffered events now (an empty batch when none wait). The token then reaches the
 * waiting callbacks through the events manager's user details. kind is the case number the
 * refresher was registered under.
 */
class SessionTokenRefresher(context: Context, val kind: Int) {

    private val appContext: Context = context.applicationContext

    fun refresh() {
        val eventsManager = TSEventsManager.getInstance(appContext)
        CoroutineScope(Dispatchers.IO).launch {
            val buffered: List<JSONObject> = synchronized(eventsManager.uploader.dataSource) {
                eventsManager.uploader.dataSource.fetchAndRemove(TSModuleInfoRiskIDImp) ?: emptyList()
            }
            eventsManager.sendDataToServer(buffered, null)
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: SessionTokenRefresher? = null
    }
}
