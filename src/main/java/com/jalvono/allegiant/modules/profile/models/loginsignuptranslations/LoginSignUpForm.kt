/*
 * Login form text; loginTextLabel is var, so it can be reassigned later.
 */
package com.jalvono.allegiant.modules.profile.models.loginsignuptranslations

data class LoginSignUpForm(
    val __typename: String = "",
    var loginTextLabel: String = ""
)
