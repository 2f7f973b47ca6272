/*
 * Turns the key exchange request's outcome into the crypto session's result. On success, the JSON
 * body's "headers" array is searched for the first object carrying `crypto_session_id`. That
 * object is read as the server's key exchange header, handed to the session, and its session id is
 * passed on. Any throw on that path is logged and reported as a parse failure; a failed request is
 * reported as a key exchange failure carrying the request's message.
 */
package callback

import callbacks.RequestCallback

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.session.CryptoSession
import com.ts.coresdk.crypto.session.ServerResponseHeaderKeyExchangeFormat
import com.ts.coresdk.crypto.session.TSCryptoSessionCallback
import com.ts.coresdk.crypto.session.TSCryptoSessionError
import com.ts.coresdk.crypto.session.TSCryptoSessionErrorCode

/**
 * Completes a crypto session from the key exchange response: takes the server's key exchange
 * header, derives the session key and reports the outcome.
 */
class SessionCallback(
    private val session: CryptoSession,
    private val moduleInfo: ITSModuleInfo,
    private val callback: TSCryptoSessionCallback<String>,
) : RequestCallback {

    override fun onSuccess(response: String?) {
        try {
            // A null or empty response parses to a null body, which fails on the next line and
            // ends in the catch.
            val body = Gson().fromJson(response, JsonObject::class.java)
            val header = body.getAsJsonArray("headers")
                ?.map { it.asJsonObject }
                ?.firstOrNull { it.has("crypto_session_id") }
                ?: throw IllegalStateException("No key exchange header in response")
            val model = Gson().fromJson(header, ServerResponseHeaderKeyExchangeFormat::class.java)
            session.processExchangeResponseHeader(session.appContext, model)
            callback.onSuccess(model.cryptoSessionId)
        } catch (e: Throwable) {
            TSLog.e(session.appContext, moduleInfo, "Failed to parse key exchange response", e)
            callback.onError(
                TSCryptoSessionError(TSCryptoSessionErrorCode.FailedToParseKeyExchangeResponse, e.message ?: "", e)
            )
        }
    }

    override fun onFailure(error: String) {
        callback.onError(TSCryptoSessionError(TSCryptoSessionErrorCode.KeyExchangeFailed, error))
    }
}
