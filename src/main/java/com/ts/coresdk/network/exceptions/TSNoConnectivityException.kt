package com.ts.coresdk.network.exceptions

import androidx.annotation.Keep

import java.io.IOException

/**
 * Thrown when a request is about to be sent while the device has no network connection.
 */
@Keep
class TSNoConnectivityException : IOException("No network connectivity")
