/*
 * Builds one spoof-history record by starting many device lookups at once on the core's IO scope
 * and then blocking until a loader turns their pending results into a model. The pending Deferred
 * handles are passed to SpoofHistoryModelLoader without being awaited here; only the factory-reset
 * time is computed synchronously. The object also exposes getters and helpers for cell info, the
 * factory-reset time, boot id, camera count and screen size. Each of these falls back to a default
 * value or to nulls when its lookup fails. The shared requiredPermissions list gates the two
 * cell-info helpers.
 */
package com.belnevio.sse.datacollection.snapshots

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.SpoofHistoryModel
import com.belnevio.sse.datacollection.sources.*
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted
import com.belnevio.sse.ext.stripIsoControlChars

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

@Suppress("SpellCheckingInspection")
internal object SpoofHistorySnapshot : ISnapshot {
    /**
     * Checked through permissionsGranted before getGsmInfo or getCdmaInfo reads any cell info.
     */
    private val requiredPermissions = listOf(Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION)

    override val snapshotType: Snapshots
        get() = Snapshots.SPOOF_HISTORY

    /**
     * Each async call starts its work as soon as it is created, so all the lookups run side by
     * side on scopeIO while this thread continues.
     */
    override fun capture(): ModelListWrapper<SpoofHistoryModel> {
        val core = MMECore.instance
        val scope = core.scopeIO

        // P2P Address 1
        val p2pAddress1 = scope.async { P2pAddressFromOsHash(core)() }

        // P2P Address 2
        val p2pAddress2 = scope.async { P2pAddressFromIpCmdHash(core)() }

        // P2P Address 3
        val p2pAddress3 = scope.async { P2pAddressFromNetInterfaceHash(core)() }

        // P2P Address 4
        val p2pAddress4 = scope.async { P2pAddressFromFileLocHash(core)() }

        // Get Boot ID
        val bootId = scope.async { captureBootId(this) }

        // Get Factory Reset Time
        val factoryResetTime = SpoofHistorySnapshot.factoryResetTime.stripIsoControlChars()

        // Get GSF Id
        val gsfId = scope.async { captureGsfId(core) }

        // Get DRM Id
        val drmId = scope.async { captureDrmId(this, core) }

        // Get Android Id
        val androidId = scope.async { captureAndroidId(this, core) }
        //get resilient Id
        val resilientId = scope.async { ResilientIdLookup(core)() }

        // Get Number of Cameras
        val numOfCameras = scope.async { captureNumOfCameras() }

        // Get Screen Size
        val screenSize = scope.async { ScreenSizeLookup()() }

        // Check Mock Location Source
        val mockLocation = scope.async { captureMockLocation(core) }

        // GPS and Wifi locations are both read from the GPS data source
        val source = core.dataSources[DataSources.GPS]

        // GPS
        val locationGps = scope.async { captureLocationGps(source) }

        // Wifi
        val locationWifi = scope.async { captureLocationWifi(source) }

        // Advertising
        val advertisingId = scope.async { captureAdvertisingId(this, core) }

        val cdmaInfo = scope.async { captureCdmaInfo(this) }
        val gsmInfo = scope.async { captureGsmInfo() }

        // Blocks the calling thread until build returns, so capture should not be called from a
        // thread that must stay responsive.
        val model = runBlocking(EmptyCoroutineContext) {
            SpoofHistoryModelLoader(
                locationWifi,
                locationGps,
                cdmaInfo,
                gsmInfo,
                numOfCameras,
                screenSize,
                bootId,
                p2pAddress1,
                p2pAddress2,
                p2pAddress3,
                p2pAddress4,
                mockLocation,
                androidId,
                advertisingId,
                gsfId,
                drmId,
                resilientId,
                factoryResetTime ?: "").build()
        }
        // The wrapper always holds exactly one model per capture.
        return ModelListWrapper(listOf(model))
    }

