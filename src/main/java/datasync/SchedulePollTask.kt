/*
 * Reconfigures the uploader's polling. It refreshes the module, stores the new mode and delay on
 * the uploader, and schedules a sync for the module after that delay; errors that carry a message
 * are logged.
 */
package datasync

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

internal class SchedulePollTask(
    private val manager: EventUploader,
    private val mode: Int,
    private val delay: Long,
    private val moduleInfo: TSModuleInfoRiskIDImp
) {
    fun execute() {
        tryCatch({
            it.message?.let { message ->
                TSLog.e(manager.tag, moduleInfo, message, it)
            }
        }) {
            manager.refreshModule(moduleInfo)
            manager.mode = mode
            manager.delay = delay
            manager.scheduler.scheduleTask(delay) {
                manager.sync(moduleInfo)
            }
        }
    }
}
