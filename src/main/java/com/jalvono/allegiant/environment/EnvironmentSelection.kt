/*
 * Holds the app-wide environment choice as a lazily created singleton, and raises isChanged
 * whenever currentEnvironment is set until refreshProperties clears it.
 */
package com.jalvono.allegiant.environment

import com.jalvono.allegiant.BuildConfig
import java.util.Locale

class EnvironmentSelection {
    var customGraphQlEndpoint: String? = null
    var currentEnvironment: String? = null
        set(value) {
            field = value
            // Any assignment counts as a change, even one that sets the same value again.
            isChanged = true
        }
    var isCustom = false
    var isChanged = false
        private set

    fun refreshProperties() {
        isChanged = false
    }

    companion object {
        @JvmStatic
        fun instance(): EnvironmentSelection {
            if (singleton == null) {
                singleton = EnvironmentSelection()
                // Release builds start on production, all others on staging
                if (BuildConfig.BUILD_TYPE.lowercase(Locale.ROOT).equals("release", true)) {
                    singleton!!.currentEnvironment = "prod"
                } else {
                    singleton!!.currentEnvironment = "stg"
                }
                // Clears the flag raised by the initial assignment above, so a fresh instance does
                // not report a change.
                singleton!!.refreshProperties()
            }
            return singleton!!
        }

        private var singleton: EnvironmentSelection? = null
    }
}
