/*
 * Reacts to values from an observed flow in one of two ways, chosen by kind. Kind 0 treats the
 * value as user details: it stores or clears the shared session token in SessionTokenManager,
 * wakes waiting token callbacks and updates the runtime user ID. Kind 1 treats the owner as a
 * RiskIdSdkManager: it waits briefly for the manager's init job, compares the new configuration
 * with the stored one, and broadcasts the changed keys. It then stores the new configuration and,
 * on the first configuration only, starts a location event.
 */
package app.configuration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ListUtil
import com.ts.coresdk.TSLog
import com.obridex.accountprotection.errors.ErrorFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import signing.BiometricSignKeyPair
import unnamed.RiskIdSdkManager
import unnamed.SdkConfigKey
import unnamed.sendLocationEvent
import unnamed.SessionTokenManager
import unnamed.UserDetails
import utils.BundleExtensions

/**
 * owner must match kind, a Context for 0 and a RiskIdSdkManager for 1, or the casts below throw
 * ClassCastException.
 */
class ConfigurationCollector(val owner: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind other than 0 or 1 drops the value without effect.
        when (kind) {
            0 -> updateSessionTokenCallbacks(owner as Context, value as UserDetails)
            1 -> handleConfiguration(value as TSRiskIDConfigurationModel)
        }
    }

    suspend fun handleConfiguration(newConfiguration: TSRiskIDConfigurationModel) {
        val owner = this.owner as RiskIdSdkManager
        val deferred = owner.initJob
        // Waits at most 2500 ms for the init job; on timeout or with no job the result is null, so
        // stateHolder is reset to null rather than keeping a prior value.
        val keyPair = if (deferred == null) null else withTimeoutOrNull(2500L) { deferred.await() }
        owner.stateHolder = keyPair as BiometricSignKeyPair?

        val applicationContext = owner.appContext
        val oldConfiguration = owner.configuration
        val changedKeys = try {
            TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "compare between $oldConfiguration to $newConfiguration")
            val changes = mutableListOf<SdkConfigKey>()
            // With no stored configuration yet, every key counts as changed.
            if (oldConfiguration == null) {
                changes.addAll(SdkConfigKey.values())
            } else {
                if (oldConfiguration.sdkEnabled != newConfiguration.sdkEnabled) changes.add(SdkConfigKey.SDKEnabled)

                val comparer = ListUtil
                // A false result from the comparer counts as a change, here and for every list and
                // object check below.
                if (!comparer.compareObjects(oldConfiguration.publicKeyObj, newConfiguration.publicKeyObj)) changes.add(SdkConfigKey.PublicKey)

                if (oldConfiguration.timeStamp != newConfiguration.timeStamp) changes.add(SdkConfigKey.TimeStamp)

                if (!comparer.compareLists(oldConfiguration.deviceEventDataCollectionIgnoreList, newConfiguration.deviceEventDataCollectionIgnoreList)) {
                    changes.add(SdkConfigKey.DeviceEventDataCollectionIgnoreList)
                }

                if (!comparer.compareLists(oldConfiguration.sdkDeviceDataCollectionIgnoreList, newConfiguration.sdkDeviceDataCollectionIgnoreList)) {
                    changes.add(SdkConfigKey.SdkDeviceDataCollectionIgnoreList)
                }

                // The su paths get their own key, compared apart from the whole root detection
                // settings checked next.
                if (!comparer.compareLists(oldConfiguration.rootDetectionSettings.suPathsList, newConfiguration.rootDetectionSettings.suPathsList)) {
                    changes.add(SdkConfigKey.SuPathsList)
                }

                if (!comparer.compareObjects(oldConfiguration.rootDetectionSettings, newConfiguration.rootDetectionSettings)) {
                    changes.add(SdkConfigKey.RootDetectionSettings)
                }

                if (!comparer.compareLists(oldConfiguration.endpointIgnoreList, newConfiguration.endpointIgnoreList)) {
                    changes.add(SdkConfigKey.EndpointIgnoreList)
                }

                // Keys are added in check order, so if only bufferSize and actions differ the
                // result is [BufferSize, Actions].
                if (oldConfiguration.bufferInterval != newConfiguration.bufferInterval) changes.add(SdkConfigKey.BufferInterval)
                if (oldConfiguration.bufferSize != newConfiguration.bufferSize) changes.add(SdkConfigKey.BufferSize)
                if (!comparer.compareLists(oldConfiguration.actions, newConfiguration.actions)) changes.add(SdkConfigKey.Actions)
                if (oldConfiguration.staticDataInterval != newConfiguration.staticDataInterval) changes.add(SdkConfigKey.StaticDataInterval)
                if (oldConfiguration.maxParallelRequests != newConfiguration.maxParallelRequests) changes.add(SdkConfigKey.MaxParallelRequests)
                if (oldConfiguration.connectionTimeout != newConfiguration.connectionTimeout) changes.add(SdkConfigKey.ConnectionTimeout)
                if (oldConfiguration.requestRetryCount != newConfiguration.requestRetryCount) changes.add(SdkConfigKey.RequestRetryCount)

                if (!comparer.compareLists(oldConfiguration.viewsIgnoreList, newConfiguration.viewsIgnoreList)) changes.add(SdkConfigKey.ViewsIgnoreList)

                // mobileScreensConfig may be null on either side; the null-safe access hands null
                // lists to the comparer.
                if (!comparer.compareLists(oldConfiguration.mobileScreensConfig?.screensIgnoreList, newConfiguration.mobileScreensConfig?.screensIgnoreList)) {
                    changes.add(SdkConfigKey.ScreensIgnoreList)
                }
                if (!comparer.compareLists(oldConfiguration.mobileScreensConfig?.screensAllowList, newConfiguration.mobileScreensConfig?.screensAllowList)) {
                    changes.add(SdkConfigKey.ScreensAllowList)
                }

                if (!comparer.compareObjects(oldConfiguration.locationConfig, newConfiguration.locationConfig)) changes.add(SdkConfigKey.LocationConfig)

                // The Android page duplication flag is reported under the
                // ExclusivePageCollectingEnabled key.
                if (oldConfiguration.blockPageDuplicationEnabledAndroid != newConfiguration.blockPageDuplicationEnabledAndroid) {
                    changes.add(SdkConfigKey.ExclusivePageCollectingEnabled)
                }
            }
            changes
        } catch (ex: Throwable) {
            // On any comparison failure every key is reported as changed
            SdkConfigKey.values().toCollection(ArrayList())
        }

        try {
            // The intent names ConfigurationDataListenerBR directly. changedKeys is non-null on
            // both paths above, so the extras are always attached.
            val intent = Intent(applicationContext, ConfigurationDataListenerBR::class.java).apply {
                action = "configurationUpdated"
                changedKeys?.let { keys ->
                    putExtras(Bundle().apply { BundleExtensions.putConfigKeys(this, keys) })
                }
            }
            applicationContext.sendBroadcast(intent)
        } catch (ex: Throwable) {
            // A send failure is logged only when it carries a message, and in either case
            // processing goes on to store the configuration.
            ex.message?.let { TSLog.e(applicationContext, TSModuleInfoRiskIDImp, it, ex) }
        }

        // Stored only after the diff, so the next emission is compared against this configuration.
        owner.configuration = newConfiguration
        // The initialized flag limits the location event to the first configuration. It runs in a
        // new IO scope, so emit does not wait for it.
        if (!owner.initialized) {
            owner.initialized = true
            CoroutineScope(Dispatchers.IO).launch { owner.sendLocationEvent() }
        }
    }

    private suspend fun updateSessionTokenCallbacks(context: Context, updates: UserDetails) {
        val sessionToken = updates.sessionToken

        // isBlank also covers the empty string, so whitespace-only tokens are invalid too; pending
        // callbacks are left in place on this path.
        if (sessionToken.isNullOrEmpty() || sessionToken.isBlank()) {
            SessionTokenManager.sessionToken = ""
            TSLog.d(context, TSModuleInfoRiskIDImp, "session_token received non valid token from observation")
            SessionTokenManager.notifyFailure(ErrorFactory.invalidSessionToken())
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp, "session_token received valid token from observation")
            SessionTokenManager.sessionToken = sessionToken
            val refs = SessionTokenManager.callbacks
            // Deliver the token to every waiting callback that is still alive, then drop them all
            for (ref in refs) {
                // Callbacks whose reference has been cleared are skipped, but they are still
                // removed by the clear below.
                val callback = ref.callbackRef.get() ?: continue
                val token = SessionTokenManager.sessionToken
                // isPending is reset only when at least one live callback is reached.
                SessionTokenManager.isPending = false
                callback.onSessionToken(token)
            }
            refs.clear()
        }

        // The user ID is applied whether or not the token was valid; a null userId leaves the
        // previous value.
        updates.userId?.let { TSRuntimeParamsManager.userID = it }
    }
}
