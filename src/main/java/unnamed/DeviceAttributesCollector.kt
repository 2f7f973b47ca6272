/*
 * Gathers a broad snapshot of device, OS, hardware, network, settings and environment attributes
 * into a JSON payload for the collector module whose id is "device". Everything starts in
 * collect(). It stores the payload it is given in the collector field, then runs a fixed sequence
 * of inline blocks and private collect* helpers, and each of these writes its own keys into that
 * shared payload. Nearly every item is first checked with isIgnored, so the remote configuration
 * can switch off single attributes or whole groups by key. Most blocks catch Throwable and log it,
 * so one failing source usually leaves the rest of the snapshot in place.
 */
package unnamed

import android.Manifest
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.media.MediaCodecList
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.InputDevice
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.obridex.accountprotection.collection.datamanagement.location.ForceLastKnownLocationConfig
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.security.Security
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.json.JSONArray

/**
 * Built with a Context that is used for every system-service lookup and every log call. collect()
 * must run before any private helper, because all helpers write through the lateinit collector
 * field that collect() assigns.
 */
class DeviceAttributesCollector(context: Context) : CollectorModule() {

    /**
     * Fetched once when the object is built and read only by the cellularNetwork block. Because of
     * the non-null cast, a device that returns no telephony service fails at construction rather
     * than at collection time.
     */
    private val telephonyManager: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * Holds the payload of the current collect() call. A helper reached before collect() assigns
     * it throws UninitializedPropertyAccessException. Each collect() call replaces it, so separate
     * calls fill separate payloads.
     */
    private lateinit var collector: JsonPayload
    /**
     * Kept as a property so helpers without parameters can reach it. It is the context exactly as
     * passed to the constructor, not converted to the application context.
     */
    private val context = context
    /**
     * Supplies the configuration that isIgnored consults. The configuration is read anew on every
     * isIgnored call rather than cached here.
     */
    private val configProvider = RiskIdSdkManager.getInstance(context)

    companion object {

        // Turns a byte count into text using whole-number division: it steps to KB at 1024 bytes
        // and to MB at 1024 KB, and MB is the largest unit. Example: 3,221,225,472 bytes becomes
        // 3,145,728 KB and then "3072 MB". Another: 4,096,000,000 bytes is 3906.25 MB, which is
        // truncated to "3906 MB". A count under 1024, such as 512, keeps unit null, and the string
        // template renders that as "512 null".
        private fun formatBytes(bytes: Long): String {
            var tempBytes = bytes
            var unit: String? = null
            if (tempBytes >= 1024) {
                tempBytes /= 1024
                unit = "KB"
                if (tempBytes >= 1024) {
                    tempBytes /= 1024
                    unit = "MB"
                }
            }

            return "$tempBytes $unit"
        }

        // Parses /proc/cpuinfo into a flat map of strings. On a multi-core listing the same key
        // repeats once per processor, and later lines overwrite earlier ones, so the map ends up
        // with the values of the last block that mentions each key. An IOException is caught and
        // the entries read so far are returned.
        private fun readCpuInfo(): HashMap<String, String>{
            var result: HashMap<String, String> = HashMap()
            try {
                val cpuReader = BufferedReader(FileReader("/proc/cpuinfo"))

                var line: String?
                do {
                    line = cpuReader.readLine()
                    if (line == null) {
                        break
                    }
                    // Splits on every colon and drops trailing empty parts. "processor\t: 0" gives
                    // two parts, but "Features\t:" with nothing after the colon leaves one part
                    // and is skipped by the size check below. Only the text between the first and
                    // second colon becomes the value.
                    val lineDetail = line.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (lineDetail.size > 1) {
                        // Trimming with it <= ' ' removes tabs and other control characters as
                        // well as spaces. Inner spaces then become underscores, so "model name\t"
                        // turns into "model_name".
                        var key: String = lineDetail[0].trim { it <= ' ' }.replace(
                                " ",
                                "_"
                        )
                        // Rename applied after the underscore step, so the "model name" line ends
                        // up under cpu_model instead of model_name.
                        if (key == "model_name") key = "cpu_model"

                        result[key] = lineDetail[1].trim { it <= ' ' }
                               }
                } while (line != null)

                // Reached only when reading finishes without an exception.
                cpuReader.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            return result
        }

    }

    /**
     * Reads the battery's design capacity through reflection: it constructs the framework class
     * com.android.internal.os.PowerProfile with the context and invokes its getBatteryCapacity
     * method. Any failure is caught as Throwable and logged, and 0.0 is returned. That includes a
     * missing class or method, a refused call, or a result that is not a Double. Callers therefore
     * cannot tell a failure from a zero reading.
     */
    private fun getBatteryCapacity(context: Context): Double {
        var batteryCapacity = 0.0

        try{
            val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")

            val powerProfile: Any = powerProfileClass.getConstructor(
                Context::class.java
            )
                .newInstance(context)

            batteryCapacity = (powerProfileClass.getMethod(
                "getBatteryCapacity"
            )
                .invoke(powerProfile) as Double)
        } catch (ex: Throwable){
            TSLog.e(this.context, TSModuleInfoRiskIDImp, "", ex)
        }

         return batteryCapacity
    }

    /**
     * Maps each camera id to its sensor orientation, in degrees, as text, under keys such as
     * "Orientation of camera id 0". A CameraAccessException stops the loop but keeps the entries
     * already added. A camera that reports no orientation makes the !! throw a
     * NullPointerException. This catch does not handle it, so it propagates to collectCamera's
     * handler.
     */
    private fun getCameraOrientations(manager: CameraManager, cameraIdList: Array<String>): HashMap<String, String>{
        val resultSet: HashMap<String, String> = HashMap()
        try {
            for (id in cameraIdList) {
                val cameraCharacteristics = manager.getCameraCharacteristics(id)
                resultSet["Orientation of camera id $id"] =
                    cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!.toString()
            }
        } catch (e: CameraAccessException) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to get camera orientation info", e)
        }
        return resultSet
    }

