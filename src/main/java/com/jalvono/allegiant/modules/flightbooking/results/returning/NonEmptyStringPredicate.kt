/*
 * True for any string with at least one character, including whitespace.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

internal object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
