package com.jalvono.allegiant

import com.jalvono.allegiant.type.SelectSeatsError
import e3.m_2

/**
 * Converts one entry of a list of raw error strings into a SelectSeatsError.
 */
object SelectSeatsErrorReader : Function1<m_2, SelectSeatsError> {
    // a() reads the list item as a string
    override fun invoke(reader: m_2): SelectSeatsError = SelectSeatsError.safeValueOf(reader.a())
}
