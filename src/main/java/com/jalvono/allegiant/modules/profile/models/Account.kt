/*
 * Holds an account's id, primary email address and __typename string, all required.
 */
package com.jalvono.allegiant.modules.profile.models

data class Account(val __typename:String,
                   val id:String,
                   val primaryEmailAddress: String)
