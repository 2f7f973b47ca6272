/*
 * Hands out one shared TSAppLifecycleObserver, creating it on the first request.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Application

internal class LifecycleObserverProvider {

    // Lazily creates the shared observer with double-checked locking
    fun getLifecycleObserver(applicationContext: Application): TSAppLifecycleObserver {
        // Fast path without the lock once the instance exists.
        if (TSAppLifecycleObserver.instance != null) {
            return TSAppLifecycleObserver.instance!!
        }
        // The lock is this provider, so only callers using the same provider object are kept from
        // racing.
        return synchronized(this) {
            if (TSAppLifecycleObserver.instance == null) {
                // The application from the first call is kept; later arguments are ignored.
                TSAppLifecycleObserver.instance = TSAppLifecycleObserver(applicationContext)
            }
            TSAppLifecycleObserver.instance!!
        }
    }
}
