/*
 * Turns recorded Android touch events and Compose semantics nodes into interaction events for an
 * EventListener, with the integer variant deciding which fields hold what. map walks a gesture's
 * MotionEvents, gathers thinned and deduplicated TouchPoints into the list in second, and
 * serialises them to a JSON trail. dispatch sends touch or click data to the listener in first, or
 * passes an input node to the ComposeInputHandler in second. A shared static map lets
 * trackScrollChanges report a scroll only when a node's scroll value moves.
 */
package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import gesture.GestureEvent
import gestures.GestureData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventData
import unnamed.EventListener
import unnamed.InteractionEvent
import unnamed.NodeSnapshot
import unnamed.ResultMapper
import unnamed.TouchPoint
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Multi-purpose holder whose behaviour is selected by [variant]; [first] and [second] hold the
 * variant-specific state.
 */
class ComposeInputHandlerWrapper : ResultMapper {
  /**
   * Chosen at construction and never reassigned, so the casts of first and second in map and
   * dispatch depend on which constructor built the object.
   */
  @JvmField
  val variant: Int
  @JvmField
  var first: Any? = null
  @JvmField
  var second: Any? = null

  constructor(variant: Int, first: Any?, second: Any?) {
    this.variant = variant
    this.first = first
    this.second = second
  }

  /**
   * dispatch needs this shape, because it casts first to EventListener and, for input gestures,
   * second to ComposeInputHandler.
   */
  constructor(context: Context, callback: EventListener) {
    this.variant = 2
    this.first = callback
    this.second = ComposeInputHandler(context, callback)
  }

  /**
   * map needs the non-18 shape: first is cast to Context for logging and second to the TouchPoint
   * list, and this branch throws if context is null.
   */
  constructor(context: Context?, variant: Int) {
    this.variant = variant
    when (variant) {
      18 -> {
        this.second = null
        this.first = context
      }

      else -> {
        this.first = context!!
        this.second = ArrayList<Any?>()
      }
    }
  }

  constructor(rootNode: NodeSnapshot, location: IntArray) {
    this.variant = 0
    this.first = rootNode
    this.second = location
  }

  /**
   * TouchPoints are appended to the list in second, which is not cleared here, and the JSON trail
   * is built from everything in that list.
   */
  override fun map(gesture: GestureEvent): GestureData {
    val motionEvents = gesture.motionEvents as ArrayList<*>
    var skipHistory = false

    // Once a gesture has 25 or more events, historical samples are dropped and only each event's
    // current coordinates are kept.
    if (motionEvents.size >= 25) {
      TSLog.d(this.first as Context, TSModuleInfoRiskIDImp, "Skipping history")
      skipHistory = true
    }

    var stride = 1

    // Caps the sampled events at about 50. For example, 120 events give a stride of ceil(2.4) = 3,
    // so indices 0, 3, …, 117 are read, which is 40 events.
    if (motionEvents.size >= 50) {
      stride = Math.ceil(motionEvents.size.toDouble() / 50).toInt()
    }

    val lastIndex = motionEvents.size - 1
    val points = this.second as ArrayList<TouchPoint>
    val timeStamp: Long = gesture.timeStamp

    for (i in 0..lastIndex step stride) {
      val firstEventTime = (motionEvents[0] as MotionEvent).eventTime
      val event = motionEvents[i] as MotionEvent
      val historySize = event.historySize
      val pointerCount = event.pointerCount
      if (!skipHistory) {
        // Only every other historical sample is taken. With a history size of 5, indices 0, 2 and
        // 4 are read.
        for (historyIndex in 0 until historySize step 2) {
          for (pointerIndex in 0 until pointerCount) {
            val pointerId = event.getPointerId(pointerIndex)
            val historicalX = event.getHistoricalX(pointerIndex, historyIndex)
            val historicalY = event.getHistoricalY(pointerIndex, historyIndex)
            val historicalSize = event.getHistoricalSize(pointerIndex, historyIndex)
            val historicalPressure = event.getHistoricalPressure(pointerIndex, historyIndex)
            val toolType = event.getToolType(pointerIndex)
            // Times are relative to the first event and then shifted onto the gesture's own
            // timeStamp. An event 30 ms after the first, with timeStamp 1000, gets 1030.
            val time = event.getHistoricalEventTime(historyIndex) - firstEventTime + timeStamp
            val point = TouchPoint(pointerId, historicalX, historicalY, historicalPressure, historicalSize, toolType, time)
            // A point is dropped when its x and y equal those of the last stored point, whichever
            // pointer that point came from.
            if (points.isEmpty() || points.last().let { it.x != point.x || it.y != point.y }) {
              points.add(point)
            }
          }
        }
      }

      for (pointerIndex in 0 until pointerCount) {
        val pointerId = event.getPointerId(pointerIndex)
        val x = event.getX(pointerIndex)
        val y = event.getY(pointerIndex)
        val size = event.size
        val pressure = event.pressure
        val toolType = event.getToolType(pointerIndex)
        val time = event.eventTime - firstEventTime + timeStamp
        val point = TouchPoint(pointerId, x, y, pressure, size, toolType, time)
        if (points.isEmpty() || points.last().let { it.x != point.x || it.y != point.y }) {
          points.add(point)
        }
      }
    }

    val trail = JSONArray()
    for (point in points) {
      val json = JSONObject()
      // With the "0.##" pattern, size and pressure are stored as strings with at most two
      // decimals, so a pressure of 0.5 becomes "0.5" and 1.0 becomes "1".
      val format: NumberFormat = DecimalFormat("0.##")

      // A JSONException is swallowed, and the partly filled object is still added to the trail.
      try {
        json.put("pId", point.index)
        json.put("x", point.x.toDouble())
        json.put("y", point.y.toDouble())
        json.put("size", format.format(point.size.toDouble()))
        json.put("pressure", format.format(point.pressure.toDouble()))
        json.put("toolType", point.pointerCount)
        json.put("timestamp", point.timestamp)
      } catch (e: JSONException) {
      }

      trail.put(json)
    }

    return TouchGestureData(timeStamp, trail, null)
  }

