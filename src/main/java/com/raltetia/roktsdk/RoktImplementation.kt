package com.raltetia.roktsdk

import com.raltetia.core.di.Module
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.roktux.event.RoktPlatformEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The SDK's state behind Rokt: its DI component, the execute calls that succeeded and the
 * placements they returned, for the screens that show them.
 */
class RoktImplementation internal constructor(private val scope: CoroutineScope) {
    lateinit var appComponent: Module
        internal set

    private val successfulExecutes = ConcurrentHashMap.newKeySet<String>()
    private val plugins = ConcurrentHashMap<String, NetworkPluginV2>()

    fun isExecuteSuccess(executeId: String): Boolean = executeId in successfulExecutes

    fun plugin(pluginId: String): NetworkPluginV2? = plugins[pluginId]

    internal fun executeSucceeded(executeId: String, executed: List<NetworkPluginV2>) {
        executed.forEach { plugins[it.id] = it }
        successfulExecutes.add(executeId)
    }

    /**
     * Posts the signals a placement's layout raised; event types the SDK does not know are
     * dropped.
     */
    fun postPlatformEvents(events: List<RoktPlatformEvent>) {
        val repository = appComponent.get(RoktEventRepository::class.java)
        events.forEach { event ->
            val type = EventTypeModel.entries.firstOrNull { it.name == event.eventType } ?: return@forEach
            scope.launch {
                runCatching {
                    repository.postEvent(
                        eventType = type,
                        sessionId = event.sessionId,
                        instanceGuid = event.parentGuid,
                        token = event.token,
                        pageInstanceGuid = event.pageInstanceGuid,
                    )
                }
            }
        }
    }
}
