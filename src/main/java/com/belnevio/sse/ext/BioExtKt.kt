@file:JvmName("BioExtKt")
package com.belnevio.sse.ext

/**
 * Reports [t] like [Throwable.bio]; the call form the catch blocks use.
 */
fun bio(t: Throwable?) = t.bio()
