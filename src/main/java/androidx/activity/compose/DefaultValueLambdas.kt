package androidx.activity.compose

import java.util.UUID
import kotlin.jvm.internal.Lambda

class DefaultValueLambdas(arity: Int, @JvmField val selector: Int) : Lambda<Any?>(arity), () -> Any? {

	override fun invoke(): Any? {
		when (selector) {
			0 -> return UUID.randomUUID().toString()
			1 -> return null
			else -> return null
		}
	}

	/**
	 * randomUuidKey returns a new random UUID string on every call; nullDefault and
	 * nullOwnerDefault always return null.
	 */
	companion object {
		@JvmField val randomUuidKey = DefaultValueLambdas(0, 0)
		@JvmField val nullDefault = DefaultValueLambdas(0, 1)
		@JvmField val nullOwnerDefault = DefaultValueLambdas(0, 2)
	}
}
