/*
 * Captures an encrypted payload, its events and a callback so the send can run later; invoke
 * forwards them unchanged to the provider's sendEvents.
 */
package com.obridex.accountprotection.collection.datamanagement.provider

import com.obridex.accountprotection.crypto.EncryptedParams

import org.json.JSONObject

internal class SendEventsContinuation(
    private val provider: TSDataManagerServerProvider,
    private val encryptedParams: EncryptedParams,
    private val events: List<JSONObject>,
    private val callback: TSDataManagerServerProvider.ITSDataManagerServerCallback?
) {
    fun invoke() {
        provider.sendEvents(encryptedParams, events, callback)
    }
}
