package androidx.activity.compose

import backhandler.BackHandlers
import backhandler.PredictiveBackHandlers
import kotlin.jvm.internal.Lambda
import runtime.CompositionHandle

class BackHandlerRecompose(
	@JvmField val enabled: Boolean,
	@JvmField val onBack: Function<*>,
	changed: Int,
	@JvmField val selector: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

	override fun invoke(o: Any?, o1: Any?): Any? {
		val composition = o as CompositionHandle
		when (selector) {
			// onBack must be a Function0 when selector is 0 and a Function2 otherwise, or the cast throws.
			0 -> BackHandlers.backHandler(enabled, onBack as Function0<*>, composition, 1)
			else -> PredictiveBackHandlers.predictiveBackHandler(enabled, onBack as Function2<*, *, *>, composition, 1)
		}
		return Unit
	}
}
