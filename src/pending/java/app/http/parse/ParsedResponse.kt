package app.http.parse

import com.bumptech.glide.d_2
import com.dynatrace.agent.storage.preference.j_2

/**
 * Pairs the parsed state with a configuration that is null when absent.
 */
data class ParsedResponse(val state: d_2, val configuration: j_2?)
