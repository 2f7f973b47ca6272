/*
 * Builds a one-item list describing the device and the host app: build constants, time zone
 * offsets, stream volumes, root partition size, lock-screen state, a network address and the app's
 * install times and installer state. Context comes from MMECore, and a PackageManager is obtained
 * reflectively before anything else. Install, address and keyguard lookups are wrapped so that
 * their failures go to bio() and leave default values. The earlier reflective PackageManager fetch
 * is not wrapped, so an error there leaves capture() without a result. Everything feeds a single
 * DeviceInfoModel, returned inside a ModelListWrapper.
 */
package com.belnevio.sse.datacollection.snapshots

import keys.RequestBodyComposer
import seeds.ResponseFieldFactory
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import keys.a_2

import keys.c_2
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.DeviceInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.canInstallNonMarketApps
import com.belnevio.sse.ext.getINetAddress
import com.belnevio.sse.ext.stripIsoControlChars
import com.belnevio.sse.ext.toInBoolean

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.TimeZone

import app.telemetry.StringLookup

/**
 * Stateless singleton: each capture() call reads fresh values and keeps nothing between calls.
 */
internal object DeviceInfoSnapshot : ISnapshot {
    override fun capture(): ModelListWrapper<DeviceInfoModel> {
        val list: MutableList<DeviceInfoModel> = mutableListOf()
        val selectBuild = Build.VERSION.PREVIEW_SDK_INT
        val securityPatch = Build.VERSION.SECURITY_PATCH
        val appContext = MMECore.instance.appContext
        val systemService = appContext.getSystemService(Context.AUDIO_SERVICE)
        // A safe cast, so audioManager is null if the service is missing or of another type, and
        // every volume read below then yields null.
        val audioManager = systemService as? AudioManager

        // The package manager is fetched through a reflective call on the context
        val packageManagerGetter: Method = Class.forName(StringLookup.decode("",
            (ResponseFieldFactory.seed() xor 0x7c6a69b7).toChar(),
            (RequestBodyComposer.seed() xor 0x373f9291).toChar(),
            (RequestBodyComposer.seed() xor 0x373f923b).toChar()))
            .getMethod(StringLookup.decode("",
                (a_2.r0() xor 0x10b1324e).toChar(),
                (ResponseFieldFactory.seed() xor 0x7c6a69e4).toChar(),
                (c_2.c0() xor 0xde1d0976.toInt()).toChar()))
        // Reflection wraps errors from the invoked method in InvocationTargetException; rethrowing
        // its cause lets the original exception leave capture(), since no try surrounds this
        // block.
        val pM = (try {
            packageManagerGetter.invoke(appContext)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }) as PackageManager

        // These defaults survive if any step in the try below fails; a failure part-way keeps
        // whatever was already assigned, such as install times with notUserInstalled still false.
        var iNetAddress: String? = null
        var firstInstallTime = 0L
        var lastUpdateTime = 0L
        var notUserInstalled = false
        try {
            iNetAddress = appContext.getINetAddress()?.toString()?.substring(1).stripIsoControlChars()
            val packInfo = pM.getPackageInfo(MMECore.instance.appContext.packageName, 0)
            firstInstallTime = packInfo.firstInstallTime
            lastUpdateTime = packInfo.lastUpdateTime

            // Only non-system apps are checked for a missing installer
            if (((packInfo.applicationInfo!!.flags) and ApplicationInfo.FLAG_SYSTEM) == 0) {
                // API 30 (R) and later read the installer through getInstallSourceInfo; older
                // releases use getInstallerPackageName, each through its own reflectively fetched
                // PackageManager.
                val installerPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val installSourceGetter = Class.forName(StringLookup.decodeAt("",
                        (c_2.c0() xor 0xde1d0976.toInt()).toChar(),
                        (RequestBodyComposer.seed() xor 0x373f9230).toChar()))
                        .getMethod(StringLookup.decode("",
                            (c_2.c0() xor 0xde1d09f2.toInt()).toChar(),
                            (RequestBodyComposer.seed() xor 0x373f926d).toChar(),
                            (RequestBodyComposer.seed() xor 0x373f9238).toChar()))
                    val installSourcePm = (try {
                        installSourceGetter.invoke(MMECore.instance.appContext)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }) as PackageManager
                    installSourcePm.getInstallSourceInfo(packInfo.packageName).installingPackageName
                } else {
                    val installerGetter = Class.forName(StringLookup.decodeAt("",
                        (c_2.c0() xor 0xde1d09bc.toInt()).toChar(),
                        (ResponseFieldFactory.seed() xor 0x7c6a69e1).toChar()))
                        .getMethod(StringLookup.decodeAt("",
                            (c_2.c0() xor 0xde1d0950.toInt()).toChar(),
                            (ResponseFieldFactory.seed() xor 0x7c6a69e2).toChar()))
                    val installerPm = (try {
                        installerGetter.invoke(MMECore.instance.appContext)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }) as PackageManager
                    installerPm.getInstallerPackageName(packInfo.packageName)
                }
                // A non-system app with no recorded installer is flagged true; system apps never
                // reach this line and keep false.
                notUserInstalled = installerPackageName == null
            }
        }catch (ex:Exception){
            // Every exception from the address, package or installer lookups ends here and is
            // reported through bio() rather than thrown.
            ex.bio()
        }

