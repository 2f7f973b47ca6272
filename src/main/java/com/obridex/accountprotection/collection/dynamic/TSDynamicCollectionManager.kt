package com.obridex.accountprotection.collection.dynamic

import android.content.Context

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import unnamed.EventListener
import unnamed.JsonPayload
import unnamed.ListProcessor
import unnamed.RiskIdSdkManager
import unnamed.RootAndInteractionCollector
import unnamed.SdkConfigKey

/**
 * The risk SDK's dynamic (interaction) collection: one per process. Its [delegate] is the
 * interaction collector, whose handler follows the activities. The user may turn it off
 * ([isDisabled]). When the configuration turns the SDK on, the collector starts and its events go
 * to the events manager; otherwise the collection reads the configuration each time it uses it.
 */
class TSDynamicCollectionManager(context: Context) : ListProcessor {

    private val appContext: Context = context.applicationContext

    val delegate: RootAndInteractionCollector = RootAndInteractionCollector(appContext, 1)

    /** Set when the app turns interaction collection off at initialization. */
    @Volatile
    var isDisabled: Boolean = false

    override fun process(context: Context, keys: ArrayList<SdkConfigKey>) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "dynamic collection configuration changed: $keys")
        if (SdkConfigKey.SDKEnabled in keys && !isDisabled && RiskIdSdkManager.getInstance(appContext).isEnabled) {
            delegate.collect(JsonPayload(), EventListener { event ->
                TSEventsManager.getInstance(appContext).triggerData(arrayListOf(event), null)
            })
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: TSDynamicCollectionManager? = null

        @JvmStatic
        fun getInstance(context: Context): TSDynamicCollectionManager =
            instance ?: synchronized(this) {
                instance ?: TSDynamicCollectionManager(context).also { instance = it }
            }
    }
}
