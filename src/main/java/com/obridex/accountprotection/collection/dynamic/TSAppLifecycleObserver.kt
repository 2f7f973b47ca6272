/*
 * Starts a location collection whenever the app comes to the foreground; onStart is the only
 * lifecycle callback that does work. sendLocationEvent runs on the IO dispatcher and returns early
 * in four cases: the SDK has no configuration, a collection is already running, client settings
 * disable location events, or the remote ignore list contains "location". Otherwise it hands the
 * events repository to TSLocationManager. One instance is shared through getInstance.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Application

import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.resources.SharedUtils

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationManager

import unnamed.RiskIdSdkManager

/**
 * Class that knows about our application state. It does that by observing app's lifecycle.
 */
@Keep
internal class TSAppLifecycleObserver internal constructor(private val mContext: Application) :
    DefaultLifecycleObserver {
    private val locationManager : TSLocationManager = TSLocationManager.getInstance(mContext)

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Moves collection off the main thread; each onStart launches its own coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            sendLocationEvent()
        }
    }

    suspend fun sendLocationEvent() {
        // Skips when the SDK is not configured yet or a collection is already running.
        if(RiskIdSdkManager.getInstance(mContext).configuration == null || locationManager.isCollecting()) {
            return
        }

        // A missing SDK configuration counts as location events being disabled.
        val enableLocationEvents = SharedUtils.sdkConfiguration?.enableLocationEvents ?: false
        if (!enableLocationEvents) {
                    TSLog.d(mContext,
                        TSModuleInfoRiskIDImp,
                        "[location]: Location events are disabled by client")
            TSLog.d(mContext,
                TSModuleInfoRiskIDImp,
                "[location]: Location events are disabled by client")
            return
        }

        val repository = TSEventsManager.getInstance(mContext)
        // True only when the ignore list contains "location"; a null list gives false.
        val allowConfig = RiskIdSdkManager.getInstance(repository.appContext)
            .deviceEventIgnoreList?.contains("location") == true

        if (allowConfig){
            TSLog.d(mContext,
                TSModuleInfoRiskIDImp,
                "[location]: Location events are disabled by configuration")
            return
        }
        TSLog.d(mContext,
            TSModuleInfoRiskIDImp,
            "[location]: Collecting location event (init & app foreground)")
       locationManager.collectLocation(repository)
    }


    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TSAppLifecycleObserver? = null

        @JvmStatic
        fun getInstance(application: Application): TSAppLifecycleObserver {
            // Double-checked locking on the companion; @Volatile makes the instance written inside
            // the lock visible to threads that read it without locking.
            return instance ?: synchronized(this) {
                instance ?: TSAppLifecycleObserver(application).also { instance = it }
            }
        }

    }
}
