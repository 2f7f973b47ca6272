/*
 * Provides null-aware equality checks where two nulls count as equal, one null counts as unequal,
 * and otherwise values are compared with ==.
 */
package com.ts.coresdk

import androidx.annotation.Keep

@Keep
object ListUtil {
    fun <T> compareObjects(objA: T?, objB: T?): Boolean {
        return if (objA == null || objB == null) {
            objA == null && objB == null
        } else {
            objA == objB
        }
    }

    /**
     * Example: [1,2] and [1,3] zip to (1,1),(2,3), and the second pair differs, so the result is
     * false.
     */
    fun <T> compareLists(listA: List<T>?, listB: List<T>?): Boolean {
        if (listA != null || listB != null) {
            if (listA != null && listB != null) {
                // zip stops at the shorter list, so lists of different length must be rejected first
                if (listA.size != listB.size) return false
                listA.zip(listB)?.let { mapResult ->
                    if (mapResult.isEmpty()) return true
                    mapResult.forEach { element ->
                        if (element.first != element.second) return false
                    }
                    return true
                }
            }
            // Reached only when exactly one list is null.
            return false
        }

        return true
    }


    fun <T, E> compareMaps(mapA: Map<T, E>?, mapB: Map<T, E>?): Boolean {
        return if (mapA == null || mapB == null) {
            mapA == null && mapB == null
        } else {
            mapA == mapB
        }
    }
}
