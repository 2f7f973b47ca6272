/*
 * Builds module API services through NetworkController. One form takes a base URL, forbidden URLs
 * and a retry flag; the other takes a RetrofitDispatcherFullConfig. Both return the controller's
 * result, which may be null.
 */
package com.ts.coresdk

import android.content.Context

import androidx.annotation.Keep

import network.NetworkController

/**
 * Builds the Retrofit services the SDK modules talk to their servers with.
 */
@Keep
object TSNetworkManager {
    /**
     * This form passes a null dispatch config and a null crypto session to the controller.
     */
    fun <Api : Any> create(
        context: Context,
        moduleInfo: ITSModuleInfo,
        baseUrl: String,
        forbiddenUrls: List<String>?,
        clazz: Class<Api>,
        retryEnabled: Boolean,
    ): Api? = NetworkController.create(
        context,
        moduleInfo,
        baseUrl,
        forbiddenUrls,
        clazz,
        retryEnabled = retryEnabled,
        dispatchConfig = null,
        cryptoSession = null
    )

    /**
     * This form takes no forbidden URL list or retry flag and passes the dispatch config on as
     * given.
     */
    fun <Api : Any> create(
        context: Context,
        moduleInfo: ITSModuleInfo,
        dispatchConfig: RetrofitDispatcherFullConfig?,
        baseUrl: String,
        clazz: Class<Api>,
    ): Api? = NetworkController.createFromConfig(context, moduleInfo, dispatchConfig, baseUrl, clazz)
}
