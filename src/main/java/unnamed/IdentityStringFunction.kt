/*
 * Provides one shared Function1 that returns its String argument unchanged.
 */
package unnamed

internal class IdentityStringFunction : Function1<String, String> {

    companion object {
        val IDENTITY = IdentityStringFunction()
    }

    override fun invoke(it: String): String {
        return it
    }
}
