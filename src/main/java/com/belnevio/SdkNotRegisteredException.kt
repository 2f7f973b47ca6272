package com.belnevio

/**
 * An `InMobileException` kind whose type, code and message pass straight through, with no cause.
 */
class SdkNotRegisteredException(errorType: String, errorCode: String, message: String) :
    InMobileException(errorType, errorCode, message)
