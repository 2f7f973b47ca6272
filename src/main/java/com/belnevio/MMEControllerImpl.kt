/*
 * Acts as the single entry point that turns SDK requests into coroutine work. Callback-based
 * requests are launched on a shared scope backed by Dispatchers.Default and a SupervisorJob, and
 * every such launch registers a completion handler built around the same callback, which receives
 * the job's terminal cause. The whitebox, list-version and biometric calls instead run inside
 * runBlocking, so their result is handed back directly to the calling thread. Most public methods
 * forward to an internal overload that adds a CoroutineDispatcher defaulting to Dispatchers.Main.
 * getUbaInstance creates the shared Uba lazily under a lock.
 */
package com.belnevio

import android.app.Application
import android.content.pm.PackageManager

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.belnevio.sse.core.MMECore
import com.belnevio.uba.Uba
import com.belnevio.uba.UbaProvider
import com.belnevio.uba.UbaUrlNotSetException


import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** @suppress */
internal class MMEControllerImpl private constructor() {
    // globals
    companion object {
        @JvmStatic
        internal val instance: MMEControllerImpl by lazy { MMEControllerImpl() }

        /**
         * Monitor for UBA creation in getUbaInstance, so two threads that both see no instance do
         * not both call UbaProvider.init.
         */
        private val lockUba = Any()

        /**
         * Shared by every asynchronous request. Because of the SupervisorJob, one request's
         * coroutine failing cancels neither the scope nor the other requests in flight. Nothing in
         * this class cancels the scope.
         */
        private val coroutineScope = CoroutineScope(
            Dispatchers.Default.plus(SupervisorJob()))

        /**
         * Passed by the public entry points to their internal overloads as the callback
         * dispatcher.
         */
        private val defaultDispatcher = Dispatchers.Main
    }

    fun authenticate(
        application: Application,
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ) {
        // runBlocking holds the calling thread until AuthenticateCoroutine.run returns, so
        // authenticate returns only after that work has finished.
        runBlocking { AuthenticateCoroutine.run(application, activity, promptInfo, callback) }
    }


    internal fun initiate(
        application: Application,
        accountGuid: String,
        serverKeysMessage: ByteArray,
        username: String? = null,
        type: String? = null,
        customMap: Map<String, String>? = null,
        serverUrl: String,
        deviceToken: String? = null,
        callback: InMobileCallback<Map<String, Any>>
    ) {
        // Forwards to the dispatcher-taking overload, which places Dispatchers.Main just before
        // callback. Because that argument position shifts, the parameters are passed in this exact
        // order.
        initiate(
            accountGuid,
            serverKeysMessage,
            username,
            type,
            customMap,
            serverUrl,
            deviceToken,
            defaultDispatcher,
            callback
        )
    }

    fun requestListVersion(signatureFile: String): String {
        // EmptyCoroutineContext adds nothing, so runBlocking drives its own event loop on the
        // calling thread, and the string from requestListVersionCall is returned as is.
        return runBlocking(EmptyCoroutineContext) { requestListVersionCall(signatureFile) }
    }

    fun whiteBoxCreateItem(
        filename: String,
        data: ByteArray,
        vararg policies: WhiteboxPolicy
    ): String {
        // The runBlocking scope itself is handed to whiteboxCreateItem. Any coroutines it launches
        // as children of that scope must finish before runBlocking returns the name string.
        return runBlocking(
            EmptyCoroutineContext
        ) { whiteboxCreateItem(this, filename, data, arrayOf(*policies)) }
    }

    fun whiteBoxDestroyItem(
        name: String,
        vararg policies: WhiteboxPolicy
    ): String {
        // Builds the suspend object and invokes it with (), so name and a spread copy of the
        // policies are captured before the call runs inside runBlocking.
        return runBlocking(EmptyCoroutineContext) { WhiteboxDestroyItemSuspend(name, arrayOf(*policies))() }
    }

    fun whiteBoxReadItem(
        name: String,
        vararg policies: WhiteboxPolicy
    ): ByteArray {
        // Unlike the other whitebox calls, this one returns raw bytes.
        return runBlocking(EmptyCoroutineContext) { whiteboxReadItem(name, arrayOf(*policies)) }
    }

    fun whiteBoxUpdateItem(
        name: String,
        data: ByteArray,
        vararg policies: WhiteboxPolicy
    ): String {
        // Same shape as whiteBoxCreateItem: the runBlocking scope is passed along, and spreading
        // the vararg copies the policies into a fresh Array.
        return runBlocking(
            EmptyCoroutineContext
        ) { whiteboxUpdateItem(this, name, data, arrayOf(*policies)) }
    }

