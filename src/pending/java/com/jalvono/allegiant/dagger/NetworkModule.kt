package com.jalvono.allegiant.dagger

import Aa.F_2
import Aa.L_2
import Aa.M_2
import Aa.X_2
import Aa.h_2
import N6.b
import U5.f_2
import Z3.a_2
import android.content.Context
import android.os.Build
import com.jalvono.allegiant.adapters.ApolloAdapters
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepoImpl
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.util.AlgtTrustManager
import com.jalvono.allegiant.util.RestCallsHelper
import dagger.Module
import dagger.Provides
import retrofit2.Converter
import retrofit2.Retrofit
import t7.l_2
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Named
import javax.inject.Singleton

/**
 * An empty configured URL falls back to the staging constants in provideRetrofit,
 * provideRetrofitForTokenization and provideApolloClient.
 */
@Module
class NetworkModule(private val context: Context) {
    companion object {
        private const val STG_URL =
            "https://deals.stg.skytrek.example/skytrek2go-rest-service/v4/"
        private const val STG_GRAPHQL = "https://www.stg.skytrek.example/graphql"

        private const val CONNECT_TIMEOUT = 50
        private const val WRITE_TIMEOUT = 90
        private const val READ_TIMEOUT = 90

        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes of HTTP cache, kept in the app cache directory.
         */
        private const val CACHE_SIZE_BYTES = 2 * 1024 * 1024

        const val USER_AGENT = "User-Agent"
        const val ANDROID = "Android"
        const val ALLEGIANT = "Skytrek"
    }
    /**
     * Retrofit uses the first factory that returns a converter. nextResponseBodyConverter skips
     * this factory to reach the parser, so it must be registered before the parser.
     */
    inner class NullOnEmptyConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type?,
            annotations: Array<out Annotation>?,
            retrofit: Retrofit
        ): Converter<X_2, *>? {
            // The !! throws if Retrofit passes a null type or null annotations.
            val delegate: Converter<X_2, Any> = retrofit.nextResponseBodyConverter(this, type!!, annotations!!)
            // An empty body converts to null instead of being parsed.
            return Converter<X_2, Any?> { body ->
                if (body.b() == 0L) {
                    null
                } else {
                    delegate.convert(body)
                }
            }
        }
    }

    /**
     * The same instance is passed to RestCallsHelper.getClient for each Retrofit client.
     */
    @Singleton
    @Provides
    fun provideChuckerInterceptor(): a_2 {
        // The collector is created but not handed to the interceptor.
        f_2(context)
        return a_2()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        @Named(NamedMappingProperties.REST_SERVICES_URL) baseUrl: String,
        chuckerInterceptor: a_2,
        algtTrustManager: AlgtTrustManager
    ): Retrofit {
        val url = if (baseUrl.isEmpty()) STG_URL else baseUrl
        val retrofitBuilder = ya.d_2(8)
        retrofitBuilder.p(url)
        @Suppress("UNCHECKED_CAST")
        val converterFactories = retrofitBuilder.e as ArrayList<Any>
        // Added before the parsing converter so it wraps it. Swapping these two lines would send
        // empty bodies straight to the parser.
        converterFactories.add(NullOnEmptyConverterFactory())
        converterFactories.add(td.a_2(l_2()))
        retrofitBuilder.t(RestCallsHelper.getClient(context, chuckerInterceptor, algtTrustManager))
        return retrofitBuilder.r()
    }

    @Singleton
    @Provides
    fun provideRetrofitForFlightStatus(
        @Named(NamedMappingProperties.REST_SERVICES_URL) baseUrl: String,
        chuckerInterceptor: a_2,
        algtTrustManager: AlgtTrustManager
    ): Retrofit {
        val retrofitBuilder = ya.d_2(8)
        // The base URL is used exactly as configured, with no staging fallback.
        retrofitBuilder.p(baseUrl)
        @Suppress("UNCHECKED_CAST")
        val converterFactories = retrofitBuilder.e as ArrayList<Any>
        converterFactories.add(NullOnEmptyConverterFactory())
        converterFactories.add(td.a_2(l_2()))
        retrofitBuilder.t(RestCallsHelper.getClient(context, chuckerInterceptor, algtTrustManager))
        return retrofitBuilder.r()
    }
    @Singleton
    @Provides
    fun provideRetrofitForTokenization(
        @Named(NamedMappingProperties.REST_SERVICES_URL) baseUrl: String,
        chuckerInterceptor: a_2,
        algtTrustManager: AlgtTrustManager
    ): Retrofit {
        val url = if (baseUrl.isEmpty()) STG_URL else baseUrl
        val retrofitBuilder = ya.d_2(8)
        retrofitBuilder.p(url)
        @Suppress("UNCHECKED_CAST")
        (retrofitBuilder.e as ArrayList<Any>).add(td.a_2(l_2()))
        retrofitBuilder.t(RestCallsHelper.getClient(context, chuckerInterceptor, algtTrustManager))
        return retrofitBuilder.r()
    }

    @Singleton
    @Provides
    fun provideApolloClient(
        @Named(NamedMappingProperties.GRAPHQL_SERVICES_URL) baseUrl : String,
        chuckerInterceptor: a_2,
        algtTrustManager: AlgtTrustManager
    ): b3.d_2 {
        val adapters = ApolloAdapters()
        val url = if (baseUrl.isEmpty()) STG_GRAPHQL else baseUrl
        // Every GraphQL request gets a User-Agent such as "$ALLEGIANT/7.9.5 Android/14 arm64-v8a",
        // using the device's first listed ABI.
        val interceptor = F_2 { chain ->
            val realChain = chain as Fa.f_2
            val requestBuilder = realChain.e.c()
            requestBuilder.o(
                USER_AGENT, "$ALLEGIANT/7.9.5 " +
                        "$ANDROID/${Build.VERSION.RELEASE} " +
                        "${Build.SUPPORTED_ABIS.first()}"
            )
            // The rebuilt request must be passed on, or the header is never sent.
            realChain.b(requestBuilder.q())
        }
        val clientBuilder = L_2()
        clientBuilder.k = h_2(context.cacheDir, CACHE_SIZE_BYTES.toLong())
        // Connect gets a shorter limit (50) than read and write (90).
        clientBuilder.b(CONNECT_TIMEOUT.toLong())
        clientBuilder.c(READ_TIMEOUT.toLong())
        clientBuilder.d(WRITE_TIMEOUT.toLong())
        clientBuilder.a(interceptor)
        val apolloBuilder = b()
        apolloBuilder.o(url)
        apolloBuilder.a = M_2(clientBuilder)
        val cachePolicy = d3.c_2.a
        com.bumptech.glide.c_2.h(cachePolicy, "cachePolicy == null")
        apolloBuilder.c = cachePolicy
        @Suppress("UNCHECKED_CAST")
        val customTypeAdapters = apolloBuilder.f as LinkedHashMap<Any, Any>
        // Scalars without a dedicated adapter go through the string adapter and reach callers as
        // strings. Only MONEY, DATE and DATETIME have their own.
        customTypeAdapters[CustomType.IATACODE] = adapters.stringCustomTypeAdapter
        customTypeAdapters[CustomType.MONEY] = adapters.moneyCustomTypeAdapter
        customTypeAdapters[CustomType.DATE] = adapters.dateCustomTypeAdapter
        customTypeAdapters[CustomType.DATETIME] = adapters.dateTimeCustomTypeAdapter
        customTypeAdapters[CustomType.HOTELFILTERNAME] = adapters.stringCustomTypeAdapter
        customTypeAdapters[CustomType.URI] = adapters.stringCustomTypeAdapter
        customTypeAdapters[CustomType.HOTELRATING] = adapters.stringCustomTypeAdapter
        customTypeAdapters[CustomType.ID] = adapters.stringCustomTypeAdapter
        customTypeAdapters[CustomType.MARKDOWN] = adapters.stringCustomTypeAdapter
        customTypeAdapters[CustomType.PHONENUMBER] = adapters.stringCustomTypeAdapter
        return apolloBuilder.a()
    }



    @Provides
    @Singleton
    fun provideFlightBookingRepo(): FlightBookingRepo {
        // Built directly, with no injected dependencies.
        return FlightBookingRepoImpl()
    }


}
