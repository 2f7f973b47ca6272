package com.belnevio.sse.serialization

import java.lang.reflect.Type

/**
 * JSON conversion of the SDK's models.
 */
interface IJsonSerializer {
    fun <T> serialize(obj: T, type: Type): String

    fun <T> deserialize(json: String, type: Type): T
}
