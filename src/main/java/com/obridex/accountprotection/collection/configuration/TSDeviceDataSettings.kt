/*
 * Sends one device-data event whenever its settings keys change. process returns early unless the
 * SDK manager reports the SDK enabled. Otherwise it runs sendDeviceData on the IO dispatcher,
 * which fills one payload from two collectors, stamps it with the device collector's id and the
 * current time, and hands it to the events manager.
 */
package com.obridex.accountprotection.collection.configuration

import android.content.Context

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.DeviceAttributesCollector
import unnamed.EventListener
import unnamed.InteractionEvent
import unnamed.JsonPayload
import unnamed.ListProcessor
import unnamed.RiskIdSdkManager
import unnamed.RootAndInteractionCollector
import unnamed.SdkConfigKey

/**
 * The device-data collection: one per process. When the configuration turns the SDK on or
 * changes the device-data settings, it collects the device attributes and root-detection signals
 * into one "device" event and hands it to the events manager.
 */
class TSDeviceDataSettings private constructor(context: Context) : ListProcessor {

    /**
     * Only the application context is kept, so the process-wide instance holds no activity.
     */
    private val appContext: Context = context.applicationContext

    override fun process(context: Context, keys: ArrayList<SdkConfigKey>) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "device data configuration changed: $keys")
        if (!RiskIdSdkManager.getInstance(appContext).isEnabled) {
            return
        }
        // Each change gets a new scope whose job is not kept, so overlapping changes can run
        // collections at the same time and none is cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            sendDeviceData()
        }
    }

    /** Collects and sends one "device" event. */
    fun sendDeviceData() {
        try {
            val attributes = JsonPayload()
            val listener = EventListener { }
            val deviceCollector = DeviceAttributesCollector(appContext)
            deviceCollector.collect(attributes, listener)
            // Both collectors write into the same payload, so the event carries device attributes
            // and root signals together.
            RootAndInteractionCollector(appContext, 0).collect(attributes, listener)
            val event = InteractionEvent(deviceCollector.getId(), System.currentTimeMillis(), attributes)
            TSEventsManager.getInstance(appContext).triggerData(arrayListOf(event), null)
        } catch (e: Throwable) {
            TSLog.e(appContext, TSModuleInfoRiskIDImp, "device data collection failed", e)
        }
    }

    companion object {
        @Volatile
        private var instance: TSDeviceDataSettings? = null

        @JvmStatic
        fun getInstance(context: Context): TSDeviceDataSettings =
            instance ?: synchronized(this) {
                instance ?: TSDeviceDataSettings(context).also { instance = it }
            }
    }
}
