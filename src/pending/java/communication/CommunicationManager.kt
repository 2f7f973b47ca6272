/*
 * Runs the server communication loop, one attempt after another. scheduleNextAttempt hands each
 * attempt to an ActionScheduler, which cancels and joins the previous attempt first. An attempt in
 * ConfigAwaiting runs fetchConfig; an attempt in any other state runs sendData. Each attempt
 * returns a CommunicationContext with a delay and a next state, which is fed back into
 * scheduleNextAttempt. The loop ends once a context carries Analytics2. Both request paths read
 * serverDataMaintainer, which must be assigned before the first attempt.
 */
package communication

import config.AgentStates
import app.http.parse.ConfigResult
import dispatch.DispatchableDataProvider
import encoding.EventEncoder
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listener.ServerDataListener
import logging.DtxLogger
import network.NetworkDataSource
import request.ConfigRequest
import app.http.parse.ErrorResult
import app.http.parse.Retry
import app.http.parse.RetryResult
import app.http.parse.Success
import serialization.DataSerializer

/**
 * Drives the communication with the server. Each attempt schedules the next one through
 * [scheduler], so only one attempt is active at once. Scheduling stops once the state is
 * [Analytics2].
 */
internal class CommunicationManager(
    private val networkDataSource: NetworkDataSource,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val dispatchableDataProvider: DispatchableDataProvider,
    private val responseProcessor: ResponseProcessor,
    private val serverDataListener: ServerDataListener,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Must be set before the first attempt runs.
     */
    lateinit var serverDataMaintainer: ServerDataMaintainer
    /**
     * Helper to dispatch at most one coroutine at once in order to exclude concurrent
     * communication flows.
     */
    private val scheduler = ActionScheduler(coroutineScope, coroutineDispatcher)
    // Per-endpoint entries, looked up for every request and passed to the response handling.
    private val endpointDataStore = androidx.room.s_2(1)
    /**
     * The serializer gets the same endpointDataStore that sendData and fetchConfig pass to the
     * response handling, so both use one set of per-endpoint entries.
     */
    private val dataSerializer = DataSerializer(EventEncoder(1), endpointDataStore)

    /**
     * Added to data and config requests.
     */
    @Volatile
    var dataVersion: Int? = null

    /**
     * Takes one batch and sends it. If there is nothing to send, it returns a context that either
     * waits or asks for a fresh config.
     */
    private suspend fun sendData(): CommunicationContext {
        val responseProcessor = responseProcessor
        val networkDataSource = networkDataSource
        // dataVersion is @Volatile and can change between reads, so it is read once here and the
        // same value goes into the whole request.
        val dataVersion = dataVersion

        // Snapshot of the maintainer's state and configs, taken once for this request.
        val serverData = LocalServerData(
            state = serverDataMaintainer.state,
            config = serverDataMaintainer.config,
            configV3 = serverDataMaintainer.configV3,
        )

        // Multiplying by the Long 1024L keeps the product in Long, so large values of b cannot
        // overflow Int; for example, b = 64 gives 65536.
        val batchSizeByte = serverDataMaintainer.config.b * 1024L
        val (dispatchable, hasMoreData) = dispatchableDataProvider.takeBatch(batchSizeByte)
        // With no batch to send, the elapsed time since startupTime decides the next state.
        if (dispatchable == null) {
            val duration = responseProcessor.currentInstant().milliseconds - responseProcessor.startupTime.milliseconds
            // Example: startupTime 1,000 ms and currentInstant 7,201,000 ms gives exactly 2 h, so
            // the next attempt fetches the config at once.
            if (duration >= 2.hours) {
                DtxLogger.log("dtxCommunication", "request new config after 2hr timeout")
                return CommunicationContext(
                    delayDuration = Duration.ZERO,
                    state = ConfigAwaiting(ConnectionStatus.READY),
                    null
                )
            }
            // Under two hours, it tries sending again after Defaults.retryDelay.
            return CommunicationContext(
                Defaults.retryDelay,
                Waiting(ConnectionStatus.READY),
                null
            )
        }

        val dataRequest = dataSerializer.createDataRequest(
            dispatchable,
            serverData,
            dataVersion
        )

        val dataRequestResult = networkDataSource.sendData(dataRequest)
        val endpoint = dispatchable.endpoint

        // Retry stays in Waiting as RETRYING. RetryResult pauses into ConfigAwaiting, so the next
        // attempt is a config fetch. Success passes the parsed response, the batch's events and
        // hasMoreData to handleDataResponse.
        return when (dataRequestResult) {
            is Retry -> responseProcessor.handleRetry(
                dataRequestResult,
                endpoint,
                endpointDataStore,
                Waiting(ConnectionStatus.RETRYING)
            )
            is RetryResult -> responseProcessor.handleError(
                dataRequestResult.retryAfter,
                ConfigAwaiting(ConnectionStatus.PAUSE_AFTER_TOO_MANY_REQUESTS),
                endpoint,
                endpointDataStore
            )
            is Success -> responseProcessor.handleSuccess(
                dataRequestResult,
                endpoint,
                endpointDataStore,
                actionWithParsedResponse = {
                    responseProcessor.handleDataResponse(it, dispatchable.events, hasMoreData)
                }
            )
            is ErrorResult -> responseProcessor.handleError(
                endpoint = endpoint,
                endpointDataStore = endpointDataStore,
            )
        }
    }

    /**
     * Same pattern as sendData, but the endpoint comes from the provider and not from a batch.
     */
    private suspend fun fetchConfig(): CommunicationContext {
        val endpoint = dispatchableDataProvider.getEndpoint()
        val responseProcessor = responseProcessor
        val networkDataSource = networkDataSource
        val dataVersion = dataVersion

        val serverData = LocalServerData(
            state = serverDataMaintainer.state,
            config = serverDataMaintainer.config,
            configV3 = serverDataMaintainer.configV3,
        )

        // The request carries the stored entry for this endpoint, taken from the same store that
        // the response handling gets.
        val configRequest = ConfigRequest(endpoint, serverData, endpointDataStore.a[endpoint], dataVersion)
        val configResult = networkDataSource.fetchConfig(configRequest)

        // Retry keeps the ConfigAwaiting state, so the fetch is repeated; the other results map as
        // in sendData.
        return when (configResult) {
            is Retry -> responseProcessor.handleRetry(
                configResult,
                endpoint,
                endpointDataStore,
                ConfigAwaiting(ConnectionStatus.RETRYING)
            )
            is RetryResult -> responseProcessor.handleError(
                configResult.retryAfter,
                ConfigAwaiting(ConnectionStatus.PAUSE_AFTER_TOO_MANY_REQUESTS),
                endpoint,
                endpointDataStore
            )
            is Success -> responseProcessor.handleSuccess<ConfigResult, CommunicationContext>(
                configResult,
                endpoint,
                endpointDataStore,
                actionWithParsedResponse = {
                    if (it.state != AgentStates.DISABLED) {
                        // Any state other than DISABLED resumes data sending immediately and
                        // passes the new config along in the context.
                        CommunicationContext(Duration.ZERO, Waiting(), it)
                    } else {
                        DtxLogger.log("dtxCommunication", "response handling: disable agent due to AgentState in config response")
                        // Analytics2 makes scheduleNextAttempt stop scheduling, which ends the
                        // loop.
                        CommunicationContext(
                            delayDuration = Delays.DISABLED,
                            state = Analytics2,
                            it
                        )
                    }
                }
            )
            is ErrorResult -> responseProcessor.handleError(
                endpoint = endpoint,
                endpointDataStore = endpointDataStore,
            )
        }
    }


    /**
     * Non-suspending entry point. It is also called from inside each finished attempt, which keeps
     * the loop going.
     */
    fun scheduleNextAttempt(communicationContext: CommunicationContext) {
        DtxLogger.log(
            "dtxCommunication",
            "heartbeat: next communication attempt scheduled with $communicationContext"
        )

        // No further attempt is scheduled once the state is Analytics2.
        if (communicationContext.state !is Analytics2) {
            // A separate coroutine is needed because schedule suspends while it joins the previous
            // job and this function does not suspend.
            coroutineScope.launch(coroutineDispatcher) {
                scheduler.schedule(communicationContext.delayDuration) {
                    // The state of the context that was passed in, not the state at run time,
                    // picks the request type.
                    val nextContext = when (communicationContext.state) {
                        is ConfigAwaiting -> fetchConfig()
                        else -> sendData()
                    }
                    // This runs inside the current job, but the launch above lets this job finish
                    // before the new schedule call's cancelAndJoin waits on it.
                    scheduleNextAttempt(nextContext)
                }
            }
        }
    }
}
