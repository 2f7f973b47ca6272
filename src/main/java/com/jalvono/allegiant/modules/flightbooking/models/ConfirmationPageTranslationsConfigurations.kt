/*
 * Pairs required confirmation page configurations with translations that may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class ConfirmationPageTranslationsConfigurations(
    val confirmationPageConfigurations: ConfirmationPageConfigurations,
    val confirmationPageTranslations: ConfirmationPageTranslations?
)
