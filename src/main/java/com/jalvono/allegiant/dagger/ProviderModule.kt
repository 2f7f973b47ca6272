/*
 * Binds the CountryRepository interface to CountryRepositoryImpl, so Dagger supplies that
 * implementation wherever the interface is injected.
 */
package com.jalvono.allegiant.dagger

import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ProviderModule {
    @Binds
    abstract fun bindCountryRepository(impl: CountryRepositoryImpl): CountryRepository

}
