/*
 * Reads the ViewModelStore from the lazily resolved owner; the first call resolves the owner, and
 * later calls reuse that instance.
 */
package com.jalvono.allegiant.modules.profile.signup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SignUpViewModelsDefault3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
