/*
 * Relays an Android Lifecycle's resume and destroy events to registered handlers. Both handler
 * sets are guarded by the instance's monitor. Resume handlers are one-shot and are cleared after
 * each resume. Destroy handlers stay until the destroy event, which clears both sets and detaches
 * the observer. Attachment is posted to the main looper, so it happens after the constructor
 * returns.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.os.Handler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver

public class RoktLifeCycleObserverImpl(
    context: Context,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver, RoktLifeCycleObserver {
    /**
     * Sets ignore a second registration of the same handler, so it runs once per event.
     */
    private val resumeListeners = mutableSetOf<ResumeLifecycleHandler>()
    private val destroyListeners = mutableSetOf<DestroyLifecycleHandler>()

    init {
        // The observer is attached to the lifecycle from the main thread
        Handler(context.mainLooper).post { lifecycle.addObserver(this) }
    }

    override fun deregister(destroyHandler: DestroyLifecycleHandler) {
        synchronized(this) {
            destroyListeners.remove(destroyHandler)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Destroy handlers run first. Then both sets are cleared and lifecycle.removeObserver(this) is called, so
     * no handler survives a destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this) {
            // Handlers are called inside the lock, so registration from other threads waits until
            // all of them have run.
            destroyListeners.forEach { it.destroy() }
            resumeListeners.clear()
            destroyListeners.clear()
            lifecycle.removeObserver(this)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(this) {
            // Each resume handler fires once, because the set is emptied afterwards; a handler
            // must register again to hear the next resume.
            resumeListeners.forEach {
                it.resume()
            }
            resumeListeners.clear()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun registerDestroyHandler(destroyHandler: DestroyLifecycleHandler) {
        synchronized(this) {
            destroyListeners.add(destroyHandler)
        }
    }

    override fun registerResumeHandler(resumeHandler: ResumeLifecycleHandler) {
        synchronized(this) {
            resumeListeners.add(resumeHandler)
        }
    }

    override fun deregister(resumeHandler: ResumeLifecycleHandler) {
        synchronized(this) {
            resumeListeners.remove(resumeHandler)
        }
    }
}
