/*
 * Contract for keeping items of type T separately per module, with every call naming the module it
 * concerns.
 */
package com.ts.coresdk.controllers

import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo

@Keep
interface TSDataSource<T> {
    fun addData(data: T,moduleInfo: ITSModuleInfo)
    fun addData(dataList: List<T>,moduleInfo: ITSModuleInfo)
    fun size(moduleInfo: ITSModuleInfo): Int
    fun isEmpty(moduleInfo: ITSModuleInfo): Boolean
    fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<T>?
}
