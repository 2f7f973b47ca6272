package com.ts.coresdk.crypto.session

import androidx.annotation.Keep

@Keep
internal data class ServerResponseFormat<T>(
    @field:u7.b("error_code")
    val error_code: Int,
    @field:u7.b("error_message")
    val error_message: String,
    @field:u7.b("headers")
    val headers: List<T>,
    @field:u7.b("data")
    var `data`: String
)
