/*
 * Input gesture result holding its timestamp and the snapshot of the touched node, if found.
 */
package com.obridex.accountprotection.collection.dynamic

import gestures.GestureData
import unnamed.NodeSnapshot

data class ComposeInputGestureData(
    val timestamp: Long,
    val node: NodeSnapshot?,
) : GestureData("input")
