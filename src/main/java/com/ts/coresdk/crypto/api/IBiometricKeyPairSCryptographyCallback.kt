/*
 * Single-method callback that hands a BiometricKeyPairResult back to its caller.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface IBiometricKeyPairSCryptographyCallback {
  fun onFetchKeyPair(keyPair: BiometricKeyPairResult)
}
