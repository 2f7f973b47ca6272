package keys

/**
 * Key seed of the string obfuscator; call sites xor it with their own constants.
 */
@Suppress("ClassName")
object a_2 {
    @JvmStatic
    fun r0(): Int = 0
}
