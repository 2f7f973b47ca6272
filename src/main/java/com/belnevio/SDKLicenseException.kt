/*
 * An `InMobileException` kind whose type, code and message pass straight through, with no cause.
 */
package com.belnevio

class SDKLicenseException(errorType: String, errorCode: String, message: String) :
    InMobileException(errorType, errorCode, message)
