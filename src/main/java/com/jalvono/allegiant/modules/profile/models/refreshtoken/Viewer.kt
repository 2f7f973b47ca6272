/*
 * Viewer identity returned with a refreshed token; all fields default to empty strings.
 */
package com.jalvono.allegiant.modules.profile.models.refreshtoken

data class Viewer(
    val __typename: String = "",
    val firstName: String = "",
    val id: String = ""
)
