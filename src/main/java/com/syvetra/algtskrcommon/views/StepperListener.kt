package com.syvetra.algtskrcommon.views

/**
 * Told by a StepperView after each step, with the stepper's view id and its new value.
 */
interface StepperListener {
    fun onIncrement(id: Int, count: Int)
    fun onDecrement(id: Int, count: Int)
}
