/*
 * Defines the exception types for message errors. All of them extend Base, which puts a debug id
 * and a detail message into one text. Each subclass only adds a prefix describing the failure.
 */
package com.paypal.messages.utils

internal object PayPalErrors {
    /**
     * When no debug id is given, the template prints "null" in the debugId line.
     */
    open class Base(message: String, val debugId: String? = null) :
        Exception("PayPalMessageException\n  debugId: $debugId\n  message: $message")

    /**
     * enumValues is a count, so a count of 3 makes the message give 0 to 2 as the valid range.
     */
    class IllegalEnumArg(enumName: String, enumValues: Int) :
        Base(
            "Attempted to create a $enumName" +
                " with an invalid index. Please use an index that is between 0 and ${enumValues - 1}" +
                " and try again."
        )

    class InvalidClientIdException(message: String, debugId: String? = null) :
        Base("Invalid ClientID: $message", debugId)

    class InvalidResponseException(message: String, debugId: String? = null) :
        Base("Invalid Response: $message", debugId)

    class FailedToFetchDataException(message: String, debugId: String? = null) :
        Base("Failed to get Message Data: $message", debugId)

    class ModalFailedToLoad(message: String, debugId: String? = null) :
        Base("Modal failed to open: $message", debugId)
}
