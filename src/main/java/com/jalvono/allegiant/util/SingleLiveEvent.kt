package com.jalvono.allegiant.util

import androidx.databinding.ObservableReference
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData whose each value is acted on once: after a set, only the first active observer is told,
 * however many observers a screen registers (an observer that comes later is told of a value no
 * observer has been told of yet). A data binding's listener, which only rebinds and reads the value
 * itself, is told of every value, as by a plain LiveData, so a screen and its binding both get it.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    // each observer's wrapper, so that removeObserver finds it
    private val wrappers = ConcurrentHashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (observer is ObservableReference<*>) {
            super.observe(owner, observer)
            return
        }
        val once = Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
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
        pending.set(true)
        super.setValue(value)
    }
}
