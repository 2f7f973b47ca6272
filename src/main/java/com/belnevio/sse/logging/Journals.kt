/*
 * Supplies the starting journal list that Bio's companion registers when it initializes; the list
 * is empty, so no journal is added.
 */
package com.belnevio.sse.logging

object Journals {

    val journals: List<IJournal> = emptyList()

    @JvmField
    var seedState = 0
    @JvmField
    var seedFive = 5
    @JvmField
    var seedOne = 1
    @JvmField
    var seedTwo = 2

    fun getSeedBase() = 48

    fun getSeedZero() = 0

    fun getSeedDivisor() = 2
}
