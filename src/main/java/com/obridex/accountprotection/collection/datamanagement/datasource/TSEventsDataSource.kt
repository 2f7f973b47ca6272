/*
 * Holds JSON event objects in an in-memory list for the core SDK's data source contract. addData
 * appends single items or whole lists, the size and emptiness checks read the list, and
 * fetchAndRemove drains it. No method uses moduleInfo.
 */
package com.obridex.accountprotection.collection.datamanagement.datasource

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.controllers.TSDataSource

import org.json.JSONObject

@Keep
class TSEventsDataSource : TSDataSource<JSONObject> {

    private val dataSource: MutableList<JSONObject> = mutableListOf()

    override fun addData(dataList: List<JSONObject>, moduleInfo: ITSModuleInfo) {
        this.dataSource.addAll(dataList)
    }

    override fun addData(data: JSONObject, moduleInfo: ITSModuleInfo) {
        this.dataSource.add(data)
    }

    override fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<JSONObject> {
        return runCatching {
            // The copy is taken before clearing so the caller keeps the drained items. If either
            // step throws, an empty list is returned and the buffer may still hold data.
            dataSource.toMutableList().also {
                dataSource.clear()
            }
        }.getOrElse {
            emptyList()
        }
    }

    override fun isEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return this.dataSource.isEmpty()
    }

    override fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return this.dataSource.isNotEmpty()
    }

    override fun size(moduleInfo: ITSModuleInfo): Int {
        return dataSource.size
    }
}
