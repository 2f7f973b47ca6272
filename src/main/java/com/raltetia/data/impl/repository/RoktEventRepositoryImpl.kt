/*
 * Builds event requests with a session fallback and UTC timestamps, and drops any event whose hash
 * has already been seen by this repository. Each accepted event is mapped to a network request and
 * recorded in RealTimeEventStore. It is then posted in the background on the given scope, and
 * failures are reported as diagnostics. The hash covers identity fields, object data and
 * attributes but not timestamps or metadata, so the same action repeated later still counts as a
 * duplicate.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.event.NetworkEventRequest
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Joins the string forms of the fields, hashes them with SHA-256 and returns 64 lowercase hex
 * characters; timeStamp and metadata are excluded.
 */
internal fun EventRequestModel.getHashString(): String {
    val input = (sessionId + eventType + parentGuid + token + pageInstanceGuid + objectDataModel + attributes)

    val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
    // "%02x" formats each byte as its unsigned value, so negative bytes still give exactly two hex
    // characters.
    return bytes.joinToString("") { "%02x".format(it) }
}

/**
 * Uses the same scheme over the network request's fields.
 */
internal fun NetworkEventRequest.getHashString(): String {
    val input = (sessionId + eventType + parentGuid + token + pageInstanceGuid + objectData + attributes)

    val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}

/**
 * Sends the SDK's signals to the events endpoint, each distinct event once, and tells the
 * real-time store which ones occurred.
 */
internal class RoktEventRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val networkDataSource: RoktNetworkDataSource,
    private val diagnosticRepository: RoktDiagnosticRepository,
    private val layoutRepository: RoktLayoutRepository,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
    private val realTimeEventStore: RealTimeEventStore,
) : RoktEventRepository {
    /**
     * Holds the hash of every accepted event; entries are never removed, so a given event is sent
     * at most once per repository instance.
     */
    private val sentEventHashes = LinkedHashSet<String>()

    override suspend fun postEvent(
        eventType: EventTypeModel,
        sessionId: String,
        instanceGuid: String,
        token: String,
        pageInstanceGuid: String,
        objectData: ObjectDataModel?,
        metadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
    ) {
        // Fallback order is the given id, then the saved session, then the layout repository's id,
        // then an empty string.
        val session = sessionId.ifEmpty { sessionStore.getSavedSession() ?: layoutRepository.getSessionId().orEmpty() }
        val event = EventRequestModel(
            sessionId = session,
            eventType = eventType,
            parentGuid = instanceGuid,
            token = token,
            pageInstanceGuid = pageInstanceGuid,
            timeStamp = timeStamp(),
            objectDataModel = objectData,
            attributes = attributes,
            metadata = metadata + EventNameValueModel(CLIENT_TIME_STAMP, timeStamp()),
        )
        // The lock makes concurrent identical calls race on add: only the first gets true, and the
        // rest return before any store update or network call.
        synchronized(sentEventHashes) {
            if (!sentEventHashes.add(event.getHashString())) return
        }
        val request = domainMapper.getNetworkEventRequest(event)
        // The real-time store is updated before the post and whether or not the post succeeds.
        realTimeEventStore.batchUpdateEventOccurred(listOf(request))
        // postEvent returns without waiting for the network call.
        coroutineScope.launch(dispatcher) {
            try {
                networkDataSource.postEvents(listOf(request), session)
            } catch (e: Exception) {
                // Failures are reported but not retried, and the hash stays recorded, so the same
                // event is never posted again.
                diagnosticRepository.postDiagnostics(DiagnosticErrorTypeModel.ERROR, e.stackTraceToString())
            }
        }
    }

    /**
     * A new formatter is made on each call because SimpleDateFormat is not thread-safe; it gives
     * UTC time with milliseconds and a literal Z.
     */
    private fun timeStamp(): String =
        SimpleDateFormat(TIME_STAMP_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    companion object {
        private const val CLIENT_TIME_STAMP = "clientTimeStamp"
        private const val TIME_STAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
