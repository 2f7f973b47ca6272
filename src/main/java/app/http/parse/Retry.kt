/*
 * A config result asking for a retry, with a reason and an optional data update.
 */
package app.http.parse

import app.config.ConfigUpdate

data class Retry(val retryReason: String, val serverDataUpdate: ConfigUpdate?) :
    ConfigResult()
