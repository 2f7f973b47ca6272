/*
 * Acts as the public entry point of the account protection SDK. It holds one SdkInitializer, which
 * the first initialize call creates, and every other call checks that controller to decide whether
 * the SDK is initialized. Initialization and the queueing of session token callbacks share one
 * lock, so concurrent callers cannot both create a controller or both start a token refresh.
 * triggerAction checks the enabled flag and the configured action list, then sends the event on an
 * IO coroutine and reports the result through a callback adapter. disableInteractionCollector only
 * has an effect if it is called before the controller is first created.
 */
package com.obridex.accountprotection

import utils.BundleExtensions
import utils.TokenUtils

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager

import core.SessionTokenRefresher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.annotation.Keep

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig
import com.obridex.accountprotection.errors.ErrorFactory
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.errors.exceptions.TSAccountProtectionInitializeException
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.errors.TransmitSecurityError

import unnamed.CallbackReference
import unnamed.RiskIdSdkManager
import unnamed.InitializerRegistry
import unnamed.SdkConfigKey
import app.init.AccountProtectionInitializer
import unnamed.SdkInitializer
import unnamed.SessionTokenManager
import unnamed.TriggerActionCallbackAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
object TSAccountProtection {

    private const val DEPRECATED_MSG = "The init() method replaced by initialize() method"
    private const val KEY_TS_BASE_URL = "transmit_security_base_url"
    private const val KEY_TS_CLIENT_ID = "transmit_security_client_id"
    private const val TAG = "RiskId"
    /**
     * Null until the first initRiskID call and never cleared afterwards. Every public method
     * treats a null value as "not initialized".
     */
    private var transmitSecurityRiskIDController: SdkInitializer? = null
    /**
     * Serializes initialization with the check-and-set of SessionTokenManager.isPending, so at
     * most one token refresh is started at a time.
     */
    private val lock = Any()
    /**
     * Read only when the controller is created in initRiskID, so setting it after the first
     * initialization does not change the running controller.
     */
    private var isInteractionCollectorDisabled = false

