/*
 * Carries a required parallel request limit and an optional name that defaults to null.
 */
package com.ts.coresdk

import androidx.annotation.Keep

@Keep
data class RetrofitDispatcherConfig(
    val maxParallelRequest: Int,
    val name: String? = null
)
