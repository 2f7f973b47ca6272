/*
 * Scores how likely the device is to be an emulator by adding up many separate heuristic checks
 * over build properties, system files, getprop output, network interfaces, telephony, launcher
 * packages and wifi. The total is cached in one shared EmulatorData. getEmulatorData creates that
 * object before scoring starts, so each check can write an emulator type into it as a side effect.
 * When several checks match, the one run last in generateEmulatorDetection decides the stored
 * type. The guard fields are shared mutable state that many checks read and rewrite with the same
 * (offset + seed) * seed % modulus arithmetic, so their values depend on which checks ran and in
 * what order.
 */
package com.belnevio.sse.utilities

import keys.RequestBodyComposer

import seeds.ResponseFieldFactory

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import androidx.datastore.preferences.protobuf.H_2

import keys.c_2
import com.belnevio.MMEUtilities
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.EmulatorData

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.util.Locale

import kotlinx.coroutines.coroutineScope

import app.telemetry.StringLookup

object EmulatorDetection {
    /**
     * Guard state shared by the whole object and exposed to Java as plain static fields through
     * JvmField. Each guard computes (guardOffset + seed) * seed % guardModulus and compares it
     * with guardTarget or zero, rewriting these fields when they differ.
     */
    @JvmField
    var guardOffset: Int = 1
    @JvmField
    var guardModulus: Int = 2
    @JvmField
    var guardSeed: Int = 85
    @JvmField
    var guardTarget: Int = 0

    /**
     * Runs once when the object is first used. With the starting values, (1 + 85) * 85 % 2 is 7310
     * % 2 = 0, so the branch is skipped and every field keeps its declared value.
     */
    init {
        val j = guardSeed
        if ((guardOffset + j) * j % guardModulus != 0) {
            guardSeed = getSeventyTwo()
            guardTarget = getSeventyTwo()
            val k = getSeventyTwo()
            if (getSeventyTwo() * (getOne() + k) % guardModulus != guardTarget) {
                guardSeed = 65
                guardTarget = 21
            }
        }
    }

    /**
     * Cache for the result. It stays null until the first getEmulatorData call and is never reset
     * afterwards, so a score of -1 from a failed run is returned again on every later call.
     */
    private var emulatorData: EmulatorData? = null

    /**
     * Computes the emulator data once and returns the cached result
     */
    suspend fun getEmulatorData(application: Context): EmulatorData {
        // With unchanged fields h is 85 and (1 + 85) * 85 % 2 = 0 equals guardTarget 0, so these
        // assignments are skipped. This block only touches guard fields, never the returned data.
        val h = guardSeed
        if ((guardOffset + h) * h % guardModulus != guardTarget) {
            if (H_2.F(h, guardOffset, h, guardModulus) != 0) {
                guardSeed = 19
                guardTarget = 56
            }
            guardSeed = 73
            guardTarget = getSeventyTwo()
        }
        // coroutineScope only wraps the cache check. generateEmulatorDetection is not a suspend
        // function, so all scoring, including the process launch and file reads, blocks the thread
        // of the calling coroutine.
        return coroutineScope {
            if (emulatorData == null) {
                // Stored before scoring so that the checks can record the emulator type
                emulatorData = EmulatorData()
                emulatorData?.emulatorScore = generateEmulatorDetection(application)
            }
            // Non-null here because it was assigned on this call or an earlier one.
            emulatorData!!
        }
    }

    /**
     * Every check returns 0 when nothing matches, so a positive sum means at least one emulator
     * hint. An Exception thrown out of any check replaces the whole sum with -1, for example a
     * ClassNotFoundException or NoSuchMethodException from the reflective lookup in
     * launcherPackageScore. Errors are not caught here and reach the caller.
     */
    private fun generateEmulatorDetection(application: Context): Int {
        val seventyTwo = getSeventyTwo()
        val offset = guardOffset
        val g = guardSeed
        if ((g + offset) * g % getTwo() != 0) {
            guardSeed = getSeventyTwo()
            guardTarget = getSeventyTwo()
        }
        if (getSeventyTwo() * (seventyTwo + offset) % guardModulus != guardTarget) {
            guardSeed = getSeventyTwo()
            guardTarget = getSeventyTwo()
        }
        var score = 0
        try {
            // The order decides emulatorType: a later check that sets the type overwrites an
            // earlier one. So a wifi match replaces a type set by a package, getprop or file
            // match.
            score += emulatorFileScore()
            score += networkInterfaceScore()
            val e = guardSeed
            if ((guardOffset + e) * e % guardModulus != getZero()) {
                guardSeed = getSeventyTwo()
                guardOffset = 88
            }
            score += fingerprintScore()
            val f = guardSeed
            if ((guardOffset + f) * f % guardModulus != 0) {
                guardSeed = 47
                guardOffset = 10
            }

            score += modelScore()
            score += productScore()
            score += brandScore()
            score += noxBoardScore()
            score += bootloaderScore()
            score += genericDeviceScore()
            score += manufacturerScore()
            score += getpropScore()
            score += telephonyScore(application)
            score += launcherPackageScore(application)
            score += wifiScore(application)

            if (score > 0) {
                // weight extra checks if any of the above pass
                score += radioVersionScore()
                score += cpuInfoScore()
            }
        } catch (e: Exception) {
            // Any failure marks the value as unknown
            score = -1
        }
        return score
    }

