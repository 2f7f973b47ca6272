/*
 * Refresh payload; refreshAuthToken is null unless supplied, so callers must check it.
 */
package com.jalvono.allegiant.modules.profile.models.refreshtoken

data class Data(
    val refreshAuthToken: RefreshAuthToken? = null
)
