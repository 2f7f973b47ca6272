/*
 * Runs one screen-tracking pass for the tracker's activity. It skips the pass with a debug log
 * when the activity is null, destroyed or finishing, and logs instead of throwing on any failure.
 */
package com.obridex.accountprotection.collection.dynamic

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

/** `trackComposableScreen` – tracks the screen while the activity is alive, logging failures. */
internal class ScreenTrackingLambda(private val tracker: ComposeScreenTracker) {
  suspend fun trackComposableScreen() {
        try {
            val activity = tracker.mActivity
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                TSLog.d(
                    tracker.mContext, TSModuleInfoRiskIDImp,
                    "ComposeScreenTracker: Activity is destroyed, stopping tracking"
                ); return
            }
            // Called only after the liveness check above, so the tracker is not run against a
            // finished activity.
            tracker.trackComposableScreen()
        } catch (t: Throwable) {
            // Any throwable is caught here, so the suspend caller never sees a tracking failure.
            TSLog.e(
                tracker.mContext,
                TSModuleInfoRiskIDImp,
                "Error while tracking screen: " + t
            )
        }
    }
}
