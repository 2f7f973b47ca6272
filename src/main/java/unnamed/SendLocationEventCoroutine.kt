/*
 * Sends a location event through the lifecycle observer for appContext, and throws if appContext
 * is not an Application.
 */
package unnamed

import android.app.Application
import com.obridex.accountprotection.collection.dynamic.TSAppLifecycleObserver

suspend fun RiskIdSdkManager.sendLocationEvent() {
    val lifecycleObserver =
        TSAppLifecycleObserver.getInstance(appContext as Application)
    lifecycleObserver.sendLocationEvent()
}
