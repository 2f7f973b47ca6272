/*
 * Holds the Boolean result of a logout together with its required __typename string.
 */
package com.jalvono.allegiant.modules.profile.models

data class Logout(
    val __typename:String,
    val result: Boolean
)
