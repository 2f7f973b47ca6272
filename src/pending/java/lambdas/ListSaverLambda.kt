/*
 * Saves an F_2 as a two-item list: g() of d.b_2, then g() of d.c. The scope argument is not read.
 */
package lambdas

import L.k0

import kotlin.jvm.internal.Lambda

object ListSaverLambda : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override operator fun invoke(saverScope: Any?, text: Any?): Any {
        val _text = text as F_2
        return listOf(
            (_text.d.b_2 as k0).g(),
            (_text.d.c as k0).g()
        )
    }
}
