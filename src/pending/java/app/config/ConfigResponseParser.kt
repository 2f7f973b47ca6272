/*
 * Turns a config endpoint response into one ConfigResult. A 429 gives a retry delay, and an
 * unparseable or unexpected response gives an error. Code 200 gives Success, and the other
 * accepted codes give a Retry that carries the parsed update. The body is read twice: first by
 * hand into an agent state and, when the server's revision is newer, a configuration record; then
 * in full by configurationsParser against localServerData.configV3. Both passes must succeed
 * before a ConfigUpdate is built, and each failure is logged under the dtxCommunication tag before
 * returning.
 */
package app.config

import A.ObjectWrapper
import Aa.U_2
import Aa.j_2
import M4.AgentLogger
import cb.DataRequestFactory
import com.bumptech.glide.d_2
import communication.LocalServerData
import e4.AgentStates
import e4.ConfigUpdate
import e4.PriorityState
import analytics.segment.ConfigRequestFactory
import app.core.AppServiceHelper
import app.http.parse.ConfigResult
import app.http.parse.ErrorResult
import app.http.parse.ParsedResponse
import app.http.parse.Retry
import app.http.parse.RetryResult
import app.http.parse.Success
import app.http.parse.optClampedInt
import app.http.parse.optRevision
import app.http.parse.optString
import app.http.parse.statuses
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONObject
import org.json.JSONTokener
import v4.EndPointInfo

