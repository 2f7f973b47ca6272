package seeds

/**
 * Key seeds of the string obfuscator; call sites xor them with their own constants.
 */
object ResponseFieldFactory {
    private const val SEED = 0

    @JvmStatic
    fun keySeed(): Int = SEED

    @JvmStatic
    fun fieldSeed(): Int = SEED

    @JvmStatic
    fun mask(): Int = SEED

    @JvmStatic
    fun seed(): Int = SEED

    @JvmStatic
    fun xorKey(): Int = SEED
}
