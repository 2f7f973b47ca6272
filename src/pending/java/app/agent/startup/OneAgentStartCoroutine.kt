/*
 * Runs the agent start as a suspend function. It first reads the endpoint stored by the previous
 * start. If that endpoint differs from the active one, it clears the endpoint provider and both
 * preference stores, then saves the active endpoint. It then collects the stored preferences and
 * passes them, together with the server defaults and the remote configuration, to the
 * communication manager. The manager gets a new server data maintainer and is moved to READY.
 */
package app.agent.startup

import agentstate.StartupState
import com.dynatrace.agent.storage.preference.b
import com.dynatrace.agent.storage.preference.c_2
import com.dynatrace.agent.storage.preference.d_2
import com.dynatrace.agent.storage.preference.e_2
import com.dynatrace.agent.storage.preference.g_2
import communication.CommunicationState
import communication.CommunicationStateEvent
import communication.LocalServerData
import communication.ServerDataMaintainer
import communication.StateChange
import config.RemoteConfig
import endpoint.EndPointInfo
import kotlin.time.Duration
import kotlinx.coroutines.I_2
import kotlinx.coroutines.flow.W_2
import kotlinx.coroutines.flow.t_2
import logging.DtxLogger
import serverdata.ServerDataDefaults
import storeutil.DataStoreUtils

class OneAgentStartCoroutine(
    val state: StartupState,
    val serverConfiguration: RemoteConfig,
) : suspend (I_2) -> Unit {
    override suspend fun invoke(scope: I_2) {
        val agentStartup = state.listReader

        // endpoint that was stored by the previous start
        val endPointFlow = c_2(t_2(agentStartup.dataStore.data, d_2(3, null, 0)))
        val localEndPoint = W_2.j(t_2(endPointFlow, d_2(3, null, 1))) as EndPointInfo

        DtxLogger.d("dtxStartStop", "start OneAgent, serverConfiguration: $serverConfiguration,"
                + " localEndPoint: $localEndPoint, activeEndPoint: ${state.endPointInfo}")
        // A change in either the url or the id counts as a new endpoint. Stored data is kept only
        // when both match.
        if (localEndPoint.url != state.endPointInfo.url
            || localEndPoint.id != state.endPointInfo.id) {
            DtxLogger.d("dtxStartStop", "start OneAgent, clear data because of different endpoint")
            state.endPointProvider.clear()

            DtxLogger.d("dtxStorage", "configuration preferences are cleared")
            DataStoreUtils.edit(state.preferenceReader.dataStore, g_2(2, null))
            DtxLogger.d("dtxStorage", "endpoint preferences are cleared")
            DataStoreUtils.edit(agentStartup.dataStore, b(2, null))
            DtxLogger.d("dtxStorage", "endpoint info is updated: ${state.endPointInfo}")
            // The active endpoint is written after the endpoint preferences are cleared, so the
            // clear does not remove it. The next start then compares against it and skips clearing
            // while the endpoint stays the same.
            DataStoreUtils.edit(agentStartup.dataStore, e_2(state.endPointInfo, null))
        }

        val agentData = state.preferenceReader.collectPreferences()

        with(state.communicationManager) {
            val localServerData = LocalServerData(
                ServerDataDefaults.DEFAULT,
                agentData,
                serverConfiguration,
            )
            DtxLogger.d("dtxCommunication", "launching BPv4 communication with initial ${localServerData}")
            // The maintainer is assigned before the state change, so it is already in place when
            // the manager reports READY.
            serverDataMaintainer = ServerDataMaintainer(localServerData, serverDataListener)
            changeState(StateChange(Duration.ZERO, CommunicationStateEvent(CommunicationState.READY)))
        }
    }
}
