/*
 * Declares an HTTP GET on the "conf" endpoint using Retrofit annotations. It sends the Android ID
 * as a header and the client ID, package, build, type, model and manufacturer as query parameters.
 */
package com.obridex.accountprotection.collection.configuration.providers

import androidx.annotation.Keep
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.ts.coresdk.TSCall
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

@Keep
internal interface TSConfigApiService {
    @GET("conf")
    fun fetchConfig(
        @Header("Android_Id") androidId: String,
        @Query("clientId") clientId: String,
        @Query("package") packageName: String,
        @Query("build") build: Int,
        @Query("type") type: String,
        @Query("model") model: String,
        @Query("manufacture") manufacture: String
    ): TSCall<TSRiskIDConfigurationModel>
}