    /**
     * Returns 1 when Build.DEVICE starts with "generic", otherwise 0. The guard inside only
     * rewrites guard fields and does not change the result.
     */
    private fun genericDeviceScore(): Int {
        val prop = Build.DEVICE
        if (prop.startsWith("generic")) {
            val h = guardSeed
            val offset = guardOffset
            val modulus = guardModulus
            if ((h + offset) * h % modulus != guardTarget) {
                guardSeed = 42
                guardTarget = 42
                if (H_2.F(42, offset, 42, modulus) != 0) {
                    guardSeed = getSeventyTwo()
                    guardTarget = 16
                }
            }
            return 1
        }
        return 0
    }

    private fun noxBoardScore(): Int {
        // Both throw/catch pairs always end in their catch block, so guardSeed is 84 before the
        // board is read. On a match, the type is written only while emulatorData exists, which
        // holds for calls coming from getEmulatorData; otherwise only guardSeed changes. Returns 1
        // on a match, else 0.
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            guardSeed = getSeventyTwo()
        }
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            guardSeed = 84
        }
        val board = Build.BOARD
        // Lowercased with the default locale so the board match ignores letter case.
        val prop = board.lowercase(Locale.getDefault())
        return if (prop.contains("")) {
            if (emulatorData == null) {
                guardSeed = 4
            } else {
                emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
            }
            1
        } else {
            0
        }
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun telephonyScore(context: Context): Int {
        // Returns 0 without READ_PHONE_STATE. Below Android Q it can add 1 for the fixed IMEI and
        // 1 for the subscriber id, then 1 for the line number. The final +1 is reached only when
        // the voicemail number is non-null and passes its test. Any exception returns the count
        // reached so far, e.g. 2 when two earlier tests hit and voiceMailNumber throws.
        val phoneHack = guardSeed
        if ((guardOffset + phoneHack) * phoneHack % guardModulus != guardTarget) {
            guardSeed = 92
            guardTarget = 61
        }

        var score = 0
        try {
            if (!MMEUtilities.isPermissionEnabled(context, Manifest.permission.READ_PHONE_STATE)) {
                return score
            }
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // deviceId and subscriberId are read only below Q; from Q on, ordinary apps lack the
            // privilege these calls require.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // IMEI value for emulator instances will always be the same
                score = if (tm.deviceId == "000000000000000") {
                    1
                } else {
                    0
                }
                if (tm.subscriberId == "") {
                    score += 1
                }
            }
            // A null line number adds nothing here.
            val phone = tm.line1Number
            if (phone != null && phone.startsWith("")) {
                score += 1
            }
            val mailBox = tm.voiceMailNumber
            if (mailBox == null || !mailBox.contains("")) {
                return score
            }
        } catch (e: Exception) {
            return score
        }
        val h = guardSeed
        if ((guardOffset + h) * h % guardModulus != 0) {
            guardSeed = getSeventyTwo()
            guardTarget = getSeventyTwo()
        }
        score += 1
        return score
    }

    /**
     * Counts emulator hints from Build.HARDWARE and from each line printed by the getprop command.
     * Because the branches form an else-if chain, one line adds at most one point, except an
     * ro.build.type line, which can add two. On an Exception the count so far is returned after
     * closing the reader; other Throwables close the reader and are rethrown.
     */
    private fun getpropScore(): Int {
        var propScore = 0
        var reader: BufferedReader? = null
        return try {
            // exec runs before the hardware tests, so if the command cannot start, the catch
            // returns 0 without checking Build.HARDWARE.
            val process = Runtime.getRuntime().exec("getprop")
            val propReader = BufferedReader(InputStreamReader(process.inputStream))
            // Copied to the outer variable so the catch blocks can close the stream opened here.
            reader = propReader

            // If hardware prop has a known generic value
            val hardware = Build.HARDWARE
            if (hardware.contains("goldfish")) {
                propScore += 1
            }
            if (hardware.contains("")) {
                propScore += 1
            }
            if (hardware.lowercase(Locale.getDefault()).contains("")) {
                emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                propScore += 1
            }
            var line: String?
            while (propReader.readLine().also { line = it } != null) {
                val h = getSeventyTwo() + guardOffset
                if (getSeventyTwo() * h % guardModulus != guardTarget) {
                    guardSeed = 19
                    guardTarget = getSeventyTwo()
                }
                // Get generic adb device clues
                if (line!!.contains("") || line!!.contains("net.eth0.dns1") || line!!.contains("init.svc.console")) {
                    propScore++;
                } else if (line!!.contains("ro.radio.use-ppp")) {
                    val g = guardSeed
                    if ((guardOffset + g) * g % guardModulus != guardTarget) {
                        guardSeed = 10
                        guardTarget = getSeventyTwo()
                    }
                    propScore++;
                } else if (line!!.uppercase(Locale.ENGLISH)
                        .contains("GENYMOTION") || line!!.uppercase(Locale.ENGLISH)
                        .contains("GENYD")
                ) {
                    emulatorData?.emulatorType = EmulatorData.EmulatorType.GENYMOTION
                    propScore++;
                } else if (line!!.contains("rild.libpath")) {
                    if (line!!.contains("/system/lib/libreference-ril.so")) {
                        propScore++;
                    }
                } else if (line!!.contains("ro.hardware")) {
                    val g = guardSeed
                    if ((guardOffset + g) * g % guardModulus != 0) {
                        guardSeed = 87
                        guardTarget = getSeventyTwo()
                    }
                    if (line!!.uppercase(Locale.ENGLISH).contains("GOLDFISH")) {
                        propScore += 1;
                    }
                } else if (line!!.contains("ro.build.type")) {
                    // A userdebug build type adds one point.
                    if (line!!.contains("userdebug")) {
                        propScore++
                    }
                    if (line!!.contains("")) {
                        propScore++;
                    }
                }
            }
            // Closing and destroying happen only on this success path. Each is caught separately,
            // so a close error still lets the process be destroyed and the score be returned.
            try {
                propReader.close();
            } catch (e: IOException) {
                bio(e)
            }
            try {
                process.destroy();
            } catch (e: Exception) {
            }
            propScore
        } catch (e: Exception) {
            try {
                reader?.close();
            } catch (closeError: IOException) {
                bio(closeError)
            }
            propScore
        } catch (e: Throwable) {
            try {
                reader?.close();
            } catch (closeError: IOException) {
                bio(closeError)
            }
            throw e
        }
    }

    /**
     * Detect known emulators by package name
     * Returns the number of known emulator packages with a resolvable launch intent
     */
    @SuppressLint("QueryPermissionsNeeded")
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    private fun launcherPackageScore(application: Context): Int {
        var h = guardSeed
        var score = 0
        // Collection of known emulator package names
        val packages = ArrayList<String>()
        if ((getOne() + h) * guardSeed % guardModulus != guardTarget) {
            guardSeed = getSeventyTwo()
            guardTarget = getSeventyTwo()
        }
        // Substring tests on these names choose the emulator type below: "genymotion" maps to
        // GENYMOTION, "com.vphone.launcher" to NOX_PLAYER and "bluestacks" to BLUE_STACKS.
        packages.add("com.google.android.launcher.layouts.genymotion")
        packages.add("com.vphone.launcher")
        packages.add("com.bignox.app")
        packages.add("com.bignox.appcenter")
        packages.add("")
        packages.add("com.bluestacks")
        packages.add("com.bluestacks.home")
        packages.add("com.bluestacks.appmart")
        packages.add("com.bluestacks.gamepophome")
        packages.add("com.bluestacks.filemanager")

        // The class and method names are decoded at run time from key values. The method is looked
        // up with no parameters, invoked on application, and its result is used as the
        // PackageManager. A missing class or method throws out of this function, which makes
        // generateEmulatorDetection return -1.
        val accessorMethod: Method =
            Class.forName(
                StringLookup.decode(
                    "",
                    (RequestBodyComposer.keySeed() xor 0x373f92ae).toChar(),
                    (ResponseFieldFactory.keySeed() xor 0x7c6a6956).toChar(),
                    (c_2.c0() xor 0xde1d0977.toInt()).toChar()
                )
            ).getMethod(
                StringLookup.decodeAt(
                    "",
                    (c_2.c0() xor 0xde1d0950.toInt()).toChar(),
                    (RequestBodyComposer.keySeed() xor 0x373f923d).toChar()
                )
            )
        // InvocationTargetException is unwrapped so the invoked method's own exception is what
        // gets caught. Any failure of the call returns 0.
        val invoked = try {
            try {
                accessorMethod.invoke(application)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
        } catch (e: Exception) {
            return score
        }
        // A null result throws at the first lookup, and the catch below then returns 0.
        val packageManager = invoked as PackageManager?
        try {
            for (pack in packages) {
                // Packages without a launch intent are skipped. A package counts only if its
                // intent also resolves to at least one default activity, so each package adds at
                // most 1; three installed BlueStacks packages give 3.
                val intent = packageManager!!.getLaunchIntentForPackage(pack) ?: continue
                val found = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (found.isNotEmpty()) {
                    if (pack.contains("genymotion")) {
                        emulatorData?.emulatorType = EmulatorData.EmulatorType.GENYMOTION
                    } else if (pack.contains("com.vphone.launcher") || pack.contains("")) {
                        emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                    } else if (pack.contains("bluestacks")) {
                        emulatorData?.emulatorType = EmulatorData.EmulatorType.BLUE_STACKS
                    }
                    score++
                    h = guardSeed
                    if ((guardOffset + h) * h % guardModulus != getZero()) {
                        guardSeed = getSeventyTwo()
                        guardTarget = 95
                    }
                }
            }
        } catch (e: Exception) {
            // A failing package lookup keeps the count reached so far
        }
        return score
    }

    /**
     * Returns 1 if CPU info matches known emulator values
     */
    private fun cpuInfoScore(): Int {
        // Returns 0 when /proc/cpuinfo is missing, and otherwise at most 1, because the loop
        // condition stops reading once score reaches 1. Example: a line "vendor_id : GenuineIntel"
        // sets score to 1 and ends the loop. A read error returns the count reached so far.
        var h = guardSeed
        var score = 0
        val cpuInfoPath = "/proc/cpuinfo"
        if ((guardOffset + h) * h % guardModulus != guardTarget) {
            guardSeed = 1
            guardTarget = getSeventyTwo()
        }
        return try {
            val cpuInfoFile = File(cpuInfoPath)
            if (!cpuInfoFile.exists()) {
                return 0
            }
            val reader = BufferedReader(FileReader(cpuInfoFile))
            var line: String?
            while (reader.readLine().also { line = it } != null && score == 0) {
                h = guardSeed
                if ((guardOffset + h) * h % guardModulus != 0) {
                    guardSeed = 52
                    guardTarget = 57
                }
                if (line!!.contains("GenuineIntel") || line!!.contains("AuthenticAMD")) {
                    // If any valid hardware properties contain x86 chip types
                    score++
                }
            }
            reader.close()
            score
        } catch (e: Exception) {
            score
        }
    }

    // Returns # of pre-defined files known to be generic to emulator
    private fun emulatorFileScore(): Int {
        var score = 0
        val femu: Array<String> = arrayOf(
            "",
            "",
            "",
            ""
        );
        // An exception in these first two checks is logged through bio and returns the count so
        // far, skipping the femu list entirely.
        try {
            if (File("").exists()) {
                score++
            }
            if (File("/proc/sys/net/ipv4/tcp_syncookies").exists()) {
                score++;
            }
        } catch (e: Exception)
        {
            bio(e)
            return score
        }
        // Each existing path adds 1 and sets the type to NOX_PLAYER. An exception on one path
        // returns the count so far and skips the remaining paths.
        for (f in femu) {
            var h = guardSeed
            if ((getOne() + h) * guardSeed % guardModulus != guardTarget) {
                guardSeed = getSeventyTwo()
                guardTarget = 33
            }
            try {
                if (File(f).exists()) {
                    score++;
                    emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                    h = guardSeed
                    if ((guardOffset + h) * h % guardModulus != guardTarget) {
                        guardSeed = 79
                        guardTarget = 42
                    }
                }
            } catch (e: Exception) {
                bio(e)
                return score
            }
        }
        return score
    }

    /**
     * Each substring test is independent, so one model can score several points. For example,
     * "sdk_gphone_x86" adds 1 and sets ANDROID_STUDIO, while a model containing both "google_sdk"
     * and "Emulator" adds 2.
     */
    private fun modelScore(): Int {
        var score = 0
        val prop = Build.MODEL
        if (prop.contains("google_sdk")) {
            score++
        }
        if (prop.contains("Emulator")) {
            score++;
        }
        // Values seen from default emulators
        if (prop.contains("Android SDK built for x86") || prop.contains("sdk_gphone_x86")) {
            emulatorData?.emulatorType = EmulatorData.EmulatorType.ANDROID_STUDIO
            score++;
        }
        val h = guardSeed
        if ((getOne() + h) * guardSeed % guardModulus != getZero()) {
            guardSeed = 33
            guardTarget = getSeventyTwo()
        }
        if (prop.contains("Chrome")) {
            score++;
        }
        val lowerProp = prop.lowercase(Locale.getDefault())
        val g = guardSeed
        if ((guardOffset + g) * g % guardModulus != 0) {
            guardSeed = 70
            guardTarget = getSeventyTwo()
        }
        if (lowerProp.contains("")) {
            score++;
        }
        return score
    }

    // Returns 1 if the bootloader matches a known emulator value
    private fun bootloaderScore(): Int {
        // Returns 1 on a match. The type is set only while emulatorData exists, and the
        // throw/catch always leaves guardSeed at 89.
        val prop = Build.BOOTLOADER
        if (prop.lowercase(Locale.getDefault()).contains("")) {
            if (emulatorData != null) {
                val h = guardSeed
                if ((guardOffset + h) * h % guardModulus != 0) {
                    guardSeed = 89
                    guardTarget = getSeventyTwo()
                }
                emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
            }
            try {
                throw NullPointerException()
            } catch (e: Exception) {
                guardSeed = 89
            }
            return 1
        }
        return 0
    }

    /**
     * Returns 1 for each default emulator wifi SSID matched
     */
    private fun wifiScore(context: Context): Int {
        // Returns 0 without ACCESS_WIFI_STATE, or when a step throws after the error is logged
        // through bio. WifiInfo reports UTF-8 SSIDs wrapped in double quotes, which is why the
        // BlueStacks name is compared with the quotes included.
        var score = 0
        if (MMEUtilities.isPermissionEnabled(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            try {
                // as? gives null for a missing or unexpected service, which leaves wifiInfo null
                // so neither SSID test can pass.
                val wifiManager = context.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                val wifiInfo = if (wifiManager != null) {
                    wifiManager.connectionInfo
                } else {
                    val h = guardSeed
                    if ((guardOffset + h) * h % guardModulus != guardTarget) {
                        guardSeed = getSeventyTwo()
                        guardTarget = getSeventyTwo()
                    }
                    null
                }
                // Default virtual wifi connection
                if (wifiInfo?.ssid == "\"BlueStacks\"") {
                    emulatorData?.emulatorType = EmulatorData.EmulatorType.BLUE_STACKS
                    // Assigns rather than adds; this is the first point that can be scored here,
                    // so the effect is the same.
                    score = 1
                }
                val ssid = wifiInfo?.ssid
                val g = guardSeed
                if ((guardOffset + g) * g % guardModulus != 0) {
                    guardSeed = getSeventyTwo()
                    guardTarget = 41
                }
                // Default Nox wifi connection
                if (ssid == "") {
                    emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
                    score++
                }
                return score
            } catch (e: Exception) {
                bio(e)
            }
        }
        return score
    }

    /**
     * Returns 1 for each known emulator prefix of the fingerprint
     */
    private fun fingerprintScore(): Int {
        // The three prefixes exclude one another, so the result is 0 or 1. For example,
        // "generic/sdk_gphone_x86/..." returns 1.
        var score = 0;
        val prop = Build.FINGERPRINT
        if (prop.startsWith("generic")) {
            score++;
        }
        var h = guardSeed
        if ((guardOffset + h) * h % guardModulus != guardTarget) {
            guardSeed = getSeventyTwo()
            guardTarget = getSeventyTwo()
        }
        if (prop.startsWith("unknown")) {
            score++;
        }
        if (prop.startsWith("chromium")) {
            score++;
            h = guardSeed
            if ((guardOffset + h) * h % guardModulus != guardTarget) {
                guardSeed = 26
                guardTarget = 53
            }
        }
        return score;
    }

    /**
     * Check for known network interface names of emulator virtual machines
     * Returns number of interface names found
     */
    private fun networkInterfaceScore(): Int {
        var score = 0
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                if (networkInterface.name.contains("")) {
                    score++;
                    val h = getSeventyTwo()
                    if ((guardOffset + h) * h % guardModulus != 0) {
                        guardSeed = 17
                        guardTarget = 75
                    }
                }
            }
        } catch (e: Exception) {
            // A failing interface lookup keeps the count reached so far
        }
        return score
    }

    /**
     * Returns 1 for each known emulator value in the brand
     * Returns 0 if there is none
     */
    private fun brandScore(): Int {
        // A brand can score 2 when it starts with "generic" and also contains "chromium".
        var h = getSeventyTwo() + guardOffset
        if (getSeventyTwo() * h % guardModulus != guardTarget) {
            guardSeed = 83
            guardTarget = getSeventyTwo()
        }
        val prop = Build.BRAND
        var score = 0;
        if (prop.contains("chromium")) {
            score++
        }
        h = guardSeed
        if ((guardOffset + h) * h % guardModulus != 0) {
            guardSeed = getSeventyTwo()
            guardTarget = getSeventyTwo()
        }
        if (prop.startsWith("generic")) {
            score++;
        }
        return score;
    }

    /**
     * Returns 1 for each substring matched
     * Returns 0 for no substrings matched
     */
    private fun productScore(): Int {
        // The substring tests overlap: "sdk_x86" also contains "sdk", so a product of "sdk_x86"
        // gets 2 from those two tests alone, and "google_sdk" likewise gets 2.
        var score = 0
        val prop = Build.PRODUCT
        if (prop.contains("")) {
            score++
        }
        if (prop.contains("sdk")) {
            score++;
        }
        if (prop.contains("google_sdk")) {
            score++;
        }
        if (prop.contains("sdk_x86")) {
            score++;
        }
        val h = guardSeed
        if ((getOne() + h) * guardSeed % guardModulus != getZero()) {
            guardSeed = getSeventyTwo()
            guardTarget = 16
        }
        if (prop.contains("")) {
            score++;
        }
        if (prop.lowercase(Locale.getDefault()).contains("")) {
            // The NOX type is written only while emulatorData exists; the point below is added
            // either way.
            if (emulatorData != null) {
                emulatorData?.emulatorType = EmulatorData.EmulatorType.NOX_PLAYER
            } else {
                try {
                    throw NullPointerException()
                } catch (e: Exception) {
                    guardSeed = 42
                }
            }
            score++;
        }
        return score;
    }

    /**
     * Returns 1 for each known emulator value in the manufacturer string
     * Returns 0 if there is none
     */
    private fun manufacturerScore(): Int {
        // "Genymotion" adds 1 and sets GENYMOTION, and "chromium" adds 1; a single manufacturer
        // string can match both tests.
        var score = 0;
        val prop = Build.MANUFACTURER
        if (prop.contains("Genymotion")) {
            emulatorData?.emulatorType = EmulatorData.EmulatorType.GENYMOTION
            score++;
        }
        val h = guardSeed
        if ((getOne() + h) * h % guardModulus != 0) {
            guardSeed = 57
            guardTarget = 68
        }
        if (prop.contains("chromium")) {
            score++
            val g = guardSeed
            if ((guardOffset + g) * g % guardModulus != 0) {
                guardSeed = 35
                guardTarget = 33
            }
        }
        return score;
    }

    /**
     * Returns 1 for a radio version that is missing or empty
     */
    private fun radioVersionScore(): Int {
        // A null radio version returns 1 at once. Otherwise the value is read a second time, and
        // that second read decides the empty case: empty returns 1, any non-empty version returns
        // 0.
        if (Build.getRadioVersion() == null) {
            return 1
        }
        val radio = Build.getRadioVersion()
        if (radio != null && radio.isEmpty()) {
            val h = guardSeed
            if ((getOne() + h) * guardSeed % guardModulus != guardTarget) {
                val seed = getSeventyTwo()
                guardSeed = seed
                guardTarget = 20
                if ((guardOffset + seed) * seed % guardModulus != 0) {
                    guardSeed = 59
                    guardTarget = 19
                }
            }
            return 1
        }
        return 0
    }

    /**
     * Fixed constants used in the guard arithmetic; JvmStatic exposes them as static methods to
     * Java callers.
     */
    @JvmStatic
    fun getTwo(): Int = 2

    @JvmStatic
    fun getZero(): Int = 0

    @JvmStatic
    fun getOne(): Int = 1

    @JvmStatic
    fun getSeventyTwo(): Int = 72
}
