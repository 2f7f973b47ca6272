/*
 * Calls ownerProducer on every invocation and returns whatever ViewModelStoreOwner it yields,
 * without caching it.
 */
package com.jalvono.allegiant.modules.profile.signup

import androidx.lifecycle.ViewModelStoreOwner

internal class SignUpViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
