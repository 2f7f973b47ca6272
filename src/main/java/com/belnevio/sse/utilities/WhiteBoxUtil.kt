/*
 * Checks device conditions (root, hidden root, malware, GPS, Wi-Fi) before a file may be used, and
 * keeps a stored log of the outcome per file. handlePolicies builds a salt from the name and the
 * policy values, runs validatePolicy for each distinct policy concurrently on the IO dispatcher,
 * and then records the caller's access status. A failing check records "disallowed" through
 * updateWhiteBoxPolicyLog before throwing InMobileException. The log is one serialized list under
 * the "WHITE_BOX_POLICY" key in the grey colorbox, and every update reads and rewrites it whole.
 */
package com.belnevio.sse.utilities

import android.Manifest
import com.google.gson.reflect.TypeToken
import com.belnevio.InMobileException
import com.belnevio.MMEUtilities
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.toSha256Hex
import com.belnevio.sse.models.WhiteBoxPolicyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@Suppress("LongMethod", "CyclomaticComplexMethod", "TooGenericExceptionCaught")
internal object WhiteBoxUtil {
    /**
     * Status strings stored in WhiteBoxPolicyLog.accessStatus; an entry holding
     * ACCESS_STATUS_REMOVED is deleted the next time a matching update arrives.
     */
    const val ACCESS_STATUS_UNREAD = "unread"
    const val ACCESS_STATUS_ALLOWED = "allowed"
    const val ACCESS_STATUS_REMOVED = "removed"

    /**
     * Upserts one log entry keyed by file name plus the exact policy list, creating the stored
     * list on first use.
     */
    private suspend fun updateWhiteBoxPolicyLog(
        name: String,
        accessStatus: String,
        policies: List<String>
    ) {
        val whiteBoxPolicyLog = WhiteBoxPolicyLog(name, accessStatus, policies)
        // The TypeToken keeps the List element type so the serializer can rebuild
        // WhiteBoxPolicyLog objects rather than untyped maps.
        val storageType = object : TypeToken<List<WhiteBoxPolicyLog>>() {}.type
        if (!MMECore.instance.storage.exists(
                ColorBoxes.COLORBOX_GREY, "WHITE_BOX_POLICY"
            )
        ) {
            val data = MMECore.instance.serializer.serialize(mutableListOf(whiteBoxPolicyLog), storageType)
            MMECore.instance.storage.putString(
                ColorBoxes.COLORBOX_GREY, "WHITE_BOX_POLICY", data
            )
        } else {
            // load old data
            val data = MMECore.instance.storage.getString(
                ColorBoxes.COLORBOX_GREY, "WHITE_BOX_POLICY"
            )
            // The exists() check above means a stored string is expected here.
            val oldPolicyLogs =
                MMECore.instance.serializer.deserialize(
                    data!!,
                    storageType
                ) as List<WhiteBoxPolicyLog>
            var updated = false
            val newList = oldPolicyLogs.toMutableList()
            // Loops over the old list while editing a copy, so removals do not disturb the
            // iteration. Policy lists match only by element order and content: ["a","b"] does not
            // match a stored ["b","a"], so a second entry is appended.
            for (e in oldPolicyLogs) {
                if (e.filename == name && e.policies == policies) {
                    // A matching removed entry is dropped but still counts as updated, so nothing
                    // is appended on this call; the next call for the same name and policies adds
                    // a fresh entry.
                    if (ACCESS_STATUS_REMOVED == e.accessStatus) {
                        newList.remove(e)
                    } else {
                        // toMutableList copies references, so this change to the shared object
                        // appears in newList too.
                        e.accessStatus = accessStatus
                    }
                    updated = true
                }
            }
            if (!updated) {
                newList.add(whiteBoxPolicyLog)
            }
            // store new data
            MMECore.instance.storage.putString(
                ColorBoxes.COLORBOX_GREY,
                "WHITE_BOX_POLICY",
                MMECore.instance.serializer.serialize(newList, storageType)
            )
        }
    }

