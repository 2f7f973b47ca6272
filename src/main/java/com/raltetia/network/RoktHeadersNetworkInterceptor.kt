/*
 * Adds a fixed set of client and device headers to every outgoing OkHttp request, taking their
 * values from PartnerAppConfig and the locale given at construction.
 */
package com.raltetia.network

import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.utilities.Utils
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

class RoktHeadersNetworkInterceptor(
    private val appConfig: PartnerAppConfig,
    private val locale: String
) : Interceptor {

    override fun intercept(chain: Chain): Response {
        // newBuilder copies the original request, so the headers below are added on top of the
        // ones it already has.
        val newRequestBuilder = chain.request().newBuilder()
        newRequestBuilder.addHeader("Accept", "application/json")
        newRequestBuilder.addHeader("Content-Type", "application/json")
        newRequestBuilder.addHeader("rokt-sdk-version", appConfig.roktSdkVersion)
        newRequestBuilder.addHeader("rokt-layout-schema-version", appConfig.dcuiVersion)
        newRequestBuilder.addHeader("rokt-os-type", "Android")
        newRequestBuilder.addHeader("rokt-os-version", appConfig.osVersion)
        // Device name and app version go through Utils.stripNonAscii first, since OkHttp's
        // addHeader throws on value characters it does not accept.
        newRequestBuilder.addHeader("rokt-device-model", Utils.stripNonAscii(appConfig.deviceName))
        newRequestBuilder.addHeader("rokt-package-name", appConfig.clientPackageName)
        newRequestBuilder.addHeader("rokt-package-version", Utils.stripNonAscii(appConfig.appVersion))
        newRequestBuilder.addHeader("rokt-tag-id", appConfig.roktTagId)
        newRequestBuilder.addHeader("rokt-sdk-framework-type", appConfig.frameworkType)
        // The two mParticle headers are sent only when their config value is non-null.
        appConfig.mParticleSdkVersion?.let {
            newRequestBuilder.addHeader("rokt-mparticle-sdk-version", it)
        }
        appConfig.mParticleKitVersion?.let {
            newRequestBuilder.addHeader("rokt-mparticle-kit-version", it)
        }
        newRequestBuilder.addHeader("rokt-ui-locale", locale)
        return chain.proceed(newRequestBuilder.build())
    }
}