    @JvmStatic
    fun clearUser() {
        // Does nothing when not initialized. Otherwise it erases the stored user details by
        // passing null for all three values.
        transmitSecurityRiskIDController?.let { riskIDController ->
            val context = riskIDController.appContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "Set user id controller user api")
            AccountProtectionInitializer.saveUserDetails(context, null, null, null)
        }
    }

    /**
     * Delivers a still-valid cached token at once on the caller's thread. Otherwise it queues the
     * callback and starts a refresh if none is running. A missing controller fails with
     * InternalError, and a loaded configuration that is not enabled fails with Disabled.
     */
    @JvmStatic
    fun getSessionToken(callback: ISessionTokenCallback) {
        transmitSecurityRiskIDController?.let { riskIDController ->
            val context = riskIDController.appContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "Session token controller")
            val sdkConfig = RiskIdSdkManager.getInstance(context)
            // Disabled is reported only once a configuration exists. With no configuration yet,
            // the call goes on to the token checks.
            if (sdkConfig.configuration != null && !sdkConfig.isEnabled) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "getSessionToken is ignored because SdkEnabled is false")
                val message = String.format("%s IS DISABLED", "TSAccountProtection")
                callback.onFailed(TransmitSecurityAccountProtectionError.Disabled(TransmitSecurityError.Disabled(message)))
            } else {
                TSLog.d(context, TSModuleInfoRiskIDImp, "getSessionToken() is being called")
                // Both the empty check and the expiry check run and log on their own. The token
                // counts as usable only when it passes both.
                val isEmpty = SessionTokenManager.sessionToken.length == 0
                if (isEmpty) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "Session token is empty")
                }
                val isExpired = TokenUtils.isExpired(SessionTokenManager.sessionToken)
                if (isExpired) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "Session token is expired")
                }
                if (!isEmpty && !isExpired) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "session_token current run time token is valid")
                    val token = SessionTokenManager.sessionToken
                    // Clears the pending flag on the fast path, so a later invalid token is
                    // allowed to start a new refresh.
                    SessionTokenManager.isPending = false
                    callback.onSessionToken(token)
                } else {
                    // Adding the callback and testing isPending under one lock stops concurrent
                    // callers from both refreshing. If two callers find an expired token, the
                    // first sets isPending and calls refresh, and the second only joins the
                    // callback queue.
                    synchronized(lock) {
                        // Queue the callback until the refreshed token arrives
                        SessionTokenManager.callbacks.add(CallbackReference(callback))
                        if (SessionTokenManager.isPending) {
                            TSLog.d(context, TSModuleInfoRiskIDImp, "Refreshing session token is in progress")
                        } else {
                            TSLog.d(context, TSModuleInfoRiskIDImp, "Refreshing session token")
                            SessionTokenManager.isPending = true
                            // The refresher is created once, with the constant 7 passed as given,
                            // and reused for every later refresh.
                            if (SessionTokenRefresher.instance == null) {
                                SessionTokenRefresher.instance = SessionTokenRefresher(context, 7)
                            }
                            SessionTokenRefresher.instance!!.refresh()
                        }
                    }
                }
            }
        } ?: callback.onFailed(
            TransmitSecurityAccountProtectionError.InternalError(
                TransmitSecurityError.InternalError(String.format("%s IS NOT INITIALIZED", "TSAccountProtection"))
            )
        )
    }

    /**
     * Each deprecated init overload forwards to the matching initialize overload with no
     * configuration object.
     */
    @Deprecated(DEPRECATED_MSG, ReplaceWith("TSAccountProtection.initialize(context, clientID)"))
    @JvmStatic
    fun init(context: Context, clientID: String) = initialize(context, clientID)

    @Deprecated(DEPRECATED_MSG, ReplaceWith("TSAccountProtection.initialize(context, baseUrl, clientID)"))
    @JvmStatic
    fun init(context: Context, baseUrl: String, clientID: String) = initialize(context, baseUrl, clientID)

    @Deprecated(DEPRECATED_MSG, ReplaceWith("TSAccountProtection.initialize(context, baseUrl, clientID, userID)"))
    @JvmStatic
    fun init(context: Context, baseUrl: String, clientID: String, userID: String? = null) = initialize(context, baseUrl, clientID, userID)

    /**
     * Rejects an empty clientID before anything else. The first successful call creates and
     * initializes the controller. Later calls ignore the passed context, baseUrl, clientID, userID
     * and config: they only register the caller's key and clear the paused flag.
     */
    private fun initRiskID(context: Context, baseUrl: String?, clientID: String, userID: String?, config: TSInitSDKConfiguration?) {
        synchronized(lock) {
            if (clientID.isEmpty()) {
                throw TSAccountProtectionInitializeException(listOf("client_id"))
            }

            // Skip this class's own frame to find the external caller
            val fullClassName = Thread.currentThread().stackTrace[4].className
            val className = if (TSAccountProtection::class.java.canonicalName == fullClassName) {
                Thread.currentThread().stackTrace[5].className
            } else {
                fullClassName
            }

            transmitSecurityRiskIDController?.let { riskIDController ->
                InitializerRegistry.initializers.add(InitializerRegistry.generateKey(className))
                val sdkConfig = RiskIdSdkManager.getInstance(riskIDController.appContext)
                // Takes a snapshot of isEnabled before unpausing, so a broadcast goes out only
                // when clearing paused actually flips it, for example from false to true.
                val wasEnabled = sdkConfig.isEnabled
                sdkConfig.paused = false
                if (sdkConfig.isEnabled != wasEnabled) {
                    val changedKeys = arrayListOf(SdkConfigKey.SDKEnabled)
                    // Notifies ConfigurationDataListenerBR with action "configurationUpdated" and
                    // the SDKEnabled key. A failure here is logged if it has a message and is
                    // never rethrown.
                    try {
                        val appContext = sdkConfig.appContext
                        val intent = Intent(sdkConfig.appContext, ConfigurationDataListenerBR::class.java)
                        intent.action = "configurationUpdated"
                        val bundle = Bundle()
                        BundleExtensions.putConfigKeys(bundle, changedKeys)
                        intent.putExtras(bundle)
                        appContext.sendBroadcast(intent)
                    } catch (e: Throwable) {
                        e.message?.let { message ->
                            TSLog.e(sdkConfig.appContext, TSModuleInfoRiskIDImp, message, e)
                        }
                    }
                }
            } ?: run {
                // The controller is stored and then initialized while the lock is still held, so a
                // concurrent initialize call takes the re-initialization branch.
                val riskIDController = SdkInitializer(context)
                transmitSecurityRiskIDController = riskIDController
                riskIDController.initialize(className, baseUrl, clientID, userID, config, isInteractionCollectorDisabled)
                TSLog.d(context, TSModuleInfoRiskIDImp, "Account Protection SDK 2.2.5 was successfully initialized")
                val separator = "---------------------------------------------------------------------------------------------------------------------"
                Log.d(TAG, separator)
                Log.d(TAG, "******************************* Account Protection SDK 2.2.5 was successfully initialized *******************************")
                Log.d(TAG, separator)
            }
        }
    }

    /**
     * All initialize overloads funnel into initRiskID. This overload passes a null baseUrl and
     * userID.
     */
    @JvmStatic
    fun initialize(context: Context, clientID: String, config: TSInitSDKConfiguration? = null) {
        initRiskID(context, null, clientID, null, config)
    }

    @JvmStatic
    fun initialize(context: Context, baseUrl: String, clientID: String, config: TSInitSDKConfiguration? = null) {
        initRiskID(context, baseUrl, clientID, null, config)
    }

    @JvmStatic
    fun initialize(context: Context, baseUrl: String, clientID: String, userID: String? = null, config: TSInitSDKConfiguration? = null) {
        initRiskID(context, baseUrl, clientID, userID, config)
    }

    @JvmStatic
    fun setUserID(userID: String) {
        // Does nothing when not initialized. Otherwise it stores only the user ID, passing null
        // for the other two user details.
        transmitSecurityRiskIDController?.let { riskIDController ->
            val context = riskIDController.appContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "Set user id controller user api")
            AccountProtectionInitializer.saveUserDetails(context, null, null, userID)
        }
    }

    /**
     * Each shorter triggerAction overload fills its missing arguments with null and ends in the
     * six-argument version.
     */
    @JvmStatic
    fun triggerAction(actionType: String, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, null, null, null, null, callback)
    }

    @JvmStatic
    fun triggerAction(actionType: String, actionOptions: ActionEventOptions?, transactionData: TransactionData?, callback: ITransmitSecurityTriggerActionEventCallback?) {
        // The cast selects the locationConfig overload. A bare null would fit both five-argument
        // overloads and make the call ambiguous.
        triggerAction(actionType, actionOptions, transactionData, null as TSLocationConfig?, callback)
    }

    @JvmStatic
    fun triggerAction(actionType: String, actionOptions: ActionEventOptions?, transactionData: TransactionData?, locationConfig: TSLocationConfig? = null, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, actionOptions, transactionData, null, locationConfig, callback)
    }

    @JvmStatic
    fun triggerAction(actionType: String, actionOptions: ActionEventOptions?, transactionData: TransactionData?, customAttributes: Map<String, Any?>?, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, actionOptions, transactionData, customAttributes, null, callback)
    }

    @JvmStatic
    fun triggerAction(actionType: String, locationConfig: TSLocationConfig? = null, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, null, null, null, locationConfig, callback)
    }

    @JvmStatic
    fun triggerAction(actionType: String, customAttributes: Map<String, Any?>?, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, null, null, customAttributes, null, callback)
    }

    /**
     * Exactly one of these happens: an InternalError when not initialized (dropped if callback is
     * null), a Disabled error, a missing-configuration error, a not-supported error, or an
     * asynchronous send whose result arrives through the adapter.
     */
    @JvmStatic
    fun triggerAction(actionType: String, actionOptions: ActionEventOptions?, transactionData: TransactionData?, customAttributes: Map<String, Any?>?, locationConfig: TSLocationConfig?, callback: ITransmitSecurityTriggerActionEventCallback?) {
        val riskIDController = transmitSecurityRiskIDController
        if (riskIDController != null) {
            val controllerContext = riskIDController.appContext
            TSLog.d(controllerContext, TSModuleInfoRiskIDImp, "Trigger action controller user api.")
            val eventManager = TSEventsManager.getInstance(controllerContext)
            // Every failure after this point goes through the adapter, which accepts the nullable
            // callback.
            val callbackAdapter = TriggerActionCallbackAdapter(callback)
            val context = eventManager.appContext
            try {
                TSLog.d(context, TSModuleInfoRiskIDImp, "triggerActionEvent action: $actionType.")
                if (actionOptions != null) {
                    TSLog.d(
                        context, TSModuleInfoRiskIDImp,
                        "triggerActionEvent options: correlationId - " + actionOptions.correlationId +
                            ", claimUserId - " + actionOptions.claimUserId +
                            ", referenceUserId - " + actionOptions.referenceUserId
                    )
                }
                if (transactionData != null) {
                    val amount = transactionData.amount
                    val currency = transactionData.currency
                    val reason = transactionData.reason
                    val transactionDate = transactionData.transactionDate
                    val payer = transactionData.payer
                    val payee = transactionData.payee
                    TSLog.d(
                        context, TSModuleInfoRiskIDImp,
                        "triggerActionEvent transactionData: amount - " + amount + ", currency - " + currency +
                            ", reason - " + reason + ", date - " + transactionDate + " payer - " + payer +
                            ", payee - " + payee
                    )
                }
                // The enabled flag and the action list are read through two separate managerFor
                // calls on the same holder.
                val configHolder = RiskIdSdkManager.lock
                val error: TransmitSecurityAccountProtectionError
                if (!configHolder.managerFor(context).isEnabled) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "triggerActionEvent is ignored because SdkEnabled is false")
                    val message = String.format("%s IS DISABLED", "TSAccountProtection")
                    error = TransmitSecurityAccountProtectionError.Disabled(TransmitSecurityError.Disabled(message))
                } else {
                    val actions = configHolder.managerFor(context).configuration?.actions
                    // A missing action list fails at once and returns without reaching the
                    // unsupported-action branch.
                    if (actions == null) {
                        callbackAdapter.onFailed(ErrorFactory.missingConfiguration())
                        return
                    }
                    // Sends only actions listed in the configuration. For example, "login" is sent
                    // only when the configured actions contain "login"; any other name falls
                    // through to NotSupportedActionError.
                    if (actions.contains(actionType)) {
                        // Runs on a new IO scope tied to no lifecycle. The method returns before
                        // the event is sent, and the result may reach the callback on an IO
                        // thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            eventManager.sendActionEvent(actionType, actionOptions, transactionData, customAttributes, locationConfig, callbackAdapter)
                        }
                        return
                    }
                    TSLog.d(context, TSModuleInfoRiskIDImp, "action $actionType is not supported")
                    val message = String.format("%s IS NOT SUPPORTED", actionType)
                    error = TransmitSecurityAccountProtectionError.NotSupportedActionError(
                        TransmitSecurityError.NotSupportedActionError(message)
                    )
                }
                // Shared failure delivery for the disabled and unsupported branches, which both
                // assign error.
                callbackAdapter.onFailed(error)
            } catch (e: Throwable) {
                e.message?.let { message ->
                    TSLog.e(context, TSModuleInfoRiskIDImp, message, e)
                }
            }
        } else {
            callback?.onFailed(
                TransmitSecurityAccountProtectionError.InternalError(
                    TransmitSecurityError.InternalError(String.format("%s IS NOT INITIALIZED", "TSAccountProtection"))
                )
            )
        }
    }

    @JvmStatic
    fun disableInteractionCollector() {
        // Must be called before the first initialize call. It only sets the flag that initRiskID
        // reads when it creates the controller.
        isInteractionCollectorDisabled = true
    }

    /**
     * Reads the client ID and base URL from string resources of the app package. Both are checked
     * before throwing, so the exception lists every missing key: when neither resource exists,
     * both names appear.
     */
    @JvmStatic
    @Throws(TSAccountProtectionInitializeException::class)
    fun initializeSDK(context: Context) {
        val missing = ArrayList<String>()
        var baseUrl: String? = null
        var clientID: String? = null
        try {
            // If the resource is absent, getIdentifier returns 0 and getString then throws. That
            // exception is swallowed, and the key is reported through the empty check below.
            clientID = context.getString(context.resources.getIdentifier(KEY_TS_CLIENT_ID, "string", context.packageName))
        } catch (e: Throwable) {
            // A missing resource is reported through the missing list
        }
        if (clientID == null || clientID.length == 0) {
            missing.add(KEY_TS_CLIENT_ID)
        }
        try {
            baseUrl = context.getString(context.resources.getIdentifier(KEY_TS_BASE_URL, "string", context.packageName))
        } catch (e: Throwable) {
            // A missing resource is reported through the missing list
        }
        if (baseUrl == null || baseUrl.length == 0) {
            missing.add(KEY_TS_BASE_URL)
        }
        if (missing.isNotEmpty()) {
            throw TSAccountProtectionInitializeException(missing)
        }
        // clientID cannot be null here, because a null or empty value would already have thrown.
        // The resource-based path never passes a userID or a configuration.
        initRiskID(context, baseUrl, clientID!!, null, null)
    }

    /**
     * Configure SDK logging
     *
     * @param loggingEnabled if logging should be enabled or disabled.
     */
    @JvmStatic
    fun setLoggingEnabled(loggingEnabled: Boolean) {
        TSLog.setLoggingEnabled(loggingEnabled)
    }

}
