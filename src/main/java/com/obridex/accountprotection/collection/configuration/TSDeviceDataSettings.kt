package com.obridex.accountprotection.collection.configuration

import android.content.Context

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import unnamed.ListProcessor
import unnamed.SdkConfigKey

/**
 * Listens for changes to the device-data settings (enablement, ignore lists, root-detection
 * lists, static data interval): one per process. The device-data collection reads the remote
 * configuration each time it runs, so a change needs no action here beyond the log.
 */
class TSDeviceDataSettings private constructor(context: Context) : ListProcessor {

    private val appContext: Context = context.applicationContext

    override fun process(context: Context, keys: ArrayList<SdkConfigKey>) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "device data configuration changed: $keys")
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
