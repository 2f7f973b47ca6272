package com.raltetia.core.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * A url opened from inside the app, with who hears when the user comes back from it or when it
 * could not be opened.
 */
class InternalUrlV2(
    val url: String,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit,
)

/**
 * A launcher that opens an internal url and calls its onClose when the user returns. Launching
 * throws ActivityNotFoundException when no app can open the url.
 */
@Composable
fun launcherForCustomTabActivityResult(): ManagedActivityResultLauncher<InternalUrlV2, Unit> {
    val opened = remember { mutableStateOf<InternalUrlV2?>(null) }
    return rememberLauncherForActivityResult(CustomTabContract(opened)) {
        opened.value?.onClose?.invoke()
        opened.value = null
    }
}

private class CustomTabContract(
    private val opened: MutableState<InternalUrlV2?>,
) : ActivityResultContract<InternalUrlV2, Unit>() {
    override fun createIntent(context: Context, input: InternalUrlV2): Intent {
        opened.value = input
        return Intent(Intent.ACTION_VIEW, Uri.parse(input.url))
    }

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
