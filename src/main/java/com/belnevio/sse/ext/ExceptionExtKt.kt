/*
 * Logs an exception through Bio.e; beforehand it updates this file's shared counters, which never
 * affect the logging.
 */
package com.belnevio.sse.ext

import com.belnevio.sse.logging.Bio

var exceptionCounterA = 1
var exceptionCounterB = 74
var exceptionCounterC = 0
var exceptionCounterD = 2
fun Exception.bio() {
    // Initially 74 * 75 = 5550 and 5550 % 2 = 0 equals C = 0, so no update happens.
    if (exceptionCounterB * (exceptionCounterA + exceptionCounterB) % exceptionCounterD != exceptionCounterC) exceptionCounterB = returnForty().also { exceptionCounterC = 48 }
    if (exceptionCounterB * (exceptionCounterA + exceptionCounterB) % returnTwo() != 0) exceptionCounterB = returnForty().also { exceptionCounterC = returnForty() }
    //log the exception
    Bio.e(this)
}
fun returnForty(): Int {
    return 40
}
fun returnTwo(): Int {
    return 2
}
