package unnamed

import app.configuration.ConfigurationCollector

class ConfigFlowCollector(private val host: RiskIdSdkManager) {

    suspend fun run() {
        // Each configurationState value goes to one ConfigurationCollector created here.
        host.cacheStore.configurationState.collect(ConfigurationCollector(host, 1))
    }
}
