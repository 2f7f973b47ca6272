/*
 * Defines a closed set of authentication failure outcomes, each carrying a message, so callers can
 * match every case exhaustively in a when expression without an else branch.
 */
package com.ts.coresdk.crypto.biometrcis

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these types, so callers outside this module
 * can still match on them.
 */
@Keep
public sealed class AuthError(
    public open val errorMsg: String?
) {

    @Keep
    public data class UserCanceled(override val errorMsg: String) : AuthError(errorMsg)

    @Keep
    public data class NoSpace(override val errorMsg: String) : AuthError(errorMsg)

    @Keep
    public data class TimeOut(override val errorMsg: String) : AuthError(errorMsg)

    @Keep
    public data class Canceled(override val errorMsg: String) : AuthError(errorMsg)

    @Keep
    public data class Lockout(override val errorMsg: String) : AuthError(errorMsg)

    @Keep
    public data class LockoutPermanent(override val errorMsg: String) : AuthError(errorMsg)

    @Keep
    public data class NegativeButton(override val errorMsg: String) : AuthError(errorMsg)

    /**
     * NoMatch is the only subtype whose message defaults to null, so it can be created with no
     * arguments; UnKnown also allows null but requires it to be passed.
     */
    @Keep
    public data class NoMatch(override val errorMsg: String? = null) : AuthError(errorMsg)

    @Keep
    public data class UnableToProcess(override val errorMsg: String) : AuthError(errorMsg)

    @Keep
    public data class UnKnown(override val errorMsg: String?) : AuthError(errorMsg)
}
