/*
 * Builds a root-status log for the device from a stored JSON signature list. getRootDetectionLog
 * loads the list and splits the keys of its first three "entry" objects into path-like binary
 * names and package names. It then checks which of those packages have a launchable activity and
 * probes the filesystem and shell for privileged binaries. From these results it picks one status
 * string by precedence and packs it with version strings into a RootLog. Shell probes go through
 * runCommand, which puts a 100 ms kill timer on each process.
 */
package com.belnevio.sse.utilities

import keys.RequestBodyComposer
import seeds.ResponseFieldFactory
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import keys.a_2
import keys.c_2
import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.core.MMECore
import kotlinx.coroutines.runBlocking
import app.telemetry.StringLookup
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.EmptyCoroutineContext

internal object RootDetection {

    /**
     * Computed once, when the object is first initialized, by blocking the calling thread on
     * storage; it is an empty string when no version is stored. getRootDetectionLog reads the
     * version again on each call instead of using this value.
     */
    val sigFileVersion: String = runBlocking(EmptyCoroutineContext) {
        MMECore.instance.storage.getPlainText("rootSigListVersion") ?: ""
    }
    const val rootSDKVersion = "5.0.1"

    /**
     * Returns a log whose reason code is NO_ERROR when the binary and status checks succeed. Any
     * exception that escapes the inner handlers, JSON errors included, is rethrown as the
     * SIGFILE_CORRUPT exception.
     */
    suspend fun getRootDetectionLog(detectHiddenBinaries: Boolean): RootLog {
        // This call sits outside the try, so its missing-signature exception reaches the caller
        // unchanged and is not turned into SIGFILE_CORRUPT.
        val rootSigList = loadRootSigFile()

        // Stays null if the app lookup fails, which later gives an empty root list.
        var relatedAppList: List<String>? = null
        var knownApps: MutableList<String>? = null
        var hidersApps: MutableList<String>? = null
        var rootStatus = ""
        var rootReasonCode = ""

        try {
            val sigList = JSONObject(rootSigList)
            val entries = sigList.getJSONArray("entry")

            // Entries are read by position: index 0 holds rules, 1 holds hiders and 2 holds
            // related apps. A short array or a missing key throws and ends in the outer handler.
            val rules = entries.getJSONObject(0)
            val rulesArr = rules.getJSONArray("")

            val hiders = entries.getJSONObject(1)
            val hidersList = hiders.getJSONArray("hiders")

            val relatedApps = entries.getJSONObject(2)
            val relatedAppsList = relatedApps.getJSONArray("related_apps")

            val rulesArrLength = rulesArr.length()
            val hidersListLength = hidersList.length()
            val relatedAppsLength = relatedAppsList.length()

            // Sized for both rules and related apps, because both feed this set.
            val possibleRootAppsSet = HashSet<String>(rulesArrLength + relatedAppsLength)
            val possibleHiderAppsSet = HashSet<String>(hidersListLength)
            val possiblePrivilegedBinariesSet = ArrayList<String>()

            for (i in 0 until rulesArrLength) {
                val currentRule = rulesArr.getJSONObject(i)
                // Only the keys of each rule object are used and their values are ignored. names()
                // is null for an object with no keys, and that rule is skipped.
                val names = currentRule.names() ?: continue
                for (j in 0 until names.length()) {
                    val notInFilesSrc = names.getString(j)
                    // A key with a slash is treated as a binary name to append to each search
                    // directory, and any other key as a package name. A bare "/", anything
                    // containing "//" and names of 32 or more characters are dropped, so "/xyz" is
                    // kept as a binary while "com.a.b" becomes a package.
                    if (notInFilesSrc.contains("/")) {
                        if (notInFilesSrc == "/" || notInFilesSrc.contains("//") || notInFilesSrc.length >= 32) {
                            continue
                        }
                        possiblePrivilegedBinariesSet.add(notInFilesSrc)
                    } else {
                        possibleRootAppsSet.add(notInFilesSrc)
                    }
                }
            }
            for (i in 0 until hidersListLength) {
                val hiderRule = hidersList.getJSONObject(i)
                val names = hiderRule.names() ?: continue
                for (j in 0 until names.length()) {
                    possibleHiderAppsSet.add(names.getString(j))
                }
            }
            for (i in 0 until relatedAppsLength) {
                val relatedAppRule = relatedAppsList.getJSONObject(i)
                val names = relatedAppRule.names() ?: continue
                for (j in 0 until names.length()) {
                    possibleRootAppsSet.add(names.getString(j))
                }
            }

            // If we don't get the privileged binaries list, we have a set of defaults
            if (possiblePrivilegedBinariesSet.isEmpty()) {
                // Used only when no rule key survived the path filter above.
                possiblePrivilegedBinariesSet.addAll(
                    listOf(
                        "",
                        "/daemonsu",
                        "/amphoras",
                        "/sugote",
                        "",
                        "/suhappy",
                        "/supolicy"
                    )
                )
            }

            // Getting a list of known and hidden apps on the system
            try {
                // A failure in either lookup nulls both lists, so neither the cloak status nor the
                // app-based status can be chosen afterwards.
                knownApps = getLaunchableApps(possibleRootAppsSet)
                hidersApps = getLaunchableApps(possibleHiderAppsSet)
                relatedAppList = knownApps + hidersApps
            } catch (e: Exception) {
                // If we fail to get the list of launchable apps then just don't return one
                knownApps = null
                hidersApps = null
            }

            try {
                // An exception thrown here or in rootStatus is caught below and turned into
                // COMPROMISED.
                val hasRoot = hasRootBinary(detectHiddenBinaries, possiblePrivilegedBinariesSet)
                rootStatus = rootStatus(hasRoot)
                rootReasonCode = "NO_ERROR"

                // These branches override the value from rootStatus whenever a binary, a hider or
                // a known app is found. For example, with no binary, no hiders and one known app,
                // the result is ROOT_APPLICATIONS_INSTALLED even if rootStatus returned
                // DEVICE_ROOTED_WITH_CLOAK.
                if (hasRoot && hidersApps != null && hidersApps.isNotEmpty()) {
                    rootStatus = "DEVICE_ROOTED_WITH_CLOAK"
                } else if (hasRoot) {
                    rootStatus = "DEVICE_ROOTED"
                } else if (hidersApps != null && hidersApps.isNotEmpty()) {
                    rootStatus = "ROOT_CLOAKER_DETECTED"
                } else if (knownApps != null && knownApps.isNotEmpty()) {
                    rootStatus = "ROOT_APPLICATIONS_INSTALLED"
                }
            } catch (e: Exception) {
                // The exception message must match exactly. Every other failure gets
                // INTERNAL_ERROR.
                if ("TAMPER_DETECTED" == e.localizedMessage) {
                    rootReasonCode = "TAMPER_DETECTED"
                } else {
                    rootReasonCode = "INTERNAL_ERROR"
                }
                rootStatus = "COMPROMISED"
            }

            // Falls back to an empty string when no version is stored.
            val sigListVersion = MMECore.instance.storage.getPlainText("rootSigListVersion", "")
            val jservformversion = rootSDKVersion
            val rLog = RootLog(rootSDKVersion, jservformversion, sigListVersion)
            rLog.setRootStatus(rootStatus)
            rLog.setRootReasonCode(rootReasonCode)

            // Known apps come first and hiders after them. A package listed in both signature sets
            // appears twice.
            rLog.setRootList(if (relatedAppList != null) {
                relatedAppList.toList()
            } else {
                emptyList()
            })
            return rLog
        } catch (e: Exception) {
            throw InMobileException(
                "SIGFILE_CORRUPT",
                "25257",
                "Root signature file is corrupt"
            )
        }
    }

