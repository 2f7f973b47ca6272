/*
 * Keeps the risk SDK's remote configuration: load emits the copy saved as JSON in private
 * preferences, then requests a fresh one with device and client identifiers, and a valid response
 * is saved and emitted on the replaying flow.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.obridex.accountprotection.collection.configuration.providers.TSConfigApiService
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The risk SDK's remote configuration: the last one fetched is kept in shared preferences and
 * published on [configurationState]; [load] publishes the kept one, then asks the server (`conf`)
 * for a fresh one.
 */
class ConfigurationStore(context: Context) {

    /**
     * The application context is kept so no activity is held.
     */
    private val appContext: Context = context.applicationContext
    private val preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    /**
     * replay = 1 hands each new subscriber the last configuration emitted.
     */
    private val state = MutableSharedFlow<TSRiskIDConfigurationModel>(replay = 1)

    val configurationState: SharedFlow<TSRiskIDConfigurationModel> get() = state

    fun load() {
        // A stored copy that Gson cannot parse is logged and skipped; the fetch still runs.
        preferences.getString(KEY_CONFIGURATION, null)?.let { json ->
            try {
                state.tryEmit(Gson().fromJson(json, TSRiskIDConfigurationModel::class.java))
            } catch (e: Exception) {
                TSLog.e(appContext, TSModuleInfoRiskIDImp, "Failed to read the stored configuration", e)
            }
        }
        fetch()
    }

    private fun fetch() {
        // When the network manager cannot be created or returns no call, nothing is fetched and
        // the current state stays.
        val call = TSNetworkManager.create(
            appContext,
            TSModuleInfoRiskIDImp,
            TSRuntimeParamsManager.baseUrl,
            null,
            TSConfigApiService::class.java,
            true
        )?.fetchConfig(
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            TSRuntimeParamsManager.clientID,
            appContext.packageName,
            Build.VERSION.SDK_INT,
            "android",
            Build.MODEL ?: "",
            Build.MANUFACTURER ?: ""
        ) ?: return
        call.enqueue(object : TSCallback {
            override fun success(response: TSNetworkResponse) {
                // A success whose body is missing or of another type is handled as an error, so
                // only a real configuration is saved.
                val configuration = (response as? TSNetworkResponse.Success<*>)?.body as? TSRiskIDConfigurationModel
                if (configuration == null) {
                    error(response)
                    return
                }
                // It is saved before it is emitted, so the next load starts from this value; apply
                // writes asynchronously.
                preferences.edit().putString(KEY_CONFIGURATION, Gson().toJson(configuration)).apply()
                state.tryEmit(configuration)
            }

            // Failures are only logged at debug level; the previously emitted configuration stays
            // in effect.
            override fun error(response: TSNetworkResponse) {
                TSLog.d(appContext, TSModuleInfoRiskIDImp, "Configuration request failed: $response")
            }
        })
    }

    private companion object {
        const val PREFERENCES = "ts_risk_configuration"
        const val KEY_CONFIGURATION = "configuration"
    }
}
