/*
 * Closed set of reasons a cryptographic action can fail, used by SignWithKeyResult.Failure.
 * Because the hierarchy is sealed, a when over it can cover every case without an else branch.
 */
package com.ts.coresdk.crypto.logic

import androidx.annotation.Keep

@Keep
sealed class CryptographyActionError(open val errorMsg: String?){

    @Keep
    data class UnableToProcess(override val errorMsg: String): CryptographyActionError(errorMsg)
    @Keep
    data class TimeOut(override val errorMsg: String): CryptographyActionError(errorMsg)
    @Keep
    data class NoSpace(override val errorMsg: String): CryptographyActionError(errorMsg)
    @Keep
    data class Canceled(override val errorMsg: String): CryptographyActionError(errorMsg)
    @Keep
    data class Lockout(override val errorMsg: String): CryptographyActionError(errorMsg)
    @Keep
    data class LockoutPermanent(override val errorMsg: String): CryptographyActionError(errorMsg)
    @Keep
    data class UserCanceled(override val errorMsg: String): CryptographyActionError(errorMsg)
    @Keep
    data class NegativeButton(override val errorMsg: String): CryptographyActionError(errorMsg)
    /**
     * NoMatch, UnKnown and Other allow a null message; the earlier cases require one.
     */
    @Keep
    data class NoMatch(override val errorMsg: String?): CryptographyActionError(errorMsg)
    @Keep
    data class UnKnown(override val errorMsg: String?): CryptographyActionError(errorMsg)
    /**
     * Other also keeps the Throwable that caused the failure, when there is one.
     */
    @Keep
    data class Other(override val errorMsg: String?, val t: Throwable?): CryptographyActionError(errorMsg)
}
