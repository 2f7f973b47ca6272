package unnamed

/**
 * The receiver is never read; the result comes only from D().
 */
suspend fun kotlinx.coroutines.P_2.awaitResult(): Any? {
    return D()
}
