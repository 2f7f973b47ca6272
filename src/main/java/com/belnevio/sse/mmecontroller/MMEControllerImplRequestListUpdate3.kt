/*
 * Builds a whitebox list update from up to two concurrent requests: a malware-signature delta
 * request when malwareDelta is set, and a full list request when selections remain. Every task in
 * the shared tasks list is awaited in order and merged into one map, so a later task's key
 * replaces the same key from an earlier one.
 */
package com.belnevio.sse.mmecontroller

import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class MMEControllerImplRequestListUpdate3(
    private val malwareDelta: Ref.BooleanRef,
    private val tasks: MutableList<Deferred<Map<String, Any?>>>,
    private val selectionList: MutableList<String>,
    private val deltaVersion: String,
    private val serverURL: String,
    private val impl: MMEControllerImpl,
    private val requestSelectionList: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope): InMobileResult<Map<String, Any?>> {
        // Each async task starts in the given scope; the delta task is added only when
        // malwareDelta is set, and it completes before the selection list is checked.
        if (malwareDelta.element) {
            tasks.add(
                scope.async {
                    MMEControllerImplRequestListUpdate31(
                        selectionList,
                        deltaVersion,
                        serverURL, impl, requestSelectionList
                    ).invoke(this)
                }
            )
            // The join is needed because the delta task removes "MW_SIG" from selectionList:
            // ["MW_SIG"] alone becomes empty and no list request is sent, while ["MW_SIG", "X"]
            // leaves ["X"] and both requests run.
            tasks.last().join()
        }
        if (selectionList.isNotEmpty()) {
            tasks.add(
                scope.async {
                    MMEControllerImplRequestListUpdate32(
                        requestSelectionList, serverURL, impl
                    ).invoke(this)
                }
            )
        }
        return try {
            val returnMap = mutableMapOf<String, Any?>()
            tasks.forEach {
                returnMap.putAll(
                    it.await()
                )
            }
            return InMobileResult(true, returnMap)
        } catch (ex: InMobileException) {
            return InMobileResult(
                error = ex
            )
        }
    }
}
