package datasync

import android.content.Context

import app.datasync.ServerCallback

import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSTimer
import com.ts.coresdk.controllers.TSDataSource

import org.json.JSONObject

/**
 * Buffers the risk SDK's events per module and sends them in batches: every [delay] ms on the
 * [scheduler], and at once when a module holds [bufferSize] events. All buffer access locks
 * [dataSource].
 */
internal class EventUploader(
    val tag: Context,
    val dataSource: TSDataSource<JSONObject>,
    private val provider: TSDataManagerServerProvider,
    private val callback: ServerCallback,
) {
    /** The modules that buffered events, matched by subsystem name. */
    val moduleInfos: MutableList<ITSModuleInfo>? = ArrayList()

    val scheduler = TSTimer()

    /** Timer period in ms; the configuration's bufferInterval replaces it. */
    var delay: Long = DEFAULT_DELAY_MS

    var mode: Int = 0

    /** Events a module may hold before it is sent; the configuration's bufferSize replaces it. */
    var bufferSize: Int = DEFAULT_BUFFER_SIZE

    fun sync(moduleInfo: ITSModuleInfo) {
        SyncDataTask(this, null, moduleInfo, callback).execute()
    }

    /** Sends the module's events now when its buffer is full. */
    fun refreshModule(moduleInfo: ITSModuleInfo) {
        if (dataSource.size(moduleInfo) >= bufferSize) {
            sync(moduleInfo)
        }
    }

    fun syncData(list: List<JSONObject>?, callback: ServerCallback, moduleInfo: ITSModuleInfo) {
        if (!list.isNullOrEmpty()) {
            provider.sendDataToServer(list, callback, moduleInfo)
        }
    }

    private companion object {
        const val DEFAULT_DELAY_MS = 10_000L
        const val DEFAULT_BUFFER_SIZE = 20
    }
}
