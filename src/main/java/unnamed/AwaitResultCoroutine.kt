package unnamed

/**
 * The receiver is never read; the result comes only from await().
 */
suspend fun kotlinx.coroutines.Deferred<*>.awaitResult(): Any? {
    return await()
}
