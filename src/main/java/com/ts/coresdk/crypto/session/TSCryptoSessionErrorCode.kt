/*
 * Crypto session error categories, each with a fixed integer code.
 */
package com.ts.coresdk.crypto.session

import androidx.annotation.Keep

@Keep
enum class TSCryptoSessionErrorCode(val errorCode: Int) {
    KeyExchangeFailed(0),
    FailedToParseKeyExchangeResponse(1),
}
