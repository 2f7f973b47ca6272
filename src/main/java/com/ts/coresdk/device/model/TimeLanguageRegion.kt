/*
 * Groups the device's time zone, default language, region country and two ordered locale lists
 * under one attribute key, and turns them into JSON. Equality and hashing cover the key and all
 * five fields, but the JSON output leaves the key out.
 */
package com.ts.coresdk.device.model

import json.JsonObjectBuilder

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
data class TimeLanguageRegion(
    override val attrKey: TSDeviceDataAttributeKey,
    val timeZone: String,
    val defaultLanguage: String,
    val regionCountry: String,
    val availableLocales: List<String>,
    val preferredLanguagesNew: List<String>
) : TSDeviceDataAttribute {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeLanguageRegion) return false

        // The key is compared by reference, not with equals.
        if (attrKey !== other.attrKey) return false
        if (timeZone != other.timeZone) return false
        if (defaultLanguage != other.defaultLanguage) return false
        if (regionCountry != other.regionCountry) return false
        // Lists are compared element by element in order, so the same locales in a different order
        // make the objects unequal.
        if (availableLocales != other.availableLocales) return false
        if (preferredLanguagesNew != other.preferredLanguagesNew) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attrKey.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + defaultLanguage.hashCode()
        result = 31 * result + regionCountry.hashCode()
        result = 31 * result + availableLocales.hashCode()
        result = 31 * result + preferredLanguagesNew.hashCode()
        return result
    }

    override fun toJSONObject(): JSONObject {
        // The builder is itself returned as the JSONObject, so the entries added below end up in
        // the result.
        val jsonObject = JsonObjectBuilder()
        jsonObject.putString("timeZone", timeZone)
        jsonObject.putString("defaultLanguage", defaultLanguage)
        jsonObject.putString("regionCountry", regionCountry)
        jsonObject.putStringList("availableLocales", availableLocales)
        jsonObject.putStringList("preferredLanguagesNew", preferredLanguagesNew)
        return jsonObject
    }

}
