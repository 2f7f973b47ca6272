package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/** Empty callback that does nothing when invoked. */
internal class ViewCreatedNoOp25 : () -> Unit {

    /**
     * Does nothing on purpose; callers need a callback.
     */
    override fun invoke() {
    }

    /**
     * One shared stateless instance, exposed as a static field.
     */
    companion object {
        @JvmField
        val INSTANCE = ViewCreatedNoOp25()
    }
}
