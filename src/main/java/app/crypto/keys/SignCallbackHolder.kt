package app.crypto.keys

import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.TSCryptographySignCallback

/**
 * The caller's sign callback together with the key pair that turns a result into its answer.
 */
internal data class SignCallbackHolder(
    val first: TSCryptographySignCallback<*>,
    val second: TSKeyPair,
)
