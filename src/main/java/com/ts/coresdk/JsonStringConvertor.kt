/*
 * Converts between JSON strings and objects with a new Gson instance per call, and returns null
 * instead of throwing on failure.
 */
package com.ts.coresdk

import androidx.annotation.Keep

import com.google.gson.Gson

@Keep
object JsonStringConvertor {

    /**
     * The reified T supplies the target class at the call site, and malformed JSON yields null.
     */
    inline fun <reified T : Any> convertJsonStringToModel(json: String): T? {
        return kotlin.runCatching {
            Gson().fromJson(json, T::class.java) as T
        }.getOrElse {
            null
        }
    }

    fun <T : Any?> convertModelToJsonString(model: T): String? {
        var result: String? = null
        kotlin.runCatching {
            result = Gson().toJson(
                model
            )
            result
        }.getOrNull()
        return result
    }
}
