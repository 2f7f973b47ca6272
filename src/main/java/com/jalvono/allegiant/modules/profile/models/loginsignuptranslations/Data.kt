/*
 * Root payload holding the application object for login and sign-up translations.
 */
package com.jalvono.allegiant.modules.profile.models.loginsignuptranslations

data class Data(
        val allegiantApplication: AllegiantApplication
)
