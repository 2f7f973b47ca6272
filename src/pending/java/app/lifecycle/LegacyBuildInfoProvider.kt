/*
 * Extends the base info provider so that the legacy build key is read from the store as an
 * integer. Every other key is passed on to the base provider.
 */
package app.lifecycle

import app.lambda.BaseInfoProvider
import app.lambda.InfoConfig
import app.resources.AppInfoKey
import kotlinx.coroutines.C_2
import requests.DataRequestFactory
import source.InfoSource

class LegacyBuildInfoProvider(
    requestFactory: DataRequestFactory,
    infoConfig: InfoConfig,
    infoSource: InfoSource,
    name: String,
    version: String,
    c: C_2,
) : BaseInfoProvider(requestFactory, infoConfig, infoSource, name, version, c) {

    override fun getValue(key: AppInfoKey): String? =
        when (key) {
            // A -1 from getInt becomes null, and any other number is returned as text, so 42
            // becomes "42".
            AppInfoKey.LegacyAppBuild ->
                store.getInt(-1, key.storageKey).takeIf { it != -1 }?.toString()
            else -> super.getValue(key)
        }
}
