/*
 * Holds the SDK's shared components in one instance built by initializeCore, which must run before
 * anything reads the lateinit instance. Most components are built lazily on first access, while
 * the network client and IO scope are built with the core. The two synchronized flags are linked
 * so that registration can be true only while initialization is true.
 */
package com.belnevio.sse.core

import android.content.Context
import android.os.Build
import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.core.api.IApiCore
import com.belnevio.sse.core.crypto.ICrypto
import com.belnevio.sse.core.crypto.SseKeystoreCryptoImpl
import com.belnevio.sse.core.crypto.SseLegacyCryptoImpl
import com.belnevio.sse.core.events.SdkLifecycleEvents
import com.belnevio.sse.core.ids.DeviceIdRepository
import com.belnevio.sse.core.ids.IDeviceIdRepository
import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.core.storage.SecurePreferencesImpl
import com.belnevio.sse.datacollection.IDataSourceRepository
import com.belnevio.sse.datacollection.ISnapshotRepository
import com.belnevio.sse.datacollection.snapshots.SnapshotRepository
import com.belnevio.sse.datacollection.sources.DataSourceRepository
import com.belnevio.sse.datacollection.sources.PreemptedSources
import com.belnevio.sse.mme.IMME
import com.belnevio.sse.mme.MMEImpl
import com.belnevio.sse.mmecontroller.IMMEController
import com.belnevio.sse.mmecontroller.MMEControllerImpl
import com.belnevio.sse.networking.INetwork
import com.belnevio.sse.networking.MultipartRequestNetworkImpl
import com.belnevio.sse.serialization.GsonSerializerImpl
import com.belnevio.sse.serialization.IJsonSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class MMECore private constructor(override val appContext: Context) : IMMECore {

    override val api: IApiCore by lazy { ApiCoreImpl() }
    override val network: INetwork = MultipartRequestNetworkImpl()
    override val mmeController: IMMEController by lazy { MMEControllerImpl() }
    override val mme: IMME by lazy { MMEImpl() }
    override val serializer: IJsonSerializer by lazy { GsonSerializerImpl() }
    /**
     * Storage is initialized once, on first access, before any caller receives it.
     */
    override val storage: ISecureStorage by lazy { SecurePreferencesImpl().apply { initialize() } }
    override val crypto: ICrypto by lazy {
        // Devices at API 23 (M) or lower get the legacy implementation built with the app context;
        // newer devices get the keystore implementation.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            SseLegacyCryptoImpl(appContext)
        } else {
            SseKeystoreCryptoImpl()
        }
    }
    override val ids: IDeviceIdRepository by lazy { DeviceIdRepository }
    override val dataSources: IDataSourceRepository by lazy { DataSourceRepository }
    override val snapshots: ISnapshotRepository by lazy { SnapshotRepository }

    /**
     * With SupervisorJob, one failing launched job does not cancel the scope or its sibling
     * preempt jobs.
     */
    override val scopeIO = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @get:Synchronized @set:Synchronized
    override var isInitialized = false
        set(value) {
            field = value
            // Setting false also clears registration, so isRegistered is false whenever
            // isInitialized is false.
            if (!value) isRegistered = false
        }

    @get:Synchronized @set:Synchronized
    override var isRegistered = false
        set(value) {
            // Stores false while uninitialized: setting isRegistered = true before isInitialized =
            // true leaves it false.
            field = value && isInitialized
        }

    companion object {
        internal lateinit var instance: IMMECore

        internal fun initializeCore(context: Context) {
            // Uses the application-wide context when there is one, and falls back to the given
            // context when applicationContext is null.
            val appContext = context.applicationContext ?: context

            // Calling again replaces the instance with a new core, whose flags start false and
            // whose lazy components are rebuilt on access.
            instance = MMECore(appContext)

            // Notify listeners that the application context is available
            SdkLifecycleEvents.onAppContextSet(appContext)

            // Preempt each registered data source asynchronously on the IO scope
            for (source in PreemptedSources.sources) {
                instance.scopeIO.launch { source.preempt() }
            }
        }
    }
}
