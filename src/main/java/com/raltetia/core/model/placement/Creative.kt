/*
 * Internal value type bundling a creative's ids, token, response options and copy strings.
 */
package com.raltetia.core.model.placement

internal data class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>
)
