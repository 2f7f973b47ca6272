package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a customer message asks the user to confirm.
 */
data class ConfirmationData(
    @field:SerializedName("confirmation_id") val confirmationID: String? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("message") val message: String? = null,
) : Serializable
