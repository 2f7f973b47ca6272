/*
 * Carries four required strings for one dashboard tile: header value, short description,
 * description and tile type.
 */
package com.jalvono.allegiant.modules.profile.models

data class DashboardTilesUiItem(
     val headerValue: String, val headerShortDesc : String, val headerDescription : String, val tileType : String)
