/*
 * Routes a list of JSON payloads either straight to the server or into the uploader's buffer,
 * based on the session token and the manager's firstActivityCreated flag. The direct path calls
 * manager.sendDataToServer with no listener. The buffered path hands the list to ModuleInfoAddTask
 * on a new IO coroutine, so invoke returns before buffering finishes.
 */
package app.datasync

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import datasync.ModuleInfoAddTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.JsonPayload
import unnamed.SessionTokenManager

class AddDataToBuffer(
    private val manager: TSEventsManager,
    dataList: List<JsonPayload>?
) {
    private val dataList = dataList

    suspend operator fun invoke() {
        try {
            // Send directly only while there is no session token and the flag is unset; otherwise buffer
            if (SessionTokenManager.sessionToken.isEmpty() && !manager.firstActivityCreated) {
                TSLog.d(
                    manager.appContext,
                    TSModuleInfoRiskIDImp,
                    "completeAddData with triggerDataToServer"
                )
                manager.sendDataToServer(dataList, null)
            } else {
                TSLog.d(manager.appContext, TSModuleInfoRiskIDImp, "addDataList to buffer")
                // A null list throws here and is logged by the catch below, so the buffered path
                // never launches with a null list.
                val bufferedList = dataList!!
                CoroutineScope(Dispatchers.IO).launch {
                    ModuleInfoAddTask(manager.uploader, TSModuleInfoRiskIDImp, bufferedList).execute()
                }
            }
        } catch (e: Throwable) {
            // Exceptions without a message are logged by their type.
            TSLog.e(manager.appContext, TSModuleInfoRiskIDImp, e.message ?: e.toString(), e)
        }
    }
}
