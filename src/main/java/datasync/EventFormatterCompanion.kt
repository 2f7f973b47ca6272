package datasync

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.session.CryptoSession

/**
 * A sender of one kind of data to an SDK server: single items, batches, or an item sent with a
 * crypto session.
 */
interface EventFormatterCompanion<T, C> {
    val context: Context

    /** The server the data goes to, where the sender has a fixed one. */
    val baseUrl: String?
        get() = null

    fun sendDataToServer(data: T, callback: C?, moduleInfo: ITSModuleInfo)

    fun sendDataToServer(data: List<T>, callback: C?, moduleInfo: ITSModuleInfo)

    fun sendDataToServer(data: T?, callback: C?, moduleInfo: ITSModuleInfo, useBackup: Boolean, cryptoSession: CryptoSession?)
}
