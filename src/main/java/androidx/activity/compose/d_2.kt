package androidx.activity.compose

import java.util.UUID
import kotlin.jvm.internal.Lambda

class d_2(arity: Int, @JvmField val a: Int) : Lambda<Any?>(arity), () -> Any? {

	override fun invoke(): Any? {
		when (a) {
			0 -> return UUID.randomUUID().toString()
			1 -> return null
			else -> return null
		}
	}

	/**
	 * b returns a new random UUID string on every call; c and d always return null.
	 */
	companion object {
		@JvmField val b = d_2(0, 0)
		@JvmField val c = d_2(0, 1)
		@JvmField val d = d_2(0, 2)
	}
}
