/*
 * Copies log records into snapshot model classes and filters snapshot types by the disclosure
 * flags in ApiCoreImpl.disclosureMap. A fixed list of four log names is built once in init and
 * returned by a getter. handleDisclosures removes the snapshot types tied to each disclosure that
 * is present in the map but not granted. Most members also run checks on the shared guard fields
 * and may overwrite them.
 */
package com.belnevio

import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.MalwareWithCategory
import com.belnevio.sse.datacollection.snapshots.models.RootModel

object FlavorHelper {
    // Guard state that the opaque checks below read and overwrite; results never depend on it.
    @JvmField
    var guardValue = 85
    @JvmField
    var guardOne = 1
    @JvmField
    var guardTwo = 2
    @JvmField
    var guardTarget = 0

    /**
     * This is assigned once in init, and the getter returns the same instance on every call.
     */
    private val authenticateLogs: List<String>

    init {
        // At the start, (85 + 1) * 85 = 7310, and 7310 % 2 = 0, which equals guardTarget 0, so the
        // branch is skipped.
        if ((((guardValue + guardOne) * guardValue) % guardTwo) != guardTarget) {
            guardValue = 58
            guardTarget = 34
        }
        val logs = listOf(
            "root_check_logs",
            "malware_info_logs",
            "polling_gps_location_logs",
            "device_info_logs"
        )
        if ((((guardValue + guardOne) * guardValue) % guardTwo) != 0) {
            guardValue = fortyOne()
            guardTarget = fortyOne()
        }
        authenticateLogs = logs
    }

    @JvmStatic
    fun fortyOne(): Int = 41

    val inAuthenticateLogs: List<String>
        get() {
            if ((((guardValue + guardOne) * guardValue) % guardTwo) != guardTarget) {
                guardValue = fortyOne()
                guardTarget = 17
            }

            return authenticateLogs
        }

    internal fun getRootModel(rootLog: RootLog): RootModel {
            // The arguments are positional, so their order must match the RootModel constructor.
            val model = RootModel(
                rootLog.rootStatus, rootLog.rootReasonCode, rootLog.sdkVersion, rootLog.rootVersion,
                rootLog.sigFileVersion, rootLog.rootList
            )

            if ((((guardValue + guardOne) * guardValue) % guardTwo) != guardTarget) {
                if (((fortyOne() + guardOne) * fortyOne()) % guardTwo != guardTarget) {
                    guardValue = fortyOne()
                    guardTarget = 29
                }

                guardValue = fortyOne()
                guardTarget = fortyOne()
            }

            return model
    }

    internal fun getMalwareWithCategory(mc: MalwareCategory): MalwareWithCategory {
            if ((((guardValue + guardOne) * guardValue) % guardTwo) != 0) {
                guardValue = 39
                guardTarget = 34
            }

            val with = MalwareWithCategory(
                mc.name, mc.malwareCategory, mc.malwareSubcategory,
                mc.isDex
            )

            if ((((guardValue + guardOne) * guardValue) % guardTwo) != guardTarget) {
                guardValue = fortyOne()
                guardTarget = fortyOne()
            }

            return with
    }

    internal fun handleDisclosures(snapshots: List<Snapshots>) : List<Snapshots> {
        // When there is no map, the input list itself is returned unfiltered.
        ApiCoreImpl.disclosureMap ?: return snapshots
        val retVal = snapshots.toMutableList()
        // Only keys that are present in the map can remove anything.
        MMEConstants.DISCLOSURES.values().forEach { key ->
            ApiCoreImpl.disclosureMap?.let {map->
                if (map.containsKey(key)) {
                    // The map is read again, and only a stored value of true counts as granted. A
                    // false or null value, or the map becoming null between reads, leads to
                    // removal.
                    val granted = ApiCoreImpl.disclosureMap?.let { current ->
                        val value = current[key] == true
                        if ((((guardValue + guardOne) * guardValue) % guardTwo) != 0) {
                            guardValue = fortyOne()
                            guardTarget = fortyOne()
                        }
                        value
                    } ?: false
                    if (!granted) {
                        // For example, with LOCATION mapped to false and INSTALLED_APPS to true,
                        // [GPS, APP_INSTALLED_LIST, WIFI_NEIGHBORS] becomes [APP_INSTALLED_LIST].
                        // Other keys skip to the next key.
                        val removed = when (key) {
                            MMEConstants.DISCLOSURES.INSTALLED_APPS -> {
                                val appSnapshots = listOf(
                                    Snapshots.APP_DATA_USAGE,
                                    Snapshots.APP_INSTALLED_LIST,
                                    Snapshots.MANIFEST_SEVERITY
                                )
                                if ((((guardValue + guardOne) * guardValue) % guardTwo) != 0) {
                                    guardValue = fortyOne()
                                    guardTarget = fortyOne()
                                }
                                appSnapshots
                            }
                            MMEConstants.DISCLOSURES.LOCATION -> listOf(
                                Snapshots.GPS,
                                Snapshots.GPS_POLLING,
                                Snapshots.SPOOF_HISTORY,
                                Snapshots.WIFI_NEIGHBORS
                            )
                            else -> return@forEach
                        }
                        // removeAll drops every occurrence of each listed type, including
                        // duplicates.
                        retVal.removeAll(removed)
                    }
                }
            }
        }
        // A read-only copy is returned, so callers cannot modify retVal.
        return retVal.toList()
    }
}
