/*
 * Groups five nullable string lists and a nullable string-to-string HashMap of dangerous
 * properties, with no defaults, so callers must pass every field.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class RootDetectionSettingsModel(
    val suPathsList: List<String>?,

    val rootAppsList: List<String>?,

    val dangerousAppsList: List<String>?,

    val rootCloakAppsList: List<String>?,

    val readOnlyPathsList: List<String>?,

    val dangerousPropertiesList: HashMap<String, String>?
)
