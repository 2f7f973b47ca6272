package json

import com.ts.coresdk.device.model.TSDeviceDataAttribute
import com.ts.coresdk.device.model.TSSingleDeviceDataAttribute

import org.json.JSONArray
import org.json.JSONObject

import serialization.JsonSerializable

/**
 * A JSONObject with the helpers the device data models write themselves with. Absent values
 * (null) are left out, except through [putNullable], which writes JSON null.
 */
class JsonObjectBuilder : JSONObject() {

    fun putString(key: String, value: String?): JsonObjectBuilder {
        if (value != null) put(key, value)
        return this
    }

    fun add(key: String, value: String?): JsonObjectBuilder = putString(key, value)

    fun putValue(key: String, value: Any?): JsonObjectBuilder {
        if (value != null) put(key, toJsonValue(value))
        return this
    }

    fun putNullable(key: String, value: Any?): JsonObjectBuilder {
        put(key, if (value == null) JSONObject.NULL else toJsonValue(value))
        return this
    }

    fun putStringList(key: String, value: List<String>?): JsonObjectBuilder = putCollection(key, value)

    fun putList(key: String, value: List<*>?): JsonObjectBuilder = putCollection(key, value)

    fun putCollection(key: String, value: Collection<*>?): JsonObjectBuilder {
        if (value != null) put(key, toJsonValue(value))
        return this
    }

    /** A single-value attribute is written under its key with its value. */
    fun addAttribute(attribute: TSSingleDeviceDataAttribute<*>?): JsonObjectBuilder {
        if (attribute != null) putValue(attribute.attrKey.key, attribute.value)
        return this
    }

    /** A composite attribute is written under its key as the object it makes of itself. */
    fun addSection(attribute: TSDeviceDataAttribute?): JsonObjectBuilder {
        if (attribute != null) put(attribute.attrKey.key, attribute.toJSONObject())
        return this
    }

    private fun toJsonValue(value: Any): Any = when (value) {
        is JsonSerializable -> value.toJson()
        is Collection<*> -> JSONArray().apply { value.forEach { put(if (it == null) JSONObject.NULL else toJsonValue(it)) } }
        is Array<*> -> toJsonValue(value.toList())
        else -> value
    }
}
