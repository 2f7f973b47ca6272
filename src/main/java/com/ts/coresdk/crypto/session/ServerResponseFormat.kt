/*
 * Holds a server response envelope: error code, error message, a list of headers of any type T,
 * and the data string, each bound to its JSON key through Gson.
 */
package com.ts.coresdk.crypto.session

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields are matched to JSON
 * keys.
 */
@Keep
internal data class ServerResponseFormat<T>(
    @field:com.google.gson.annotations.SerializedName("error_code")
    val error_code: Int,
    @field:com.google.gson.annotations.SerializedName("error_message")
    val error_message: String,
    @field:com.google.gson.annotations.SerializedName("headers")
    val headers: List<T>,
    @field:com.google.gson.annotations.SerializedName("data")
    var `data`: String
)
