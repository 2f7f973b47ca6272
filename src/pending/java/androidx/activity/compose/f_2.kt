package androidx.activity.compose

import backhandler.BackHandlers
import backhandler.PredictiveBackHandlers
import kotlin.jvm.internal.Lambda
import runtime.CompositionHandle

class f_2(
	@JvmField val b_2: Boolean,
	@JvmField val c: Function<*>,
	changed: Int,
	@JvmField val a: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

	override fun invoke(o: Any?, o1: Any?): Any? {
		val composition = o as CompositionHandle
		when (a) {
			// c must be a Function0 when a is 0 and a Function2 otherwise, or the cast throws.
			0 -> BackHandlers.backHandler(b_2, c as Function0<*>, composition, 1)
			else -> PredictiveBackHandlers.predictiveBackHandler(b_2, c as Function2<*, *, *>, composition, 1)
		}
		return Unit
	}
}
