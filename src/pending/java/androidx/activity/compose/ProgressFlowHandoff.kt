package androidx.activity.compose

import backprogress.ProgressSource
import channels.EventChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.I_2
import kotlinx.coroutines.flow.q_2

// hands the progress flow to the callback and checks that it was collected
class ProgressFlowHandoff(
	@JvmField val onBack: suspend (Any?) -> Any?,
	@JvmField val progressSource: ProgressSource) : suspend (I_2) -> Unit {

	override suspend fun invoke(scope: I_2) {
		val progressFlag = Ref.BooleanRef()
		val channel = progressSource.channel as EventChannel
		val value = q_2(kotlinx.coroutines.flow.d_2(channel, true), ProgressFlowCompletion(progressFlag))
		onBack(value)
		// The flag is only set by ProgressFlowCompletion, so a callback that returns before that runs makes this
		// throw.
		if (!progressFlag.element) {
			throw IllegalStateException("You must collect the progress flow")
		}
	}
}
