/*
 * Mutable single Lambda slot, null until set, as DensityImpl.wrapLambda does.
 */
package app.ui.layout

import kotlin.jvm.internal.Lambda

class LambdaHolder {
    var lambda: Lambda<*>? = null
}
