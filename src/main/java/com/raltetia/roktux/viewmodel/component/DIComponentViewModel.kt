package com.raltetia.roktux.viewmodel.component

import androidx.lifecycle.ViewModel
import com.raltetia.core.di.Module

/**
 * Keeps the DI component of one placement, from which its layout's view model factory is taken.
 */
class DIComponentViewModel(val component: Module) : ViewModel()
