package androidx.activity.compose

import activityresult.ResultRegistry
import androidx.compose.foundation.text.k_2
import androidx.compose.foundation.text.o_2
import callbacks.StateLambda
import contract.ResultContract
import kotlin.jvm.internal.Lambda
import runtime.ValueState
import textstyle.AnnotationRange
import textstyle.LinkAnnotationItem

/**
 * One lambda type serves two callers; selector is 0 from the first constructor and 1 from the second, and
 * c to f hold different things per branch.
 */
class LauncherOrLinkStyleLambda : Lambda<Any?>, (Any?) -> Any? {
	@JvmField val selector: Int
	@JvmField val c: Any?
	@JvmField val d: Any?
	@JvmField val e: Any?
	@JvmField val f: Any?
	@JvmField val b: ValueState

	constructor(c: a_2, d: ResultRegistry, e: String, f: ResultContract, b: ValueState) : super(1) {
		this.selector = 0
		this.c = c
		this.d = d
		this.e = e
		this.f = f
		this.b = b
	}

	constructor(c: o_2, d: AnnotationRange, b: ValueState, e: ValueState, f: ValueState) : super(1) {
		this.selector = 1
		this.c = c
		this.d = d
		this.b = b
		this.e = e
		this.f = f
	}

	override fun invoke(o: Any?): Any? {
		when (selector) {
			0 -> {
				// registers the launcher under the key and hands back its dispose handle
				val callback = StateLambda(b, 10)
				val contract = f as ResultContract
				val launcher = (d as ResultRegistry).register(e as String, contract, callback)
				val holder = c as a_2
				// The holder keeps the launcher, and the returned handle is built from that
				// holder.
				holder.a = launcher
				return androidx.activity.compose.b(holder)
			}
			else -> {
				// merges the link styles that match the focused, hovered and pressed states
				val scope = o as k_2
				val range = d as AnnotationRange
				val link = range.item as LinkAnnotationItem
				val style = link.styles?.style
				// Each active state is merged onto the previous result, so pressed overrides
				// hovered, hovered overrides focused, and focused overrides the base style.
				var focused = if (b.value as Boolean) link.styles?.focusedStyle else null
				if (style != null) {
					focused = style.merge(focused)
				}
				var hovered = if ((e as ValueState).value as Boolean) link.styles?.hoveredStyle else null
				if (focused != null) {
					hovered = focused.merge(hovered)
				}
				var pressed = if ((f as ValueState).value as Boolean) link.styles?.pressedStyle else null
				if (hovered != null) {
					pressed = hovered.merge(pressed)
				}
				// No style is added when the base style is absent and no state is active.
				if (pressed != null) {
					scope.a.addStyle(pressed, range.start, range.end)
				}
				return Unit
			}
		}
	}
}
