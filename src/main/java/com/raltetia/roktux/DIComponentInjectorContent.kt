/*
 * Renders a layout that belongs to a DI component. When it is invoked as a composable, it gets a
 * LayoutViewModel using the factory from that component. It then hands the view model, fonts,
 * modifier, color mode and saved-state callback to RoktLayout.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.roktux.viewmodel.component.DIComponentViewModel
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

internal class DIComponentInjectorContent(

    private val viewModel: DIComponentViewModel,

    private val fontMap: Map<String, FontFamily>,

    private val modifier: Modifier,

    private val colorMode: ColorMode,

    private val updateSavedState: (Int, Map<String, Int>) -> Unit

) {
    /**
     * viewModel() scopes the LayoutViewModel to the current ViewModelStoreOwner, so recompositions
     * reuse one instance instead of calling the factory again.
     */
    @Composable
    operator fun invoke() {
        // The layout view model is created with the factory taken from the DI component.
        val layoutViewModel: LayoutViewModel = viewModel(
            factory = viewModel.component.get(LayoutViewModel.RoktViewModelFactory::class.java)
        )
        RoktLayout(
            layoutViewModel,
            fontMap,
            modifier,
            colorMode,
            updateSavedState
        )
    }
}
