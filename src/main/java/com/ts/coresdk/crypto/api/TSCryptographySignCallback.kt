/*
 * Contravariant result callback: one that accepts a supertype can stand in for a subtype callback.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface TSCryptographySignCallback<in T> {
  fun onResult(result: T)
}
