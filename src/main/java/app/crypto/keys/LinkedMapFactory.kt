/*
 * Singleton function returning a new empty LinkedHashMap on every call.
 */
package app.crypto.keys

import kotlin.jvm.internal.Lambda

object LinkedMapFactory : Lambda<Map<Any?, Any?>>(0), () -> Map<Any?, Any?> {
    override fun invoke(): Map<Any?, Any?> {
        return LinkedHashMap()
    }
}
