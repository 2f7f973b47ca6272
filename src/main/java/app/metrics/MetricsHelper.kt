/*
 * Shared helpers for building and copying attribute data. The add functions append
 * EnrichmentAttribute entries to a list, the copy functions deep-copy org.json trees, and
 * isKnownPrefix checks keys against the fixed top-level namespace list.
 */
package app.metrics

import org.json.JSONArray
import org.json.JSONObject

val topLevelPrefixes: Array<String> =
    arrayOf(
        "dt",
        "os",
        "geo",
        "client",
        "browser",
        "device",
        "performance",
        "time_correction"
    )

val booleanAttributeKeys: Array<String> =
    arrayOf(
        "has_error",
        "has_anr",
        "has_crash",
        "has_exception",
        "has_failed_request",
        "has_request",
        "has_navigation",
        "has_user_interaction",
        "is_visibility_change",
        "is_appstart",
        "is_api_reported",
        "is_self_monitoring",
        "is_internal"
    )

val lambdaArity0 = ArityLambda(0)
val lambdaArity1 = ArityLambda(1)
val lambdaArity2 = ArityLambda(2)
val lambdaArity3 = ArityLambda(3)
val lambdaArity4 = ArityLambda(4)

fun MutableList<EnrichmentAttribute>.addAttribute(key: String, value: Any?) {
    // A null value becomes JSONObject.NULL, so the entry still exists with an explicit JSON null.
    add(EnrichmentAttribute(key, value ?: JSONObject.NULL))
}

/**
 * Unlike addAttribute, a null value adds nothing, leaving the key absent rather than null.
 */
fun MutableList<EnrichmentAttribute>.addIfNotNull(key: String, value: Any?) {
    if (value == null) return
    addAttribute(key, value)
}

/**
 * Recurses into arrays and objects so the copy shares no JSON containers with the input; strings,
 * numbers and other leaves are returned as is.
 */
fun copyJsonValue(value: Any): Any {
    if (value is JSONArray) {
        val array = JSONArray()
        val indices = (0 until value.length())
        val it = indices.iterator()
        while (it.hasNext()) {
            val i: Int = it.next()
            val item = value.get(i)
            array.put(copyJsonValue(item))
        }
        return array
    }
    return if (value is JSONObject) value.copyJsonObject() else value
}

fun JSONObject.copyJsonObject(): JSONObject {
    val obj = JSONObject()
    val it = keys()
    while (it.hasNext()) {
        val key = it.next()
        val value = this.get(key)
        obj.put(key, copyJsonValue(value))
    }
    return obj
}

/**
 * A key matches when it equals a prefix or starts with the prefix plus a dot: "device.model" and
 * "os" match, "osx" does not.
 */
fun isKnownPrefix(key: String): Boolean {
    for (prefix in topLevelPrefixes) {
        if (key == prefix || key.startsWith("${prefix}.")) return true
    }
    return false
}