    /**
     * Throws when storage returns null or an empty string. Otherwise the raw JSON text is returned
     * for parsing.
     */
    private suspend fun loadRootSigFile(): String {
        val rootSigs = MMECore.instance.storage.getSigfile("rootSigList")

        if (rootSigs.isNullOrEmpty()) {
            throw InMobileException(
                "MISSING_ROOT_SIGNATURES",
                "25256",
                "Root signature file is null or empty"
            )
        }

        return rootSigs
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun getLaunchableApps(rootAppSet: Set<String>): MutableList<String> {
        val appList: MutableList<String> = ArrayList()

        val context = MMECore.instance.appContext
        // Obtain the PackageManager via reflection
        val pm = (try {
            Class.forName(
                StringLookup.decode(
                    "",
                    (ResponseFieldFactory.mask() xor 0x7c6a6934).toChar(),
                    (c_2.c0() xor 0xde1d09ab.toInt()).toChar(),
                    (c_2.c0() xor 0xde1d0973.toInt()).toChar()
                )
            ).getMethod(
                StringLookup.decodeAt(
                    "",
                    (a_2.r0() xor 0x10b13225).toChar(),
                    (c_2.c0() xor 0xde1d0971.toInt()).toChar()
                )
            ).invoke(context)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective failure so the caller sees the underlying exception, not the
            // wrapper.
            throw e.cause!!
        }) as PackageManager
        for (packageName in rootAppSet) {
            val mIntent = pm.getLaunchIntentForPackage(packageName)
            if (mIntent != null) {
                // Activities are matched with MATCH_DEFAULT_ONLY, so a launch intent that resolves
                // only without that flag is not counted.
                val apps = pm.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY)
                if (apps.isNotEmpty()) {
                    val app = apps[0]
                    appList.add(app.activityInfo.applicationInfo.packageName)
                }
            }
        }

        return appList
    }

