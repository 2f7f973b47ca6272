package com.belnevio

/**
 * Error of the SDK: a type name, a numeric code (callers may put their own code in front of it
 * with [prependCode]) and a message.
 */
open class InMobileException(
    val errorType: String,
    errorCode: String,
    message: String,
    cause: Throwable? = null
) : Exception(message, cause) {

    var errorCode: String = errorCode
        private set

    fun prependCode(code: String) {
        errorCode = if (errorCode.isEmpty()) code else "$code-$errorCode"
    }

    override fun toString(): String = "InMobileException(type=$errorType, code=$errorCode, message=$message)"
}
