package androidx.activity.compose

import kotlinx.coroutines.I_2

class n_2(
	@JvmField val m: p_2,
	@JvmField val v: Boolean) : suspend (I_2) -> Unit {

	/**
	 * Copies v into the enabled flag of m; nothing else changes.
	 */
	override suspend fun invoke(scope: I_2) {
		m.isEnabled = v
	}
}
