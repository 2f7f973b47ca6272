/*
 * Resolves CreationExtras by trying the given producer first, then the attached activity's default
 * extras, since requireActivity throws when detached.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
