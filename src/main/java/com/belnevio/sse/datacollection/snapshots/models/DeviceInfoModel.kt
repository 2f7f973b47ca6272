/*
 * Holds one snapshot of device, build and time-zone facts as an immutable record that Gson turns
 * to and from JSON. Each property maps to the key in its @SerializedName annotation, or to its own
 * name when it has none. Every parameter has a default, so callers can fill only the fields they
 * know by using named arguments. The hand-written toString replaces the generated one and prints
 * every field.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin on the JVM also generates a no-argument
 * constructor, so Gson can build the object through it and keys missing from the JSON keep these
 * defaults. Several property names differ from their keys, such as releaseVersion being stored as
 * build_version and isMusicActive as is_audio_active, so search by the JSON key when tracing data.
 * The time-zone ints default to 0, so an unset value reads the same as a real zero, while the
 * volume fields are nullable and can show "not collected". deviceType is marked deprecated in
 * favour of buildId, but it is still serialized under device_type.
 */
data class DeviceInfoModel(
    @SerializedName("time_tz_has_dst") val hasDst: Boolean = false,
    @SerializedName("time_tz_in_dst") val inDst: Boolean = false,
    @SerializedName("time_tz_std_offset") val stdOffset: Int = 0,
    @SerializedName("time_tz_offset_minutes") val offsetMinutes: Int = 0,
    @SerializedName("build_version") val releaseVersion: String? = null,
    @SerializedName("sdk_code") val sdkCode: String? = null,
    val board: String? = null,
    val brand: String? = null,
    val device: String? = null,
    val display: String? = null,
    val fingerprint: String? = null,
    val model: String? = null,
    val manufacturer: String? = null,
    val product: String? = null,
    val ip: String? = null,
    @SerializedName("device_type")
    @Deprecated("device_type is deprecated in 9.2.0 in favor of build_id")
    val deviceType: String? = null,
    @SerializedName("build_id") val buildId: String? = null,
    @SerializedName("os_platform") val osPlatform: String = "Android",
    @SerializedName("total_disk_space") val totalDiskSpace: String? = null,
    @SerializedName("mac_address") val macAddress: String = "02:00:00:00:00:00",
    @SerializedName("unknown_sources_enabled") val unknownSourcesEnabled: String? = null,
    @SerializedName("lock_screen_enabled") val lockScreenEnabled: String? = null,
    val bootloader: String? = null,
    val hardware: String? = null,
    val tags: String? = null,
    val time: Long = 0,
    val type: String? = null,
    val user: String? = null,
    val codename: String? = null,
    val incremental: String? = null,
    @SerializedName("preview_sdk_int") val previewSdkInt: Int = 0,
    @SerializedName("security_patch") val securityPatch: String? = null,
    @SerializedName("first_install_time") val firstTimeInstall: Long = 0,
    @SerializedName("last_update_time") val lastUpdateTime: Long = 0,
    @SerializedName("cell_number") val cellNumber: String? = null,
    @SerializedName("cell_number_2") val cellNumber2: String? = null,
    @SerializedName("parent_app_sideloaded") val parentAppSideLoaded: Boolean = false,
    @SerializedName("alarm_volume") val alarmVolume: Int? = null,
    @SerializedName("notification_volume") val notificationVolume: Int? = null,
    @SerializedName("music_volume") val musicVolume: Int? = null,
    @SerializedName("ring_volume") val ringVolume: Int? = null,
    @SerializedName("system_volume") val systemVolume: Int? = null,
    @SerializedName("voice_call_volume") val voiceCallVolume: Int? = null,
    @SerializedName("accessibility_volume") val accessibilityVolume: Int? = null,
    @SerializedName("is_audio_active") val isMusicActive: Boolean? = null,
) {
    // This replaces the generated data-class toString, so a property added to the constructor is
    // left out of this output until it is also added here. Keep the fields in constructor order so
    // the output stays easy to compare against the declaration.
    override fun toString(): String {
        // Each field is written as name=value through a string template, and null values appear as
        // the text null. For example, an instance built with all defaults starts as
        // "DeviceInfoModel(hasDst=false, inDst=false, stdOffset=0, offsetMinutes=0,
        // releaseVersion=null, ...".
        return "DeviceInfoModel(" +
            "hasDst=$hasDst, " +
            "inDst=$inDst, " +
            "stdOffset=$stdOffset, " +
            "offsetMinutes=$offsetMinutes, " +
            "releaseVersion=$releaseVersion, " +
            "sdkCode=$sdkCode, " +
            "board=$board, " +
            "brand=$brand, " +
            "device=$device, " +
            "display=$display, " +
            "fingerprint=$fingerprint, " +
            "model=$model, " +
            "manufacturer=$manufacturer, " +
            "product=$product, " +
            "ip=$ip, " +
            "deviceType=$deviceType, " +
            "buildId=$buildId, " +
            "osPlatform=$osPlatform, " +
            "totalDiskSpace=$totalDiskSpace, " +
            "macAddress=$macAddress, " +
            "unknownSourcesEnabled=$unknownSourcesEnabled, " +
            "lockScreenEnabled=$lockScreenEnabled, " +
            "bootloader=$bootloader, " +
            "hardware=$hardware, " +
            "tags=$tags, " +
            "time=$time, " +
            "type=$type, " +
            "user=$user, " +
            "codename=$codename, " +
            "incremental=$incremental, " +
            "previewSdkInt=$previewSdkInt, " +
            "securityPatch=$securityPatch, " +
            "firstTimeInstall=$firstTimeInstall, " +
            "lastUpdateTime=$lastUpdateTime, " +
            "cellNumber=$cellNumber, " +
            "cellNumber2=$cellNumber2, " +
            "parentAppSideLoaded=$parentAppSideLoaded, " +
            "alarmVolume=$alarmVolume, " +
            "notificationVolume=$notificationVolume, " +
            "musicVolume=$musicVolume, " +
            "ringVolume=$ringVolume, " +
            "systemVolume=$systemVolume, " +
            "voiceCallVolume=$voiceCallVolume, " +
            "accessibilityVolume=$accessibilityVolume, " +
            "isMusicActive=$isMusicActive" +
            ")"
    }
}
