/*
 * Handles broadcasts with the action "configurationUpdated" by reading the changed configuration
 * keys from the extras and logging them. It then passes them through one ConfigChangeHandler to
 * four consumers in a fixed order: the events manager, device data settings, the dynamic
 * collection manager and SessionTokenManager. Each consumer is paired with its own key list. Other
 * actions are ignored, and any throwable is caught and logged.
 */
package com.obridex.accountprotection.collection.configuration.broadcasts

import utils.BundleExtensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.configuration.TSDeviceDataSettings
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.dynamic.TSDynamicCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import unnamed.SdkConfigKey
import unnamed.SessionTokenManager

@Keep
class ConfigurationDataListenerBR : BroadcastReceiver() {
    companion object {
        const val DATA_CHANGED_LIST = "dataChangedList"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent ends handling before anything runs.
        intent ?: return
        // One try wraps all four dispatches, so a throw in an earlier dispatch skips the later
        // ones.
        try {
            when (intent.action) {
                "configurationUpdated" -> {
                    // Read the changed configuration keys from the intent extras.
                    val changedKeys = intent.extras?.let { BundleExtensions.readConfigKeys(it) }
                    // Missing extras, unreadable keys or a null context end handling silently.
                    // Because the keys are read first, a null context is detected only after that
                    // read.
                    if (changedKeys == null || context == null) { return }
                    // Log config data changes
                    TSLog.d(context, TSModuleInfoRiskIDImp, "receive changes for $changedKeys")

                    // Handle changes in SDK configurations.
                    val configChangeHandler = ConfigChangeHandler(changedKeys)
                    // The events manager is paired only with the buffer size and buffer interval
                    // keys.
                    configChangeHandler.dispatch(
                        context,
                        arrayListOf(
                            SdkConfigKey.BufferSize,
                            SdkConfigKey.BufferInterval
                        ),
                        TSEventsManager.getInstance(context)
                    )
                    // Device data settings is paired with the enable flag, the collection ignore
                    // lists, the root and property detection lists and the static data interval.
                    configChangeHandler.dispatch(
                        context,
                        arrayListOf(
                            SdkConfigKey.SDKEnabled,
                            SdkConfigKey.DeviceEventDataCollectionIgnoreList,
                            SdkConfigKey.SdkDeviceDataCollectionIgnoreList,
                            SdkConfigKey.SuPathsList,
                            SdkConfigKey.DangerousPropertiesList,
                            SdkConfigKey.DangerousAppsList,
                            SdkConfigKey.ReadOnlyPathsList,
                            SdkConfigKey.RootAppsList,
                            SdkConfigKey.RootCloakAppsList,
                            SdkConfigKey.StaticDataInterval
                        ),
                        TSDeviceDataSettings.getInstance(context)
                    )
                    // This list shares the enable flag and both ignore lists with the previous
                    // one, and adds the view and screen lists, location config and the exclusive
                    // page flag.
                    configChangeHandler.dispatch(
                        context,
                        arrayListOf(
                            SdkConfigKey.SDKEnabled,
                            SdkConfigKey.DeviceEventDataCollectionIgnoreList,
                            SdkConfigKey.SdkDeviceDataCollectionIgnoreList,
                            SdkConfigKey.ViewsIgnoreList,
                            SdkConfigKey.ScreensIgnoreList,
                            SdkConfigKey.ScreensAllowList,
                            SdkConfigKey.LocationConfig,
                            SdkConfigKey.ExclusivePageCollectingEnabled
                        ),
                        TSDynamicCollectionManager.getInstance(context)
                    )
                    // SessionTokenManager is passed as an object rather than through getInstance,
                    // and it is paired with the SDKEnabled key alone.
                    configChangeHandler.dispatch(
                        context,
                        arrayListOf(SdkConfigKey.SDKEnabled),
                        SessionTokenManager
                    )
                }
                else -> {}
            }
        } catch (e: Throwable) {
            // A failure is logged only when it has a message and the context is non-null;
            // otherwise it is swallowed.
            e.message?.let { message -> context?.let { TSLog.e(it, TSModuleInfoRiskIDImp, message, e) } }
        }
    }
}