  /**
   * Only three GestureData subtypes are handled. Any other type, or null, does nothing.
   */
  fun dispatch(event: GestureData?, overlayDetected: Boolean, defaultScrolled: Boolean, keyboardHeight: Int) {
    val callback = this.first as EventListener
    if (event is TouchGestureData) {
      val timestamp = event.timestamp
      val scrolled = event.scrolled
      // The event's own scrolled flag takes precedence, and defaultScrolled is used only when that
      // flag is null.
      val wasScrolled: Boolean = scrolled ?: defaultScrolled

      val payload: EventData = EventData()
      payload.putIfNotEmpty("interaction_type", event.type)
      payload.putIfNotNull(wasScrolled, "scrolled")
      payload.putIfNotNull(event.trail, "trail")
      payload.put("isOverlayDetected", overlayDetected)
      payload.put("keyboardHeight", keyboardHeight)

      callback.onEvent(InteractionEvent("interaction", timestamp, payload))
      return
    }
    if (event is ComposeClickGestureData) {
      val node = event.node
      var roleName: String? = null
      val config: SemanticsConfiguration? = node?.config
      val descriptions = if (config != null) {
        config.getOrNull(SemanticsProperties.ContentDescription) as List<*>?
      } else {
        null
      }
      // Multiple content descriptions are joined using joinToString's default ", " separator. The
      // description is null when there is no node, no config or no property.
      val description: String? = descriptions?.joinToString(
        transform = { it.toString() }
      )
      val roleNode = event.node
      if (roleNode != null) {
        val roleConfig = roleNode.config
        if (roleConfig != null) {
          val role = roleConfig.getOrNull(SemanticsProperties.Role) as Role?
          if (role != null) {
            roleName = role.toString()
          }
        }
      }
      val timestamp = event.timestamp
      val type = event.type
      val motionEvent = event.motionEvent
      callback.onEvent(InteractionEvent(type, timestamp, description, roleName, motionEvent, overlayDetected, keyboardHeight))
      return
    }
    // Input gestures send no event here. Instead, the node is handed to the handler created by the
    // Context/EventListener constructor.
    if (event is ComposeInputGestureData) {
      (this.second as ComposeInputHandler).startMonitoring(event.node)
    }
  }

  companion object {
    /** The last scroll value seen per node id, so only a change counts as a scroll. */
    @JvmField
    val lastScrollValues = LinkedHashMap<Int, Float>()

    @JvmStatic
    fun trackScrollChanges(listener: () -> Unit, node: NodeSnapshot) {
      var range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange?
      if (range == null) {
        val fallbackKey = SemanticsProperties.HorizontalScrollAxisRange
        range = node.config.getOrNull(fallbackKey) as ScrollAxisRange?
      }
      // A node with neither a vertical nor a horizontal range records nothing, but its children
      // are still visited.
      if (range != null) {
        val value = ((range.value as Function0<*>).invoke() as Number).toFloat()
        val lastValues = lastScrollValues as LinkedHashMap<Any?, Any?>
        val id = node.nodeId
        // The map is static, so history is shared across every instance and persists between
        // calls.
        val previous = lastValues[id] as Float?
        if (previous != null) {
          if (value != previous) {
            lastValues[id] = value
            listener.invoke()
          }
        } else {
          lastValues[id] = value
          // The first reading only counts as a scroll when it is non-zero. For example, the
          // readings 0, 120, 120 call the listener once, at 120.
          if (value != 0.0f) {
            listener.invoke()
          }
        }
      }
      // Recursion visits the whole subtree depth-first, so one call can invoke the listener once
      // for each scrolled node.
      for (child in node.children) {
        trackScrollChanges(listener, child as NodeSnapshot)
      }
    }
  }
}
