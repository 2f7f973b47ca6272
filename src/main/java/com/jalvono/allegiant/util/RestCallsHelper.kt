/*
 * Builds the OkHttpClient used for REST calls. An interceptor stamps JSON and app headers on every
 * request and logs its method, URL and body before forwarding it. TLS comes from the supplied
 * AlgtTrustManager. The client has a 2 MB disk cache in the app cache directory and 60-second
 * connect and read timeouts. Cookies go to a CookieManager created per call, so separately built
 * clients do not share cookies.
 */
package com.jalvono.allegiant.util

import android.content.Context

import app.net.intercept.RequestInterceptor

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

/**
 * Helper class that centralizes certain operations that are necessary to
 * call REST API methods
 */
object RestCallsHelper {

  private const val READ_TIMEOUT = 60
  private const val CONNECT_TIMEOUT = 60
  private const val CACHE_SIZE_BYTES = 1024 * 1024 * 2 //2MB

  /**
   * Writes the whole body into a buffer and reads it back as UTF-8. A null body gives null, and an
   * IOException gives a fixed message instead of throwing.
   */
  private fun bodyToString(request: RequestBody?): String? {
    try {
      val buffer = Buffer()
      return if (request != null) {
        request.writeTo(buffer)
        buffer.readUtf8()
      } else {
        null
      }
    } catch (error: IOException) {
      return "Could not get request body"
    }
  }

  fun getClient(
    context: Context,
    requestInterceptor: RequestInterceptor,
    trustedCertificatesList: AlgtTrustManager
  ): OkHttpClient {
    val loggingInterceptor = object : Interceptor {
      @Throws(IOException::class)
      override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any same-named header already on the request, so these four values
        // always win.
        val request = chain.request().newBuilder()
          .header("Content-Type", "application/json")
          .header("Accept", "application/json")
          .header("X-Application-Platform", "ANDROID")
          .header("X-Application-Version", "7.9.5")
          .build()

        // Logging runs after the headers are set, so it shows the request exactly as it is sent.
        SafeLogger.v("RestCalls", "[--------------  ")
        SafeLogger.v("RestCalls", "[1-Request type: ${request.method}")
        SafeLogger.v("RestCalls", "[2-URL         : ${request.url}")
        SafeLogger.v("RestCalls", "[3-inputData   : ${bodyToString(request.body)}")
        SafeLogger.v("RestCalls", "[--------------  ")
        return chain.proceed(request)
      }
    }

    val cookieManager = CookieManager()
    // ACCEPT_ALL stores cookies from any host.
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

    val builder = OkHttpClient.Builder()

    // Supplies the socket factory and its matching trust manager together.
    val sslInfo = trustedCertificatesList.loadAlgtSslSocketFactoryInfo()
    // The size works out to 1024 * 1024 * 2 = 2,097,152 bytes of cache.
    builder.addInterceptor(loggingInterceptor)
        .sslSocketFactory(sslInfo.sslSocketFactory, sslInfo.trustManager)
        .cache(Cache(context.cacheDir, CACHE_SIZE_BYTES.toLong()))
        .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        .cookieJar(JavaNetCookieJar(cookieManager))
    return builder.build()
  }

}
