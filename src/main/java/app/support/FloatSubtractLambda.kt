package app.support

import kotlin.jvm.internal.Ref

// Subtracts each delta from the remaining amount and hands the rest to the block
class FloatSubtractLambda(
    private val remaining: Ref.FloatRef,
    private val block: (Float) -> Unit
) : (Float) -> Unit {
    /**
     * This changes the shared ref, so later calls see the reduced amount.
     */
    override fun invoke(delta: Float) {
        remaining.element -= delta
        block(remaining.element)
    }
}
