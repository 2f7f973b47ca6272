package com.jalvono.allegiant.util

import android.app.Activity
import com.belnevio.MMEWrapper

/**
 * Sends the device data of the transaction being paid to the device-security SDK.
 */
object AccertifySDKImpl {
    @JvmStatic
    fun doRegistration(activity: Activity) {
        MMEWrapper.start { _, _, _ -> }
    }

    fun doSendTransaction(activity: Activity) {
        MMEWrapper.sendDeviceData { _, _, _ -> }
    }
}
