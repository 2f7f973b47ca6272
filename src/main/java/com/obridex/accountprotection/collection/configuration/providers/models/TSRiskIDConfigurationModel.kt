package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The SDK configuration the server returns from "conf".
 */
@Keep
data class TSRiskIDConfigurationModel(
    @SerializedName("sdkEnabled") val sdkEnabled: Boolean = false,
    @SerializedName("isLoggerEnabled") val isLoggerEnabled: Boolean = false,
    @SerializedName("publicKey") val publicKeyObj: TSRiskPublicKeyModel? = null,
    @SerializedName("timeStamp") val timeStamp: Long? = null,
    @SerializedName("sdkDeviceDataCollectionIgnoreList") val sdkDeviceDataCollectionIgnoreList: List<String>? = null,
    @SerializedName("deviceEventDataCollectionIgnoreList") val deviceEventDataCollectionIgnoreList: List<String>? = null,
    @SerializedName("endpointIgnoreList") val endpointIgnoreList: List<String>? = null,
    @SerializedName("bufferSize") val bufferSize: Int? = null,
    @SerializedName("bufferInterval") val bufferInterval: Long? = null,
    @SerializedName("actions") val actions: List<String>? = null,
    @SerializedName("rootDetectionSettings") val rootDetectionSettings: RootDetectionSettingsModel = RootDetectionSettingsModel(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), HashMap()),
    @SerializedName("staticDataInterval") val staticDataInterval: Long? = null,
    @SerializedName("maxParallelRequests") val maxParallelRequests: Int? = null,
    @SerializedName("connectionTimeout") val connectionTimeout: Int? = null,
    @SerializedName("requestRetryCount") val requestRetryCount: Int? = null,
    @SerializedName("viewsIgnoreList") val viewsIgnoreList: List<String>? = null,
    @SerializedName("mobileScreensConfig") val mobileScreensConfig: MobileScreensConfigModel? = null,
    @SerializedName("locationConfig") val locationConfig: LocationConfigurationModel? = null,
    @SerializedName("blockPageDuplicationEnabledAndroid") val blockPageDuplicationEnabledAndroid: Boolean? = null,
)
