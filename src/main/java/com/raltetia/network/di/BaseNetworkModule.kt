/*
 * Registers the shared networking providers: one Json serializer, a DebugUtils binding, a header
 * interceptor fed the app config and locale, an OkHttpClient and the Retrofit RoktApi. Providers
 * pull dependencies through get, so RoktApi needs Json and OkHttpClient, which needs the
 * interceptor and DebugUtils. Subclass init blocks run after this one.
 */
package com.raltetia.network.di

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import kotlinx.serialization.json.Json
import android.content.Context
import android.net.TrafficStats
import android.os.Build
import com.raltetia.core.di.Module
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtils
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.RoktHeadersNetworkInterceptor
import com.raltetia.network.api.RoktApi
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit

public abstract class BaseNetworkModule(
    private val context: Context,
    private val appConfig: PartnerAppConfig,
    private val baseUrl: String,
) : Module() {
    init {
        provideModuleScoped<Json> {
            // Unknown response fields are skipped instead of failing decoding.
            Json { ignoreUnknownKeys = true }
        }

        // Requests for DebugUtils, as in the OkHttpClient provider, resolve to the DebugUtilsImpl
        // provider below.
        bind<DebugUtils, DebugUtilsImpl>()

        provideModuleScoped<DebugUtilsImpl> {
            DebugUtilsImpl()
        }

        provideModuleScoped<RoktHeadersNetworkInterceptor> {
            // The locale is read when this factory runs and passed in as a fixed string.
            RoktHeadersNetworkInterceptor(appConfig, getLocale())
        }

        provideModuleScoped<OkHttpClient> {
            providesOkHttpClient(
                debugUtils = get(DebugUtils::class.java),
                roktHeadersNetworkInterceptor = get(RoktHeadersNetworkInterceptor::class.java),
            )
        }

        provideModuleScoped<RoktApi> {
            providesRoktApi(get(Json::class.java), get(OkHttpClient::class.java), baseUrl)
        }
    }

    /**
     * Returns the primary locale's toString form, e.g. en_US; API 24+ reads the first entry of the
     * locale list, older devices the deprecated single field.
     */
    private fun getLocale(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales
                .get(0)
                .toString()
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
                .toString()
        }

    private fun provideTrafficStatsInterceptor(): Interceptor =
        object : Interceptor {
            override fun intercept(chain: Chain): Response {
                // finally clears the tag even when proceed throws, so it cannot stay on the thread
                // for later work.
                try {
                    // Tags this thread's socket traffic so it can be attributed in TrafficStats
                    TrafficStats.setThreadStatsTag(0xBEEF)
                    return chain.proceed(chain.request())
                } finally {
                    TrafficStats.clearThreadStatsTag()
                }
            }
        }

    private fun providesOkHttpClient(
        debugUtils: DebugUtils,
        roktHeadersNetworkInterceptor: RoktHeadersNetworkInterceptor,
    ): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        httpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        // No HTTP response cache, so every call reaches the network.
        httpClientBuilder.cache(null)
        // Interceptors run in the order added, so the traffic-stats and debug interceptors see the
        // headers already set.
        httpClientBuilder.addInterceptor(roktHeadersNetworkInterceptor)
        httpClientBuilder.addInterceptor(provideTrafficStatsInterceptor())

        debugUtils.networkInterceptors.forEach {
            httpClientBuilder.addInterceptor(it)
        }
        return httpClientBuilder.build()
    }

    private fun providesRoktApi(
        json: Json,
        okHttpClient: OkHttpClient,
        baseUrl: String,
    ): RoktApi {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.baseUrl(baseUrl)

        // requireNotNull fails fast if parsing this literal ever returns null.
        val contentType = requireNotNull("application/json".toMediaTypeOrNull())

        // JSON converter backed by the shared serializer instance, the same Json that is provided
        // at the top of this module.
        val converterFactory = json.asConverterFactory(contentType)
        retrofitBuilder.addConverterFactory(converterFactory)

        return retrofitBuilder.build().create(RoktApi::class.java)
    }
}
