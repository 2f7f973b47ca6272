package com.belnevio.sse.models

import u7.b

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; digests
 * defaults to empty.
 */
data class AndroidMessageDigest(
    val name: String? = null,
    @field:b("version_code") val versionCode: String? = null,
    val digests: List<String> = emptyList()
)
