/*
 * Single-method callback that hands a RegularKeyPairResult back to its caller.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface IKeyPairSCryptographyCallback {
  fun onFetchKeyPair(keyPair: RegularKeyPairResult)
}
