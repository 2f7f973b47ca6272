/*
 * Top-level refresh response; data defaults to null and needs checking before use.
 */
package com.jalvono.allegiant.modules.profile.models.refreshtoken

data class ObjRefreshTokenResponse(
    val data: Data? = null
)
