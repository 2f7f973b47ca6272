/*
 * The `InMobileException` kind used to report missing call parameters, with no cause.
 */
package com.belnevio

class InvalidParameterException(errorType: String, errorCode: String, message: String) :
    InMobileException(errorType, errorCode, message)
