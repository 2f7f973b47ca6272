package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope

class n_2(
	@JvmField val m: OnBackPressedCallback,
	@JvmField val v: Boolean) : suspend (CoroutineScope) -> Unit {

	/**
	 * Copies v into the enabled flag of m; nothing else changes.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		m.isEnabled = v
	}
}
