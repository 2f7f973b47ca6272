/*
 * Converts objects to and from JSON through one Gson instance kept in the companion, set to leave
 * HTML characters unescaped, write null fields and hand IApplicationObject to InterfaceSerializer.
 */
package com.belnevio.sse.serialization

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.serialization.adapters.InterfaceSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

class GsonSerializerImpl : IJsonSerializer {
    companion object {
        @JvmStatic
        fun constantThirtySeven(): Int {
            return 37
        }

        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }

        fun constantTwentyFour(): Int {
            return 24
        }

        fun constantOne(): Int {
            return 1
        }

        /**
         * Built once when the companion is first used, so every instance shares these settings and
         * adapters.
         */
        internal val gson: Gson = GsonBuilder().apply {
            disableHtmlEscaping()
            serializeNulls()
            // Registers the serializer for IApplicationObject, matching the raw type when the token is not generic
            val token = TypeToken.get(IApplicationObject::class.java as Type)
            registerTypeAdapter(token.type, InterfaceSerializer<Any>())
        }.create()
    }

    /**
     * Gson picks the output shape from the runtime class of obj, so a null obj gives the text
     * null.
     */
    override fun <T> serialize(obj: T, type: Type): String {
        return gson.toJson(obj)
    }

    override fun <T> deserialize(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }
}
