/*
 * Adapts a LayoutViewModel into an event callback by passing each layout event to the view model's
 * setEvent.
 */
package com.raltetia.roktux

import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

internal class ViewModelEventSender(
    private val viewModel: LayoutViewModel
) : (LayoutContract.LayoutEvent) -> Unit {
    override fun invoke(event: LayoutContract.LayoutEvent) {
        viewModel.setEvent(event)
    }
}
