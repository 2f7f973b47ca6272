package unnamed

import com.obridex.accountprotection.collection.configuration.providers.a_2

class ApplicationConfigLoader(private val host: RiskIdSdkManager) {

    /**
     * The host's application context is read on every call; nothing is cached here.
     */
    suspend fun load(): Any? = a_2.a(host.appContext)
}
