package com.raltetia.core.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the url in the browser or app that handles it; onError hears why it could not be opened.
 * onClose is for the caller to call when the user comes back.
 */
fun openUrl(context: Context, url: String, onClose: () -> Unit, onError: (Throwable) -> Unit) {
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.onFailure(onError)
}
