/*
 * Encrypts each outgoing request body through the CryptoSession before the call proceeds, and
 * decrypts the response body after it returns. The request body must be a JSON object with a
 * "headers" array and a "data" object. These two parts are handed to the session separately, and
 * the session's result is serialized back into an application/json body. The decrypted response
 * text is re-encoded with the charset its content type declares, or UTF-8 if none is declared.
 * When the session is null, both steps pass the request and response through unchanged. Any
 * failure is logged and surfaces to OkHttp as an IOException.
 */
package app.network.interceptor

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.JsonStringConvertor
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.session.CryptoSession
import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import kotlin.text.Charsets
import org.json.JSONObject

class CryptoInterceptor(
    private val context: Context,
    private val moduleInfo: ITSModuleInfo,
    private val cryptoSession: CryptoSession?
) : Interceptor {

    /**
     * Encryption must happen before proceed and decryption after it. Any throwable from either
     * step, such as a JSON parse error, is rethrown wrapped in an IOException.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            if (cryptoSession == null) {
                // This only logs; each helper checks for null itself and returns its input
                // unchanged.
                TSLog.d(context, moduleInfo, "CryptoSession is null!!!!!!!!")
            }
            val originalRequest = encryptRequest(chain.request())
            val originalResponse = chain.proceed(originalRequest)
            return decryptResponse(originalResponse)
        } catch (t: Throwable) {
            TSLog.e(context, moduleInfo, "Failed to intercept request", t)
            throw IOException(t)
        }
    }

    private fun encryptRequest(request: Request): Request {
        if (cryptoSession == null) {
            TSLog.d(context, moduleInfo, "CryptoSession is null, proceed without de")
            return request
        }

        // The whole body is buffered in memory. A request without a body leaves the buffer empty,
        // so the parse below throws.
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val originalJson = buffer.readUtf8()
        val requestJsonObj: JSONObject
        try {
            requestJsonObj = JSONObject(originalJson)
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to parse original JSON", e)
            throw e
        }
        // getJSONArray and getJSONObject throw if the key is missing or has the wrong type. Each
        // header entry is converted to its string form.
        val headersJson = requestJsonObj.getJSONArray("headers")
        val headers = mutableListOf<String>()
        for (i in 0 until headersJson.length()) {
            headers.add(headersJson.get(i).toString())
        }
        val body = requestJsonObj.getJSONObject("data").toString()
        val encryptedRequest = cryptoSession.encryptRequest(headers, body)
        // The conversion can return null. The log line runs before the null check, so a failed
        // conversion is logged as null before the error is raised.
        val encryptRequest = JsonStringConvertor.convertModelToJsonString(encryptedRequest)
        TSLog.d(context, moduleInfo, "Encrypted request: $encryptRequest")
        if (encryptRequest == null) {
            TSLog.e(context, moduleInfo, "Failed to encrypt request")
            throw IOException("Failed to encrypt request")
        }
        val requestBody = encryptRequest.toRequestBody("application/json".toMediaType())
        // Only the body is replaced; the URL, method and existing headers are kept.
        return request.newBuilder().method(request.method, requestBody).build()
    }

    private fun decryptResponse(response: Response): Response {
        if (cryptoSession == null) {
            return response
        } else {
            // A null body throws IOException, which intercept wraps again.
            response.body?.let {
                val contentType = it.contentType()
                // string() reads the whole body and closes it.
                val decryptedBody: String = cryptoSession.decryptResponse(it.string())
                var charset: Charset = Charsets.UTF_8
                var newContentType = contentType

                // For example, "application/json" becomes "application/json; charset=utf-8" and is
                // encoded as UTF-8. "text/plain; charset=ISO-8859-1" keeps its type and uses
                // ISO-8859-1. A null content type stays null, and UTF-8 is used.
                if (contentType != null) {
                    val contentCharset = contentType.charset()
                    if (contentCharset == null) {
                        newContentType = "$contentType; charset=utf-8".toMediaType()
                    } else {
                        charset = contentCharset
                    }
                }

                val buffer = Buffer()
                if (charset == Charsets.UTF_8)
                    buffer.writeString(decryptedBody, charset)
                else {
                    // slow path
                    val bytes: ByteArray = decryptedBody.subSequence(0, decryptedBody.length).toString().toByteArray(charset)
                    buffer.write(bytes)
                }

                // The length is the encoded byte count, not the character count.
                val newResponseBody = buffer.asResponseBody(
                    newContentType,
                    buffer.size
                )

                return response.newBuilder()
                    .body(newResponseBody)
                    .build()
            } ?: throw IOException("Response body is null")
        }
    }
}
