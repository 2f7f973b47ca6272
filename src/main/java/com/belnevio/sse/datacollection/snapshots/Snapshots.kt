/*
 * Lists each collectable snapshot with two strings: the name used in requests and log
 * configuration, ending in _logs, and the payload key. In every entry the payload key is that name
 * without the _logs suffix. generateLogPayload sends the clientLogName of each requested snapshot,
 * so renaming one changes what the payload reports.
 */
package com.belnevio.sse.datacollection.snapshots

/**
 * Every snapshot the SDK can collect. [clientLogName] is the name a client (or the server log
 * configuration) asks for it by; [payloadKey] is its key in the log payload.
 */
enum class Snapshots(val clientLogName: String, val payloadKey: String) {
    ACCELEROMETER("accelerometer_logs", "accelerometer"),
    ACCOUNTS("accounts_logs", "accounts"),
    APP_ACTIVITY("app_activity_logs", "app_activity"),
    APP_DATA_USAGE("app_data_usage_logs", "app_data_usage"),
    /**
     * The strings do not follow the enum name here: this entry is requested as
     * installed_apps_logs.
     */
    APP_INSTALLED_LIST("installed_apps_logs", "installed_apps"),
    AUGMENTED_DEVICE_INFO("augmented_device_info_logs", "augmented_device_info"),
    BATTERY_INFO("battery_info_logs", "battery_info"),
    BLUETOOTH_INFO("bluetooth_info_logs", "bluetooth_info"),
    CAMERA_INFO("camera_info_logs", "camera_info"),
    DEVICE_ACCESS("device_access_logs", "device_access"),
    DEVICE_INFO("device_info_logs", "device_info"),
    /**
     * GPS is named gps_location, and its polling variant adds the prefix polling_.
     */
    GPS("gps_location_logs", "gps_location"),
    GPS_POLLING("polling_gps_location_logs", "polling_gps_location"),
    GRANTED_PERMISSIONS("granted_permissions_logs", "granted_permissions"),
    MALWARE("malware_info_logs", "malware_info"),
    MANIFEST_SEVERITY("manifest_severity_logs", "manifest_severity"),
    NETWORK_DATA_USAGE("network_data_usage_logs", "network_data_usage"),
    POWER_MANAGER("power_manager_logs", "power_manager"),
    /**
     * ROOT maps to root_check, and ROOT_DEEP puts deep_ in front of it.
     */
    ROOT("root_check_logs", "root_check"),
    ROOT_DEEP("deep_root_check_logs", "deep_root_check"),
    SCREEN("screen_info_logs", "screen_info"),
    SPOOF_HISTORY("spoof_history_logs", "spoof_history"),
    SYSTEM_SETTINGS("system_settings_logs", "system_settings"),
    TELEPHONY_INFO("telephony_info_logs", "telephony_info"),
    WHITEBOX_POLICY("whitebox_policy_logs", "whitebox_policy"),
    WIFI_CONNECTION("wifi_connection_logs", "wifi_connection"),
    WIFI_NEIGHBORS("wifi_neighbors_logs", "wifi_neighbors")
}
