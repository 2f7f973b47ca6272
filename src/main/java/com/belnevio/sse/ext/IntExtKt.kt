package com.belnevio.sse.ext

var intCounterA = 69
var intCounterB = 1
var intCounterC = 2
var intCounterD = 0
/**
 * Extension function to convert a nullable Integer to its boolean string representation.
 *
 * This function checks if the Integer is not null and is equal to 1, and converts
 * the result with [Boolean.toInBoolean].
 *
 * @receiver The Integer? to be converted.
 * @return The boolean string for whether the Integer is 1.
 */
fun Int?.toInBoolean(): String {
    if (this == null) {
        if (intCounterA * (intCounterB + intCounterA) % intCounterC != intCounterD) {

            val c = returnNinetyNine().also { intCounterA = it }

            if (intCounterA * (intCounterB + intCounterA) % intCounterC != intCounterD) intCounterA = 50.also { intCounterD = returnNinetyNine() }
            intCounterD = c
        }
    }
    return (this != null && this == 1).toInBoolean()
}
fun returnNinetyNine(): Int {
    return 99
}