    internal fun initiate(
        accountGuid: String,
        serverKeysMessage: ByteArray,
        username: String? = null,
        type: String? = null,
        customMap: Map<String, String>? = null,
        serverUrl: String,
        deviceToken: String? = null,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileCallback<Map<String, Any>>
    ) {
        // Fire-and-forget. initiate returns as soon as the coroutine is launched, and the outcome
        // reaches the caller only through callback.
        val job = coroutineScope.launch(
            block = InitiateCoroutine(type, customMap, deviceToken, accountGuid, serverKeysMessage, username, serverUrl, callback)
        )
        val exceptionCallback = ExceptionCallbackLambda(callback)
        // The handler is registered after launch. If the job has already finished, kotlinx invokes
        // the handler at once, so no outcome is lost. It receives null on normal completion, or
        // the throwable that ended the job.
        job.invokeOnCompletion(exceptionCallback)
    }


    fun getMalwareDetectionState(callback: InMobileMalwareLogCallback) {
        getMalwareDetectionState(defaultDispatcher, callback)
    }

    internal fun getMalwareDetectionState(
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileMalwareLogCallback
    ) {
        val job = coroutineScope.launch(
            block = MalwareStateLambda(callback)
        )
        // Same launch-then-handler pattern as initiate, here with a handler built around the
        // malware log callback.
        job.invokeOnCompletion(MMEImplErrorCallbackLambda(callback))
    }

    fun getPendingMessagesFromServer(
        serverURL: String?,
        callback: InMobileCallback<List<InAuthenticateMessage>>
    ) {
        getPendingMessagesFromServer(serverURL, defaultDispatcher, callback)
    }

    internal fun getPendingMessagesFromServer(
        serverURL: String?,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileCallback<List<InAuthenticateMessage>>
    ) {
        // serverURL may be null here; it is passed to PendingMessagesCoroutine.run unchecked.
        val job = coroutineScope.launch { PendingMessagesCoroutine.run(serverURL, callback) }
        job.invokeOnCompletion(MMEControllerImplErrorCallback3008List(callback))
    }

    fun getRootDetectionState(
        findHiddenBinaries: Boolean = false,
        callback: InMobileRootLogCallback
    ) {
        getRootDetectionState(findHiddenBinaries, defaultDispatcher, callback)
    }

    internal fun getRootDetectionState(
        findHiddenBinaries: Boolean = false,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileRootLogCallback
    ) {
        coroutineScope.launch {
            // findHiddenBinaries defaults to false when callers omit it, and is passed through
            // unchanged to rootDetectionStateCall.
            rootDetectionStateCall(
                findHiddenBinaries,
                callback
            )
        }
            .invokeOnCompletion(MMEControllerImplErrorCallback7007(callback))
    }

    @Throws(
        PackageManager.NameNotFoundException::class,
        SDKLicenseException::class,
        SdkNotRegisteredException::class,
        UbaUrlNotSetException::class
    )
    /**
     * The unlocked null check keeps the lock off the path once a Uba exists. The second check
     * inside synchronized stops a thread that waited on the lock from initializing again after
     * another thread already did.
     */
    fun getUbaInstance(): Uba? {
        if (UbaProvider.instance == null) {
            synchronized(lockUba) {
                // Runs before the inner re-check, so a beacon coroutine is launched on the shared
                // scope by every caller that enters this block, including one that finds the
                // instance already created.
                coroutineScope.launch { beaconInstanceStats(this) }
                // Initialization reads the application context from MMECore.instance. Any
                // exception listed in @Throws propagates from here to the caller, with the lock
                // released.
                if (UbaProvider.instance == null) UbaProvider.init(MMECore.instance.appContext)
            }
        }
        return UbaProvider.instance
    }

    fun requestListUpdate(
        requestSelectionList: List<String>,
        deltaVersion: String? = null,
        serverURL: String,
        callback: InMobileStringObjectMapCallback
    ) {
        requestListUpdate(requestSelectionList, deltaVersion, serverURL, defaultDispatcher, callback)
    }

    internal fun requestListUpdate(
        requestSelectionList: List<String>,
        deltaVersion: String? = null,
        serverURL: String,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileStringObjectMapCallback
    ) {
        // deltaVersion may be null, and is forwarded as is together with the selection list and
        // URL.
        val job = coroutineScope.launch { MMEControllerImplRequestListUpdateCoroutine(requestSelectionList, callback, deltaVersion, serverURL) }
        job.invokeOnCompletion(StringObjectMapErrorCallback(callback))
    }

    fun sendCustomLog(
        customLogMap: Map<String, String>?,
        transactionId: String? = null,
        serverURL: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
        callback: InMobileStringObjectMapCallback
    ) {
        sendCustomLog(
            customLogMap,
            transactionId,
            serverURL,
            disclosureMap,
            defaultDispatcher,
            callback
        )
    }

