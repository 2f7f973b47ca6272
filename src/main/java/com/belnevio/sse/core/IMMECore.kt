package com.belnevio.sse.core

import android.content.Context

import com.belnevio.sse.core.api.IApiCore
import com.belnevio.sse.core.crypto.ICrypto
import com.belnevio.sse.core.ids.IDeviceIdRepository
import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.datacollection.IDataSourceRepository
import com.belnevio.sse.datacollection.ISnapshotRepository
import com.belnevio.sse.mme.IMME
import com.belnevio.sse.mmecontroller.IMMEController
import com.belnevio.sse.networking.INetwork
import com.belnevio.sse.serialization.IJsonSerializer

import kotlinx.coroutines.CoroutineScope

/**
 * Internal, so only code in the same module can implement or use this interface; the suppression
 * silences unused-member warnings.
 */
@Suppress("unused")
internal interface IMMECore {

    val appContext: Context

    /**
     * Declared var, so any holder of the interface can set it, and implementations must accept
     * writes.
     */
    var isInitialized: Boolean

    /**
     * Mutable and separate from isInitialized; nothing in the interface ties one flag to the
     * other.
     */
    var isRegistered: Boolean

    val scopeIO: CoroutineScope

    val serializer: IJsonSerializer

    val network: INetwork

    val api: IApiCore

    val crypto: ICrypto

    val storage: ISecureStorage

    val ids: IDeviceIdRepository

    val dataSources: IDataSourceRepository

    val snapshots: ISnapshotRepository

    val mme: IMME

    /**
     * The interface only exposes these collaborators and sets no order for creating them.
     */
    val mmeController: IMMEController
}
