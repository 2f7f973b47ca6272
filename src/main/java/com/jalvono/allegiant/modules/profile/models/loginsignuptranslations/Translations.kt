/*
 * Translation group; the defaults build an empty form with a blank login label.
 */
package com.jalvono.allegiant.modules.profile.models.loginsignuptranslations

data class Translations(
    val __typename: String = "",
    val loginSignUpForm: LoginSignUpForm = LoginSignUpForm()
)
