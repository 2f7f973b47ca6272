package com.raltetia.core.models

import androidx.annotation.VisibleForTesting

internal class RoktSdkConfig {
    /**
     * Volatile so a state written on one thread is seen by readers on others.
     */
    @Volatile
    var initState = InitState.INIT_FAILED

    var defaultLaunchDelayMilliseconds = 5000

    var clientTimeoutMilliseconds = 5000

    var clientSessionTimeoutMilliseconds = 30 * 60 * 1000 // 30 min default

    // Local overrides: a flag set to false here stays disabled whatever the remote value is
    @VisibleForTesting
    val localFeatureFlags = mutableMapOf(
        "time-on-site" to false,
        "mobile-sdk-use-timings-api" to true,
        "mobile-sdk-use-sdk-cache" to true,
        "mobile-sdk-use-temporary-font-cache" to false
    )

    @VisibleForTesting
    val remoteFeatureFlags = mutableMapOf<String, Boolean?>()

    fun isFeatureFlagEnabled(key: String): Boolean {
        if (localFeatureFlags[key] == false) return false
        // Only an explicit remote true enables a flag; an absent or null remote value leaves it
        // off even when the local value is true.
        return remoteFeatureFlags[key] == true
    }
}
