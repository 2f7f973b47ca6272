/*
 * Pairs an SSL socket factory with the X.509 trust manager behind it.
 */
package com.jalvono.allegiant.util

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

data class AlgtSslSocketFactoryInfo(val sslSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)
