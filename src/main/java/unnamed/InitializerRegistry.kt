package unnamed

import java.util.Collections

/**
 * The callers that started the SDK and have not stopped it, one key per start; the SDK pauses when
 * the last one stops.
 */
object InitializerRegistry {

    @JvmField
    val initializers: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** A caller's key is its class name. */
    @JvmStatic
    fun generateKey(caller: String): String = caller
}
