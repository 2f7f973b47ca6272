package com.raltetia.core.utilities

import java.security.MessageDigest

object Utils {
    /**
     * A stable hash of the attributes, independent of the map's order.
     */
    fun computeHash(attributes: Map<String, String>): String {
        val text = attributes.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * Header values must be ASCII; anything else is dropped.
     */
    fun stripNonAscii(value: String): String = value.replace(Regex("[^\\x20-\\x7E]"), "")
}