    /**
     * Returns true only when the configuration exists, has an ignore list, and that list contains
     * the id exactly. A missing configuration or list means every attribute is collected. The ids
     * are the payload keys or group names the callers pass, such as "screen" or "wifiInfo", so
     * renaming a key in this class changes which remote entry suppresses it.
     */
    private fun isIgnored(id: String): Boolean {
        if (null != configProvider.configuration?.sdkDeviceDataCollectionIgnoreList &&
            (configProvider.configuration?.sdkDeviceDataCollectionIgnoreList?.contains(id) == true)
        ) {
            return true
        }

        return false
    }

    /**
     * Builds one string from every codec name listed under ALL_CODECS, each followed by ", ".
     * Codecs A and B give "A, B, ", with a trailing separator. If listing fails partway, the names
     * appended so far are kept; if nothing was appended, the result is empty.
     */
    private fun getCodecList(): String {
        var builder = StringBuilder()
        try {
            val mediaCodecsList = MediaCodecList(MediaCodecList.ALL_CODECS)

            for (codecInfo in mediaCodecsList.codecInfos){
                builder.append(codecInfo.name + ", ")
            }
        }catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        return builder.toString()
    }

    /**
     * Records whether the audio mode equals MODE_IN_CALL. Any other mode, including
     * MODE_IN_COMMUNICATION, is reported as false.
     */
    private fun collectCallState() {
        try {
            if (!isIgnored("isActiveCall")) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val isActiveCall = (audioManager.mode == AudioManager.MODE_IN_CALL)
                collector.putIfNotNull(isActiveCall, "isActiveCall")
                TSLog.d(context, TSModuleInfoRiskIDImp, "isActiveCall$isActiveCall")
            }
        } catch (ex:Throwable){
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Used on API levels above P. It takes the active network's capabilities and reports whether
     * they include the Wi-Fi transport. It adds a SHA-256 hex hash of the Wi-Fi MAC only when fine
     * location is granted. With no active network or no capabilities, nothing is written. A
     * non-Wi-Fi network still writes wifiInfo, with isWifi false and a null MAC.
     */
    private fun collectWifiConnection(){
        try {

                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network: Network? = cm.activeNetwork
                if (network != null) {
                    val networkCapabilities = cm.getNetworkCapabilities(network)
                        if (networkCapabilities != null){
                            val isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

                            var wifiMac: String? = null

                            if (isWifi){
                                // API level 29
                                val transportInfo = networkCapabilities.transportInfo
                                // transportInfo is a WifiInfo only for Wi-Fi transports. Any other
                                // type, or a missing location permission, leaves wifiMac null
                                // while isWifi is still reported.
                                if (transportInfo is WifiInfo) {
                                    val mac: String
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                                        PackageManager.PERMISSION_GRANTED
                                    ) {
                                        mac = transportInfo.macAddress
                                        // An address equal to this fixed constant is sent as null
                                        // rather than hashed. The legacy path applies the same
                                        // rule.
                                        wifiMac = if (mac != "02:00:00:00:00:00") {
                                            CollectorModule.sha256Hex(mac)
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }

                            val data = EventData(isWifi, wifiMac)
                            collector.putIfNotNull(data, "wifiInfo")
                        }
                }

        } catch (ex: Throwable){
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Used on API level P and below, through WifiManager.connectionInfo. A non-null connection
     * info sets isWifi true. When it is null, the !! throws, the inner catch logs the error, and
     * wifiInfo is still written with isWifi false and a null MAC, because the write sits after the
     * inner try.
     */
    private fun collectWifiConnectionLegacy() {
        try {
            var isWifi = false
            var wifiMac: String? = null
            try {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectionInfo: WifiInfo? = wifiManager.connectionInfo
                if (connectionInfo != null) {
                    isWifi = true
                }
                // Runs even when connectionInfo is null, so that case reaches the inner catch
                // instead of skipping to the write.
                val mac: String = connectionInfo!!.macAddress
                // keeps the plain address if hashing fails
                wifiMac = mac
                wifiMac = if (mac != "02:00:00:00:00:00") {
                    CollectorModule.sha256Hex(mac)
                } else {
                    null
                }
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Could not collect wifi mac", ex)
            }

            val data = EventData(isWifi, wifiMac)
            collector.putIfNotNull(data, "wifiInfo")
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Writes the camera id list and the per-id orientations under "camera". If listing ids fails,
     * the initial empty array is kept, and the group is still written with an empty id list and an
     * empty orientation map.
     */
    private fun collectCamera(){
        try{
            if (!isIgnored("camera")) {
                val camManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                var camList = arrayOf<String>()

                try{
                    camList = camManager.cameraIdList
                }
                catch (e: CameraAccessException){
                    TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to get camera ids list", e)
                }

                // An empty id list makes this return an empty map without touching the camera
                // service.
                val camerasOrientation = getCameraOrientations(camManager, camList)

                val cameraData = EventData()
                cameraData.putStringArray("camerasListIds", camList)
                cameraData.putMap("camerasOrientation", camerasOrientation)

                collector.putIfNotNull(cameraData, "camera")
            }
        } catch (ex: Throwable){
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Copies the key identifier and the public key data from the SDK state holder into
     * "cryptoBindingData". If there is no state holder, both values are null, and the group object
     * is still handed to putIfNotNull.
     */
    private fun collectCryptoBindingData(){
        try {
            if (!isIgnored("cryptoBindingData")) {
                val keyId = RiskIdSdkManager.getInstance(context).stateHolder?.getKeyId()
                val publicKeyBlob = RiskIdSdkManager.getInstance(context).stateHolder?.getPublicKeyData()

                val data = EventData()


                data.putIfNotEmpty("publicKey", publicKeyBlob)
                data.putIfNotEmpty("keyIdentifier", keyId)

                collector.putIfNotNull(data, "cryptoBindingData")
            }
        }catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Reports the default input method id only when it also appears among the enabled input
     * methods. If it is not enabled, or a lookup throws, inputMethodIds stays an empty string.
     * collectDefaultKeyboard, by contrast, writes the raw setting with no such check.
     */
    private fun collectDefaultInputMethod(){
        try {
            if (!isIgnored("defaultInputMethod")) {
                val defaultInput: String?

                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val contentResolver = context.getContentResolver()
                val listInput: List<InputMethodInfo>
                var inputMethodIds = ""
                try {
                    defaultInput = Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.DEFAULT_INPUT_METHOD
                    )

                    listInput = inputMethodManager.enabledInputMethodList
                    var i = 0
                    val nSize = listInput.size
                    // Compares ids exactly and stops at the first match, so the written value is
                    // always equal to the default setting itself.
                    while (i < nSize) {
                        val inputInfo = listInput[i]
                        if (inputInfo.id == defaultInput) {
                            inputMethodIds = inputInfo.id
                            break
                        }
                        i++
                    }
                }catch (ex: Throwable) {
                    // Logged with the application context, while the outer catch uses the stored
                    // context.
                    TSLog.e(context.applicationContext, TSModuleInfoRiskIDImp, "", ex)
                }

                collector.putIfNotEmpty("defaultInputMethod", inputMethodIds)
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Reports eSIM availability on API P and above. Only when eSIM is available does it look for
     * active embedded subscriptions, and that check needs API Q and READ_PHONE_STATE. Below P
     * nothing is written, and the usage check is skipped because isEsimAvailable stays false. This
     * method has no catch of its own, so an exception here leaves collect(), and the later steps
     * of collect() do not run.
     */
    private fun collectEsimState() {
        if (!isIgnored("isESIMAvailable")) {

            var euiccManager: EuiccManager? = null
            var isEsimAvailable = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // The nullable cast and the == true comparison turn a missing EuiccManager into
                // false instead of an exception.
                euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager?
                isEsimAvailable = euiccManager?.isEnabled == true
                collector.putIfNotNull(isEsimAvailable, "isESIMAvailable")
            }

            if (isEsimAvailable){
                if (!isIgnored("isESIMInUsage")) {

                    val subscriptionManager: SubscriptionManager = SubscriptionManager.from(context.applicationContext)
                    var isESIMInUsage = false
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        && subscriptionManager != null
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The list may be null when no subscription is active.
                        val embeddedSubscriptions: List<SubscriptionInfo> =
                            subscriptionManager.activeSubscriptionInfoList.orEmpty()

                        for (subInfo in embeddedSubscriptions) {
                            // An active embedded subscription means the eSIM is in use.
                            if (subInfo.isEmbedded) {
                                isESIMInUsage = true
                            }
                        }
                        // Written as false when no active subscription is embedded, including when
                        // the list is empty. It is not written at all when the API level or the
                        // permission check fails.
                        collector.putIfNotNull(isESIMInUsage, "isESIMInUsage")
                    }
                }
            }
        }
    }

    // security
    private fun collectSecurity(){
        // Builds the "security" group from four parts: keyguard security (PIN, pattern or
        // password), the names of the registered java.security providers in preference order, the
        // storage encryption status as text, and the codec list. The keyguard and encryption steps
        // catch only NullPointerException. Any other exception there falls to the outer catch, and
        // the whole group is skipped.
        try {
            if (!isIgnored("security")) {
                val keyguardManager =
                    context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val devicePolicyManager =
                    context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

                var encryptionStatus = ""
                var isPinSecurityEnabled = false

                try {
                    isPinSecurityEnabled = keyguardManager.isKeyguardSecure
                } catch (e: NullPointerException) {
                    TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to get pin security state", e)
                }

                var securityProviders = arrayOf<String>()
                try {
                    val providers = Security.getProviders()
                    // Keeps only provider names, in the order Security.getProviders returns them.
                    securityProviders = Array(providers.size) { i -> providers[i].name }
                } catch (ex:Throwable){
                    TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
                }

                try {
                    // A status code outside the listed cases leaves encryptionStatus as an empty
                    // string.
                    when (devicePolicyManager.storageEncryptionStatus) {
                        DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> encryptionStatus =
                            "unsupported"
                        DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE -> encryptionStatus =
                            "inactive"
                        DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING -> encryptionStatus =
                            "activating"
                        DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE -> encryptionStatus = "active"
                        5 // DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER for API > 23
                        -> encryptionStatus = "active per user"
                    }
                } catch (e: NullPointerException) {
                    TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to get encryption status", e)
                }

                // Computed here so the codec list travels inside the security group rather than as
                // a top-level key.
                val codecList = getCodecList()


                val securityData = EventData()
                securityData.putIfNotNull(isPinSecurityEnabled, "isPinSecurityEnabled")
                securityData.putStringArray("securityProviders", securityProviders)
                securityData.putIfNotEmpty("encryptionStatus", encryptionStatus)
                securityData.putIfNotEmpty("codecList", codecList)

                collector.putIfNotNull(securityData, "security")
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    // timeLanguageRegion
    private fun collectTimeLanguageRegion() {
        // Combines three locale sources that can differ when the app sets its own locale.
        // Preferred languages come from the system-wide Resources configuration, regionCountry
        // from this app's configuration, and defaultLanguage from the JVM default Locale.
        // availableLocales lists the locales the app's AssetManager has resources for.
        try {
            if (!isIgnored("timeLanguageRegion")) {

                val conf = context.resources.configuration
                val assetManager = context.assets
                val sysConf = Resources.getSystem().configuration

                val langList = ConfigurationCompat.getLocales(sysConf)
                // Keeps the user's preference order. A device set to US English, then German,
                // gives ["en_US", "de_DE"].
                val langs: Array<String> = Array(langList.size()) { i -> langList[i].toString() }

                        // This is the default zone's long display name, distinct from the zone id
                        // written later under "timezone". The two keys differ only in letter case.
                        val timeZone = TimeZone.getDefault().displayName
                        val deviceLanguage: String = Locale.getDefault().language
                        val regionCountry = conf.locale.country
                        val availableLocales: Array<String> = assetManager.getLocales()
                        val preferredLanguages: Array<String> = langs


                val timeLanguageRegionData = EventData()

                timeLanguageRegionData.putIfNotEmpty("timeZone", timeZone)
                timeLanguageRegionData.putIfNotEmpty("defaultLanguage", deviceLanguage)
                timeLanguageRegionData.putIfNotEmpty("regionCountry", regionCountry)
                timeLanguageRegionData.putStringArray("availableLocales", availableLocales)
                timeLanguageRegionData.putStringArray("preferredLanguagesNew", preferredLanguages)

                collector.putIfNotNull(timeLanguageRegionData, "timeLanguageRegion")
            }
        }catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Builds one entry per input device id, holding product id, vendor id, name and the device's
     * full toString text. InputDevice.getDevice returns null for an id that is no longer present.
     * Reading its fields then throws, the outer catch logs the error, and no inputDevices list is
     * written.
     */
    private fun collectInputDevices() {
        try {
            if (!isIgnored("inputDevices")) {
                val inputDevices = ArrayList<JsonPayload>()
                for (inputDeviceId in InputDevice.getDeviceIds()) {
                    val inputDevice = InputDevice.getDevice(inputDeviceId)
                    val inputDeviceData = EventData()
                    inputDeviceData.putIfNotNull(inputDevice.productId, "deviceProductId")
                    inputDeviceData.put("vendorId", inputDevice.vendorId)
                    inputDeviceData.putIfNotEmpty("deviceName", inputDevice.name)
                    inputDeviceData.putIfNotEmpty("description", inputDevice.toString())
                    inputDevices.add(inputDeviceData)
                }
                // Written even when the list is empty, unlike the single-value keys that go
                // through putIfNotEmpty.
                collector.putList("inputDevices", inputDevices)
            }
        } catch (ex:Throwable){
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    // settings
    private fun collectSettings() {
        // Each setting is read in its own try, so a failure or an ignored key affects only that
        // key. String settings pass through unchanged. Integer settings become booleans through >
        // 0 or != 0, and the default argument decides the result when the setting is absent.
        if (!isIgnored("screenOffTimeOut")) {
            try {
                val screenOffTimeOut = Settings.System.getString(
                        context.contentResolver,
                        Settings.System.SCREEN_OFF_TIMEOUT
                    )
                collector.putIfNotEmpty("screenOffTimeOut", screenOffTimeOut)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("time12Or24")) {
            try {
                val time1224 = Settings.System.getString(
                        context.contentResolver,
                        "time_12_24"
                    )
                collector.putIfNotEmpty("time12Or24", time1224)
            } catch (ex: Throwable) {
                    TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
                }
        }
        if (!isIgnored("alarmAlertPath")) {
            try {
                val alarmAlertPath = Settings.System.getString(
                    context.contentResolver,
                    Settings.System.ALARM_ALERT
                )
                collector.putIfNotEmpty("alarmAlertPath", alarmAlertPath)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("endButtonBehaviour")) {
            try {
                val endButtonBehaviour = Settings.System.getString(
                    context.contentResolver,
                    "end_button_behavior"
                )
                collector.putIfNotEmpty("endButtonBehaviour", endButtonBehaviour)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("fontScale")) {
            try {
                val fontScale = Settings.System.getString(
                    context.contentResolver,
                    Settings.System.FONT_SCALE
                )
                collector.putIfNotEmpty("fontScale", fontScale)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("transitionAnimationScale")) {
            try {
                val transitionAnimationScale = Settings.System.getString(
                    context.contentResolver,
                    Settings.Global.TRANSITION_ANIMATION_SCALE
                )
                collector.putIfNotEmpty("transitionAnimationScale", transitionAnimationScale)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("windowAnimationScale")) {
            try {
                val windowAnimationScale = Settings.System.getString(
                    context.contentResolver,
                    Settings.Global.WINDOW_ANIMATION_SCALE
                )
                collector.putIfNotEmpty("windowAnimationScale", windowAnimationScale)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("adbEnabled")) {
            try {
                // A missing adb_enabled setting defaults to 1 and is reported as true.
                val adbEnabled = Settings.System.getInt(
                        context.contentResolver,
                        "adb_enabled",
                        1
                    ) > 0
                collector.put("adbEnabled", adbEnabled)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("rttCallingMode")) {
            try {
                // A missing rtt_calling_mode defaults to 0, so an absent setting reads as false.
                val rttCallingMode = Settings.System.getInt(
                        context.contentResolver,
                        "rtt_calling_mode",
                        0
                    ) > 0
                collector.put("rttCallingMode", rttCallingMode)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("touchExplorationEnabled")) {
            try {
                val touchExplorationEnabled = Settings.System.getInt(
                        context.contentResolver,
                        Settings.Secure.TOUCH_EXPLORATION_ENABLED,
                        0
                    ) > 0
                collector.put("touchExplorationEnabled", touchExplorationEnabled)
            } catch (ex: Throwable) {
                    TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("textAutoPunctuate")) {
            try {
                // A missing auto_punctuate defaults to 1 and reads as true. Only values above zero
                // count as enabled.
                val autoPunctuate = Settings.System.getInt(
                    context.contentResolver,
                    "auto_punctuate",
                    1
                ) > 0
                collector.put("textAutoPunctuate", autoPunctuate)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("textAutoReplaceEnable")) {
            try {
                // Same defaulting as auto_punctuate: absent means true.
                val autoReplace = Settings.System.getInt(
                    context.contentResolver,
                    "auto_replace",
                    1
                ) > 0
                collector.put("textAutoReplaceEnable", autoReplace)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("dataRoamingEnabled")) {
            try {
                val dataRoaming: Boolean
                // On Q and above, roaming is true only if the device has the telephony feature and
                // TelephonyManager reports data roaming enabled. Below Q it is the raw setting
                // compared with "1", so a missing setting reads as false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val mTelephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    dataRoaming = (context.packageManager
                        .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                            && mTelephonyManager.isDataRoamingEnabled)
                } else {
                    dataRoaming = Settings.System.getString(
                        context.contentResolver,
                        Settings.Global.DATA_ROAMING
                    ) == "1"
                }
                collector.put("dataRoamingEnabled", dataRoaming)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("developmentSettingsEnabled")) {
            try {
                // On O and above, a missing setting counts as disabled (default 0); below O it
                // counts as enabled (default 1). Any non-zero value reads as true.
                val developmentSettingsEnabled: Boolean?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    developmentSettingsEnabled =
                        Settings.Secure.getInt(
                            context.contentResolver,
                            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                            0
                        ) != 0
                } else {
                    developmentSettingsEnabled =
                        Settings.Secure.getInt(
                            context.contentResolver,
                            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                            1
                        ) != 0
                }
                collector.putIfNotNull(developmentSettingsEnabled, "developmentSettingsEnabled")
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("kernelVersion")) {
            try {
                // os.version is the kernel release string as the JVM reports it.
                val kernelVersion = System.getProperty("os.version")
                collector.putIfNotEmpty("kernelVersion", kernelVersion)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
    }

    /**
     * Writes whether accessibility is enabled and, only when it is, the enabled service ids and
     * the event types they listen to. If the AccessibilityManager cannot be obtained, the method
     * returns without writing anything.
     */
    private fun collectAccessibility() {
        try {
            if (!isIgnored("accessibilityEnabled")) {

                var am: AccessibilityManager

                // avoid crash during the failure of getting the accessibility manager
                try {
                    am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                } catch (ex: Throwable) {
                    TSLog.e(context, TSModuleInfoRiskIDImp, "failed to get accessibility manager", ex)
                    return
                }


                val isAccessibilityEnabled = am.isEnabled
                collector.put("accessibilityEnabled", isAccessibilityEnabled)

                if (!isIgnored("accessibilityEnabledServices") && isAccessibilityEnabled == true){

                    val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')

                    val settingValue: String? = Settings.Secure.getString(
                        context.getApplicationContext().contentResolver,
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                    )

                    // The secure setting is a colon-separated list, so
                    // "pkg.a/.ServiceA:pkg.b/.ServiceB" becomes two entries. A null setting writes
                    // no service list, but event types are still gathered.
                    if (settingValue != null) {
                        var installedServices = ArrayList<String>()
                        mStringColonSplitter.setString(settingValue)

                        while(mStringColonSplitter.hasNext()){
                            installedServices.add(mStringColonSplitter.next())
                        }

                        collector.putStringArray("accessibilityEnabledServices", installedServices.toTypedArray())
                    }

                    if (!isIgnored("accessibilityEventTypes")) {
                        // FEEDBACK_ALL_MASK selects enabled services of every feedback type.
                        val serviceInfo = am.getEnabledAccessibilityServiceList(
                            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
                        )
                        val events = ArrayList<String>()
                        // Only seven event types are tested, and other bits are ignored. Names are
                        // added per service without de-duplication, so two services that both
                        // listen to clicks add TYPE_VIEW_CLICKED twice.
                        for (app in serviceInfo) {
                            val et = app.eventTypes
                            // eventTypes is a bitmask, so one service whose mask includes clicks
                            // and window state changes matches two of these lines.
                            if (et and AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED != 0) events.add("TYPE_VIEW_TEXT_CHANGED")
                            if (et and AccessibilityEvent.TYPE_VIEW_CLICKED != 0) events.add("TYPE_VIEW_CLICKED")
                            if (et and AccessibilityEvent.TYPE_VIEW_SELECTED != 0) events.add("TYPE_VIEW_SELECTED")
                            if (et and AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED != 0) events.add("TYPE_VIEW_TEXT_SELECTION_CHANGED")
                            if (et and AccessibilityEvent.TYPE_VIEW_LONG_CLICKED != 0) events.add("TYPE_VIEW_LONG_CLICKED")
                            if (et and AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED != 0) events.add("TYPE_WINDOW_STATE_CHANGED")
                            if (et and AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED != 0) events.add("TYPE_WINDOW_CONTENT_CHANGED")
                        }

                        collector.putList("accessibilityEventTypes", events)
                    }
                }
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Reports the package that installed this app: through getInstallSourceInfo on R and above,
     * through the deprecated getInstallerPackageName below R. A null result becomes an empty
     * string. There is no isIgnored gate, and the packageManager lookup runs outside the try.
     */
    private fun collectInstallerSource() {

        val pm = context.packageManager
        val currentPackageName = context.applicationContext.packageName
        var installerPackageName = ""
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installerPackageName =
                    pm.getInstallSourceInfo(currentPackageName).installingPackageName
                        ?: ""
            } else {
                @Suppress("DEPRECATION") installerPackageName =
                    pm.getInstallerPackageName(currentPackageName)
                        ?: ""
            }
            Log.d("zaq", "currentPackageName$installerPackageName")
            collector.putIfNotEmpty("packageInstallerSource", installerPackageName)
        }catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    private fun collectDebuggerState() {
        try {
            // The debugger state is read twice, once for the payload and once for the log, so the
            // two can differ if a debugger attaches in between. There is no isIgnored gate.
            collector.put("isDebuggerEnabled", Debug.isDebuggerConnected())
            TSLog.d(context, TSModuleInfoRiskIDImp, "isDebugger " + Debug.isDebuggerConnected())
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

    }

    /**
     * Writes the raw default input method setting, with no check against the enabled methods and
     * no isIgnored gate.
     */
    private fun collectDefaultKeyboard() {
        try {
            val defaultKeyboard = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD
            )


            collector.putIfNotEmpty("defaultKeyboard", defaultKeyboard)
            TSLog.d(context, TSModuleInfoRiskIDImp, "defaultKeyboard $defaultKeyboard")
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }
    }

    /**
     * Skips collection when the location manager reports location disabled or "locationData" is
     * ignored; TSLocationManager.getInstance is called in either case. Otherwise runBlocking makes
     * the calling thread wait until the fetcher returns, so collect() can block here.
     */
    private fun collectLocation() {
        val locationGateway = TSLocationManager.getInstance(context)
        val isSdkDataCollectionDisabled = locationGateway.isLocationDisabled()
        if (!isSdkDataCollectionDisabled && !isIgnored("locationData")) {
            try {
                TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Collecting location data for device metadata event")
                val locationConfig = ForceLastKnownLocationConfig(context)
                val locationData = runBlocking(context = EmptyCoroutineContext) {
                    // getOrThrow rethrows a failed fetch, and !! rejects a null location. Both end
                    // in the catch below, and nothing is written.
                    locationGateway.fetcher.fetchLocation(locationConfig).getOrThrow()!!
                }
                val locationJson = EventData(locationData)
                collector.putIfNotNull(locationJson, "locationData")
                // The data is written even when isValid() is false. Validity only decides whether
                // the success line is logged.
                if (locationData.isValid()) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Location sent successfully (device event): $locationJson")
                }
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Location collection from device event is disabled")
        }
    }

    /**
     * Entry point. It assigns the shared payload first, because every helper writes through it,
     * and then fills the payload in a fixed order. Most groups have their own try, but the Build
     * fields, the cellularNetwork block, collectEsimState and isShareScreenOn run without one, so
     * an exception there ends collect() early.
     */
    override fun collect(collector: JsonPayload, listener: EventListener) {
        this.collector = collector
        TSLog.d(context, TSModuleInfoRiskIDImp, "***** start collecting device attributes *****")

        try {
            var height = 0
            var width = 0
            var realHeight = 0
            var realWidth = 0
            if (!isIgnored("screen")) {

                // On R and above, displayMetrics gives the app's current size and
                // maximumWindowMetrics the largest possible window bounds. Below R, the default
                // display's real metrics (the full panel) and its regular metrics (the area apps
                // get) are read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    realHeight = context.resources.displayMetrics.heightPixels
                    realWidth = context.resources.displayMetrics.widthPixels
                    height = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds.height()
                    width = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).maximumWindowMetrics.bounds.width()

                    collector.putIfNotNull(EventData(
                        height,
                        width,
                        realHeight,
                        realWidth
                    ), "screen")
                } else {

                val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

                val realMetrics = DisplayMetrics()
                display.getRealMetrics(realMetrics)

                realHeight = realMetrics.heightPixels
                realWidth = realMetrics.widthPixels

                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                height = metrics.heightPixels
                width = metrics.widthPixels

                collector.putIfNotNull(
                    EventData(
                        realHeight,
                        realWidth,
                        height,
                        width
                    ), "screen"
                )
            }
        }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("battery")) {

                val batteryStatus: Intent?

                // Are we charging / charged?
                val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // Passing a null receiver only returns the current sticky ACTION_BATTERY_CHANGED
                // intent and registers nothing. From TIRAMISU on, the call must carry an export
                // flag.
                batteryStatus =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED)
                    } else {
                        context.registerReceiver(null, filter)
                    }
                // If no sticky intent is returned, the !! throws and the whole battery group is
                // skipped. Full counts as charging.
                val status = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL

                // Level is relative to scale: level 45 with scale 100 is 45 percent. -1 means the
                // extra was absent.
                val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)

                var healthStatus = ""
                // A missing health extra defaults to 0. No case matches it, so it becomes
                // "unknown", as does any unlisted code.
                when (batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                    BatteryManager.BATTERY_HEALTH_COLD -> healthStatus = "cold"
                    BatteryManager.BATTERY_HEALTH_DEAD -> healthStatus = "dead"
                    BatteryManager.BATTERY_HEALTH_GOOD -> healthStatus = "good"
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> healthStatus = "overheat"
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> healthStatus = "over voltage"
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> healthStatus =
                        "unspecified failure"
                    else -> healthStatus = "unknown"
                }

                // Temperature is in tenths of a degree Celsius, so 312 means 31.2 °C. Voltage is
                // in millivolts. -1 in either marks a missing extra.
                val temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                val voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
                val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

                val chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

                // Any plug value other than AC, USB or wireless, including the -1 default, is
                // reported as "unplugged".
                var pluggedStr = "unplugged"
                if (chargePlug == BatteryManager.BATTERY_PLUGGED_AC){
                    pluggedStr = "battery plugged AC"
                }
                else if (chargePlug == BatteryManager.BATTERY_PLUGGED_USB){
                    pluggedStr = "battery plugged USB"
                }
                else if (chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS){
                    pluggedStr = "battery plugged Wireless"
                }


                val present = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false)

                // This is 0.0 whenever the reflection in getBatteryCapacity fails.
                val batteryCapacity: Double = getBatteryCapacity(context)

                val batteryData = EventData(
                    isCharging,
                    level,
                    healthStatus,
                    temperature,
                    voltage,
                    scale,
                    pluggedStr,
                    present,
                    batteryCapacity
                )

                collector.putIfNotNull(batteryData, "battery")
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("memory")) {

                // totalRam comes from ActivityManager.MemoryInfo. Storage figures are block counts
                // times block size from StatFs, for the data partition and for the primary
                // external storage path. For example, 1,000,000 available blocks of 4096 bytes is
                // 4,096,000,000 bytes, formatted as "3906 MB".
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val mi = ActivityManager.MemoryInfo()

                activityManager.getMemoryInfo(mi)
                val internalStorage = Environment.getDataDirectory()
                val externalStorage = Environment.getExternalStorageDirectory()
                val internalStat = StatFs(internalStorage.path)
                // StatFs throws IllegalArgumentException when a path cannot be queried. The catch
                // then skips the whole memory group, including totalRam.
                val externalStat = StatFs(externalStorage.path)

                val internalBlockSize: Long = internalStat.blockSizeLong
                val externalBlockSize: Long = externalStat.blockSizeLong
                val internalTotalBlocks: Long = internalStat.blockCountLong
                val externalTotalBlocks: Long = externalStat.blockCountLong
                val internalAvailableBlocks: Long = internalStat.availableBlocksLong
                val externalAvailableBlocks: Long = externalStat.availableBlocksLong

                val totalRam = formatBytes(mi.totalMem)
                val totalInternalStorage = formatBytes(internalTotalBlocks * internalBlockSize)
                val totalExternalStorage = formatBytes(externalTotalBlocks * externalBlockSize)
                val availableInternalStorage = formatBytes(internalAvailableBlocks * internalBlockSize)
                val availableExternalStorageSpace = formatBytes(externalAvailableBlocks * externalBlockSize)

                val memoryData = EventData()
                memoryData.putIfNotEmpty("totalRam", totalRam)
                memoryData.putIfNotEmpty("totalInternalStorage", totalInternalStorage)
                memoryData.putIfNotEmpty("totalExternalStorage", totalExternalStorage)
                memoryData.putIfNotEmpty("availableInternalStorage", availableInternalStorage)
                memoryData.putIfNotEmpty("availableExternalStorageSpace", availableExternalStorageSpace)

                collector.putIfNotNull(memoryData, "memory")
            }
        } catch (ex:Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        // Build constants are read directly with no try, and each is gated by its own key.
        if (!isIgnored("manufacturer")) {
            collector.putIfNotEmpty("manufacturer", Build.MANUFACTURER)
        }
        if (!isIgnored("device")) {
            collector.putIfNotEmpty("device", Build.DEVICE)
        }
        if (!isIgnored("board")) {
            collector.putIfNotEmpty("board", Build.BOARD)
        }
        if (!isIgnored("bootloader")) {
            collector.putIfNotEmpty("bootloader", Build.BOOTLOADER)
        }
        if (!isIgnored("brand")) {
            collector.putIfNotEmpty("brand", Build.BRAND)
        }
        if (!isIgnored("display")) {
            collector.putIfNotEmpty("display", Build.DISPLAY)
        }
        if (!isIgnored("fingerprint")) {
            collector.putIfNotEmpty("fingerprint", Build.FINGERPRINT)
        }
        if (!isIgnored("hardware")) {
            collector.putIfNotEmpty("hardware", Build.HARDWARE)
        }
        if (!isIgnored("host")) {
            collector.putIfNotEmpty("host", Build.HOST)
        }
        if (!isIgnored("id")) {
            collector.putIfNotEmpty("id", Build.ID)
        }
        if (!isIgnored("deviceModel")) {
            collector.putIfNotEmpty("deviceModel", Build.MODEL)
        }
        if (!isIgnored("buildProduct")) {
            collector.putIfNotEmpty("buildProduct", Build.PRODUCT)
        }
        // These Build fields exist only from API S, hence the extra version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isIgnored("sku")) {
                collector.putIfNotEmpty("sku", Build.SKU)
            }
            if (!isIgnored("odmSKU")) {
                collector.putIfNotEmpty("odmSKU", Build.ODM_SKU)
            }
            if (!isIgnored("socManufacturer")) {
                collector.putIfNotEmpty("socManufacturer", Build.SOC_MANUFACTURER)
            }
            if (!isIgnored("socModel")) {
                collector.putIfNotEmpty("socModel", Build.SOC_MODEL)
            }
        }
        if (!isIgnored("supported32BitAbis")) {
            try {
                collector.putStringArray("supported32BitAbis", Build.SUPPORTED_32_BIT_ABIS)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }

        if (!isIgnored("supported64BitAbis")) {
            try {
                collector.putStringArray("supported64BitAbis", Build.SUPPORTED_64_BIT_ABIS)
            } catch (ex: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }

        if (!isIgnored("supportedAbis")) {
            try {
                collector.putStringArray("supportedAbis", Build.SUPPORTED_ABIS)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }

        if (!isIgnored("abiType")) {
            try {
                // The first entry of SUPPORTED_ABIS is the most preferred ABI. An empty array
                // would throw here, and the error would be caught and logged.
                collector.putIfNotEmpty("abiType", Build.SUPPORTED_ABIS[0])
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }

        if (!isIgnored("tags")) {
            try {
                collector.putIfNotEmpty("tags", Build.TAGS)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("buildTime")) {
            try {
                // Build.TIME is the build time in milliseconds since the epoch.
                collector.putIfNotNull(Build.TIME, "buildTime")
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("buildType")) {
            try {
                collector.putIfNotEmpty("buildType", Build.TYPE)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("buildUser")) {
            try {
                collector.putIfNotEmpty("buildUser", Build.USER)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("radioVersion")) {
            try {
                collector.putIfNotEmpty("radioVersion", Build.getRadioVersion())
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("baseOs")) {
            try {
                collector.putIfNotEmpty("baseOs", Build.VERSION.BASE_OS)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("securityPatch")) {
            try {
                collector.putIfNotEmpty("securityPatch", Build.VERSION.SECURITY_PATCH)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("osType")) {
            try {
                // A constant, but still gated so the remote list can suppress it.
                collector.putIfNotEmpty("osType", "Android")
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("osVersion")) {
            try {
                collector.putIfNotEmpty("osVersion", Build.VERSION.RELEASE)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        if (!isIgnored("androidSdkVersion")) {
            try {
                // Written as the integer API level, while osVersion is the release string.
                collector.put("androidSdkVersion", Build.VERSION.SDK_INT)
            } catch (ex:Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
            }
        }
        try {
            // Partition fingerprints exist from API Q on. Each partition becomes one object in a
            // JSON array, and a null result writes nothing.
            if (!isIgnored("fingerprintedPartitions") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val fingerprintedPartitions = Build.getFingerprintedPartitions()
                if (fingerprintedPartitions != null) {
                    val fingerprintedPartitionsJson = JSONArray()
                    for (partition in fingerprintedPartitions) {
                        val name = partition.name
                        val fingerprint = partition.fingerprint
                        val buildTimeMillis = partition.buildTimeMillis

                        val partitionData = EventData()
                        partitionData.putIfNotEmpty("name", name)
                        partitionData.putIfNotEmpty("fingerprint", fingerprint)
                        partitionData.putIfNotNull(buildTimeMillis, "buildTimeMillis")
                        fingerprintedPartitionsJson.put(partitionData)
                    }
                    collector.putIfNotNull(fingerprintedPartitionsJson, "fingerprintedPartitions")
                }
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        // Carrier data from the telephony manager fetched at construction. Operator codes are MCC
        // plus MNC strings, and missing values reach putIfNotEmpty as empty strings. This block
        // has no try, so an exception here ends collect() before the CPU, sensor and later steps.
        if (!isIgnored("cellularNetwork")){
            val networkOperatorCode = telephonyManager.networkOperator
            val simOperatorCode = telephonyManager.simOperator
            val networkOperatorName = telephonyManager.networkOperatorName
            val countryCode = telephonyManager.networkCountryIso

            val cnData = EventData()
            cnData.putIfNotEmpty("networkOperatorCode", networkOperatorCode)
            cnData.putIfNotEmpty("simOperatorCode", simOperatorCode)
            cnData.putIfNotEmpty("networkOperatorName", networkOperatorName)
            cnData.putIfNotEmpty("countryCode", countryCode)

            collector.putIfNotNull(cnData, "cellularNetwork")
        }


        try {
            if (!isIgnored("cpuArch")) {
                val arch: String? = System.getProperty("os.arch")
                collector.putIfNotEmpty("cpuArch", arch)
            }
            if (!isIgnored("cpuCores")) {
                // Counts the processors available to the JVM right now, which can be fewer than
                // the physical cores.
                val cores: Int = Runtime.getRuntime().availableProcessors()
                collector.putIfNotNull(cores, "cpuCores")
            }
            if (!isIgnored("cpuProcInfo")){
                // The map comes from readCpuInfo. It is empty if /proc/cpuinfo cannot be read.
                collector.putMap("cpuProcInfo", readCpuInfo())
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("sensors")) {
                val sensorManager =
                    context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

                if (sensorManager != null) {
                    val sensorsList = ArrayList<JsonPayload>()
                    // TYPE_ALL returns every sensor, and each Sensor becomes one entry through
                    // EventData.
                    val deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
                    for (sensor in deviceSensors) {
                        val sensorJSONobj = EventData(sensor)
                        sensorsList.add(sensorJSONobj)
                    }
                    collector.putList("sensors", sensorsList)
                }
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("usbDevices")) {
                // Lists the USB devices attached while this device acts as USB host. Each device
                // is passed in its own putIfNotNull call under the same key, "usbDevices".
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
                if (usbManager != null) {
                    val usbDevices = usbManager.deviceList
                    if (usbDevices != null) {
                        for (usbDevice in usbDevices.values) {
                            TSLog.d(
                                context,
                                TSModuleInfoRiskIDImp,
                                "collected usb: ${usbDevice.deviceName} ${usbDevice.productName}"
                            )
                            var deviceSerial: String? = null
                            // The serial number is only read when permission for the device was granted.
                            if (usbManager.hasPermission(usbDevice)) {
                                deviceSerial = usbDevice.serialNumber
                            }
                            val usbData = EventData(
                                usbDevice.deviceId,
                                usbDevice.vendorId,
                                usbDevice.productName,
                                usbDevice.deviceName,
                                usbDevice.manufacturerName,
                                deviceSerial
                            )
                            collector.putIfNotNull(usbData, "usbDevices")
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("envParams")){
                // Passes the entire process environment map.
                collector.putMap("envParams", System.getenv())
            }
        } catch (ex: Throwable){
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("installLocation")){
                // The absolute path of the app's private data directory.
                collector.putIfNotEmpty("installLocation", context.getApplicationInfo().dataDir)
            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("wifiInfo")) {

                try {
                    // SDK_INT > P means Q and above. The ConnectivityManager path needs
                    // ACCESS_NETWORK_STATE and the WifiManager path needs ACCESS_WIFI_STATE.
                    // Without the matching permission, nothing is written under wifiInfo.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_NETWORK_STATE
                            ) ==
                            PackageManager.PERMISSION_GRANTED
                        ){
                            collectWifiConnection()
                        }
                    }
                    else{
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_WIFI_STATE
                            ) ==
                            PackageManager.PERMISSION_GRANTED
                        ){
                            collectWifiConnectionLegacy()
                        }
                    }
                }catch (e: Exception){
                    TSLog.e(context, TSModuleInfoRiskIDImp, "Could not collect wifi info", e)
                }

            }
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        // Both helpers catch their own failures, so their order relative to the blocks around them
        // affects only key order.
        collectInputDevices()
        collectSettings()


        try {
            if (!isIgnored("glesVersion")) {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // glEsVersion is a dotted version string such as "3.2".
                collector.putIfNotEmpty("glesVersion", activityManager.deviceConfigurationInfo.glEsVersion)
            }
        } catch (ex:Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        try {
            if (!isIgnored("ringtoneSource")){
                // The Ringtone object itself is passed, not its title or URI. getRingtone can
                // return null, and putIfNotNull receives the value either way.
                val ringtoneSourceData = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                collector.putIfNotNull(ringtoneSourceData, "ringtoneSource")
            }
        } catch (ex:Throwable){
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        collectTimeLanguageRegion()
        collectDefaultInputMethod()
        collectSecurity()
        collectCamera()


        try {
            val tz: TimeZone = TimeZone.getDefault()


            val storageId = tz.id

            val calendar = Calendar.getInstance(tz)

            // The offset is taken at the current instant, so it includes daylight saving. A zone
            // at UTC+5:30 gives 19,800,000 ms, then 19,800 s, then 330.0 minutes. The Long
            // division drops any part below a minute before toFloat.
            val offsetInMillis: Long = tz.getOffset(calendar.timeInMillis).toLong()
            val offset = (offsetInMillis / 1000 / 60).toFloat()

            // timezone is the zone id, for example "Asia/Kolkata", separate from the display name
            // under timeZone.
            collector.putIfNotEmpty("timezone", storageId)
            collector.putFloat("timezoneOffset", offset)
        } catch (ex: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "", ex)
        }

        collectCryptoBindingData()
        collectAccessibility()
        collectEsimState()
        // True when at least one display is in the presentation category, such as an external or
        // cast screen. This block runs without a try.
        if (!isIgnored("isShareScreenOn")) {
            val dm = context.applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val displays = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
            val isShareScreenOn = displays.isNotEmpty()
            collector.put("isShareScreenOn", isShareScreenOn)
        }
        // Of the remaining helpers, collectInstallerSource, collectDebuggerState and
        // collectDefaultKeyboard have no isIgnored gate.
        collectInstallerSource()
        collectDebuggerState()
        collectDefaultKeyboard()
        collectCallState()
        // Runs last and can block until the location fetch completes.
        collectLocation()
        TSLog.d(context, TSModuleInfoRiskIDImp, "------ device attributes collection completed ------")
    }

    /**
     * Returns the constant module id "device".
     */
    override fun getId(): String {
        return "device"
    }

    /**
     * Returns the simple class name, "DeviceAttributesCollector", and no per-instance details.
     */
    override fun toString(): String {
        return DeviceAttributesCollector::class.java.simpleName
    }

}