    /**
     * Watchdog that runCommand schedules. It destroys the process so that blocked reads return.
     */
    class ProcessKillTask(private val process: Process) : TimerTask() {
        override fun run() {
            process.destroy()
        }
    }

    /**
     * Returns trimmed stdout, or an empty string if anything throws. With maxReadLines set, it
     * reads at most that many lines and joins them with no separator, so "a\nb" read with a limit
     * of 3 gives "ab".
     */
    private fun runCommand(command: String, maxReadLines: Int? = null): String {
        var response = ""

        val timer = Timer()
        try {
            val process = Runtime.getRuntime().exec(command)
            val reader = BufferedReader(InputStreamReader(process.inputStream))

            reader.use {
                // Kill the process if it runs longer than 100 ms
                val task = ProcessKillTask(process)
                // Fires 100 ms after scheduling. Destroying the process closes its output, which
                // ends a pending read and lets waitFor return.
                timer.schedule(task, 100)
                response = if (maxReadLines != null) {
                    var result = ""
                    for (i in 1..maxReadLines) {
                        val line = reader.readLine()
                        if (line != null) {
                            result += line
                        }
                    }

                    result.trim()
                } else {
                    reader.readText().trim()
                }
                process.waitFor()
                process.destroy()
                // Cancelled after a normal finish so the watchdog cannot act later.
                task.cancel()
                return response
            }
        } catch (ignored: Exception) { } finally { timer.cancel() }

        return response
    }

