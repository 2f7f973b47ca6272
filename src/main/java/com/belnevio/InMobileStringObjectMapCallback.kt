package com.belnevio

/**
 * [InMobileCallback] for a server response map.
 */
fun interface InMobileStringObjectMapCallback : InMobileCallback<Map<String, Any>>