internal class ConfigResponseParser(
    private val client: j_2,
    private val configRequestFactory: ConfigRequestFactory,
    private val dataRequestFactory: DataRequestFactory,
    private val configurationsParser: AppServiceHelper,
    private val connectivityChecker: ObjectWrapper,
) {
    fun parseResponse(
        response: U_2,
        localServerData: LocalServerData,
        endPointInfo: EndPointInfo,
    ): ConfigResult {
        val code = response.d
        // Handled before the body is touched, so a 429 body is neither parsed nor logged.
        if (code == 429) {
            val retryAfter = response.f.d("Retry-After")?.toLongOrNull()
            // A Retry-After of "30" gives a 30-second delay. A missing or non-numeric value, such
            // as an HTTP date, leaves retryAfter null and falls back to defaultRetryAfter.
            val retryDelay = retryAfter?.toDuration(DurationUnit.SECONDS) ?: defaultRetryAfter
            AgentLogger.info(
                "dtxCommunication",
                "erroneous response: too many requests; retry-after: $retryAfter"
            )
            return RetryResult(retryDelay)
        }

        val body = response.g
        return when (code) {
            // For these seven codes the body is parsed the same way; only the last step treats 200
            // differently from the rest.
            400, 403, 411, 413, 200, 500, 503 -> {
                val jsonBody = body?.s()
                // A listed code with no body text gives ErrorResult rather than Retry, even for
                // 500 or 503.
                if (jsonBody == null) {
                    AgentLogger.info(
                        "dtxCommunication",
                        "erroneous response: no body; response code: $code"
                    )
                    return ErrorResult
                }

                val revision = localServerData.configuration.revision
                val appId = endPointInfo.appId
                val msg: ParsedResponse? = try {
                    // A body that is valid JSON but not an object, such as [1], fails this cast.
                    // The catch below turns that into null.
                    val json = JSONTokener(jsonBody).nextValue() as JSONObject
                    val status = optString("status", json)
                    if (status !in statuses) {
                        AgentLogger.info("dtxCommunication", "config parsing error: unknown status value")
                        null
                    } else {
                        // A missing dynamicConfig, or any state other than the three known
                        // strings, rejects the whole body. "priority=high" and "enabled" differ
                        // only in the flag passed to PriorityState.
                        val state: d_2? = when (json.optJSONObject("dynamicConfig")?.let { optString("state", it) }) {
                            "priority=high" -> PriorityState(true)
                            "disabled" -> AgentStates.DISABLED
                            "enabled" -> PriorityState(false)
                            else -> null
                        }
                        if (state == null) {
                            AgentLogger.info("dtxCommunication", "config parsing error: unknown agent state")
                            null
                        } else {
                            // Example: a local revision of 5 and a server revision of 7 read the
                            // full configuration. A server revision of 5, a lower one or none
                            // yields a ParsedResponse with a null configuration.
                            val newRevision = optRevision(json)
                            // A full configuration is only read when the server sends a newer revision.
                            if (newRevision != null && newRevision > revision) {
                                val environmentConfig = json.optJSONObject("environmentConfig")
                                val appConfig = json.optJSONObject("appConfig")
                                // Once a newer revision is announced, both objects must be
                                // present; if either is missing, the body is rejected.
                                if (environmentConfig != null && appConfig != null) {
                                    if (appId != optString("applicationId", appConfig)) {
                                        AgentLogger.info("dtxCommunication", "config parsing error: appId mismatch")
                                        null
                                    } else {
                                        // For each size limit, appConfig wins and
                                        // environmentConfig is consulted only when appConfig lacks
                                        // the key. Beacon size is called with bounds 256 and
                                        // 10240, and event size with 128 and 1024. When neither
                                        // object has the key, 1024 and 256 apply.
                                        val beaconSizeSource = when {
                                            appConfig.has("maxBeaconSizeKib") -> appConfig
                                            environmentConfig.has("maxBeaconSizeKib") -> environmentConfig
                                            else -> null
                                        }
                                        val maxBeaconSizeKib = beaconSizeSource?.let {
                                            optClampedInt(it, "maxBeaconSizeKib", 256, 10240, 1024)
                                        } ?: 1024
                                        val eventSizeSource = when {
                                            appConfig.has("maxEventSizeKib") -> appConfig
                                            environmentConfig.has("maxEventSizeKib") -> environmentConfig
                                            else -> null
                                        }
                                        val maxEventSizeKib = eventSizeSource?.let {
                                            optClampedInt(it, "maxEventSizeKib", 128, 1024, 256)
                                        } ?: 256
                                        // Capture stays true unless appConfig sets it otherwise;
                                        // environmentConfig is not read for it.
                                        val capture = appConfig.optBoolean("capture", true)
                                        ParsedResponse(
                                            state,
                                            com.dynatrace.agent.storage.preference.j_2(
                                                newRevision,
                                                maxBeaconSizeKib,
                                                maxEventSizeKib,
                                                capture
                                            )
                                        )
                                    }
                                } else {
                                    AgentLogger.info("dtxCommunication", "config parsing error: invalid config update")
                                    null
                                }
                            } else {
                                ParsedResponse(state, null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catches tokenizer errors and the cast failure above; either way the body is
                    // rejected.
                    AgentLogger.error("dtxCommunication", "config parsing error: invalid JSON", e)
                    null
                }

                // The second pass runs only after the first accepted the body. Any exception from
                // parseConfig also rejects the response.
                val configUpdate = if (msg != null) {
                    try {
                        val remoteConfig = configurationsParser.parseConfig(
                            localServerData.configV3,
                            jsonBody
                        )
                        ConfigUpdate(
                            state = msg.state,
                            configuration = msg.configuration,
                            remoteConfig = remoteConfig
                        )
                    } catch (e: Exception) {
                        AgentLogger.error(
                            "dtxCommunication",
                            "config v3 parsing: invalid JSON", e
                        )
                        null
                    }
                } else null

                // With no update the result is ErrorResult whatever the code. 200 gives Success.
                // 400, 403, 411, 413, 500 or 503 give a Retry that carries the code as text.
                if (configUpdate == null) {
                    AgentLogger.info(
                        "dtxCommunication",
                        "erroneous config received: parsing error; response code: $code; body: $jsonBody"
                    )
                    ErrorResult
                } else if (code == 200) {
                    AgentLogger.info(
                        "dtxCommunication",
                        "successful response: $jsonBody"
                    )
                    Success(configUpdate)
                } else {
                    AgentLogger.info(
                        "dtxCommunication",
                        "retrying due to erroneous response code: $code; body: $jsonBody"
                    )
                    Retry("$code", configUpdate)
                }
            }

            else -> {
                // Any other code, such as 404, is an error without parsing; the body text is read
                // only for the log.
                AgentLogger.info(
                    "dtxCommunication",
                    "erroneous response: unexpected response code: $code; body: ${
                        body?.s()
                    }"
                )
                ErrorResult
            }
        }
    }
}
