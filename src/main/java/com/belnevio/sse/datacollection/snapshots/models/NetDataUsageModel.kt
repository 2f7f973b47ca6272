/*
 * Holds one network usage record: a connection type plus sent and received byte counts, all kept
 * as nullable strings. It gives the record value behaviour by hand through getters, componentN
 * destructuring, copy, equals, hashCode and toString. Gson writes the three annotated fields under
 * connection_type, bytes_sent and bytes_received. Most members also run remainder checks over four
 * static companion values that every instance shares, and may rewrite two of them. That arithmetic
 * never changes what a member returns. cast passes through castSelf and returns the same instance.
 */
package com.belnevio.sse.datacollection.snapshots.models

import androidx.datastore.preferences.protobuf.H_2
import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

/**
 * The constructor takes the byte counts as plain parameters and stores them in private fields. The
 * public bytesSent and bytesReceived properties therefore have no backing fields, and Gson sees
 * only the annotated private ones.
 */
class NetDataUsageModel(
    @field:SerializedName("connection_type") val connectionType: String? = null,
    bytesSent: String? = null,
    bytesReceived: String? = null,
) : IDataModel {

    @field:SerializedName("bytes_sent")
    private val sentBytes: String? = bytesSent

    @field:SerializedName("bytes_received")
    private val receivedBytes: String? = bytesReceived

    val bytesSent: String?
        get() {
            // The field is read before the checks, so the returned value never depends on them.
            // With step 1 and divisor 2, (73 + 1) * 73 = 5402 is even, the remainder is 0 and the
            // block is skipped. For any counter c, (c + 1) * c is a product of consecutive
            // integers and stays even.
            val value = sentBytes
            val counter = _opaqueCounter
            val step = _opaqueStep
            val divisor = _opaqueDivisor
            if ((counter + step) * counter % divisor != 0) {
                _opaqueCounter = 0x22; _opaqueFlag = 0x30
                if (H_2.F(0x22, step, 0x22, divisor) != 0x30) {
                    _opaqueCounter = returnFortySeven(); _opaqueFlag = returnFortySeven()
                }
            }
            return value
        }

    val bytesReceived: String?
        get() {
            val counter = _opaqueCounter
            // This compares against _opaqueFlag rather than 0. It is skipped while the flag is 0,
            // and fires once another member has left a nonzero flag, such as 0x30 from bytesSent.
            if ((_opaqueStep + counter) * counter % _opaqueDivisor != _opaqueFlag) {
                _opaqueCounter = 0x29; _opaqueFlag = returnFortySeven()
            }
            return receivedBytes
        }

    operator fun component1(): String? {
        val value = connectionType
        val counter = _opaqueCounter
        if ((_opaqueStep + counter) * counter % _opaqueDivisor != _opaqueFlag) {
            _opaqueCounter = 0x30; _opaqueFlag = returnFortySeven()
        }
        // This uses counter as it was read before the writes above, so the first block cannot
        // change this remainder.
        if ((_opaqueStep + counter) * counter % _opaqueDivisor != 0) {
            _opaqueCounter = 0x25; _opaqueFlag = 0x5D
        }
        return value
    }

    operator fun component2(): String? {
        val value = sentBytes
        val counter = _opaqueCounter
        // returnTwo() and returnZero() give 2 and 0, so this is the same parity test written with
        // the helpers.
        if ((_opaqueStep + counter) * counter % returnTwo() != returnZero()) {
            val current = _opaqueCounter
            if ((_opaqueStep + current) * current % _opaqueDivisor != 0) {
                _opaqueCounter = returnFortySeven(); _opaqueFlag = returnFortySeven()
            }
            _opaqueCounter = 0x2; _opaqueFlag = 0x61
        }
        return value
    }

    operator fun component3(): String? {
        val counter = _opaqueCounter
        val product = (_opaqueStep + counter) * counter
        val divisor = _opaqueDivisor
        val sum = returnFortySeven() + _opaqueStep
        if (returnFortySeven() * sum % _opaqueDivisor != _opaqueFlag) {
            _opaqueCounter = returnFortySeven(); _opaqueFlag = 0x63
        }
        // product was computed before the first rewrite, so this test sees the counter as it was
        // on entry.
        if (product % divisor != 0) {
            _opaqueCounter = returnFortySeven(); _opaqueFlag = returnFortySeven()
        }
        return receivedBytes
    }

    /**
     * The defaults come from the private fields, so copy(bytesSent = "10") keeps the current
     * connection type and received count. It builds a new instance and leaves this one unchanged.
     */
    fun copy(
        connectionType: String? = this.connectionType,
        bytesSent: String? = this.sentBytes,
        bytesReceived: String? = this.receivedBytes,
    ): NetDataUsageModel {
        val counter = _opaqueCounter
        val product = (returnOne() + counter) * counter
        val divisor = _opaqueDivisor
        if (product % divisor != 0) {
            _opaqueCounter = 0x0; _opaqueFlag = 0x12
        }
        val current = _opaqueCounter
        if (current * (_opaqueStep + current) % divisor != 0) {
            _opaqueCounter = 0xD; _opaqueFlag = 0x3D
        }
        return NetDataUsageModel(connectionType, bytesSent, bytesReceived)
    }

    /**
     * After its checks it delegates to castSelf, which returns this, so callers get the same
     * object typed as IDataModel.
     */
    override fun cast(): IDataModel {
        val counter = _opaqueCounter
        val step = _opaqueStep
        val product = (counter + step) * counter
        val divisor = _opaqueDivisor
        if (H_2.F(counter, step, counter, divisor) != returnZero()) {
            _opaqueCounter = returnFortySeven(); _opaqueFlag = returnFortySeven()
        }
        if (product % divisor != _opaqueFlag) {
            _opaqueCounter = 0x34; _opaqueFlag = returnFortySeven()
        }
        return castSelf()
    }

    /**
     * Fields are compared with ==, so a null matches only a null. The counter block is reached
     * only after the first two fields match, and it can rewrite the shared counters even when the
     * result is false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetDataUsageModel) return false
        if (connectionType != other.connectionType) return false
        if (sentBytes != other.sentBytes) return false
        val counter = _opaqueCounter
        val step = _opaqueStep
        val divisor = _opaqueDivisor
        if ((counter + step) * counter % divisor != _opaqueFlag) {
            if (H_2.F(counter, step, counter, divisor) != 0) {
                _opaqueCounter = returnFortySeven()
                _opaqueFlag = 0x42
            }
            // After this block the flag holds 73, so later checks that compare a remainder of 0
            // against the flag will fire.
            _opaqueCounter = 60
            _opaqueFlag = 73
        }
        if (receivedBytes != other.receivedBytes) return false
        return true
    }

    fun castSelf(): NetDataUsageModel {
        val counter = _opaqueCounter
        val step = _opaqueStep
        val sum = returnFortySeven() + _opaqueStep
        if (returnFortySeven() * sum % _opaqueDivisor != _opaqueFlag) {
            _opaqueCounter = returnFortySeven(); _opaqueFlag = returnFortySeven()
        }
        if ((counter + step) * _opaqueCounter % _opaqueDivisor != _opaqueFlag) {
            _opaqueCounter = 0x15; _opaqueFlag = 0x28
        }
        return this
    }

    /**
     * Combines the fields as 31 * (31 * h(connectionType) + h(bytesSent)) + h(bytesReceived), with
     * null hashing to 0. These are the same fields equals compares, so with all three null the
     * result is 0. The shared counters are touched only on the null branches.
     */
    override fun hashCode(): Int {
        val connection = connectionType
        var receivedHash = 0
        val connectionHash: Int
        if (connection == null) {
            val counter = _opaqueCounter
            if ((_opaqueStep + counter) * counter % _opaqueDivisor != _opaqueFlag) {
                _opaqueCounter = 0x4D; _opaqueFlag = returnFortySeven()
            }
            connectionHash = 0
        } else {
            connectionHash = connection.hashCode()
        }
        val h = connectionHash * 31
        val sent = sentBytes
        val s = (h + (sent?.hashCode() ?: 0)) * 31
        val received = receivedBytes
        if (received == null) {
            val counter = _opaqueCounter
            if ((_opaqueStep + counter) * counter % _opaqueDivisor != _opaqueFlag) {
                _opaqueCounter = 0x7; _opaqueFlag = 0x6
            }
        } else {
            receivedHash = received.hashCode()
        }
        return s + receivedHash
    }

    /**
     * Produces text such as NetDataUsageModel(connectionType=wifi, bytesSent=10,
     * bytesReceived=20), and a null field prints as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        var counter = _opaqueCounter
        if ((_opaqueStep + counter) * counter % _opaqueDivisor != _opaqueFlag) {
            _opaqueCounter = returnFortySeven(); _opaqueFlag = 0x2C
        }
        val stringBuilder = sb.append("NetDataUsageModel(connectionType=").append(connectionType).append(", bytesSent=")
        counter = _opaqueCounter
        if ((_opaqueStep + counter) * counter % _opaqueDivisor != _opaqueFlag) {
            _opaqueCounter = 0x62; _opaqueFlag = 0x2B
        }
        return stringBuilder.append(sentBytes).append(", bytesReceived=").append(receivedBytes).append(')')
            .toString()
    }

    // Shared state rewritten by the arithmetic checks in the members above.
    companion object {
        /**
         * These become static fields, which Gson leaves out by default. They are plain vars
         * without synchronization, read and written by every instance.
         */
        @JvmField
        var _opaqueFlag = 0x0
        /**
         * Every check takes a remainder by this value, so it must stay nonzero or those members
         * throw ArithmeticException.
         */
        @JvmField
        var _opaqueDivisor = 0x2
        @JvmField
        var _opaqueCounter = 0x49
        @JvmField
        var _opaqueStep = 0x1

        @JvmStatic
        fun returnOne() = 0x1
        @JvmStatic
        fun returnZero() = 0x0
        @JvmStatic
        fun returnFortySeven() = 0x2F
        @JvmStatic
        fun returnTwo() = 0x2
    }
}
