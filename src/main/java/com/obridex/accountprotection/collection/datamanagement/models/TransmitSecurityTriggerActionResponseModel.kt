package com.obridex.accountprotection.collection.datamanagement.models

import androidx.annotation.Keep

/**
 * The action token the server issued for a triggered action.
 */
@Keep
data class TransmitSecurityTriggerActionResponseModel(val actionToken: String)
