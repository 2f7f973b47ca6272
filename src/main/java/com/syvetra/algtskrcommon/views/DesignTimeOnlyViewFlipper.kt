/*
 * Shows the child chosen by the designStartChild attribute once inflation finishes, so a layout
 * can open on any of its flipper pages.
 */
package com.syvetra.algtskrcommon.views

import com.syvetra.algtskrcommon.R

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

@Suppress("unused")
@Deprecated("DO NOT USE IN ANY RUNTIME CODE!!! Intended ONLY for design time tools: usage.")
class DesignTimeOnlyViewFlipper(context: Context, attrs: AttributeSet)
	: ViewFlipper(context, attrs){

	private val startChild: Int

	init {
		val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DesignTimeOnlyViewFlipper, 0, 0)
		startChild = try {
			array.getInteger(R.styleable.DesignTimeOnlyViewFlipper_designStartChild, 0)
		} finally {
			array.recycle()
		}
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		// The modulo wraps an index past the last child, so 5 with 3 children shows child 2.
		setDisplayedChild(startChild % childCount)
	}
}
