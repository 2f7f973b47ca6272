/*
 * Gson model of one package: optional name and version code (JSON key version_code) plus its
 * digest strings.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class AndroidMessageDigest(
    val name: String? = null,
    @field:SerializedName("version_code") val versionCode: String? = null,
    val digests: List<String> = emptyList()
)
