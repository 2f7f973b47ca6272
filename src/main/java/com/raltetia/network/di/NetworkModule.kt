/*
 * Extends the base network graph with data sources: a network one built on RoktApi and the "IO"
 * dispatcher, and a cache one built on CacheDataService and the shared Json.
 */
package com.raltetia.network.di

import android.content.Context
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.CacheDataService
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktCacheDataSourceImpl
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.RoktNetworkDataSourceImpl
import com.raltetia.network.api.RoktApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

public class NetworkModule(
    context: Context,
    appConfig: PartnerAppConfig,
    baseUrl: String,
    header: String,
) : BaseNetworkModule(context, appConfig, baseUrl) {
    init {
        // Requests for RoktNetworkDataSource resolve to the RoktNetworkDataSourceImpl provider
        // registered next.
        bind<RoktNetworkDataSource, RoktNetworkDataSourceImpl>()

        provideModuleScoped<RoktNetworkDataSourceImpl> {
            RoktNetworkDataSourceImpl(
                get(CoroutineDispatcher::class.java, "IO"),
                get(RoktApi::class.java),
            )
        }

        provideModuleScoped<CacheDataService> {
            // The constructor's context is captured directly here rather than resolved through
            // get.
            CacheDataService(context, get(CoroutineDispatcher::class.java, "IO"))
        }

        bind<RoktCacheDataSource, RoktCacheDataSourceImpl>()

        provideModuleScoped<RoktCacheDataSourceImpl> {
            // Reuses the Json instance from the base module, which RoktApi also uses.
            RoktCacheDataSourceImpl(get(CacheDataService::class.java), get(Json::class.java))
        }
    }
}
