package com.jalvono.allegiant.core

/**
 * Enum for map type
 */
@Suppress("EnumEntryName")
enum class MapType {
    /**
     * Adding an entry breaks every exhaustive when expression over this type.
     */
    MAP, SATELLITE
}
