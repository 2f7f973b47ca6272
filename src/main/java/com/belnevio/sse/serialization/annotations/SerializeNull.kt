package com.belnevio.sse.serialization.annotations

/**
 * Marks a field whose null value is still written to JSON.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNull
