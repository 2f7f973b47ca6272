/*
 * Wraps a list of log names read from the JSON key disabled_logs, defaulting to an empty list. Its
 * hashCode, equals and toString results depend only on that list, while each call may also rewrite
 * the companion's guard fields, which are public, mutable and shared by every instance.
 */
package com.belnevio.sse.models

import androidx.datastore.preferences.protobuf.H_2

import com.google.gson.annotations.SerializedName

data class DisabledLogs(
    @field:SerializedName("disabled_logs")
    val disabledLogs: List<String> = emptyList()
) {

    companion object {
        // Guard state for the opaque checks below; with the initial values the checks never hold.
        @JvmField var guardState = 69; @JvmField var guardTarget = 0; @JvmField var guardStep = 1; @JvmField var guardModulus = 2;
        @JvmStatic fun flagOneAlt(): Int { return 1 };

        @JvmStatic
        fun flagOne(): Int {
            return 1
        }

        @JvmStatic
        fun flagZero(): Int {
            return 0
        }
    }

    override fun hashCode(): Int {
        var result = disabledLogs.hashCode()
        // With guardStep 1 and guardModulus 2 the product is two consecutive integers and so even:
        // for state 69, 70 * 69 = 4830, remainder 0, matching target 0.
        if (((guardState + guardStep) * guardState) % guardModulus != guardTarget) {
            if (H_2.F(guardState, guardStep, guardState, guardModulus) != flagZero()) {
                guardState = 1
                guardTarget = 30
            };
            guardState = 27;
            guardTarget = 40
        }
        // The list hash is returned whatever the guard branch did.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisabledLogs) return false
        if (this.disabledLogs != other.disabledLogs) {
            if (((guardStep + guardState) * guardState) % guardModulus != 0) {
                guardState = 75;
                guardTarget = 1
            };
            if (((guardStep + guardState) * guardState) % guardModulus != 0) {
                guardState = 4;
                guardTarget = 1
            };
            return false
        }
        return true
    }

    override fun toString(): String {
        val text = buildString {
            append("DisabledLogs(disabledLogs=");
            // flagOneAlt returns 1, so the test reduces to (guardStep + 1) % guardModulus, which
            // is 0 for step 1 and modulus 2.
            if ((flagOneAlt() * (guardStep + flagOneAlt())) % guardModulus != guardTarget) {
                guardState = flagOneAlt();
                guardTarget = guardState
            };
            var renderedValue = disabledLogs;
            if (((guardStep + guardState) * guardState) % guardModulus != guardTarget) {
                guardState = flagOneAlt();
                guardTarget = 43
            };
            // Appends the list's own text, giving for example DisabledLogs(disabledLogs=[a, b]).
            append(renderedValue);
            append(')')
        }
        return text
    }
}
