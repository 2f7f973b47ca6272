package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Base class for cryptographic related errors in the SDK.
 */
@Keep
abstract class CryptographyError(
    override val errorMessage: String,
    override val throwable: Throwable?
) : BaseCryptographyError
