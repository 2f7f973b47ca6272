package com.raltetia.core.utilities

/**
 * The clock the data layer reads, so tests can replace it.
 */
open class TimeProvider {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
