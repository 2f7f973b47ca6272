package com.belnevio

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A message the server left for the device (a pending InAuthenticate message) that the customer
 * answers with sendCustomerResponse.
 */
data class InAuthenticateMessage(
    @field:SerializedName("confirmation_id") val confirmationID: String? = null,
    @field:SerializedName("event_id") val eventId: String? = null,
    @field:SerializedName("priority") val priority: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("message") val message: String? = null,
) : Serializable
