/*
 * Stores and reads three kinds of cached JSON through CacheDataService: raw experience responses,
 * experiences view state, and per-plugin view state. Each call builds a file name from the view
 * name and a hash of the attribute map, then encodes or decodes the value with the injected Json
 * instance. Readers turn any failure into null, so callers cannot tell a missing entry from a
 * broken one. Writers report success as a Boolean.
 */
package com.raltetia.network

import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.models.PluginViewState
import com.raltetia.core.utilities.Utils
import com.raltetia.network.model.NetworkExperienceResponse
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class RoktCacheDataSourceImpl(
    private val cacheDataService: CacheDataService,
    private val json: Json
) : RoktCacheDataSource {

    override suspend fun clearCache() {
        cacheDataService.clearCache()
    }

    /**
     * Returns null both when the service has no data for the name and when reading or decoding
     * throws, since runCatching catches any exception and getOrNull maps it to null.
     */
    override suspend fun getCachedExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>
    ): NetworkExperienceResponse? = runCatching {
        // The cache attributes, when non-empty, replace the request attributes in the key, so two
        // calls with the same cacheAttributes hit the same file whatever their other attributes
        // are.
        cacheDataService.getCachedData(getExperiencesCacheFileName(viewName, cacheAttributes.ifEmpty { attributes }))
            ?.let {
                json.decodeFromString<NetworkExperienceResponse?>(it)
            }
    }.getOrNull()

    override suspend fun getExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>
    ): ExperiencesViewState? = runCatching {
        cacheDataService.getCachedData(getExperiencesViewStateFileName(viewName, cacheAttributes.ifEmpty { attributes }))
            ?.let {
                json.decodeFromString<ExperiencesViewState?>(it)
            }
    }.getOrNull()

    override suspend fun getPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        pluginId: String
    ): PluginViewState? = runCatching {
        // The file name ends with the pluginId passed here, while setPluginViewState uses
        // viewState.pluginId, so a read finds a stored state only when these two ids match.
        cacheDataService.getCachedData(getPluginViewStateFileName(viewName, cacheAttributes.ifEmpty { attributes }, pluginId))
            ?.let {
                json.decodeFromString<PluginViewState?>(it)
            }
    }.getOrNull()

    /**
     * Any exception from encoding or writing becomes false. The two view-state setters below are
     * not wrapped, so their exceptions reach the caller.
     */
    override suspend fun setCachedExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        experience: NetworkExperienceResponse
    ): Boolean = runCatching {
        cacheDataService.cacheData(
            getExperiencesCacheFileName(viewName, cacheAttributes.ifEmpty { attributes }),
            json.encodeToString(experience)
        )
    }.getOrDefault(false)

    override suspend fun setExperiencesViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        viewState: ExperiencesViewState
    ): Boolean {
        // The serializer is given explicitly rather than inferred from the reified type.
        return cacheDataService.cacheData(
            getExperiencesViewStateFileName(
                viewName,
                cacheAttributes.ifEmpty { attributes }
            ),
            json.encodeToString(serializer = ExperiencesViewState.serializer(), value = viewState)
        )
    }

    override suspend fun setPluginViewState(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String>,
        viewState: PluginViewState
    ): Boolean {
        return cacheDataService.cacheData(
            getPluginViewStateFileName(
                viewName,
                cacheAttributes.ifEmpty { attributes },
                viewState.pluginId
            ),
            json.encodeToString(serializer = PluginViewState.serializer(), value = viewState)
        )
    }

    // Cache file names are keyed by the view name and a hash of the attributes
    private fun getExperiencesCacheFileName(viewName: String, attributes: Map<String, String>): String {
        return "experiences_${viewName}_${Utils.computeHash(attributes)}.json"
    }

    /**
     * The "experiences_viewstate_" prefix keeps view state in a different file from the experience
     * response cached under the same view name and attributes.
     */
    private fun getExperiencesViewStateFileName(viewName: String, attributes: Map<String, String>): String {
        return "experiences_viewstate_${viewName}_${Utils.computeHash(attributes)}.json"
    }

    /**
     * For example, view "Checkout" with plugin "p1" maps to "viewstate_Checkout_<hash>_p1.json",
     * giving each plugin of a view its own file.
     */
    private fun getPluginViewStateFileName(viewName: String, attributes: Map<String, String>, pluginId: String): String {
        return "viewstate_${viewName}_${Utils.computeHash(attributes)}_$pluginId.json"
    }
}
