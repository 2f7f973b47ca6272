/*
 * Re-checks analytics settings when the app process comes to the foreground, skipping the check if
 * the last one was under ten seconds ago. Only onStart does work: it launches a coroutine on the
 * analytics scope and dispatcher. That coroutine compares the elapsed time with the timeout and
 * then updates the shared timestamp.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.checkSettings
import kotlinx.coroutines.launch

class StartupTimeoutObserver(
	val app: Analytics,
) : DefaultLifecycleObserver {
	/**
	 * Set at construction, so an onStart that comes within ten seconds of creating the observer
	 * does not trigger a check.
	 */
	var lastCheckTime= System.currentTimeMillis()
	val timeoutMillis= 10_000L

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
	}

	override fun onDestroy(owner: LifecycleOwner) {
	}

	override fun onPause(owner: LifecycleOwner) {
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
	}

	override fun onStart(owner: LifecycleOwner) {
		val appContext = app
		val coroutines = appContext
		coroutines.analyticsScope.launch(coroutines.analyticsDispatcher) {
			// Refresh only when the last check is older than the timeout
			if (System.currentTimeMillis() - lastCheckTime > timeoutMillis) {
				appContext.checkSettings()
				// Taken after checkSettings returns, so the next window counts from the end of
				// this check.
				lastCheckTime = System.currentTimeMillis()
			}
		}

	}

	override fun onStop(owner: LifecycleOwner) {
	}
}
