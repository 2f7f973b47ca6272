package com.raltetia.roktux.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the url in the browser or app that handles it. onClose is called by whoever observes the
 * return to this screen; onError hears why the url could not be opened.
 */
internal fun Context.openUrl(
    url: String,
    id: String,
    onClose: (String) -> Unit,
    onError: (Throwable) -> Unit,
) {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.onFailure(onError)
}
