package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

/**
 * Data model for WiFi connection details.
 *
 * @property ipAddress IP address
 * @property linkSpeed Link speed
 * @property macAddress MAC address (defaults to the placeholder address 02:00:00:00:00:00)
 * @property networkId Network ID
 * @property rssi RSSI (signal strength)
 * @property ssid WiFi network SSID
 * @property is5GhzBandSupported Whether 5 GHz band is supported
 * @property deviceToApRttSupported Whether device-to-AP RTT is supported
 * @property enhancedPowerReportingSupported Whether enhanced power reporting is supported
 * @property p2pSupported Whether P2P is supported
 * @property preferredNetworkOffloadSupported Whether preferred network offload is supported
 * @property scanAlwaysAvailable Whether scan is always available
 * @property tdlsSupported Whether TDLS is supported
 * @property isActNetworkMetered Whether current network is metered
 */
data class WifiConnectionModel(
    @field:SerializedName("ip") val ipAddress: String? = null,
    @field:SerializedName("linkspeed") val linkSpeed: String? = null,
    @field:SerializedName("macaddr") val macAddress: String = "02:00:00:00:00:00",
    @field:SerializedName("networkid") val networkId: String? = null,
    val rssi: String? = null,
    val ssid: String? = null,
    @field:SerializedName("is_5ghz_band_supported") val is5GhzBandSupported: Boolean? = null,
    @field:SerializedName("is_device_to_ap_rtt_supported") val deviceToApRttSupported: Boolean? = null,
    @field:SerializedName("is_enhanced_power_reporting_supported") val enhancedPowerReportingSupported: Boolean? = null,
    @field:SerializedName("is_p2p_supported") val p2pSupported: Boolean? = null,
    @field:SerializedName("is_preferred_network_offload_supported") val preferredNetworkOffloadSupported: Boolean? = null,
    @field:SerializedName("is_scan_always_available") val scanAlwaysAvailable: Boolean? = null,
    @field:SerializedName("is_tdls_supported") val tdlsSupported: Boolean? = null,
    @field:SerializedName("is_active_network_metered") val isActNetworkMetered: Boolean? = null
) : IDataModel {
    /**
     * Returns this same instance rather than a copy, typed as WifiConnectionModel, so a caller
     * holding it as IDataModel can read the WiFi fields without an explicit cast. Every property
     * is a val, so sharing the instance cannot change what other holders see. Only macAddress is
     * non-null, falling back to 02:00:00:00:00:00; every other field may be null.
     */
    override fun cast(): WifiConnectionModel = this
}
