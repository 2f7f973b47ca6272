package com.belnevio

/**
 * [InMobileCallback] for payload bytes.
 */
fun interface InMobileByteArrayCallback : InMobileCallback<ByteArray>
