/*
 * Suspending contract that takes a Context and a Signature and returns a
 * SignatureAuthenticatorResult.
 */
package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import java.security.Signature

@Keep
interface SignatureAuthenticator {

  suspend fun authenticateSignature(context: Context, signature: Signature): SignatureAuthenticatorResult

}
