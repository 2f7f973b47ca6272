package unnamed

import app.configuration.ConfigurationCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConfigFlowCollector(private val host: RiskIdSdkManager) {

    suspend fun run() {
        // Each configurationState value goes to one ConfigurationCollector created here.
        host.cacheStore.configurationState.collect(ConfigurationCollector(host, 1))
    }

    companion object {
        /** Collects the host's configuration on the IO dispatcher for the life of the process. */
        @JvmStatic
        fun start(host: RiskIdSdkManager) {
            GlobalScope.launch(Dispatchers.IO) { ConfigFlowCollector(host).run() }
        }
    }
}