    /**
     * Returns (cid, lac) as strings. Both are null unless the permissions are granted, a
     * TelephonyManager exists, and the phone type is GSM. The loop keeps overwriting, so the last
     * CellInfoGsm wins: for [gsm A, cdma, gsm B], B's values are returned.
     */
    @SuppressLint("MissingPermission")
    internal fun getGsmInfo(): Pair<String?, String?> {
        val appContext = MMECore.instance.appContext
        val telephonyManager =
            appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        var result: Pair<String?, String?> = Pair(null, null)

        if (appContext.permissionsGranted(requiredPermissions) && telephonyManager != null && telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM) {
            val phoneInfoList = telephonyManager.allCellInfo

            for (cellInfo in phoneInfoList) {
                if (cellInfo is CellInfoGsm) {
                    val gsm = cellInfo
                    result = Pair(gsm.cellIdentity.cid.toString(), gsm.cellIdentity.lac.toString())
                }
            }
        }

        return result
    }

    /**
     * Same gating and last-match rule as getGsmInfo, but for CDMA phones, returning the base
     * station's latitude and longitude as strings.
     */
    @SuppressLint("MissingPermission")
    internal fun getCdmaInfo(): Pair<String?, String?> {
        val appContext = MMECore.instance.appContext
        val telephonyManager =
            appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

        var result: Pair<String?, String?> = Pair(null, null)

        if (appContext.permissionsGranted(requiredPermissions) && telephonyManager != null && telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            val phoneInfoList = telephonyManager.allCellInfo

            for (cellInfo in phoneInfoList) {
                if (cellInfo is CellInfoCdma) {
                    val cdma = cellInfo
                    result = Pair(
                        cdma.cellIdentity.latitude.toString(),
                        cdma.cellIdentity.longitude.toString()
                    )
                }
            }
        }

        return result
    }

    /**
     * Formats the last-modified time of /sys/class/android_usb, e.g. "2021-03-04T10:15:30+0000",
     * in the device's default time zone. File.lastModified returns 0 for a missing file rather
     * than throwing, which formats as the epoch in local time. The fixed epoch string is used only
     * when an exception is thrown.
     */
    internal val factoryResetTime
        get() = try {
            File("/sys/class/android_usb").lastModified().let {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(
                    it
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        } ?: "1970-01-01T00:00:00-0000"

    /**
     * Runs cat in a child process and reads its whole output before waitFor. Reading first keeps
     * the child from blocking on a full output pipe.
     */
    internal val bootId: String
        get() {
            var bootId: String? = null
            try {
                val process = Runtime.getRuntime().exec("cat /proc/sys/kernel/random/boot_id")
                val inputStream = process.inputStream
                InputStreamReader(inputStream).use { reader ->
                    BufferedReader(reader).use { bufferedReader ->
                        val output = bufferedReader.readText().trim()
                        process.waitFor()
                        // Caps the value at 50 characters. Any exception leaves bootId null, so
                        // the getter returns "0".
                        bootId = output.take(50)
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                e.bio()
            }

            return bootId ?: "0"
        }

    /**
     * Counts camera ids; it is 0 when there is no CameraManager or when the lookup throws.
     */
    internal val numberOfCameras: Int
        get() {
            var numOfCameras: Int? = null
            try {
                val cameraManager =
                    MMECore.instance.appContext.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
                numOfCameras = cameraManager?.cameraIdList?.size
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                e.bio()
            }

            return numOfCameras ?: 0
        }

    /**
     * Prefers the first display from DisplayManager. A null manager (through !!) or an empty
     * displays array throws, and the catch falls back to WindowManager's default display.
     * getRealMetrics fills in the full physical size. If no display is found, dm keeps its zero
     * defaults and Point(0, 0) is returned.
     */
    internal val screenSize: Point
        get() {
            val sizeFromWM: Point?
            val dm = DisplayMetrics()
            var display: Display? = null

            try {
                val dmgr =
                    MMECore.instance.appContext.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
                val mainScreen = dmgr!!.displays[0]
                display = mainScreen
            } catch (e: Exception) {
                val wmgr =
                    MMECore.instance.appContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                display = wmgr?.defaultDisplay

            }

            display?.getRealMetrics(dm)
            sizeFromWM = Point(dm.widthPixels, dm.heightPixels)
            return sizeFromWM
        }
}
