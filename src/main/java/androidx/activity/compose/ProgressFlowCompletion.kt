/*
 * A flow completion handler that sets the shared flag to true each time it runs, whatever the
 * collector and whether or not there was an error.
 */
package androidx.activity.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// marks that the progress flow has completed
class ProgressFlowCompletion(
	@JvmField val completed: Ref.BooleanRef) : suspend (FlowCollector<*>, Throwable?) -> Unit {

	override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable?) {
		completed.element = true
	}
}
