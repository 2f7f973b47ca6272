package datasync

/**
 * Runs [block]; a Throwable it throws goes to [onError] instead of the caller.
 */
internal inline fun tryCatch(onError: (Throwable) -> Unit, block: () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        onError(t)
    }
}
