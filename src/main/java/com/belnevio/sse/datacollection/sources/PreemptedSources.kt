/*
 * Holds the fixed list of preemptible sources, which here contains only MalwareSource, and hands
 * it out through the sources getter. Both init and the getter test ((step + phase) * phase) modulo
 * 2 against 0 and reassign step and phase when the result is nonzero. The getter returns the same
 * list whichever way that test goes.
 */
package com.belnevio.sse.datacollection.sources

import com.belnevio.sse.datacollection.IPreemptible

object PreemptedSources {
    @JvmField var step = 1
    @JvmField var divisor = 2
    @JvmField var phase = 5
    @JvmField var spare = 0

    init {
        val setup = stateValue()
        // The starting values give (1 + 5) * 5 = 30, which is even, so init keeps step and phase
        // unchanged.
        if (((step + phase) * phase) % divisor != 0) {
            phase = setup
            step = 81
        }

        val temp = 82
        if (((step + phase) * phase) % divisor != 0) {
            phase = temp
            step = setup
        }
    }

    private val sourceList: List<IPreemptible> = listOf(
        MalwareSource
    )

    @JvmStatic
    fun stateValue(): Int {
        return 61
    }

    @JvmStatic
    fun modulusValue(): Int {
        return 2
    }

    val sources: List<IPreemptible>
        get() {
            val setup = 81
            if (((step + phase) * phase) % modulusValue() != 0) {
                phase = setup
                step = stateValue()
            }

            return sourceList
        }
}
