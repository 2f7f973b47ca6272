/*
 * Describes one named environment's endpoints; isDefault is the only mutable field, so it can
 * change after construction.
 */
package com.jalvono.allegiant.modules.checkin.util

data class EnvironmentsList(
    val name: String?,
    val restURL: String?,
    val contentURL: String?,
    val fesURL: String?,
    val mobileBookingURL: String?,
    val wwwURL: String?,
    val graphQL: String?,
    val vivaURL: String?,
    var isDefault: Boolean?
)
