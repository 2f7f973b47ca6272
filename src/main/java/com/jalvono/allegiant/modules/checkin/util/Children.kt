/*
 * Child count bounds: default 0, minimum 0, maximum 3 unless overridden.
 */
package com.jalvono.allegiant.modules.checkin.util

data class Children(
    val default : Int = 0,
    val minValue : Int = 0,
    val maxValue : Int = 3
)
