package keys

/**
 * Key seed of the string obfuscator; call sites xor it with their own constants.
 */
@Suppress("ClassName")
object c_2 {
    @JvmStatic
    fun c0(): Int = 0
}
