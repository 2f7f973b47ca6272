/*
 * Wraps a typename and the translations nested under the application object.
 */
package com.jalvono.allegiant.modules.profile.models.loginsignuptranslations

data class AllegiantApplication(
        val __typename: String,
        val translations: Translations
)
