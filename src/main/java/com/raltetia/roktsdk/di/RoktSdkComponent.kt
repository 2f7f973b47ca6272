package com.raltetia.roktsdk.di

import com.raltetia.core.di.Module
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktViewModel

/**
 * The DI component of one modal placement: the SDK's own component plus the placement's view
 * model factory.
 */
internal class RoktSdkComponent(
    appComponent: Module,
    pluginId: String,
    partnerDataInfo: PartnerDataInfo,
) : Module() {
    init {
        link(appComponent)
        provideModuleScoped { partnerDataInfo }
        provideModuleScoped { RoktViewModel.RoktViewModelFactory(pluginId, Rokt.roktImplementation) }
    }
}
