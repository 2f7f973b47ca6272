/*
 * MutableLiveData whose constructor requires an initial value and whose getter never returns null.
 */
package com.jalvono.allegiant.core

import androidx.lifecycle.MutableLiveData

class NonNullLiveData<T>(value: T) : MutableLiveData<T>(value) {

    /**
     * If the stored value is null, the getter throws NullPointerException instead of returning it.
     */
    @Suppress("unchecked_cast")
    override fun getValue(): T = super.getValue() ?: throw NullPointerException("NonNullLiveData value was null")

    override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
