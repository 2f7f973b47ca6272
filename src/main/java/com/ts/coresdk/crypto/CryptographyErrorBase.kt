/*
 * Holds an optional error message and cause, exposed through getters that subclasses may override.
 */
package com.ts.coresdk.crypto

import androidx.annotation.Keep

@Keep
abstract class CryptographyErrorBase private constructor(private val error: String?, private val cause: Throwable?) {

    open fun getError(): String? {
        return error
    }

    open fun getCause(): Throwable? {
        return cause
    }

}
