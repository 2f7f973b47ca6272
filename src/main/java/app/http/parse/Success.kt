package app.http.parse

import app.config.ConfigUpdate

/**
 * Successful result carrying the received server data update.
 */
data class Success(val serverDataUpdate: ConfigUpdate) : ConfigResult()
