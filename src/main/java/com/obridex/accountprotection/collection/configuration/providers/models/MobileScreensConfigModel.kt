package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Which screens are left out of, or limited to, the screen tracking.
 */
@Keep
data class MobileScreensConfigModel(
    @SerializedName("screensIgnoreList") val screensIgnoreList: List<String>? = null,
    @SerializedName("screensAllowList") val screensAllowList: List<String>? = null,
)
