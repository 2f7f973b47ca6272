/*
 * Maps Booleans to the strings TRUE and FALSE and back; any other string, even lowercase true,
 * parses as false.
 */
@file:JvmName("BooleanKt")

package com.belnevio.sse.ext

private const val TRUE = "TRUE"

private const val FALSE = "FALSE"

internal fun Boolean.Companion.parseInBoolean(value: String) =
    value == TRUE

internal fun Boolean.toInBoolean() =
    if (this) TRUE
    else FALSE
