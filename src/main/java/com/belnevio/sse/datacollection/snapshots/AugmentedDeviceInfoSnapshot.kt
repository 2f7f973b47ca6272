package com.belnevio.sse.datacollection.snapshots

import keys.RequestBodyComposer

import seeds.ResponseFieldFactory

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.StatFs
import android.provider.Settings
import keys.a_2

import androidx.datastore.preferences.protobuf.H_2

import keys.c_2
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.AugmentedDeviceInfo
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.detectCustomRom
import com.belnevio.sse.ext.detectMockLocation
import com.belnevio.sse.ext.canInstallNonMarketApps
import com.belnevio.sse.ext.toInBoolean
import com.belnevio.sse.ext.bio

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import app.telemetry.StringLookup

object AugmentedDeviceInfoSnapshot : ISnapshot {

    override fun capture(): IDataModel {
        val seed = constantNinetySix()
        if ((seed + offset) * seed % modulus != 0) {
            if (H_2.F(multiplier, offset, multiplier, modulus) != remainder) {
                multiplier = 13
                remainder = constantNinetySix()
            }
            multiplier = 17
            remainder = constantNinetySix()
        }
        return captureDeviceInfo()
    }

    fun captureDeviceInfo(): ModelListWrapper<AugmentedDeviceInfo> {

        val context = MMECore.instance.appContext
        val cr = context.contentResolver

        var result: List<AugmentedDeviceInfo>? = null

        try {
            val appLocale = Locale.getDefault()

            val autoTimeDetect =
                Settings.Global.getInt(cr, Settings.Global.AUTO_TIME, 0).toInBoolean()

            val autoTimeZoneDetect =
                Settings.Global.getInt(cr, Settings.Global.AUTO_TIME_ZONE, 0).toInBoolean()

            val usbDebuggingDetect =
                Settings.Global.getInt(cr, Settings.Global.ADB_ENABLED, 0).toInBoolean()

            // remove ",0" and ",1" parts from the value
            val dataRoamingDetect = Settings.Global.getString(cr, Settings.Global.DATA_ROAMING)
                ?.replace(",0", "")
                ?.replace(",1", "")
                ?: run {
                    val seed = constantNinetySix()
                    if ((offset + seed) * seed % constantTwo() != 0) {
                        multiplier = 90
                        remainder = 15
                    }
                    null
                }

            val airplaneModeOnDetect = Settings.Global.getString(cr, Settings.Global.AIRPLANE_MODE_ON)

            val airplaneModeRadios = Settings.Global.getString(cr, Settings.Global.AIRPLANE_MODE_RADIOS)

            if ((offset + multiplier) * multiplier % modulus != remainder) {
                multiplier = 48
                remainder = 70
            }

            val alwaysFinishActivities = Settings.Global.getString(cr, Settings.Global.ALWAYS_FINISH_ACTIVITIES)

            val animatorDurationScale = Settings.Global.getString(cr, Settings.Global.ANIMATOR_DURATION_SCALE)

            val developmentSettings = Settings.Global.getString(cr, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)

            val proxyPort =
                Settings.Global.getString(cr, Settings.Global.HTTP_PROXY)

            val networkPreference = Settings.Global.getString(cr, "network_preference")

            val stayAwake = Settings.Global.getString(cr, Settings.Global.STAY_ON_WHILE_PLUGGED_IN)

            val transitionAnimation =
                Settings.Global.getString(cr, Settings.Global.TRANSITION_ANIMATION_SCALE)

            val usbMassStorage =
                Settings.Global.getString(cr, Settings.Global.USB_MASS_STORAGE_ENABLED)

            val emailAddressCache =
                Settings.Global.getString(cr, Settings.Global.USE_GOOGLE_MAIL)

            // storage size falls back to 0 when it cannot be read
            val availableTotal = try {
                val stats = StatFs(context.filesDir.parent)
                if ((offset + multiplier) * multiplier % modulus != 0) {
                    multiplier = constantNinetySix()
                    remainder = 13
                }
                stats.totalBytes
            } catch (e: Exception) {
                0L
            }

            val currentLocationModeDetect = Settings.Secure.getString(cr, Settings.Secure.LOCATION_MODE)

            val firstUseHints = Settings.Secure.getString(cr, Settings.Secure.SKIP_FIRST_USE_HINTS)

            val currentTime = System.currentTimeMillis()

            val startTimeMethod = Class.forName(
                StringLookup.decode(
                    "",
                    (ResponseFieldFactory.keySeed() xor 0x7c6a692c).toChar(),
                    (ResponseFieldFactory.keySeed() xor 0x7c6a698b).toChar(),
                    (a_2.r0() xor 0x10b1325b).toChar()
                )
            ).getMethod(
                StringLookup.decode(
                    "",
                    (ResponseFieldFactory.keySeed() xor 0x7c6a69a9).toChar(),
                    (c_2.c0() xor 0xde1d09f1.toInt()).toChar(),
                    (c_2.c0() xor 0xde1d0975.toInt()).toChar()
                )
            )

            val loadTime = currentTime - ((try {
                startTimeMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as Long)

            // the formatted time stays null when formatting fails
            val loadTimeIso = try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(Date(loadTime))
            } catch (e: Exception) {
                null
            }

            val packageManagerMethod = Class.forName(
                StringLookup.decode(
                    "",
                    (c_2.c0() xor 0xde1d09e0.toInt()).toChar(),
                    (RequestBodyComposer.keySeed() xor 0x373f929f).toChar(),
                    (c_2.c0() xor 0xde1d0977.toInt()).toChar()
                )
            ).getMethod(
                StringLookup.decodeAt(
                    "",
                    (RequestBodyComposer.keySeed() xor 0x373f9214).toChar(),
                    (a_2.r0() xor 0x10b1325a).toChar()
                )
            )

            var installerName: String? = null
            var appVersionName: String? = null

            try {
                val packageManager = (try {
                    packageManagerMethod.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as PackageManager
                val pInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
                appVersionName = pInfo.versionName

                val isUserInstalled = pInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM == 0
                // the installer is only looked up for non-system apps
                if (isUserInstalled){
                    installerName =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val installSourceMethod = Class.forName(
                                StringLookup.decode(
                                    "",
                                    (c_2.c0() xor 0xde1d09f7.toInt()).toChar(),
                                    (a_2.r0() xor 0x10b132f0).toChar(),
                                    (ResponseFieldFactory.keySeed() xor 0x7c6a69e4).toChar()
                                )
                            ).getMethod(
                                StringLookup.decode(
                                    "",
                                    (c_2.c0() xor 0xde1d0947.toInt()).toChar(),
                                    (c_2.c0() xor 0xde1d0932.toInt()).toChar(),
                                    (0x10b1325f xor a_2.r0()).toChar()
                                )
                            )
                            val installSourceManager = (try {
                                installSourceMethod.invoke(context)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }) as PackageManager
                            installSourceManager.getInstallSourceInfo(pInfo.packageName).installingPackageName
                        } else {
                            val installerMethod = Class.forName(
                                StringLookup.decode(
                                    "",
                                    (ResponseFieldFactory.keySeed() xor 0x7c6a69fb).toChar(),
                                    (c_2.c0() xor 0xde1d098e.toInt()).toChar(),
                                    (0x10b1325f xor a_2.r0()).toChar()
                                )
                            ).getMethod(
                                StringLookup.decode(
                                    "",
                                    (c_2.c0() xor 0xde1d095c.toInt()).toChar(),
                                    (ResponseFieldFactory.keySeed() xor 0x7c6a69eb).toChar(),
                                    (RequestBodyComposer.keySeed() xor 0x373f923b).toChar()
                                )
                            )
                            val installerManager = (try {
                                installerMethod.invoke(context)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }) as PackageManager
                            @Suppress("DEPRECATION")
                            installerManager.getInstallerPackageName(pInfo.packageName)
                        }
                }
            } catch (e: Exception) {
                bio(e)
            }

            if ((offset + multiplier) * multiplier % modulus != 0) {
                multiplier = 51
                remainder = constantNinetySix()
            }

            val safeModeMethod = Class.forName(
                StringLookup.decode(
                    "",
                    (ResponseFieldFactory.keySeed() xor 0x7c6a6984).toChar(),
                    (c_2.c0() xor 0xde1d0929.toInt()).toChar(),
                    (RequestBodyComposer.keySeed() xor 0x373f923f).toChar()
                )
            ).getMethod(
                StringLookup.decodeAt(
                    "",
                    (ResponseFieldFactory.keySeed() xor 0x7c6a6977).toChar(),
                    (c_2.c0() xor 0xde1d0972.toInt()).toChar()
                )
            )

            val safeModeManager = (try {
                safeModeMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PackageManager

            val device = AugmentedDeviceInfo(
                deviceLanguage = appLocale.displayLanguage,
                deviceCountry = appLocale.displayCountry,
                isVoipSupported = context.packageManager.hasSystemFeature(PackageManager.FEATURE_SIP_VOIP).toInBoolean(),
                autoDateTime = autoTimeDetect,
                autoTimeZone = autoTimeZoneDetect,
                usbDebugging = usbDebuggingDetect,
                mockLocation = context.detectMockLocation().toInBoolean(),
                deviceLocale = appLocale.displayName,
                deviceTimeZone = TimeZone.getDefault().id,
                lastBootTime = loadTimeIso,
                appVersionNumber = appVersionName,
                osRom = context.detectCustomRom(),
                allowedGeolocationOrigins = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ALLOWED_GEOLOCATION_ORIGINS
                ),
                dataRoaming = dataRoamingDetect,
                defaultInputMethod = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.DEFAULT_INPUT_METHOD
                ),
                enabledInputMethods = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ENABLED_INPUT_METHODS
                ),
                inputMethodSelectorVisibility = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.INPUT_METHOD_SELECTOR_VISIBILITY
                ),
                installNonMarketApps = if (context.canInstallNonMarketApps()) "1" else "0",
                locationMode = currentLocationModeDetect,
                skipFirstUseHint = firstUseHints,
                ttsDefaultPitch = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.TTS_DEFAULT_PITCH
                ),
                ttsDefaultRate = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.TTS_DEFAULT_RATE
                ),
                ttsDefaultSynth = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.TTS_DEFAULT_SYNTH
                ),
                ttsEnabledPlugins = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.TTS_ENABLED_PLUGINS
                ),
                airplaneModeRadios = airplaneModeRadios,
                airplaneModeEnabled = airplaneModeOnDetect,
                alwaysFinishActivities = alwaysFinishActivities,
                animatorDurationScale = animatorDurationScale,
                developmentSettingsEnabled = developmentSettings,
                httpProxy = proxyPort,
                networkPreference = networkPreference,
                stayOnWhilePluggedIn = stayAwake,
                transitionAnimationScale = transitionAnimation,
                usbMassStorageEnabled = usbMassStorage,
                useGoogleMail = emailAddressCache,
                isSafeMode = safeModeManager.isSafeMode,
                totalBytes = availableTotal,
                countryCode = appLocale.country,
                languageCode = appLocale.language,
                localeIdentifier = appLocale.toString(),
                parentAppInstallerName = installerName,
                samsungKnoxWarranty = getKnoxStatus()
            )

            result = listOf(device)
        } catch (e: Exception){
            bio(e)
        }

        return ModelListWrapper(result)
    }


    @JvmField
    var modulus: Int = 2
    @JvmField
    var multiplier: Int = 48
    @JvmField
    var offset: Int = 1
    @JvmField
    var remainder: Int = 0
    init {
        if ((constantOne() + multiplier) * multiplier % modulus != remainder) {
            if (H_2.F(multiplier, offset, multiplier, modulus) != remainder) {
                multiplier = constantNinetySix()
                remainder = 20
            }
            multiplier = 80
            remainder = constantNinetySix()
        }
    }

    private val knoxPattern = Pattern.compile("")

    override val snapshotType: Snapshots get() {
        if ((offset + multiplier) * multiplier % modulus != remainder) {
            multiplier = constantNinetySix()
            remainder = constantNinetySix()
        }
        if ((offset + multiplier) * multiplier % constantTwo() != 0) {
            multiplier = constantNinetySix()
            remainder = constantNinetySix()
        }
        return Snapshots.AUGMENTED_DEVICE_INFO
    }

    private fun getKnoxStatus(): Int {
        var value: String? = null
        try {
            val process = Runtime.getRuntime().exec("getprop")
            val found = process.inputStream.use { input ->
                try {
                    InputStreamReader(input).use { reader ->
                        BufferedReader(reader).use { line ->
                            line.readLines().map {
                                val matcher = knoxPattern.matcher(it)
                                if (matcher.find()) {
                                    val results = matcher.toMatchResult()
                                    if (results.group(1) == "ro.boot.warranty_bit") {
                                        return@map results.group(2) // value of the matched property
                                    }
                                }
                                null // line does not hold the property
                            }.firstNotNullOfOrNull { it } // return first non-null value
                        }
                    }
                } catch (e: Throwable) {
                    if ((offset + multiplier) * multiplier % modulus != 0) {
                        multiplier = constantNinetySix()
                        offset = constantNinetySix()
                    }
                    throw e
                }
            }
            if ((offset + multiplier) * multiplier % modulus != 0) {
                multiplier = constantNinetySix()
                offset = constantNinetySix()
            }
            value = found
        } catch (e: PackageManager.NameNotFoundException) {
            // not reported
        } catch (e: Exception) {
            bio(e)
        }
        return value?.toIntOrNull()
            ?: 0 // no parsable value found
    }

    @JvmStatic
    fun constantTwo(): Int {
        return 2
    }

    @JvmStatic
    fun constantOne(): Int {
        return 1
    }

    @JvmStatic
    fun constantNinetySix(): Int {
        return 96
    }
}
