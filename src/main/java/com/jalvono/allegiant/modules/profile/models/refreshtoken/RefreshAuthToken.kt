/*
 * Refreshed token with its expiry kept as a string; errors and viewer default to null.
 */
package com.jalvono.allegiant.modules.profile.models.refreshtoken

data class RefreshAuthToken(
    val __typename: String = "",
    val errors: List<Any>? = null,
    val token: String = "",
    val tokenExpiryTimestamp: String = "",
    val viewer: Viewer? = null
)
