/*
 * Click gesture result: its timestamp, the node under the gesture and the final motion event.
 */
package com.obridex.accountprotection.collection.dynamic

import android.view.MotionEvent
import gestures.GestureData
import unnamed.NodeSnapshot

data class ComposeClickGestureData(
    val timestamp: Long,
    val node: NodeSnapshot?,
    val motionEvent: MotionEvent,
) : GestureData("click")
