package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import android.view.MotionEvent
import android.view.View
import unnamed.EventListener

/**
 * Put on a clickable view in place of its listeners: reports each click, with the touch that made
 * it, then hands the touch and the click to the view's own listeners.
 */
class TSViewEventsListener(
    private val context: Context,
    private val interactionProcessor: InteractionProcessor?,
    private val callback: EventListener?,
) : View.OnClickListener, View.OnTouchListener {

    var originalClickListener: View.OnClickListener? = null
    var originalOnTouchListener: View.OnTouchListener? = null

    private var lastTouch: MotionEvent? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            lastTouch = MotionEvent.obtain(event)
        }
        return originalOnTouchListener?.onTouch(v, event) ?: false
    }

    override fun onClick(v: View) {
        val touch = lastTouch
        lastTouch = null
        interactionProcessor?.handleClick(v, touch, System.currentTimeMillis())
        originalClickListener?.onClick(v)
    }
}
