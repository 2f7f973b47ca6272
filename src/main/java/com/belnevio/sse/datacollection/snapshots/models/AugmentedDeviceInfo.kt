/*
 * Holds one snapshot of device and system settings as an immutable data class that implements
 * IDataModel and is meant to be serialized to JSON. Each property's JSON key comes from its Gson
 * SerializedName annotation rather than from the Kotlin property name. For example, countryCode is
 * written as "country_code_cl". Every nullable property is a String that defaults to null and
 * carries SerializeNull. Only isSafeMode, totalBytes and samsungKnoxWarranty are non-null
 * primitives, defaulting to false, 0L and 0, and they lack that annotation. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor on the JVM.
 * As a result, a collector can fill in only the values it managed to read, and the rest keep their
 * defaults.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull
import com.google.gson.annotations.SerializedName

/**
 * Model representing device info collected at the time of snapshot.
 */
data class AugmentedDeviceInfo (

    @field:SerializeNull @field:SerializedName("device_language")
    val deviceLanguage: String? = null,

    @field:SerializeNull @field:SerializedName("device_country")
    val deviceCountry: String? = null,

    @field:SerializeNull @field:SerializedName("is_voip_supported")
    val isVoipSupported: String? = null,

    @field:SerializeNull @field:SerializedName("auto_date_time")
    val autoDateTime: String? = null,

    @field:SerializeNull @field:SerializedName("auto_time_zone")
    val autoTimeZone: String? = null,

    @field:SerializeNull @field:SerializedName("usb_debugging")
    val usbDebugging: String? = null,

    @field:SerializeNull @field:SerializedName("mock_location")
    val mockLocation: String? = null,

    @field:SerializeNull @field:SerializedName("device_locale")
    val deviceLocale: String? = null,

    @field:SerializeNull @field:SerializedName("device_timezone")
    val deviceTimeZone: String? = null,

    @field:SerializeNull @field:SerializedName("last_boot_time")
    val lastBootTime: String? = null,

    @field:SerializeNull @field:SerializedName("app_version_number")
    val appVersionNumber: String? = null,

    @field:SerializeNull @field:SerializedName("os_rom")
    val osRom: String? = null,

    @field:SerializeNull @field:SerializedName("allowed_geolocation_origins")
    val allowedGeolocationOrigins: String? = null,

    @field:SerializeNull @field:SerializedName("data_roaming")
    val dataRoaming: String? = null,

    @field:SerializeNull @field:SerializedName("default_input_method")
    val defaultInputMethod: String? = null,

    @field:SerializeNull @field:SerializedName("enabled_input_methods")
    val enabledInputMethods: String? = null,

    @field:SerializeNull @field:SerializedName("input_method_selector_visibility")
    val inputMethodSelectorVisibility: String? = null,

    @field:SerializeNull @field:SerializedName("install_non_market_apps")
    val installNonMarketApps: String? = null,

    @field:SerializeNull @field:SerializedName("location_mode")
    val locationMode: String? = null,

    @field:SerializeNull @field:SerializedName("skip_first_use_hint")
    val skipFirstUseHint: String? = null,

    @field:SerializeNull @field:SerializedName("tts_default_pitch")
    val ttsDefaultPitch: String? = null,

    @field:SerializeNull @field:SerializedName("tts_default_rate")
    val ttsDefaultRate: String? = null,

    @field:SerializeNull @field:SerializedName("tts_default_synth")
    val ttsDefaultSynth: String? = null,

    @field:SerializeNull @field:SerializedName("tts_enabled_plugins")
    val ttsEnabledPlugins: String? = null,

    @field:SerializeNull @field:SerializedName("airplane_mode_radios")
    val airplaneModeRadios: String? = null,

    @field:SerializeNull @field:SerializedName("airplane_mode_enabled")
    val airplaneModeEnabled: String? = null,

    @field:SerializeNull @field:SerializedName("always_finish_activities")
    val alwaysFinishActivities: String? = null,

    @field:SerializeNull @field:SerializedName("animator_duration_scale")
    val animatorDurationScale: String? = null,

    @field:SerializeNull @field:SerializedName("development_settings_enabled")
    val developmentSettingsEnabled: String? = null,

    @field:SerializeNull @field:SerializedName("http_proxy")
    val httpProxy: String? = null,

    @field:SerializeNull @field:SerializedName("network_preference")
    val networkPreference: String? = null,

    @field:SerializeNull @field:SerializedName("stay_on_while_plugged_in")
    val stayOnWhilePluggedIn: String? = null,

    @field:SerializeNull @field:SerializedName("transition_animation_scale")
    val transitionAnimationScale: String? = null,

    @field:SerializeNull @field:SerializedName("usb_mass_storage_enabled")
    val usbMassStorageEnabled: String? = null,

    @field:SerializeNull @field:SerializedName("use_google_mail")
    val useGoogleMail: String? = null,

    @field:SerializedName("is_safe_mode")
    val isSafeMode: Boolean   = false,

    @field:SerializedName("total_bytes")
    val totalBytes: Long      = 0L,

    @field:SerializeNull @field:SerializedName("country_code_cl")
    val countryCode: String? = null,

    @field:SerializeNull @field:SerializedName("language_code_cl")
    val languageCode: String? = null,

    @field:SerializeNull @field:SerializedName("locale_identifier_cl")
    val localeIdentifier: String? = null,

    @field:SerializeNull @field:SerializedName("parent_app_installer_name")
    val parentAppInstallerName: String? = null,

    @field:SerializedName("knox_warranty_status")
    val samsungKnoxWarranty : Int = 0
): IDataModel {
    // Satisfies the IDataModel contract by handing back the receiver itself, typed as
    // AugmentedDeviceInfo. This lets code that holds only the interface get the concrete model
    // without an unchecked cast. No copy is made, so the caller gets the same instance. This is
    // harmless because every property is a val.
    override fun cast(): AugmentedDeviceInfo {
        // Returning this keeps equality and identity intact. A caller comparing the result with
        // the original sees the same object, not a data-class copy.
        return this
    }
}