    /**
     * Works in two phases. The first looks for known binary names in every search directory. Only
     * if that finds nothing and hidden detection is requested, the second inspects directory
     * contents.
     */
    private fun hasRootBinary(detectHiddenBinaries: Boolean, possiblePrivilegedBinariesSet: List<String>): Boolean {

        var binaryFound = false
        // Read the PATH variable via reflection
        val pathEnv = (try {
            Class.forName(
                StringLookup.decode(
                    "",
                    (RequestBodyComposer.seed() xor 0x373f9245).toChar(),
                    (RequestBodyComposer.seed() xor 0x373f92f4).toChar(),
                    (ResponseFieldFactory.mask() xor 0x7c6a69e4).toChar()
                )
            ).getMethod(
                StringLookup.decode(
                    "",
                    (c_2.c0() xor 0xde1d09f5.toInt()).toChar(),
                    (a_2.r0() xor 0x10b132d6).toChar(),
                    (c_2.c0() xor 0xde1d0974.toInt()).toChar()
                ),
                Class.forName(
                    StringLookup.decodeAt(
                        "",
                        (ResponseFieldFactory.mask() xor 0x7c6a6961).toChar(),
                        (RequestBodyComposer.seed() xor 0x373f923c).toChar()
                    )
                )
            ).invoke(null, "PATH")
        } catch (e: InvocationTargetException) {
            // An exception from reading PATH propagates to getRootDetectionLog, whose inner
            // handler maps it to COMPROMISED.
            throw e.cause!!
        }) as String?
        val searchPath = pathEnv?.let { it + ":/data/local:/" }
            ?: "/system/xbin:/system/bin:/sbin:/vendor/bin:/vendor/xbin:/system/sbin:/system/xbin:/odm/bin:/data/local:/"
        val paths = searchPath.split(":").toTypedArray()
        for (path in paths) {
            for (processName in possiblePrivilegedBinariesSet) {
                // The root directory maps to an empty prefix because binary names already start
                // with a slash: "/system/bin" + "/daemonsu" gives "/system/bin/daemonsu", and "/"
                // + "/daemonsu" gives "/daemonsu".
                val fullPath = (if (path == "/") "" else path) + processName
                if (File(fullPath).exists()) {
                    binaryFound = true
                    // This ends only the scan of the current directory. Later directories are
                    // still checked, but the result stays true.
                    break
                }
            }
        }

        // If hidden binaries are wanted, look in the path directories for files whose
        // modification time differs from that of ls and that are larger than 10k, then
        // run a command on each of them and check its output.
        if (!binaryFound && detectHiddenBinaries) {
            val lsFile = File("/system/bin/ls")
            // The reference time for the hidden-binary comparison comes from /system/bin/ls.
            val lsFileModifiedTime = lsFile.lastModified()
            for (binDirectory in paths) {
                val lsResponse = runCommand("" + binDirectory)
                if (lsResponse.isNotEmpty()) {
                    val system = lsResponse.split("")
                    for (file in system) {
                        // Skip these system binaries
                        if (file.contains("qcamera") || file.contains("qmiproxy") ||
                            file.contains("wifitest") || file.contains("app_process")) {
                            continue
                        }
                        val newFilePath = "$binDirectory/$file"
                        val newFile = File(newFilePath)
                        // Any nonzero difference counts as "differs from ls". A missing file
                        // reports a lastModified of 0.
                        val systemFileModifiedTime = lsFileModifiedTime - newFile.lastModified()
                        // Candidates must be regular files over 10000 bytes. For each one, at most
                        // three output lines are read, and a match returns true at once without
                        // checking further files.
                        if (newFile.isFile && newFile.length() > 10000 && systemFileModifiedTime != 0L) {
                            val suID = runCommand(newFilePath + "", 3)
                            if (suID.isNotEmpty() && suID.contains("")) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return binaryFound
    }

    /**
     * Returns DEVICE_ROOTED_WITH_CLOAK whenever either suhide indicator holds. Otherwise it
     * returns DEVICE_ROOTED if the supolicy.loaded property reads "1" or hasRoot is true, and
     * DEVICE_NOT_ROOTED if neither holds.
     */
    private fun rootStatus(hasRoot: Boolean): String {
        val supolicy = runCommand("getprop supolicy.loaded")
        // The package check needs the whole trimmed listing output to equal that single line, so
        // any extra listed package makes it false.
        val suhide = File(
            "sbin",
            "supersu/suhide/suhide"
        ).exists() || runCommand("pm list packages -e suhide") == "package:eu.chainfire.suhide"

        if ("1" != supolicy && !hasRoot) {
            return if (suhide) {
                "DEVICE_ROOTED_WITH_CLOAK"
            } else {
                "DEVICE_NOT_ROOTED"
            }
        }
        return if (suhide) {
            "DEVICE_ROOTED_WITH_CLOAK"
        } else {
            "DEVICE_ROOTED"
        }
    }
}
