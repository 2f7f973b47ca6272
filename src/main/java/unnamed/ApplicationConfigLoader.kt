/*
 * Loads the device key pair from the host's application context and returns it untyped.
 */
package unnamed

import com.obridex.accountprotection.collection.configuration.providers.DeviceKeyPairLoader

class ApplicationConfigLoader(private val host: RiskIdSdkManager) {

    suspend fun load(): Any? = DeviceKeyPairLoader.loadDeviceKeyPair(host.appContext)
}
