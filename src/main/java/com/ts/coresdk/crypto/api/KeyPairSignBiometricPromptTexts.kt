/*
 * Groups the prompt texts; only subTitle may be null, while title and negativeButton are required.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
data class KeyPairSignBiometricPromptTexts(
    val title: String,
    val subTitle: String?,
    val negativeButton: String,
)
