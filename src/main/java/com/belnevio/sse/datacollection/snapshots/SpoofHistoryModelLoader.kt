/*
 * Combines the results of many concurrent lookups into one SpoofHistoryModel: Wi-Fi and GPS
 * locations, CDMA and GSM cell data, camera count, screen size, identifiers and a mock-location
 * flag. The caller starts the Deferred values, and build only awaits them. Awaiting a completed
 * Deferred again returns the same stored result, so reading each location, pair or point twice
 * does no extra work.
 */
package com.belnevio.sse.datacollection.snapshots

import android.graphics.Point
import android.location.Location
import com.belnevio.sse.datacollection.snapshots.models.SpoofHistoryModel
import kotlinx.coroutines.Deferred

/**
 * Every argument except factoryResetTime is a Deferred that may still be running when the loader
 * is built; factoryResetTime is a plain string and is copied into the model unchanged.
 */
class SpoofHistoryModelLoader(
    private val locationWifi: Deferred<Location?>,
    private val locationGps: Deferred<Location?>,
    private val cdmaInfo: Deferred<Pair<String?, String?>>,
    private val gsmInfo: Deferred<Pair<String?, String?>>,
    private val numOfCameras: Deferred<Int>,
    private val screenSize:  Deferred<Point>,
    private val bootId: Deferred<String?>,
    private val p2pAddress1: Deferred<String?>,
    private val p2pAddress2: Deferred<String?>,
    private val p2pAddress3: Deferred<String?>,
    private val p2pAddress4: Deferred<String?>,
    private val mockLocation: Deferred<Boolean>,
    private val androidId: Deferred<String?>,
    private val advertisingId: Deferred<String?>,
    private val gsfId: Deferred<String?>,
    private val drmId: Deferred<String?>,
    private val resilientId: Deferred<String?>,
    private val factoryResetTime: String
    ) {

    /**
     * Suspends until each Deferred completes, in argument order. A null location gives null for
     * both of its coordinates, each CDMA or GSM pair fills two fields (first, then second), and
     * screen y becomes the height and x the width. If any Deferred failed or was cancelled, await
     * rethrows that exception and no model is returned.
     */
    suspend fun build(): SpoofHistoryModel {
        // The IMSI, ICC id and IMEI fields keep the model's default values.
        return SpoofHistoryModel(
                locationWifiLatitude = locationWifi.await()?.latitude?.toString(),
                locationWifiLongitude = locationWifi.await()?.longitude?.toString(),
                locationGpsLatitude = locationGps.await()?.latitude?.toString(),
                locationGpsLongitude = locationGps.await()?.longitude?.toString(),
                locationCellLatitudeCdma = cdmaInfo.await().first,
                locationCellLongitudeCdma = cdmaInfo.await().second,
                locationCellIdGsm = gsmInfo.await().first,
                locationAreaCodeGsm = gsmInfo.await().second,
                numCameras = numOfCameras.await(),
                screenSizeHeight = screenSize.await().y,
                screenSizeWidth = screenSize.await().x,
                bootId = bootId.await(),
                factoryResetTime = factoryResetTime,
                p2pAddress1 = p2pAddress1.await(),
                p2pAddress2 = p2pAddress2.await(),
                p2pAddress3 = p2pAddress3.await(),
                p2pAddress4 = p2pAddress4.await(),
                mockLocation = mockLocation.await(),
                androidId = androidId.await(),
                advertisingId = advertisingId.await(),
                gsfId = gsfId.await(),
                drmId = drmId.await(),
                resilientId = resilientId.await())
    }
}
