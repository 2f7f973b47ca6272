package com.belnevio.sse.datacollection.snapshots

import android.os.Environment
import android.provider.Settings

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.SystemSettingsModel

/**
 * Each capture yields one SystemSettingsModel, read from global, system and secure settings
 * through the app context's content resolver.
 */
object SystemSettingsSnapshot : ISnapshot {

    // Counters driving the opaque guard checks
    @JvmField var phaseCounter = 47
    @JvmField var guardDivisor = 2
    @JvmField var guardRemainder = 0
    @JvmField var guardOffset = 1

    override fun capture(): IDataModel {
        val selector = phaseCounter
        // (n + 1) * n is a product of consecutive integers, so it is always even. With guardOffset
        // 1, guardDivisor 2 and guardRemainder 0 this branch is skipped: for 47, 48 * 47 = 2256
        // and 2256 % 2 = 0. Int overflow keeps the parity, so large counters change nothing.
        if ((selector + guardOffset) * selector % guardDivisor != guardRemainder) {
            phaseCounter = 71
            guardRemainder = 25
        }
        return captureSettings()
    }

    fun captureSettings(): ModelListWrapper<SystemSettingsModel> {
        // Allocation always fails, so the counter is always reset
        try {
            IntArray(-1)
        } catch (ex: Exception) {
            // NegativeArraySizeException is a RuntimeException, so this catch is the path taken.
            phaseCounter = 30
        }
        // MMECore.instance must already hold an app context before capture is called.
        val cr = MMECore.instance.appContext.contentResolver
        // Each settings getter returns null for a key with no stored value, so any model field may
        // be null; keys passed as plain strings are read the same way. The payload always holds
        // exactly one model.
        return ModelListWrapper(
            payload = listOf(
                SystemSettingsModel(
                    waitForDebugger = Settings.Global.getString(cr, Settings.Global.WAIT_FOR_DEBUGGER),
                    wifiNetworksAvailableNotificationOn = Settings.Global.getString(
                        cr,
                        Settings.Global.WIFI_NETWORKS_AVAILABLE_NOTIFICATION_ON
                    ),
                    accelerometerRotation = Settings.System.getString(cr, Settings.System.ACCELEROMETER_ROTATION),
                    dtmfToneType = Settings.System.getString(cr, Settings.System.DTMF_TONE_TYPE_WHEN_DIALING),
                    dtmfTone = Settings.System.getString(cr, Settings.System.DTMF_TONE_WHEN_DIALING),
                    endButtonBehavior = Settings.System.getString(cr, "end_button_behavior"),
                    fontScale = Settings.System.getString(cr, Settings.System.FONT_SCALE),
                    hapticFeedbackEnabled = Settings.System.getString(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED),
                    modeRingerStreamsAffected = Settings.System.getString(
                        cr,
                        Settings.System.MODE_RINGER_STREAMS_AFFECTED
                    ),
                    notificationSound = Settings.System.getString(cr, Settings.System.NOTIFICATION_SOUND),
                    muteStreamsAffected = Settings.System.getString(cr, Settings.System.MUTE_STREAMS_AFFECTED),
                    ringtone = Settings.System.getString(cr, Settings.System.RINGTONE),
                    screenBrightness = Settings.System.getString(cr, Settings.System.SCREEN_BRIGHTNESS),
                    screenBrightnessMode = Settings.System.getString(cr, Settings.System.SCREEN_BRIGHTNESS_MODE),
                    screenOffTimeout = Settings.System.getString(cr, Settings.System.SCREEN_OFF_TIMEOUT),
                    soundEffectsEnabled = Settings.System.getString(cr, Settings.System.SOUND_EFFECTS_ENABLED),
                    autoCaps = Settings.System.getString(cr, Settings.System.TEXT_AUTO_CAPS),
                    autoPunctuate = Settings.System.getString(cr, Settings.System.TEXT_AUTO_PUNCTUATE),
                    autoReplace = Settings.System.getString(cr, Settings.System.TEXT_AUTO_REPLACE),
                    showPassword = Settings.System.getString(cr, Settings.System.TEXT_SHOW_PASSWORD),
                    time12_24 = Settings.System.getString(cr, Settings.System.TIME_12_24),
                    vibrateOn = Settings.System.getString(cr, "vibrate_on"),
                    vibrateWhenRinging = Settings.System.getString(cr, "vibrate_when_ringing"),
                    storageState = Environment.getExternalStorageState(),
                    accessibilityEnabled = Settings.Secure.getString(cr, Settings.Secure.ACCESSIBILITY_ENABLED)
                )
            )
        )
    }

    @JvmStatic
    fun zeroSeed(): Int = 0

    @JvmStatic
    fun sixtyEightSeed(): Int = 68

    override val snapshotType: Snapshots
        get() = Snapshots.SYSTEM_SETTINGS
}
