package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope

class CallbackEnabledUpdate(
	@JvmField val callback: OnBackPressedCallback,
	@JvmField val enabled: Boolean) : suspend (CoroutineScope) -> Unit {

	/**
	 * Copies enabled into the enabled flag of callback; nothing else changes.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		callback.isEnabled = enabled
	}
}
