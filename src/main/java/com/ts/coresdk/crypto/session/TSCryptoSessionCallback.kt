/*
 * Callback that receives either a nullable crypto session result or an error.
 */
package com.ts.coresdk.crypto.session

import androidx.annotation.Keep

@Keep
interface TSCryptoSessionCallback<T> {

    fun onSuccess(result: T?)

    fun onError(error: TSCryptoSessionError)

}
