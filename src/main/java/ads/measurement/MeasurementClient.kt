/*
 * Exposes the platform MeasurementManager as suspend functions: each callback call is bridged
 * through suspendCancellableCoroutine and an OutcomeReceiver adapter, so the caller resumes with
 * the result or the reported error. One manager, resolved at construction, serves every call. The
 * web registration and deletion functions run their MeasurementRequests step and then fail without
 * reaching the manager.
 */
package ads.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine wrapper over platform measurement APIs.
 */
class MeasurementClient(context: Context) {
    /**
     * The !! makes construction throw NullPointerException when getSystemService returns null.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

    /** Returns the measurement API status. */
    suspend fun getApiStatus(): Int = suspendCancellableCoroutine { k -> manager.getMeasurementApiStatus(Runnable::run, k.asOutcomeReceiver()) }

    /**
     * Registers an attribution source for [registrationUri].
     */
    suspend fun registerSource(registrationUri: Uri, inputEvent: InputEvent?) {
        // Runnable::run delivers the callback on whatever thread reports it; the Any result is
        // discarded, so the function returns Unit once the platform call succeeds.
        suspendCancellableCoroutine<Any> { k ->
            manager.registerSource(registrationUri, inputEvent, Runnable::run, k.asOutcomeReceiver())
        }
    }

    /**
     * Not supported: always throws [NullPointerException].
     */
    suspend fun registerWebSource(request: WebSourceRegistrationRequest): Unit = suspendCancellableCoroutine { k ->
        MeasurementRequests.prepareWebSource()
        // prepareWebSource has already run when this exception ends the coroutine.
        throw NullPointerException()
    }

    /**
     * Registers an attribution trigger for [trigger].
     */
    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { k ->
            manager.registerTrigger(trigger, Runnable::run, k.asOutcomeReceiver())
        }
    }

    /**
     * Not supported: always throws [NullPointerException].
     */
    suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest): Unit = suspendCancellableCoroutine { k ->
        MeasurementRequests.prepareWebTrigger()
        throw NullPointerException()
    }

    /**
     * Not supported: always throws [NullPointerException].
     */
    suspend fun deleteRegistrations(request: DeletionRequest): Unit = suspendCancellableCoroutine { k ->
        MeasurementRequests.prepareDeletion()
        // null!! throws NullPointerException, after prepareDeletion has run.
        null!!
    }
}
