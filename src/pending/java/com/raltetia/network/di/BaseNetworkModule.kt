package com.raltetia.network.di

import Aa.E_2
import Aa.F_2
import Aa.G_2
import Aa.L_2
import Aa.M_2
import Aa.U_2
import a.a_2
import android.content.Context
import android.net.TrafficStats
import android.os.Build
import com.raltetia.core.di.Module
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtils
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.RoktHeadersNetworkInterceptor
import com.raltetia.network.api.RoktApi
import ra.c_2
import app.net.d_2

public abstract class BaseNetworkModule(
    private val context: Context,
    private val appConfig: PartnerAppConfig,
    private val baseUrl: String,
) : Module() {
    init {
        provideModuleScoped<c_2> {
            a_2.c { c = true }
        }

        bind<DebugUtils, DebugUtilsImpl>()

        // Requests for DebugUtils go through the bind above and get this instance.
        provideModuleScoped<DebugUtilsImpl> {
            DebugUtilsImpl()
        }

        // The locale is read once, when this interceptor is built.
        provideModuleScoped<RoktHeadersNetworkInterceptor> {
            RoktHeadersNetworkInterceptor(appConfig, getLocale())
        }

        provideModuleScoped<M_2> {
            providesOkHttpClient(
                debugUtils = get(DebugUtils::class.java),
                roktHeadersNetworkInterceptor = get(RoktHeadersNetworkInterceptor::class.java),
            )
        }

        provideModuleScoped<RoktApi> {
            providesRoktApi(get(c_2::class.java), get(M_2::class.java), baseUrl)
        }
    }

    /**
     * The locales list only exists from API 24, so older devices fall back to the single
     * deprecated locale. Locale.toString gives values such as "en_US".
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

    private fun provideTrafficStatsInterceptor(): F_2 =
        object : F_2 {
            override fun intercept(chain: E_2): U_2 {
                // The tag is set inside try so the finally always clears it, even when the call
                // throws. Otherwise the tag would stay on the thread and mark its later traffic.
                try {
                    // Tags this thread's socket traffic so it can be attributed in TrafficStats
                    TrafficStats.setThreadStatsTag(0xBEEF)
                    val realChain = chain as Fa.f_2
                    return realChain.b(realChain.e)
                } finally {
                    TrafficStats.clearThreadStatsTag()
                }
            }
        }

    private fun providesOkHttpClient(
        debugUtils: DebugUtils,
        roktHeadersNetworkInterceptor: RoktHeadersNetworkInterceptor,
    ): M_2 {
        val httpClientBuilder = L_2()
        httpClientBuilder.b(30L)
        httpClientBuilder.c(30L)
        httpClientBuilder.d(30L)
        httpClientBuilder.k = null
        // The header interceptor is added first, then stats tagging.
        httpClientBuilder.a(roktHeadersNetworkInterceptor)
        httpClientBuilder.a(provideTrafficStatsInterceptor())

        // Debug interceptors are added last; an empty list adds nothing.
        debugUtils.getNetworkInterceptors().forEach {
            httpClientBuilder.a(it)
        }
        return M_2(httpClientBuilder)
    }

    private fun providesRoktApi(
        json: c_2,
        okHttpClient: M_2,
        baseUrl: String,
    ): RoktApi {
        val retrofitBuilder = d_2(8)
        retrofitBuilder.t(okHttpClient)
        retrofitBuilder.p(baseUrl)

        // Fails at setup if the content type cannot be parsed, instead of failing on the first
        // request.
        val contentType = requireNotNull(G_2.b("application/json"))

        // JSON converter backed by the shared serializer instance
        val serializer = h7.c_2()
        // This is the same c_2 that is provided at the top of this module.
        serializer.a = json
        val converterFactory = I7.a_2(contentType, serializer)
        (retrofitBuilder.e as ArrayList<Any?>).add(converterFactory)

        return retrofitBuilder.r().b(RoktApi::class.java)
    }
}
