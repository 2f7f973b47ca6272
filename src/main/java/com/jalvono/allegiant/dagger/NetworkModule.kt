/*
 * Dagger module that builds the networking singletons: three Retrofit instances for REST and one
 * ApolloClient for GraphQL, plus a shared RequestInterceptor and the flight booking repository.
 * Every Retrofit takes its base URL from the REST_SERVICES_URL qualifier and its OkHttp client
 * from RestCallsHelper.getClient, passing the same interceptor and AlgtTrustManager. The
 * ApolloClient instead builds its own OkHttp client with a disk cache, fixed timeouts, a
 * User-Agent header and the trust manager's socket factory. An empty injected URL falls back to a
 * staging constant, except in the flight status provider.
 */
package com.jalvono.allegiant.dagger

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.Cache
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.chuckerteam.chucker.api.ChuckerCollector
import app.net.intercept.RequestInterceptor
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
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
class NetworkModule(private val context: Context) {
    companion object {
        private const val STG_URL =
            "https://deals.stg.skytrek.example/skytrek2go-rest-service/v4/"
        private const val STG_GRAPHQL = "https://www.stg.skytrek.example/graphql"

        /**
         * Timeouts in seconds, applied only to the OkHttp client that provideApolloClient builds.
         */
        private const val CONNECT_TIMEOUT = 50
        private const val WRITE_TIMEOUT = 90
        private const val READ_TIMEOUT = 90

        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, the cap on the Apollo client's OkHttp disk cache.
         */
        private const val CACHE_SIZE_BYTES = 2 * 1024 * 1024

        /**
         * Public, unlike the other constants, and combined into the User-Agent header below.
         */
        const val USER_AGENT = "User-Agent"
        const val ANDROID = "Android"
        const val ALLEGIANT = "Skytrek"
    }
    /**
     * Turns a zero-length response body into null instead of passing it to Gson. It only takes
     * effect when added before GsonConverterFactory, because Retrofit asks factories in the order
     * they were added.
     */
    inner class NullOnEmptyConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type?,
            annotations: Array<out Annotation>?,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // Passing this factory makes Retrofit skip it and return the next converter that
            // handles the type, here the Gson one registered after it.
            val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type!!, annotations!!)
            // An empty body converts to null instead of being parsed.
            return Converter<ResponseBody, Any?> { body ->
                if (body.contentLength() == 0L) {
                    null
                } else {
                    // contentLength() is -1 when the length is unknown, as with chunked responses,
                    // so those bodies still reach Gson even if they are empty.
                    delegate.convert(body)
                }
            }
        }
    }

    @Singleton
    @Provides
    fun provideChuckerInterceptor(): RequestInterceptor {
        // The collector is created but not handed to the interceptor.
        ChuckerCollector(context)
        // The @Singleton scope means all three Retrofit providers receive this same instance.
        return RequestInterceptor()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        @Named(NamedMappingProperties.REST_SERVICES_URL) baseUrl: String,
        chuckerInterceptor: RequestInterceptor,
        algtTrustManager: AlgtTrustManager
    ): Retrofit {
        // An empty string becomes STG_URL. Any non-empty value is passed to the builder unchanged.
        val url = if (baseUrl.isEmpty()) STG_URL else baseUrl
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(url)
        // Must precede Gson, which accepts every type; in the reverse order, empty bodies would
        // reach the JSON parser.
        retrofitBuilder.addConverterFactory(NullOnEmptyConverterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        retrofitBuilder.client(RestCallsHelper.getClient(context, chuckerInterceptor, algtTrustManager))
        return retrofitBuilder.build()
    }

    /**
     * Qualified as flightStatusRetrofit. It has the same converters and client as provideRetrofit,
     * but the injected URL is used as given, with no staging fallback.
     */
    @Singleton
    @Provides
    @Named("flightStatusRetrofit")
    fun provideRetrofitForFlightStatus(
        @Named(NamedMappingProperties.REST_SERVICES_URL) baseUrl: String,
        chuckerInterceptor: RequestInterceptor,
        algtTrustManager: AlgtTrustManager
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        retrofitBuilder.addConverterFactory(NullOnEmptyConverterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        retrofitBuilder.client(RestCallsHelper.getClient(context, chuckerInterceptor, algtTrustManager))
        return retrofitBuilder.build()
    }
    /**
     * Qualified as tokenizationRetrofit. It still reads REST_SERVICES_URL and has no
     * NullOnEmptyConverterFactory, so a zero-length body goes straight to Gson.
     */
    @Singleton
    @Provides
    @Named("tokenizationRetrofit")
    fun provideRetrofitForTokenization(
        @Named(NamedMappingProperties.REST_SERVICES_URL) baseUrl: String,
        chuckerInterceptor: RequestInterceptor,
        algtTrustManager: AlgtTrustManager
    ): Retrofit {
        val url = if (baseUrl.isEmpty()) STG_URL else baseUrl
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(url)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        retrofitBuilder.client(RestCallsHelper.getClient(context, chuckerInterceptor, algtTrustManager))
        return retrofitBuilder.build()
    }

    @Singleton
    @Provides
    fun provideApolloClient(
        @Named(NamedMappingProperties.GRAPHQL_SERVICES_URL) baseUrl : String,
        chuckerInterceptor: RequestInterceptor,
        algtTrustManager: AlgtTrustManager
    ): ApolloClient {
        val adapters = ApolloAdapters()
        val url = if (baseUrl.isEmpty()) STG_GRAPHQL else baseUrl
        // Sets User-Agent on every request to the ALLEGIANT value, then /7.9.5, Android/ with the
        // OS release, and the first supported ABI. For example, a device on release 14 with
        // arm64-v8a gets "…/7.9.5 Android/14 arm64-v8a". header() replaces any existing value.
        val interceptor = Interceptor { chain ->
            val realChain = chain as okhttp3.internal.http.RealInterceptorChain
            val requestBuilder = realChain.request().newBuilder()
            requestBuilder.header(
                USER_AGENT, "$ALLEGIANT/7.9.5 " +
                        "$ANDROID/${Build.VERSION.RELEASE} " +
                        "${Build.SUPPORTED_ABIS.first()}"
            )
            realChain.proceed(requestBuilder.build())
        }
        val clientBuilder = OkHttpClient.Builder()
        // Disk cache in the app's cache directory, capped at CACHE_SIZE_BYTES.
        clientBuilder.cache(Cache(context.cacheDir, CACHE_SIZE_BYTES.toLong()))
        clientBuilder.connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        clientBuilder.readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        clientBuilder.writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
        // Registered with addInterceptor, so it runs once per call before OkHttp's cache and
        // network layers.
        clientBuilder.addInterceptor(interceptor)
        // The socket factory and trust manager come from the same info object, so the two passed
        // to OkHttp belong together.
        val sslInfo = algtTrustManager.loadAlgtSslSocketFactoryInfo()
        clientBuilder.sslSocketFactory(sslInfo.sslSocketFactory, sslInfo.trustManager)
        val apolloBuilder = ApolloClient.builder()
        apolloBuilder.serverUrl(url)
        apolloBuilder.okHttpClient(clientBuilder.build())
        // By default, Apollo's HTTP cache policy always goes to the network instead of returning
        // cached responses.
        val cachePolicy = HttpCachePolicy.NETWORK_ONLY
        apolloBuilder.defaultHttpCachePolicy(cachePolicy)
        // Each custom scalar needs a registered adapter. MONEY, DATE and DATETIME get dedicated
        // adapters, and the seven others are mapped as plain strings.
        apolloBuilder.addCustomTypeAdapter(CustomType.IATACODE, adapters.stringCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.MONEY, adapters.moneyCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.DATE, adapters.dateCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.DATETIME, adapters.dateTimeCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.HOTELFILTERNAME, adapters.stringCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.URI, adapters.stringCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.HOTELRATING, adapters.stringCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.ID, adapters.stringCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.MARKDOWN, adapters.stringCustomTypeAdapter)
        apolloBuilder.addCustomTypeAdapter(CustomType.PHONENUMBER, adapters.stringCustomTypeAdapter)
        return apolloBuilder.build()
    }



    /**
     * One FlightBookingRepoImpl per component, created here with no arguments rather than through
     * constructor injection.
     */
    @Provides
    @Singleton
    fun provideFlightBookingRepo(): FlightBookingRepo {
        return FlightBookingRepoImpl()
    }


}
