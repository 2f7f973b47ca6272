/*
 * The session id and the time it was saved are stored in preferences. Both keys carry the tag id
 * as a suffix, so each tag keeps its own session, and every save resets the timestamp.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider

/**
 * Keeps the session id the backend handed out, per tag id, for as long as the session timeout
 * allows.
 */
internal class SessionStore(
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
    private val preferenceUtil: PreferenceUtil,
    private val roktTagId: String,
) {
    fun getSavedSession(): String? {
        val sessionId = preferenceUtil.getString(SESSION_ID_KEY + roktTagId) ?: return null
        val savedAt = preferenceUtil.getLong(SESSION_TIME_KEY + roktTagId)
        // The session is valid only while its age is strictly below the timeout. With a 30 minute
        // timeout, an id saved 29 minutes ago is returned, and one saved exactly 30 minutes ago
        // gives null.
        return if (timeProvider.currentTimeMillis() - savedAt < roktSdkConfig.clientSessionTimeoutMilliseconds) {
            sessionId
        } else {
            null
        }
    }

    fun setSession(sessionId: String) {
        preferenceUtil.saveString(SESSION_ID_KEY + roktTagId, sessionId)
        preferenceUtil.saveLong(SESSION_TIME_KEY + roktTagId, timeProvider.currentTimeMillis())
    }

    companion object {
        private const val SESSION_ID_KEY = "session_id_"
        private const val SESSION_TIME_KEY = "session_time_"
    }
}