    internal fun sendCustomLog(
        customLogMap: Map<String, String>?,
        transactionId: String? = null,
        serverURL: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileStringObjectMapCallback
    ) {
        // SendCustomLogLambda bundles all arguments into the block object before launch, so the
        // maps are captured by reference at call time.
        coroutineScope.launch(
            block = SendCustomLogLambda(
                serverURL,
                callback,
                customLogMap,
                transactionId,
                disclosureMap
            )
        )
            .invokeOnCompletion(MMEControllerImplErrorCallback7003(callback))
    }

    fun sendCustomerResponse(
        response: String?,
        inAuthenticateMessage: InAuthenticateMessage?,
        serverURL: String?,
        customMap: Map<String, String>? = null,
        eventId: String? = null,
        priority: String? = null,
        callback: InMobileCallback<Map<String, Any>>
    ) {
        sendCustomerResponse(response, inAuthenticateMessage, serverURL, customMap, eventId, priority, defaultDispatcher, callback)
    }


    internal fun sendCustomerResponse(
        response: String?,
        inAuthenticateMessage: InAuthenticateMessage?,
        serverURL: String?,
        customMap: Map<String, String>?,
        eventId: String?,
        priority: String?,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileCallback<Map<String, Any>>
    ) {
        val job = coroutineScope.launch {
            // The suspend object is constructed and invoked inside the coroutine, so its work runs
            // on Dispatchers.Default instead of the calling thread.
            SendCustomerResponseSuspend(
                response,
                callback,
                inAuthenticateMessage,
                serverURL,
                customMap,
                eventId,
                priority
            )()
        }
        // Shares ExceptionCallbackLambda with initiate, since both take an InMobileCallback of
        // Map<String, Any>.
        job.invokeOnCompletion(ExceptionCallbackLambda(callback))
    }

    fun sendLogs(
        logSelectionList: List<String>? = null,
        customMap: Map<String, String>? = null,
        transactionId: String? = null,
        serverURL: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
        callback: InMobileStringObjectMapCallback
    ) {
        sendLogs(logSelectionList, customMap, transactionId, serverURL, disclosureMap, defaultDispatcher, callback)
    }

    internal fun sendLogs(
        logSelectionList: List<String>? = null,
        customMap: Map<String, String>? = null,
        transactionId: String? = null,
        serverURL: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileStringObjectMapCallback
    ) {
        // All optional selections and maps are packed into SendLogsCoroutine. A null
        // logSelectionList or customMap is passed through, not replaced.
        coroutineScope.launch(
            block = SendLogsCoroutine(serverURL, callback, logSelectionList, customMap, transactionId, disclosureMap)
        )
            .invokeOnCompletion(StringObjectMapErrorCallback(callback))
    }


    fun unregister(serverUrl: String, callback: InMobileCallback<Map<String, Any>>) {
        unregister(serverUrl, defaultDispatcher, callback)
    }

    internal fun unregister(
        serverUrl: String,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileCallback<Map<String, Any>>
    ) {
        // Unlike updateDeviceToken, serverUrl is non-null by type, and it is not checked for
        // emptiness before launch.
        coroutineScope.launch {
            UnregisterCoroutine.run(serverUrl, callback)
        }
            .invokeOnCompletion(MMEControllerImplErrorCallback7001(callback))
    }

    fun updateDeviceToken(
        deviceToken: String?,
        serverURL: String?,
        callback: InMobileCallback<Map<String, Any>>
    ) {
        updateDeviceToken(deviceToken, serverURL, defaultDispatcher, callback)
    }

    internal fun updateDeviceToken(
        deviceToken: String?,
        serverURL: String?,
        callbackDispatcher: CoroutineDispatcher = defaultDispatcher,
        callback: InMobileCallback<Map<String, Any>>
    ) {
        // A null or empty URL is reported to callback as an InvalidParameterException with code 3196.
        if (serverURL.isNullOrEmpty()) {
            // For example, updateDeviceToken(token, "", callback) takes this path. The callback
            // gets a null result and this exception, and no coroutine is launched.
            val exception = InvalidParameterException(
                "MISSING PARAMETER: SERVER URL",
                "3196",
                "Server url is null or empty"
            )
            callback.onComplete(null, exception)
            return
        }
        // After isNullOrEmpty returns false, serverURL is smart-cast to non-null. A null
        // deviceToken becomes "", so a null token with a non-empty URL results in
        // updateDeviceTokenCall("", serverURL, callback).
        val job = coroutineScope.launch { updateDeviceTokenCall(deviceToken ?: "", serverURL, callback) }
        // The completion handler is attached only on this path. The early return above reports
        // directly through callback.
        job.invokeOnCompletion(MMEControllerImplErrorCallback3008(callback))
    }
}
