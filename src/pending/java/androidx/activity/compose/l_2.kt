package androidx.activity.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.k_2

// marks that the progress flow has completed
class l_2(
	@JvmField val m: Ref.BooleanRef) : suspend (k_2, Throwable?) -> Unit {

	/**
	 * The throwable is ignored, so any completion sets the flag.
	 */
	override suspend fun invoke(collector: k_2, throwable: Throwable?) {
		m.element = true
	}
}
