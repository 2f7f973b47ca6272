/*
 * Gets the ViewModelStore from a lazily resolved owner; the first call forces the Lazy, and later
 * calls reuse that owner.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

public class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
