package keys

/**
 * Key seeds of the string obfuscator; call sites xor them with their own constants.
 */
object RequestBodyComposer {
    private const val SEED = 0

    @JvmStatic
    fun key(): Int = SEED

    @JvmStatic
    fun keySeed(): Int = SEED

    @JvmStatic
    fun seed(): Int = SEED

    @JvmStatic
    fun bodySeed(): Int = SEED

    @JvmStatic
    fun xorKey(): Int = SEED
}
