/*
 * App configuration holder in which every section is nullable, so callers must check each one for
 * absence.
 */
package com.jalvono.allegiant.modules.checkin.util

import com.jalvono.allegiant.util.BagsPricesData

data class AppConfigModel(
    val environments: List<EnvironmentsList>?,
    val features: Features?,
    val contentConfiguration: ContentConfiguration?,
    val minimumVersion: MinimumVersion?,
    val bagsPrices: BagsPricesData?
)
