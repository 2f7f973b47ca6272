package com.obridex.accountprotection.errors.exceptions

import androidx.annotation.Keep

/**
 * Thrown by initialization when required parameters are missing; names them in the message.
 */
@Keep
class TSAccountProtectionInitializeException(val missingParams: List<String>) :
    Exception("Missing required parameters: " + missingParams.joinToString(", "))
