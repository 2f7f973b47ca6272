package com.jalvono.allegiant.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a web page outside the app for the help links of the booking screens.
 */
object CustomTabLauncher {

    fun openCustomTab(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