        // The flag is kept as a string via toInBoolean(); a missing keyguard service counts as not
        // secure, and an exception gives "FALSE".
        val isDeviceSecureString = try{
            val kgManager = appContext.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            (kgManager?.isKeyguardSecure ?: false).toInBoolean()
        } catch(exception:Exception) {
            exception.bio()
            "FALSE"
        }

        val time = Calendar.getInstance().time
        val timeZone = TimeZone.getDefault()
        val osBuildId= Build.ID.stripIsoControlChars()
        val inDaylightTime = timeZone.inDaylightTime(time)
        // TimeZone reports milliseconds, so dividing by 60000 gives minutes: a raw offset of
        // 3600000 becomes 60.
        val rawOffset = timeZone.rawOffset / 60000
        val dstSavings = timeZone.dstSavings / 60000
        // The current offset adds DST only while it is in effect: raw 60 plus savings 60 gives 120
        // in summer, and 60 otherwise.
        val deviceTimeOffset =  if(inDaylightTime) rawOffset + dstSavings else rawOffset
        val daylight = timeZone.useDaylightTime()
        // STREAM_ACCESSIBILITY is read only on API 28 (P) and later; older devices report null.
        val accessibilityVolume= if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            audioManager?.getStreamVolume(AudioManager.STREAM_ACCESSIBILITY)
        } else {
            null
        }

        val baseband = Build.BOARD.stripIsoControlChars()
        val brand = Build.BRAND.stripIsoControlChars()
        val display = Build.DISPLAY.stripIsoControlChars()
        val device = Build.DEVICE.stripIsoControlChars()
        val model = Build.MODEL.stripIsoControlChars()
        val manufacturer = Build.MANUFACTURER.stripIsoControlChars()
        val product = Build.PRODUCT.stripIsoControlChars()
        val osVersion = Build.VERSION.RELEASE.stripIsoControlChars()
        val sdk ="" + Build.VERSION.SDK_INT
        val fingerPrint= Build.FINGERPRINT.stripIsoControlChars()
        val bootloader= Build.BOOTLOADER
        val hardware = Build.HARDWARE
        val tags= Build.TAGS
        val buildTime= Build.TIME
        val type= Build.TYPE
        val user= Build.USER
        val codeName= Build.VERSION.CODENAME
        val incremental = Build.VERSION.INCREMENTAL
        // Stored as the text form of the boolean returned by canInstallNonMarketApps().
        val unknownAppInstallationAllowed = MMECore.instance.appContext.canInstallNonMarketApps().toString()
        // Size in megabytes of the root directory's file system, or "0" if StatFs fails.
        val usersystemDiskSpace = calculateDiskSpace().toString()

        val volumeAlarm=audioManager?.getStreamVolume(AudioManager.STREAM_ALARM)
        val volumeNotification = audioManager?.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        val volumeMusic = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        val volumeRing = audioManager?.getStreamVolume(AudioManager.STREAM_RING)
        val volumeSystem = audioManager?.getStreamVolume(AudioManager.STREAM_SYSTEM)
        val volumeVoiceCall = audioManager?.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        // Null when no AudioManager is available, as with the volumes above.
        val activeSpeakers = audioManager?.isMusicActive
        // osBuildId is passed to two consecutive positional parameters, so both fields carry the
        // same stripped Build.ID.
        list.add(DeviceInfoModel(daylight,inDaylightTime,rawOffset,deviceTimeOffset,osVersion,sdk,baseband,brand,device,display,fingerPrint,model,manufacturer,product,iNetAddress,osBuildId,osBuildId,
            totalDiskSpace = usersystemDiskSpace,
            unknownSourcesEnabled = unknownAppInstallationAllowed,
            lockScreenEnabled = isDeviceSecureString,
            bootloader = bootloader,
            hardware = hardware,
            tags = tags,
            time = buildTime,
            type = type,
            user = user,
            codename = codeName,
            incremental = incremental,
            previewSdkInt = selectBuild,
            securityPatch = securityPatch,
            firstTimeInstall = firstInstallTime,
            lastUpdateTime = lastUpdateTime,
            parentAppSideLoaded = notUserInstalled,
            alarmVolume = volumeAlarm,
            notificationVolume = volumeNotification,
            musicVolume = volumeMusic,
            ringVolume = volumeRing,
            systemVolume = volumeSystem,
            voiceCallVolume = volumeVoiceCall,
            accessibilityVolume = accessibilityVolume,
            isMusicActive = activeSpeakers))
        return ModelListWrapper(list)
    }

    /**
     * Identifies this snapshot to callers as DEVICE_INFO.
     */
    override val snapshotType: Snapshots get() {
        return Snapshots.DEVICE_INFO
    }

    /**
     * Total size rather than free space: block size times block count, scaled to MiB, so 4096-byte
     * blocks times 1048576 blocks gives 4096. Any exception yields 0.
     */
    private fun calculateDiskSpace(): Long
            = try {
        val path = Environment.getRootDirectory().absolutePath
        val stat = StatFs(path)
        val blockSize = stat.blockSizeLong
        val blockCount = stat.blockCountLong
        ((blockSize * blockCount) / (1024 * 1024))
    } catch (exception: Exception){
        0L
    }

}
