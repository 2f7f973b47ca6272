/*
 * Reads connection settings from an asset properties file into shared fields, then runs a chain of
 * background steps on one coroutine scope. start runs initiate and then a list update;
 * sendDeviceData runs initiate and then a log upload. Each later step is launched from the
 * callback of the one before, and the chain stops when a step reports an error. The launch
 * functions use the fields with !!, so loadProperties must succeed first. A failed load is
 * reported with code 9001, and a coroutine that ends with an exception is reported with code 9000.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import com.belnevio.uba.UbaProvider
import java.util.Properties
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MMEWrapperImpl {
    /**
     * Set by loadProperties on every start or sendDeviceData call, with double quotes stripped;
     * read by the launch functions.
     */
    private var accountGuid: String? = null
    private var applicationId: String? = null
    private var serverKeysMessage: ByteArray? = null
    private var registerUrl: String? = null
    private var logUrl: String? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls, and the
     * handler logs uncaught exceptions through bio.
     */
    private val scope = CoroutineScope(Dispatchers.Default.plus(SupervisorJob()).plus(CoroutineExceptionHandler { _, e -> e.bio() }))

    internal fun start(callback: MMEWrapperCallback) {
        // loadProperties has already sent the failure to the callback, so returning here is all
        // that is needed.
        if (!loadProperties(callback)) return

        // runBlocking holds the calling thread until the stats entry is stored, so it is recorded
        // before any background work starts.
        runBlocking { ApiStats.store("MMEWrapper:start:", "MMEWrapper:start:") }
        initiateAfterLoad(callback)
    }

    internal fun sendDeviceData(uploadMsg: String? = null, priorityTags: Map<MMEConstants.DISCLOSURES, Boolean>? = null, callback: MMEWrapperCallback) {
        if (!loadProperties(callback)) return

        runBlocking { ApiStats.store("MMEWrapper:sendDeviceData:", "MMEWrapper:sendDeviceData:") }
        // The wrapper runs the log upload only after initiate and the list update succeed.
        initiateAfterLoad(MMEWrapperCallback { status, result, error ->
            onSendDeviceDataResult(callback, uploadMsg, priorityTags, status, result, error)
        })
    }

    // Initiates, then refreshes the lists before handing over to the given callback
    private fun initiateAfterLoad(callback: MMEWrapperCallback) {
        // The wrapper passes the initiate result to onStartResult, which decides whether the list
        // update runs.
        launchInitiate(MMEWrapperCallback { status, result, error ->
            onStartResult(callback, status, result, error)
        })
    }

    private fun launchInitiate(callback: MMEWrapperCallback) {
        val job = scope.launch {
            Bio.trace()
            val mmeController = MMECore.instance.mmeController
            // The !! calls rely on loadProperties having filled these fields; applicationId is
            // never checked, so it may be null here.
            val hashmap = mmeController.initiate(
                accountGuid!!,
                serverKeysMessage!!,
                applicationId,
                null,
                null,
                registerUrl!!,
                null
            )

            Bio.trace()
            try {
                // Success needs both no error and a non-null result: error null with result null
                // gives false.
                val status = hashmap.error == null && hashmap.result != null
                // The error is passed on only after prependCode is called with "9000".
                hashmap.error?.prependCode("9000")

                callback.onComplete(status, hashmap.result, hashmap.error)
            }
            catch (e: PackageManager.NameNotFoundException) {

            }
            catch (e: Exception) {
                e.bio()
            }
        }

        // This runs on every completion. On normal completion it is null and nothing more is sent.
        // If initiate throws, the try block does not catch it, so the failure ends up here and the
        // callback gets false with code 9000.
        job.invokeOnCompletion {
            Bio.trace()
            it.bio()
            if (it != null) {
                val msg = it.message ?: it.toString()

                callback.onComplete(false, null, InMobileException(
                    "INMOBILE_EXCEPTION",
                    "9000",
                    msg)
                )
            }
        }
    }

    private fun launchRequestListUpdate(callback: MMEWrapperCallback) {
        val job = scope.launch {
            Bio.trace()
            val mmeController = MMECore.instance.mmeController
            // Asks for the three named lists from logUrl.
            val result = mmeController.requestListUpdate(
                listOf("MW_SIG", "ROOT_SIG", "LOG_CONFIG"),
                null,
                logUrl!!
            )
            Bio.trace()
            try {
                val status = result.error == null && result.result != null
                result.error?.prependCode("9000")

                callback.onComplete(status, result.result, result.error)
            }
            catch (e: PackageManager.NameNotFoundException) {
            }
            catch (e: Exception) {
                e.bio()
            }
        }

        job.invokeOnCompletion {
            Bio.trace()
            it.bio()
            if (it != null) {
                val msg = it.message ?: it.toString()

                callback.onComplete(false, null, InMobileException(
                    "INMOBILE_EXCEPTION",
                    "9000",
                    msg)
                )
            }
        }
    }

    private fun launchSendDeviceData(uploadMsg: String?, priorityTags: Map<MMEConstants.DISCLOSURES, Boolean>?, callback: MMEWrapperCallback) {
        val job = scope.launch {
            // The UBA upload runs before the logs are sent, and any exception it throws is
            // swallowed.
            if (UbaProvider.instance != null) {
                try {
                    UbaProvider.instance?.upload()
                } catch (e: Exception) {
                    // upload failures do not stop sending the logs
                }
            }
            Bio.trace()
            val mmeController = MMECore.instance.mmeController
            // An empty list is passed as the first argument, together with the caller's upload
            // message and priority tags.
            val result = mmeController.sendLogs(
                listOf(),
                null,
                uploadMsg,
                logUrl!!,
                priorityTags
            )

            Bio.trace()
            try {
                val status = result.error == null && result.result != null
                result.error?.prependCode("9000")
                callback.onComplete(status, result.result, result.error)
            }
            catch (e: PackageManager.NameNotFoundException) {

            }
            catch (e: Exception) {
                e.bio()
            }
        }

        job.invokeOnCompletion {
            Bio.trace()
            it.bio()
            if (it != null) {
                val msg = it.message ?: it.toString()

                callback.onComplete(false, null, InMobileException(
                    "INMOBILE_EXCEPTION",
                    "9000",
                    msg)
                )
            }
        }
    }

    /**
     * Only error decides whether to go on; status is ignored. A result of false with a null error,
     * such as a null result, still leads to the list update.
     */
    private fun onStartResult(callback: MMEWrapperCallback, status: Boolean, result: Map<*, *>?, error: InMobileException?) {
        if (error != null) {
            callback.onComplete(false, null, error)
            return
        }

        // The caller's own callback gets the list update result, so start reports once after both
        // steps.
        launchRequestListUpdate(callback)
    }

    /**
     * Works the same as onStartResult: any initiate error ends the chain, and otherwise the logs
     * are sent with the caller's callback.
     */
    private fun onSendDeviceDataResult(callback: MMEWrapperCallback, uploadMsg: String?, priorityTags: Map<MMEConstants.DISCLOSURES, Boolean>?, status: Boolean, result: Map<*, *>?, error: InMobileException?) {
        if (error != null) {
            callback.onComplete(false, null, error)
            return
        }

        launchSendDeviceData(uploadMsg, priorityTags, callback)
    }

    /**
     * Returns true only when registerUrl, logUrl, accountGuid and the server-keys asset are all
     * present and non-empty. Any exception, including a missing asset, becomes a 9001 error.
     */
    private fun loadProperties(callback: MMEWrapperCallback?) : Boolean {
        try {
            val props = java.util.Properties()
            MMECore.instance.appContext.assets.open("inmobile.properties").use { props.load(it) }

            // A value written as "abc" in the file is stored as abc.
            this.registerUrl = (props.getProperty("registerUrl"))?.replace("\"", "")
            this.logUrl = (props.getProperty("logUrl"))?.replace("\"", "")
            this.accountGuid = (props.getProperty("accountGuid"))?.replace("\"", "")
            this.applicationId = (props.getProperty("applicationId"))?.replace("\"", "")
            val serverKeysName = (props.getProperty("serverKeysMessage"))?.replace("\"", "")

            if (registerUrl.isNullOrEmpty())
                throw Exception("registerUrl is null or empty")
            if (logUrl.isNullOrEmpty())
                throw Exception("logUrl is null or empty")
            if (accountGuid.isNullOrEmpty())
                throw Exception("accountGuid is null or empty")
            if (serverKeysName.isNullOrEmpty())
                throw Exception("serverKeysMessage is null or empty")

            // The serverKeysMessage property names a second asset, and that asset's bytes become
            // serverKeysMessage.
            val serverKeysFile = MMECore.instance.appContext.assets.open(serverKeysName)
            this.serverKeysMessage = serverKeysFile.use { it.readBytes() }
            // An empty asset counts as a failure.
            if (this.serverKeysMessage == null || this.serverKeysMessage!!.isEmpty())
                throw Exception("Failed to load serverKeysMessage")

            return true
        } catch (e: Exception) {
            // When callback is null, the only sign of failure is the false return value.
            callback?.onComplete(
                false,
                null,
                InMobileException(
                    "MME_WRAPPER_EXCEPTION",
                    "9001",
                    "Failed to load inmobile properties, $e"
                )
            )
            return false
        }
    }
}
