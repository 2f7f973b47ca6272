package keysource

/**
 * Key seed of the string obfuscator; call sites xor it with their own constants.
 */
object KeyProvider {
    @JvmStatic
    fun key(): Int = 0
}
