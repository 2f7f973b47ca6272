package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.network.model.event.NetworkEventRequest
import java.security.MessageDigest

/**
 * SHA-256 over the fields concatenated without separators, returned as 64 lowercase hex
 * characters. Both overloads must keep the same field order.
 */
internal fun EventRequestModel.getHashString(): String {
    val input = (sessionId + eventType + parentGuid + token + pageInstanceGuid + objectDataModel + attributes)

    val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}

internal fun NetworkEventRequest.getHashString(): String {
    val input = (sessionId + eventType + parentGuid + token + pageInstanceGuid + objectData + attributes)

    val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}
