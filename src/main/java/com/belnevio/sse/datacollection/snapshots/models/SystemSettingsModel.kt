/*
 * Holds one snapshot of system settings, serialized by Gson under the snake_case key on each
 * field. Every value is a nullable String that defaults to null, numeric and on-off settings
 * included. A setting that was not read stays null, and a value that was read is sent as the text
 * it was read as.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

data class SystemSettingsModel(
    @field:SerializedName(value = "wait_for_debugger") val waitForDebugger: String? = null,
    @field:SerializedName(value = "wifi_networks_available_notification_on") val wifiNetworksAvailableNotificationOn: String? = null,
    @field:SerializedName(value = "accelerometer_rotation") val accelerometerRotation: String? = null,
    @field:SerializedName(value = "dtmf_tone_type") val dtmfToneType: String? = null,
    @field:SerializedName(value = "dtmf_tone") val dtmfTone: String? = null,
    @field:SerializedName(value = "end_button_behavior") val endButtonBehavior: String? = null,
    @field:SerializedName(value = "font_scale") val fontScale: String? = null,
    @field:SerializedName(value = "haptic_feedback_enabled") val hapticFeedbackEnabled: String? = null,
    @field:SerializedName(value = "mode_ringer_streams_affected") val modeRingerStreamsAffected: String? = null,
    @field:SerializedName(value = "notification_sound") val notificationSound: String? = null,
    @field:SerializedName(value = "mute_streams_affected") val muteStreamsAffected: String? = null,
    @field:SerializedName(value = "ringtone") val ringtone: String? = null,
    @field:SerializedName(value = "screen_brightness") val screenBrightness: String? = null,
    @field:SerializedName(value = "screen_brightness_mode") val screenBrightnessMode: String? = null,
    @field:SerializedName(value = "screen_off_timeout") val screenOffTimeout: String? = null,
    @field:SerializedName(value = "sound_effects_enabled") val soundEffectsEnabled: String? = null,
    @field:SerializedName(value = "auto_caps") val autoCaps: String? = null,
    @field:SerializedName(value = "auto_punctuate") val autoPunctuate: String? = null,
    @field:SerializedName(value = "auto_replace") val autoReplace: String? = null,
    @field:SerializedName(value = "show_password") val showPassword: String? = null,
    @field:SerializedName(value = "time12_24") val time12_24: String? = null,
    @field:SerializedName(value = "vibrate_on") val vibrateOn: String? = null,
    @field:SerializedName(value = "vibrate_when_ringing") val vibrateWhenRinging: String? = null,
    @field:SerializedName(value = "storage_state") val storageState: String? = null,
    @field:SerializedName(value = "accessibility_enabled") val accessibilityEnabled: String? = null,
) : IDataModel {
    // Returns this with its own type, so code holding it as an IDataModel gets the concrete model
    // back without casting.
    override fun cast(): SystemSettingsModel = this
}