    @Throws(InMobileException::class)
    private suspend fun validatePolicy(policy: WhiteboxPolicy?, name: String, policies: List<String>) {
        // A null policy, or any policy not listed, falls through to else and performs no check.
        when (policy) {
            WhiteboxPolicy.ROOT, WhiteboxPolicy.ROOTCLOAK -> {
                // test root policy
                val rootResult = MMECore.instance.api.getRootDetectionState(false)
                rootResult.error?.let { throw it }
                val rootLogData = rootResult.result as RootLog?
                if (rootLogData != null && ("DEVICE_ROOTED" == rootLogData.rootStatus || "DEVICE_ROOTED_WITH_CLOAK" == rootLogData.rootStatus)) {
                    updateWhiteBoxPolicyLog(name, "disallowed", policies)
                    throw InMobileException(
                        "DEVICE_ROOTED",
                        "25261",
                        "Device is rooted"
                    )
                }
            }

            // This passes true instead of false and fails on a different status set.
            // DEVICE_ROOTED_WITH_CLOAK fails both this check and the root check above.
            WhiteboxPolicy.ROOT_HIDDEN -> {
                // test hidden root policy
                val rootResult = MMECore.instance.api.getRootDetectionState(true)
                rootResult.error?.let { throw it }
                val rootLogData = rootResult.result as RootLog?
                if (rootLogData != null && ("ROOT_CLOAKER_DETECTED" == rootLogData.rootStatus || "DEVICE_ROOTED_WITH_CLOAK" == rootLogData.rootStatus)) {
                    updateWhiteBoxPolicyLog(name, "disallowed", policies)
                    throw InMobileException(
                        "ROOT_CLOAKER_DETECTED",
                        "25262",
                        "Device root is cloaked"
                    )
                }
            }

            WhiteboxPolicy.MALWARE -> {
                // test malware policy
                val malwareResult = MMECore.instance.api.getMalwareDetectionState()
                malwareResult.error?.let { throw it }
                val malwareLogData = malwareResult.result as MalwareLog?
                val success = (malwareLogData != null && "MALWARE_FOUND" == malwareLogData.malwareStatus)
                if (success) {
                    updateWhiteBoxPolicyLog(name, "disallowed", policies)
                    throw InMobileException(
                        "MALWARE_FOUND", "25263", "Malware found on the device"
                    )
                }
            }

            // The policy fails either when fine-location permission is not granted or when it is
            // granted but GPS is off. Both cases use the same error code.
            WhiteboxPolicy.GPS -> {
                // check location permission and GPS are enabled
                if (MMEUtilities.isPermissionEnabled(
                        MMECore.instance.appContext, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    if (!MMEUtilities.isGPSEnabled(MMECore.instance.appContext)) {
                        updateWhiteBoxPolicyLog(
                            name,
                            "disallowed",
                            policies
                        )
                        throw InMobileException(
                            "GPS_DISABLED",
                            "25264",
                            "GPS permission is disabled"
                        )
                    }
                } else {
                    updateWhiteBoxPolicyLog(
                        name,
                        "disallowed",
                        policies
                    )
                    throw InMobileException(
                        "GPS_DISABLED",
                        "25264",
                        "GPS permission is disabled"
                    )
                }
            }

            WhiteboxPolicy.WIFI -> {
                if (!MMEUtilities.isWifiEnabled(MMECore.instance.appContext)) {
                    updateWhiteBoxPolicyLog(
                        name,
                        "disallowed",
                        policies
                    )
                    throw InMobileException(
                        "WIFI_DISABLED",
                        "25265",
                        "Wifi permission is disabled"
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Enforce white box start-up policies for a file. Validations run in parallel; **any** policy
     * violation fails the whole operation and throws [InMobileException].
     *
     * @return the file name followed by the SHA-256 hex of the joined policy values,
     * or the file name alone when no policies are given.
     */
    @Throws(InMobileException::class)
    suspend fun handlePolicies(
        name: String,
        accessStatus: String,
        vararg policies: WhiteboxPolicy?
    ): String {
        // An empty vararg returns the bare name, with no checks run and no log entry.
        if (policies.isNullOrEmpty()) return name
        val policyValues = arrayListOf<String>()
        var combined = ""
        policies.forEach {
            // A null policy adds an empty string. For (ROOT, null), combined is ROOT's value
            // alone, and policyValues holds two entries, the second "".
            val policyVal = it?.value ?: ""
            combined += policyVal
            policyValues.add(policyVal)
        }
        // The salt is computed up front but is returned only if every check passes.
        val salt = "$name${combined.toSha256Hex()}"
        // coroutineScope waits for all checks. The first failure cancels the rest and rethrows.
        // distinct() runs a repeated policy once, while policyValues keeps duplicates and their
        // order.
        coroutineScope {
            policies.distinct().map { policy ->
                async(Dispatchers.IO) { validatePolicy(policy, name, policyValues) }
            }.awaitAll()
        }
        if (policyValues.isNotEmpty()) {
            // The caller's status is logged only after every check has passed.
            updateWhiteBoxPolicyLog(name, accessStatus, policyValues)
        }
        return salt
    }
}
