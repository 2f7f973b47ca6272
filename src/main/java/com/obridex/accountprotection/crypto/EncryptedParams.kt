/*
 * Bundles a data string with a key string and a data type string, and @Keep stops the shrinker
 * from removing or renaming it.
 */
package com.obridex.accountprotection.crypto

import androidx.annotation.Keep

@Keep
internal data class EncryptedParams(
    val data: String,
    val key: String,
    val dataType: String)
