package com.belnevio.sse.core.storage

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

/**
 * Deserializes a ByteArray back to an object.
 *
 * @param data The serialized bytes
 * @return The deserialized object
 */
internal fun deserializeBytes(data: ByteArray): Any? =
    ByteArrayInputStream(data).use { bis ->
        ObjectInputStream(bis).use { ois ->
            ois.readObject()
        }
    }
