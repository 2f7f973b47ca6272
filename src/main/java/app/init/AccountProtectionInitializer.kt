/*
 * Sets up the account protection SDK on the main thread and records who the current user is.
 * initialize makes sure initializeMainThread runs on the main thread, blocking a background caller
 * until it finishes. initializeMainThread stores the configuration, adds the process lifecycle
 * observer and the collection manager once, and re-registers the activity callbacks.
 * saveUserDetails updates the runtime parameters and sends an identification event built before
 * the user ID is replaced. isNetworkConnected checks the mobile and Wi-Fi networks.
 */
package app.init

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.resources.SharedUtils
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.dynamic.ActivityLifecycleCallbacksHandler
import com.obridex.accountprotection.collection.dynamic.TSAppLifecycleObserver
import com.obridex.accountprotection.collection.dynamic.TSDynamicCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.EventData
import unnamed.InteractionEvent
import unnamed.JsonPayload
import unnamed.RootAndInteractionCollector
import unnamed.SDKInitializationConfig

/**
 * Coordinates SDK initialization and tells whether the device is on a network.
 */
class AccountProtectionInitializer() {

    /**
     * When this returns normally, main-thread setup is complete on either path, because the
     * background path waits for it. Any exception is logged and then rethrown to the caller.
     */
    fun initialize(context: Context, config: SDKInitializationConfig) {
        try {
            // For main thread, handle UI initialization immediately
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Executing main thread initialization phase (already on main thread)")
                initializeMainThread(context, config)
            } else {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Switching to main thread for initialization phase")
                // Initialize on main thread
                runBlocking(Dispatchers.Main) {
                    initializeMainThread(context, config)
                }
            }

        } catch (e: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Main thread initialization phase failed", e)
            throw e
        }
    }

    companion object {

        @JvmField
        var instance: AccountProtectionInitializer? = null

        /**
         * This must run on the main thread, because the lifecycle returned by
         * ProcessLifecycleOwner only accepts addObserver calls there.
         */
        @JvmStatic
        fun initializeMainThread(context: Context, config: SDKInitializationConfig) {
            // The configuration is stored before any observer or manager below is set up.
            SharedUtils.sdkConfiguration = config.configuration
            TSLog.d(context, TSModuleInfoRiskIDImp, "Thread-safe initialization phase completed")
            // Register lifecycle observers on main thread
            val application = context as Application
            // Because of this guard, calling initialize again adds no second observer once the
            // instance exists.
            if (TSAppLifecycleObserver.instance == null) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(TSAppLifecycleObserver.getInstance(application))
            }
            TSLog.d(context, TSModuleInfoRiskIDImp, "Lifecycle observers registered successfully")

            // Initialize dynamic collection manager
            if (TSDynamicCollectionManager.instance == null) {
                // The manager is created only when none exists, so later calls reuse it and its
                // delegate.
                TSDynamicCollectionManager.instance = TSDynamicCollectionManager(context)
            }
            // Each call replaces any earlier registration of these activity callbacks, so they are
            // registered once.
            val collector = TSDynamicCollectionManager.instance!!.delegate as RootAndInteractionCollector
            (collector.context.applicationContext as Application)
                .unregisterActivityLifecycleCallbacks(collector.handler as ActivityLifecycleCallbacksHandler)
            (collector.context.applicationContext as Application)
                .registerActivityLifecycleCallbacks(collector.handler as ActivityLifecycleCallbacksHandler)
            TSLog.d(context, TSModuleInfoRiskIDImp, "Dynamic collection manager started")

            // Initialize events manager
            val eventTask = TSEventsManager.getInstance(context)
            // Callbacks go on the application context taken from the events manager, not on the
            // context passed in. Removing the callback before adding it keeps a single entry on
            // repeated calls.
            val applicationContext = eventTask.appContext.applicationContext
            (applicationContext as Application).unregisterActivityLifecycleCallbacks(eventTask)
            (applicationContext as Application).registerActivityLifecycleCallbacks(eventTask)
            TSLog.d(context, TSModuleInfoRiskIDImp, "Events manager initialized")

            TSLog.d(context, TSModuleInfoRiskIDImp, "Main thread initialization phase completed")
        }

        /**
         * Save user details including baseUrl, clientId, and userID
         */
        @JvmStatic
        fun saveUserDetails(context: Context, baseUrl: String?, clientId: String?, userID: String?) {
            // Order matters here: baseUrl and clientID are set before the event is triggered, and
            // userID is set only after it.
            try {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Saving user details - baseUrl: $baseUrl, clientId: $clientId, userID: $userID")
                // Save BaseUrl if provided
                baseUrl?.let {
                    // A null argument leaves the stored value unchanged, while an empty string is
                    // stored as given.
                    TSRuntimeParamsManager.baseUrl = it
                    TSLog.d(context, TSModuleInfoRiskIDImp, "Base URL set: $it")
                }

                // Save ClientID if provided
                clientId?.let {
                    TSRuntimeParamsManager.clientID = it
                    TSLog.d(context, TSModuleInfoRiskIDImp, "Client ID set: $it")
                }

                // Trigger identification event with user change details
                val previousUserId = TSRuntimeParamsManager.userID
                // previousUserId is read before the new ID is saved below, so the event carries
                // both the old and the new ID. If the stored ID is "a" and userID is "b", the
                // event holds "a" and "b".
                val identificationEvent = InteractionEvent(
                    "identification",
                    System.currentTimeMillis(),
                    EventData().apply {
                        putIfNotEmpty("previous_user_id", previousUserId)
                        putIfNotEmpty("user_id", userID)
                    }
                )
                // The single event is sent in a list. The 16 is only the list's initial capacity.
                TSEventsManager.getInstance(context).triggerData(ArrayList<JsonPayload>(16).apply {
                    add(identificationEvent)
                }, null)
                TSLog.d(context, TSModuleInfoRiskIDImp, "Identification event triggered")

                // Always save UserID (can be empty string if no user)
                userID?.let {
                    // Unlike baseUrl and clientId, a null userID does not keep the old value. It
                    // stores "", so a later call records "" as the previous ID.
                    TSRuntimeParamsManager.userID = it
                    TSLog.d(context, TSModuleInfoRiskIDImp, "User ID set: $it")
                } ?: run {
                    TSRuntimeParamsManager.userID = ""
                    TSLog.d(context, TSModuleInfoRiskIDImp, "User ID cleared")
                }
            } catch (e: Exception) {
                // Failures are logged and not rethrown, unlike in initialize. Any values set
                // before the failure stay in place.
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to save user details", e)
            }
        }
    }

    /**
     * Only the mobile and Wi-Fi types are checked. A null NetworkInfo counts as disconnected, so a
     * device on any other transport gets false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return (mobileNetwork != null && mobileNetwork.isConnected) || (wifiNetwork != null && wifiNetwork.isConnected)
    }
}
