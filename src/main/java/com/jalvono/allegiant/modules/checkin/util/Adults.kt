/*
 * Adult count bounds: default 1, minimum 1, maximum 9 unless overridden.
 */
package com.jalvono.allegiant.modules.checkin.util

data class Adults (
    val default : Int = 1,
    val minValue : Int = 1,
    val maxValue : Int = 9
)
