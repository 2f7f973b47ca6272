package com.obridex.accountprotection

import androidx.annotation.Keep

/**
 * TSInitSDKConfiguration is a data class for holding the SDK initialization configuration.
 *
 * @property enableLocationEvents A flag to enable location events; may be null.
 */
@Keep
data class TSInitSDKConfiguration(
    val enableLocationEvents: Boolean? = null
)
