/*
 * Singleton collector with two entry points that take the same context, module info and
 * configuration. The blocking path rejects main-thread callers, then runs the EncryptionHeader
 * block under runBlocking. The suspending path runs the ExchangeRequestHeader block in the W_2.b
 * context. A lazily built manager is exposed separately.
 */
package com.ts.coresdk.device

import android.content.Context
import android.os.Looper
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.device.model.TSDeviceDataAttributes
import com.ts.coresdk.device.model.TSDeviceDataConfiguration
import devicedata.EncryptionHeader
import devicedata.ExchangeRequestHeader
import devicedata.RequestEnvelope
import devicedata.SessionOptions
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.W_2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Keep
object TSDeviceDataCollector : ITSDeviceDataCollector {

    /**
     * The default lazy mode is synchronized, so SessionOptions runs at most once, even under
     * concurrent first access.
     */
    private val managerLazy: Lazy<RequestEnvelope> = lazy(SessionOptions)
    val manager: RequestEnvelope get() = managerLazy.value

    @Throws(IllegalStateException::class)
    private fun ensureNotOnMainThread() {
        // A thread with no looper gets null here, so it passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("TSDeviceDataCollector.collect() must not be called on the main thread")
        }
    }

    // Blocks the calling thread until the device data attributes are collected
    @Throws(IllegalStateException::class)
    override fun collect(
        context: Context,
        moduleInfo: ITSModuleInfo,
        configuration: TSDeviceDataConfiguration,
    ): TSDeviceDataAttributes {
        // Checked first because runBlocking would otherwise freeze the UI thread until collection
        // ends.
        ensureNotOnMainThread()
        return runBlocking(
            EmptyCoroutineContext,
            EncryptionHeader(
                context = context,
                moduleInfo = moduleInfo,
                configuration = configuration,
            ),
        )
    }

    // Collects the device data attributes without blocking the caller
    override suspend fun collectAsync(
        context: Context,
        moduleInfo: ITSModuleInfo,
        configuration: TSDeviceDataConfiguration,
    ): TSDeviceDataAttributes {
        // The caller suspends until the block finishes in W_2.b, then resumes with its result.
        return withContext(
            W_2.b,
            ExchangeRequestHeader(
                context = context,
                moduleInfo = moduleInfo,
                configuration = configuration,
            ),
        )
    }
}
