/*
 * Holds a customer's __typename and id, both nullable and defaulting to null when omitted.
 */
package com.jalvono.allegiant.modules.profile.models

data class Customer(
    val __typename:String? = null,
    val id:String? = null
)
