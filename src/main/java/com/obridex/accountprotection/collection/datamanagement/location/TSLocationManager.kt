/*
 * Fetches one device location with the default config and reports it to the events manager as a
 * "location" interaction event; one manager exists per process. collectLocation raises the
 * collecting flag for its whole run, so isCollecting reads true while the fetch suspends, and
 * lowers it in finally on every exit.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.app.Application
import android.content.Context

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import unnamed.EventData
import unnamed.InteractionEvent
import unnamed.RiskIdSdkManager

/**
 * The risk SDK's location collection: one per process. A collection fetches one location by the
 * configured strategy and hands it to the events manager as a "location" event.
 */
class TSLocationManager private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    internal val fetcher: LocationFetcher = LocationFetcher.getInstance(appContext)

    @Volatile
    private var collecting = false

    fun isCollecting(): Boolean = collecting

    /** True when the remote configuration turns location off. */
    fun isLocationDisabled(): Boolean =
        RiskIdSdkManager.getInstance(appContext).getLocationConfig()?.isEnabled == false

    internal suspend fun collectLocation(eventsManager: TSEventsManager) {
        collecting = true
        try {
            // getOrNull turns a failed fetch into null, so the method returns without an event and
            // without logging an error.
            val location = fetcher.fetchLocation(DefaultLocationConfig(appContext as Application)).getOrNull() ?: return
            TSLog.d(appContext, TSModuleInfoRiskIDImp, "[location]: Location collected: $location")
            val event = InteractionEvent("location", System.currentTimeMillis(), EventData(location))
            eventsManager.triggerData(arrayListOf(event), null)
        } catch (e: Exception) {
            // Failures while logging, building or triggering the event are logged here and don't
            // reach the caller.
            TSLog.e(appContext, TSModuleInfoRiskIDImp, "[location]: Location collection failed", e)
        } finally {
            collecting = false
        }
    }

    companion object {
        @Volatile
        private var instance: TSLocationManager? = null

        @JvmStatic
        fun getInstance(context: Context): TSLocationManager =
            instance ?: synchronized(this) {
                // Checked again under the lock so two racing callers build only one manager; later
                // callers' contexts are ignored.
                instance ?: TSLocationManager(context).also { instance = it }
            }
    }
}
