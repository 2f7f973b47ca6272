package serialization

import org.json.JSONObject

/**
 * A value of the device data that writes itself as one JSON object.
 */
interface JsonSerializable {
    fun toJson(): JSONObject
}
