package com.obridex.accountprotection.collection.datamanagement

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import app.datasync.AddDataToBuffer
import app.datasync.ServerCallback

import com.obridex.accountprotection.collection.datamanagement.datasource.TSEventsDataSource
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp

import datasync.EventUploader
import datasync.SchedulePollTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

import app.datasync.BuildAndSubmitEvent

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig

import unnamed.JsonPayload
import unnamed.ListProcessor
import unnamed.RiskIdSdkManager
import unnamed.SdkConfigKey
import unnamed.UserDetails

/**
 * The risk SDK's events manager: one per process. Events go to the server at once while no send
 * is under way and no session token is held, else into the [uploader]'s buffer. It carries the
 * user details the server hands back ([flow]) and the busy flag its send tasks share under
 * [mutex].
 */
@Keep
class TSEventsManager private constructor(context: Context) : Application.ActivityLifecycleCallbacks, ListProcessor {

    /**
     * Receives either a token on success or an error describing the failure.
     */
    @Keep
    public interface ITSEventCallback {

        public fun onResponse(response: String?)

        public fun onFailed(error: TransmitSecurityAccountProtectionError)

    }

    val appContext: Context = context.applicationContext

    /** Set while a send is under way; the send tasks read and clear it under [mutex]. */
    @Volatile
    var firstActivityCreated: Boolean = false

    val mutex = Mutex()

    /** Session token and user id from each successful send; replays the last one. */
    internal val flow = MutableSharedFlow<UserDetails>(replay = 1)

    private val serverProvider = TSDataManagerServerProvider(appContext, null)

    internal val uploader = EventUploader(appContext, TSEventsDataSource(), serverProvider, ServerCallback(this, null))

    /** Hands the events to the send path on the IO dispatcher. */
    fun triggerData(data: List<JsonPayload>?, listener: ITSEventCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            AddDataToBuffer(this@TSEventsManager, data).invoke()
        }
    }

    /** Sends the events now; the outcome reaches [listener] on the main thread. */
    suspend fun sendDataToServer(data: List<JSONObject>?, listener: ITSEventCallback?) {
        mutex.withLock {
            firstActivityCreated = true
        }
        serverProvider.sendDataToServer(data ?: emptyList(), ServerCallback(this, listener), TSModuleInfoRiskIDImp)
    }

    /** Sends one action event, with the location its config asks for. */
    suspend fun sendActionEvent(
        actionType: String,
        actionOptions: ActionEventOptions?,
        transactionData: TransactionData?,
        customAttributes: Map<String, Any?>?,
        locationConfig: TSLocationConfig?,
        callback: ITSEventCallback?
    ) {
        BuildAndSubmitEvent(this, actionType, actionOptions, transactionData, customAttributes, locationConfig, callback).invoke()
    }

    /** Takes the configuration's buffer size and interval. */
    override fun process(context: Context, keys: ArrayList<SdkConfigKey>) {
        val configuration = RiskIdSdkManager.getInstance(context).configuration ?: return
        configuration.bufferSize?.let { uploader.bufferSize = it }
        configuration.bufferInterval?.let { SchedulePollTask(uploader, uploader.mode, it, TSModuleInfoRiskIDImp).execute() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @Volatile
        private var instance: TSEventsManager? = null

        /** The first context given makes the manager; its application context is kept. */
        @JvmStatic
        fun getInstance(context: Context): TSEventsManager =
            instance ?: synchronized(this) {
                instance ?: TSEventsManager(context).also { instance = it }
            }
    }
}
