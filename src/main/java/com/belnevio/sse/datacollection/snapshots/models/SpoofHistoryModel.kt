/*
 * Holds one Gson-serialized snapshot of device readings: five Wi-Fi MAC strings, latitude and
 * longitude pairs from Wi-Fi, GPS and CDMA cell sources, the GSM cell id and area code, camera
 * count, screen width and height, boot and reset values, four P2P addresses, several identifiers
 * and a mock-location flag. Each JSON key comes from the @field:SerializedName on the backing
 * field, so a key may differ from its property name; for example androidId is written as "ia_id_1"
 * and resilientId as "resilient". Unset values fall back to defaults: the MAC fields get one fixed
 * string, the counts and dimensions get 0, mockLocation gets false and all other fields get null,
 * which Gson leaves out of its output unless null serialization is turned on.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

/**
 * Combined data snapshot of SpoofHistory factors at a time. Snapshot items include:
 * - List of WiFi mac addresses
 * - GPS location
 * - Camera count
 * - Screen size
 */
data class SpoofHistoryModel(
        @field:SerializedName("wifi_mac_1")
        val wifiMac1: String = "02:00:00:00:00:00",
        @field:SerializedName("wifi_mac_2")
        val wifiMac2: String = "02:00:00:00:00:00",
        @field:SerializedName("wifi_mac_3")
        val wifiMac3: String = "02:00:00:00:00:00",
        @field:SerializedName("wifi_mac_4")
        val wifiMac4: String = "02:00:00:00:00:00",
        @field:SerializedName("wifi_mac_5")
        val wifiMac5: String = "02:00:00:00:00:00",
        @field:SerializedName("location_wifi_latitude")
        val locationWifiLatitude: String? = null,
        @field:SerializedName("location_wifi_longitude")
        val locationWifiLongitude: String? = null,
        @field:SerializedName("location_gps_latitude")
        val locationGpsLatitude: String? = null,
        @field:SerializedName("location_gps_longitude")
        val locationGpsLongitude: String? = null,
        @field:SerializedName("location_cell_latitude_cdma")
        val locationCellLatitudeCdma: String? = null,
        @field:SerializedName("location_cell_longitude_cdma")
        val locationCellLongitudeCdma: String? = null,
        @field:SerializedName("location_cellid_gsm")
        val locationCellIdGsm: String? = null,
        @field:SerializedName("location_areacode_gsm")
        val locationAreaCodeGsm: String? = null,
        @field:SerializedName("num_cameras")
        val numCameras: Int = 0,
        @field:SerializedName("screen_size_width")
        val screenSizeWidth: Int = 0,
        @field:SerializedName("screen_size_height")
        val screenSizeHeight: Int = 0,
        @field:SerializedName("boot_id")
        val bootId: String? = null,
        @field:SerializedName("factory_reset_time")
        val factoryResetTime: String? = null,
        @field:SerializedName("p2p_address_1")
        val p2pAddress1: String? = null,
        @field:SerializedName("p2p_address_2")
        val p2pAddress2: String? = null,
        @field:SerializedName("p2p_address_3")
        val p2pAddress3: String? = null,
        @field:SerializedName("p2p_address_4")
        val p2pAddress4: String? = null,
        @field:SerializedName("resilient")
        val resilientId: String? = null,
        @field:SerializedName("mock_location")
        val mockLocation: Boolean = false,
        @field:SerializedName("ia_id_1")
        val androidId: String? = null,
        @field:SerializedName("ia_id_2")
        val advertisingId: String? = null,
        @field:SerializedName("ia_id_3")
        val gsfId: String? = null,
        @field:SerializedName("device_id_1")
        val drmId: String? = null
) : IDataModel {
    // Returns this same instance with its concrete type, so a caller that holds it as an
    // IDataModel can reach its fields without a manual cast, and no copy is made.
    override fun cast(): SpoofHistoryModel {
        return this
    }
}
