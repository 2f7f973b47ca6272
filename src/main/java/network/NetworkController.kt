/*
 * Builds Retrofit API proxies for a base URL and caches one Retrofit per RetroFitDispatcherKey.
 * Both public entry points build a key from their arguments and call the synchronized
 * createOrGetRetrofit. They log any throwable and return null. The cache and sessionHash are
 * shared state. sessionHash holds the identity hash of the crypto session from the latest build
 * for any key, so a build under one key can force a rebuild under another.
 */
package network

import android.content.Context
import android.util.Log
import app.http.call.CallAdapterFactory as ResponseCallAdapterFactory
import app.network.interceptor.CryptoInterceptor
import app.network.interceptor.HeaderInterceptor
import app.network.interceptor.RetryInterceptor
import com.obridex.accountprotection.collection.dynamic.TaggedHolder
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherConfig
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.session.CryptoSession
import com.ts.coresdk.network.remote.controller.RetroFitDispatcherKey
import com.google.gson.GsonBuilder
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkController {
    /**
     * Calls that differ in any key field, such as headers or timeout, get separate entries; only
     * createOrGetRetrofit writes to the map.
     */
    val retrofitCache: MutableMap<RetroFitDispatcherKey, Retrofit> = mutableMapOf()
    /**
     * Set after every build, and set to null when that build had no crypto session.
     */
    var sessionHash: Int? = null

    /**
     * Creates Retrofit client
     */
    fun <Api : Any> create(
        c: Context,
        logger: ITSModuleInfo,
        baseURL: String,
        forbiddenUrls: List<String>?,
        clazz: Class<Api>,
        gzipEnabled: Boolean? = null,
        additionalHeaders: Map<String, String>? = null,
        retryEnabled: Boolean,
        dispatchConfig: RetrofitDispatcherConfig?,
        cryptoSession: CryptoSession?
    ): Api? {
        try {
            // When retryEnabled is true the retry count is 2, otherwise null. The connection
            // timeout is always null here, so the 35-second default applies.
            return createOrGetRetrofit(
                c,
                logger,
                baseURL,
                RetroFitDispatcherKey(
                    baseURL,
                    forbiddenUrls,
                    gzipEnabled,
                    additionalHeaders,
                    dispatchConfig?.maxParallelRequest,
                    retryCount = if (retryEnabled) 2 else null,
                    connectionTimeoutInSeconds = null,
                    name = dispatchConfig?.name
                ),
                cryptoSession
            ).create(clazz)
        } catch (e: Throwable) {
            // Failures while building or from Retrofit.create are logged here, and the caller gets
            // null instead of an exception.
            TSLog.e(
                c,
                logger,
                "caught an error in TSNetworkController.create ",
                e
            )
        }
        return null
    }

    /**
     * Create Retrofit client II
     */
    fun <Api : Any> createFromConfig(
        c: Context,
        logger: ITSModuleInfo,
        dispatchConfig: RetrofitDispatcherFullConfig?,
        baseURL: String,
        clazz: Class<Api>
    ): Api? {
        try {
            // No crypto session is ever passed from here, so every call rebuilds the instance and
            // resets sessionHash to null.
            val config = dispatchConfig ?: RetrofitDispatcherFullConfig()
            return createOrGetRetrofit(
                c,
                logger,
                baseURL,
                RetroFitDispatcherKey(
                    baseURL,
                    config.forbiddenUrls,
                    config.gzipEnabled,
                    config.additionalHeaders,
                    config.maxParallelRequest,
                    config.retryCount,
                    config.connectionTimeoutInSeconds,
                    config.name
                ),
                null
            ).create(clazz)
        } catch (e: Throwable) {
            TSLog.e(
                c,
                logger,
                "caught an error in TSNetworkController.createII ",
                e
            )
        }
        return null
    }

    /**
     * Synchronized on the object, so the cache lookup, the build and the sessionHash update happen
     * as one step.
     */
    @Synchronized
    private fun createOrGetRetrofit(
        c: Context,
        logger: ITSModuleInfo,
        baseURL: String,
        key: RetroFitDispatcherKey,
        cryptoSession: CryptoSession?
    ): Retrofit {
        Log.d("TSNetworkController", "CreateOrGetRetrofit cryptoSession is " + if (cryptoSession == null) "null" else "not null")
        // Uses identity, not equality: a different session object with the same content still
        // counts as a new session.
        val current = cryptoSession?.let { System.identityHashCode(it) }
        val retrofit = retrofitCache[key]
        // A cached instance is reused only when it was built for the same, non-null crypto session
        if (retrofit == null || sessionHash != current || cryptoSession == null) {
            val loggingInterceptor = HttpLoggingInterceptor(TaggedHolder(c, logger)).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            // For example, connectionTimeoutInSeconds 10 gives 10-second connect and read
            // timeouts; null gives 35 seconds.
            val timeout = key.connectionTimeoutInSeconds?.toLong() ?: 35L

            val httpClient =
                OkHttpClient.Builder().apply {
                    connectTimeout(timeout, TimeUnit.SECONDS)
                    readTimeout(timeout, TimeUnit.SECONDS)
                    // Application interceptors run in the order they are added: logging, then
                    // headers, then retry, then crypto. The logger therefore sees the request
                    // before the later interceptors change it.
                    addInterceptor(loggingInterceptor)
                    addInterceptor(HeaderInterceptor(key.gzipEnabled, key.additionalHeaders))
                    addInterceptor(RetryInterceptor(c, logger, key.retryCount))
                    addInterceptor(CryptoInterceptor(c, logger, cryptoSession))
                    // When a limit is set, a fresh Dispatcher caps concurrent requests at that
                    // value; otherwise OkHttp's default dispatcher is used.
                    key.maxParallelRequest?.let {
                        dispatcher(
                            Dispatcher().apply {
                                maxRequests = it
                            }
                        )
                    }
                }.build()

            // This is the Gson instance used for bodies. It parses leniently and leaves characters
            // such as < and = unescaped.
            val connectionSpecs = GsonBuilder().disableHtmlEscaping().setLenient().create()

            return Retrofit.Builder().apply {
                baseUrl(baseURL)
                addCallAdapterFactory(
                    ResponseCallAdapterFactory(
                        c,
                        logger,
                        key.forbiddenUrls
                    )
                )
                addConverterFactory(GsonConverterFactory.create(connectionSpecs))
                client(httpClient)
            }.build().also {
                // Replaces any earlier instance for this key, including one built for a different
                // session.
                retrofitCache[key] = it
            }.also {
                sessionHash = current
            }
        } else {
            // Reached only when the key is cached and the session is the same non-null object used
            // in the latest build.
            TSLog.d(c, logger, "Reusing Retrofit with same cryptoSession.")
            return retrofit
        }
    }


}
