package com.obridex.accountprotection.collection.dynamic

/** `sendLocationEvent` – runs the observer's location event sending. */
internal class SendLocationEventLambda(private val observer: TSAppLifecycleObserver) {
  suspend fun sendLocationEvent() {
        // Delegates entirely to the observer and adds no checks or error handling.
        observer.sendLocationEvent()
    }
}
