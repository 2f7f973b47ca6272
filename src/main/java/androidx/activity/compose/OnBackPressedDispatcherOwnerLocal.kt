/*
 * Finds the back-press dispatcher owner for the current composition by trying three sources in
 * order: the value provided through the composition local, the owner attached to the current
 * view's tree, and the first owner met while unwrapping the current Context. A later source is
 * tried only while the result is still null, and null is returned when none yields an owner.
 */
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

abstract class OnBackPressedDispatcherOwnerLocal {
	companion object {
		@JvmField
		@Suppress("UNCHECKED_CAST")
		val local: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> = compositionLocalOf(defaultFactory = DefaultValueLambdas.nullOwnerDefault as () -> OnBackPressedDispatcherOwner?)

		@JvmStatic
		@Composable
		fun current(): OnBackPressedDispatcherOwner? {
			var owner = local.current
			if (owner == null) {
				owner = LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
			}
			if (owner == null) {
				// walks the context wrappers until one of them is an owner
				var ctx: Context? = LocalContext.current
				var found: OnBackPressedDispatcherOwner? = null
				// The loop ends at the first Context that is not a ContextWrapper, so a base
				// Context that is an owner but not a wrapper is never matched.
				while (ctx is ContextWrapper) {
					if (ctx is OnBackPressedDispatcherOwner) {
						found = ctx
						break
					}
					ctx = ctx.baseContext
				}
				owner = found
			}
			return owner
		}
	}
}
