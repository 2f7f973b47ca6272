/*
 * Sends a module's pending records to the server. Under a lock on the shared data source, it first
 * stores any new records passed in. It then takes and removes every stored record for the module
 * and hands that list, with the callback, to the uploader's syncData.
 */
package datasync

import app.datasync.ServerCallback

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import org.json.JSONObject

internal class SyncDataTask(
    private val manager: EventUploader,
    private val dataList: List<JSONObject>?,
    private val moduleInfo: ITSModuleInfo,
    private val callback: ServerCallback
) {
    fun execute() {
        tryCatch({
            it.message?.let { message ->
                TSLog.e(manager.tag, moduleInfo, message, it)
            }
        }) {
            synchronized(manager.dataSource) {
                if (dataList != null) {
                    manager.dataSource.addData(dataList, moduleInfo)
                }
                val list = manager.dataSource.fetchAndRemove(moduleInfo)
                TSLog.d(manager.tag, moduleInfo, "sync data with server for $list")
                manager.syncData(list, callback, moduleInfo)
            }
        }
    }
}
