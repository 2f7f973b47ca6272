package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import serialization.JsonName

/**
 * Combined data snapshot of SpoofHistory factors at a time. Snapshot items include:
 * - List of WiFi mac addresses
 * - GPS location
 * - Camera count
 * - Screen size
 */
data class SpoofHistoryModel(
        @field:JsonName("wifi_mac_1")
        val wifiMac1: String = "02:00:00:00:00:00",
        @field:JsonName("wifi_mac_2")
        val wifiMac2: String = "02:00:00:00:00:00",
        @field:JsonName("wifi_mac_3")
        val wifiMac3: String = "02:00:00:00:00:00",
        @field:JsonName("wifi_mac_4")
        val wifiMac4: String = "02:00:00:00:00:00",
        @field:JsonName("wifi_mac_5")
        val wifiMac5: String = "02:00:00:00:00:00",
        @field:JsonName("location_wifi_latitude")
        val locationWifiLatitude: String? = null,
        @field:JsonName("location_wifi_longitude")
        val locationWifiLongitude: String? = null,
        @field:JsonName("location_gps_latitude")
        val locationGpsLatitude: String? = null,
        @field:JsonName("location_gps_longitude")
        val locationGpsLongitude: String? = null,
        @field:JsonName("location_cell_latitude_cdma")
        val locationCellLatitudeCdma: String? = null,
        @field:JsonName("location_cell_longitude_cdma")
        val locationCellLongitudeCdma: String? = null,
        @field:JsonName("location_cellid_gsm")
        val locationCellIdGsm: String? = null,
        @field:JsonName("location_areacode_gsm")
        val locationAreaCodeGsm: String? = null,
        @field:JsonName("num_cameras")
        val numCameras: Int = 0,
        @field:JsonName("screen_size_width")
        val screenSizeWidth: Int = 0,
        @field:JsonName("screen_size_height")
        val screenSizeHeight: Int = 0,
        @field:JsonName("boot_id")
        val bootId: String? = null,
        @field:JsonName("factory_reset_time")
        val factoryResetTime: String? = null,
        @field:JsonName("p2p_address_1")
        val p2pAddress1: String? = null,
        @field:JsonName("p2p_address_2")
        val p2pAddress2: String? = null,
        @field:JsonName("p2p_address_3")
        val p2pAddress3: String? = null,
        @field:JsonName("p2p_address_4")
        val p2pAddress4: String? = null,
        @field:JsonName("resilient")
        val resilientId: String? = null,
        @field:JsonName("mock_location")
        val mockLocation: Boolean = false,
        @field:JsonName("ia_id_1")
        val androidId: String? = null,
        @field:JsonName("ia_id_2")
        val advertisingId: String? = null,
        @field:JsonName("ia_id_3")
        val gsfId: String? = null,
        @field:JsonName("device_id_1")
        val drmId: String? = null
) : IDataModel {
    // Satisfies IDataModel by returning this same instance, not a copy, so the result is the
    // snapshot itself, already typed as SpoofHistoryModel, and no cast can fail here. Because the
    // model is a data class of vals, a caller that needs different values must use copy(), which
    // leaves this instance and its JSON-named fields unchanged.
    override fun cast(): SpoofHistoryModel {
        return this
    }
}
