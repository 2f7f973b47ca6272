/*
 * The exception Uba.upload declares; type, code and message pass unchanged to InMobileException.
 */
package com.belnevio.uba

import com.belnevio.InMobileException

class UbaUrlNotSetException(errorType: String, errorCode: String, message: String) :
    InMobileException(errorType, errorCode, message)
