/*
 * Touch gesture result: its timestamp, the trail as a JSON array, and whether a scroll was
 * reported.
 */
package com.obridex.accountprotection.collection.dynamic

import gestures.GestureData
import org.json.JSONArray

data class TouchGestureData(
    val timestamp: Long,
    val trail: JSONArray,
    val scrolled: Boolean?
) : GestureData("touch")
