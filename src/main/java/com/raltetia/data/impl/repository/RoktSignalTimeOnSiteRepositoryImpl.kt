/*
 * Measures how long a user stays on an advertiser page and reports it as a SignalTimeOnSite event.
 * recordTimeOnSiteStartTime stores the request and a start timestamp per parentGuid, then starts a
 * four-minute timer. Either the timer or recordTimeOnSiteEndTime computes the elapsed millis and
 * posts the event. For external browsers, recordTimeOnSiteEndTime is reached through an app-resume
 * handler. sendTosEvent then clears that guid's entries under the mutex, so a later trigger for it
 * finds no start time and posts nothing.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RoktSignalTimeOnSiteRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktSignalTimeOnSiteRepository {
    /**
     * Pending timeout job per parentGuid, cancelled when an end time arrives or the same guid is
     * started again.
     */
    private val jobsMap: MutableMap<String, Job> = ConcurrentHashMap()
    /**
     * Set only in recordTimeOnSiteStartTime; a missing entry makes calculateTimeDifference return
     * null, which suppresses sending.
     */
    private val eventTimestampMap: MutableMap<String, Long> = ConcurrentHashMap() // Represents time in millis
    private val eventStoreMap: MutableMap<String, EventRequestModel> = ConcurrentHashMap()
    private val resumeLifecycleHandlerMap: MutableMap<String, ResumeLifecycleHandler> = ConcurrentHashMap()
    /**
     * Guards the grouped update and removal of the per-guid map entries.
     */
    private val mutex = Mutex()

    companion object {
        // 240,000 ms, that is 4 * 60 * 1000, four minutes.
        private const val WEBVIEW_MAX_INTERVAL = 4L * 60 * 1000
    }

    /**
     * Elapsed millis as a string, e.g. start 1,000 and now 6,500 gives "5500"; null when no start
     * is stored.
     */
    private fun calculateTimeDifference(parentGuid: String): String? = eventTimestampMap[parentGuid]?.let { startTime ->
        (System.currentTimeMillis() - startTime).toString()
    }

    /**
     * Runs on app resume, treating the return from an external browser as the page being closed.
     */
    private fun getLifecycleHandler(parentGuid: String) = object : ResumeLifecycleHandler {
        override fun resume() {
            recordTimeOnSiteEndTime(parentGuid, isExternalBrowser = true)
        }
    }

    private suspend fun sendTosEvent(
        parentGuid: String,
        timeDifference: String,
        trigger: String,
        isExternalBrowser: Boolean,
    ) {
        val eventRequest = eventStoreMap[parentGuid]

        // Posts only when a request is stored and the time-on-site flag is on; the state below is
        // cleared either way.
        if (eventRequest != null && roktSdkConfig.isFeatureFlagEnabled("time-on-site")) {
            eventRepository.postEvent(
                eventType = eventRequest.eventType,
                sessionId = eventRequest.sessionId,
                instanceGuid = eventRequest.parentGuid,
                token = eventRequest.token,
                pageInstanceGuid = eventRequest.pageInstanceGuid,
                objectData =
                    ObjectDataModel(
                        timeDifference = timeDifference,
                        isClientSide = "true",
                        trigger = trigger,
                        cacheBuster = if (isExternalBrowser) "external" else "internal",
                    ),
                metadata = eventRequest.metadata,
                attributes = eventRequest.attributes,
            )
        }

        // Clearing after posting makes later triggers for this guid compute no time difference and
        // post nothing.
        mutex.withLock {
            jobsMap.remove(parentGuid)
            eventStoreMap.remove(parentGuid)
            eventTimestampMap.remove(parentGuid)
        }
    }

    /**
     * Sends a "timeout" event if no end time was recorded within the maximum interval.
     */
    private fun startTimer(
        parentGuid: String,
        isExternalBrowser: Boolean
    ) {
        // Overwrites any earlier job reference for this guid; the start method has already
        // cancelled that job.
        jobsMap[parentGuid] = coroutineScope.launch(ioDispatcher) {
            delay(WEBVIEW_MAX_INTERVAL)
            // A job cancelled during delay never reaches this line, so no timeout follows an end
            // event.
            calculateTimeDifference(parentGuid)?.let { timeDifference ->
                sendTosEvent(parentGuid, timeDifference, "timeout", isExternalBrowser)
            }
        }
    }

    override fun recordTimeOnSiteEndTime(
        parentGuid: String,
        isExternalBrowser: Boolean,
    ) {
        // Launched without ioDispatcher, on the scope's own dispatcher; the caller returns at
        // once.
        coroutineScope.launch {
            mutex.withLock {
                // Cancelling the timer first keeps the timeout and the close trigger from both
                // posting in the usual order.
                jobsMap[parentGuid]?.cancel()
            }

            calculateTimeDifference(parentGuid)?.let { timeDifference ->
                sendTosEvent(
                    parentGuid = parentGuid,
                    timeDifference = timeDifference,
                    trigger = "advertiserPageClosed",
                    isExternalBrowser = isExternalBrowser,
                )
            }
        }
    }

    override suspend fun recordTimeOnSiteStartTime(
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        extraMetadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
        isExternalBrowser: Boolean,
    ) {
        // An external browser leaves the app, so the page close is inferred from the next resume.
        if (isExternalBrowser) {
            val resumeHandler = getLifecycleHandler(parentGuid)
            lifeCycleObserver.registerResumeHandler(resumeHandler)
            synchronized(this) {
                resumeLifecycleHandlerMap[parentGuid] = resumeHandler
            }
        }

        val eventRequest =
            EventRequestModel(
                sessionId = sessionId,
                eventType = EventTypeModel.SignalTimeOnSite,
                token = token,
                parentGuid = parentGuid,
                pageInstanceGuid = pageInstanceGuid,
                timeStamp = "",
                attributes = attributes,
                metadata = extraMetadata,
            )

        // Starting the same guid again cancels its old timer and overwrites the stored request and
        // start time.
        mutex.withLock {
            jobsMap[parentGuid]?.cancel()
            eventStoreMap[parentGuid] = eventRequest
            eventTimestampMap[parentGuid] = System.currentTimeMillis()
        }

        // The timer starts after the state is stored so that its timeout can read the start time.
        startTimer(parentGuid, isExternalBrowser)
    }
}
