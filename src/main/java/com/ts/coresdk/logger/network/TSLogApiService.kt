/*
 * Declares one Retrofit POST that sends a ServerLogs body, with metadata, timestamp and signature
 * headers, to a path built from four values.
 */
package com.ts.coresdk.logger.network

import androidx.annotation.Keep

import com.ts.coresdk.TSCall

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface TSLogApiService {
    @POST("/log/v{n}/client/{key-name}/{system}/{sub-system}")
    fun sendLogs(
        @Header("X-TSEC-Metadata") metadata: String,
        @Header("X-TSEC-Timestamp") timestamp: Long,
        @Header("X-TSEC-Signature") signature: String,
        @Body logs: ServerLogs,
        @Path("n") n: Int,
        @Path("key-name") keyName: String,
        @Path("system") system: String,
        @Path("sub-system") subSystem: String
    ): TSCall<Void>
}
