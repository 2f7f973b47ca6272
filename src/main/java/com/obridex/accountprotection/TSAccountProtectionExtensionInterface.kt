package com.obridex.accountprotection

import androidx.annotation.Keep

/**
 * The actions the SDK exposes through [TSAccountProtectionExtension].
 */
@Keep
interface TSAccountProtectionExtensionInterface {
    fun stopSDK()
}
