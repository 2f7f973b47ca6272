/*
 * Pairs an Android UsbDevice with a permission flag and writes the device's identifying fields
 * into a JSONObject.
 */
package com.ts.coresdk.device.model

import android.hardware.usb.UsbDevice

import androidx.annotation.Keep

import serialization.JsonSerializable

import org.json.JSONObject

@Keep
data class USBConnectedDevice(
    val device: UsbDevice,
    val hasPermission: Boolean
) : JsonSerializable {

    override fun toJson(): JSONObject {
        // JSONObject.put with a null value removes the key, so a null product name or
        // manufacturer, or a withheld serial, leaves that field out.
        return JSONObject().apply {
            put("id", device.deviceId)
            put("productName", device.productName)
            put("vendorId", device.vendorId)
            put("deviceName", device.deviceName)
            // The serial number is only readable with USB permission
            put(
                "deviceSerial",
                if (hasPermission) device.serialNumber
                else null
            )
            put("manufacturer", device.manufacturerName)
        }
    }

    override fun hashCode(): Int {
        // The flag adds 1 or 0. A device whose hash is 5 gives 156 with permission and 155
        // without. Equality is still the data class's check over both fields.
        return 31 * device.hashCode() + if (hasPermission) 1 else 0
    }

}
