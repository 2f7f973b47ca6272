package com.jalvono.allegiant.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that tells each observer of each value once: after a set, every observer present is told
 * (a screen and the bindings that read the same value alike); an observer that comes later is not told
 * of a value already seen, unless no observer has seen it yet.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    // a value set that no observer has been told of yet
    private val unseen = AtomicBoolean(false)

    // each observer's own wrapper, with its own pending flag
    private val wrappers = ConcurrentHashMap<Observer<in T>, Once>()

    private inner class Once(val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(unseen.get())

        override fun onChanged(value: T) {
            if (pending.compareAndSet(true, false)) {
                unseen.set(false)
                observer.onChanged(value)
            }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val once = Once(observer)
        wrappers[observer] = once
        super.observe(owner, once)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val once = wrappers.remove(observer)
        // LiveData removes a wrapper itself when its owner is destroyed
        wrappers.values.removeIf { it === observer }
        if (once != null) super.removeObserver(once) else super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        unseen.set(true)
        wrappers.values.forEach { it.pending.set(true) }
        super.setValue(value)
    }
}
