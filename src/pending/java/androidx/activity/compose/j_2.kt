package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.D_2
import androidx.activity.E_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import runtime.CompositionHandle
import runtime.CompositionLocalKey
import runtime.GroupComposer
import runtime.LocalFactory

abstract class j_2 {
	companion object {
		@JvmField
		val a: CompositionLocalKey = LocalFactory.localOf(d_2.d)

		@JvmStatic
		fun a(composition: CompositionHandle): D_2? {
			// Order is the composition local, then the view tree, then the context chain; the
			// first non-null owner wins.
			val composer = composition as GroupComposer
			composer.startGroup(-2068013981)
			var owner = composer.consume(a) as D_2?
			composer.startGroup(1680121597)
			if (owner == null) {
				val view = composer.consume(LocalView) as View
				owner = generateSequence(view, E_2.c).mapNotNull(E_2.d).firstOrNull() as D_2?
			}
			// Closes the inner group; the two end calls must stay paired with the two starts.
			composer.end(false)
			if (owner == null) {
				// walks the context wrappers until one of them is an owner
				var ctx: Context? = composer.consume(LocalContext) as Context
				var found: D_2? = null
				// Only ContextWrapper instances are checked, so the walk stops at the first
				// context that is not one.
				while (ctx is ContextWrapper) {
					if (ctx is D_2) {
						found = ctx
						break
					}
					ctx = ctx.baseContext
				}
				owner = found
			}
			composer.end(false)
			return owner
		}
	}
}
