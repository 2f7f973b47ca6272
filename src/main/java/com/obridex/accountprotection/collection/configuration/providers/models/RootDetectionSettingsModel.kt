/*
 * Holds the paths, app names and properties used for root detection. Equality compares each field
 * through ListUtil, and the hash combines every field in declaration order.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep
import com.ts.coresdk.ListUtil

@Keep
data class RootDetectionSettingsModel(
    val suPathsList: List<String>,
    val rootAppsList: List<String>,
    val dangerousAppsList: List<String>,
    val rootCloakAppsList: List<String>,
    val readOnlyPathsList: List<String>,
    val dangerousPropertiesList: HashMap<String, String>
) {
    /**
     * Any exception thrown while comparing makes the two models count as unequal instead of
     * propagating.
     */
    override fun equals(other: Any?) = try {
        other != null && (other is RootDetectionSettingsModel) && ListUtil.compareLists(
            suPathsList,
            other.suPathsList
        ) && ListUtil.compareLists(rootAppsList, other.rootAppsList) && ListUtil.compareLists(
            dangerousAppsList,
            other.dangerousAppsList
        ) && ListUtil.compareLists(rootCloakAppsList, other.rootCloakAppsList) && ListUtil.compareLists(
            readOnlyPathsList,
            other.readOnlyPathsList
        ) && ListUtil.compareMaps(dangerousPropertiesList, other.dangerousPropertiesList)
    } catch (t: Throwable) {
        false
    }

    /**
     * Combines the field hashes with multiplier 31, in the same field order that equals compares
     * them.
     */
    override fun hashCode(): Int {
        var result = suPathsList.hashCode()
        result = 31 * result + rootAppsList.hashCode()
        result = 31 * result + dangerousAppsList.hashCode()
        result = 31 * result + rootCloakAppsList.hashCode()
        result = 31 * result + readOnlyPathsList.hashCode()
        result = 31 * result + dangerousPropertiesList.hashCode()
        return result
    }
}
