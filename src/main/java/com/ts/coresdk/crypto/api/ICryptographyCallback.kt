/*
 * Single-method callback that delivers a KeyPairActionResult to its caller.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface ICryptographyCallback {
  fun onFetchKeyPair(keyPair: KeyPairActionResult)
}
