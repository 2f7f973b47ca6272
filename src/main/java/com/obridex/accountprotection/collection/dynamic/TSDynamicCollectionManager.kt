package com.obridex.accountprotection.collection.dynamic

import android.content.Context

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import unnamed.ListProcessor
import unnamed.RootAndInteractionCollector
import unnamed.SdkConfigKey

/**
 * The risk SDK's dynamic (interaction) collection: one per process. Its [delegate] is the
 * interaction collector, whose handler follows the activities. The user may turn it off
 * ([isDisabled]). The collection reads the remote configuration each time it uses it, so a
 * configuration change needs no action here beyond the log.
 */
class TSDynamicCollectionManager(context: Context) : ListProcessor {

    private val appContext: Context = context.applicationContext

    val delegate: RootAndInteractionCollector = RootAndInteractionCollector(appContext, 1)

    /** Set when the app turns interaction collection off at initialization. */
    @Volatile
    var isDisabled: Boolean = false

    override fun process(context: Context, keys: ArrayList<SdkConfigKey>) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "dynamic collection configuration changed: $keys")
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
