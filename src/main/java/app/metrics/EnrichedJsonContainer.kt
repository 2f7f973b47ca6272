/*
 * Holds a JSON object alongside a list whose element type is left open.
 */
package app.metrics

import org.json.JSONObject

data class EnrichedJsonContainer(val enrichedJson: JSONObject, val overriddenAttributes: List<*>)
