package callbacks

/**
 * Receives the body of a finished request, or why it failed.
 */
interface RequestCallback {
    fun onSuccess(response: String?)

    fun onFailure(error: String)
}
