/*
 * Queues a batch of JSON records for one module on the shared uploader. Under a lock on the
 * uploader's data source, it registers the module when no cached module shares its subsystem name,
 * schedules a delayed sync if the scheduler is not yet initialized, stores the records, then
 * refreshes the module.
 */
package datasync

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import org.json.JSONObject

internal class ModuleInfoAddTask(
    private val manager: EventUploader,
    private val moduleInfo: ITSModuleInfo,
    private val dataList: List<JSONObject>
) {
    fun execute() {
        tryCatch({ t: Throwable ->
            t.message?.let {
                TSLog.e(manager.tag, moduleInfo, it, t)
            }
        }) {
            synchronized(manager.dataSource) {
            val moduleFound = manager.moduleInfos?.let { moduleInfos -> isModuleFound(moduleInfos, moduleInfo) } ?: false
            if (!moduleFound) {
                manager.moduleInfos?.add(moduleInfo)
            }
            if (!manager.scheduler.isInitialized()) {
                manager.scheduler.scheduleTask(manager.delay) {
                    manager.sync(moduleInfo)
                }
            }
            manager.dataSource.addData(dataList, moduleInfo)
            manager.refreshModule(moduleInfo)
        }}
    }

    private fun isModuleFound(
        cacheModuleList: List<ITSModuleInfo>,
        module: ITSModuleInfo
    ): Boolean {
        if (cacheModuleList.isEmpty()) {
            return false
        }
        for (cacheModule in cacheModuleList) {
            // Modules match on subsystem name alone, so a second module object with the same name
            // is never added, even when its other fields differ.
            if (cacheModule.subSystemName() == module.subSystemName()) {
                return true
            }
        }
        return false
    }
}
