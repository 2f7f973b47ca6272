/*
 * Contract for gathering device data attributes from a context, module info and configuration. It
 * offers a blocking call and a suspending call that take the same inputs and return the same
 * attribute type.
 */
package com.ts.coresdk.device

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.device.model.TSDeviceDataAttributes
import com.ts.coresdk.device.model.TSDeviceDataConfiguration

@Keep
interface ITSDeviceDataCollector {
    fun collect(
        context: Context,
        moduleInfo: ITSModuleInfo,
        configuration: TSDeviceDataConfiguration,
    ): TSDeviceDataAttributes

    suspend fun collectAsync(
        context: Context,
        moduleInfo: ITSModuleInfo,
        configuration: TSDeviceDataConfiguration,
    ): TSDeviceDataAttributes
}
