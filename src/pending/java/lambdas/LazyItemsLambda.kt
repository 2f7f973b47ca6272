/*
 * Builds a one-argument lambda with two bodies chosen by mode, which each constructor fixes. Given
 * a collection, it gets mode 1 and inserts that collection into the argument list at offset. Given
 * an F_2, it gets mode 0 and appends f0_2 entries to the argument's destination list.
 */
package lambdas

import androidx.compose.foundation.lazy.layout.P_2
import androidx.compose.foundation.lazy.layout.T_2
import androidx.compose.foundation.lazy.layout.f0_2

import kotlin.jvm.internal.Lambda

class LazyItemsLambda : Lambda<Any>, (Any?) -> Any {

    val mode: Int
    val offset: Int
    val items: Any

    constructor(
        offset: Int,
        elements: Collection<*>,
    ) : super(1) {
        this.mode = 1
        this.offset = offset
        this.items = elements
    }

    constructor(
        state: F_2,
        offset: Int,
    ) : super(1) {
        this.mode = 0
        this.offset = offset
        this.items = state
    }

    override operator fun invoke(value: Any?): Any = when (mode) {
        0 -> {
            val p = value as P_2
            (items as F_2).a

            val snapshot = U.t_2.c()

            val function = snapshot?.f()

            U.t_2.g(snapshot, U.t_2.d(snapshot), function)

            // Covers exactly the indices offset and offset + 1; e.g. offset 3 yields 3 and 4. A
            // null sourceData.c adds nothing on both passes, since the same source is read each
            // time.
            for (i in 0 until 2) {
                val index = offset + i
                val key = T_2.a
                val sourceData = p.b
                val destination = p.a
                sourceData.c?.let {
                    destination.add(f0_2(it, index, key, sourceData.b))
                }
            }
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val newItems = items as Collection<Any?>
            @Suppress("UNCHECKED_CAST")
            (value as MutableList<Any?>).addAll(offset, newItems)
        }
    }
}
