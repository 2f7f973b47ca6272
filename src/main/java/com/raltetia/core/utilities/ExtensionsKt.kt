/*
 * Builds timestamped view names and opens a URL through an ACTION_VIEW intent with callbacks.
 */
@file:JvmName("ExtensionsKt")

package com.raltetia.core.utilities

import androidx.core.content.ContextCompat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * For example, "banner" becomes "banner_" followed by the current nanoTime value.
 */
public fun String.getTimeStampedViewName(): String = "${this}_${System.nanoTime()}"

@SuppressLint("QueryPermissionsNeeded")
public fun Context.openUrl(
    url: String,
    successCallback: (() -> Unit)? = null,
    errorCallback: (Throwable) -> Unit
) {
    try {
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        successCallback?.invoke()
    } catch (e: Exception) {
        // Any exception from starting the activity goes to errorCallback instead of propagating.
        errorCallback.invoke(e)
    }
}
