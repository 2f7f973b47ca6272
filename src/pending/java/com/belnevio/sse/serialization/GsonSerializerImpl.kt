package com.belnevio.sse.serialization

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.serialization.adapters.InterfaceSerializer
import t7.l_2
import t7.m_2
import w7.q_2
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
         * Built once, on first use of the companion, and shared by every instance, so the settings
         * and the registration below apply to all serialize and deserialize calls.
         */
        internal val gson: l_2 = m_2().apply {
            j = false
            g = true
            // Registers the serializer for IApplicationObject, matching the raw type when the token is not generic
            val token = TypeToken.get(IApplicationObject::class.java as Type)
            e.add(q_2(InterfaceSerializer<Any>(), token, token.type == token.rawType))
        }.a()
    }

    override fun <T> serialize(obj: T, type: Type): String {
        return gson.g(obj)
    }

    /**
     * The result is returned as T with no check here, so the caller's type must match T.
     */
    override fun <T> deserialize(json: String, type: Type): T {
        return gson.c(json, type)
    }
}
