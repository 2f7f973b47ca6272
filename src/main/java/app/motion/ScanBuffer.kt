/*
 * Holds one of several payloads, chosen by constructor and tagged in mode: a byte grid, a raw byte
 * array, a 256-slot table, a float tween spec, a callback, or a string read one character at a
 * time. The animation-spec overrides delegate to the stored float spec, so they work only on a
 * mode 2 instance. The grid accessors need a byte grid, and hasMore and nextChar need a string.
 * Shared companion counters are checked and reset before each read.
 */
package app.motion

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.datastore.preferences.protobuf.H_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ScanBuffer : VectorizedFiniteAnimationSpec<AnimationVector> {
    val mode: Int
    val data: Any?
    val length: Int
    /**
     * For a string buffer this is the index of the next character; for a byte grid it is the row
     * count.
     */
    var position: Int

    constructor(width: Int, height: Int, mode: Int) {
        this.mode = mode
        when (mode) {
            4 -> { // no data; position keeps the low three bits of height, 8 when they are zero
                data = null
                this.length = width
                // Example: height 13 gives 5, and height 16 gives 8.
                this.position = if (height and 7 == 0) 8 else height and 7
            }
            else -> { // byte matrix, height rows of width cells
                // Cells start at zero and are indexed row first by readByte, writeByte and
                // writeBit.
                data = Array(height) { ByteArray(width) }
                this.length = width
                this.position = height
            }
        }
    }

    constructor(rawBytes: ByteArray, offset: Int, length: Int) {
        this.mode = 1
        data = rawBytes
        this.length = offset
        this.position = length
    }

    constructor() {
        this.mode = 4
        data = arrayOfNulls<ScanBuffer>(256)
        this.length = 0
        this.position = 0
    }

    constructor(width: Int, height: Int, fn: Easing) {
        this.mode = 2
        this.length = width
        this.position = height
        // Width becomes the tween duration and height its delay, both in milliseconds, which
        // getDurationNanos adds together.
        data = VectorizedFloatAnimationSpec<AnimationVector>(FloatTweenSpec(width, height, fn))
    }

    constructor(width: Int, height: Int, action: Function0<*>) {
        this.mode = 3
        this.length = width
        this.position = height
        // The cast throws ClassCastException if action is not a Lambda instance.
        data = action as Lambda<*>
    }

    constructor(text: String) {
        this.mode = 5
        data = text
        this.length = text.length
        this.position = 0
    }

    override val isInfinite: Boolean get() = false

    override fun getValueFromNanos(time: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): AnimationVector =
        (data as VectorizedFloatAnimationSpec<AnimationVector>).getValueFromNanos(time, initial, target, velocity)

    /**
     * Example: width 300 and height 50 give 350 * 1_000_000 = 350_000_000 ns.
     */
    override fun getDurationNanos(initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): Long = (position + length) * 1_000_000L

    fun hasMore(): Boolean {
        // shared state counters are updated around the read of position
        if (H_2.F(stateA, stateB, stateA, 2) != stateC) {
            stateA = 1
            stateC = 95
        }
        val current = position
        if (H_2.F(stateA, stateB, stateA, 2) != stateC) {
            stateA = 99
            stateC = 7
        }
        // For a string buffer this stays true while position still indexes a character, so
        // nextChar may be called.
        return current < length
    }

    fun nextChar(): Int {
        // shared state counters are updated before each character is read
        if (H_2.F(stateA, stateB, stateA, 2) != 0) {
            stateA = 9
            stateB = 25
        }
        if (H_2.F(stateA, stateB, stateA, 2) != 0) {
            stateA = 95
            stateB = 21
        }
        // Call only after hasMore returns true, because reading past the end throws. The cast
        // needs data to be a String.
        var ch = (data as String)[position]
        position++
        return ch.code
    }

    /**
     * Samples velocity at the full duration from getDurationNanos, which includes the delay.
     */
    override fun getEndVelocity(initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): AnimationVector =
        getVelocityFromNanos(getDurationNanos(initial, target, velocity), initial, target, velocity)

    override fun getVelocityFromNanos(time: Long, initial: AnimationVector, target: AnimationVector, velocity: AnimationVector): AnimationVector =
        (data as VectorizedFloatAnimationSpec<AnimationVector>).getVelocityFromNanos(time, initial, target, velocity)

    fun readByte(x: Int, row: Int): Byte = (data as Array<ByteArray>)[row][x]
    fun writeByte(x: Int, row: Int, value: Int) { (data as Array<ByteArray>)[row][x] = value.toByte() }
    /**
     * Stores 1 for true and 0 for false, the two values toString prints as digits.
     */
    fun writeBit(x: Int, row: Int, value: Boolean) { (data as Array<ByteArray>)[row][x] = if (value) 1 else 0 }

    override fun toString(): String {
        // Only mode 0 renders as a grid; every other mode returns the default Object text.
        if (mode != 0) return super.toString()
        val sb = StringBuilder(length * 2 * position + 2)
        for (y in 0 until position) {
            for (x in 0 until length) {
                val bit = (data as Array<ByteArray>)[y][x].toInt()
                // Example: a row holding 1, 0, 2 prints " 1 0  " followed by a newline.
                sb.append(if (bit == 0) " 0" else if (bit == 1) " 1" else "  ")
            }
            sb.append('\n')
        }
        return sb.toString()
    }

    companion object {
        /**
         * Shared by every instance; hasMore and nextChar overwrite these when the H_2.F result
         * differs from the value they compare it with.
         */
        var stateA: Int = 23
        var stateB: Int = 1
        var stateC: Int = 0
    }
}
